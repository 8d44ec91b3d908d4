/*
 * Builds the settings menu, where each entry opens another settings screen, an activity or a web
 * page, or logs the user out. The pricing entry is only shown to users whose sex value is 2. The
 * pricing and beauty entries are blocked while Constants.isConnected is true, and a hint dialog is
 * shown instead.
 */
package com.lordalia.chatproject.TfFragment.Settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.chatproject.activity.OtherWebActivity;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmSettingsBinding;
import com.lordalia.chatproject.facebeauty.FaceBeautyActivityNew;
import com.lordalia.chatproject.fragment.TeenModeFragment;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ReleaseServer;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.permission.PermissionUtils;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.TfUtils;

import org.json.JSONObject;

/**
 * 设置Fragment
 */
public class SettingsFragment extends LazyLoadViewBindingFragment<FmSettingsBinding> {


    @Override
    protected FmSettingsBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FmSettingsBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View v) {

        // The pricing row is hidden for every sex value other than 2, and this matches the chat
        // row check in ShouFeiFragment.
        if (ChatApp.getApp().getUser_2().getSex() == 2) {
            binding.settingsShoufei.setVisibility(View.VISIBLE);
        } else {
            binding.settingsShoufei.setVisibility(View.GONE);

        }
    }

    @Override
    protected void initEvent() {
        binding.settingsShoufei.setOnClickListener((v) -> {
            // The price screen opens only when there is no connection. During a call, a hint says
            // prices cannot be changed.
            if (!Constants.isConnected) {
                this.presentFragment(new ShouFeiFragment(), 1);
            } else {
                DialogUtil.showHintDialog(activity, "通话中不允许修改价格");
            }

        });
        binding.settingsDashanyu.setOnClickListener((v) -> {
            this.presentFragment(new DaShanYuFragment(), 1);
        });

        binding.settingsFontSize.setOnClickListener((v) -> {
            this.presentFragment(new FontSizeFragment(), 1);
        });


        //隐私设置
        binding.tfSettingsYinsi.setOnClickListener((v) -> {
            this.presentFragment(new YinSiSettingsFragment(), 1);
        });

        //通知设置
        binding.tfSettingsTongzhi.setOnClickListener((v) -> {
            this.presentFragment(new TongZhiFragment(), 1);
        });

        //常见问题
        binding.settingsChangjian.setOnClickListener((v) -> {
            // ArticleFragment takes the title to show and a key for the article content. The same
            // pattern is used for the platform rules entry below.
            this.presentFragment(ArticleFragment.newInstance("常见问题", "cjwt"), 1);
        });

        binding.tfSettingsHeimingdan.setOnClickListener((v) -> {
            this.presentFragment(new HeiMingDanFragment(), 1);
        });

        //关于
        binding.about.setOnClickListener((v) -> {
            this.presentFragment(new AboutFragment(), 1);
        });

        //平台公约
        binding.ptgy.setOnClickListener((v) -> {
            this.presentFragment(ArticleFragment.newInstance("平台公约", "ptgy"), 1);
        });


        //美颜
        binding.tfSettingsBeauty.setOnClickListener(v -> {
            // The beauty screen is reached in two steps. The permission check must succeed first,
            // and then the call check runs. If the permission is refused, nothing happens.
            PermissionUtils.getBeautyPermission(activity, new ResultCallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    if (!Constants.isConnected) {
                        startActivity(FaceBeautyActivityNew.class);
                    } else {
                        DialogUtil.showHintDialog(activity, "通话中不允许修改美颜");
                    }
                }

                @Override
                public void onFailed(String s) {
                }
            });
        });

        binding.llTeenMode.setOnClickListener(this::openTeenMode);

        //注销账号
        binding.zhuxiaozhanghao.setOnClickListener(v -> {
            this.presentFragment(new ZhuXiaoFragment(), 1);

        });
        //退出登录
        binding.logOut.setOnClickListener(v -> {
            showDialog();
            // The local logout in TfUtils.loginOut runs on success and on failure alike. A failed
            // server request never keeps the user logged in.
            ServerApi.getInstance(getContext()).LoginOut(new JSONObject(), new OnResponseListener<BasicResponse<JSONObject>>() {
                @Override
                public void onSucceed(BasicResponse<JSONObject> data, String msg) {
                    hiddenDialog();
                    TfUtils.loginOut(getActivity());
                }

                @Override
                public void onFail(String msg) {
                    hiddenDialog();
                    TfUtils.loginOut(getActivity());
                }
            });

        });

        //第三方SDK目录
        binding.sdkInfo.setOnClickListener((View v) -> {
            Intent intent = new Intent(activity, OtherWebActivity.class);
            // The web page address is passed through ReleaseServer.hostOf before it reaches
            // OtherWebActivity under the "url" extra. The next entry works the same way.
            intent.putExtra("url", ReleaseServer.hostOf("https://top.app-host.example/html/%E7%AC%AC%E4%B8%89%E6%96%B9%E5%85%B1%E4%BA%AB%E6%B8%85%E5%8D%95%E5%8F%8ASDK%E7%9B%AE%E5%BD%95.html"));
            startActivity(intent);
        });

        binding.gerenXinxi.setOnClickListener(v -> {
            Intent intent = new Intent(activity, OtherWebActivity.class);
            intent.putExtra("url", ReleaseServer.hostOf("https://top.app-host.example/html/%E4%B8%AA%E4%BA%BA%E4%BF%A1%E6%81%AF%E6%94%B6%E9%9B%86%E6%B8%85%E5%8D%95.html"));
            startActivity(intent);
        });

    }

    private void openTeenMode(android.view.View view) {

        this.presentFragment(new TeenModeFragment(), 1);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
