/*
 * Abstract click listener that splits taps by timing. A tap within 300 ms of the last single tap
 * goes to onDoubleClick; any other tap goes to onSingleClick and restarts the window.
 */
package com.lordalia.chatproject.util;

import android.view.View;

/**
 *描述：防重复点击扩展
 */
public abstract class DoubleClickListener implements View.OnClickListener {

    private final long times = 300L;

    private long lastClick = 0L;

    protected DoubleClickListener() {
    }

    @Override
    public void onClick(View v) {
        // lastClick moves only on single taps, so taps at 0, 200 and 400 ms give single, double,
        // single, because 400 − 0 ≥ 300.
        if (System.currentTimeMillis() - lastClick < times) {
            onDoubleClick(v);
        } else {
            lastClick = System.currentTimeMillis();
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
    public abstract void onDoubleClick(View v);
}
