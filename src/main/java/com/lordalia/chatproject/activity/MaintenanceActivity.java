/*
 * Shows a maintenance screen with the back arrow hidden, a notice rendered as rich text from the
 * settings field whgg, and a refresh button. Refresh posts the stored UID to api/index/indexData:
 * code 1 opens LoginActivity and finishes, and any other code toasts the server message. Leaving
 * by back needs two presses within two seconds.
 */
package com.lordalia.chatproject.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cc.shinichi.library.ImagePreview;

import com.lordalia.chatproject.base.BaseActivity;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.databinding.LayoutMaintenaceBinding;
import com.lordalia.chatproject.entity.SettingsBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.HtmlColorConverter;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ToastUtil;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.zzhoujay.richtext.LinkHolder;
import com.zzhoujay.richtext.RichText;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MaintenanceActivity extends BaseActivity<LayoutMaintenaceBinding> {

    /**
     * Starts at zero, so the first back press always falls outside the window and only shows the
     * toast.
     */
    private long mLastBackTime = 0;// 上次点按返回键的时间

    @Override
    protected LayoutMaintenaceBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return LayoutMaintenaceBinding.inflate(layoutInflater);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.nvTitle.setBackHiden();
        binding.llRefresh.setOnClickListener(new ClickProxy(v -> {
            //刷新
            Map<String, Object> params = new HashMap<>();
            params.put("uid", Constants.UID);
            PostRequest post = EasyHttp.post(this).api("api/index/indexData", params);
            post.request(new OnHttpListener<BasicResponse<String>>() {
                @Override
                public void onSucceed(BasicResponse<String> result) {
                    // Only code 1 leaves this screen; every other result keeps the user here.
                    if (result.getCode() == 1) {
                        //直接返回登录界面
                        startActivity(LoginActivity.class);
                        finish();
                    } else {
                        showToast(result.getMsg());
                    }
                }

                @Override
                public void onFail(Exception e) {
                    showToast(e.getMessage());
                }
            });
        }));
        // An empty JSON object is sent as the settings request. A failure is ignored, and tvTip is
        // then not made visible here.
        ServerApi.getInstance(this).GetSetting(this, new JSONObject(), new OnResponseListener<BasicResponse<SettingsBean>>() {
            @Override
            public void onSucceed(BasicResponse<SettingsBean> response, String his) {
                String whgg = response.getData().getWhgg();
                LogUtil.e("whgg", whgg);
                // tvTip is made visible even when whgg is empty; initFuWenBen then draws nothing
                // into it.
                binding.tvTip.setVisibility(View.VISIBLE);
                initFuWenBen(whgg);
            }

            @Override
            public void onFail(String e) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        long mNowTime = System.currentTimeMillis(); // 获取本次按键时间
        // Example: presses at 10000 ms and 11500 ms are 1500 ms apart, under 2000, so the second
        // exits. A press at 12500 ms instead would toast and restart the window.
        if (mNowTime - mLastBackTime < 2000) {
            super.onBackPressed();
        } else {
            ToastUtil.showToast("再按一次返回键退出应用");
            mLastBackTime = mNowTime;
        }
    }

    private void initFuWenBen(String html) {
        if (TextUtils.isEmpty(html)) {
            return;
        }
        // The HTML first passes through HtmlColorConverter.convertRgbToHex. Tapped images open a
        // preview at their index without a download button, and links are drawn in #FA3126 without
        // underline.
        RichText
                .from(HtmlColorConverter.convertRgbToHex(html))
                .bind(binding.tvTip)
                .imageClick((imageUrls, position) -> {
                    // 图片的点击事件
                    ImagePreview.getInstance()
                            .setContext(this)
                            .setIndex(position)
                            .setImageList(imageUrls)
                            .setShowDownButton(false)
                            .start();
                })
                .linkFix((LinkHolder holder) -> {
                        holder.setColor(Color.parseColor("#FA3126"));
                        holder.setUnderLine(false);
                }).into(binding.tvTip);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // RichText.recycle runs once the activity is destroyed, pairing with the binding made in
        // initFuWenBen.
        RichText.recycle();
    }
}
