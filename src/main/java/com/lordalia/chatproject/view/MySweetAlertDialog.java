/*
 * Extends SweetAlertDialog so that when the dialog window gains focus while its decor view has
 * zero width or height, it requests a new layout of that view and logs a debug message.
 */
package com.lordalia.chatproject.view;

import android.content.Context;
import android.view.View;
import android.view.Window;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.lordalia.chatproject.util.LogUtil;

/**
 * SweetAlertDialog that forces a new layout pass when it gains focus while its decor view
 * still has no size.
 */
public class MySweetAlertDialog extends SweetAlertDialog {
    public MySweetAlertDialog(Context context) {
        super(context);
    }

    public MySweetAlertDialog(Context context, int alertType) {
        super(context, alertType);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        final Window window = getWindow();
        if (hasFocus && window != null) {
            final View decorView = window.getDecorView();
            // A zero dimension means the decor view has not been laid out yet, and requestLayout
            // schedules that pass; losing focus does nothing.
            if (decorView.getHeight() == 0 || decorView.getWidth() == 0) {

                decorView.requestLayout();
                LogUtil.d(MySweetAlertDialog.class.getSimpleName(), "布局异常，重新布局");
            }
        }
    }
}
