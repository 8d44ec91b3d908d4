/*
 * Runs one-to-one voice and video calls: it starts them on the caller side and joins the room for
 * the callee. call marks the call Waiting and sends the invite over IM signaling. On success it
 * opens the call screen, enters the TRTC room and arms a no-answer timer. accept moves a waiting
 * call to Accept and enters the same room. The room listener treats the first remote stream as the
 * answer and a remote departure as the end. Call state lives in TUICallingStatusManager, and
 * endCall leaves the room, resets that state and closes the screen.
 */
package com.lordalia.chatproject.trtc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.call.view.CallingUserModel;
import com.lordalia.chatproject.im.ChatIMUtil;
import com.lordalia.chatproject.im.GenerateTestUserSig;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.trtc.base.BaseCallActivity;
import com.lordalia.chatproject.trtc.base.TUICallingStatusManager;
import com.lordalia.chatproject.trtc.view.root.BaseCallView;
import com.lordalia.chatproject.trtc.view.root.TUICallingImageView;
import com.lordalia.chatproject.trtc.view.root.TUICallingSingleView;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.EventCode;
import com.lordalia.chatproject.util.ToastUtil;
import com.tencent.liteav.TXLiteAVCode;
import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一对一音视频通话：呼叫方发 IM 信令邀请、进 TRTC 房间、打开 BaseCallActivity 显示通话界面；
 * 对方进房并开始推流即为接通，对方离开房间即为结束。结算（answer/jsRoom）由 BaseCallActivity 先做。
 */
public class TUICallKit {
    private static TUICallKit instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean floatWindowEnabled;
    /**
     * View shown by BaseCallActivity for the current call; set by showCallView and cleared by
     * endCall.
     */
    private BaseCallView callView;

    private final TRTCCloudListener roomListener = new TRTCCloudListener() {
        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            // Either an audio or a video stream becoming available counts as the call being
            // answered; connected ignores repeats once the status has left Waiting.
            if (available) {
                connected(userId, false);
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            if (available) {
                connected(userId, true);
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            ToastUtil.showToast("对方已挂断");
            endCall(null);
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            // Only a failed room entry is handled here; it posts the same hang-up event as the
            // hang-up button, so it gets the same handling as a user hang-up.
            if (errCode == TXLiteAVCode.ERR_ROOM_ENTER_FAIL) {
                EventBusUtil.sendEvent(EventCode.CODE_HANG_UP);
            }
        }
    };

    private TUICallKit(Context context) {
        this.context = context;
    }

    public static synchronized TUICallKit createInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, so the singleton never holds an Activity; this is
            // also why showCallView starts the activity as a new task.
            instance = new TUICallKit(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Whether a call may be folded into a floating window; the call views of this layer keep to the
     * full screen.
     */
    public void enableFloatWindow(boolean enable) {
        floatWindowEnabled = enable;
    }

    /**
     * Calls userId. params.userData (JSON with caller, called, roomId) goes to the callee with the
     * invite; the call ends unanswered after params.timeout seconds.
     */
    public void call(String userId, TUICallDefine.MediaType mediaType, TUICallDefine.CallParams params,
                     TUICommonDefine.Callback callback) {
        TUICallingStatusManager status = TUICallingStatusManager.sharedInstance(context);
        // Any status other than None means a call is already in progress, so a second call is
        // refused without touching the first.
        if (status.getCallStatus() != TUICallDefine.Status.None) {
            callback.onError(-1, "正在通话中");
            return;
        }
        // Status becomes Waiting before the invite goes out, so a second call made while the
        // invite is in flight is also refused.
        status.startCall(TUICallDefine.Role.Caller, mediaType, userId, params);
        ChatIMUtil.getInstance().sendSignalingInvite(userId, params.userData, false, new OnResponseListener<String>() {
            @Override
            public void onSucceed(String inviteId, String msg) {
                showCallView(peer(params.userData, "called", userId));
                enterRoom();
                // Example: a timeout of 0 or less falls back to SIGNALING_MAX_TIME, 30 seconds, so
                // the check runs after 30000 ms.
                int timeout = params.timeout > 0 ? params.timeout
                        : com.lordalia.chatproject.trtc.base.Constants.SIGNALING_MAX_TIME;
                main.postDelayed(() -> {
                    // Fires only if nobody answered and this is still the same call: the params
                    // identity check stops a timer left from an earlier call from acting on a
                    // later one.
                    if (status.getCallStatus() == TUICallDefine.Status.Waiting && status.getParams() == params) {
                        EventBusUtil.sendEvent(EventCode.CODE_NoResponse);
                    }
                }, timeout * 1000L);
                callback.onSuccess();
            }

            @Override
            public void onFail(String error) {
                endCall(null);
                callback.onError(-1, error);
            }
        });
    }

    /**
     * The callee answers: it joins the caller's room.
     */
    public void accept(TUICommonDefine.Callback callback) {
        TUICallingStatusManager status = TUICallingStatusManager.sharedInstance(context);
        if (status.getCallStatus() != TUICallDefine.Status.Waiting) {
            if (callback != null) {
                callback.onError(-1, "没有待接听的通话");
            }
            return;
        }
        // Status is set to Accept before onConnected, because the view rebuilds its controls from
        // the status and would otherwise show the waiting panel again.
        status.setCallStatus(TUICallDefine.Status.Accept);
        Constants.isConnected = true;
        if (callView != null) {
            callView.onConnected();
        }
        enterRoom();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Leaves the room and closes the call screen (hang up, reject, cancel, or the peer left).
     */
    public void endCall(TUICommonDefine.Callback callback) {
        TUICallingStatusManager status = TUICallingStatusManager.sharedInstance(context);
        // Room teardown and state reset happen only for an active call, so a second endCall skips
        // straight to dropping the view and closing the screen.
        if (status.getCallStatus() != TUICallDefine.Status.None) {
            TRTCCloud cloud = TRTCCloud.sharedInstance(context);
            // The listener is removed before leaving, so callbacks the room sends during exit no
            // longer reach connected or endCall.
            cloud.setListener(null);
            cloud.stopLocalAudio();
            cloud.stopLocalPreview();
            cloud.exitRoom();
            TRTCCloud.destroySharedInstance();
            // reset keeps mediaType and params, so a pending no-answer check for this call still
            // finds its params but now sees status None and does nothing.
            status.reset();
            Constants.isConnected = false;
        }
        callView = null;
        BaseCallActivity.finishActivity();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private void showCallView(CallingUserModel peer) {
        boolean video = TUICallingStatusManager.sharedInstance(context).getMediaType() == TUICallDefine.MediaType.Video;
        // Video calls get TUICallingSingleView, voice calls TUICallingImageView; the media type
        // must already be stored by startCall.
        callView = video ? new TUICallingSingleView(context, peer) : new TUICallingImageView(context, peer);
        BaseCallActivity.updateBaseView(callView);
        Intent intent = new Intent(context, BaseCallActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void enterRoom() {
        TUICallingStatusManager status = TUICallingStatusManager.sharedInstance(context);
        boolean video = status.getMediaType() == TUICallDefine.MediaType.Video;
        String me = String.valueOf(ChatApp.getApp().getUser_2().getId());
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        // Requires call params stored in the status manager; both sides take the room id from
        // them.
        params.strRoomId = status.getParams().roomId.strRoomId;
        params.userId = me;
        params.userSig = GenerateTestUserSig.genTestUserSig(me);
        TRTCCloud cloud = TRTCCloud.sharedInstance(context);
        cloud.setListener(roomListener);
        if (video && callView != null) {
            cloud.startLocalPreview(true, callView.getLocalVideoView());
        }
        cloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH);
        cloud.enterRoom(params, video ? TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL : TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL);
    }

    private void connected(String userId, boolean video) {
        TUICallingStatusManager status = TUICallingStatusManager.sharedInstance(context);
        if (video && callView != null) {
            TRTCCloud.sharedInstance(context).startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,
                    callView.getRemoteVideoView());
        }
        // Only the first stream that arrives while Waiting flips the call to Accept and switches
        // the view to its connected state; later streams only attach remote video above.
        if (status.getCallStatus() == TUICallDefine.Status.Waiting) {
            status.setCallStatus(TUICallDefine.Status.Accept);
            Constants.isConnected = true;
            if (callView != null) {
                callView.onConnected();
            }
        }
    }

    /**
     * The other party as described under key ("caller" or "called") in the call's userData.
     */
    private static CallingUserModel peer(String userData, String key, String userId) {
        // userId is always set. Name and avatar stay unset when userData is not valid JSON or
        // lacks the key, and optString gives an empty string for a missing field. Example: key
        // called with {"called":{"nickname":"A"}} yields userName A and an empty userAvatar.
        CallingUserModel model = new CallingUserModel();
        model.userId = userId;
        try {
            JSONObject user = new JSONObject(userData).optJSONObject(key);
            if (user != null) {
                model.userName = user.optString("nickname");
                model.userAvatar = user.optString("headimg");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return model;
    }
}
