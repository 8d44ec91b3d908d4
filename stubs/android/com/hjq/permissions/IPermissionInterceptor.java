// Stand-in for XXPermissions (com.hjq.permissions; not served by any registry): only the members this app calls.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/**
 * Hooks around one request. The defaults start the system request and pass the outcome on to the
 * callback; an implementation may override any of them (e.g. to show an explanation while asking).
 * activity is null when the request was made from a context that is not an Activity.
 */
public interface IPermissionInterceptor {

    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        PermissionFragment.launch(activity, allPermissions, this, callback);
    }

    default void grantedPermissionRequest(Activity activity, List<String> allPermissions,
                                          List<String> grantedPermissions, boolean allGranted,
                                          OnPermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(grantedPermissions, allGranted);
        }
    }

    default void deniedPermissionRequest(Activity activity, List<String> allPermissions,
                                         List<String> deniedPermissions, boolean doNotAskAgain,
                                         OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }
    }

    /** Called last, after the callback has been told; skipRequest is true when no system dialog was shown. */
    default void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest,
                                         OnPermissionCallback callback) {
    }
}
