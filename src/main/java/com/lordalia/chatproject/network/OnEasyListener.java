/*
 * Callback pair: a parsed result with the server message, or a failure message.
 */
package com.lordalia.chatproject.network;

public interface OnEasyListener<T> {
    void onSucceed(T response,String msg);//获取成功
    void onFail(String msg);//获取失败
}
