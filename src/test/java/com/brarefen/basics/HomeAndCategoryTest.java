/*
 * Tests the home tab's two recommended lists and the category screen that each of its more links
 * opens. It checks which kinds and series each list shows, which category starts selected, how
 * picking another category refills the grid, and which item a tap sends to the detail screen.
 */
package com.brarefen.basics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.adapter.RecyclerWallpaperInfoAdapter;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.ui.wallpaper.WallpaperDetailActivity;
import com.brarefen.basics.ui.wallpaper.WallpaperMoreActivity;

import org.junit.Test;

public class HomeAndCategoryTest extends AppTestSupport {

    private static RecyclerWallpaperInfoAdapter adapter(RecyclerView list) {
        return (RecyclerWallpaperInfoAdapter) list.getAdapter();
    }

    /**
     * Renders a list as kind/series per item, with * after a checked one, joined by spaces; for
     * example "头像壁纸/漫画少女系列* 头像壁纸/萌宠动物系列" is a category list whose first entry is selected.
     */
    private static String classesOf(RecyclerWallpaperInfoAdapter adapter) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            WallpaperInfo info = adapter.getItem(i);
            text.append(info.getKind()).append('/').append(info.getClasses()).append(info.checked.get() ? "*" : "").append(' ');
        }
        return text.toString().trim();
    }

    /**
     * Takes the next started screen off the queue, checks that it is the detail screen and returns
     * the WallpaperInfo it was given.
     */
    private WallpaperInfo openedDetail() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), intent.getComponent().getClassName());
        return (WallpaperInfo) intent.getSerializableExtra(WallpaperDetailActivity.INTENTKEY_WALLPAPERINFO);
    }

    @Test
    public void homeTabListsRecommendedPicturesAndOpensTheOtherScreens() {
        RecyclerView avatars = startAtHomeList(R.id.fl_touxiang);
        // The wallpaper list is found through the window root, since startAtHomeList returns only
        // the avatar list.
        RecyclerView wallpapers = avatars.getRootView().findViewById(R.id.fl_bizhi).findViewById(R.id.recycler_view);
        assertEquals("头像壁纸/漫画少女系列 头像壁纸/漫画少女系列", classesOf(adapter(avatars)));
        assertEquals("静态壁纸/个性时尚系列 静态壁纸/个性时尚系列 最新静态壁纸/个性时尚系列 最新静态壁纸/个性时尚系列", classesOf(adapter(wallpapers)));

        clickItem(wallpapers, 2);
        // Position 2 is the first 最新静态壁纸 item, so the detail screen must receive that item's id.
        assertEquals(adapter(wallpapers).getItem(2).get_id(), openedDetail().get_id());
        avatars.getRootView().findViewById(R.id.tv_more_bizhi).performClick();
        // peekNextStartedActivity leaves the intent queued, so launchStarted can still take it and
        // start the screen.
        assertEquals(WallpaperMoreActivity.INTENT_TYPE_BIZHI, shadowOf(app).peekNextStartedActivity().getIntExtra("INTENTKEY_TYPE", 0));
        launchStarted(WallpaperMoreActivity.class);
    }

    @Test
    public void avatarCategoryScreenSwitchesCategoryAndOpensDetail() {
        startApp().getSupportFragmentManager().findFragmentById(R.id.fl_content).getView().findViewById(R.id.tv_more_touxiang).performClick();
        Activity more = launchStarted(WallpaperMoreActivity.class);
        RecyclerView classes = more.findViewById(R.id.recycler_view_classes);
        RecyclerView grid = more.findViewById(R.id.recycler_view_wallpaper);
        // The avatar screen's background must come from aa_tx_bg; the wallpaper screen below
        // expects aa_bz_bg.
        assertEquals(R.mipmap.aa_tx_bg, shadowOf(more.findViewById(R.id.layout_parent).getBackground()).getCreatedFromResId());
        assertEquals("头像壁纸/漫画少女系列* 头像壁纸/萌宠动物系列", classesOf(adapter(classes)));
        assertEquals("头像壁纸/漫画少女系列 头像壁纸/漫画少女系列", classesOf(adapter(grid)));

        clickItem(classes, 1);
        assertEquals("头像壁纸/漫画少女系列 头像壁纸/萌宠动物系列*", classesOf(adapter(classes)));
        // Picking a category must move both the checked mark and the row's selected state, and
        // reload the grid with that series.
        assertTrue(classes.findViewHolderForAdapterPosition(1).itemView.isSelected());
        assertEquals("头像壁纸/萌宠动物系列 头像壁纸/萌宠动物系列", classesOf(adapter(grid)));

        clickItem(grid, 1);
        assertEquals(adapter(grid).getItem(1).getUrl(), openedDetail().getUrl());
        more.findViewById(R.id.iv_left_back).performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void wallpaperCategoryScreenMergesBothStaticKinds() {
        startApp();
        Activity more = launch(WallpaperMoreActivity.class, new Intent().putExtra("INTENTKEY_TYPE", WallpaperMoreActivity.INTENT_TYPE_BIZHI));
        assertEquals(R.mipmap.aa_bz_bg, shadowOf(more.findViewById(R.id.layout_parent).getBackground()).getCreatedFromResId());
        // The category list joins the series of both static kinds, and the first one starts
        // checked.
        assertEquals("静态壁纸/个性时尚系列* 静态壁纸/山水风景系列 最新静态壁纸/城市夜景系列", classesOf(adapter(more.findViewById(R.id.recycler_view_classes))));
        assertEquals("静态壁纸/个性时尚系列 静态壁纸/个性时尚系列 最新静态壁纸/个性时尚系列 最新静态壁纸/个性时尚系列",
                classesOf(adapter(more.findViewById(R.id.recycler_view_wallpaper))));
    }
}
