/*
 * Runs the shared logic of a call screen for voice (type 1) and video (type 2) calls. A subclass
 * calls joinChannel(boolean, String), which gets the shared TRTCCloud, attaches cloudListener,
 * builds room parameters from the current user's id, starts the local camera preview and
 * face-beauty frame processing for video calls, starts the microphone and enters the room. From
 * then on cloudListener drives the UI: it shows the video area, moves the local and remote video
 * into the small and large layouts, and calls the subclass's refreshUI. exitRoom tears all of this
 * down when room entry fails or the remote user leaves. The subclass supplies getType and
 * refreshUI, and playSVGA shows a gift animation overlay on top of the call.
 */
package com.lordalia.chatproject.call;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.opengl.EGL14;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.listener.FURendererListener;
import com.lordalia.chatproject.base.BaseActivity;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.call.floatwindow.FloatCallMineView;
import com.lordalia.chatproject.call.floatwindow.FloatWindowMineService;
import com.lordalia.chatproject.databinding.ActivityMainVoiceBinding;
import com.lordalia.chatproject.facebeauty.data.FaceBeautyDataFactory;
import com.lordalia.chatproject.im.GenerateTestUserSig;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ToastUtil;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.liteav.TXLiteAVCode;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 通话页面基类，目前和tui粘性较大
 * 视频，语音
 */
public abstract class BaseFaceBeautyActivityOld2 extends BaseActivity<ActivityMainVoiceBinding> {

    private static final String TAG = "Navigation";
    /**
     * Microphone and camera, the two runtime permissions a voice or video call needs.
     */
    protected final String[] REQUESTED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
    };
    protected TRTCCloud mTRTCCloud; // SDK 核心类
    /**
     * Receives room callbacks once joinChannel registers it. exitRoom removes it again before the
     * shared instance is destroyed, so no callback reaches this activity after the call ends.
     */
    protected TRTCCloudListener cloudListener = new TRTCCloudListener() {
        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            super.onError(errCode, errMsg, extraInfo);
            Log.d("Navigation", "sdk callback onError");
            // Only a failed room entry ends the call here. Other error codes are just logged.
            if (errCode == TXLiteAVCode.ERR_ROOM_ENTER_FAIL) {
                exitRoom();
            }
        }

        @Override
        public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
            super.onWarning(warningCode, warningMsg, extraInfo);
        }

        @Override
        public void onEnterRoom(long result) {
            super.onEnterRoom(result);

            // For video calls the video area is shown whatever the result value is, whether it
            // reports success or failure.
            if (getType() == 2) {
                binding.videoView.setVisibility(View.VISIBLE);
            }

            LogUtil.e("cloudListener", "onEnterRoom:" + result);
        }

        @Override
        public void onExitRoom(int reason) {
            super.onExitRoom(reason);
            LogUtil.e("cloudListener", "onExitRoom:" + reason);
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            super.onRemoteUserEnterRoom(userId);
            LogUtil.e("cloudListener", "onRemoteUserEnterRoom:" + userId);
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            super.onRemoteUserLeaveRoom(userId, reason);
            LogUtil.e("cloudListener", "onRemoteUserLeaveRoom:" + reason);
            ToastUtil.showToast("userId" + userId + "\t离线" + reason);
            // One remote user leaving ends the whole call for this side.
            exitRoom();
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            super.onUserVideoAvailable(userId, available);

            LogUtil.e("cloudListener", "onUserVideoAvailable:" + userId + "\tavailable:" + available);
            // Runs on every availability change, true or false. The local preview is moved from
            // the large layout (where joinChannel put it) into the small one, so the large layout
            // is left free for the remote user.
            binding.videoView.getSmallLayout().setVisibility(View.VISIBLE);
            binding.videoView.getSmallLayout().setVideoAvailable(true);
            mTRTCCloud.startLocalPreview(true, binding.videoView.getSmallLayout().getVideoView());
            binding.videoView.getLargeLayout().setVideoAvailable(available);
            // A false value stops only the remote big stream. The local preview stays in the small
            // layout.
            if (available) {
                mTRTCCloud.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, binding.videoView.getLargeLayout().getVideoView());
            } else {
                mTRTCCloud.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
            }
            if (getType() == 2) {
                refreshUI(true);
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
            // Voice calls refresh the UI on any audio availability change, with true passed even
            // when available is false.
            if (getType() == 1) {
                refreshUI(true);
            }

        }

        /**
         * 远端画面质量通知回调
         */
        @Override
        public void onRemoteVideoStatusUpdated(String userId, int streamType, int status, int reason, Bundle extraInfo) {
            super.onRemoteVideoStatusUpdated(userId, streamType, status, reason, extraInfo);
        }

        /**
         * 远端音频状态是否改变
         */
        @Override
        public void onRemoteAudioStatusUpdated(String userId, int status, int reason, Bundle extraInfo) {
            super.onRemoteAudioStatusUpdated(userId, status, reason, extraInfo);
        }

        /**
         * 摄像头视频大小发生改变
         */
        @Override
        public void onUserVideoSizeChanged(String userId, int streamType, int newWidth, int newHeight) {
            super.onUserVideoSizeChanged(userId, streamType, newWidth, newHeight);
        }

        /**
         * 当前通话的网络质量回调
         */
        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
            super.onNetworkQuality(localQuality, remoteQuality);
        }

        /**
         * 当前音频变化回调
         */
        @Override
        public void onAudioRouteChanged(int currentRoute, int fromRoute) {
            super.onAudioRouteChanged(currentRoute, fromRoute);
        }

        /**
         * 说话人音量大小回调
         *
         * 在此回调中，您可以获知谁在说话以及对应说话音量的实时大小
         * @param userVolumes       所有正在说话的用户的音量，包括本地麦克风采集用户，内容为一个 list，包含每一路音频的 userId，音量大小和vad状态
         *                          userId 为该用户 Id，使用 null 代表当前用户的音量，音量大小取值范围为0 - 100。
         *                          vad（voice activity detection）为静音检测，使用云端的静音检测服务可以识别当前 userId 是否正在说话，取值为0或1，其中1代表正在说话，0代表没有说话
         *
         * @param totalVolume       所有远端用户的总音量，取值范围为0 - 100
         */
        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            super.onUserVoiceVolume(userVolumes, totalVolume);
        }

        @Override
        public void onLocalRecordBegin(int errCode, String storagePath) {
            super.onLocalRecordBegin(errCode, storagePath);
        }

        @Override
        public void onLocalRecording(long durationMs, String storagePath) {
            super.onLocalRecording(durationMs, storagePath);
        }

        @Override
        public void onLocalRecordComplete(int errCode, String storagePath) {
            super.onLocalRecordComplete(errCode, storagePath);
        }
    };

    private TXDeviceManager mTXDeviceManager;
    private TXCloudVideoView mTXCVVLocalPreviewView;
    private boolean mEnableFloatView = true;
    /**
     * Tracks the camera passed to switchCamera. It starts true, so the first switch passes false.
     */
    private boolean isSwitchCamera = true;

    protected FloatCallMineView mFloatCallView;

    private boolean isVideo = false;

    /**
     * Tracks the camera passed to switchCamera. It starts true, so the first switch passes false.
     */
    private volatile boolean isDestroyed = false;

    private Activity mContext;

    //美颜道具
    private FURenderer mFURenderer = FURenderer.getInstance();
    private FURenderKit mFURenderKit = FURenderKit.getInstance();

    /**
     * 通话类型：1 语音，2 视频
     */
    protected abstract int getType();

    @Override
    protected ActivityMainVoiceBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivityMainVoiceBinding.inflate(layoutInflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored so initCallBeautyParams can pass this activity to the beauty renderer and the
        // call engine. It is only set once onCreate has run.
        mContext = this;

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initEvent();
    }

    protected void initTRTC() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void initEvent() {

    }

    /**
     * 刷新ui
     */
    protected abstract void refreshUI(boolean isAudioAccept);

    /**
     * 显示toast
     *
     * @param msg
     */
    protected final void showLongToast(final String msg) {
        // Posts to the UI thread so it can be called from SDK callback threads. It does nothing if
        // there is no application context.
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
     * 切换前后置摄像头
     */
    protected void switchCamera() {
        // Flips the stored flag and then applies it, so calls alternate false, true, false.
        // mTXDeviceManager is only set by joinChannel(boolean, String), so this must not run
        // before that.
        isSwitchCamera = !isSwitchCamera;
        mTXDeviceManager.switchCamera(isSwitchCamera);
    }

    /**
     * 设置扬声器
     */
    protected void audioRoute(boolean isSelect) {
        // true selects the earpiece and false the speakerphone. Like switchCamera, it needs
        // joinChannel to have set mTXDeviceManager.
        if (isSelect) {
            mTXDeviceManager.setAudioRoute(TXDeviceManager.TXAudioRoute.TXAudioRouteEarpiece);
        } else {
            mTXDeviceManager.setAudioRoute(TXDeviceManager.TXAudioRoute.TXAudioRouteSpeakerphone);
        }
    }

    protected void playSVGA(String url) {
        // Makes the overlay background fully transparent, so only the animation shows over the
        // call.
        binding.svgaRoot.llSvga.getBackground().setAlpha(0);
        binding.svgaRoot.getRoot().setVisibility(View.VISIBLE);
        // A tap anywhere on the overlay hides it, even in the middle of playback.
        binding.svgaRoot.llSvga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.svgaRoot.getRoot().setVisibility(View.GONE);

            }
        });
        binding.svgaRoot.svgaImg.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                // Hides the overlay once playback ends, so it does not sit over the call with the
                // last frame showing.
                binding.svgaRoot.getRoot().setVisibility(View.GONE);
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        SVGAParser parser = SVGAParser.Companion.shareParser();
        // The shared parser is initialised with this activity before each decode.
        parser.init(this);
        try {
            parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
                    binding.svgaRoot.svgaImg.setImageDrawable(svgaDrawable);
                    binding.svgaRoot.svgaImg.startAnimation();
                }

                @Override
                public void onError() {
                    // Decode failures also hide the overlay instead of leaving an empty layer
                    // visible.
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


    /**
     * 加入房间
     */
    protected void joinChannel(String strRoomId, int role) {

    }

    protected abstract void rejoinChannel(String strRoomId);

    /**
     * 加入房间成功
     */
    protected abstract void joinChannelSuccess(String strRoomId, int role);

    protected abstract void systemkick();

    protected void joinChannel(boolean isAnchor, String strRoomId) {
        // Gets the process-wide shared instance and its device manager, which switchCamera and
        // audioRoute use afterwards.
        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
        mTXDeviceManager = mTRTCCloud.getDeviceManager();

        // 这些监听
        mTRTCCloud.setListener(cloudListener);

        TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
        trtcParams.strRoomId = strRoomId;
        // The room user id is the current user's numeric id as a string, and the signature is
        // generated from that same string.
        trtcParams.userId = String.valueOf(ChatApp.getApp().getUser_2().getId());
        trtcParams.sdkAppId = 0;
        trtcParams.userSig = GenerateTestUserSig.genTestUserSig(String.valueOf(ChatApp.getApp().getUser_2().getId()));

        // The scene follows isAnchor, not getType. true picks the video-call scene and false the
        // audio-call scene.
        int scene = isAnchor ? TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL : TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL;

        if (getType() == 2) {
            // 设置本地摄像头预览画面
            binding.videoView.getLargeLayout().setVideoAvailable(true);
            // The local preview first goes into the large layout. It moves to the small layout
            // once onUserVideoAvailable reports a remote stream.
            mTRTCCloud.startLocalPreview(true, binding.videoView.getLargeLayout().getVideoView());
            // Beauty processing is only set up for video calls, and only after the preview has
            // started.
            initCallBeautyParams();
        }
        // The microphone starts before enterRoom, so audio is already captured when the room is
        // joined.
        mTRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH);

        mTRTCCloud.enterRoom(trtcParams, scene);
    }

    /**
     * 初始化滤镜
     */
    private void initCallBeautyParams() {
        // Registers a texture-based frame listener on the call engine's TRTC instance. Every
        // captured camera frame then passes through the beauty renderer before it is sent. The
        // renderer is configured for common 2D textures and set up before the listener is
        // attached.
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);
        mFURenderer.setup(mContext);
        // 设置自定义美颜回调，并设置像素格式
        TUICallEngine.createInstance(mContext).getTRTCCloudInstance().setLocalVideoProcessListener(
                TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D, TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE, new TRTCCloudListener.TRTCVideoFrameListener() {
                    @Override
                    public void onGLContextCreated() {
                        LogUtil.i(TAG, "tex onGLContextCreated: " + EGL14.eglGetCurrentContext());
                        // bind
                        mFURenderKit.setFaceBeauty(FaceBeautyDataFactory.faceBeauty);// 设置默认美颜
                        // Renderer preparation is done inside the SDK's GL context callback,
                        // because the renderer needs the GL context that the frames are drawn on.
                        // The default beauty settings are applied first.
                        mFURenderer.prepareRenderer(new FURendererListener() {
                            @Override
                            public void onPrepare() {
                            }

                            @Override
                            public void onTrackStatusChanged(FUAIProcessorEnum type, int status) {

                            }

                            @Override
                            public void onFpsChanged(double fps, double callTime) {

                            }

                            @Override
                            public void onRelease() {

                            }
                        });
                    }

                    @Override
                    public int onProcessVideoFrame(TRTCCloudDef.TRTCVideoFrame srcFrame, TRTCCloudDef.TRTCVideoFrame dstFrame) {
                        Log.v(TAG, String.format("process video frame, w %d, h %d, tex %d, rotation %d, pixel format %d", srcFrame.width, srcFrame.height,
                                srcFrame.texture.textureId, srcFrame.rotation, srcFrame.pixelFormat));
                        long st = System.nanoTime();
                        // draw
                        dstFrame.texture.textureId = mFURenderer.onDrawFrameInput(srcFrame.texture.textureId, srcFrame.width, srcFrame.height);
                        return 0;
                    }

                    @Override
                    public void onGLContextDestory() {
                        // Releases the renderer when the SDK's GL context goes away, matching the
                        // prepareRenderer call made in onGLContextCreated.
                        mFURenderer.release();
                        LogUtil.i(TAG, "tex onGLContextDestory: " + EGL14.eglGetCurrentContext());
                    }
                });

    }

    /**
     * 退出房间
     * 退出房间操作不会立即触发，而是需要等待 SDK 释放占用的线程资源
     * 所以{@link TRTCCloudListener#onExitRoom(int)} 是真正退出的回调
     */
    private void exitRoom() {
        // Capture is stopped before the SDK's exitRoom, and the listener is cleared last. The
        // onExitRoom callback can therefore still arrive before the listener is removed, but never
        // after.
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.stopLocalPreview();
            // 调用 exitRoom 接口会执行退出操作
            mTRTCCloud.exitRoom();
            // 设置 trtc 监听器回调为空
            mTRTCCloud.setListener(null);
        }
        // The field is cleared and the shared instance destroyed even when mTRTCCloud was already
        // null, so repeated calls are harmless. After this, joinChannel must run again before any
        // device control is used.
        mTRTCCloud = null;
        TRTCCloud.destroySharedInstance();
        // The floating call window service is stopped only when a float view exists.
        if (mFloatCallView != null) {
            FloatWindowMineService.stopService(getApplicationContext());
        }
    }

}
