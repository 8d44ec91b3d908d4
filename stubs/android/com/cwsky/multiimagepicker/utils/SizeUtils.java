// Stand-in for the cwsky multiimagepicker library (com.cwsky.multiimagepicker, not served by any registry): only the members this app calls.
package com.cwsky.multiimagepicker.utils;

import android.content.res.Resources;

public class SizeUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
