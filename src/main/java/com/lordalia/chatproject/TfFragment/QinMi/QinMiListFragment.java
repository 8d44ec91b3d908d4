/*
 * Shows a paged list of QinMiBean loaded from ServerApi.GetQingmi, 20 items per request. A refresh
 * always asks for page 1 and replaces the adapter data, while load-more asks for the current page
 * and appends. page is incremented after each successful response, and onResume keeps reloading
 * until the first success. A row tap opens the chat screen, and an avatar tap opens the member's
 * profile.
 */
package com.lordalia.chatproject.TfFragment.QinMi;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.chatbrv.ChatMessageFragment;
import com.lordalia.chatproject.databinding.FmTfListNearbyBinding;
import com.lordalia.chatproject.entity.QinMiBean;
import com.lordalia.chatproject.fragment.personal.PersonDetailsFragment;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.LogUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QinMiListFragment extends LazyLoadViewBindingFragment<FmTfListNearbyBinding> {
    /**
     * Sent to the server as the string "20".
     */
    private final String limit = "20";
    /**
     * The next page for load-more. After a successful refresh it is 2, and after one successful
     * load-more it is 3.
     */
    private int page = 1;

    /**
     * Set true on the first successful response; until then every onResume calls reload again.
     */
    private boolean is_load = false;

    private QinMiAdapter adapter;

    /**
     * Resets the page and turns on the list's refresh indicator.
     */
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
    protected FmTfListNearbyBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FmTfListNearbyBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        adapter = new QinMiAdapter(getActivity());
        binding.commonList.setNotFullScreenNoLoadMore();
        binding.commonList.setAdapter(adapter);

        // Row taps open ChatMessageFragment for the member.
        adapter.setOnQinMiClickListener(new QinMiAdapter.OnQinMiClickListener() {
            @Override
            public void click(View view, QinMiBean qinMi, int index) {
                // A non-empty remark is copied onto the member data so the chat screen receives
                // the remark together with the member.
                if (!TextUtils.isEmpty(qinMi.getRemark())) {
                    qinMi.getMemberData().setRemark(qinMi.getRemark());
                }
                presentFragment(ChatMessageFragment.newInstance(qinMi.getMemberData()), 0);
            }
        });

        adapter.setOnQinMiHeadClickListener(new QinMiAdapter.OnQinMiHeadClickListener() {
            @Override
            public void click(View view, QinMiBean qinMi, int index) {
                // The profile screen is given the uid as a String.
                String uid = String.valueOf(qinMi.getUid());
                presentFragment(PersonDetailsFragment.newInstance(uid), 200);
            }
        });
    }

    @Override
    protected void initEvent() {
        // Pull-to-refresh fetches page 1, and load-more fetches the current page.
        binding.commonList.setOnRefreshListener(() -> getListData(false));
        binding.commonList.setOnLoadMoreListener(() -> getListData(true));
    }

    @Override
    public void initData() {
    }

    protected void getListData(boolean isLoadMore) {
        // A refresh resets page so that the increment after success leaves it at 2.
        if (!isLoadMore) {
            this.page = 1;
        }
        JSONObject params = new JSONObject();
        try {
            // A refresh sends "1" whatever page holds, while load-more sends page.
            params.put("page", String.valueOf(isLoadMore ? this.page : 1));
            params.put("limit", this.limit);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        ServerApi.getInstance(activity).GetQingmi(QinMiListFragment.this, params, new OnResponseListener<BasicResponse<List<QinMiBean>>>() {
            @Override
            public void onSucceed(BasicResponse<List<QinMiBean>> result, String message) {
                // Set before the binding check, so even a response that arrives after the list is
                // gone stops onResume from reloading.
                is_load = true;
                if (binding.commonList == null) return;
                LogUtil.d("tfgg", result.getData().toString());

                if (isLoadMore) {
                    // An empty load-more page ends paging; page is still incremented below.
                    if (result.getData().size() == 0) {
                        binding.commonList.loadMoreEnd();
                    } else {
                        adapter.addData(result.getData());
                        binding.commonList.loadMoreComplete();
                    }
                } else {
                    if (result.getData().size() == 0) {
                        // The empty-state layout is shown only when a refreshed first page comes
                        // back empty.
                        if (page == 1) {
                            binding.commonList.setStateView(R.layout.tf_layout_empty_data);
                        }
                    } else {
                        binding.commonList.setStateViewEnabled(false);
                    }
                    binding.commonList.setRefreshing(false);
                    // setNewData replaces the whole list, so an empty result clears earlier rows.
                    adapter.setNewData(result.getData());
                }

                // Every success increments page, including an empty load-more page, so a later
                // load-more asks for the page after it.
                page++;
            }

            @Override
            public void onFail(String error) {
                // On failure page is unchanged, so a retry asks for the same page. Only the
                // indicator for the failed request type is stopped.
                hiddenDialog();
                if (binding.commonList == null) return;
                if (isLoadMore) {
                    binding.commonList.loadMoreComplete();
                } else {
                    binding.commonList.setRefreshing(false);
                }
            }
        });
    }
}
