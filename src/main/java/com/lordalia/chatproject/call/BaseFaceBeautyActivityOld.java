/*
 * Base screen for one-to-one voice or video calls. It inflates a view binding, joins a TRTC room,
 * and lets the room listener show the local and remote video containers. It can also play an SVGA
 * animation from a URL in an overlay and post toasts from any thread. joinChannel(boolean, String)
 * obtains the shared TRTCCloud, registers cloudListener, starts capture and enters the room. The
 * listener later uses mTRTCCloud and the binding containers, so it must run after the layout is
 * inflated. Subclasses supply the call type and the hooks for join, rejoin, kick and UI refresh;
 * onEnterRoom calls refreshUI(true).
 */
package com.lordalia.chatproject.call;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.BaseActivity;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.databinding.ActivityMainVoiceOBinding;
import com.lordalia.chatproject.im.GenerateTestUserSig;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.SimpleCallBack;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The type argument fixes the layout: every binding.* reference below reads views from
 * ActivityMainVoiceOBinding, including the local and remote containers and the svgaRoot overlay.
 */
public abstract class BaseFaceBeautyActivityOld extends BaseActivity<ActivityMainVoiceOBinding> {
    // TRTC SDKAppID
    private static final int TRTC_APP_ID = 0;

    protected final String[] REQUESTED_PERMISSIONS = {
            // 录音权限
            Manifest.permission.RECORD_AUDIO,
            // 相机权限
            Manifest.permission.CAMERA,
    };
    private volatile boolean isDestroyed = false;
    /**
     * Stays null until joinChannel(boolean, String) assigns it. cloudListener is registered only
     * after that assignment, so by the time onUserVideoAvailable dereferences it, it is already
     * set.
     */
    protected TRTCCloud mTRTCCloud; // SDK 核心类

    private Activity mContext;
    private TXCloudVideoView mTXCVVLocalPreviewView;

    /**
     * Supplies the generated binding for this layout; the binding field used throughout this class
     * is the object returned here.
     */
    @Override
    protected ActivityMainVoiceOBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivityMainVoiceOBinding.inflate(layoutInflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.mContext = this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The superclass runs first so that its setup is finished before initEvent is invoked.
        super.initView(savedInstanceState);
        initEvent();
    }

    /**
     * Looks up the remote container and builds a SurfaceView, then posts the visibility change and
     * addView through runOnUiThread. Changes to the view hierarchy must happen on the main thread,
     * even when this is reached from a callback thread.
     */
    private void setupRemoteVideo(int uid) {
        LogUtil.e("refreshUI","setupRemoteVideo");
        FrameLayout container = findViewById(R.id.remote_video_view_container);
        SurfaceView surfaceView =  new SurfaceView(getBaseContext());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.remoteVideoViewContainer.setVisibility(View.VISIBLE);
                container.addView(surfaceView);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /*****************
     * 美颜创建开始
     ****************/
    protected void doOnBeautyCreatingBegin() {
        Log.d("Navigation", "doOnBeautyCreatingBegin...");
    }

    /*****************
     * 美颜创建结束
     ****************/
    protected void doOnBeautyCreatingEnd() {
        Log.d("Navigation", "doOnBeautyCreatingEnd.");
    }

    protected abstract int getType();

    /**
     * Wraps the toast in runOnUiThread so SDK or network callbacks can call it directly. It uses
     * the application context rather than the activity. If that context is null, nothing is shown
     * and no exception is raised.
     */
    protected final void showLongToast(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Context context = getApplicationContext();
                if (context == null) {
                    return;
                }
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the svgaRoot overlay, decodes the animation at strUrl asynchronously and plays it. The
     * overlay is hidden again when playback finishes, decoding fails, the URL cannot be parsed, or
     * the user taps it.
     */
    protected void playSVGA(String strUrl) {
        // Makes the overlay's background drawable fully transparent (alpha 0 of 255), so only the
        // animation itself is visible over the call screen.
        binding.svgaRoot.llSvga.getBackground().setAlpha(0);
        binding.svgaRoot.getRoot().setVisibility(View.VISIBLE);
        // A tap anywhere on the overlay hides the whole root view, letting the user dismiss the
        // animation before it ends.
        binding.svgaRoot.llSvga.setOnClickListener(view -> binding.svgaRoot.getRoot().setVisibility(View.GONE));
        // The callback is set before decoding starts, so onFinished is already attached when
        // startAnimation runs in onComplete; only onFinished has an effect, and it hides the
        // overlay.
        binding.svgaRoot.svgaImg.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                binding.svgaRoot.getRoot().setVisibility(View.GONE);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        // The parser is shared across the app and is initialised with this activity before each
        // decode, so it has a context to load with.
        SVGAParser s = SVGAParser.Companion.shareParser();
        s.init(this);
        try {
            // The string is parsed synchronously; a value without a protocol, such as "gift.svga",
            // throws MalformedURLException, which the catch below handles by hiding the overlay.
            URL url = new URL(strUrl);
            // Decoding completes later through ParseCompletion. onComplete wraps the decoded
            // entity in an SVGADrawable, installs it on svgaImg and starts playback. onError hides
            // the overlay so it does not stay up empty.
            s.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    binding.svgaRoot.svgaImg.setImageDrawable(drawable);
                    binding.svgaRoot.svgaImg.startAnimation();
                }

                @Override
                public void onError() {
                    binding.svgaRoot.getRoot().setVisibility(View.GONE);
                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(List<? extends File> list) {

                }
            });


        } catch (MalformedURLException e) {
            e.printStackTrace();
            binding.svgaRoot.getRoot().setVisibility(View.GONE);
        }
    }


    /***********************
     ****************** TRTC部分回调 **************
     **********************/
    private void initEvent() {

    }

    protected abstract void systemkick();

    /**
     * Receives true from onEnterRoom below, once the local user has entered the room.
     */
    protected abstract void refreshUI(boolean joinSuccess);

    /**
     * Room event listener passed to TRTCCloud in joinChannel. Most overrides only forward to the
     * default implementation. Just six have a body of their own: onEnterRoom, onExitRoom,
     * onRemoteUserEnterRoom, onRemoteUserLeaveRoom, onUserVideoAvailable and
     * onUserSubStreamAvailable. They log, toggle containers or start and stop remote rendering.
     */
    protected TRTCCloudListener cloudListener = new TRTCCloudListener() {
        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            super.onError(errCode, errMsg, extraInfo);
        }

        @Override
        public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
            super.onWarning(warningCode, warningMsg, extraInfo);
        }

        @Override
        public void onEnterRoom(long result) {
            super.onEnterRoom(result);
            // The local container is revealed only here, after room entry, even though the preview
            // was attached to it before enterRoom.
            binding.localVideoViewContainer.setVisibility(View.VISIBLE);
            LogUtil.e("cloudListener", "onEnterRoom:" + result);
            // result is only logged; the subclass is always told true, whatever value the SDK
            // reports.
            refreshUI(true);
        }

        @Override
        public void onExitRoom(int reason) {
            super.onExitRoom(reason);
            LogUtil.e("cloudListener", "onExitRoom:" + reason);
        }

        @Override
        public void onSwitchRole(int errCode, String errMsg) {
            super.onSwitchRole(errCode, errMsg);
        }

        @Override
        public void onSwitchRoom(int errCode, String errMsg) {
            super.onSwitchRoom(errCode, errMsg);
        }

        @Override
        public void onConnectOtherRoom(String userId, int errCode, String errMsg) {
            super.onConnectOtherRoom(userId, errCode, errMsg);
        }

        @Override
        public void onDisConnectOtherRoom(int errCode, String errMsg) {
            super.onDisConnectOtherRoom(errCode, errMsg);
        }

        @Override
        public void onUpdateOtherRoomForwardMode(int errCode, String errMsg) {
            super.onUpdateOtherRoomForwardMode(errCode, errMsg);
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            super.onRemoteUserEnterRoom(userId);
            LogUtil.e("cloudListener", "onRemoteUserEnterRoom:" + userId);
        }


        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            super.onRemoteUserLeaveRoom(userId, reason);
            // Only the leave reason is logged, not the user id, so log lines alone cannot tell
            // which remote user left.
            LogUtil.e("cloudListener", "onRemoteUserLeaveRoom:" + reason);
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            super.onUserVideoAvailable(userId, available);
            LogUtil.e("cloudListener", "onUserVideoAvailable:" + userId + "\tavailable:" + available);

            // When a remote user's main video appears, the remote container is made visible and
            // the big stream is rendered into it. When the video goes away, rendering stops but
            // the container keeps its visibility.
            if (available) {
                binding.remoteVideoViewContainer.setVisibility(View.VISIBLE);
                // All remote users render into the same container, so if a second user's video
                // became available it would be drawn into the view used for the first.
                mTRTCCloud.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, binding.remoteVideoViewContainer);
            } else {
                mTRTCCloud.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
            }
        }

        @Override
        public void onUserSubStreamAvailable(String userId, boolean available) {
            super.onUserSubStreamAvailable(userId, available);
            LogUtil.e("cloudListener", "onUserSubStreamAvailable:" + userId + "\tavailable:" + available);
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            super.onUserAudioAvailable(userId, available);
        }

        @Override
        public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
            super.onFirstVideoFrame(userId, streamType, width, height);

        }

        @Override
        public void onFirstAudioFrame(String userId) {
            super.onFirstAudioFrame(userId);
        }

        @Override
        public void onSendFirstLocalVideoFrame(int streamType) {
            super.onSendFirstLocalVideoFrame(streamType);

        }

        @Override
        public void onSendFirstLocalAudioFrame() {
            super.onSendFirstLocalAudioFrame();
        }

        @Override
        public void onRemoteVideoStatusUpdated(String userId, int streamType, int streamStatus, int reason, Bundle extrInfo) {
            super.onRemoteVideoStatusUpdated(userId, streamType, streamStatus, reason, extrInfo);
        }

        @Override
        public void onRemoteAudioStatusUpdated(String userId, int streamStatus, int reason, Bundle extrInfo) {
            super.onRemoteAudioStatusUpdated(userId, streamStatus, reason, extrInfo);
        }

        @Override
        public void onUserVideoSizeChanged(String userId, int streamType, int newWidth, int newHeight) {
            super.onUserVideoSizeChanged(userId, streamType, newWidth, newHeight);
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality curQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
            super.onNetworkQuality(curQuality, arrayList);
        }

        @Override
        public void onStatistics(TRTCStatistics statis) {
            super.onStatistics(statis);
        }

        @Override
        public void onSpeedTestResult(TRTCCloudDef.TRTCSpeedTestResult result) {
            super.onSpeedTestResult(result);
        }

        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
        }

        @Override
        public void onTryToReconnect() {
            super.onTryToReconnect();
        }

        @Override
        public void onConnectionRecovery() {
            super.onConnectionRecovery();
        }

        @Override
        public void onCameraDidReady() {
            super.onCameraDidReady();
        }

        @Override
        public void onMicDidReady() {
            super.onMicDidReady();
        }

        @Override
        public void onAudioRouteChanged(int newRoute, int oldRoute) {
            super.onAudioRouteChanged(newRoute, oldRoute);
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            super.onUserVoiceVolume(userVolumes, totalVolume);
        }

        @Override
        public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] msg) {
            super.onRecvCustomCmdMsg(userId, cmdID, seq, msg);
        }

        @Override
        public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int missed) {
            super.onMissCustomCmdMsg(userId, cmdID, errCode, missed);
        }

        @Override
        public void onRecvSEIMsg(String userId, byte[] message) {
            super.onRecvSEIMsg(userId, message);
        }

        @Override
        public void onStartPublishing(int err, String errMsg) {
            super.onStartPublishing(err, errMsg);
        }

        @Override
        public void onStopPublishing(int err, String errMsg) {
            super.onStopPublishing(err, errMsg);
        }

        @Override
        public void onStartPublishCDNStream(int err, String errMsg) {
            super.onStartPublishCDNStream(err, errMsg);
        }

        @Override
        public void onStopPublishCDNStream(int err, String errMsg) {
            super.onStopPublishCDNStream(err, errMsg);
        }

        @Override
        public void onSetMixTranscodingConfig(int err, String errMsg) {
            super.onSetMixTranscodingConfig(err, errMsg);
        }

        @Override
        public void onStartPublishMediaStream(String taskId, int code, String msg, Bundle extrInfo) {
            super.onStartPublishMediaStream(taskId, code, msg, extrInfo);
        }

        @Override
        public void onUpdatePublishMediaStream(String taskId, int code, String msg, Bundle extrInfo) {
            super.onUpdatePublishMediaStream(taskId, code, msg, extrInfo);
        }

        @Override
        public void onStopPublishMediaStream(String taskId, int code, String msg, Bundle extrInfo) {
            super.onStopPublishMediaStream(taskId, code, msg, extrInfo);
        }

        @Override
        public void onCdnStreamStateChanged(String cdnUrl, int status, int err, String errMsg, Bundle extrInfo) {
            super.onCdnStreamStateChanged(cdnUrl, status, err, errMsg, extrInfo);
        }

        @Override
        public void onScreenCaptureStarted() {
            super.onScreenCaptureStarted();
        }

        @Override
        public void onScreenCapturePaused() {
            super.onScreenCapturePaused();
        }

        @Override
        public void onScreenCaptureResumed() {
            super.onScreenCaptureResumed();
        }

        @Override
        public void onScreenCaptureStopped(int reason) {
            super.onScreenCaptureStopped(reason);
        }

        @Override
        public void onLocalRecordBegin(int errCode, String storagePath) {
            super.onLocalRecordBegin(errCode, storagePath);
        }

        @Override
        public void onLocalRecording(long duration, String storagePath) {
            super.onLocalRecording(duration, storagePath);
        }

        @Override
        public void onLocalRecordComplete(int errCode, String storagePath) {
            super.onLocalRecordComplete(errCode, storagePath);
        }
    };


    /***********************
     ****************** TRTC部分初始化 **************
     **********************/

    protected void initTRTC() {

    }

    /**
     * Joins a room as the logged-in user. b selects the scene: true gives VIDEOCALL with camera
     * preview, and false gives AUDIOCALL with microphone only. For example, joinChannel(false,
     * "room1") skips the preview, starts speech-quality audio and enters "room1" in the audio-call
     * scene.
     */
    protected void joinChannel(boolean b, String strRoomId) {

        // sharedInstance returns the same SDK object on each call, so calling this method again
        // replaces the listener on that one instance rather than creating a second one.
        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
        // 设置 SDK 回调
        mTRTCCloud.setListener(cloudListener);

        TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
        trtcParams.strRoomId = strRoomId;
        // The numeric user id is turned into a string by concatenating an empty string; for
        // example id 1234 becomes "1234".
        trtcParams.userId = ChatApp.getApp().getUser_2().getId() + "";
        trtcParams.sdkAppId = TRTC_APP_ID;
        // The signature is built from the same id string used for userId, so the two values passed
        // to enterRoom refer to one user.
        trtcParams.userSig = GenerateTestUserSig.genTestUserSig(ChatApp.getApp().getUser_2().getId() + "");
        // 视频通话或语音通话场景
        int trtcScene = b ? TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL : TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL;
        // In video mode the camera preview starts before enterRoom, so capture is already running
        // when the room is joined. The first argument selects the front camera and renders into
        // the local container.
        if (b) {
            mTRTCCloud.startLocalPreview(true, binding.localVideoViewContainer);
        }
        // Audio capture starts for both scenes, using the speech quality preset, before the room
        // is entered.
        mTRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH);
        // Entry is asynchronous; its outcome arrives through cloudListener.onEnterRoom, which was
        // registered above.
        mTRTCCloud.enterRoom(trtcParams, trtcScene);
    }

    protected void getSwToken(String userid, String channel, SimpleCallBack<String> mcallback) {

    }

    protected void joinChannel(String mStrRoomIdTm, int type) {

    }

    protected abstract void joinChannelSuccess(String channel, int uid);


    protected abstract void rejoinChannel(String token);

    protected void switchCamera() {
    }
}
