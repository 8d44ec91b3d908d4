/*
 * Wraps a ByRecyclerView item click listener and drops taps that arrive within 1000 ms of the last
 * forwarded one.
 */
package com.lordalia.chatproject.util;

import android.view.View;

import me.jingbin.library.ByRecyclerView;

public class ClickProxyRV implements ByRecyclerView.OnItemClickListener {
    private ByRecyclerView.OnItemClickListener origin;
    // 上次点击的时间,初始化为0
    private long lastClick = 0;
    // 设置两次点击的最小间隔时间
    private long times = 1000;

    public ClickProxyRV(ByRecyclerView.OnItemClickListener origin) {
        this.origin = origin;
    }

    @Override
    public void onClick(View view, int position) {
        // If a click is forwarded at 5000 ms, a tap at 5600 is dropped and one at 6100 passes;
        // only forwarded clicks reset the timer.
        if ((System.currentTimeMillis() - lastClick) >= times) {
            origin.onClick(view, position);
            lastClick = System.currentTimeMillis();
        }
    }
}
