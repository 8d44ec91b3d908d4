/*
 * Shows the members the user follows as a paged list from the GetGuanzhu request, twenty per page,
 * using the same flow as the friend list. A refresh asks for page 1 and replaces the rows, a
 * load-more asks for the counter's page and appends, and each success advances the counter. An
 * unfollow reported by the adapter removes its row and then starts a full refresh. Resuming
 * reloads until a request has succeeded once.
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
import com.lordalia.chatproject.entity.GetGuanzhuBean;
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

public class GuanzhuBaseListFragment extends LazyLoadViewBindingFragment<FragHomeListNearbyBinding> {
    private GuanzhuAdapter adapter;
    /**
     * Set by the first successful reply, even an empty one; onResume reloads only while it is
     * false.
     */
    private boolean is_load = false;
    /**
     * Next page for load-more; a successful page-1 refresh leaves it at 2.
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
        // Paging is driven by the refresh layout alone; the list's built-in refresh and load-more
        // stay off.
        binding.commonList.setRefreshEnabled(false);
        binding.commonList.setLoadMoreEnabled(false);
        binding.commonSwipe.setEnableRefresh(true);
        binding.commonSwipe.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
        binding.commonSwipe.setEnableLoadMore(true);
        RecyclerView.ItemAnimator itemAnimator = binding.commonList.getItemAnimator();
        // Turning off change animations and zeroing the durations makes replaced and appended rows
        // show without a cross-fade.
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
        // Built with the activity because the adapter casts its context to AwesomeActivity on
        // avatar taps and also hands it to its dialogs and network calls.
        adapter = new GuanzhuAdapter(getActivity());
        binding.commonList.setAdapter(adapter);
        // Removes the row, then refetches from page 1 so the page counter matches the server list.
        adapter.setRemoveItemListener(index->{
            LogUtil.d("tfgg", String.valueOf(index));
            // The row disappears at once, before the refresh that reload starts returns and
            // replaces the whole list.
            adapter.removeData(index);
            reload();
        });
    }

    @Override
    public void initData() {

    }
    public void reload(){
        page = 1;
        LogUtil.e("tfgg", "Guanzhu reload");
        // Fires the refresh listener, which does the actual page-1 fetch through
        // getListData(false).
        binding.commonSwipe.autoRefresh();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, whether or not a reload follows.
        LogUtil.e("tfgg", "Guanzhu0 reload");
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
            // A refresh always sends 1 and a load-more sends the counter, for example 2 right
            // after a successful refresh.
            object.put("page", isLoadMore?page+"":1+"");
            object.put("limit", limit);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        LogUtil.d("tfgg",Constants.UID);
        LogUtil.d("tfgg",object.toString());
        ServerApi.getInstance(activity).GetGuanzhu(this, object,new OnResponseListener<BasicResponse<List<GetGuanzhuBean>>>() {
            @Override
            public void onSucceed(BasicResponse<List<GetGuanzhuBean>> data, String sig) {
                is_load = true;
                // is_load is already true here, so a reply that finds no list still prevents later
                // reloads on resume.
                if (binding.commonList == null){return;}
                LogUtil.d("tfgg",data.getData().toString());
                if (isLoadMore) {
                    if (data.getData().size() == 0) {
                        // An empty page marks the footer as finished, yet page is still
                        // incremented below.
                        binding.commonSwipe.finishLoadMoreWithNoMoreData();
                    } else {
                        adapter.addData(data.getData());
                        binding.commonSwipe.finishLoadMore(true);
                    }
                } else {
                    if (data.getData().size() == 0){
                        if (page == 1){
                            binding.loadingView.showEmpty();
                        }
                    }else {
                        binding.loadingView.showContent();
                    }
                    binding.commonSwipe.finishRefresh(true);
                    // Replaces the rows even when the reply is empty, so unfollowing the last row
                    // ends with an empty list and the empty view shown.
                    adapter.setNewData(data.getData());
                }
                page++;
            }

            @Override
            public void onFail(String sig) {
                hiddenDialog();
                if (!isLoadMore) {
                    binding.commonSwipe.finishRefresh(false);
                    binding.loadingView.showError();
                } else {
                    // The counter stays put on failure, so the next load-more asks for the same
                    // page again.
                    binding.commonSwipe.finishLoadMore(false);
                }
            }
        });
    }
    /**
     * Sets the page the next load-more requests; a refresh resets it to 1.
     */
    public void setPage(int _page){
        this.page = _page;
    }

}
