/*
 * Community tab host with a publish button, a TabLayout and a pager. The pager holds four
 * CommunityBaseListFragment pages created with types 0 to 3, and titles and pages share their
 * index, so reordering one array means reordering the other. On each start it calls
 * registerEventBus. On pause it calls releaseMediaPlayer on the shared MediaPlayerUtil instance,
 * so playback from a list page does not continue after this screen pauses.
 */
package com.lordalia.chatproject.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lordalia.chatproject.adapter.FragmentPagerAdapter;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FragCommunity2Binding;
import com.lordalia.chatproject.fragment.personal.PublishDynamicFragment;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.MediaPlayerUtil;
import com.lordalia.chatproject.util.ViewUtils;

import java.util.ArrayList;

/**
 *tab 页面分页
 */
public class Community2Fragment extends LazyLoadViewBindingFragment<FragCommunity2Binding> {

    private final String[] tabTitle = new String[]{"全部", "附近", "热门", "关注"};
    private FragmentPagerAdapter adapter;
    private ArrayList<Fragment> fragmentList;
    @Override
    public void onStart(){
        super.onStart();
        registerEventBus();
    }

    @Override
    protected FragCommunity2Binding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragCommunity2Binding.inflate(inflater,container,false);
    }

    @Override
    public void initView(View rootView) {
        binding.tvPublish2.setOnClickListener(new ClickProxy(v -> presentFragment(new PublishDynamicFragment(),0)));

        fragmentList = new ArrayList<>();
        // Index i loads community list type i (0 all, 1 nearby, 2 hot, 3 following), matching
        // tabTitle at the same index.
        fragmentList.add(CommunityBaseListFragment.newInstance(0));
        fragmentList.add(CommunityBaseListFragment.newInstance(1));
        fragmentList.add(CommunityBaseListFragment.newInstance(2));
        fragmentList.add(CommunityBaseListFragment.newInstance(3));
        adapter = new FragmentPagerAdapter(activity, fragmentList);
        binding.commonViewpagerContainer.setAdapter(adapter);
        binding.commonTabTitle.setTabMode(TabLayout.MODE_FIXED);
        binding.commonTabTitle.setTabGravity(TabLayout.GRAVITY_CENTER);
        // Passes the titles, tab layout and pager to ViewUtils.initTabView with a leading 1 that
        // the CommunityFragment call does not pass.
        ViewUtils.initTabView(1, tabTitle, binding.commonTabTitle, binding.commonViewpagerContainer, 0);

    }



    @Override
    public void onPause() {
        super.onPause();
        MediaPlayerUtil.getInstance().releaseMediaPlayer();
    }


    @Override
    protected void initEvent() {

    }

    @Override
    public void initData() {

    }
}
