/*
 * A CountDownTimer that runs a TextView as a resend button while the countdown lasts. Each tick
 * makes the view unclickable, recolours it and shows the whole seconds left. Finishing makes it
 * clickable again and restores a label. A non-empty msg replaces both default texts. isFinish
 * starts true, turns false on the first tick and true again on finish, so callers can ask whether
 * a countdown is running.
 */
package com.lordalia.chatproject.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import com.lordalia.chatproject.R;

/**
 * Description : 通用倒计时布局
 */
public class CountTimeCount extends CountDownTimer {
    private Context context;
    private TextView textView;
    private String msg = "";
    /**
     * Starts true, so an instance that was never started reports itself finished.
     */
    private boolean isFinish = true;

    /**
     * Ticks once per second and leaves msg empty, so the default texts are shown.
     */
    public CountTimeCount(Context context, TextView textView, long millisInFuture) {
        super(millisInFuture, 1000);
        this.context = context;
        this.textView = textView;
    }

    public CountTimeCount(Context context, TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.textView = textView;
    }

    public CountTimeCount(Context context, long millisInFuture, long countDownInterval, TextView textView, String msg) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.textView = textView;
        this.msg = msg;
    }

    /**
     * The prefix is shown before the seconds on each tick and is also the whole label once the
     * countdown finishes.
     */
    public CountTimeCount(Context context, TextView textView, String prefixMsg, long millisInFuture) {
        super(millisInFuture, 1000);
        this.context = context;
        this.textView = textView;
        this.msg = prefixMsg;
    }


    @Override
    public void onFinish() {
        isFinish = true;
        textView.setTextColor(Color.parseColor("#5556FC"));
        textView.setClickable(true);
        if (TextUtils.isEmpty(msg)) {
            textView.setText("重新发送");
        } else {
            textView.setText(msg);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        isFinish = false;
        textView.setClickable(false);
        textView.setTextColor(context.getResources().getColor(R.color.login_orange));
        if (TextUtils.isEmpty(msg)) {
            // Integer division drops the fraction, so 59500 ms left shows as 59.
            textView.setText("(" + millisUntilFinished / 1000 + ")后重新获取");
        } else {
            textView.setText(msg + "(" + millisUntilFinished / 1000 + ")");
        }
    }

    public boolean isFinish() {
        return isFinish;
    }
}
