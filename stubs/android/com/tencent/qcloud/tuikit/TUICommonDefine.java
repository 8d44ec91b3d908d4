// Stand-in for TUICallEngine (com.tencent.liteav.tuikit:tuicallengine; no registry serves a usable version):
// only the members this app calls.
package com.tencent.qcloud.tuikit;

public class TUICommonDefine {
    public static class RoomId {
        public String strRoomId;
    }

    public interface Callback {
        void onSuccess();

        void onError(int errorCode, String errorMessage);
    }
}
