/*
 * Process-wide record of the single current call: role, status, media type, peer id and call
 * parameters, read and written by TUICallKit and the call views. startCall moves the status to
 * Waiting, callers then set Accept, and reset returns role and status to None. Status None means
 * no call, which TUICallKit.call checks before starting another. Only the creation of the instance
 * is synchronized.
 */
package com.lordalia.chatproject.trtc.base;

import android.content.Context;

import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

/**
 * 当前通话的状态：角色、媒体类型、对方、呼叫参数（userData 里是 caller/called/roomId 的 JSON）。
 */
public class TUICallingStatusManager {
    /**
     * Created lazily and shared process-wide; the context argument is not read.
     */
    private static TUICallingStatusManager instance;

    private TUICallDefine.Role callRole = TUICallDefine.Role.None;
    private TUICallDefine.Status callStatus = TUICallDefine.Status.None;
    private TUICallDefine.MediaType mediaType = TUICallDefine.MediaType.Audio;
    /**
     * Kept after reset, so TUICallKit's no-answer timer can compare its own params against it by
     * identity.
     */
    private TUICallDefine.CallParams params;
    private String remoteUserId;

    public static synchronized TUICallingStatusManager sharedInstance(Context context) {
        if (instance == null) {
            instance = new TUICallingStatusManager();
        }
        return instance;
    }

    /**
     * A call starts waiting for the callee's answer.
     */
    public void startCall(TUICallDefine.Role role, TUICallDefine.MediaType mediaType, String remoteUserId,
                          TUICallDefine.CallParams params) {
        this.callRole = role;
        this.mediaType = mediaType;
        this.remoteUserId = remoteUserId;
        this.params = params;
        this.callStatus = TUICallDefine.Status.Waiting;
    }

    public void setCallStatus(TUICallDefine.Status callStatus) {
        this.callStatus = callStatus;
    }

    /**
     * The call is over; the last params stay readable.
     */
    public void reset() {
        callRole = TUICallDefine.Role.None;
        callStatus = TUICallDefine.Status.None;
        remoteUserId = null;
    }

    public TUICallDefine.Role getCallRole() {
        return callRole;
    }

    public TUICallDefine.Status getCallStatus() {
        return callStatus;
    }

    public TUICallDefine.MediaType getMediaType() {
        return mediaType;
    }

    public TUICallDefine.CallParams getParams() {
        return params;
    }

    public String getRemoteUserId() {
        return remoteUserId;
    }
}
