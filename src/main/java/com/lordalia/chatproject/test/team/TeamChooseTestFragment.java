/*
 * Menu screen with three buttons, each opening a different test fragment: the TeamTest viewer,
 * TeamAddTestFragment for adding or editing team data, and MyShouYiTestFragment.
 */
package com.lordalia.chatproject.test.team;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FragTeamChooseTestBinding;
import com.lordalia.chatproject.test.shouyi.MyShouYiTestFragment;

public class TeamChooseTestFragment extends LazyLoadViewBindingFragment<FragTeamChooseTestBinding> {
    @Override
    protected FragTeamChooseTestBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragTeamChooseTestBinding.inflate(inflater,container,false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        // The listeners are set in initView, while initData and initEvent have no work to do.
        binding.tvTeamGoTest.setOnClickListener(view1 -> {
            presentFragment(new TeamTest(),0);
        });
        binding.tvTeamAddTest.setOnClickListener(view1 -> {
            presentFragment(new TeamAddTestFragment(),0);
        });
        binding.tvShouyiGoTest.setOnClickListener(view1 -> {
            presentFragment(new MyShouYiTestFragment(),0);
        });
    }

    @Override
    protected void initEvent() {

    }

}
