// Stand-in for TUICallEngine (com.tencent.liteav.tuikit:tuicallengine; no registry serves a usable version):
// only the members this app calls.
package com.tencent.qcloud.tuikit.tuicallengine;

import com.tencent.qcloud.tuikit.TUICommonDefine;

public class TUICallDefine {
    public enum MediaType {
        Audio,
        Video
    }

    public enum Role {
        None,
        Caller,
        Called
    }

    public enum Status {
        None,
        Waiting,
        Accept
    }

    public static class CallParams {
        public TUICommonDefine.RoomId roomId;
        /** Passed through to the callee as it is. */
        public String userData;
        /** Seconds the callee has to answer. */
        public int timeout;
    }
}
