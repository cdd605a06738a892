/*
 * Reads and writes boolean settings in one private preferences file, app_settings. Saves go
 * through apply, so they reach disk in the background while later reads already see the new value.
 */
package com.teldetia.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one shared preferences file.
 */
public class SharedPreferencesFactory {
    private static final String PREFERENCES_NAME = "app_settings";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }
}
