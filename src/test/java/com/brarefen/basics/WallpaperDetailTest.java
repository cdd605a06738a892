/*
 * Tests the picture detail screen, opened from the first item of the home avatar list. It checks
 * that collecting is stored and survives a relaunch with the same intent. It checks that download
 * with all-files access writes a JPEG and enables sharing through the file provider, and that the
 * words under the controls act like the icons. Without access, download sends the user to the
 * settings page and saves nothing when refused.
 */
package com.brarefen.basics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.brarefen.basics.greendao.DbController;
import com.brarefen.basics.ui.wallpaper.WallpaperDetailActivity;

import org.junit.Test;

import java.io.FileInputStream;

public class WallpaperDetailTest extends AppTestSupport {

    private WallpaperDetailActivity openFirstAvatar() {
        clickItem(startAtHomeList(R.id.fl_touxiang), 0);
        return launchStarted(WallpaperDetailActivity.class);
    }

    @Test
    public void collectIsKeptAcrossReopeningAndTogglesBack() {
        WallpaperDetailActivity detail = openFirstAvatar();
        assertFalse(detail.findViewById(R.id.iv_collect).isSelected());
        detail.findViewById(R.id.iv_collect).performClick();
        idle();
        assertTrue(detail.findViewById(R.id.iv_collect).isSelected());

        // Launching again with the same intent builds a fresh screen, so its selected state must
        // come from the database, not from the first activity.
        WallpaperDetailActivity again = launch(WallpaperDetailActivity.class, detail.getIntent());
        assertTrue(again.findViewById(R.id.iv_collect).isSelected());
        // Exactly one row is collected after the first toggle, and none after toggling back below.
        assertEquals(1, DbController.getInstance(app).queryWallpaperInfoIsCollection().size());
        again.findViewById(R.id.iv_collect).performClick();
        idle();
        assertFalse(again.findViewById(R.id.iv_collect).isSelected());
        assertEquals(0, DbController.getInstance(app).queryWallpaperInfoIsCollection().size());
    }

    @Test
    public void downloadWithAccessSavesJpegAndShareSendsItThroughTheFileProvider() throws Exception {
        setAllFilesAccess(true);
        WallpaperDetailActivity detail = openFirstAvatar();
        detail.findViewById(R.id.iv_share).performClick();
        // Before any download there is no saved file, so share only shows a warning.
        assertEquals("请先保存图片！", latestToast());

        detail.findViewById(R.id.iv_download).performClick();
        // The save completes after the click returns, so the test polls for the file instead of
        // checking at once.
        waitUntil(() -> savedPictures().length == 1);
        assertEquals("图片已经保存在相册中！", latestToast());
        try (FileInputStream in = new FileInputStream(savedPictures()[0])) {
            // 0xFF followed by 0xD8 starts every JPEG file, so the saved picture is a JPEG.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }

        detail.findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI joins the provider authority, the path name set up for it ("wallpaer") and the
        // saved file's name, so a change to any of them breaks sharing.
        assertEquals("content://com.brarefen.basics.fileprovider/wallpaer/" + savedPictures()[0].getName(), uri.toString());
    }

    @Test
    public void theWordsOnTheControlsTakeTheirTaps() {
        setAllFilesAccess(true);
        WallpaperDetailActivity detail = openFirstAvatar();
        // Each label is tapped by its text, and the checks that follow match those done for the
        // icons.
        tapWord(detail, "收藏");
        assertTrue(detail.findViewById(R.id.iv_collect).isSelected());
        tapWord(detail, "分享");
        assertEquals("请先保存图片！", latestToast());
        tapWord(detail, "下载");
        waitUntil(() -> savedPictures().length == 1);
        tapWord(detail, "返回");
        assertTrue(detail.isFinishing());
    }

    @Test
    public void downloadWithoutAccessAsksForItAndSavesNothing() {
        setAllFilesAccess(false);
        WallpaperDetailActivity detail = openFirstAvatar();
        detail.findViewById(R.id.iv_download).performClick();
        // The request goes out after the click, so the test waits until a started activity is
        // queued.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent request = shadowOf(detail).getNextStartedActivityForResult().intent;
        // On Android 11 and later all-files access is granted only on this settings page, so the
        // request is an activity-for-result rather than a runtime prompt.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.getAction());

        // Returning RESULT_CANCELED leaves access refused, so the denied path shows the refusal
        // text and no file is written.
        shadowOf(detail).receiveResult(request, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(detail.getString(R.string.jujuequanxianhuoqu), latestToast());
        assertEquals(0, savedPictures().length);
    }
}
