/*
 * Checks and requests permissions with a one-shot activity-result launcher. request answers
 * onGranted at once when everything is held. Otherwise it registers a launcher keyed on the
 * callback's hash and opens either the all-files settings page or the runtime prompt. On the
 * answer it unregisters and checks again. Which of the two is used depends only on the first name.
 */
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Small replacement for the permission library, which is not served here. It checks permissions
 * and asks for them: all-files access through its settings page on Android 11+, other
 * permissions (and the storage permission before Android 11) through the system's request; it
 * calls back onGranted or onDenied from the answer.
 */
public final class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    private static boolean isSpecial(String name) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(name) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    private static String runtimeName(String name) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(name) ? Manifest.permission.WRITE_EXTERNAL_STORAGE : name;
    }

    public static boolean isGranted(Context context, String... names) {
        for (String name : names) {
            if (isSpecial(name) ? !Environment.isExternalStorageManager()
                    : ContextCompat.checkSelfPermission(context, runtimeName(name)) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the app's settings page, where the user can grant what was refused for good.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void request(OnPermissionCallback callback) {
        if (isGranted(activity, permissions.toArray(new String[0]))) {
            callback.onGranted(permissions, true);
            return;
        }
        boolean special = isSpecial(permissions.get(0));
        List<String> names = new ArrayList<>();
        for (String name : permissions) {
            names.add(runtimeName(name));
        }
        Object input = special ? new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.getPackageName()))
                : names.toArray(new String[0]);
        ActivityResultContract<Object, Object> contract = (ActivityResultContract) (special
                ? new ActivityResultContracts.StartActivityForResult() : new ActivityResultContracts.RequestMultiplePermissions());
        List<ActivityResultLauncher<Object>> launcher = new ArrayList<>();
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register("XXPermissions" + callback.hashCode(), contract, result -> {
            launcher.get(0).unregister();
            if (isGranted(activity, permissions.toArray(new String[0]))) {
                callback.onGranted(permissions, true);
            } else {
                // A refused runtime permission with no rationale left to show was refused for good.
                callback.onDenied(permissions, !special && !activity.shouldShowRequestPermissionRationale(names.get(0)));
            }
        }));
        launcher.get(0).launch(input);
    }
}
