// Stand-in for the Bugly crash-report SDK. The served AAR uploads to Tencent's servers at start-up, which this
// machine cannot reach: here crash reports only go to the Android log. Only the members this app calls.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";
    private static String userId = "";

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i(TAG, "crash reporting on for " + appId);
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void postCatchedException(Throwable t) {
        Log.e(TAG, "user " + userId, t);
    }
}
