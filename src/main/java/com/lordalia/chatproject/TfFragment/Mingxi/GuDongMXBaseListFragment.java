/*
 * Shows one paged list of wallet records fetched from the GetWalletSend endpoint, filtered by the
 * status string given to the constructor. The refresh and load-more listeners registered in
 * initEvent both call getListData, which builds a JSON request with page, limit and status and
 * puts the result into a ShouZhiMingXiAdapter. The page counter and the is_load flag are shared by
 * those listeners, reload, onResume and the response handlers. A refresh restarts at page 1, and
 * each success that reaches the list advances page. onResume keeps calling reload until one
 * request has succeeded.
 */
package com.lordalia.chatproject.TfFragment.Mingxi;

import android.os.Bundle;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmTfListNearbyBinding;
import com.lordalia.chatproject.entity.GetWalletSendBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.LogUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GuDongMXBaseListFragment extends LazyLoadViewBindingFragment<FmTfListNearbyBinding> {

    /**
     * Next page to request on load-more. Refresh and reload reset it to 1, and each successful
     * response that reaches the list increments it.
     */
    private int page = 1;
    private final String limit = "20";

    /**
     * Becomes true on the first successful response, even if the list view is gone by then. Until
     * that happens, every onResume calls reload.
     */
    private boolean is_load = false;
    /**
     * Not written to the arguments bundle; it is kept in the saved instance state.
     */
    private String status;

    private ShouZhiMingXiAdapter adapter;

    public GuDongMXBaseListFragment(String status) {
        this.status = status;
    }

    public GuDongMXBaseListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the system (rotation, process restart): the value comes back from the saved state.
        if (savedInstanceState != null) {
            status = savedInstanceState.getString("status");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved here so that a fragment the system recreates through the no-argument constructor
        // gets its filter back in onCreate.
        outState.putString("status", status);
    }

    @Override
    protected FmTfListNearbyBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FmTfListNearbyBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void initView(View view) {
        adapter = new ShouZhiMingXiAdapter(getActivity());
        binding.commonList.setNotFullScreenNoLoadMore();
        binding.commonList.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
        binding.commonList.setAdapter(adapter);
    }

    public void reload(){
        page = 1;
        LogUtil.d("tfgg", "reload");
        // Only resets the page and shows the refresh indicator. The request itself is sent by
        // getListData, which is reached from the listeners registered in initEvent.
        binding.commonList.setRefreshing(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!is_load){
            reload();
        }
    }

    @Override
    protected void initEvent() {
        binding.commonList.setOnRefreshListener(() -> {
            getListData(false);
        });

        binding.commonList.setOnLoadMoreListener(() -> {
            getListData(true);
        });
    }

    /**
     * Sends one page request and applies the result: a refresh (is_loadMore false) replaces the
     * adapter contents, and a load-more appends to them. Example: after a refresh succeeds page is
     * 2, so the next load-more asks for page 2 and then leaves page at 3.
     */
    protected void getListData(boolean is_loadMore) {

        if (!is_loadMore) {
            page = 1;
        }

        JSONObject object = new JSONObject();
        try {
            // A refresh always asks for page 1, and both numbers go out as strings. If status is
            // null, org.json's put removes the key, so no status field is sent.
            object.put("page",  String.valueOf(is_loadMore ? page : 1));
            object.put("limit", limit);
            object.put("status", status);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        ServerApi.getInstance(activity).GetWalletSend(this, object, new OnResponseListener<BasicResponse<List<GetWalletSendBean>>>() {
            @Override
            public void onSucceed(BasicResponse<List<GetWalletSendBean>> data, String msg) {
                is_load = true;
                // The response can arrive after the view is destroyed. is_load is set before this
                // check, so onResume still stops reloading.
                if(binding.commonList == null){
                    return;
                }
                LogUtil.d("tfgg", data.getData().toString());
                if (is_loadMore) {
                    // An empty page ends load-more. page is still incremented below.
                    if (data.getData().size() == 0) {
                        binding.commonList.loadMoreEnd();
                    } else {
                        adapter.addData(data.getData());
                        binding.commonList.loadMoreComplete();
                    }
                } else {
                    if(data.getData().size() == 0){
                        // page was set to 1 when this refresh was sent, so the empty layout shows
                        // unless page changed while the request was pending.
                        if(page == 1){
                            binding.commonList.setStateView(R.layout.tf_layout_empty_data);
                        }
                    }
                    else{
                        binding.commonList.setStateViewEnabled(false);
                    }

                    binding.commonList.setRefreshing(false);
                    adapter.setNewData(data.getData());
                }

                page++;
            }

            @Override
            public void onFail(String msg) {
                // Hides the dialog and stops the list indicator; page and is_load keep their
                // values, so the next onResume reloads again.
                hiddenDialog();
                if (binding.commonList != null) {
                    if (is_loadMore) {
                        binding.commonList.loadMoreComplete();
                    } else {
                        binding.commonList.setRefreshing(false);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Overrides the next page number for load-more. A refresh resets it to 1 regardless.
     */
    public void setPage(int i) {
        page = i;
    }
}
