/*
 * Hosts a page container holding a single list: a GuDongMingXiBaseListFragment created with empty
 * status and type "4", so it shows wallet-send records for that type. The tab title strip is
 * hidden because there is only one page. An optional title from the constructor is shown in the
 * navigation bar. The back button either finishes the host activity or calls dismissFragment,
 * depending on is_activity.
 */
package com.lordalia.chatproject.TfFragment.Mingxi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lordalia.chatproject.adapter.FragmentPagerAdapter;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmShouzhiMingxiBinding;

import java.util.ArrayList;

public class GuDongMingXiFragment extends LazyLoadViewBindingFragment<FmShouzhiMingxiBinding> {
    private String title;
    /**
     * Chooses the back action in initEvent: true finishes the activity, and false dismisses this
     * fragment.
     */
    private boolean is_activity;
    private int current = 0;
    private FragmentPagerAdapter adapter;
    private ArrayList<Fragment> fragmentList;

    public GuDongMingXiFragment() {

    }

    /**
     * The title is held only in a field. A fragment recreated through the no-argument constructor
     * has none, so initView leaves the navigation bar title unchanged.
     */
    public GuDongMingXiFragment(String title) {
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
        String[] labels = new String[]{
                "股东明细"
        };

        binding.commonTabTitle.setVisibility(View.GONE);
        fragmentList = new ArrayList<>();
        // Empty status with type "4" makes the list fragment use GetWalletSend and
        // ShouZhiMingXiAdapter.
        fragmentList.add(GuDongMingXiBaseListFragment.newInstance("","4"));
        // The pager adapter needs the host activity. If the fragment is not attached, the pager is
        // left without an adapter.
        if(getActivity() != null) {
            adapter = new FragmentPagerAdapter(getActivity(), fragmentList);
            binding.commonViewpagerContainer.setAdapter(adapter);
            binding.commonViewpagerContainer.setCurrentItem(current, false);
        }
    }

    @Override
    public void initData() {
    }
}
