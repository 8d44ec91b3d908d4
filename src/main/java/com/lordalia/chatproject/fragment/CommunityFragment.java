/*
 * Standalone community screen with its own title bar, titled "社区", and a publish button, above a
 * tab layout and pager held in an included commonViewpager layout. It builds the same four
 * CommunityBaseListFragment pages as the other tab host, with types 0 to 3 matched to the tab
 * titles by index. It calls registerEventBus on each start and releases the shared MediaPlayerUtil
 * player on pause.
 */
package com.lordalia.chatproject.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.FragmentPagerAdapter;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FragCommunityBinding;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.MediaPlayerUtil;
import com.lordalia.chatproject.util.ViewUtils;

import java.util.ArrayList;

/**
 *tabs社区fragment
 */
public class CommunityFragment extends LazyLoadViewBindingFragment<FragCommunityBinding> {

    private final String[] tabTitle = new String[]{"全部", "附近", "热门", "关注"};
    private FragmentPagerAdapter adapter;
    private ArrayList<Fragment> fragmentList;
    @Override
    public void onStart(){
        super.onStart();
        registerEventBus();
    }

    @Override
    protected FragCommunityBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragCommunityBinding.inflate(inflater,container,false);
    }

    @Override
    public void initView(View rootView) {
        initTitle(rootView);
        setNavHeight(titleRoot);
        setTile("社区");
        showPublishBtn();
        ivHeadBack.setImageResource(R.drawable.icon_sq_sx);
        ivHeadBack.setOnClickListener(v -> {
        });
        tvHeadTitle.setOnClickListener(new ClickProxy(v -> {
        }));

        fragmentList = new ArrayList<>();
        // Index i is community list type i (0 all, 1 nearby, 2 hot, 3 following), matching
        // tabTitle.
        fragmentList.add(CommunityBaseListFragment.newInstance(0));
        fragmentList.add(CommunityBaseListFragment.newInstance(1));
        fragmentList.add(CommunityBaseListFragment.newInstance(2));
        fragmentList.add(CommunityBaseListFragment.newInstance(3));
        adapter = new FragmentPagerAdapter(activity, fragmentList);
        // The pager and tab views live in the included commonViewpager layout, which is why the
        // binding has the extra level.
        binding.commonViewpager.commonViewpagerContainer.setAdapter(adapter);
        binding.commonViewpager.commonTabTitle.setTabMode(TabLayout.MODE_FIXED);
        binding.commonViewpager.commonTabTitle.setTabGravity(TabLayout.GRAVITY_CENTER);
        // Same ViewUtils.initTabView setup as in Community2Fragment, but without the leading 1
        // argument.
        ViewUtils.initTabView(tabTitle,binding.commonViewpager.commonTabTitle,binding.commonViewpager.commonViewpagerContainer,0);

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
