/*
 * Fragment shell that inflates the splash layout without attaching it to the container and leaves
 * its view, data and event hooks empty, so it shows the layout with no behaviour.
 */
package com.lordalia.chatproject.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.ActvitySplashBinding;

public class SplashFragment extends LazyLoadViewBindingFragment<ActvitySplashBinding> {
    @Override
    protected ActvitySplashBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActvitySplashBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View root) {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void initEvent() {

    }

}
