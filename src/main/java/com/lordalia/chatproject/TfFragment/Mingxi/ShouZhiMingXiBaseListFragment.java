/*
 * Shows a paged list of wallet records, filtered by a status string and loaded from the server
 * through GetWalletSend, in ShouZhiMingXiAdapter. The list's refresh listener calls
 * getListData(false), and its load-more listener calls getListData(true). Those calls share the
 * page counter: a refresh asks for page 1, a load-more asks for the current counter, and each
 * successful response advances it by one. The status string survives recreation through the saved
 * instance state, because the system rebuilds the fragment with the empty constructor.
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

public class ShouZhiMingXiBaseListFragment extends LazyLoadViewBindingFragment<FmTfListNearbyBinding> {
    private ShouZhiMingXiAdapter adapter;
    /**
     * Becomes true on the first successful response; until then every onResume starts another
     * reload.
     */
    private boolean is_load = false;
    private int page = 1;
    private final String limit = "20";
    private String status;

    /**
     * Used by ShouZhiMingXiFragment to build each tab; the status string is sent unchanged in
     * every request.
     */
    public ShouZhiMingXiBaseListFragment(String status) {
        this.status = status;
    }

    /**
     * The system uses this constructor when it recreates the fragment, and onCreate then restores
     * status from the bundle.
     */
    public ShouZhiMingXiBaseListFragment() {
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
        outState.putString("status", status);
    }

    @Override
    protected FmTfListNearbyBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FmTfListNearbyBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        adapter = new ShouZhiMingXiAdapter(getActivity());

        binding.commonList.setNotFullScreenNoLoadMore();
        binding.commonList.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
        binding.commonList.setAdapter(adapter);


    }


    /**
     * Resets paging and turns on the refresh indicator; no request is sent from here directly,
     * since data only arrives through getListData.
     */
    public void reload() {
        this.page = 1;
        LogUtil.d("tfgg", "reload");
        binding.commonList.setRefreshing(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the reload on every resume until one request has succeeded; after that, coming
        // back to this page keeps the list already shown.
        if (!is_load) {
            reload();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initEvent() {
        binding.commonList.setOnRefreshListener(() -> getListData(false));
        binding.commonList.setOnLoadMoreListener(() -> getListData(true));
    }

    protected void getListData(boolean isLoadMore) {

        //刷新页数
        if (!isLoadMore) {
            this.page = 1;
        }
        JSONObject obj = new JSONObject();
        try {
            // A refresh always asks for page 1, while a load-more sends the counter: after a
            // refresh succeeds the counter is 2, so the first load-more asks for page 2, then page
            // 3.
            obj.put("page", String.valueOf(isLoadMore ? this.page : 1));
            obj.put("limit", this.limit);
            obj.put("status", this.status);
        } catch (JSONException e) {
            // The keys are non-null literals, so put is not expected to throw here; the wrap only
            // satisfies the checked exception.
            throw new RuntimeException(e);
        }

        ServerApi.getInstance(activity).GetWalletSend(this, obj, new OnResponseListener<BasicResponse<List<GetWalletSendBean>>>() {
            @Override
            public void onSucceed(BasicResponse<List<GetWalletSendBean>> response, String message) {
                // Set before the binding check, so a response that lands after the view is gone
                // still stops onResume from reloading.
                is_load = true;
                if (binding.commonList == null) {
                    return;
                }
                LogUtil.d("tfgg", response.getData().toString());


                if (isLoadMore) {
                    if (response.getData().size() == 0) {
                        //加载更多无数据时
                        binding.commonList.loadMoreEnd();
                    } else {
                        // A non-empty load-more page is appended to the rows already shown,
                        // keeping earlier pages.
                        adapter.addData(response.getData());
                        binding.commonList.loadMoreComplete();
                    }
                } else {
                    //第一页数据展示
                    if (response.getData().size() == 0) {
                        if (page == 1) {
                            binding.commonList.setStateView(R.layout.tf_layout_empty_data);
                        }
                    } else {
                        binding.commonList.setStateViewEnabled(false);
                    }
                    binding.commonList.setRefreshing(false);
                    // Replaces all rows, so a refresh discards pages added by earlier load-mores.
                    adapter.setNewData(response.getData());
                }

                // Advanced after empty and non-empty results alike; for example, an empty
                // load-more for page 3 still leaves the counter at 4.
                page++;
            }

            @Override
            public void onFail(String error) {
                // On failure the dialog is hidden and the list indicator stopped; page stays the
                // same.
                hiddenDialog();
                if (binding.commonList != null) {
                    if (isLoadMore) {
                        binding.commonList.loadMoreComplete();
                    } else {
                        binding.commonList.setRefreshing(false);
                    }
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
