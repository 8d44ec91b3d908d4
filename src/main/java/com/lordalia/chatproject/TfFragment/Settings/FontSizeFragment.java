/*
 * Lets the user pick one of three font size levels, 0 to 2, kept by ChatApp, through a radio group
 * whose children stand for the levels in order.
 */
package com.lordalia.chatproject.TfFragment.Settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmSettingsFontSizeBinding;

public class FontSizeFragment extends LazyLoadViewBindingFragment<FmSettingsFontSizeBinding> {

    @Override
    protected FmSettingsFontSizeBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FmSettingsFontSizeBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {
        // The stored level is used as a child index, so it must lie between 0 and the number of
        // buttons minus one, and child order must match level order; level 1 checks the second
        // button.
        int index = ChatApp.getApp().getFontSizeLevel();
        binding.radioBox.check(binding.radioBox.getChildAt(index).getId());
    }

    @Override
    protected void initEvent() {
        // Each newly checked button writes its level to ChatApp straight away; there is no
        // separate save step.
        binding.radioBox.setOnCheckedChangeListener((group, i) -> {
            if (i == R.id.rabtn_0){
                ChatApp.getApp().setFontSizeLevel(0);
            }
            if (i == R.id.rabtn_1){
                ChatApp.getApp().setFontSizeLevel(1);
            }
            if (i == R.id.rabtn_2){
                ChatApp.getApp().setFontSizeLevel(2);
            }
        });
    }


}
