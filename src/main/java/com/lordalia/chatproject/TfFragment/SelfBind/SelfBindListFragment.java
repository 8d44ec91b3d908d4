/*
 * Shows a paged list of SelfBindListBean items from the BindingList request, 20 per page, in the
 * commonList view through SelfBindListAdapter. A refresh asks for page 1 and replaces the adapter
 * data, while a load-more asks for the stored page and appends to it; the page counter goes up
 * after each successful reply. The first load runs from onResume and is tried again on each resume
 * until one reply has succeeded. Tapping an item's media opens VideoFragment for type "video" and
 * the large-image viewer for anything else.
 */
package com.lordalia.chatproject.TfFragment.SelfBind;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmTfListNearbyBinding;
import com.lordalia.chatproject.entity.SelfBindListBean;
import com.lordalia.chatproject.fragment.personal.VideoFragment;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.ImageUtils;
import com.lordalia.chatproject.util.LogUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelfBindListFragment extends LazyLoadViewBindingFragment<FmTfListNearbyBinding> {

    private SelfBindListAdapter adapter;
    /**
     * Page size sent with every list request, as a string.
     */
    private final String limit = "20";
    /**
     * Next page a load-more will request. A refresh sets it to 1, and each successful reply raises
     * it by one, so after a refresh succeeds it is 2 and the next load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Set on the first successful list reply; until then every onResume starts a reload.
     */
    private boolean is_load = false;
    /**
     * True while a load-more request is waiting for its response.
     */
    private boolean loadingMore = false;

    public SelfBindListFragment() {

    }

    public void reload() {
        page = 1;
        binding.commonList.setRefreshing(true);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        if (!is_load) {
            reload();
        }
    }

    @Override
    protected FmTfListNearbyBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FmTfListNearbyBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        adapter = new SelfBindListAdapter(getActivity());
        binding.commonList.setBackgroundColor(getResources().getColor(R.color.app_bg_Color));
        binding.commonList.setNotFullScreenNoLoadMore();
        binding.commonList.setAdapter(adapter);
        adapter.setOnClickImage(new SelfBindListAdapter.OnClickImage() {
            @Override
            public void click(String type, String path) {
                // The type is compared exactly: only "video" opens the player, and any other
                // value, including a different case, sends the same path to the image viewer.
                if (type.equals("video")) {
                    presentFragment(VideoFragment.newInstance(path), 1);
                } else {
                    ImageUtils.getInstance().showLargeImage(getContext(), path);
                }
            }
        });
    }

    // 取消黑名单
    private void removeHeiMingDan(int fromId, int position) {
        // Calls SetBlack with fromId as a string. On success it removes the row at position from
        // the adapter data and shows the empty-state layout once no rows remain, so position must
        // still point at that row when the reply arrives. The loading dialog is closed on both
        // success and failure.
        JSONObject jsonObject = new JSONObject();
        showDialog();
        try {
            jsonObject.put("id", fromId);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        ServerApi.getInstance(activity).SetBlack(SelfBindListFragment.this, String.valueOf(fromId), new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> response, String flag) {
                hiddenDialog();
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
                if (adapter.getData().size() == 0) {
                    binding.commonList.setStateView(R.layout.tf_layout_empty_data);
                }
            }

            @Override
            public void onFail(String flag) {
                hiddenDialog();
            }
        });
    }

    @Override
    protected void initEvent() {
        // A refresh always requests page 1; a load-more requests the stored page.
        binding.commonList.setOnRefreshListener(() -> getListData(false));
        binding.commonList.setOnLoadMoreListener(() -> {
            getListData(true);
            // The load-more indicator is ended as soon as the request is sent, not when it
            // answers; the loadingMore flag is what holds back a second load-more until the reply
            // arrives.
            binding.commonList.loadMoreComplete();
        });
    }

    /**
     * A refresh is never blocked, even while a load-more is pending, but a load-more is dropped
     * while another is still waiting for its reply.
     */
    protected void getListData(boolean loadMore) {
        if (!loadMore) {
            page = 1;
        } else if (loadingMore) {
            return;
        } else {
            loadingMore = true;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", String.valueOf(loadMore ? page : 1));
            jsonObject.put("limit", limit);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        ServerApi.getInstance(activity)
                .BindingList(this, jsonObject, new OnResponseListener<BasicResponse<List<SelfBindListBean>>>() {
                    @Override
                    public void onSucceed(BasicResponse<List<SelfBindListBean>> response, String flag) {
                        // Both flags are cleared before the commonList check, so a reply that
                        // arrives after the list is gone still lets later loads run.
                        is_load = true;
                        if (loadMore) {
                            loadingMore = false;
                        }
                        if (binding.commonList == null) {
                            return;
                        }

                        LogUtil.d("tfgg", response.getData().toString());

                        if (loadMore) {
                            // An empty page on load-more marks the end of the list, and the
                            // counter still goes up below.
                            if (response.getData().size() == 0) {
                                binding.commonList.loadMoreEnd();
                            } else {
                                adapter.addData(response.getData());
                            }
                        } else {
                            if (response.getData().size() == 0) {
                                // The empty layout is shown only while page is still 1, so not
                                // when another reply has raised the counter since this refresh
                                // began.
                                if (page == 1) {
                                    binding.commonList.setStateView(R.layout.tf_layout_empty_data);
                                }
                            } else {
                                binding.commonList.setStateViewEnabled(false);
                            }
                            binding.commonList.setRefreshing(false);
                            adapter.setNewData(response.getData());
                        }
                        // Raised after both refresh and load-more: loading page 1 leaves it at 2,
                        // and loading page 2 leaves it at 3. A failed reply leaves it unchanged,
                        // so the same page is asked for again.
                        page++;
                    }

                    @Override
                    public void onFail(String flag) {
                        // On failure only the matching in-progress state is cleared; the list data
                        // and the page stay as they were.
                        hiddenDialog();
                        if (loadMore) {
                            loadingMore = false;
                        } else if (binding.commonList != null) {
                            binding.commonList.setRefreshing(false);
                        }
                    }
                });
    }


    @Override
    public void initData() {
    }

}
