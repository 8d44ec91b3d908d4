/*
 * Builds a plain Dialog inside an AwesomeFragment that shows the same search layout at the top of
 * the screen over a dimmed background. onCreateDialog creates and configures the dialog and keeps
 * it in topDialog. The show, dismiss, dismiss-listener and cancelable methods all delegate to that
 * dialog.
 */
package com.lordalia.chatproject.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lordalia.chatproject.R;
import com.navigation.androidx.AwesomeFragment;
import com.navigation.androidx.Style;

public class TopSearchDialog extends AwesomeFragment {
    /**
     * This is null until onCreateDialog runs; setOnDismissListener and setCancelable use it
     * without a check, so they must be called after that.
     */
    private Dialog topDialog;
    private DoubleSlideSeekBar rangeSeekBar;
    private Context mContext;

    public TopSearchDialog() {

    }

    public void setMessage(String msg) {

    }


    public void show() {
        // These guards make show and dismiss do nothing when the dialog is missing or already in
        // the wanted state.
        if (topDialog != null && !topDialog.isShowing()) {
            topDialog.show();
        }
    }

    @Override
    public void dismiss() {
        if (topDialog != null && topDialog.isShowing()) {
            topDialog.dismiss();
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        topDialog.setOnDismissListener(onDismissListener);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        topDialog.setCancelable(cancelable);
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mContext = requireContext();
        topDialog = new CustomViewDialog(mContext, R.style.MyDialog);
        topDialog.setContentView(R.layout.dialog_home_top_search);
        topDialog.setCanceledOnTouchOutside(true);

        TextView tv_submit = topDialog.findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The submit button only closes the dialog; no search values are read here.
                dismiss();
            }
        });


        Window window = topDialog.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // FLAG_DIM_BEHIND turns dimming on, and this value sets its strength to 80 percent dark.
        lp.dimAmount = 0.8f;
        window.setAttributes(lp);
        return topDialog;
    }

    @Override
    protected void onCustomStyle(Style style) {
        super.onCustomStyle(style);
    }
}
