package com.lordalia.chatproject.call.floatwindow;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lordalia.chatproject.call.base.CallingStatusManager;
import com.lordalia.chatproject.call.view.VideoCallBaseView;
import com.lordalia.chatproject.databinding.ActivityFloatWindowLayoutBinding;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 通话悬浮窗的内容：视频通话时借走对方的大画面，语音通话时显示通话时长。点击由调用方处理
 * （关闭悬浮窗、把画面放回通话页）。
 */
public class FloatCallMineView extends FrameLayout {
    private final ActivityFloatWindowLayoutBinding binding;
    private final VideoCallBaseView videoView;

    public FloatCallMineView(Context context, VideoCallBaseView videoView) {
        super(context);
        this.videoView = videoView;
        binding = ActivityFloatWindowLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // Hanging up is done on the call screen; the window itself is only tapped to go back there.
        binding.btnClose.setVisibility(View.GONE);
    }

    /**
     * @param isVideo video call: the large (remote) picture moves into the window; voice call: the
     *                duration shows, counted from the call screen's start time.
     * @param userId  the user the window is shown for
     */
    public void updateView(boolean isVideo, String userId) {
        binding.flContainer.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        binding.llVoiceRoot.setVisibility(isVideo ? View.GONE : View.VISIBLE);
        if (isVideo && videoView != null) {
            TXCloudVideoView remote = videoView.getLargeLayout().getVideoView();
            if (remote.getParent() != null) {
                ((ViewGroup) remote.getParent()).removeView(remote);
            }
            binding.flContainer.removeAllViews();
            binding.flContainer.addView(remote, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** The call screen stores its start time after updateView, before the service shows this window. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        long base = CallingStatusManager.sharedInstance(getContext()).getKeepTime();
        binding.cmDurationFloat.setBase(base > 0 ? base : SystemClock.elapsedRealtime());
        binding.cmDurationFloat.start();
    }
}
