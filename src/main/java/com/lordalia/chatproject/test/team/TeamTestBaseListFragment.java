/*
 * Shows a list of team members from test data stored locally in MMKV under "testTeamData", with a
 * header row showing two totals from the same data. The newInstance factories put team, id,
 * isDetails, is_search and userId into the arguments, and onCreate copies them into fields.
 * initView reads the stored bean and builds the header, adapter and click handling. onResume calls
 * reload while is_load is false, and the list's refresh listener fills it through getListData.
 * getListData0 builds the paged server request for the same list and counts pages in the shared
 * page field.
 */
package com.lordalia.chatproject.test.team;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cwsky.multiimagepicker.utils.SizeUtils;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.TfFragment.Team.TeamDetails;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmTfListNearbyBinding;
import com.lordalia.chatproject.entity.TeamListItemBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.LogUtil;
import com.navigation.androidx.Style;
import com.tencent.mmkv.MMKV;

import java.util.List;

import me.jingbin.library.decoration.SpacesItemDecoration;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamTestBaseListFragment extends LazyLoadViewBindingFragment<FmTfListNearbyBinding> {

    /**
     * Only the success callbacks of getListData0 set this to true; onResume calls reload while it
     * is false.
     */
    private boolean is_load = false;
    /**
     * When true, initView adds no header and getListData0 sends userId and uses the callback that
     * leaves the header totals alone.
     */
    private boolean is_search = false;

    /**
     * Leaves id at 0, so the header is added as long as is_search is false.
     */
    public static TeamTestBaseListFragment newInstance(String team) {
        Bundle bundle = new Bundle();
        TeamTestBaseListFragment fragment = new TeamTestBaseListFragment();
        bundle.putString("team", team);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A nonzero id keeps the header out in initView and is sent as "id" by getListData0; isDetails
     * makes the adapter get "1" instead of team.
     */
    public static TeamTestBaseListFragment newInstance(String team, int id, boolean isDetails) {
        Bundle bundle = new Bundle();
        TeamTestBaseListFragment fragment = new TeamTestBaseListFragment();
        bundle.putString("team", team);
        bundle.putBoolean("isDetails", isDetails);
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static TeamTestBaseListFragment newInstance(String team, boolean is_search, String userId) {
        Bundle bundle = new Bundle();
        TeamTestBaseListFragment fragment = new TeamTestBaseListFragment();
        bundle.putString("team", team);
        bundle.putBoolean("is_search", is_search);
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The list last read from the test bean in getListData.
     */
    private List<TeamListItemBean.Data> dataList;


    private TeamTestAdapter adapter;
    /**
     * 1-based page counter: set back to 1 on refresh and raised by one after each successful
     * response in getListData0.
     */
    private int page = 1;
    private final String limit = "20";
    private int id = 0;
    private View headerView;


    private String userId = "";
    /**
     * A non-empty walletType makes getListData0 send empty start_time and end_time; only an empty
     * one sends the stored dates.
     */
    private String walletType = "1";
    private String start_time = "";
    private String end_time = "";
    private String team = "";
    private boolean isDetails;


    private TeamTestBean teamTestBean;
    private TeamListItemBean teamListItemBean;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default: id 0, empty team and userId, isDetails
        // and is_search false.
        Bundle args = getArguments();
        if (args != null) {
            id = args.getInt("id", 0);
            team = args.getString("team", "");
            isDetails = args.getBoolean("isDetails", false);
            is_search = args.getBoolean("is_search", false);
            userId = args.getString("userId", "");
        }
    }


    @Override
    protected FmTfListNearbyBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FmTfListNearbyBinding.inflate(layoutInflater, viewGroup, false);
    }

    private TextView tvSheJiao;
    private TextView tvChongZhi;


    @Override
    public void initView(View view) {
        // Must run before the first refresh, because getListData reads teamTestBean and shows the
        // empty state when it is null.
        initTestData();
        //初始化headerView
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.tf_layout_team_item_head, null);
        tvSheJiao = headerView.findViewById(R.id.shejiao_num);
        tvChongZhi = headerView.findViewById(R.id.chongzhi_num);

        //如果不是搜索就加item头部
        if (!is_search) {
            // The header is added only for a non-search list opened with id 0.
            if (id == 0) {
                binding.commonList.addHeaderView(headerView);
            }
        }
        adapter = new TeamTestAdapter(getActivity(), (isDetails ? "1" : team));
        binding.commonList.setNotFullScreenNoLoadMore();
        binding.commonList.setBackgroundColor(Color.TRANSPARENT);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(binding.commonList.getContext(),
                1, 1, 1).setParam(
                R.color.gray_e4,
                SizeUtils.dp2px(1),
                52,
                52);


        binding.commonList.addItemDecoration(spacesItemDecoration);
        binding.commonList.setAdapter(adapter);
        // A click on item_box opens TeamDetails with that row's item, using request code 1.
        binding.commonList.setOnItemChildClickListener((view12, position) -> {
            int i = view12.getId();
            if (i == R.id.item_box) {
                LogUtil.d("team", adapter.getData().get(position).toString());
                presentFragment(new TeamDetails(adapter.getData().get(position)), 1);
            }
        });

    }


    /**
     * 刷新重载数据
     */
    public void reload() {
        // Resets the page and puts the list into the refreshing state; the listeners set in
        // initEvent do the loading.
        page = 1;
        LogUtil.d("tfgg", "reload");
        binding.commonList.setRefreshing(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        // Because getListData never sets is_load, a list filled from local data calls reload on
        // every resume.
        super.onResume();
        //如果没有加载过接口，就请求
        if (!is_load) {
            reload();
        }
    }


    @Override
    protected void initEvent() {
        binding.commonList.setOnRefreshListener(() -> getListData(false));
        // getListData(true) returns at once, so loadMoreEnd here is what closes the load-more
        // state.
        binding.commonList.setOnLoadMoreListener(() -> {
            getListData(true);
            binding.commonList.loadMoreEnd();
        });
    }


    private void getListTestData(boolean isLoadMore) {
        // Re-reads the bean into teamTestBean without changing the list; isLoadMore is not read.
        teamTestBean = MMKV.defaultMMKV().decodeParcelable("testTeamData", TeamTestBean.class, null);
    }

    /**
     * 获取列表数据
     */
    private void getListData(boolean isLoadMore) {
        // Only a refresh goes on; load-more returns, so the whole stored list is shown at once.
        if (!isLoadMore) {
            page = 1;
            // Clearing first keeps repeated refreshes from adding the same rows again.
            adapter.getData().clear();
        } else {
            return;
        }

        // No stored bean means nothing to show; an empty team picks the ZhiTui list, any other
        // team the team list.
        if (teamTestBean == null) {
            teamListItemBean = null;
        } else if (TextUtils.isEmpty(team)) {
            teamListItemBean = teamTestBean.getZhiTuiData();
        } else {
            teamListItemBean = teamTestBean.getTeamData();
        }
        if (teamListItemBean != null) {
            dataList = teamListItemBean.getData();
            // A null or empty list shows the empty-data layout instead of rows, but the header
            // totals are still set.
            if (dataList != null && dataList.size() > 0) {
                adapter.addData(dataList);
            } else {
                binding.commonList.setStateView(R.layout.tf_layout_empty_data);
            }
            tvSheJiao.setText(teamListItemBean.getFenyongs());
            tvChongZhi.setText(teamListItemBean.getChongzhis() + "");
        } else {
            binding.commonList.setStateView(R.layout.tf_layout_empty_data);
        }
        // Runs on every path, so the refresh indicator always stops.
        binding.commonList.setRefreshing(false);
    }

    /**
     * Sends the current page on load-more and 1 otherwise: after a first successful refresh page
     * is 2, the next load-more asks for "2" and its success makes page 3.
     */
    protected void getListData0(boolean isLoadMore) {
        if (!isLoadMore) {
            page = 1;
        }
        JSONObject json = new JSONObject();
        try {
            if (is_search) {
                json.put("userId", userId);
            }
            json.put("page", String.valueOf((isLoadMore ? page : 1)));
            json.put("limit", limit);
            json.put("walletType", walletType);
            // Dates are sent only when walletType is empty.
            if (TextUtils.isEmpty(walletType)) {
                json.put("start_time", start_time);
                json.put("end_time", end_time);
            } else {
                json.put("start_time", "");
                json.put("end_time", "");
            }
            if (id != 0) {
                json.put("id", id);
            }
            json.put("team", team);
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so it ends the call instead of sending a
            // partial request.
            throw new RuntimeException(e);
        }
        LogUtil.d("tfgg", Constants.UID);
        LogUtil.d("tfgg", json.toString());
        // The non-search callback also writes the header totals; the search callback sets is_load
        // before its null check.
        if (!is_search) {
            ServerApi.getInstance(activity).getMemberTeam(this, json, new OnResponseListener<BasicResponse<TeamListItemBean>>() {
                @Override
                public void onSucceed(BasicResponse<TeamListItemBean> response, String logMessage) {
                    // Skips all list updates when the list view is already gone; is_load and page
                    // then stay as they were.
                    if (binding.commonList == null) {
                        return;
                    }
                    is_load = true;
                    LogUtil.d("tfgg", response.getData().getData().toString());
                    LogUtil.d("tfgg", String.valueOf(response.getData().getData().size()));
                    LogUtil.d("tfgg", String.valueOf(page));
                    // A load-more response is added to the end, and an empty one ends load-more.
                    if (isLoadMore) {
                        if (response.getData().getData().size() == 0) {
                            binding.commonList.loadMoreEnd();
                        } else {
                            adapter.addData(response.getData().getData());
                        }
                    } else {
                        // An empty refresh on page 1 shows the empty layout; a refresh with rows
                        // turns the state view off. Either way setNewData replaces all rows.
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
                    // The header totals come only from refresh responses, not from load-more
                    // pages.
                    if (!isLoadMore) {
                        ((TextView) headerView.findViewById(R.id.shejiao_num)).setText(String.valueOf(response.getData().getFenyongs()));
                        ((TextView) headerView.findViewById(R.id.chongzhi_num)).setText(String.valueOf(response.getData().getChongzhis()));
                    }

                    // Raised after every success, including an empty load-more page.
                    page++;
                }

                @Override
                public void onFail(String errorMsg) {
                    // A failure only hides the dialog; page, is_load and the list stay unchanged.
                    hiddenDialog();
                }
            });
        } else {
            ServerApi.getInstance(activity).getMemberTeam(this, json, new OnResponseListener<BasicResponse<TeamListItemBean>>() {
                @Override
                public void onSucceed(BasicResponse<TeamListItemBean> response, String logMessage) {
                    is_load = true;

                    if (binding.commonList == null) {
                        return;
                    }
                    LogUtil.d("tfgg", response.getData().toString());
                    if (isLoadMore) {
                        if (response.getData().getData().size() == 0) {
                            binding.commonList.loadMoreEnd();
                        } else {
                            adapter.addData(response.getData().getData());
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
                public void onFail(String errorMsg) {
                    hiddenDialog();
                }
            });

        }

    }

    /**
     * The setters below change what the next getListData0 request sends; they do not reload the
     * list themselves.
     */
    public void setPage(int page) {
        this.page = page;
    }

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

    public boolean isIs_load() {
        return is_load;
    }


    @Override
    protected void onCustomStyle(Style style) {
        super.onCustomStyle(style);
        // Matches the transparent list background set in initView.
        style.setScreenBackgroundColor(Color.TRANSPARENT);
    }

    // 从本地 MMKV 读取测试用的团队数据
    private void initTestData() {

        // Returns null when nothing is stored under the key, which leads getListData to show the
        // empty layout.
        teamTestBean = MMKV.defaultMMKV().decodeParcelable("testTeamData", TeamTestBean.class, null);


    }
}
