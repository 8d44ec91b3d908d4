package com.lordalia.chatproject.fragment.personal;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.BaseFragment;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.util.ToastUtil;

/**
 * 全屏播放一个视频（网址或本地路径），带播放控制条和返回键。
 */
public class VideoFragment extends BaseFragment {
    private VideoView videoView;

    public static VideoFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        // Taps stay on this screen instead of reaching the one below.
        root.setClickable(true);
        videoView = new VideoView(context);
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.nav_back_white);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        back.setPadding(pad, pad + ChatApp.statusHeight, pad, pad);
        back.setOnClickListener(v -> dismissFragment());
        root.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MediaController controller = new MediaController(view.getContext());
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setOnPreparedListener(mp -> videoView.start());
        videoView.setOnErrorListener((mp, what, extra) -> {
            ToastUtil.showToast("视频播放失败");
            return true;
        });
        videoView.setVideoPath(requireArguments().getString("url"));
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    public void onDestroyView() {
        videoView.stopPlayback();
        super.onDestroyView();
    }
}
