/*
 * Static helpers for process lookup, age and date formatting, day counting, assets, clipboard and
 * list joining. differentdays keeps its state in SharedPreferences under "different_days_last", so
 * each call changes what the next call returns. Time values in seconds are turned into
 * milliseconds before they reach Calendar or Date.
 */
package com.lordalia.chatproject.util;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.lordalia.chatproject.base.ChatApp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class Utils {

    /**
     * Returns null when the ActivityManager, its process list or a matching pid is missing.
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    /**
     * Full years from the birthday to today; 0 when the year is not a number.
     */
    public static int age(String year, int month, int day) {
        int y;
        try {
            // A null year throws inside the try and is caught too, so it also gives 0.
            y = Integer.parseInt(year.trim());
        } catch (Exception e) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - y;
        // Calendar.MONTH counts from 0, so 1 is added to compare with the 1-based month argument.
        int m = now.get(Calendar.MONTH) + 1;
        // Birthday on day 15 of month 6, and today is day 14 of month 6: the birthday is still
        // ahead, so one year is taken off.
        if (m < month || (m == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        // A birth year later than now would give a negative age, which is clamped to 0.
        return Math.max(age, 0);
    }

    /**
     * 当前时间（秒）
     */
    public static int currentTime() {
        // The int holds seconds since the epoch, the unit the other helpers here take.
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * @param seconds unix time in seconds
     */
    public static String longToDate(long seconds, String pattern) {
        // Seconds become milliseconds for Date; the long multiply avoids int overflow.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000));
    }

    public static String longToDate(long seconds) {
        return longToDate(seconds, "yyyy-MM-dd HH:mm");
    }

    /**
     * Days since the previous call (the day is stored in SP, so the first call of a new day
     * returns >= 1 and later calls that day 0). The very first call returns 1.
     */
    public static int differentdays() {
        // Adding the zone offset before dividing puts day boundaries at local midnight, not UTC
        // midnight.
        long offset = TimeZone.getDefault().getOffset(System.currentTimeMillis());
        long today = (System.currentTimeMillis() + offset) / 86400000L;
        // The Long default makes SPUtils.get read the key with getLong; -1 marks that nothing is
        // stored yet.
        long last = (Long) SPUtils.get("different_days_last", -1L);
        SPUtils.put("different_days_last", today);
        // The new day is saved before returning: last day N and today N+3 gives 3.
        return last < 0 ? 1 : (int) (today - last);
    }

    public static int getResourcesId(Context context, String name, String type) {
        // getIdentifier returns 0 when no resource has that name and type.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static String getStringFromAssets(Context context, String fileName) {
        // The stream is closed by try-with-resources; the bytes are read in 4 KB chunks and
        // decoded as UTF-8, and a read failure returns "".
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void copyText(String text) {
        copyToClipboard(ChatApp.getApp(), text);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return;
        }
        // The clip label is fixed, and the "已复制" toast shows only after the clip has been set.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.showToast("已复制");
    }

    /**
     * 用英文逗号连接
     */
    public static String ArrayJoin(List<String> list) {
        // A null list gives ""; ["a", "b"] gives "a,b".
        return list == null ? "" : TextUtils.join(",", list);
    }

    public static String listToString(List<String> list) {
        return ArrayJoin(list);
    }

    /**
     * 今天 "HH:mm"，昨天 "昨天 HH:mm"，今年 "MM-dd HH:mm"，更早 "yyyy-MM-dd HH:mm"；
     * withTime 为 false 时日期后不带时间。
     *
     * @param seconds unix time in seconds
     */
    public static String getTimeStringAutoShort(long seconds, boolean withTime) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(seconds * 1000);
        Calendar now = Calendar.getInstance();
        String time = withTime ? " HH:mm" : "";
        String pattern;
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            // Day-of-year is compared only inside the same calendar year, so the last day of one
            // year before the first of the next falls to the full-date branch, not "昨天".
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                // Today always shows the time, whatever withTime says.
                pattern = "HH:mm";
            } else if (days == 1) {
                // Quotes make SimpleDateFormat print 昨天 as literal text.
                pattern = "'昨天'" + time;
            } else {
                // A future time this year gives a negative days and also lands here.
                pattern = "MM-dd" + time;
            }
        } else {
            pattern = "yyyy-MM-dd" + time;
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(then.getTime());
    }
}
