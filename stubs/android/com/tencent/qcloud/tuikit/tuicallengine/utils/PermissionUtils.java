// Stand-in for TUICallEngine (com.tencent.liteav.tuikit:tuicallengine; no registry serves a usable version):
// only the members this app calls.
package com.tencent.qcloud.tuikit.tuicallengine.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class PermissionUtils {
    /** Whether the app may draw over other apps (needed for the floating call window). */
    public static boolean hasPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
