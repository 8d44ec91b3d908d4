/*
 * Shows a paged list of banned members fetched through ServerApi.MemberFeng, 20 rows per request.
 * A refresh, from a swipe or from reload() on resume, requests page 1 and replaces the adapter
 * data; a load-more requests the current page counter and appends. The counter advances after
 * every successful response, and is_load turns true on the first success so later resumes stop
 * re-entering the refreshing state. Any shared media player is released on pause and on stop.
 */
package com.lordalia.chatproject.TfFragment.FengList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmTfListNearbyBinding;
import com.lordalia.chatproject.entity.MemberFengListBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.MediaPlayerUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FengJinListFragment extends LazyLoadViewBindingFragment<FmTfListNearbyBinding> {

    private FengJinAdapter adapter;
    /**
     * Next page to request on load-more: reset to 1 by a refresh and incremented after each
     * successful response.
     */
    private int page = 1;
    private final String limit = "20";
    /**
     * False until the first successful response; a failed request leaves it false.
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
        // Keeps re-entering the refreshing state on every resume until one request has succeeded.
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
        adapter = new FengJinAdapter(getActivity());
        binding.commonList.setNotFullScreenNoLoadMore();
        binding.commonList.setBackgroundResource(R.color.gray_f5);
        binding.commonList.setAdapter(adapter);
        binding.commonList.setOnItemChildClickListener((itemView, position) -> {
        });
    }

    @Override
    protected void initEvent() {
        // Swipe-to-refresh maps to getListData(false) and scrolling to the end maps to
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
            // A refresh always sends page 1; a load-more sends the counter. Example: a refresh
            // succeeds and page becomes 2, the next load-more sends "2", and on success page
            // becomes 3.
            params.put("page", String.valueOf(onLoadMore?page:1));
            params.put("limit", this.limit);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        ServerApi.getInstance(activity).MemberFeng(this, params, new OnResponseListener<BasicResponse<List<MemberFengListBean>>>() {
            @Override
            public void onSucceed(BasicResponse<List<MemberFengListBean>> response, String message) {
                // Set before the binding check, so a response that arrives after the view is gone
                // still counts as loaded.
                is_load = true;
                if(binding.commonList == null){
                    return;
                }
                LogUtil.d("tfgg", response.getData().toString());
                if (onLoadMore) {
                    // An empty load-more page tells the list there is nothing more to load;
                    // otherwise the rows are appended and load-more is re-armed.
                    if (response.getData().size() == 0) {

                        binding.commonList.loadMoreEnd();
                    } else {
                        adapter.addData(response.getData());
                        binding.commonList.loadMoreComplete();
                    }
                } else {
                    // An empty refresh shows the empty-state layout; a non-empty one turns the
                    // state view off.
                    if (response.getData().size() == 0) {
                        if (page == 1) {
                            binding.commonList.setStateView(R.layout.tf_layout_empty_data);
                        }
                    } else {
                        binding.commonList.setStateViewEnabled(false);
                    }
                    binding.commonList.setRefreshing(false);
                    // Replaces all rows, so an empty refresh also clears the rows shown before.
                    adapter.setNewData(response.getData());
                }
                // Runs for every success, including an empty load-more, so the counter moves past
                // a page that returned nothing.
                page++;
            }

            @Override
            public void onFail(String message) {
                // The dialog is hidden and the matching indicator is stopped; page and is_load
                // stay as they were, so the same page is requested again next time.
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

    @Override
    public void onPause() {
        super.onPause();
        // Called from both onPause and onStop, so playback is released as soon as the fragment
        // leaves the foreground.
        MediaPlayerUtil.getInstance().releaseMediaPlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        MediaPlayerUtil.getInstance().releaseMediaPlayer();
    }
}
