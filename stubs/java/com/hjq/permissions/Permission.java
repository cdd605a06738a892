package com.hjq.permissions;

/**
 * Replacement for the permission library, which is not served here: the permission names used.
 */
public final class Permission {
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
}
