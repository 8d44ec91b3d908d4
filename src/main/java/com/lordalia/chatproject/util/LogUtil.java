/*
 * Debug-gated logging; isNeedLog is a public static flag, so any code can switch logging on or off
 * at runtime.
 */
package com.lordalia.chatproject.util;

import android.util.Log;

/**
 * Log wrapper; nothing is written unless isNeedLog is on (ChatApp sets it through setDebug).
 */
public class LogUtil {

    private static final String TAG = "ChatProject";

    public static boolean isNeedLog = false;

    public static void setDebug(boolean debug) {
        isNeedLog = debug;
    }

    public static void v(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        if (isNeedLog) Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (isNeedLog) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (isNeedLog) Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (isNeedLog) Log.e(tag, String.valueOf(msg));
    }

    /**
     * Uses the fixed TAG for callers that give no tag of their own.
     */
    public static void e(String msg) {
        e(TAG, msg);
    }
}
