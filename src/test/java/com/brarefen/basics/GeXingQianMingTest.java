/*
 * Tests the signature screen opened from the home tab: typing a name, previewing it, picking a
 * font and a colour, and saving the drawing as a JPEG under wallpaer in external storage. It also
 * checks the toasts for success, failure and a missing preview. A Robolectric shadow of
 * TextToImage records each save's text colour and then runs the real drawing, so a test can check
 * both the file and the colour.
 */
package com.brarefen.basics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brarefen.basics.ui.gexingqianming.GeXingQianMingActivity;
import com.brarefen.basics.ui.widget.view.TextToImage;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.io.File;

/**
 * instrumentedPackages lets Robolectric shadow TextToImage even though it is app code rather than
 * framework code, and shadows installs SavedSignature over it.
 */
@Config(shadows = GeXingQianMingTest.SavedSignature.class, instrumentedPackages = "com.brarefen.basics.ui.widget.view")
public class GeXingQianMingTest extends AppTestSupport {

    /**
     * Notes the text colour that the save draws with, then draws as the app does: the host's
     * graphics draw no pixels to read back.
     */
    @Implements(TextToImage.class)
    public static class SavedSignature {
        /**
         * Overwritten by every save; tests read it right after saving.
         */
        static int textColour;

        @Implementation
        protected static Bitmap getNewBitMap(String text, int height, int width, Typeface typeface, int textColorInt) {
            textColour = textColorInt;
            // The reflector with @Direct calls TextToImage's real method past this shadow, so the
            // saved picture is drawn exactly as the app draws it.
            return reflector(Drawing.class).getNewBitMap(text, height, width, typeface, textColorInt);
        }
    }

    @ForType(TextToImage.class)
    interface Drawing {
        @Static
        @Direct
        Bitmap getNewBitMap(String text, int height, int width, Typeface typeface, int textColorInt);
    }

    private GeXingQianMingActivity open(String name) {
        // The signature entry is found from the window root because it sits in the home fragment's
        // layout, not inside the avatar list.
        startAtHomeList(R.id.fl_touxiang).getRootView().findViewById(R.id.tv_qianming).performClick();
        GeXingQianMingActivity activity = launchStarted(GeXingQianMingActivity.class);
        ((EditText) activity.findViewById(R.id.et_qianming)).setText(name);
        return activity;
    }

    @Test
    public void previewThenSaveWritesA500By100Jpeg() {
        setAllFilesAccess(true);
        GeXingQianMingActivity activity = open("小明");
        activity.findViewById(R.id.tv_yl).performClick();
        assertEquals("小明", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        activity.findViewById(R.id.iv_download).performClick();
        assertEquals("图片保存成功", latestToast());
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(savedPictures()[0].getPath(), size);
        // inJustDecodeBounds reads only the JPEG's size, so the test can check 500 by 100 without
        // decoding pixels.
        assertEquals(500, size.outWidth);
        assertEquals(100, size.outHeight);
        // White is the colour the save draws with when no colour was picked.
        assertEquals(Color.WHITE, SavedSignature.textColour);
    }

    @Test
    public void saveDrawsTheTextInThePreviewColour() {
        setAllFilesAccess(true);
        GeXingQianMingActivity activity = open("王小二");
        activity.findViewById(R.id.tv_yl).performClick();
        activity.findViewById(R.id.tv_color).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 5, 5);
        // Tapping 保存 with a real touch at its centre also checks that exactly one visible view
        // shows that word.
        tapWord(activity, "保存");
        assertEquals(1, savedPictures().length);
        assertEquals(0xFF1E88E5, SavedSignature.textColour);
    }

    @Test
    public void aSaveThatFailsSaysSo() throws Exception {
        setAllFilesAccess(true);
        // A plain file named wallpaer sits where the save expects its folder, so the write fails
        // and the failure toast must show.
        new File(Environment.getExternalStorageDirectory(), "wallpaer").createNewFile();
        GeXingQianMingActivity activity = open("小明");
        activity.findViewById(R.id.tv_yl).performClick();
        activity.findViewById(R.id.iv_download).performClick();
        assertEquals("图片保存失败", latestToast());
    }

    @Test
    public void saveWithoutPreviewToastsAndWritesNothing() {
        setAllFilesAccess(true);
        // With an empty name the preview is still clicked, yet the save must warn 请先预览签名 and write
        // no file.
        GeXingQianMingActivity activity = open("");
        activity.findViewById(R.id.tv_yl).performClick();
        activity.findViewById(R.id.iv_download).performClick();
        assertEquals("请先预览签名", latestToast());
        assertEquals(0, savedPictures().length);
    }

    @Test
    public void pickedFontAndColourChangeThePreview() {
        GeXingQianMingActivity activity = open("小明");
        TextView preview = activity.findViewById(R.id.tv_content);
        activity.findViewById(R.id.tv_style).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_lttsyb).performClick();
        assertEquals("立体铁山硬笔", ((TextView) activity.findViewById(R.id.tv_style)).getText().toString());
        assertEquals("小明", preview.getText().toString());
        // The picked font must replace the default typeface while the text stays the same.
        assertNotEquals(Typeface.DEFAULT, preview.getTypeface());

        activity.findViewById(R.id.tv_color).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals(0xFFE53935, preview.getCurrentTextColor());
        // Tapping 返回 on screen must finish the activity.
        tapWord(activity, "返回");
        assertTrue(activity.isFinishing());
    }
}
