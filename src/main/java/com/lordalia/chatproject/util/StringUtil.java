/*
 * Builds red-highlighted text for labels and masks ID and account numbers. Each method returns ""
 * for null or empty input.
 */
package com.lordalia.chatproject.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public class StringUtil {

    private static final int RED = Color.parseColor("#FF4D4F");

    /**
     * "财富值：123" → the part after the (full- or half-width) colon in red.
     */
    public static CharSequence setRedStyle(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Takes the later colon when both widths appear; in "财富值：123" the full-width colon is at
        // index 3, so red starts at 4.
        int i = Math.max(text.indexOf('：'), text.indexOf(':'));
        if (i < 0) {
            return text;
        }
        // A colon at the last character gives start equal to length, and red then adds no span.
        return red(text, i + 1, text.length());
    }

    /**
     * "视频通话(20金币/分钟)" → the bracketed part in red; text without brackets is left plain.
     */
    public static CharSequence setRedStyle2(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // The half-width bracket is searched first; the full-width one is tried only if the text
        // has none.
        int start = text.indexOf('(');
        if (start < 0) {
            start = text.indexOf('（');
        }
        if (start < 0) {
            return text;
        }
        return red(text, start, text.length());
    }

    private static CharSequence red(String text, int start, int end) {
        SpannableString s = new SpannableString(text);
        if (start < end) {
            s.setSpan(new ForegroundColorSpan(RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /**
     * Strips leading/trailing whitespace, full-width spaces included; null gives "".
     */
    public static String trim(String text) {
        if (text == null) {
            return "";
        }
        // Java's \s matches ASCII whitespace only, so the ideographic space U+3000 is listed
        // separately.
        return text.replaceAll("^[\\s\\u3000]+|[\\s\\u3000]+$", "");
    }

    /**
     * 身份证号：保留前 4 位和后 4 位
     */
    public static String enCodeIdNo(String idNo) {
        return mask(idNo, 4, 4);
    }

    /**
     * 卡号/账号：保留前 3 位和后 4 位
     */
    public static String enCodeNo(String no) {
        return mask(no, 3, 4);
    }

    private static String mask(String s, int head, int tail) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        // Strings no longer than head + tail come back unmasked: a 7-character number with 4 + 4
        // is unchanged.
        if (s.length() <= head + tail) {
            return s;
        }
        StringBuilder sb = new StringBuilder(s.substring(0, head));
        // For a 16-digit number with head 3 and tail 4, indexes 3 to 11 become 9 stars, keeping
        // "622" and the last 4 digits.
        for (int i = head; i < s.length() - tail; i++) {
            sb.append('*');
        }
        return sb.append(s.substring(s.length() - tail)).toString();
    }
}
