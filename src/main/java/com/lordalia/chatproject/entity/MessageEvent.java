/*
 * Generic carrier for a code and an optional payload; T fixes the payload type, so typed receivers
 * read getData() without a cast.
 */
package com.lordalia.chatproject.entity;

/**
 * EventBus 事件：code 见 util.EventCode，data 为附带数据（可为空）。
 */
public class MessageEvent<T> {

    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
