/*
 * Lays out a one-to-one video call in two stages around onConnected. The constructor puts the
 * peer's name, avatar and waiting hint in the user panel, hides the float and switch-to-audio
 * controls, and stacks two full-size video views. onConnected hides the waiting panel and shrinks
 * the local view into a corner over the remote one. showSexyHint posts timed warnings into two
 * text slots, and the base class gets the shared list, function bar and timer through bindCommon.
 */
package com.lordalia.chatproject.trtc.view.root;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.call.view.CallingUserModel;
import com.lordalia.chatproject.databinding.TuicallingBackgroundSingleViewBinding;
import com.lordalia.chatproject.databinding.TuicallingSingleVideoUserViewBinding;
import com.lordalia.chatproject.entity.ImSystemMessageBean;
import com.lordalia.chatproject.util.ImageUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 一对一视频通话界面：接通前本地画面铺满，接通后对方画面铺满、本地画面缩到右上角。
 */
public class TUICallingSingleView extends BaseCallView {
    private final TuicallingBackgroundSingleViewBinding binding;
    private final TuicallingSingleVideoUserViewBinding userBinding;
    private final TXCloudVideoView localVideo;
    private final TXCloudVideoView remoteVideo;

    public TUICallingSingleView(Context context, CallingUserModel user) {
        super(context, user);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attached to this view at once, so binding.rlSingleVideoUser exists before the user panel
        // is inflated into it on the next line.
        binding = TuicallingBackgroundSingleViewBinding.inflate(inflater, this, true);
        userBinding = TuicallingSingleVideoUserViewBinding.inflate(inflater, binding.rlSingleVideoUser, true);
        userBinding.tvUserName.setText(user.userName);
        ImageUtils.getInstance().loadRoundImage(context, user.userAvatar, userBinding.ivUserAvatar);
        userBinding.tvVideoHint.setText(waitingHint());
        binding.tvSingleCallHint.setText(waitingHint());
        binding.rlFloatView.setVisibility(GONE);
        binding.rlSwitchAudio.setVisibility(GONE);
        remoteVideo = new TXCloudVideoView(context);
        localVideo = new TXCloudVideoView(context);
        // Remote is added before local, so the local view is drawn on top; it stays on top after
        // onConnected shrinks it.
        binding.rlVideoContainer.addView(remoteVideo, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        binding.rlVideoContainer.addView(localVideo, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bindCommon(binding.rvList, binding.rlSingleFunction, binding.tvSingleTime);
    }

    @Override
    public TXCloudVideoView getLocalVideoView() {
        return localVideo;
    }

    @Override
    public TXCloudVideoView getRemoteVideoView() {
        return remoteVideo;
    }

    @Override
    public void onConnected() {
        // The base class runs its own connect handling before this layout change.
        super.onConnected();
        binding.tvSingleCallHint.setVisibility(GONE);
        binding.rlSingleVideoUser.setVisibility(GONE);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are in dp converted to px: at density 3 this is 330×480 px, with 192 px top and
        // right margins.
        LayoutParams small = new LayoutParams((int) (110 * density), (int) (160 * density));
        small.addRule(ALIGN_PARENT_END);
        small.topMargin = small.rightMargin = (int) (64 * density);
        localVideo.setLayoutParams(small);
    }

    /**
     * Shows the warning for bean.getTime() seconds: "您的…" when it is about this user, else "对方…".
     * A second warning while the first is showing goes into the second slot.
     */
    @Override
    public void showSexyHint(ImSystemMessageBean bean) {
        // The warning is about this user when the message's status matches the logged-in user's
        // id.
        boolean mine = bean.getStatus() == ChatApp.getApp().getUser_2().getId();
        TextView slot = binding.tvSingleSexyHint.getVisibility() == View.VISIBLE
                ? binding.tvSingleSexyHint2 : binding.tvSingleSexyHint;
        slot.setText((mine ? "您的" : "对方") + bean.getContent());
        slot.setVisibility(VISIBLE);
        // getTime() is in seconds; multiplying by 1000L keeps the product in long, so 5 gives a
        // hide after 5000 ms.
        slot.postDelayed(() -> slot.setVisibility(GONE), bean.getTime() * 1000L);
    }
}
