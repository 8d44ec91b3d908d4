/*
 * Moves a running video call between a full-screen layout and a floating window. On a normal
 * launch it joins a fixed room and puts a VideoCallBaseView into the container. One button moves
 * the call into the floating window and finishes the activity, and the other leaves the room.
 * Tapping the floating window stops its service, puts the video views back, and relaunches this
 * activity with isReload set. That launch re-attaches the existing view instead of joining again.
 * The container and the video view are static, so the same call views outlive the activity
 * instances that show them.
 */
package com.lordalia.chatproject.call;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.BaseActivity;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.call.base.CallingStatusManager;
import com.lordalia.chatproject.call.floatwindow.FloatCallMineView;
import com.lordalia.chatproject.call.floatwindow.FloatWindowMineService;
import com.lordalia.chatproject.call.view.VideoCallBaseView;
import com.lordalia.chatproject.databinding.FloatViewTestLayoutBinding;
import com.lordalia.chatproject.im.GenerateTestUserSig;
import com.lordalia.chatproject.trtc.utils.PermissionRequest;
import com.lordalia.chatproject.trtc.view.floatwindow.HomeWatcher;
import com.tencent.qcloud.tuikit.tuicallengine.utils.PermissionUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

public class FloatVIewTestActivity extends BaseActivity<FloatViewTestLayoutBinding> {

    private FloatCallMineView mFloatCallView;

    private boolean isReload;
    /**
     * Static so that updateBaseView and the next activity instance can reach the call views after
     * this activity has finished. onDestroy clears the container reference, but the video view is
     * kept on purpose.
     */
    private static RelativeLayout rlVideoContainer;
    private static VideoCallBaseView videoView;

    protected TRTCCloud mTRTCCloud; // SDK 核心类
    private Context mContext;
    private HomeWatcher mHomeWatcher;

    @Override
    protected FloatViewTestLayoutBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return FloatViewTestLayoutBinding.inflate(layoutInflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Intent intent = getIntent();

        rlVideoContainer = findViewById(R.id.rl_video_container);

        //判断是否是重新打开
        isReload = intent.getBooleanExtra("isReload", false);

        // The application context is used for the float view and for starting the service, so they
        // do not keep a finished activity alive.
        mContext = getApplicationContext();
        binding.rlFloatView.setOnClickListener(v -> {
            startFloatService();
        });

        binding.rlFloatView2.setOnClickListener(v -> {
            exitRoom();
        });

        // A reload comes from tapping the floating window. The call is still in progress, so only
        // the existing view is moved into the new container.
        if (!isReload) {
            joinChannel(true, "451999");
        } else {
            rlVideoContainer.removeAllViews();
            if (videoView != null) {
                // A view can have only one parent, so it is detached from the float window or an
                // old container before it is added here.
                if (videoView.getParent() != null) {
                    ((ViewGroup) videoView.getParent()).removeView(videoView);
                }
                rlVideoContainer.addView(videoView);
            }
        }

    }

    protected void joinChannel(boolean isAnchor, String strRoomId) {
        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());

        // 这些监听
        mTRTCCloud.setListener(cloudListener);

        TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
        trtcParams.strRoomId = strRoomId;
        trtcParams.userId = String.valueOf(ChatApp.getApp().getUser_2().getId());
        trtcParams.sdkAppId = 0;
        trtcParams.userSig = GenerateTestUserSig.genTestUserSig(String.valueOf(ChatApp.getApp().getUser_2().getId()));

        int scene = isAnchor ? TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL : TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL;

        // The static video view is reused if it exists and only created on first use. Either way
        // it is detached from any earlier parent and placed in this activity's container.
        rlVideoContainer.removeAllViews();
        if (videoView != null) {
            if (videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
        } else {
            videoView = new VideoCallBaseView(mContext);
        }
        rlVideoContainer.addView(videoView);
        rlVideoContainer.setVisibility(View.VISIBLE);

        // 设置本地摄像头预览画面
        videoView.getSmallLayout().setVisibility(View.VISIBLE);
        videoView.getLargeLayout().setVideoAvailable(true);
        // The local preview starts in the large layout. cloudListener moves it to the small layout
        // once remote video arrives.
        mTRTCCloud.startLocalPreview(true, videoView.getLargeLayout().getVideoView());

        mTRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH);

        mTRTCCloud.enterRoom(trtcParams, scene);
    }

    /**
     * 退出房间
     * 退出房间操作不会立即触发，而是需要等待 SDK 释放占用的线程资源
     * 所以{@link TRTCCloudListener#onExitRoom(int)} 是真正退出的回调
     */
    private void exitRoom() {
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.stopLocalPreview();
            // 调用 exitRoom 接口会执行退出操作
            mTRTCCloud.exitRoom();
            // 设置 trtc 监听器回调为空
            mTRTCCloud.setListener(null);
        }
        // Also clears the CallingStatusManager record, so no call is left recorded as active after
        // leaving.
        mTRTCCloud = null;
        TRTCCloud.destroySharedInstance();
        // 清除状态记录
        CallingStatusManager.sharedInstance(getApplicationContext()).clear();
        if (mFloatCallView != null) {
            FloatWindowMineService.stopService(getApplicationContext());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The room is left only when no floating window is taking over. When startFloatService
        // finishes the activity, the call keeps running in the float window.
        if (mFloatCallView == null) {
            exitRoom();
        }
        if (rlVideoContainer != null) {
            rlVideoContainer.removeAllViews();
            rlVideoContainer = null;
        }
        if (mHomeWatcher != null) {
            mHomeWatcher.stopWatch();
            mHomeWatcher = null;
        }
    }


    private void startFloatService() {
        // Does nothing when a float window already exists. Without overlay permission it only asks
        // for it, and the user must press again after granting it.
        if (mFloatCallView != null) {
            return;
        }
        if (!PermissionUtils.hasPermission(mContext)) {
            PermissionRequest.requestFloatPermission(mContext);
            return;
        }
        mFloatCallView = createFloatView();
        updateFloatView();
        FloatWindowMineService.startFloatService(mContext, mFloatCallView);
        // The activity finishes after the service takes the view. Because mFloatCallView is set by
        // then, onDestroy does not leave the room.
        finish();
    }


    private FloatCallMineView createFloatView() {
        FloatCallMineView floatCallMineView = new FloatCallMineView(mContext, videoView);
        // The order matters. The service is stopped and the float view's children removed, which
        // releases videoView from the window. The field is then cleared so the next
        // startFloatService is allowed. The view is stored again through updateBaseView, and the
        // activity is relaunched with isReload=true. FLAG_ACTIVITY_NEW_TASK is needed because
        // mContext is the application context.
        floatCallMineView.setOnClickListener(view -> {
            FloatWindowMineService.stopService(mContext);
            mFloatCallView.removeAllViews();
            mFloatCallView = null;
            resetVideoCloudView(videoView.getLargeLayout().getVideoView(), videoView.getSmallLayout().getVideoView());
            updateBaseView(videoView);
            Intent intent = new Intent(mContext, FloatVIewTestActivity.class);
            Bundle params = new Bundle();
            intent.putExtra("params", params);
            intent.putExtra("isReload", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        });
        return floatCallMineView;
    }

    private void updateFloatView() {
        if (mFloatCallView != null) {
            mFloatCallView.updateView(true,"1234555");
        }
    }

    public static void updateBaseView(VideoCallBaseView videoCallBaseView) {
        // Always stores the view. It is only re-attached when a container currently exists, which
        // is not the case after onDestroy has nulled it.
        FloatVIewTestActivity.videoView = videoCallBaseView;
        if (videoView != null && rlVideoContainer != null) {
            rlVideoContainer.removeAllViews();
            if (videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            rlVideoContainer.addView(videoView);
        }
    }
    protected TRTCCloudListener cloudListener = new TRTCCloudListener() {


        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            super.onUserVideoAvailable(userId, available);
            // When video is turned off, the remote stream is stopped and the method returns early,
            // leaving the small layout as it is.
            videoView.getLargeLayout().setVideoAvailable(available);
            if (!available) {
                mTRTCCloud.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
                return;
            }
            videoView.getSmallLayout().setVideoAvailable(true);
            // The local preview moves into the small layout and the remote big stream fills the
            // large one.
            mTRTCCloud.startLocalPreview(true, videoView.getSmallLayout().getVideoView());
            mTRTCCloud.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, videoView.getLargeLayout().getVideoView());
        }

        @Override
        public void onEnterRoom(long result) {
            super.onEnterRoom(result);
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            super.onRemoteUserEnterRoom(userId);
        }

        @Override
        public void onExitRoom(int reason) {
            super.onExitRoom(reason);
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            super.onRemoteUserLeaveRoom(userId, reason);
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            super.onError(errCode, errMsg, extraInfo);

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void resetVideoCloudView(TXCloudVideoView txCloudVideoView, TXCloudVideoView otherView) {
        // Puts the large video view back into the large layout and the other view into the small
        // layout. Nothing is changed when the first view is null.
        if (txCloudVideoView != null) {
            if (txCloudVideoView.getParent() != null) {
                ((ViewGroup) txCloudVideoView.getParent()).removeView(txCloudVideoView);
            }
            videoView.getLargeLayout().addVideoView(txCloudVideoView);
            videoView.getSmallLayout().addVideoView(otherView);
        }
    }

    private void openFloatView() {

        startFloatService();
    }

    private void initHomeWatcher() {
        if (mHomeWatcher == null) {
            mHomeWatcher = new HomeWatcher(this);
        }
        // Pressing home or the recent-apps button moves the call into the floating window, which
        // is subject to the same checks as the float button.
        mHomeWatcher.setOnHomePressedListener(new HomeWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                openFloatView();
            }

            @Override
            public void onRecentAppsPressed() {
                openFloatView();
            }
        });
        mHomeWatcher.startWatch();
    }
}
