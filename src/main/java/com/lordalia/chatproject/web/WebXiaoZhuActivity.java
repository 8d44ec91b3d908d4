/*
 * Uses a bare FrameLayout as its root and, through BaseActivity, puts into it a WebXiaoZhuFragment
 * built from the "url" extra.
 */
package com.lordalia.chatproject.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lordalia.chatproject.base.BaseActivity;

/**
 * 签约/人脸核身网页（Intent extra "url"）：页面本身由 WebXiaoZhuFragment 承载，页面调用
 * Android.finishPage() 或返回到底时关闭。
 */
public class WebXiaoZhuActivity extends BaseActivity<ViewBinding> {

    @Override
    protected ViewBinding onCreateViewBinding(LayoutInflater inflater) {
        FrameLayout root = new FrameLayout(this);
        // ViewBinding has the single method getRoot, so a lambda returning the FrameLayout is
        // enough.
        return () -> root;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second page.
        if (savedInstanceState == null) {
            setActivityRootFragment(WebXiaoZhuFragment.newInstance(getIntent().getStringExtra("url")));
        }
    }
}
