package com.hjq.permissions;

import java.util.List;

/**
 * Replacement for the permission library, which is not served here: the answer to a request.
 */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    /**
     * never: the user refused for good, so only the settings page can grant it.
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
