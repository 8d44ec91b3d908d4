/*
 * Wraps a modal wait dialog built from a custom layout. The constructor dims the screen behind it
 * and looks up its three views once. The type set before show() decides what show() displays: 0
 * runs the logo animation and allows a message, while any other value clears the background and
 * hides the text and logo. show() and dismiss() check isShowing, so repeated calls do nothing
 * extra.
 */
package com.lordalia.chatproject.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordalia.chatproject.R;

public class CustomWaitDialog {
    private final Animation mAnimation;
    private Context mContext;
    private final Dialog waitDialog;
    private final ImageView loading_pic_bigView;
    private final TextView loading_msg;
    private final ImageView image;

    //0 显示动画和文字，其他值只显示背景
    private int type = 0;

    public void setType(int type) {
        this.type = type;
    }

    public CustomWaitDialog(Context context) {
        mContext = context;

        waitDialog = new CustomBaseDialog(context, R.style.CustomProgressDialog);
        waitDialog.getWindow();
        waitDialog.setContentView(R.layout.custom_progress_dialog);
        // Only taps outside are blocked; the back key can still close it unless
        // setCancelable(false) is called.
        waitDialog.setCanceledOnTouchOutside(false);
        Window window = waitDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Takes effect only with FLAG_DIM_BEHIND added below, darkening the content behind to 80%.
        lp.dimAmount = 0.8f;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        loading_pic_bigView = waitDialog.findViewById(R.id.img_loading_bg);
        loading_msg = waitDialog.findViewById(R.id.tv_loading_msg);
        image = waitDialog.findViewById(R.id.img_loading_logo);
        mAnimation = AnimationUtils.loadAnimation(context, R.anim.load_animation);
    }

    public void show() {
        // Read at each show(), so setType must come before show() to change what appears.
        if (type == 0) {
            loading_pic_bigView.setAlpha(1.0f);
            if (null != mAnimation) {
                image.startAnimation(mAnimation);
            }
        } else {
            // Resource id 0 removes the background drawable entirely.
            loading_pic_bigView.setBackgroundResource(0);
            loading_msg.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
        }

        if (waitDialog != null && !waitDialog.isShowing()) waitDialog.show();

    }

    public void setMessage(String msg) {
        // In non-zero modes the message is ignored, since its view is hidden.
        if (type == 0) {
            if (loading_msg != null) {
                loading_msg.setText(msg);
            }

        }
    }

    public void dismiss() {
        if (waitDialog != null && waitDialog.isShowing()) waitDialog.dismiss();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        waitDialog.setOnDismissListener(onDismissListener);
    }

    public void setCancelable(boolean cancelable) {
        waitDialog.setCancelable(cancelable);
    }
}
