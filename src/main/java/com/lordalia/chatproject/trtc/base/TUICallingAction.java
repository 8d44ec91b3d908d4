/*
 * Thin facade over the TUICallKit singleton for the call views. accept forwards to
 * TUICallKit.accept, while reject and hangup both go through endCall and so tear the call down in
 * exactly the same way.
 */
package com.lordalia.chatproject.trtc.base;

import android.content.Context;

import com.lordalia.chatproject.trtc.TUICallKit;
import com.tencent.qcloud.tuikit.TUICommonDefine;

/**
 * 通话操作：接听、拒绝、挂断（服务端结算由调用方先做）。
 */
public class TUICallingAction {
    private final TUICallKit callKit;

    public TUICallingAction(Context context) {
        callKit = TUICallKit.createInstance(context);
    }

    public void accept(TUICommonDefine.Callback callback) {
        callKit.accept(callback);
    }

    public void reject(TUICommonDefine.Callback callback) {
        callKit.endCall(callback);
    }

    public void hangup(TUICommonDefine.Callback callback) {
        callKit.endCall(callback);
    }
}
