/*
 * Tests the mine tab of MainActivity. It covers a cache-size row that measures the app's cache
 * folder and empties it on tap, and entry rows that start the feedback, about, favourites and
 * privacy screens. It also checks that the feedback screen refuses empty text and hands the rest
 * to a mail app. openMineTab starts the app and switches tabs, and cacheSize reads the size text
 * the row currently shows.
 */
package com.brarefen.basics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brarefen.basics.databinding.FragmentTabThreeBinding;
import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.basics.ui.wallpaper.WallpaperCollectionActivity;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;

import java.io.File;
import java.io.RandomAccessFile;

public class MineTabTest extends AppTestSupport {

    private MainActivity openMineTab() {
        MainActivity main = startApp();
        main.findViewById(R.id.tab_mine).performClick();
        idle();
        return main;
    }

    private static String cacheSize(MainActivity main) {
        FragmentTabThreeBinding binding = DataBindingUtil.findBinding(main.findViewById(R.id.layout_1));
        // The size text is set through data binding, so pending bindings are run first or the
        // TextView could still hold the previous value.
        binding.executePendingBindings();
        // The size is the row's second child; the test depends on that child order in the layout.
        return ((TextView) ((android.view.ViewGroup) main.findViewById(R.id.layout_1)).getChildAt(1)).getText().toString();
    }

    @Test
    public void shownCacheSizeGrowsWithTheCacheAndClearingEmptiesIt() throws Exception {
        try (RandomAccessFile file = new RandomAccessFile(new File(app.getCacheDir(), "big"), "rw")) {
            // 512 * 1024 = 524288 bytes, half a megabyte, which the row shows with one decimal as
            // "0.5M"; setLength sizes the file without writing data.
            file.setLength(512 * 1024);
        }
        MainActivity main = openMineTab();
        assertEquals("0.5M", cacheSize(main));
        // Tapping the row empties the cache folder and refreshes the text, checked both on screen
        // as "0.0M" and by the folder having no entries left.
        main.findViewById(R.id.layout_1).performClick();
        assertEquals("0.0M", cacheSize(main));
        assertEquals(0, app.getCacheDir().list().length);
    }

    @Test
    public void entriesStartTheirScreens() {
        MainActivity main = openMineTab();
        main.findViewById(R.id.layout_2).performClick();
        // Each row is clicked and its started screen checked in turn, so a row wired to the wrong
        // activity fails at that step.
        launchStarted(FeedbackActivity.class);
        main.findViewById(R.id.layout_4).performClick();
        TextView about = launchStarted(AboutActivity.class).findViewById(R.id.tv_about);
        assertEquals("百变鸦头像馆\n版本 1.0", about.getText().toString());
        main.findViewById(R.id.layout_connection).performClick();
        launchStarted(WallpaperCollectionActivity.class);
        main.findViewById(R.id.layout_3).performClick();
        String policy = ((TextView) launchStarted(UserPrivacyOrAgreementActivity.class).findViewById(R.id.tv_privacy)).getText().toString();
        assertTrue(policy.contains("示例科技") && policy.contains("百变鸦头像馆"));
    }

    @Test
    public void feedbackRefusesEmptyTextAndMailsTheRest() {
        FeedbackActivity feedback = launch(FeedbackActivity.class, new Intent());
        feedback.findViewById(R.id.btn_send).performClick();
        // An empty send only shows a toast and starts nothing, so the next started activity read
        // below is the mail intent.
        assertEquals("请输入反馈内容", latestToast());
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("很好用");
        feedback.findViewById(R.id.btn_send).performClick();
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // ACTION_SENDTO with a bare mailto: URI lets only mail apps answer and sets no recipient;
        // the typed text travels in EXTRA_TEXT.
        assertEquals("mailto:", mail.getDataString());
        assertEquals("很好用", mail.getStringExtra(Intent.EXTRA_TEXT));
        // Once the text is handed to a mail app, the feedback screen finishes itself.
        assertTrue(feedback.isFinishing());
    }
}
