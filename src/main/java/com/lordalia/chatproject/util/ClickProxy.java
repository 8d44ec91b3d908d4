/*
 * Wraps a click listener and forwards a click only when at least `times` ms have passed since the
 * last forwarded one.
 */
package com.lordalia.chatproject.util;

import android.view.View;

/**
 * 防止重复点击：1 秒内的再次点击被忽略。
 */
public class ClickProxy implements View.OnClickListener {
    private View.OnClickListener origin;
    // 上次点击的时间,初始化为0
    private long lastClick = 0;
    // 设置两次点击的最小间隔时间
    private long times = 1000;

    public ClickProxy(View.OnClickListener origin) {
        this.origin = origin;
    }

    @Override
    public void onClick(View v) {
        if ((System.currentTimeMillis() - lastClick) >= times) {
            origin.onClick(v);
            // The stamp is taken after origin returns, so a slow handler lengthens the blocked
            // window.
            lastClick = System.currentTimeMillis();
        }
    }
}
