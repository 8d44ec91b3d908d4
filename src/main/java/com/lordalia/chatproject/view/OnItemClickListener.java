package com.lordalia.chatproject.view;

/**
 * Generic callback invoked with the clicked item of type T.
 */
public interface OnItemClickListener<T> {
    /**
     * 点击处理方法
     * @param t
     */
    void onClick(T t);
}
