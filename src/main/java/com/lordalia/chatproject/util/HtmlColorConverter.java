/*
 * Rewrites every rgb(r, g, b) occurrence in an HTML string as a lowercase #rrggbb colour and
 * copies the rest of the text through unchanged. For example, "color:rgb(255, 0, 16)" becomes
 * "color:#ff0010".
 */
package com.lordalia.chatproject.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>Description: html 标签色号转换</p>
 *
 */
public class HtmlColorConverter {

    // RGB 颜色的正则表达式模式
    private static final Pattern RGB_PATTERN = Pattern.compile("rgb\\((\\d+),\\s*(\\d+),\\s*(\\d+)\\)");

    // 将 HTML 中的 RGB 颜色转换为十六进制颜色
    public static String convertRgbToHex(String input) {
        Matcher matcher = RGB_PATTERN.matcher(input);
        StringBuffer sb = new StringBuffer();

        while (matcher.find()) {
            // The pattern allows spaces only after the commas, not after "rgb(". Values above 255
            // give more than two hex digits (300 becomes "12c"), and numbers too large for an int
            // make parseInt throw.
            int r = Integer.parseInt(matcher.group(1));
            int g = Integer.parseInt(matcher.group(2));
            int b = Integer.parseInt(matcher.group(3));

            // 将 RGB 转换为十六进制色号，并替换原内容
            String hex = String.format("#%02x%02x%02x", r, g, b);
            matcher.appendReplacement(sb, hex);
        }

        matcher.appendTail(sb); // 追加剩余部分
        return sb.toString();
    }
}
