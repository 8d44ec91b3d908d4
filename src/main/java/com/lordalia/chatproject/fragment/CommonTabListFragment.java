/*
 * Abstract base for a tab page that shows a pull-to-refresh list in the nearby-list layout.
 * initView sets up the RecyclerView and leaves refresh and paging to the outer commonSwipe layout.
 * Each pull calls the subclass's getListData with isLoadMore false and the object returned by
 * getListDataParams, so a subclass supplies both the request parameters and the loading logic.
 */
package com.lordalia.chatproject.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FragHomeListNearbyBinding;
import com.lordalia.chatproject.util.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONObject;

public abstract class CommonTabListFragment extends LazyLoadViewBindingFragment<FragHomeListNearbyBinding> {
    @Override
    protected FragHomeListNearbyBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragHomeListNearbyBinding.inflate(inflater,container,false);
    }

    @Override
    public void initView(View rootView) {
        //初始化RecyclerView
        ViewUtils.initByRecyclerView(getContext(), binding.commonList);
        //刷新和加载组件
        binding.commonList.setRefreshEnabled(false);
        // The inner list's own refresh and load-more stay off so that only commonSwipe reacts to
        // pull gestures.
        binding.commonList.setLoadMoreEnabled(false);
        binding.commonSwipe.setEnableRefresh(true);
        binding.commonSwipe.setEnableLoadMore(true);
        binding.commonSwipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(false, getListDataParams());
            }
        });

    }


    @Override
    protected void initEvent() {

    }

    @Override
    public void initData() {

    }

    protected abstract void getListData(boolean isLoadMore, JSONObject params);

    protected abstract JSONObject getListDataParams();
}
