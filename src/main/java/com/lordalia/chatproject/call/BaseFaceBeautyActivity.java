/*
 * Provides a base call screen for audio and video calls over Tencent TRTC. It applies face-beauty
 * processing to the local camera texture and can play SVGA animations over the call. A subclass
 * calls initTRTC to fetch the shared TRTCCloud, take its device manager and register
 * cloudListener, then calls joinChannel to build the video views, encoder settings and beauty hook
 * before starting audio and entering the room. Room and stream events from cloudListener reach the
 * subclass through getType, refreshUI, hangUp and exitRoom. The container and video view are
 * static fields, so every instance of the activity shares the same video view.
 */
package com.lordalia.chatproject.call;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.opengl.EGL14;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.listener.FURendererListener;
import com.lordalia.chatproject.base.BaseActivity;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.call.floatwindow.FloatCallMineView;
import com.lordalia.chatproject.call.tools.CallingBellFeature;
import com.lordalia.chatproject.call.view.VideoCallBaseView;
import com.lordalia.chatproject.databinding.ActivityMainCallBinding;
import com.lordalia.chatproject.facebeauty.data.FaceBeautyDataFactory;
import com.lordalia.chatproject.im.GenerateTestUserSig;
import com.lordalia.chatproject.util.ActivityCore;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ToastUtil;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.liteav.TXLiteAVCode;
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
 * Subclasses supply the call-type switch and the UI reactions, and this class drives them from
 * TRTC callbacks. The view binding comes from the main call layout.
 */
public abstract class BaseFaceBeautyActivity extends BaseActivity<ActivityMainCallBinding> {

    private TXCloudVideoView mTXCVVLocalPreviewView;
    /**
     * Static and never assigned in this class, so a subclass must set it before joinChannel runs
     * with getType() == 2, because that branch clears it and adds the video view to it.
     */
    protected static RelativeLayout rlVideoContainer;
    /**
     * Static so one VideoCallBaseView is reused across activity instances. joinChannel detaches it
     * from any old parent before adding it again.
     */
    protected static VideoCallBaseView videoView;
    /**
     * Filled by initTRTC, or lazily by switchCamera. The listener callbacks and joinChannel use it
     * without a null check, so initTRTC has to run first.
     */
    protected TRTCCloud mTRTCCloud;
    private Activity mContext;
    protected TXDeviceManager mTXDeviceManager;
    protected CallingBellFeature callingBellFeature;

    protected final String[] REQUESTED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
    };

    private boolean mEnableFloatView = true;
    protected FloatCallMineView mFloatCallView;
    private boolean isSwitchCamera = true;

    private boolean isVideo = false;


    @Override
    protected ActivityMainCallBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivityMainCallBinding.inflate(layoutInflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android 8.0 (API 26) can throw when a translucent or floating activity fixes its
        // orientation, so the orientation is adjusted before super.onCreate applies the window.
        if (Build.VERSION.SDK_INT == 26) {
            if (ActivityCore.isTranslucentOrFloating(this)) {
                ActivityCore.fixOrientation(this);
            }
        }
        super.onCreate(savedInstanceState);
        mContext = this;
        // Built after super.onCreate so it receives a fully created activity as its context.
        callingBellFeature = new CallingBellFeature(mContext);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Companion to the API 26 check in onCreate: in that same case, orientation requests are
        // dropped with a log line instead of reaching the framework.
        if ((Build.VERSION.SDK_INT == 26) && ActivityCore.isTranslucentOrFloating(this)) {
            LogUtil.i("", "avoid calling setRequestedOrientation when Oreo.");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Empty and never calls super, so the back key cannot close the call screen. Leaving the call
     * has to go through the subclass's own hang-up path.
     */
    @Override
    public void onBackPressed() {

    }


    @Override
    public void initView(final Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initEvent();
    }

    /**
     * 销毁设置
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    private volatile boolean isDestroyed = false;



    /**
     * Posts to the UI thread, so it can be called from SDK callback threads. If the application
     * context is null it returns without showing anything.
     */
    protected final void showLongToast(final String msg) {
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
     * Works even before initTRTC, because it fetches the shared TRTCCloud and its device manager
     * on demand and keeps them in the fields.
     */
    protected void switchCamera(){
        if(mTXDeviceManager==null){
            if(mTRTCCloud==null){
                mTRTCCloud=TRTCCloud.sharedInstance(this.getApplicationContext());
            }
            mTXDeviceManager=mTRTCCloud.getDeviceManager();
        }
        // The compound XOR flips the flag before passing it on. It starts true, so the first call
        // passes false, the second passes true, and so on.
        mTXDeviceManager.switchCamera(isSwitchCamera^=true);
    }

    /**
     * true routes audio to the earpiece, false to the speakerphone. It relies on mTXDeviceManager
     * already being set by initTRTC or switchCamera.
     */
    protected void audioRoute(boolean isReceive){
        if(isReceive){
            mTXDeviceManager.setAudioRoute(TXDeviceManager.TXAudioRoute.TXAudioRouteEarpiece);
        }else{
            mTXDeviceManager.setAudioRoute(TXDeviceManager.TXAudioRoute.TXAudioRouteSpeakerphone);
        }
    }

    /**
     * Shows the SVGA overlay and loads the animation from the given URL. The overlay hides itself
     * in each of these cases: a tap, the end of playback, a parse error or a malformed URL.
     */
    protected void playSVGA(String gifUrl) {

        // Alpha 0 makes the overlay background fully transparent, so the call stays visible behind
        // the animation.
        binding.svgaRoot.llSvga.getBackground().setAlpha(0);
        binding.svgaRoot.getRoot().setVisibility(View.VISIBLE);
        // Tapping anywhere on the overlay hides it even while the animation is still playing.
        binding.svgaRoot.llSvga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.svgaRoot.getRoot().setVisibility(View.GONE);
            }
        });

        // Only onFinished does anything; it hides the overlay once playback ends. The pause,
        // repeat and step hooks are intentionally empty.
        binding.svgaRoot.svgaImg.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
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


        // The shared parser is initialised with this activity before each decode.
        SVGAParser parser = SVGAParser.Companion.shareParser();
        parser.init(this);
        URL url = null;
        try {
            url = new URL(gifUrl);
            // onComplete wraps the decoded entity in a drawable and starts it. onError hides the
            // overlay on the UI thread. The play callback ignores the cached files it receives.
            parser.decodeFromURL(url, new SVGAParser.ParseCompletion() {

                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    binding.svgaRoot.svgaImg.setImageDrawable(drawable);
                    binding.svgaRoot.svgaImg.startAnimation();
                }

                @Override
                public void onError() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.svgaRoot.getRoot().setVisibility(View.GONE);
                        }
                    });
                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(List<? extends File> list) {

                }
            });
        } catch (MalformedURLException e) {
            // A string that is not a valid URL never reaches the parser; the overlay is hidden at
            // once.
            e.printStackTrace();
            binding.svgaRoot.getRoot().setVisibility(View.GONE);
        }


    }


    // 事件监听类
    protected TRTCCloudListener cloudListener = new TRTCCloudListener() {
        //        错误通知，表示 SDK 不可恢复的错误，一定要监听并分情况给用户适当的界面提示，详细信息可以参照 错误码 。 @param errCode 错误码 @param errMsg 错误信息 @param extraInfo 扩展信息字段，个别错误码可能会带额外的信息帮助定位问题
        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            super.onError(errCode, errMsg, extraInfo);
            Log.d("Navigation", "sdk callback onError");
            // Only a failed room entry ends the call through hangUp; all other error codes are
            // just logged.
            if (errCode == TXLiteAVCode.ERR_ROOM_ENTER_FAIL) {
                hangUp();
            }
        }

        /**
         * 警告回调，用于告知您一些非严重性问题，例如出现卡顿或可恢复的解码失败。
         * @param warningCode  警告码
         * @param warningMsg   警告信息
         * @param extraInfo    扩展信息字段
         */
        @Override
        public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
            super.onWarning(warningCode, warningMsg, extraInfo);
        }

        //        已加入房间的回调 @param elapsed 从调用 {@link TRTCCloud # enterRoom} 接口开始到进房成功所经历的毫秒数，如果返回 -1 代表进房失败。
        @Override
        public void onEnterRoom(long elapsed) {
            super.onEnterRoom(elapsed);
            // On entering the room, only a type 2 call reveals the container from the binding.
            if(getType()==2){
                binding.rlVideoContainer.setVisibility(View.VISIBLE);
            }
            LogUtil.e("cloudListener", "onEnterRoom:" + elapsed);

        }

        //        离开房间的回调 @param reason 离开原因
        @Override
        public void onExitRoom(int reason) {
            super.onExitRoom(reason);
            LogUtil.e("cloudListener", "onExitRoom:" + reason);
            // Any exit from the room, whatever the reason code, hands control to the subclass
            // through exitRoom.
            exitRoom();
        }

        /**
         * 有用户加入当前房间 @param userId 用户标识
         */
        @Override
        public void onRemoteUserEnterRoom(String userId) {
            super.onRemoteUserEnterRoom(userId);
            LogUtil.e("cloudListener", "onRemoteUserEnterRoom:" + userId);
        }

        /**
         *    		有用户离开当前房间 		@param userId  用户标识 		@param reason  离开原因，0表示用户主动退出房间，1表示用户超时退出，2表示被踢出房间 		 */
        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            super.onRemoteUserLeaveRoom(userId, reason);
            LogUtil.e("cloudListener", "onRemoteUserLeaveRoom:" + reason);
            // The offline toast appears only when LogUtil.isNeedLog is set. exitRoom then runs in
            // every case, so one remote user leaving ends the local call.
            if (LogUtil.isNeedLog) {
                ToastUtil.showToast("userId" + userId + "\t离线" + reason);
            }
            exitRoom();
        }


        /**
         * 远端用户是否存在可播放的主路画面（一般用于摄像头）
         * @param userId        用户标识
         * @param available     画面是否开启 true:打开  false:关闭
         */
        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            super.onUserVideoAvailable(userId, available);
            LogUtil.e("cloudListener", "onUserVideoAvailable:" + userId + "\tavailable:" + available);
            if (getType() == 2) {
                LogUtil.e("cloudListener", "onUserVideoAvailable 2");
                // This branch runs only while the global Constants.isConnected is false. It swaps
                // the layout so the local preview moves into the small window and the remote
                // stream fills the large one, then tells the subclass the call is live. If the
                // flag is already set or video became unavailable, only a log line is written.
                if (available && !Constants.isConnected) {
                    LogUtil.e("cloudListener", "onUserVideoAvailable 3");
                    // The small window is shown with an empty user name before the local preview
                    // is moved into it.
                    videoView.getSmallLayout().setVisibility(View.VISIBLE);
                    videoView.getSmallLayout().setUserName("");
                    videoView.getSmallLayout().setVideoAvailable(true);
                    mTRTCCloud.startLocalPreview(true, videoView.getSmallLayout().getVideoView());
                    mTRTCCloud.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,
                            videoView.getLargeLayout().getVideoView());
                    refreshUI(true);
                } else {
                    LogUtil.e("cloudListener", "onUserVideoAvailable 4");
                }
            }
        }

        /**
         * 远端用户是否存在可播放的辅路画面（一般用于屏幕分享）
         * @param userId 用户标识
         * @param available 画面是否开启
         */
        @Override
        public void onUserSubStreamAvailable(String userId, boolean available) {
            super.onUserSubStreamAvailable(userId, available);
            LogUtil.e("cloudListener", "onUserSubStreamAvailable:" + userId + "\tavailable:" + available);
        }


        /**
         * 远端用户是否存在可播放的音频流
         * @param userId        用户标识
         * @param available    声音是否开启 true:打开  false:关闭
         */
        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            super.onUserAudioAvailable(userId, available);
            // An audio-only call (type 1) counts as connected as soon as remote audio becomes
            // available and Constants.isConnected is still false.
            if (getType() == 1 && !Constants.isConnected && available) {
                refreshUI(true);
            }
        }


        /**
         * 远端视频状态发生变化
         */
        @Override
        public void onRemoteVideoStatusUpdated(String userId, int streamType, int streamStatus, int reason, Bundle extrainfo) {
            super.onRemoteVideoStatusUpdated(userId, streamType, streamStatus, reason, extrainfo);

        }

        /**
         * 远端音频状态发生变化
         * @param userId 用户 ID
         * @param streamStatus 远端音频状态：
         *                     {@link TRTCCloudDef#TRTC_AUDIO_STREAM_STATUS_STOPPED}：远端音频停止
         *                     {@link TRTCCloudDef#TRTC_AUDIO_STREAM_STATUS_PLAYING}：远端音频播放中
         *                     {@link TRTCCloudDef#TRTC_AUDIO_STREAM_STATUS_LOADING}：远端音频缓冲中
         * @param reason 远端音频状态改变的原因
         * @param extrainfo 额外信息
         */
        @Override
        public void onRemoteAudioStatusUpdated(String userId, int streamStatus, int reason, Bundle extrainfo) {
            super.onRemoteAudioStatusUpdated(userId, streamStatus, reason, extrainfo);

        }

        /**
         * 当视频大小发生改变回调。
         * @param userId      房间内的用户用户ID。
         * @param streamType  为 {@link TRTCCloudDef#TRTC_VIDEO_STREAM_TYPE_BIG}表示摄像头画面，
         *                    {@link TRTCCloudDef#TRTC_VIDEO_STREAM_TYPE_SMALL} 表示小画面，
         *                    {@link TRTCCloudDef#TRTC_VIDEO_STREAM_TYPE_SUB} 表示屏幕分享画面，
         * @param newWidth    视频流新的宽度。
         * @param newHeight   视频流新的高度。
         */
        @Override
        public void onUserVideoSizeChanged(String userId, int streamType, int newWidth, int newHeight) {
            super.onUserVideoSizeChanged(userId, streamType, newWidth, newHeight);
        }

        //     * 网络质量，统计当前网络的上行和下行质量 * * @param localQuality 上行网络质量 * @param remoteQuality 下行网络质量
        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
            super.onNetworkQuality(localQuality, remoteQuality);
        }

        //        音频路由（扬声器或听筒）发生变化时会收到此通知
//        @param newRoute 新的音频路由
//        @param oldRoute 旧的音频路由
        @Override
        public void onAudioRouteChanged(int newRoute, int oldRoute) {
            super.onAudioRouteChanged(newRoute, oldRoute);
        }

        /**
         * SDK 内部的音量大小，取值范围为0 - 100。
         * 接口仅在本地设备调用 {@link TRTCCloud#enableAudioVolumeEvaluation(int)} 开启音量回报后生效
         * @param userVolumes   所有正在说话的房间成员音量，取值范围 0 - 100。
         * @param totalVolume  所有远端成员的总音量, 取值范围 0 - 100。
         */
        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            super.onUserVoiceVolume(userVolumes, totalVolume);
        }


        /**
         * 本地录制开始回调通知。
         * @param errCode    0：开始录制成功，其他值：开始录制失败。
         * @param storagePath 录制文件路径。
         */
        @Override
        public void onLocalRecordBegin(int errCode, String storagePath) {
            super.onLocalRecordBegin(errCode, storagePath);

        }

        /**
         * 本地录制中间事件回调通知。
         * @param duration    录制时长 ms。
         * @param storagePath 录制文件路径。
         */
        @Override
        public void onLocalRecording(long duration, String storagePath) {
            super.onLocalRecording(duration, storagePath);
        }

        /**
         * 本地录制结束回调通知。
         * @param errCode     0：录制成功结束，其他值：录制错误结束。
         * @param storagePath 录制文件路径。
         */
        @Override
        public void onLocalRecordComplete(int errCode, String storagePath) {
            super.onLocalRecordComplete(errCode, storagePath);
        }
    };

    /**
     * Must run before joinChannel, audioRoute or any callback use. It fetches the shared TRTCCloud
     * singleton, caches its device manager and registers cloudListener as its event listener.
     */
    protected void initTRTC() {
        mTRTCCloud = TRTCCloud.sharedInstance(this.getApplicationContext());
        mTXDeviceManager=mTRTCCloud.getDeviceManager();
        mTRTCCloud.setListener(cloudListener);
    }

    /**
     * Builds the room parameters from the current user, prepares video when getType() == 2, then
     * starts speech-quality audio and enters the room. The scene passed to enterRoom comes from
     * isAnchor, while the video setup depends on getType(), so the two are chosen independently.
     */
    protected void joinChannel(boolean isAnchor, String roomId) {

        // 填写相关参数
        TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
        trtcParams.strRoomId = roomId;
        // The user ID and the signature are both derived from the same user ID, so they always
        // describe the same account.
        trtcParams.userId = String.valueOf(ChatApp.getApp().getUser_2().getId());
        trtcParams.sdkAppId = 0; // TRTC SDKAppID
        trtcParams.userSig = GenerateTestUserSig.genTestUserSig(String.valueOf(ChatApp.getApp().getUser_2().getId()));
        // 应用场景：0 视频通话，2 语音通话
        int scene = isAnchor ? 0 : 2;
        // Video set-up order matters: the container is emptied, the shared view is attached, local
        // preview starts in the large window, then encoder and beauty settings are applied. All of
        // this happens before enterRoom.
        if (getType() == 2) {
            rlVideoContainer.removeAllViews();
            // A view that is still attached elsewhere must be removed from its old parent first,
            // or addView would reject a child that already has a parent.
            if (videoView != null) {
                if (videoView.getParent() != null) {
                    ((ViewGroup) videoView.getParent()).removeView(videoView);
                }
            } else {
                // Created with the application context because it is held in a static field and
                // outlives this activity.
                videoView = new VideoCallBaseView(this.getApplicationContext());
            }
            rlVideoContainer.addView(videoView);
            rlVideoContainer.setVisibility(View.VISIBLE);
            videoView.getLargeLayout().setVideoAvailable(true);
            // Before the remote side appears, the local camera fills the large window.
            // onUserVideoAvailable later moves it into the small window.
            mTRTCCloud.startLocalPreview(true, videoView.getLargeLayout().getVideoView());
            initVideoParams(mTRTCCloud);
            initCallBeautyParams();
        }
        // Audio starts for both audio and video calls, just before entering the room.
        mTRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH);
        mTRTCCloud.enterRoom(trtcParams, scene);

    }



    // 设置视频编码参数
    private void initVideoParams(TRTCCloud mTRTCCloud) {
        // The encoder settings are fixed: 15 frames per second and a bitrate of 550. The
        // resolution and resolution-mode fields take raw integer codes that TRTC interprets.
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoFps = 15;
        encParam.videoBitrate = 550;
        encParam.videoResolution = 108;
        encParam.videoResolutionMode = 1;
        mTRTCCloud.setVideoEncoderParam(encParam);
    }

    /**
     * Both beauty objects are process-wide singletons fetched when the activity is built, so all
     * call screens share their state.
     */
    private FURenderer mFURenderer = FURenderer.getInstance();
    private FURenderKit mFURenderKit = FURenderKit.getInstance();


    /**
     * Registers a local video-processing hook that runs every camera frame, as an OpenGL 2D
     * texture, through the face-beauty renderer before TRTC encodes it.
     */
    private void initCallBeautyParams() {

        // 设置输入纹理的type
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);

        // The texture type is set first, and setup then runs with the activity as context, both
        // before the GL hook is registered.
        mFURenderer.setup(mContext);


        // The hook is attached to the TRTCCloud instance that TUICallEngine returns, not through
        // mTRTCCloud. On that instance the callbacks bracket each GL context: created, then
        // per-frame processing, then destroyed.
        TUICallEngine.createInstance(mContext).getTRTCCloudInstance()
                .setLocalVideoProcessListener(TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D, TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE,
                        new TRTCCloudListener.TRTCVideoFrameListener() {
                            @Override
                            public void onGLContextCreated() {
                                // Beauty data and renderer preparation are done here because
                                // FURenderKit must only be touched on the GL thread that owns this
                                // context.
                                LogUtil.i("Navigation", "tex onGLContextCreated: " + EGL14.eglGetCurrentContext());
                                /**
                                 * 注意：切勿在非 GLThread 线程调用 FURenderKit ，否则会触发 OpenGL 相关错误
                                 */
                                // 设置美颜
                                mFURenderKit.setFaceBeauty(FaceBeautyDataFactory.faceBeauty);

                                // Every listener hook is left empty; only the preparation side
                                // effect is needed.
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
                                // Logs the size, texture ID, rotation and pixel format of every
                                // frame at verbose level.
                                Log.v("Navigation", String.format("process video frame, w %d, h %d, tex %d, rotation %d, pixel format %d",
                                        srcFrame.width, srcFrame.height, srcFrame.texture.textureId, srcFrame.rotation, srcFrame.pixelFormat));
                                System.nanoTime();

                                // 美颜传入 srcFrame.texture.textureId，结果写入 dstFrame
                                dstFrame.texture.textureId = mFURenderer.onDrawFrameInput(srcFrame.texture.textureId, srcFrame.width, srcFrame.height);

                                // The beautified texture ID returned by onDrawFrameInput goes into
                                // dstFrame, and returning 0 hands that frame back to TRTC for
                                // encoding.
                                return 0;
                            }

                            @Override
                            public void onGLContextDestory() {
                                // The renderer is released when the GL context goes away. A later
                                // context goes through onGLContextCreated again and prepares the
                                // renderer afresh.
                                mFURenderer.release();

                                LogUtil.i("Navigation", "tex onGLContextDestory: " + EGL14.eglGetCurrentContext());
                            }
                        });
    }


    private void initEvent() {

    }

    protected void joinChannel(String channelId, int uid) {

    }

    protected abstract void joinChannelSuccess(String channelName, int uid);

    /**
     * Called with true when the remote stream first becomes available: video for type 2, audio for
     * type 1.
     */
    protected abstract void refreshUI(boolean joinSuccess);

    /**
     * Called when TRTC reports that entering the room failed.
     */
    protected abstract void hangUp();

    /**
     * Called when the local side leaves the room and also when any remote user leaves.
     */
    protected abstract void exitRoom();

    /**
     * Selects the call kind used by the branches above: 2 sets up the video views and preview, and
     * 1 is treated as connected on remote audio.
     */
    protected abstract int getType();

    protected abstract void rejoinChannel(String channelName);

    protected abstract void systemkick();

}
