/*
 * Hosts three list pages in a tabbed view pager, titled friends, following and fans, and opens on
 * the tab index given at construction. That index is written to the saved instance state and read
 * back from it, so a recreated fragment opens on the same tab.
 */
package com.lordalia.chatproject.TfFragment.MyFriend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.FragmentPagerAdapter;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmMyFriendBinding;
import com.lordalia.chatproject.util.ViewUtils;

import java.util.ArrayList;

public class MyFriendFragment extends LazyLoadViewBindingFragment<FmMyFriendBinding> {
    private ArrayList<Fragment> fragmentList;
    /**
     * Index of the tab to open on, where 0 is the friend list; nothing here changes it after
     * construction, so the saved value is the starting tab, not the tab last shown.
     */
    private int current = 0;
    private FragmentPagerAdapter adapter;

    public MyFriendFragment(int current) {
        this.current = current;
    }

    /**
     * Android recreates fragments through the no-argument constructor, which leaves current at 0
     * until onCreate reads the saved value.
     */
    public MyFriendFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the system (rotation, process restart): the value comes back from the saved state.
        if (savedInstanceState != null) {
            current = savedInstanceState.getInt("current");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("current", current);
    }

    @Override
    protected FmMyFriendBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FmMyFriendBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initEvent() {

    }
    // 重载方法
    @Override
    public void initView(View rootView) {
        initTeamList();
    }

    private void initTeamList(){
        // Titles are matched to pages by position, so this order must stay in step with
        // fragmentList below.
        String[] titles = {"好友","关注","粉丝"};
        fragmentList = new ArrayList<>();
        fragmentList.add(new FriendBaseListFragment());
        fragmentList.add(new GuanzhuBaseListFragment());
        fragmentList.add(new FansBaseListFragment());
        // Without an activity, the pager gets no adapter and the tabs are not set up.
        if (getActivity()==null) {
            return;
        }
        adapter = new FragmentPagerAdapter(getActivity(),fragmentList);
        binding.commonViewpagerContainer.setAdapter(adapter);
        binding.commonViewpagerContainer.setCurrentItem(current, false);
        // The same current index is passed so the highlighted tab matches the page selected just
        // above.
        ViewUtils.initTabView(titles, binding.commonTabTitle,binding.commonViewpagerContainer,current,R.layout.tf_tab_view);
    }
    @Override
    public void initData() {
    }
}
