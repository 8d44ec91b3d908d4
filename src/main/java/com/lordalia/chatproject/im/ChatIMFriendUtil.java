package com.lordalia.chatproject.im;

import com.lordalia.chatproject.util.ResultCallBack;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * imSdk 好友资料
 */
public class ChatIMFriendUtil {
    private static final ChatIMFriendUtil INSTANCE = new ChatIMFriendUtil();

    public static ChatIMFriendUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 重新设置好友备注昵称，成功时回调新的备注
     */
    public void setFriendRemark(String userId, String remark, ResultCallBack<String> callBack) {
        V2TIMFriendInfo friendInfo = new V2TIMFriendInfo();
        friendInfo.setUserID(userId);
        friendInfo.setFriendRemark(remark);
        V2TIMManager.getFriendshipManager().setFriendInfo(friendInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callBack != null) callBack.onSuccess(remark);
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) callBack.onFailed(desc);
            }
        });
    }
}
