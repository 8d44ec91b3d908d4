/*
 * Shows a paged list of team members fetched from ServerApi.getMemberTeam, in one of three modes
 * set by the newInstance arguments: the plain team list with a totals header, a member's sub-list
 * when an id is given, or a search list filtered by userId. onCreate copies the arguments into
 * fields, initView builds the list and adapter, and initEvent wires pull-to-refresh and load-more
 * to getListData. onResume calls reload until the first successful response sets is_load. Hosts
 * such as TeamSearch change the filters through the setters and then call reload. The page field
 * is shared by every request and response: a refresh resets it to 1 and each success advances it
 * by one.
 */
package com.lordalia.chatproject.TfFragment.Team;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cwsky.multiimagepicker.utils.SizeUtils;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmTfListNearbyBinding;
import com.lordalia.chatproject.entity.TeamListItemBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.LogUtil;
import com.navigation.androidx.Style;

import me.jingbin.library.decoration.SpacesItemDecoration;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamBaseListFragment extends LazyLoadViewBindingFragment<FmTfListNearbyBinding> {

    /**
     * Sent as the "team" request field, and also chooses the adapter's mode unless isDetails is
     * set.
     */
    private String team;
    private TeamAdapter adapter;
    private boolean isDetails;
    private View headerView;
    /**
     * Stays false until a response succeeds. While it is false every onResume calls reload, and
     * TeamSearch reloads only the fragments where it is true.
     */
    private boolean is_load = false;
    private boolean is_search = false;
    /**
     * Next page to ask for on load-more. After a successful refresh it is 2, so the first
     * load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Nonzero only when opened from TeamDetails; then the header is not attached and "id" is added
     * to every request.
     */
    private int id = 0;
    private final String limit = "20";
    private String userId = "";
    /**
     * An empty walletType is the only case in which start_time and end_time are sent with their
     * values; otherwise both go out empty.
     */
    private String walletType = "1";
    private String start_time = "";
    private String end_time = "";

    public TeamBaseListFragment() {
    }

    /**
     * Plain team list: id stays 0 and is_search false, so initView attaches the totals header.
     */
    public static TeamBaseListFragment newInstance(String team) {
        Bundle args = new Bundle();
        TeamBaseListFragment fragment = new TeamBaseListFragment();
        args.putString("team", team);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used by TeamDetails for a member's sub-list. The nonzero id is sent with each request and
     * keeps the header off the list.
     */
    public static TeamBaseListFragment newInstance(String team, int id, boolean isDetails) {
        Bundle args = new Bundle();
        TeamBaseListFragment fragment = new TeamBaseListFragment();
        args.putString("team", team);
        args.putBoolean("isDetails", isDetails);
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used by TeamSearch. is_search adds userId to the request, keeps the header off, and makes
     * success skip the header totals.
     */
    public static TeamBaseListFragment newInstance(String team, boolean is_search, String userId) {
        Bundle args = new Bundle();
        TeamBaseListFragment fragment = new TeamBaseListFragment();
        args.putString("team", team);
        args.putBoolean("is_search", is_search);
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key falls back to a default when absent, so whichever newInstance overload was
        // used, keys it did not set become 0, "" or false.
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getInt("id", 0);
            team = arguments.getString("team", "");
            isDetails = arguments.getBoolean("isDetails", false);
            is_search = arguments.getBoolean("is_search", false);
            userId = arguments.getString("userId", "");
        }
    }

    @Override
    protected FmTfListNearbyBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FmTfListNearbyBinding.inflate(inflater, container, false);
    }


    @Override
    public void initView(View view) {
        // The header is inflated even when it is not attached, because the non-search success
        // handler writes the totals into it on every refresh.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.tf_layout_team_item_head, null);
        if (!is_search && id == 0) {
            binding.commonList.addHeaderView(headerView);
        }
        // In details mode the adapter always gets "1", whatever team was passed; TeamDetails
        // passes an empty team.
        adapter = new TeamAdapter(getActivity(), isDetails ? "1" : team);
        binding.commonList.setNotFullScreenNoLoadMore();
        binding.commonList.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        SpacesItemDecoration decoration = new SpacesItemDecoration(
                binding.commonList.getContext(), 1, 1, 1)
                .setParam(R.color.gray_e4, SizeUtils.dp2px(1), 52, 52);
        binding.commonList.addItemDecoration(decoration);
        binding.commonList.setAdapter(adapter);
        // Only taps on the item_box child open the details screen, and the tapped item's data is
        // handed to the TeamDetails constructor.
        binding.commonList.setOnItemChildClickListener((view1, position) -> {
            if (view1.getId() == R.id.item_box) {
                LogUtil.d("team", adapter.getData().get(position).toString());
                presentFragment(new TeamDetails(adapter.getData().get(position)), 1);
            }
        });
    }

    /**
     * Resets the page counter and shows the list's refreshing state. onResume and
     * TeamSearch.initRequest call it to start over from page 1.
     */
    public void reload() {
        page = 1;
        LogUtil.d("tfgg", "reload");
        binding.commonList.setRefreshing(true);
    }

    @Override
    public void initData() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Repeats on every resume until a response has succeeded once; after that, coming back to
        // the screen keeps the current list.
        if (!is_load) reload();
    }

    @Override
    protected void initEvent() {
        // A refresh always starts from page 1, while a load-more uses the current page counter.
        binding.commonList.setOnRefreshListener(() -> getListData(false));
        binding.commonList.setOnLoadMoreListener(() -> {
            // loadMoreComplete is called when the response arrives, not when the request is sent.
            getListData(true);
        });
    }


    /**
     * Builds the JSON body from the current fields and sends one getMemberTeam request. isLoadMore
     * decides whether the result is appended or replaces the list. The two branches differ only in
     * that the search one leaves the header alone and sets is_load before checking that the view
     * still exists.
     */
    protected void getListData(boolean isLoadMore) {
        if (!isLoadMore) page = 1;
        JSONObject json = new JSONObject();
        try {
            if (is_search) json.put("userId", userId);
            // Example: a refresh sends "1" and on success page becomes 2; the next load-more sends
            // "2" and on success page becomes 3.
            json.put("page", String.valueOf(isLoadMore ? page : 1));
            json.put("limit", limit);
            json.put("walletType", walletType);
            // TeamSearch's custom tab has an empty id, and only then are the picked start and end
            // seconds sent.
            if (TextUtils.isEmpty(walletType)) {
                json.put("start_time", start_time);
                json.put("end_time", end_time);
            } else {
                json.put("start_time", "");
                json.put("end_time", "");
            }
            if (id != 0) json.put("id", id);
            json.put("team", team);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        LogUtil.d("tfgg", Constants.UID);
        LogUtil.d("tfgg", json.toString());

        if (!is_search) {
            ServerApi.getInstance(activity).getMemberTeam(this, json, new OnResponseListener<BasicResponse<TeamListItemBean>>() {
                @Override
                public void onSucceed(BasicResponse<TeamListItemBean> response, String msg) {
                    // The response can arrive after the view is gone; returning here also leaves
                    // is_load and page unchanged.
                    if (binding.commonList == null) return;
                    is_load = true;
                    LogUtil.d("tfgg", response.getData().getData().toString());
                    LogUtil.d("tfgg", String.valueOf(response.getData().getData().size()));
                    LogUtil.d("tfgg", String.valueOf(page));
                    if (isLoadMore) {
                        // An empty page ends load-more, but page is still advanced below.
                        if (response.getData().getData().size() == 0) {
                            binding.commonList.loadMoreEnd();
                        } else {
                            adapter.addData(response.getData().getData());
                            binding.commonList.loadMoreComplete();
                        }
                    } else {
                        if (response.getData().getData().size() == 0) {
                            // An empty refresh shows the empty-data state view; page was reset to
                            // 1 when the refresh was sent.
                            if (page == 1) {
                                binding.commonList.setStateView(R.layout.tf_layout_empty_data);
                            }
                        } else {
                            binding.commonList.setStateViewEnabled(false);
                        }
                        binding.commonList.setRefreshing(false);
                        // Replaces the whole list, so a refresh drops items appended by earlier
                        // load-mores.
                        adapter.setNewData(response.getData().getData());
                    }
                    // The header totals come from the response's fenyongs and chongzhis and are
                    // written only on refresh.
                    if (!isLoadMore) {
                        ((TextView) headerView.findViewById(R.id.shejiao_num)).setText(String.valueOf(response.getData().getFenyongs()));
                        ((TextView) headerView.findViewById(R.id.chongzhi_num)).setText(String.valueOf(response.getData().getChongzhis()));
                    }
                    // Runs after every success, refresh or load-more, including an empty
                    // load-more.
                    page++;
                }

                @Override
                public void onFail(String msg) {
                    // The dialog is hidden and the loading state ended; the list and page are left
                    // as they are.
                    hiddenDialog();
                    if (binding.commonList != null) {
                        // Because page is not advanced, a retried load-more asks for the same page
                        // again.
                        if (isLoadMore) binding.commonList.loadMoreComplete();
                        else binding.commonList.setRefreshing(false);
                    }
                }
            });
        } else {
            ServerApi.getInstance(activity).getMemberTeam(this, json, new OnResponseListener<BasicResponse<TeamListItemBean>>() {
                @Override
                public void onSucceed(BasicResponse<TeamListItemBean> response, String msg) {
                    // Unlike the other branch, is_load is set even when the view is already gone.
                    is_load = true;
                    if (binding.commonList == null) return;
                    LogUtil.d("tfgg", response.getData().toString());
                    if (isLoadMore) {
                        if (response.getData().getData().size() == 0) {
                            binding.commonList.loadMoreEnd();
                        } else {
                            adapter.addData(response.getData().getData());
                            binding.commonList.loadMoreComplete();
                        }
                    } else {
                        if (response.getData().getData().size() == 0) {
                            if (page == 1) {
                                binding.commonList.setStateView(R.layout.tf_layout_empty_data);
                            }
                        } else {
                            binding.commonList.setStateViewEnabled(false);
                        }
                        binding.commonList.setRefreshing(false);
                        adapter.setNewData(response.getData().getData());
                    }

                    page++;
                }

                @Override
                public void onFail(String msg) {
                    hiddenDialog();
                    if (binding.commonList != null) {
                        if (isLoadMore) binding.commonList.loadMoreComplete();
                        else binding.commonList.setRefreshing(false);
                    }
                }
            });
        }

    }

    /**
     * Overrides the counter used by the next load-more; a refresh resets it to 1 regardless.
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Set by TeamSearch.initRequest from the selected time tab before reload; an empty value makes
     * getListData send start_time and end_time.
     */
    public void setWalletType(String walletType) {
        this.walletType = walletType;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setTeam(String team) {
        this.team = team;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * True once any request has succeeded. TeamSearch uses it to decide whether to reload this
     * list.
     */
    public boolean isIs_load() {
        return is_load;
    }

    @Override
    protected void onCustomStyle(Style style) {
        super.onCustomStyle(style);
        // Makes the screen background transparent, matching the transparent list background set in
        // initView.
        style.setScreenBackgroundColor(Color.TRANSPARENT);
    }
}
