/*
 * Custom layout for one call participant that shows either a TXCloudVideoView or an avatar block.
 * The constructor records the parent and layout params of the inflated video view. addVideoView
 * uses them to put a video view back into that same slot, for example after the float window has
 * borrowed it.
 */
package com.lordalia.chatproject.call.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lordalia.chatproject.databinding.CallUserLayoutBinding;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 通话中一个用户的画面：有视频时显示视频画面，没有时显示头像。视频画面可以被悬浮窗借走，
 * 之后再用 addVideoView 放回来。
 */
public class UserLayout extends RelativeLayout {
    private final CallUserLayoutBinding binding;
    private final ViewGroup videoParent;
    private final ViewGroup.LayoutParams videoParams;
    private TXCloudVideoView videoView;

    public UserLayout(Context context) {
        this(context, null);
    }

    public UserLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CallUserLayoutBinding.inflate(LayoutInflater.from(context), this);
        videoView = binding.txCloudView;
        // Recorded once, so a view that comes back lands in the original container with the
        // original size.
        videoParent = (ViewGroup) videoView.getParent();
        videoParams = videoView.getLayoutParams();
    }

    public TXCloudVideoView getVideoView() {
        return videoView;
    }

    /**
     * Puts the given video view where this layout's video view sits, replacing the one there.
     */
    public void addVideoView(TXCloudVideoView view) {
        // Removed only if the current view is still here, since a borrowed view has already left
        // this parent.
        if (videoView != null && videoView.getParent() == videoParent) {
            videoParent.removeView(videoView);
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        videoView = view;
        // Index 0 draws the video beneath the other children of that container.
        videoParent.addView(view, 0, videoParams);
    }

    public void setVideoAvailable(boolean available) {
        // Acts on whichever video view addVideoView placed last.
        videoView.setVisibility(available ? View.VISIBLE : View.GONE);
        binding.rlImageHead.setVisibility(available ? View.GONE : View.VISIBLE);
    }

    public void setUserName(String userName) {
        binding.tvUserLayoutName.setText(userName);
    }
}
