/*
 * Shows one paged list whose data source depends on the status and type strings passed through
 * newInstance. When both are empty, the fragment uses TiXianMingXiAdapter and the GetWithdrawal
 * endpoint. Otherwise it uses ShouZhiMingXiAdapter and GetWalletSend, so initView and getListData
 * must apply the same test to pair each adapter with its response type. The refresh and load-more
 * listeners set in initEvent call getListData. That method shares the page counter and the is_load
 * flag with onResume and with the response handlers of both endpoints.
 */
package com.lordalia.chatproject.TfFragment.Mingxi;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmTfListNearbyBinding;
import com.lordalia.chatproject.entity.GetWalletSendBean;
import com.lordalia.chatproject.entity.GetWithdrawalBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.LogUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GuDongMingXiBaseListFragment extends LazyLoadViewBindingFragment<FmTfListNearbyBinding> {

	/**
	 * Both filters default to empty, which selects the withdrawal list. onCreate overwrites them
	 * from the arguments.
	 */
	private String type = "";
	private String status = "";
    private int page = 1;
    private final String limit = "20";

    /**
     * Set by the first successful response from either endpoint. onResume calls reload until then.
     */
    private boolean is_load = false;

    /**
     * initView creates only one of these two adapters, matching the branch getListData takes. The
     * other stays null.
     */
    private TiXianMingXiAdapter adapter;
    private ShouZhiMingXiAdapter adapters;

    public GuDongMingXiBaseListFragment() {
        // Required empty public constructor
    }

    /**
     * The values go into the arguments bundle, which the framework keeps when it recreates the
     * fragment, so they survive rotation without onSaveInstanceState. Example: newInstance("",
     * "4") yields the wallet-send list.
     */
    public static GuDongMingXiBaseListFragment newInstance(String status, String type) {
        Bundle args = new Bundle();
        GuDongMingXiBaseListFragment fragment = new GuDongMingXiBaseListFragment();
        args.putString("status", status);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing or null entries fall back to empty strings, so the equals checks later never
            // see null.
            status = getArguments().getString("status", "");
            type = getArguments().getString("type", "");
        }
    }

    @Override
    protected FmTfListNearbyBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FmTfListNearbyBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void initView(View view) {

		// Must mirror the test in getListData. The withdrawal branch fills adapter, and the other
		// branch fills adapters.
		if(status.equals("") && type.equals("")) {
			adapter = new TiXianMingXiAdapter(getActivity());
            binding.commonList.setAdapter(adapter);
		}
		else {
			adapters = new ShouZhiMingXiAdapter(getActivity());
			binding.commonList.setAdapter(adapters);
		}

        binding.commonList.setNotFullScreenNoLoadMore();
        binding.commonList.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
    }

    public void reload(){
        page = 1;
        LogUtil.d("tfgg", "reload");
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
     * Builds the request from page, limit, status and type, then calls one of two endpoints. Both
     * handlers follow the same paging rules: a refresh replaces the adapter contents, a load-more
     * appends, and each success that reaches the list increments page.
     */
    protected void getListData(boolean is_loadMore) {

        if (!is_loadMore) {
            page = 1;
        }

        JSONObject object = new JSONObject();
        try {
            // A refresh always asks for page 1. An empty status and type are still sent, as empty
            // strings.
            object.put("page",  String.valueOf(is_loadMore ? page : 1));
            object.put("limit", limit);
            object.put("status", status);
            object.put("type", type);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

		// Same condition as in initView. For example, status "" with type "4" goes to
		// GetWalletSend.
		if(status.equals("") && type.equals("")) {
			ServerApi.getInstance(activity).GetWithdrawal(this, object,new OnResponseListener<BasicResponse<List<GetWithdrawalBean>>>() {
				@Override
				public void onSucceed(BasicResponse<List<GetWithdrawalBean>> data, String msg) {
					is_load = true;
					// A late response that arrives after the view is gone only records is_load.
					if(binding.commonList == null){
						return;
					}
					LogUtil.d("tfgg", data.getData().toString());
					if (is_loadMore) {
						// An empty load-more page stops further load-more, and page still
						// advances.
						if (data.getData().size() == 0) {
							binding.commonList.loadMoreEnd();
						} else {
							adapter.addData(data.getData());
							binding.commonList.loadMoreComplete();
						}
					} else {
						if(data.getData().size() == 0){
							// page was reset to 1 when this refresh was sent, so the empty layout
							// shows unless page changed meanwhile.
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
					// Hides the dialog and stops the list indicator; page and is_load keep their values.
					hiddenDialog();
					if(binding.commonList != null){
						if (is_loadMore) {
							binding.commonList.loadMoreComplete();
						} else {
							binding.commonList.setRefreshing(false);
						}
					}
				}
			});
		}
		else {
			ServerApi.getInstance(activity).GetWalletSend(this, object,new OnResponseListener<BasicResponse<List<GetWalletSendBean>>>() {
				@Override
				public void onSucceed(BasicResponse<List<GetWalletSendBean>> data, String msg) {
					is_load = true;
					if(binding.commonList == null){
						return;
					}
					LogUtil.d("tfgg", data.getData().toString());
					if (is_loadMore) {
						if (data.getData().size() == 0) {
							binding.commonList.loadMoreEnd();
						} else {
							adapters.addData(data.getData());
							binding.commonList.loadMoreComplete();
						}
					} else {
						if(data.getData().size() == 0){
							if(page == 1){
								binding.commonList.setStateView(R.layout.tf_layout_empty_data);
							}
						}
						else{
							binding.commonList.setStateViewEnabled(false);
						}

						binding.commonList.setRefreshing(false);
						adapters.setNewData(data.getData());
					}

					page++;
				}

				@Override
				public void onFail(String msg) {
					// Same failure handling as the withdrawal branch: only the indicator matching
					// the request kind is stopped.
					hiddenDialog();
					if(binding.commonList != null){
						if (is_loadMore) {
							binding.commonList.loadMoreComplete();
						} else {
							binding.commonList.setRefreshing(false);
						}
					}
				}
			});
		}
    }

    @Override
    public void initData() {

    }

    public void setPage(int i) {
        page = i;
    }
}
