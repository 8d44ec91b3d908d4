/*
 * Hosts four MingXiBaseListFragment pages in a pager with a tab strip. The first three pages pass
 * types "1", "2" and "3" and load wallet-send records. The fourth passes empty status and type,
 * which makes that list use the withdrawal endpoint and adapter. ViewUtils.initTabView binds the
 * tab labels to the pager, so label order follows page order. The title and back button behave as
 * in the single-page host: a given title goes to the navigation bar, and is_activity decides
 * between finishing the activity and dismissFragment.
 */
package com.lordalia.chatproject.TfFragment.Mingxi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.FragmentPagerAdapter;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmShouzhiMingxiBinding;
import com.lordalia.chatproject.util.ViewUtils;

import java.util.ArrayList;

public class MingXiFragment extends LazyLoadViewBindingFragment<FmShouzhiMingxiBinding> {
    private String title;
    /**
     * Read by the back-button listener: true finishes the host activity, and false calls
     * dismissFragment.
     */
    private boolean is_activity;
    private int current = 0;
    private FragmentPagerAdapter adapter;
    private ArrayList<Fragment> fragmentList;

    public MingXiFragment() {

    }

    public MingXiFragment(String title) {
        this.title = title;
    }

    @Override
    protected FmShouzhiMingxiBinding onCreateViewBinding(LayoutInflater i, ViewGroup vg) {
        return FmShouzhiMingxiBinding.inflate(i, vg, false);
    }

    @Override
    public void initView(View view) {
        if (title != null) {
            binding.navigationBar.setTitle(title);
        }

        initTeamList();
    }

    @Override
    protected void initEvent() {
        binding.navigationBar.setOnClickBackListener(() -> {
            if (is_activity) {
                getActivity().finish();
            } else {
                dismissFragment();
            }
        });
    }

    private void initTeamList(){
        // Kept in the same order and count as fragmentList, so each tab names the page at its
        // index.
        String[] labels = new String[]{
                "社交奖励",
                "收益奖励",
                "充值奖励",
                "兑换明细",
        };

        fragmentList = new ArrayList<>();
        fragmentList.add(MingXiBaseListFragment.newInstance("","1"));
        fragmentList.add(MingXiBaseListFragment.newInstance("","2"));
        fragmentList.add(MingXiBaseListFragment.newInstance("","3"));
        // Empty status and empty type select the withdrawal list inside MingXiBaseListFragment.
        fragmentList.add(MingXiBaseListFragment.newInstance("",""));
        // The pager and tabs are set up only while the fragment is attached to an activity.
        if(getActivity() != null) {
            adapter = new FragmentPagerAdapter(getActivity(), fragmentList);
            binding.commonViewpagerContainer.setAdapter(adapter);
            // current is 0, so the first page opens, and false skips the scroll animation.
            binding.commonViewpagerContainer.setCurrentItem(current, false);

            // Runs after the pager has its adapter and starting item, and passes the same current
            // index for the initially selected tab.
            ViewUtils.initTabView(labels, binding.commonTabTitle, binding.commonViewpagerContainer, current, R.layout.tf_tab_view);
        }
    }

    @Override
    public void initData() {
    }
}
