/*
 * Voice call screen: shows the peer's name, round avatar and a status hint, then hands the list,
 * the control container and the time view to bindCommon.
 */
package com.lordalia.chatproject.trtc.view.root;

import android.content.Context;
import android.view.LayoutInflater;

import com.lordalia.chatproject.call.view.CallingUserModel;
import com.lordalia.chatproject.databinding.TuicallingBackgroundImageViewBinding;
import com.lordalia.chatproject.databinding.TuicallingUserViewBinding;
import com.lordalia.chatproject.util.ImageUtils;

/**
 * 一对一语音通话界面：对方头像、昵称和通话时长。
 */
public class TUICallingImageView extends BaseCallView {
    private final TuicallingBackgroundImageViewBinding binding;
    private final TuicallingUserViewBinding userBinding;

    public TUICallingImageView(Context context, CallingUserModel user) {
        super(context, user);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = TuicallingBackgroundImageViewBinding.inflate(inflater, this, true);
        userBinding = TuicallingUserViewBinding.inflate(inflater, binding.rlSingleAudioView, true);
        userBinding.tvName.setText(user.userName);
        ImageUtils.getInstance().loadRoundImage(context, user.userAvatar, userBinding.imgAvatar);
        // The hints are read from the call status at construction, so the status must already be
        // set; onConnected clears them.
        userBinding.tvHint.setText(waitingHint());
        binding.tvCallHint.setText(waitingHint());
        // Hides the floating-window, add-user and other-participant areas.
        binding.rlFloatView.setVisibility(GONE);
        binding.rlAddUserView.setVisibility(GONE);
        binding.llOtherUserContainer.setVisibility(GONE);
        // bindCommon comes last because it needs the inflated list, container and time view.
        bindCommon(binding.rvList, binding.rlImageFunction, binding.tvImageTime);
    }

    @Override
    public void onConnected() {
        super.onConnected();
        userBinding.tvHint.setText("");
        binding.tvCallHint.setText("");
    }
}
