/*
 * Tests the favourites screen reached from the mine tab. openFavourites marks the first N avatar
 * pictures as collected through DbController, opens the screen and returns its data binding. The
 * tests cover the empty hint and opening a collected picture's detail screen. They also cover a
 * collected picture of another kind, and manage mode, where taps mark pictures for deletion and
 * cancel clears the marks.
 */
package com.brarefen.basics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brarefen.basics.adapter.RecyclerWallpaperInfoAdapter;
import com.brarefen.basics.databinding.ActivityWallpaperCollectionBinding;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.DbController;
import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.basics.ui.wallpaper.WallpaperCollectionActivity;
import com.brarefen.basics.ui.wallpaper.WallpaperDetailActivity;

import org.junit.Test;

import java.util.List;

public class WallpaperCollectionTest extends AppTestSupport {

    /**
     * Starts the app, collects the first avatars and opens the favourites from the mine tab.
     */
    private ActivityWallpaperCollectionBinding openFavourites(int collected) {
        MainActivity main = startApp();
        // avatars.get(i) throws when this kind has fewer rows than collected, so collected must
        // stay within the list's size.
        List<WallpaperInfo> avatars = DbController.getInstance(app).queryWallpaperInfo("头像壁纸");
        for (int i = 0; i < collected; i++) {
            // This update is what makes each row count as collected in the later checks, e.g.
            // openFavourites(3) expects three rows before one is deleted.
            DbController.getInstance(app).updateWallpaperInfo(avatars.get(i));
        }
        main.findViewById(R.id.tab_mine).performClick();
        idle();
        main.findViewById(R.id.layout_connection).performClick();
        // The binding is found from a view inside the started screen's layout, so the returned
        // object drives that live screen.
        return DataBindingUtil.findBinding(launchStarted(WallpaperCollectionActivity.class).findViewById(R.id.tv_delete));
    }

    private static RecyclerWallpaperInfoAdapter adapter(ActivityWallpaperCollectionBinding binding) {
        return (RecyclerWallpaperInfoAdapter) binding.recyclerView.getAdapter();
    }

    @Test
    public void withNothingCollectedTheHintShowsInsteadOfTheList() {
        ActivityWallpaperCollectionBinding binding = openFavourites(0);
        assertEquals(View.VISIBLE, binding.tvNodata.getVisibility());
        assertEquals(View.GONE, binding.recyclerView.getVisibility());
    }

    @Test
    public void collectedPictureIsListedAndOpensTheDetailScreen() {
        ActivityWallpaperCollectionBinding binding = openFavourites(1);
        assertEquals(View.GONE, binding.tvNodata.getVisibility());
        assertEquals(1, adapter(binding).getItemCount());
        clickItem(binding.recyclerView, 0);
        WallpaperDetailActivity detail = launchStarted(WallpaperDetailActivity.class);
        // The detail screen opened from favourites shows the picture as collected, so its state
        // comes from the stored row.
        assertTrue(detail.findViewById(R.id.iv_collect).isSelected());
    }

    @Test
    public void aCollectedPictureOfAnotherKindIsListed() {
        startApp();
        WallpaperInfo info = DbController.getInstance(app).queryWallpaperInfo("头像壁纸").get(0);
        // The kind is changed before the update, so the favourites list must include collected
        // pictures of any kind, not only avatars.
        info.setKind("表情包");
        DbController.getInstance(app).updateWallpaperInfo(info);
        clickItem(openFavourites(0).recyclerView, 0);
        launchStarted(WallpaperDetailActivity.class);
    }

    @Test
    public void manageModeDeletesTheMarkedPicturesAndCancelClearsTheMarks() {
        ActivityWallpaperCollectionBinding binding = openFavourites(3);
        // The title bar's right action enters manage mode and shows the delete button; in this
        // mode a tap marks an item instead of opening it.
        binding.getRoot().findViewById(R.id.tv_title_right).performClick();
        assertEquals(View.VISIBLE, binding.tvDelete.getVisibility());
        clickItem(binding.recyclerView, 0);
        assertTrue(adapter(binding).getItem(0).checked.get());
        // The mark is the item view's second child and becomes visible once the item's checked
        // flag is set.
        View mark = ((android.view.ViewGroup) binding.recyclerView.findViewHolderForAdapterPosition(0).itemView).getChildAt(1);
        assertEquals(View.VISIBLE, mark.getVisibility());
        // The id is kept because the item leaves the adapter once it is deleted.
        Long removed = adapter(binding).getItem(0).get_id();

        binding.tvDelete.performClick();
        idle();
        // Three collected minus one deleted leaves two items, while the deleted row stays in the
        // database with its collection flag cleared.
        assertEquals(2, adapter(binding).getItemCount());
        assertFalse(DbController.getInstance(app).queryWallpaperInfoById(removed).isCollection());

        clickItem(binding.recyclerView, 1);
        // Cancel clears the mark on item 1 and leaves manage mode, so the next tap on the same
        // item opens the detail screen.
        binding.tvCanll.performClick();
        assertFalse(adapter(binding).getItem(1).checked.get());
        assertEquals(View.GONE, binding.tvDelete.getVisibility());
        clickItem(binding.recyclerView, 1);
        launchStarted(WallpaperDetailActivity.class);
    }
}
