/*
 * Paged community post list used as one tab page. newInstance stores a type in the arguments, and
 * initData reads it and requests the first page. initView wires pull-to-refresh and load-more on
 * commonSwipe to the same getListData call, which posts page, limit, type and age to
 * ServerApi.getDynamicList and feeds the result into CommunityListAdapter. The page and type
 * fields are shared across these calls, and the loading view moves between the loading, content,
 * empty and error states.
 */
package com.lordalia.chatproject.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.CommunityListAdapter;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FragHomeListNearbyBinding;
import com.lordalia.chatproject.entity.CommunityListItemBean;
import com.lordalia.chatproject.fragment.personal.PersonDetailsFragment;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.ClickProxyRVChild;
import com.lordalia.chatproject.util.MediaPlayerUtil;
import com.lordalia.chatproject.util.ViewUtils;
import com.navigation.androidx.Style;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunityBaseListFragment extends LazyLoadViewBindingFragment<FragHomeListNearbyBinding> {

    /**
     * Page size sent as a string with every request.
     */
    protected final String limit= "20";
    /**
     * Next page to request on load-more; a successful refresh leaves it at 2, and each later
     * successful response adds one.
     */
    protected int page =1;
    protected CommunityListAdapter adapter;

    //0全部动态，1附近动态，2热门动态，3关注动态
    protected int type = 0;

    public CommunityBaseListFragment() {
    }

    /**
     * Only the arguments carry the type, and it reaches the type field when initData runs, so a
     * fragment built with the bare constructor lists type 0.
     */
    public static CommunityBaseListFragment newInstance(int type) {
        CommunityBaseListFragment fragment = new CommunityBaseListFragment();
        Bundle data = new Bundle();
        data.putInt("type", type);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected FragHomeListNearbyBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragHomeListNearbyBinding.inflate(inflater,container,false);
    }


    @Override
    public void initView(View view1) {
        //初始化RecyclerView
        ViewUtils.initByRecyclerView(getContext(), binding.commonList);
        //刷新和加载组件
        binding.commonList.setRefreshEnabled(false);
        binding.commonList.setLoadMoreEnabled(false);
        binding.commonSwipe.setEnableRefresh(true);
        binding.commonSwipe.setBackgroundColor(Color.TRANSPARENT);
        binding.commonSwipe.setEnableLoadMore(true);

        // Turning off change animations, zeroing the add and change durations and using stable ids
        // below keep rows from cross-fading when the adapter list is replaced or appended.
        final RecyclerView.ItemAnimator animator = binding.commonList.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        binding.commonList.getItemAnimator().setAddDuration(0);
        binding.commonList.getItemAnimator().setChangeDuration(0);
        binding.commonSwipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(false,type,"");
            }
        });
        binding.commonSwipe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getListData(true,type,"");
            }
        });

        adapter = new CommunityListAdapter(getActivity());
        adapter.setHasStableIds(true);
        binding.commonList.setAdapter(adapter);

        // The loading state stays until the first response switches it to content, empty or error.
        binding.loadingView.showLoadingStartEnable();
    }



    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }

        getListData(false,type,"");
    }

    @Override
    protected void initEvent() {
        // Only taps on the avatar view react: the row at that position supplies its uid, which is
        // passed as a string to open PersonDetailsFragment.
        binding.commonList.setOnItemChildClickListener(new ClickProxyRVChild(((view, position) -> {
            if(view.getId() == R.id.img_head){
                CommunityListItemBean communityListItemBean = adapter.getData().get(position) ;
                presentFragment(PersonDetailsFragment.newInstance(String.valueOf(communityListItemBean.getUid())), 0);
            }
        })));
    }

    /**
     * A non-empty keepAge overrides the default age range "18,61". Every call in this code passes
     * an empty string, so the default is what gets sent.
     */
    protected void getListData(boolean isLoadMore,int type,String keepAge) {
        String age = "18,61";
        if (!TextUtils.isEmpty(keepAge)) {
            age = keepAge;
        }
        JSONObject param = new JSONObject();
        try {
            // A refresh always asks for page 1, whatever the page field holds.
            param.put("page", isLoadMore ? String.valueOf(page) : String.valueOf(1));
            param.put("limit", limit);
            param.put("type", type);
            param.put("age", age);
        }catch (JSONException e) {
            e.printStackTrace();
        }
        ServerApi.getInstance(activity).getDynamicList(this,param, new OnResponseListener<BasicResponse<List<CommunityListItemBean>>>() {
            @Override
            public void onSucceed(BasicResponse<List<CommunityListItemBean>> data, String message) {
                // Skips all view updates when binding is null, so a late response touches no
                // views.
                if(binding == null)return;
                if (isLoadMore) {
                    // An empty load-more result ends paging on commonSwipe; a non-empty one is
                    // appended to the list.
                    if (data.getData().size() == 0) {
                        binding.commonSwipe.finishLoadMoreWithNoMoreData();
                    }else {
                        adapter.addData(data.getData());
                        binding.commonSwipe.finishLoadMore(true);
                    }
                }else {
                    // A refresh replaces the whole list and resets page, and an empty result shows
                    // the empty state instead of content.
                    if (data.getData().size() == 0) {
                        binding.loadingView.showEmpty();
                    }else {
                        binding.loadingView.showContent();
                    }
                    adapter.setNewList(data.getData());
                    page = 1;
                    binding.commonSwipe.finishRefresh(true);

                }
                // This runs after both branches. A refresh ends with page at 2, so the next
                // load-more asks for page 2. When that succeeds, page becomes 3, and so on.
                page++;
            }

            @Override
            public void onFail(String message) {
                if(binding == null)return;
                // A failed refresh shows the error state. A failed load-more keeps the current
                // list and only closes the load-more indicator as failed.
                if(!isLoadMore){
                    binding.commonSwipe.finishRefresh(false);
                    binding.loadingView.showError();
                }
                else
                    binding.commonSwipe.finishLoadMore(false);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The shared MediaPlayerUtil player is released on both pause and stop.
        MediaPlayerUtil.getInstance().releaseMediaPlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        MediaPlayerUtil.getInstance().releaseMediaPlayer();
    }

    @Override
    protected void onCustomStyle(Style style) {
        super.onCustomStyle(style);
        // The transparent screen background, together with the transparent commonSwipe, lets the
        // parent page's background show through.
        style.setScreenBackgroundColor(Color.TRANSPARENT);
    }
}
