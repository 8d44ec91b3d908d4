package com.lordalia.chatproject.im;

/**
 * IM 登录结果回调
 */
public interface TUICallback {
    void onSuccess();

    void onError(int code, String errorMsg);
}
