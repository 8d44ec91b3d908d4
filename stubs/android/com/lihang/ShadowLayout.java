// Stand-in for ShadowLayout (com.lihang, not served by any registry): only what this app uses (a layout container).
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout; the real library's drawn shadow and its hl_* attributes are not reproduced. */
public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
