/*
 * Shows a paged member list from GetBlack, twenty per page, with pull to refresh, load more and a
 * remove action on each row through SetBlack. The refresh and load-more listeners both run
 * getListData, which shares the page counter. onResume puts the list into its refreshing state
 * until a fetch succeeds, after which is_load stops that. Removal asks for confirmation in a
 * modal, then drops the row locally on success instead of refetching.
 */
package com.lordalia.chatproject.TfFragment.Settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmTfListNearbyBinding;
import com.lordalia.chatproject.entity.HeiMingDanListBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.TfUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HeiMingDanListFragment extends LazyLoadViewBindingFragment<FmTfListNearbyBinding>{
    /**
     * Next page to request; a refresh resets it to 1 and each successful reply adds one, so after
     * a refresh it is 2.
     */
    private int page = 1;
    private final String limit = "20";
    private HeiMingDanAdapter adapter;
    /**
     * Set on the first successful fetch; until then every onResume calls reload.
     */
    private boolean is_load = false;

    @Override
    protected FmTfListNearbyBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FmTfListNearbyBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void initView(View view) {
        adapter = new HeiMingDanAdapter(getActivity());
        binding.commonList.setNotFullScreenNoLoadMore();
        binding.commonList.setAdapter(adapter);
        // The child click comes from the adapter's del_btn; the member id is read, at confirm
        // time, from the row at that position.
        binding.commonList.setOnItemChildClickListener((v, position)->{
            TfUtils.showModal(getContext(),"提示","是否移除黑名单？","确定","取消",()->{
                removeHeiMingDan(adapter.getData().get(position).getMember().getId(),position);
            });
        });
    }
    /**
     * 移除黑名单
     */
    private void removeHeiMingDan(int member_id,int index){
        JSONObject jsonObject = new JSONObject();
        showDialog();
        try {
            jsonObject.put("id",member_id);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // Only the id as a string is sent; on success the row at the captured index is dropped,
        // and when no rows are left the empty-state layout is shown.
        ServerApi.getInstance(activity).SetBlack(this,String.valueOf(member_id), new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> model, String msg) {
                hiddenDialog();
                adapter.getData().remove(index);
                adapter.notifyDataSetChanged();
                if (adapter.getData().size() == 0){
                    binding.commonList.setStateView(R.layout.tf_layout_empty_data);
                }
            }

            @Override
            public void onFail(String msg) {
                hiddenDialog();
            }
        });
    }
    @Override
    protected void initEvent() {
        binding.commonList.setOnRefreshListener(()->{
            getListData(false);
        });
        binding.commonList.setOnLoadMoreListener(()->{
            getListData(true);
        });
    }

    @Override
    public void initData() {

    }
    /**
     * Resets paging and switches the list to its refreshing state; it does not call getListData
     * itself.
     */
    public void reload(){
        page = 1;
        binding.commonList.setRefreshing(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!is_load){
            reload();
        }
    }

    /**
     * isLoad false is a refresh: page is forced to 1, page "1" is requested and the result
     * replaces the data. isLoad true appends the current page, so after a refresh page is 2, load
     * more asks for "2" and then leaves page at 3.
     */
    protected void getListData(boolean isLoad){
        if (isLoad == false) page = 1;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page",String.valueOf(isLoad?page:1));
            jsonObject.put("limit",limit);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        ServerApi.getInstance(activity).GetBlack(this,jsonObject, new OnResponseListener<BasicResponse<List<HeiMingDanListBean>>>() {
            @Override
            public void onSucceed(BasicResponse<List<HeiMingDanListBean>> model, String msg) {
                is_load  = true;
                // Returns without drawing when the list view is gone; is_load has already been set
                // by then.
                if (binding.commonList == null){
                    return;
                }
                LogUtil.d("tfgg",model.getData().toString());
                if(isLoad){
                    // An empty page ends load more, yet page is still incremented below.
                    if (model.getData().size() == 0){
                        binding.commonList.loadMoreEnd();
                    }else{
                        adapter.addData(model.getData());
                        binding.commonList.loadMoreComplete();
                    }
                }else{
                    // An empty refresh shows the empty-state layout, and a non-empty one turns the
                    // state view off.
                    if (model.getData().size() == 0){
                        if(page == 1){
                            binding.commonList.setStateView(R.layout.tf_layout_empty_data);
                        }
                    }else{
                        binding.commonList.setStateViewEnabled(false);
                    }
                    binding.commonList.setRefreshing(false);
                    adapter.setNewData(model.getData());
                }
                page++;
            }

            @Override
            public void onFail(String msg) {
                // Failure only stops the loading indicator that matches the request kind; page is
                // unchanged, so the same page is asked for next time.
                hiddenDialog();
                if (binding.commonList != null){
                    if (isLoad){
                        binding.commonList.loadMoreComplete();
                    }else{
                        binding.commonList.setRefreshing(false);
                    }
                }
            }
        });
    }
}
