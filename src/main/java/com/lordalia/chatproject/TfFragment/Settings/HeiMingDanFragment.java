/*
 * Hosts HeiMingDanListFragment in a container view; it loads no data and sets no events of its
 * own, and only makes sure the child list is added once.
 */
package com.lordalia.chatproject.TfFragment.Settings;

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
import com.lordalia.chatproject.databinding.FmHeiMingDanBinding;

public class HeiMingDanFragment extends LazyLoadViewBindingFragment<FmHeiMingDanBinding> {



    @Override
    protected FmHeiMingDanBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FmHeiMingDanBinding.inflate(layoutInflater,viewGroup,false);
    }

    @Override
    public void initView(View view) {
        // The child fragment manager restores children after a recreation, so the list is only
        // added when the container is empty; adding it again would stack a second list. The commit
        // is asynchronous, so the child appears after this method returns.
        if (getActivity()!=null
                && getChildFragmentManager().findFragmentById(binding.commonViewpagerContainer.getId()) == null){
            FragmentContainerView containerView=binding.commonViewpagerContainer;
           HeiMingDanListFragment heiMingDanListFragment=new HeiMingDanListFragment();
            FragmentManager fragmentManager=getChildFragmentManager();
            FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
            fragmentTransaction.add(containerView.getId(),heiMingDanListFragment);
            fragmentTransaction.commit();

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }


    @Override
    public void initData() {

    }

    @Override
    protected void initEvent() {

    }

}
