/*
 * Builds the about screen: the launcher icon with rounded corners, the app name, and rows that
 * open other screens. The privacy and service rows open ArticleFragment by article key, and two
 * rows open OtherWebActivity with a fixed page address. The contact row asks the server for a
 * customer-service account and opens a chat with it. A test entry appears only when
 * LogUtil.isNeedLog is set.
 */
package com.lordalia.chatproject.TfFragment.Settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.activity.OtherWebActivity;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.chatbrv.ChatMessageFragment;
import com.lordalia.chatproject.databinding.FmAboutBinding;
import com.lordalia.chatproject.entity.MemberBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ReleaseServer;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.test.TestFragment;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.TfUtils;

import org.json.JSONObject;

/**
 * 关于我们界面
 */
public class AboutFragment extends LazyLoadViewBindingFragment<FmAboutBinding> {

    @Override
    protected FmAboutBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FmAboutBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        // The corner radius is 16dp turned into pixels for the current screen, so the rounding
        // looks the same size at any density.
        Glide.with(binding.appLogo)
                .load(R.mipmap.ic_launcher)
                .transform(new RoundedCorners(TfUtils.dp2px(getContext(), 16.0f)))
                .into(binding.appLogo);
        binding.appName.setText(R.string.app_name);

        // The test row is only made visible here. When logging is off it keeps the visibility the
        // layout gives it and gets no click handler.
        if (LogUtil.isNeedLog) {
            binding.tvTest.setVisibility(View.VISIBLE);
            binding.tvTest.setOnClickListener(view1 -> {
                presentFragment(new TestFragment(), 1);
            });
        }
    }

    @Override
    protected void initEvent() {
        // The contact row always passes false for from_video, which is handed on to getKefu.
        binding.lianxiwomen.setOnClickListener(view -> getKeFu(false));
        binding.yinsizhengce.setOnClickListener(view -> {
            // The second argument is an article key, so ArticleFragment fetches by key rather than
            // by numeric id.
            presentFragment(ArticleFragment.newInstance("隐私政策", "yszc"), 1);
        });
        binding.fuwuxieyi.setOnClickListener(view -> {
            presentFragment(ArticleFragment.newInstance("服务协议", "fwxy"), 1);
        });
        binding.sdkInfo.setOnClickListener(view -> {
            Intent intent = new Intent(activity, OtherWebActivity.class);
            // The address goes through ReleaseServer.hostOf before it is put in the "url" extra.
            intent.putExtra("url", ReleaseServer.hostOf("https://www.app-host.example/html/%E7%AC%AC%E4%B8%89%E6%96%B9%E5%85%B1%E4%BA%AB%E6%B8%85%E5%8D%95%E5%8F%8ASDK%E7%9B%AE%E5%BD%95.html"));
            startActivity(intent);
        });

        binding.gerenXinxi.setOnClickListener(view -> {
            Intent intent = new Intent(activity, OtherWebActivity.class);
            intent.putExtra("url", ReleaseServer.hostOf("https://www.app-host.example/html/%E4%B8%AA%E4%BA%BA%E4%BF%A1%E6%81%AF%E6%94%B6%E9%9B%86%E6%B8%85%E5%8D%95.html"));
            startActivity(intent);
        });



    }

    // 开始对话
    private void getKeFu(boolean from_video) {
        // Turns the server's JSON object into a MemberBean and opens a chat screen for it.
        // optString and optInt give an empty string or 0 for any missing field, and is_kefu is
        // always set to 1. On failure nothing happens: no message is shown and no screen opens.
        ServerApi.getInstance(activity).getKefu(AboutFragment.this, from_video, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> response, String flag) {

                LogUtil.e("getKeFu", response.getData().toString());
                MemberBean memberBean = new MemberBean();
                memberBean.setHeadimg(response.getData().optString("headimg"));
                memberBean.setId(response.getData().optInt("id"));
                memberBean.setNickname(response.getData().optString("nickname"));
                memberBean.setSex(response.getData().optInt("sex"));
                memberBean.setCharm(response.getData().optString("charm"));
                memberBean.setPid(response.getData().optInt("pid"));
                memberBean.setMember_type(response.getData().optInt("member_type"));
                memberBean.setUserId(response.getData().optString("userId"));
                memberBean.setIs_kefu(1);
                presentFragment(ChatMessageFragment.newInstance(memberBean), 1);
            }

            @Override
            public void onFail(String flag) {
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initData() {

    }

}
