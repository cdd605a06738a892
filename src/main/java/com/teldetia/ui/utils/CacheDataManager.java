/*
 * Measures and empties the app's internal cache folder, plus its external one while external
 * storage is mounted, walking each tree recursively.
 */
package com.teldetia.ui.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders, internal and external.
 */
public class CacheDataManager {

    /**
     * The size in megabytes with one decimal, such as "0.5M".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        // Bytes become megabytes by dividing by 1024 twice, so 524288 bytes gives 0.5M; Locale.US
        // keeps the decimal separator a dot.
        return String.format(Locale.US, "%.1fM", cacheSize / 1024.0 / 1024.0);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * Returns 0 for a null or missing path and a file's length for a file; a directory adds up its
     * tree, and one that cannot be listed counts as 0.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes everything inside dir and keeps dir itself.
     */
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A child is emptied before it is deleted because File.delete fails on a non-empty
            // directory; for a plain file listFiles gives null, so the call returns at once.
            deleteContents(child);
            child.delete();
        }
    }
}
