/*
 * Shared base for the call screens. It keeps the points-message list, the bottom control panel and
 * the call timer, while subclasses supply the layout and, for video, the video surfaces. A
 * subclass inflates its layout and then calls bindCommon, which wires the list and builds the
 * panel for the current call status. The panel is chosen from TUICallingStatusManager each time
 * showFunctions runs, so onConnected rebuilds it once the status is Accept. Buttons that settle or
 * end the call only post EventBus events; mute, speaker and camera switching act on TRTCCloud
 * directly.
 */
package com.lordalia.chatproject.trtc.view.root;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalia.chatproject.adapter.IMSystemAdapter;
import com.lordalia.chatproject.call.view.CallingUserModel;
import com.lordalia.chatproject.databinding.TuicallingFuncationViewAudioBinding;
import com.lordalia.chatproject.databinding.TuicallingFuncationViewAudioWaitingBinding;
import com.lordalia.chatproject.databinding.TuicallingFuncationViewVideoBinding;
import com.lordalia.chatproject.databinding.TuicallingFuncationViewVideoInvitingBinding;
import com.lordalia.chatproject.entity.ImSystemMessageBean;
import com.lordalia.chatproject.trtc.base.TUICallingAction;
import com.lordalia.chatproject.trtc.base.TUICallingStatusManager;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.EventCode;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 通话界面（放在 BaseCallActivity 里）。按钮只发事件：790101 接听、790102 拒绝、790104 取消、
 * 790100 挂断、790108 送礼，由 BaseCallActivity 结算后再调 TUICallingAction。
 */
public abstract class BaseCallView extends RelativeLayout {
    private final CallingUserModel callingUserModel;
    private final TUICallingAction callingAction;
    /**
     * Points messages shown during the call; the adapter reads this same list, so appending and
     * then notifying keeps the two in step.
     */
    private final List<ImSystemMessageBean> jiFenList = new ArrayList<>();
    private IMSystemAdapter jiFenAdapter;
    private ViewGroup functionContainer;
    private TextView timeView;
    /**
     * elapsedRealtime at the moment of connection, the base for the displayed duration.
     */
    private long connectedAt;
    private boolean muted;
    /**
     * Speakerphone is assumed on at start, so the first tap switches to the earpiece.
     */
    private boolean handsFree = true;
    private boolean frontCamera = true;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // Example: 125 s after connection shows 02:05; past an hour the minutes keep growing,
            // so 3725 s shows 62:05.
            long s = (SystemClock.elapsedRealtime() - connectedAt) / 1000;
            timeView.setText(String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60));
            postDelayed(this, 1000);
        }
    };

    public BaseCallView(Context context, CallingUserModel user) {
        super(context);
        callingUserModel = user;
        callingAction = new TUICallingAction(context);
    }

    /**
     * Subclasses call this once their layout is in place.
     */
    protected void bindCommon(RecyclerView jiFenList, ViewGroup functionContainer, TextView timeView) {
        // Must run before updateJiFen or onConnected, since both use the adapter and timeView set
        // here.
        jiFenAdapter = new IMSystemAdapter(getContext(), this.jiFenList);
        jiFenList.setLayoutManager(new LinearLayoutManager(getContext()));
        jiFenList.setAdapter(jiFenAdapter);
        this.functionContainer = functionContainer;
        this.timeView = timeView;
        // The timer stays hidden until the call is connected.
        timeView.setVisibility(GONE);
        showFunctions();
    }

    public TUICallingAction getCallingAction() {
        return callingAction;
    }

    /**
     * The other party of the call.
     */
    public CallingUserModel getCallingUserModel() {
        return callingUserModel;
    }

    /**
     * A points message during the call (system message type 0).
     */
    public void updateJiFen(ImSystemMessageBean bean) {
        jiFenList.add(bean);
        // The new item is always the last one: if the size is 3 after the add, index 2 is reported
        // as inserted.
        jiFenAdapter.notifyItemInserted(jiFenList.size() - 1);
    }

    /**
     * A content warning (system message type 17); only video calls show it.
     */
    public void showSexyHint(ImSystemMessageBean bean) {
    }

    /**
     * Voice views keep this null; TUICallKit only passes it to TRTC for video calls.
     */
    public TXCloudVideoView getLocalVideoView() {
        return null;
    }

    public TXCloudVideoView getRemoteVideoView() {
        return null;
    }

    /**
     * The call was answered: in-call controls and the running time.
     */
    public void onConnected() {
        // showFunctions reads the status, so it must already be Accept here; TUICallKit sets it
        // before calling this.
        showFunctions();
        connectedAt = SystemClock.elapsedRealtime();
        timeView.setVisibility(VISIBLE);
        // Removing first keeps a repeated onConnected from leaving two tickers running; run then
        // shows 00:00 at once.
        removeCallbacks(ticker);
        ticker.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    /**
     * Text under the other party's name while waiting.
     */
    protected String waitingHint() {
        TUICallingStatusManager status = TUICallingStatusManager.sharedInstance(getContext());
        // Empty once the call is no longer waiting.
        if (status.getCallStatus() != TUICallDefine.Status.Waiting) {
            return "";
        }
        boolean video = status.getMediaType() == TUICallDefine.MediaType.Video;
        // The callee sees an invitation that names voice or video; the caller sees a line about
        // waiting for the other side to accept.
        return status.getCallRole() == TUICallDefine.Role.Called
                ? (video ? "邀请你视频通话" : "邀请你语音通话") : "等待对方接受邀请";
    }

    private void showFunctions() {
        // Clears the previous panel, so each call to this replaces the panel instead of stacking a
        // second one.
        functionContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        TUICallingStatusManager status = TUICallingStatusManager.sharedInstance(getContext());
        boolean waiting = status.getCallStatus() == TUICallDefine.Status.Waiting;
        boolean video = status.getMediaType() == TUICallDefine.MediaType.Video;
        // The four panels are checked in this order: a waiting callee gets answer and decline, and
        // a waiting video caller gets cancel and camera switch. A connected video call gets the
        // full video controls, and everything else gets the voice panel.
        if (waiting && status.getCallRole() == TUICallDefine.Role.Called) {
            TuicallingFuncationViewAudioWaitingBinding b =
                    TuicallingFuncationViewAudioWaitingBinding.inflate(inflater, functionContainer, true);
            b.llAnswer.setOnClickListener(v -> EventBusUtil.sendEvent(EventCode.CODE_ACCEPT));
            b.llDecline.setOnClickListener(v -> EventBusUtil.sendEvent(EventCode.CODE_REJECT));
        } else if (waiting && video) {
            TuicallingFuncationViewVideoInvitingBinding b =
                    TuicallingFuncationViewVideoInvitingBinding.inflate(inflater, functionContainer, true);
            b.llCancel.setOnClickListener(v -> EventBusUtil.sendEvent(EventCode.CODE_CANCEL));
            b.llSwitchCamera.setOnClickListener(v -> switchCamera());
        } else if (video) {
            TuicallingFuncationViewVideoBinding b =
                    TuicallingFuncationViewVideoBinding.inflate(inflater, functionContainer, true);
            b.llGift.setOnClickListener(v -> EventBusUtil.sendEvent(EventCode.CODE_SEND_GFIT_CLICK));
            b.llHangup.setOnClickListener(v -> EventBusUtil.sendEvent(EventCode.CODE_HANG_UP));
            b.llMute.setOnClickListener(this::toggleMute);
            b.llHandsfree.setOnClickListener(this::toggleHandsFree);
            b.llSwitchCamera.setOnClickListener(v -> switchCamera());
            b.llOpenCamera.setVisibility(GONE);
        } else {
            TuicallingFuncationViewAudioBinding b =
                    TuicallingFuncationViewAudioBinding.inflate(inflater, functionContainer, true);
            // The voice panel also serves a waiting voice caller, so its button sends cancel while
            // waiting and hang-up once connected; waiting is fixed when the panel is built.
            b.llHangup.setOnClickListener(v -> EventBusUtil.sendEvent(waiting ? EventCode.CODE_CANCEL : EventCode.CODE_HANG_UP));
            b.llMute.setOnClickListener(this::toggleMute);
            b.llHandsfree.setOnClickListener(this::toggleHandsFree);
        }
    }

    private void toggleMute(View v) {
        // The button's selected state mirrors the mute flag.
        muted = !muted;
        v.setSelected(muted);
        TRTCCloud.sharedInstance(getContext()).muteLocalAudio(muted);
    }

    private void toggleHandsFree(View v) {
        handsFree = !handsFree;
        v.setSelected(handsFree);
        TRTCCloud.sharedInstance(getContext()).getDeviceManager().setAudioRoute(handsFree
                ? TXDeviceManager.TXAudioRoute.TXAudioRouteSpeakerphone : TXDeviceManager.TXAudioRoute.TXAudioRouteEarpiece);
    }

    private void switchCamera() {
        // Starts from the front camera, so the first tap switches to the rear one.
        frontCamera = !frontCamera;
        TRTCCloud.sharedInstance(getContext()).getDeviceManager().switchCamera(frontCamera);
    }
}
