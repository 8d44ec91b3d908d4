/*
 * Decides where the app goes based on a stored privacy consent. If consent is recorded as "1", it
 * goes straight to the login screen. Otherwise it shows the privacy dialog: accepting stores the
 * consent, initialises the SDK through the application object and opens login, while declining
 * closes the screen. The splash layout itself is hidden.
 */
package com.lordalia.chatproject.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.lordalia.chatproject.base.BaseActivity;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.databinding.ActvitySplashBinding;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.SPUtils;

public class SplashActivity extends BaseActivity<ActvitySplashBinding> {

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.e("Time-consuming statistics", "SplashActivity onResume");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When a new launch only brings an existing task to the front, this extra instance closes
        // itself.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        LogUtil.e("Time-consuming statistics", "SplashActivity initView");
        binding.getRoot().setVisibility(View.GONE);
        // A missing key defaults to "0", so on first launch the dialog is shown.
        String privacy_status = (String) SPUtils.get("privacy_status", "0");
        if ("1".equals(privacy_status)) {
            login();
        } else {
            showPrivaceDialog();
        }
    }

    private void login(){
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing after starting login takes the splash off the back stack, so pressing back
        // from login does not return here.
        finish();
    }

    private void showPrivaceDialog(){
        DialogUtil.showPrivacyDialog(this, new ResultCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                SPUtils.put("privacy_status","1");
                // SDK initialisation runs only after the consent has been stored.
                ChatApp.getApp().initSdk();
                login();
            }

            @Override
            public void onFailed(String error) {
                finish();
            }
        });
    }

    @Override
    protected ActvitySplashBinding onCreateViewBinding(LayoutInflater inflater) {
        return ActvitySplashBinding.inflate(inflater);
    }
}
