package com.lordalia.chatproject.network.model;

/**
 * The envelope of every server reply: {"code": int, "msg": string, "data": ...}. code 1 is success.
 */
public class BasicResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
