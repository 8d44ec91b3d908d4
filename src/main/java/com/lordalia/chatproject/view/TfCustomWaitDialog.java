package com.lordalia.chatproject.view;

import android.app.Dialog;
import android.content.Context;

import com.lordalia.chatproject.R;

/**
 * Loading dialog (tf_custom_progress) shared by a screen. It remembers its cancelable state so
 * callers can restore it after a non-cancelable wait.
 */
public class TfCustomWaitDialog extends Dialog {
    private boolean cancelable = true;

    public TfCustomWaitDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
        setContentView(R.layout.tf_custom_progress);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    @Override
    public void show() {
        if (!isShowing()) super.show();
    }

    @Override
    public void dismiss() {
        if (isShowing()) super.dismiss();
    }
}
