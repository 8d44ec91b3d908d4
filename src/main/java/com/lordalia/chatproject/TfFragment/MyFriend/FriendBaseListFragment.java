/*
 * Shows the user's friends as a paged list filled by the GetFriends request, twenty entries per
 * page. Pull-to-refresh requests page 1 and replaces the adapter's rows, while load-more requests
 * the stored page and appends to them; each successful reply then advances the page counter. The
 * first resume starts a refresh through reload(), and later resumes skip it once any request has
 * succeeded.
 */
package com.lordalia.chatproject.TfFragment.MyFriend;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FragHomeListNearbyBinding;
import com.lordalia.chatproject.entity.GetFriendsBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendBaseListFragment extends LazyLoadViewBindingFragment<FragHomeListNearbyBinding> {
    private FriendAdapter adapter;
    /**
     * Becomes true on the first successful reply, even an empty one, and from then on stops
     * onResume from reloading.
     */
    private boolean is_load = false;
    /**
     * Page number the next load-more asks for; after a successful refresh of page 1 it is 2.
     */
    private int page = 1;
    private final String limit = "20";
    @Override
    protected FragHomeListNearbyBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragHomeListNearbyBinding.inflate(inflater, container,false);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void initView(View rootView) {
        ViewUtils.initByRecyclerView(getContext(), binding.commonList);
        // The list's own refresh and load-more are switched off, so only the surrounding refresh
        // layout drives paging.
        binding.commonList.setRefreshEnabled(false);
        binding.commonList.setLoadMoreEnabled(false);
        binding.commonSwipe.setEnableRefresh(true);
        binding.commonSwipe.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
        binding.commonSwipe.setEnableLoadMore(true);
        RecyclerView.ItemAnimator itemAnimator = binding.commonList.getItemAnimator();
        // Change animations and zero add/change durations make replaced or appended rows show at
        // once instead of cross-fading.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        binding.commonList.getItemAnimator().setAddDuration(0);
        binding.commonList.getItemAnimator().setChangeDuration(0);
        binding.commonSwipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getListData(false);
            }
        });
        binding.commonSwipe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getListData(true);
            }
        });
        // The activity is passed as the adapter's context because the adapter casts it to
        // AwesomeActivity when an avatar is tapped.
        adapter = new FriendAdapter(getActivity());
        binding.commonList.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
        binding.commonList.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }
    public void reload(){
        page = 1;
        LogUtil.d("tfgg", "reload");
            // autoRefresh fires the refresh listener, which calls getListData(false), so the
            // actual fetch happens there.
            binding.commonSwipe.autoRefresh();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (!is_load){
            reload();
        }
    }
    protected void getListData(boolean isLoadMore) {
        if (!isLoadMore) {
            page = 1;
        }
        JSONObject object = new JSONObject();
        try {
            // A refresh always sends page 1 and a load-more sends the counter; for example, after
            // one refresh and one non-empty load-more, the next load-more sends 3.
            object.put("page", isLoadMore?page+"":1+"");
            object.put("limit", limit);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        LogUtil.d("tfgg",Constants.UID);
        LogUtil.d("tfgg",object.toString());
        ServerApi.getInstance(activity).GetFriends(this, object,new OnResponseListener<BasicResponse<List<GetFriendsBean>>>() {
            @Override
            public void onSucceed(BasicResponse<List<GetFriendsBean>> data, String sig) {
                is_load = true;
                // is_load is set before this check, so a reply that arrives after the list view is
                // gone still counts as loaded.
                if (binding.commonList == null){return;}
                LogUtil.d("tfgg",data.getData().toString());
                if (isLoadMore) {
                    if (data.getData().size() == 0) {
                        // An empty page ends paging in the footer, but page is still incremented
                        // below.
                        binding.commonSwipe.finishLoadMoreWithNoMoreData();
                    } else {
                        adapter.addData(data.getData());
                        binding.commonSwipe.finishLoadMore(true);
                    }
                } else {
                    if (data.getData().size() == 0){
                        // page is 1 here unless setPage or a load-more changed it while this
                        // refresh was in flight.
                        if (page == 1){
                            binding.loadingView.showEmpty();
                        }
                    }else {
                        binding.loadingView.showContent();
                    }
                    binding.commonSwipe.finishRefresh(true);
                    // Runs even for an empty reply, so rows left from an earlier refresh are
                    // cleared.
                    adapter.setNewData(data.getData());
                }
                page++;
            }

            @Override
            public void onFail(String sig) {
                hiddenDialog();
                // The counter is not advanced on failure, so the next load-more asks for the same
                // page again.
                if (!isLoadMore) {
                    binding.commonSwipe.finishRefresh(false);
                    binding.loadingView.showError();
                } else {
                    binding.commonSwipe.finishLoadMore(false);
                }
            }
        });
    }
    /**
     * Overrides the page the next load-more requests; a refresh resets it to 1 regardless.
     */
    public void setPage(int _page){
        this.page = _page;
    }

}
