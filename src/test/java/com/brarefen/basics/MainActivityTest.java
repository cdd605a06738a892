/*
 * Drives MainActivity under Robolectric. The first test starts the app and checks four things: no
 * loading dialog is left showing, the home tab fragment fills the content frame, its tab is
 * selected, and each home list's kind/classes pairs are printed. It then switches to the mine tab
 * and back through the bottom bar. The second test recreates the activity and checks that the home
 * fragment's nested list fragment is restored.
 */
package com.brarefen.basics;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.basics.ui.main.fragment.TabOneFragment;
import com.brarefen.basics.ui.main.fragment.TabThreeFragment;
import com.brarefen.basics.adapter.RecyclerWallpaperInfoAdapter;
import com.brarefen.basics.ui.wallpaper.WallpaperListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start, as the README's start command runs it: it prints what the home screen holds.
 */
public class MainActivityTest extends AppTestSupport {

    @Test
    public void startShowsHomeTabAndBottomBarSwitchesTabs() {
        MainActivity activity = startApp();
        Dialog loading = ShadowDialog.getLatestDialog();
        // A null latest dialog also passes, since the start may never show one; a dialog that was
        // shown must already be dismissed.
        assertTrue(loading == null || !loading.isShowing());
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(home instanceof TabOneFragment);
        assertTrue(activity.findViewById(R.id.tab_home).isSelected());
        System.out.println("Home tab: " + describe(home, R.id.fl_touxiang) + " | " + describe(home, R.id.fl_bizhi));

        activity.findViewById(R.id.tab_mine).performClick();
        // The fragment switch from the click is checked only after idle(), so the transaction it
        // commits has run before the content frame is read.
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof TabThreeFragment);
        assertTrue(activity.findViewById(R.id.tab_mine).isSelected());
        activity.findViewById(R.id.tab_home).performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof TabOneFragment);
    }

    @Test
    public void homeListsComeBackWhenTheScreenIsRecreated() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until the home fragment is attached before recreating, so the recreate rebuilds an
        // existing fragment tree rather than racing the first load.
        waitUntil(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.fl_content) != null);
        // recreate() destroys and rebuilds the activity, and the fragment manager restores the
        // home fragment and its child list fragments from saved state.
        Fragment home = controller.recreate().get().getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(home.getChildFragmentManager().findFragmentById(R.id.fl_touxiang) instanceof WallpaperListFragment);
    }

    private static String describe(Fragment home, int listId) {
        // Each list is a child fragment whose root view is the RecyclerView itself, so this cast
        // chain fails if that layout changes.
        RecyclerWallpaperInfoAdapter adapter = (RecyclerWallpaperInfoAdapter) ((RecyclerView) home.getChildFragmentManager().findFragmentById(listId).getView()).getAdapter();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            WallpaperInfo info = adapter.getItem(i);
            // Items are joined as kind/classes with a comma and space between them, e.g. two items
            // give "A/x, B/y"; an empty adapter gives an empty string.
            text.append(i == 0 ? "" : ", ").append(info.getKind()).append('/').append(info.getClasses());
        }
        return text.toString();
    }
}
