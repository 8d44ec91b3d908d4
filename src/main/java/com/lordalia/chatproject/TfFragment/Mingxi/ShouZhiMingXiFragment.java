/*
 * Hosts two tabs of wallet records inside a pager, each tab a ShouZhiMingXiBaseListFragment built
 * with its own status string. The pager and the tab strip are set up once in initView and open at
 * the index held in current. The system back press and the navigation bar's back button both close
 * the fragment. Tearing down the view clears the shared Constants.OtherActivityFragShow flag.
 */
package com.lordalia.chatproject.TfFragment.Mingxi;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.FragmentPagerAdapter;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmShouzhiMingxiBinding;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ViewUtils;

import java.util.ArrayList;

public class ShouZhiMingXiFragment extends LazyLoadViewBindingFragment<FmShouzhiMingxiBinding> {
    /**
     * Starting tab index, passed both to the pager and to the tab strip so the two begin in step;
     * valid values are 0 and 1 for the two pages.
     */
    private int current = 0;
    private FragmentPagerAdapter adapter;
    private ArrayList<Fragment> fragmentList;

    private boolean is_activity;

    public ShouZhiMingXiFragment() {

    }

    public ShouZhiMingXiFragment(boolean is_activity) {
        this.is_activity = is_activity;
    }


    public ShouZhiMingXiFragment(int current) {
        this.current = current;
    }

    @Override
    protected FmShouzhiMingxiBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FmShouzhiMingxiBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        initTeamList();

    }

    @Override
    protected void initEvent() {
        binding.navigationBar.setOnClickBackListener(() -> ShouZhiMingXiFragment.this.closeFragment());
    }

    @Override
    public void initData() {


    }

    private void initTeamList() {
        // The titles must stay in the same order as fragmentList, because tab i is paired with
        // page i.
        String[] mTitles = {"收入明细", "支出明细"};

        fragmentList = new ArrayList<Fragment>();

        // The two pages differ only in the status string each one sends to the server.
        fragmentList.add(new ShouZhiMingXiBaseListFragment("5"));
        fragmentList.add(new ShouZhiMingXiBaseListFragment("2"));
        // With no activity, nothing is attached and the pager stays empty.
        if (getActivity() != null) {
            adapter = new FragmentPagerAdapter(getActivity(), fragmentList);

            binding.commonViewpagerContainer.setAdapter(adapter);
            // Passing false jumps straight to the starting tab without a scroll animation.
            binding.commonViewpagerContainer.setCurrentItem(current, false);

            ViewUtils.initTabView(mTitles, binding.commonTabTitle, binding.commonViewpagerContainer, current, R.layout.tf_tab_view);

        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        LogUtil.e("onDismiss", "onDismiss");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Constants.OtherActivityFragShow = false;
    }

    @Override
    protected boolean onBackPressed() {
        closeFragment();
        // Returning true reports the back press as handled after the fragment closes itself.
        return true;
    }
}
