/*
 * Request callback for HttpUtils0; T also sets the Gson target type.
 */
package com.lordalia.chatproject.network;

public interface OnResponseListener<T> {
    void onSucceed(T response, String msg);//获取成功

    void onFail(String msg);//获取失败

    default void onFail(String url, String msg) {

    }
}
