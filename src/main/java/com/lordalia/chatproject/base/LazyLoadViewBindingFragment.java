package com.lordalia.chatproject.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Fragment base over a ViewBinding. When the view is created: initView then initEvent. initData
 * runs the first time the fragment is resumed with that view (pages in a ViewPager2 are resumed
 * only when shown, so their data loads lazily). binding is null again after onDestroyView, which
 * async callbacks test.
 */
public abstract class LazyLoadViewBindingFragment<T extends ViewBinding> extends BaseFragment {

    protected T binding;
    /**
     * While true (e.g. a message is being sent) the back key is swallowed.
     */
    protected boolean isBackUnEnable = false;
    private boolean isDataLoaded = false;

    protected abstract T onCreateViewBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initView(View view);

    public abstract void initData();

    protected abstract void initEvent();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = onCreateViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // BaseFragment sets the navigation bar's back handler first, so initView can replace it.
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isDataLoaded && binding != null) {
            isDataLoaded = true;
            initData();
        }
    }

    @Override
    protected boolean onBackPressed() {
        if (isBackUnEnable) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // A new view gets its data loaded again.
        isDataLoaded = false;
    }
}
