/*
 * Shows two notification switches and keeps them in step with the prompt-sound and vibration
 * values on the app object, where 1 stands for on and 0 for off. initData reads the stored values
 * into the switches. Each switch writes its new state back as soon as it changes.
 */
package com.lordalia.chatproject.TfFragment.Settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmTongzhiSettingsBinding;

public class TongZhiFragment extends LazyLoadViewBindingFragment<FmTongzhiSettingsBinding> {


    @Override
    protected FmTongzhiSettingsBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FmTongzhiSettingsBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        binding.tohes.setChecked(ChatApp.getApp().getTohes() == 1);
        binding.shake.setChecked(ChatApp.getApp().getShake() == 1);
    }

    @Override
    protected void initEvent() {

        //提示音开关
        binding.tohes.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ChatApp.getApp().setTohes(isChecked ? 1 : 0);
        });
        //震动开关
        binding.shake.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ChatApp.getApp().setShake(isChecked ? 1 : 0);
        });
    }

    @Override
    public void initView(View v) {

    }
}
