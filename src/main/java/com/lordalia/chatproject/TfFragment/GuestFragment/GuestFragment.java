/*
 * Hosts the visitor list: when its view is built it adds one GuestListFragment into
 * binding.commonViewpagerContainer through the child fragment manager. The add is skipped when the
 * activity is gone or the container already holds a fragment. The data and event hooks are left
 * empty, so all loading happens in the child.
 */
package com.lordalia.chatproject.TfFragment.GuestFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;

import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmGuestBinding;

public class GuestFragment extends LazyLoadViewBindingFragment<FmGuestBinding> {
    @Override
    protected FmGuestBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FmGuestBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        // The findFragmentById check stops a second list being added when initView runs again
        // while the first child is still attached.
        if (getActivity() != null
                && getChildFragmentManager().findFragmentById(binding.commonViewpagerContainer.getId()) == null) {
            FragmentContainerView commonViewpagerContainer = binding.commonViewpagerContainer;
            GuestListFragment fragment = new GuestListFragment();
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.add(commonViewpagerContainer.getId(), fragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
