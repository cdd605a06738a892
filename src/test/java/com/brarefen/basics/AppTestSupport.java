package com.brarefen.basics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.brarefen.basics.greendao.DaoManager;
import com.brarefen.basics.greendao.DbController;
import com.brarefen.basics.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stubserver.WallpaperDataServer;

/**
 * Starts the stub data server for each test, launches screens as the app does, and forgets the
 * database singletons afterwards so that every test opens its own database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    protected WallpaperDataServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new WallpaperDataServer(0, new File("stubs/data"));
        System.setProperty("wallpaper.url", server.getBaseUrl());
    }

    /**
     * One process serves every test here: close the database and forget the singletons that
     * hold the previous test's application.
     */
    @After
    public void stopServerAndDatabase() throws Exception {
        server.stop();
        Object manager = forget(DaoManager.class, "mInstance");
        if (manager != null) {
            ((DaoManager) manager).getDaoSession().getDatabase().close();
        }
        forget(DbController.class, "dbController");
        forget(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        Glide.tearDown();
    }

    private static Object forget(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        Object value = field.get(null);
        field.set(null, null);
        return value;
    }

    /**
     * Launches MainActivity as a phone does and waits until its first load has ended.
     */
    protected MainActivity startApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) != null);
        return activity;
    }

    /**
     * Starts the app and returns one of its home tab's lists (R.id.fl_touxiang or R.id.fl_bizhi).
     */
    protected RecyclerView startAtHomeList(int listId) {
        Fragment home = startApp().getSupportFragmentManager().findFragmentById(R.id.fl_content);
        return (RecyclerView) home.getChildFragmentManager().findFragmentById(listId).getView();
    }

    protected <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        T activity = Robolectric.buildActivity(activityClass, intent.setClass(app, activityClass)).setup().get();
        idle();
        return activity;
    }

    /**
     * Checks that the last screen that was started is of this class, and launches it.
     */
    protected <T extends Activity> T launchStarted(Class<T> activityClass) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        return launch(activityClass, intent);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds: Glide and Rx work on their own threads.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
        idle();
    }

    /**
     * Lays the list out and taps the item at this position.
     */
    protected static void clickItem(RecyclerView recyclerView, int position) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * Checks that this word is shown once on the screen and taps its centre as a finger would.
     */
    protected static void tapWord(Activity activity, String word) {
        View screen = activity.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        screen.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        assertTrue(found.get(0).isShown());
        int[] at = new int[2];
        found.get(0).getLocationInWindow(at);
        float x = at[0] + found.get(0).getWidth() / 2f;
        float y = at[1] + found.get(0).getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * utilcode shows its toasts with its own view.
     */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    protected void setAllFilesAccess(boolean granted) {
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(),
                granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    protected static File[] savedPictures() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "wallpaer").listFiles();
        return files == null ? new File[0] : files;
    }
}
