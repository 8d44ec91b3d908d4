/*
 * Shows a paged list of fans, loaded through GetFensi into FansAdapter. Loading is driven by the
 * refresh layout commonSwipe, while the list's own refresh and load-more are switched off.
 * Pull-to-refresh calls getListData(false) and pull-up calls getListData(true); the shared page
 * counter is reset on refresh, sent on load-more, and advanced after each success. loadingView
 * switches among the empty, content and error states based on refresh results. When a follow
 * toggle succeeds in the adapter, the change listener flips that item's is_guanzhu and redraws the
 * rows.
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
import com.lordalia.chatproject.entity.GetFansBean;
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

public class FansBaseListFragment extends LazyLoadViewBindingFragment<FragHomeListNearbyBinding> {
    private FansAdapter adapter;
    /**
     * Becomes true on the first successful response; until then every onResume refreshes again.
     */
    private boolean is_load = false;
    private int page = 1;
    private final String limit = "20";
    @Override
    protected FragHomeListNearbyBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragHomeListNearbyBinding.inflate(inflater,container,false);

    }

    @Override
    public void initView(View view) {
        ViewUtils.initByRecyclerView(getContext(), binding.commonList);
        // The list's own refresh and load-more are turned off so that only commonSwipe starts
        // loads.
        binding.commonList.setRefreshEnabled(false);
        binding.commonList.setLoadMoreEnabled(false);

        binding.commonSwipe.setEnableRefresh(true);
        binding.commonSwipe.setBackgroundColor(Color.parseColor("#FFF5F5F5"));

        binding.commonSwipe.setEnableLoadMore(true);

        // With change animations off, a follow toggle redraws the row in place instead of
        // cross-fading it.
        RecyclerView.ItemAnimator animator = binding.commonList.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        // Zero durations make appended pages and changed rows appear at once.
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
        adapter = new FansAdapter(getActivity());
        binding.commonList.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
        binding.commonList.setAdapter(adapter);


        adapter.setChangeItemListener(position->{
            // The position comes from indexOf in the adapter and has already been checked as
            // non-negative, so get stays in range.
            GetFansBean itemdata=adapter.getData().get(position);
            // A value of 1 becomes 0, and any other value, including 0, becomes 1.
            itemdata.setIs_guanzhu(itemdata.getIs_guanzhu()==1?0:1);
            adapter.notifyItemChanged(
                    position,
                    itemdata);
            // The item was changed in place, so this stores the same object back at its position.
            adapter.getData().set(position,itemdata);
            // Rebinds every row, which reapplies the button visibility from the flipped flag.
            adapter.notifyDataSetChanged();
        });

    }

    @Override
    public void initData() {

    }

    @Override
    protected void initEvent() {

    }

    public void reload() {
        this.page = 1;
        LogUtil.d("tfgg","reload");
        // autoRefresh plays the pull animation and fires the onRefresh listener set in initView,
        // which calls getListData(false).
        binding.commonSwipe.autoRefresh();
    }
    @Override
    public void onResume() {
        super.onResume();
        if(!is_load){
            reload();
        }
    }

    protected void getListData(boolean isLoadMore) {

        //刷新页数
        if (!isLoadMore) {
            this.page = 1;
        }
        JSONObject obj = new JSONObject();
        try {
            // A refresh always asks for page 1; a load-more sends the counter, which is 2 after
            // the first page succeeds.
            obj.put("page",String.valueOf(isLoadMore?this.page:1));
            obj.put("limit",this.limit);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        LogUtil.d("tfgg",Constants.UID);
        LogUtil.d("tfgg",obj.toString());
        ServerApi.getInstance(activity).GetFensi(this,obj, new OnResponseListener<BasicResponse<List<GetFansBean>>>() {
            @Override
            public void onSucceed(BasicResponse<List<GetFansBean>> response, String message) {
                // Set before the binding check, so a late response still stops onResume from
                // reloading.
                is_load = true;
                if(binding.commonList==null){
                    return;
                }
                LogUtil.d("tfgg",response.getData().toString());

                if (isLoadMore) {
                    if (response.getData().size()==0) {
                        //加载更多无数据时
                        binding.commonSwipe.finishLoadMoreWithNoMoreData();

                    } else {
                        // A non-empty load-more page is appended after the rows already shown.
                        adapter.addData(response.getData());
                        binding.commonSwipe.finishLoadMore(true);
                    }
                } else {
                    //第一页数据展示
                    if (response.getData().size()==0) {
                        if(page==1){
                            // The empty state appears only for an empty first page; an empty
                            // load-more never reaches this branch.
                            binding.loadingView.showEmpty();

                        }
                    } else {
                        binding.loadingView.showContent();

                    }
                    binding.commonSwipe.finishRefresh(true);
                    // Replaces all rows, dropping pages added by earlier load-mores.
                    adapter.setNewData(response.getData());
                }

                // Advanced after empty results too; for example, an empty load-more for page 3
                // leaves the counter at 4.
                page++;
            }

            @Override
            public void onFail(String error) {
                // A failed refresh stops the header and shows the error state, while a failed
                // load-more only stops the footer; the counter is not advanced, so a retry asks
                // for the same page.
                hiddenDialog();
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
     * Overrides the counter for the next load-more; a refresh still resets it to 1.
     */
    public void setPage(int page) {
        this.page = page;
    }
}
