package com.lordalia.chatproject.view;

import android.view.View;

/**
 * Like OnItemClickListener, but also passes the clicked View with the item.
 */
public interface OnViewClickListener<T> {

    /**
     * 点击事件处理方法
     * @param view
     * @param t
     */
    void onClick(View view, T t);
}
