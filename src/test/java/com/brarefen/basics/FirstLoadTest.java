/*
 * Tests the first-start fetch. The first launch stores the server's wallpapers and avatars in the
 * database and sets KEY_INITDATA. A later launch makes no request. A launch whose fetch fails
 * stores nothing, leaves the flag unset and is retried on the next start.
 */
package com.brarefen.basics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.DbController;
import com.teldetia.ui.utils.SharedPreferencesFactory;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import stubserver.WallpaperDataServer;

public class FirstLoadTest extends AppTestSupport {

    private boolean initialised() {
        return SharedPreferencesFactory.getBoolean(app, "KEY_INITDATA", false);
    }

    @Test
    public void firstStartStoresWallpapersAndAvatarsAndSetsTheFlag() {
        startApp();
        assertTrue(initialised());
        DbController db = DbController.getInstance(app);
        assertEquals(12, db.queryWallpaperInfoAll().size());
        for (WallpaperInfo info : db.queryWallpaperInfoAll()) {
            // The 表情包 kind is left out, so only the wallpaper and avatar kinds fill the 12 rows.
            assertFalse("the emoji list is not stored", info.getKind().equals("表情包"));
        }
        assertEquals(4, db.queryWallpaperInfo("静态壁纸").size());
        assertEquals(4, db.queryWallpaperInfo("最新静态壁纸").size());
        assertEquals(4, db.queryWallpaperInfo("头像壁纸").size());
        assertEquals(2, db.queryWallpaperInfo("头像壁纸", "漫画少女系列").size());
        assertEquals(2, db.queryWallpaperInfo("静态壁纸", "个性时尚系列").size());
        assertEquals(3, db.queryWallpaperInfo("头像壁纸", 3).size());
        WallpaperInfo first = db.queryWallpaperInfoAll().get(0);
        // Looking a row up by its id must return the same row as the full listing.
        assertEquals(first.getUrl(), db.queryWallpaperInfoById(first.get_id()).getUrl());
    }

    @Test
    public void secondStartMakesNoRequest() throws Exception {
        startApp();
        // A second server on a new port takes over the base URL, so any request from the second
        // launch would be counted there.
        WallpaperDataServer second = new WallpaperDataServer(0, new File("stubs/data"));
        System.setProperty("wallpaper.url", second.getBaseUrl());
        startApp();
        second.stop();
        assertEquals(0, second.getRequestCount());
        assertEquals(12, DbController.getInstance(app).queryWallpaperInfoAll().size());
    }

    @Test
    public void failedFetchStoresNothingAndIsTriedAgainNextStart() throws Exception {
        server.stop();
        startApp();
        Dialog loading = ShadowDialog.getLatestDialog();
        // No dialog and a closed dialog both pass; the loading dialog must not stay on screen
        // after the fetch fails.
        assertTrue(loading == null || !loading.isShowing());
        assertFalse(initialised());
        assertEquals(0, DbController.getInstance(app).queryWallpaperInfoAll().size());

        // A new server becomes the base URL, and since the flag is still unset, the next start
        // must fetch and store the full 12 rows.
        server = new WallpaperDataServer(0, new File("stubs/data"));
        System.setProperty("wallpaper.url", server.getBaseUrl());
        startApp();
        assertTrue(initialised());
        assertEquals(12, DbController.getInstance(app).queryWallpaperInfoAll().size());
    }
}
