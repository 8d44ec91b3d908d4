package com.lordalia.chatproject.fragment.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.ActvityVedioBinding;
import com.lordalia.chatproject.util.ToastUtil;

/**
 * 播放一个视频（网址或本地路径）：media3 的 PlayerView 配 ExoPlayer，打开即播放。
 */
public class VideoFragment extends LazyLoadViewBindingFragment<ActvityVedioBinding> {
    private ExoPlayer player;

    public static VideoFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ActvityVedioBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActvityVedioBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        binding.nvTitle.setOnClickBackListener(this::dismissFragment);
        player = new ExoPlayer.Builder(requireContext()).build();
        binding.videoView.setPlayer(player);
    }

    @Override
    protected void initEvent() {
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                ToastUtil.showToast("视频播放失败");
            }
        });
    }

    @Override
    public void initData() {
        player.setMediaItem(MediaItem.fromUri(requireArguments().getString("url", "")));
        player.prepare();
        player.play();
    }

    @Override
    public void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    public void onDestroyView() {
        binding.videoView.setPlayer(null);
        player.release();
        super.onDestroyView();
    }
}
