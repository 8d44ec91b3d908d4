/*
 * Hosts QinMiListFragment as a child fragment inside commonViewpagerContainer, adding it once from
 * initView. Its data and event hooks are left empty because the child fragment does the loading.
 */
package com.lordalia.chatproject.TfFragment.QinMi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmQinmiBinding;

/**
 * 亲密
 */

public class QinMiFragment extends LazyLoadViewBindingFragment<FmQinmiBinding> {

    @Override
    protected FmQinmiBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FmQinmiBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void initView(View view) {
        // The container is checked for an existing fragment so that a recreated view, whose child
        // FragmentManager restores the earlier list, does not get a second list stacked on top.
        if (getActivity() != null
                && getChildFragmentManager().findFragmentById(binding.commonViewpagerContainer.getId()) == null) {
            FragmentContainerView fragmentContainerView = binding.commonViewpagerContainer;
            QinMiListFragment orderFragment = new QinMiListFragment();
            FragmentManager fgManager = getChildFragmentManager();
            FragmentTransaction fgTran = fgManager.beginTransaction();
            // The list goes into the binding container's id through the child manager, so its
            // lifecycle follows this fragment.
            fgTran.add(fragmentContainerView.getId(), orderFragment);
            // commit is asynchronous, so the child appears on a later frame rather than when
            // initView returns.
            fgTran.commit();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
