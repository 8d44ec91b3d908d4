/*
 * Debounces ByRecyclerView item child clicks: a click reaches the wrapped listener only if 1000 ms
 * have passed since the last click that was passed on.
 */
package com.lordalia.chatproject.util;

import android.view.View;

import me.jingbin.library.ByRecyclerView;

public class ClickProxyRVChild implements ByRecyclerView.OnItemChildClickListener {
    private ByRecyclerView.OnItemChildClickListener origin;
    // 上次点击的时间,初始化为0
    private long lastClick = 0;
    // 设置两次点击的最小间隔时间
    private long times = 1000;

    public ClickProxyRVChild(ByRecyclerView.OnItemChildClickListener origin) {
        this.origin = origin;
    }

    @Override
    public void onItemChildClick(View view, int position) {
        // lastClick is set after the wrapped handler returns, so a slow handler pushes the next
        // allowed click later.
        if ((System.currentTimeMillis() - lastClick) >= times) {
            origin.onItemChildClick(view, position);
            lastClick = System.currentTimeMillis();
        }
    }
}
