/*
 * Sets up Bugly crash reporting on the app context and posts handled errors to it; a plain string
 * is wrapped in a Throwable first.
 */
package com.lordalia.chatproject.util;

import com.lordalia.chatproject.base.ChatApp;
import com.tencent.bugly.crashreport.CrashReport;

public class CrashUtil {
    public static void initCrash() {
        // 初始化Bugly
        CrashReport.initCrashReport(ChatApp.getApp(), "YOUR_BUGLY_APP_ID", true);
    }
    public static void reportCrash(String crashInfo) {
        CrashReport.postCatchedException(new Throwable(crashInfo));
    }
    public static void reportCrash(Exception ex) {
        CrashReport.postCatchedException(ex);
    }

}
