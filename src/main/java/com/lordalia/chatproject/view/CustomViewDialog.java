package com.lordalia.chatproject.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * Title-less dialog for a caller's own content view; the window look comes from the theme.
 */
public class CustomViewDialog extends Dialog {

    public CustomViewDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
