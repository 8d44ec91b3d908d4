/*
 * Shows a paged list of profile visitors fetched through ServerApi.GetFootprint, 20 rows per
 * request. A refresh, from a swipe or from reload() on resume, requests page 1 and replaces the
 * rows; a load-more requests the current page counter and appends. The counter advances after
 * every successful response. is_load turns true on the first success so later resumes stop
 * re-entering the refreshing state. Tapping an avatar opens that visitor's profile page.
 */
package com.lordalia.chatproject.TfFragment.GuestFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmTfListNearbyBinding;
import com.lordalia.chatproject.entity.GetFootprintBean;
import com.lordalia.chatproject.fragment.personal.PersonDetailsFragment;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.LogUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GuestListFragment extends LazyLoadViewBindingFragment<FmTfListNearbyBinding> {
    private GuestAdapter adapter;
    /**
     * Next page to request on load-more: reset to 1 by a refresh and incremented after each
     * successful response.
     */
    private int page = 1;
    private final String limit = "20";
    /**
     * False until the first successful response; a failure leaves it false.
     */
    private boolean is_load = false;


    /**
     * Resets the counter and puts the list into its refreshing state.
     */
    public void reload() {
        page = 1;
        binding.commonList.setRefreshing(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Until one request succeeds, every resume re-enters the refreshing state.
        if (is_load == false) {
            reload();

        }
    }

    @Override
    protected FmTfListNearbyBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FmTfListNearbyBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        adapter = new GuestAdapter(getActivity());
        binding.commonList.setNotFullScreenNoLoadMore();
        binding.commonList.setAdapter(adapter);

        binding.commonList.setOnItemChildClickListener((itemView, position) -> {
            // Only logs the tapped row; item child clicks have no other effect.
            LogUtil.d("SuestListFragment", adapter.getData().get(position).toString());
        });

        //头像
        adapter.setOnHeadClickListener(new GuestAdapter.OnHeadClickListener() {
            @Override
            public void click(View view, GetFootprintBean bean, int position) {
                // The visitor's uid is passed as a string to PersonDetailsFragment, which is
                // presented with request code 200.
                String user_id = String.valueOf(bean.getUid());
                presentFragment(PersonDetailsFragment.newInstance(user_id), 200);

            }
        });
    }

    @Override
    protected void initEvent() {
        // A swipe-to-refresh calls getListData(false), and reaching the end of the list calls
        // getListData(true).
        binding.commonList.setOnRefreshListener(() -> {
            getListData(false);
        });
        binding.commonList.setOnLoadMoreListener(() -> {
            getListData(true);
        });

    }

    @Override
    public void initData() {

    }

    protected void getListData(boolean onLoadMore) {
        if (!onLoadMore) {
            page = 1;
        }
        JSONObject params = new JSONObject();

        try {
            // A refresh always sends page 1; a load-more sends the counter. Example: after a
            // refresh succeeds page is 2, so the next load-more sends "2", and on success page
            // becomes 3.
            params.put("page", String.valueOf(onLoadMore?page:1));
            params.put("limit", this.limit);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        ServerApi.getInstance(activity).GetFootprint(this, params, new OnResponseListener<BasicResponse<List<GetFootprintBean>>>() {
            @Override
            public void onSucceed(BasicResponse<List<GetFootprintBean>> response, String message) {
                // Set before the binding check, so the response counts as loaded even when the
                // view has already been destroyed.
                is_load = true;
                if(binding.commonList == null){
                    return;
                }
                LogUtil.d("tfgg", response.getData().toString());
                if (onLoadMore) {
                    // An empty load-more page ends paging; a non-empty one is appended and
                    // load-more is re-armed.
                    if (response.getData().size() == 0) {

                        binding.commonList.loadMoreEnd();
                    } else {
                        adapter.addData(response.getData());
                        binding.commonList.loadMoreComplete();
                    }
                } else {
                    // An empty refresh shows the empty-state layout, and rows that came back turn
                    // the state view off.
                    if (response.getData().size() == 0) {
                        if (page == 1) {
                            binding.commonList.setStateView(R.layout.tf_layout_empty_data);
                        }
                    } else {
                        binding.commonList.setStateViewEnabled(false);
                    }
                    binding.commonList.setRefreshing(false);
                    // Replaces the whole list, so an empty refresh also removes the rows shown
                    // before it.
                    adapter.setNewData(response.getData());
                }
                // Runs after every success, including an empty load-more, so the counter still
                // moves past a page that returned nothing.
                page++;
            }

            @Override
            public void onFail(String message) {
                // A failure hides the dialog and stops the list indicator. is_load stays false, so
                // the next resume retries the fetch.
                hiddenDialog();
                if (binding.commonList != null) {
                    if (onLoadMore) {
                        binding.commonList.loadMoreComplete();
                    } else {
                        binding.commonList.setRefreshing(false);
                    }
                }
            }
        });

    }
}
