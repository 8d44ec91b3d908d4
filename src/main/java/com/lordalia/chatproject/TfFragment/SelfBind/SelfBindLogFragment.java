/*
 * Hosts one SelfBindListFragment inside its commonViewpagerContainer view, added through the child
 * fragment manager when the view is set up.
 */
package com.lordalia.chatproject.TfFragment.SelfBind;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;

import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmSelfBindListBinding;

public class SelfBindLogFragment extends LazyLoadViewBindingFragment<FmSelfBindListBinding> {

    @Override
    protected FmSelfBindListBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FmSelfBindListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        // The list is added only when the container holds no fragment yet. A view rebuilt while
        // the child fragment manager still holds the earlier child, as after state restore,
        // therefore gets no second copy. Nothing is added while no activity is attached.
        if (getActivity() != null
                && getChildFragmentManager().findFragmentById(binding.commonViewpagerContainer.getId()) == null) {
            FragmentContainerView container = binding.commonViewpagerContainer;
            SelfBindListFragment fragment = new SelfBindListFragment();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(container.getId(), fragment);
            transaction.commit();
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void initData() {
    }

}
