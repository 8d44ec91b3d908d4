package com.lordalia.chatproject.im;

import android.content.Context;

/**
 * IM 登录：经 TUICore 登录 IM SDK（ChatAppService 退出时也走 TUICore 的 TUILogin.logout）
 */
public class TUILogin {

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        com.tencent.qcloud.tuicore.TUILogin.login(context, sdkAppId, userId, userSig, new com.tencent.qcloud.tuicore.interfaces.TUICallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (callback != null) callback.onError(errorCode, errorMessage);
            }
        });
    }
}
