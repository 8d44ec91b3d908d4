// Stand-in for XXPermissions (com.hjq.permissions; not served by any registry): only the members this app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** @param allGranted false when only some of the requested permissions were granted */
    void onGranted(List<String> permissions, boolean allGranted);

    /** @param doNotAskAgain true when a denied permission can now only be granted in the settings page */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
