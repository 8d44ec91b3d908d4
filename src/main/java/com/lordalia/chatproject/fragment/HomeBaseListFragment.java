/*
 * Shows a three-column grid of user cards fetched page by page from the home-index endpoint, with
 * pull-to-refresh, load-more, a search entry point and chat-up actions. The type argument picks
 * the list: type 0 requests send the device latitude and longitude, and type 1 is hidden behind a
 * prompt while the app-wide push setting is 0. Coordinates come from LocationUtil when location
 * permission is held and from TfUtils.getWebLocation otherwise; initData starts the first
 * auto-refresh once either path answers, and the refresh listener then calls getListData. A search
 * stores age, sex and userId so load-more pages keep them, while a pull-to-refresh clears them.
 * onResume and event-bus codes 20001 and 20002 rerun yinSiStatusChange, which toggles list versus
 * prompt visibility and refreshes the coordinates before any reload.
 */
package com.lordalia.chatproject.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.cwsky.multiimagepicker.utils.SizeUtils;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.TfFragment.Settings.DaShanYuFragment;
import com.lordalia.chatproject.adapter.RecommendListAdapter;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.chatbrv.ChatMessageFragment;
import com.lordalia.chatproject.databinding.FragHomeListNearbyBinding;
import com.lordalia.chatproject.entity.HomeListItemBean;
import com.lordalia.chatproject.entity.MemberBean;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.fragment.personal.PersonDetailsFragment;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.permission.PermissionUtils;
import com.lordalia.chatproject.util.ClickProxyRV;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.LocationUtil;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.SimpleCallBack;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.view.OnViewClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jingbin.library.decoration.SpacesItemDecoration;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeBaseListFragment extends LazyLoadViewBindingFragment<FragHomeListNearbyBinding> {
    /**
     * List kind, read from the "type" argument in initData and 1 until then; 0 adds lat and lng to
     * every request, 1 ties visibility to the push setting.
     */
    protected int type = 1;
    protected boolean isSearch = false;
    /**
     * Age range carried into load-more requests; when empty, getListData(boolean, int, String)
     * substitutes "18,61". Set by a search, cleared on pull-to-refresh.
     */
    protected String age = "";
    /**
     * Non-null only between a search and the next pull-to-refresh; while non-null, load-more
     * requests also send sex and searchUserId.
     */
    private Integer searchSex;
    private String searchUserId;
    private RecommendListAdapter adapter;
    /**
     * Number of the next page to request on load-more; after each successful response it sits one
     * above the page just served.
     */
    private int page = 1;
    private final String limit = "20";
    private List<HomeListItemBean> homeListItemBeanList;
    /**
     * Coordinates as strings, empty when unknown; only sent for type 0.
     */
    private String latitude = "";
    private String longitude = "";

    @Override
    protected <T> void receiveEvent(MessageEvent<T> event) {
        super.receiveEvent(event);
        // Both codes first rerun yinSiStatusChange so visibility and coordinates are current; the
        // reload runs in its callback, which fires with "0" at once when permission is missing, or
        // after the location answer otherwise.
        switch (event.getCode()) {
            case 20001:
                yinSiStatusChange(new SimpleCallBack<String>() {
                    @Override
                    public void callBack(String result) {
                        // Type 1 reloads here only while push is enabled; with push disabled the
                        // list stays behind the prompt.
                        if (type == 1 && ChatApp.getApp().getEnablePush() == 1) {
                            page = 1;
                            getListData(false, type, age);
                        }
                    }
                });
                break;
            case 20002:
                yinSiStatusChange(new SimpleCallBack<String>() {
                    @Override
                    public void callBack(String result) {
                        if (type == 0) {
                            getListData(false, 0, age);
                        }
                        // Code 20002 reloads type 1 only when push is disabled, the opposite of
                        // code 20001.
                        if (type == 1 && ChatApp.getApp().getEnablePush() == 0) {
                            getListData(false, 1, age);
                        }
                    }
                });
                break;

        }
    }

    /**
     * The type goes into the arguments bundle and is read back in initData, so it is restored when
     * the framework recreates the fragment.
     */
    public static HomeBaseListFragment newInstance(int i) {
        HomeBaseListFragment fragment = new HomeBaseListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", i);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with EventBusUtil.unregister in onDestroyView.
        registerEventBus();
        // A new list is created on each start; the adapter built in initView wraps whichever list
        // instance exists at that moment.
        homeListItemBeanList = new ArrayList<>();
    }

    @Override
    protected FragHomeListNearbyBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragHomeListNearbyBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View rootView) {
        binding.commonSwipe.setPadding(SizeUtils.dp2px(16), 0, SizeUtils.dp2px(16), 0);
        binding.commonSwipe.setBackgroundColor(getResources().getColor(R.color.white));
        // Three columns; the span lookup below gives viewType 2 items one column and every other
        // view type the full row of 3.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        binding.commonList.setLayoutManager(gridLayoutManager);
        SpacesItemDecoration spacesItemDecoration3 = new SpacesItemDecoration(binding.commonList.getContext(),
                1, 0, 0)
                .setParam(R.color.white, SizeUtils.dp2px(5), 0, 0);
        binding.commonList.addItemDecoration(spacesItemDecoration3);

        // Refresh and load-more are driven by the surrounding SmartRefreshLayout, so the list's
        // own versions are turned off.
        binding.commonList.setRefreshEnabled(false);
        binding.commonList.setLoadMoreEnabled(false);
        binding.commonSwipe.setEnableRefresh(true);
        binding.commonSwipe.setEnableLoadMore(true);
        binding.commonSwipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (binding == null) return;

                // While the list is hidden behind the location or push prompt, pull-to-refresh
                // does nothing.
                if (binding.commonSwipe.getVisibility() == View.GONE) return;

                // A pull-to-refresh drops any search filter: with age, sex and userId reset, the
                // request uses the default age range and later load-more pages omit sex and
                // userId.
                page = 1;
                age = "";
                searchSex = null;
                searchUserId = null;
                getListData(false, type, age);

            }
        });
        binding.commonSwipe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Passes the current age so a search's age range carries into later pages.
                getListData(true, type, age);

            }
        });
        adapter = new RecommendListAdapter(binding.commonList, homeListItemBeanList);
        adapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                if (viewType == 2) {
                    return 1;
                }
                return 3;
            }
        });
        adapter.setChatUpListener(new OnViewClickListener<HomeListItemBean>() {
            @Override
            public void onClick(View view, HomeListItemBean bean) {

                // While gift_log is 0 the tap sends a chat-up request, and chatUp sets gift_log to
                // 1 on success, so later taps open the chat screen instead.
                int position = adapter.getItemPosition(bean);
                if (bean.getGift_log() == 0) {
                    chatUp(position, bean.getId());
                } else {
                    toChatList(position);
                }

            }
        });
        adapter.setHeadClickListener(new OnViewClickListener<HomeListItemBean>() {
            @Override
            public void onClick(View view, HomeListItemBean bean) {
                String userId = String.valueOf(bean.getId());
                // Uses request code 200, the same as the item click in initEvent.
                presentFragment(PersonDetailsFragment.newInstance(userId), 200);
            }
        });
        binding.commonList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Type must be set here before any request, since getListData and yinSiStatusChange branch
        // on it.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }

        // Every branch ends in autoRefresh, even when no location is found, so the first load
        // happens unless the view is already gone; autoRefresh fires the refresh listener, which
        // requests page 1.
        if (PermissionUtils.hasLoactionPermission(activity)) {
            LocationUtil.getLocation(new ResultCallBack<Map<String, String>>() {
                @Override
                public void onSuccess(Map<String, String> result) {
                    latitude = result.get("latitude");
                    longitude = result.get("longitude");
                    // Location callbacks can arrive after the view is destroyed; the null check
                    // keeps them from touching the binding.
                    if (binding == null) return;

                    binding.commonSwipe.autoRefresh();
                }

                @Override
                public void onFailed(String reason) {
                    TfUtils.getWebLocation(activity, new TfUtils.LocationListener() {
                        @Override
                        public void onSucceed(double latitu, double longitu) {
                            latitude = String.valueOf(latitu);
                            longitude = String.valueOf(longitu);
                            if (binding == null) return;

                            binding.commonSwipe.autoRefresh();
                        }

                        @Override
                        public void onFail() {
                            if (binding == null) return;

                            binding.commonSwipe.autoRefresh();
                        }
                    });

                }
            });

        } else {
            TfUtils.getWebLocation(activity, new TfUtils.LocationListener() {
                @Override
                public void onSucceed(double latitu, double longitu) {
                    latitude = String.valueOf(latitu);
                    longitude = String.valueOf(longitu);

                    if (binding == null) return;

                    binding.commonSwipe.autoRefresh();
                }

                @Override
                public void onFail() {
                    if (binding == null) return;

                    binding.commonSwipe.autoRefresh();
                }
            });
        }
    }

    @Override
    protected void initEvent() {
        binding.commonSwipe.setEnableNestedScroll(false);
        binding.commonList.setRefreshEnabled(false);
        binding.commonList
                .setOnItemClickListener(new ClickProxyRV((view, position) -> presentFragment(PersonDetailsFragment.newInstance(String.valueOf(adapter.getData().get(position).getId())), 200)));
        // The prompt button asks for location permission; on grant it shows the list, starts a
        // location lookup and loads page 1 with the default age range.
        binding.llLocation.tvLoaction.setOnClickListener(view -> {
            PermissionUtils.getLocationPermission(activity, new ResultCallBack<String>() {
                @Override
                public void onSuccess(String result) {

                    binding.commonSwipe.setVisibility(View.VISIBLE);
                    binding.flLocation.setVisibility(View.GONE);
                    LocationUtil.getLocation(new ResultCallBack<Map<String, String>>() {
                        @Override
                        public void onSuccess(Map<String, String> map) {
                            LogUtil.e("获取经纬度S", "" + result);
                            latitude = map.get("latitude");
                            longitude = map.get("longitude");
                            // Broadcasts code 600100 once fresh coordinates are stored.
                            EventBusUtil.sendEvent(600100);

                        }

                        @Override
                        public void onFailed(String reason) {
                            LogUtil.e("获取经纬度F", "" + reason);

                            // Falls back to web location; if that fails too, the coordinates are
                            // cleared, so type 0 requests send empty lat and lng.
                            TfUtils.getWebLocation(activity, new TfUtils.LocationListener() {
                                @Override
                                public void onSucceed(double latitu, double longitu) {
                                    latitude = String.valueOf(latitu);
                                    longitude = String.valueOf(longitu);
                                }

                                @Override
                                public void onFail() {
                                    latitude = "";
                                    longitude = "";
                                }
                            });
                        }
                    });
                    // This call sits outside the location callbacks, so it uses whatever
                    // coordinates the fields hold when this line is reached.
                    getListData(false, type, "");
                }

                @Override
                public void onFailed(String reason) {

                }
            });
        });
    }

    /**
     * Sends one home-index request built by the two overloads below and applies the result to the
     * adapter and refresh layout. Coordinates are added whenever the field type is 0, whatever
     * type value the params carry.
     */
    protected void getListData(boolean isLoadMore, JSONObject params) {
        if (type == 0) {
            try {
                params.put("lat", latitude);
                params.put("lng", longitude);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ServerApi.getInstance(activity).getHomeIndex(this, params,
                new OnResponseListener<BasicResponse<List<HomeListItemBean>>>() {
                    @Override
                    public void onSucceed(BasicResponse<List<HomeListItemBean>> response, String authorization) {
                        if (binding == null) return;
                        // disposeResponse gates every success path, including the page increment
                        // below.
                        if (disposeResponse(response)) {
                            List<HomeListItemBean> homeListItemBeans = response.getData();
                            // Load-more: an empty page marks the end of the list; otherwise the
                            // rows are appended.
                            if (isLoadMore) {
                                if (response.getData().size() == 0) {
                                    binding.commonSwipe.finishLoadMoreWithNoMoreData();
                                } else {
                                    adapter.addData(response.getData());
                                    binding.commonSwipe.finishLoadMore(true);
                                }
                            } else {
                                // Refresh: replaces all rows and switches the loading view to its
                                // empty or content state.
                                if (response.getData().size() == 0) {
                                    binding.loadingView.showEmpty();
                                } else {
                                    binding.loadingView.showContent();
                                }
                                adapter.setNewInstance(homeListItemBeans);
                                page = 1;
                                binding.commonSwipe.finishRefresh(true);
                            }
                            // Example: a refresh sets page to 1 and then 2; a load-more then asks
                            // for page 2 and leaves page at 3. This line also runs after an empty
                            // load-more page.
                            page++;
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        if (binding == null) return;
                        // On failure page stays unchanged, so the next load-more asks for the same
                        // page again.
                        if (!isLoadMore) {
                            binding.commonSwipe.finishRefresh(false);
                            binding.loadingView.showError();
                        } else {
                            binding.commonSwipe.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Search request. It always asks for page 1 and keeps ageRange, sex and userId so later
     * load-more pages keep the filter.
     */
    protected void getListData(int type, int sex, String userId, String ageRange) {
        // ageRange is stored and sent as given; an empty value is not replaced by "18,61" here,
        // though later load-more calls will substitute it.
        isSearch = true;
        age = ageRange;
        searchSex = sex;
        searchUserId = userId;

        JSONObject params = new JSONObject();
        try {
            params.put("page", 1);
            params.put("limit", limit);
            params.put("age", ageRange);
            params.put("type", type);
            params.put("sex", sex);
            params.put("userId", userId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // autoRefreshAnimationOnly shows the refresh header without firing the refresh listener,
        // which would otherwise clear the filter just stored; the response handler closes the
        // header.
        if (binding != null) binding.commonSwipe.autoRefreshAnimationOnly();
        getListData(false, params);
    }

    /**
     * @isLoadMore 是否是加载
     **/
    protected void getListData(boolean isLoadMore, int type, String ageRange) {
        // The default applies to both refresh and load-more, so a cleared filter still sends an
        // age range.
        if (TextUtils.isEmpty(ageRange)) {
            ageRange = "18,61";
        }
        JSONObject params = new JSONObject();
        try {
            // A refresh always asks for page 1; load-more uses the counter kept by the response
            // handler.
            params.put("page", isLoadMore ? String.valueOf(page) : String.valueOf(1));
            params.put("limit", limit);
            params.put("type", type);
            params.put("age", ageRange);
            // Sex and userId are resent only on load-more, since a fresh page 1 through this
            // overload is not a search.
            if (isLoadMore && searchSex != null) {
                params.put("sex", searchSex);
                params.put("userId", searchUserId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getListData(isLoadMore, params);
    }


    /**
     * Sends the chat-up request; on success it finds the row by user id rather than by the passed
     * position, so the right row is marked even if the list changed meanwhile, and sets gift_log
     * to 1 so the button opens the chat next time.
     */
    private void chatUp(int position, int touserId) {
        ServerApi.getInstance(activity).setAccostIM(this, touserId, new ResultCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                List<HomeListItemBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getId() == touserId) {
                        data.get(i).setGift_log(1);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
                LogUtil.e("setAccostS", "" + result);
            }

            @Override
            public void onFailed(String reason) {
                LogUtil.e("setAccostF", "" + reason);
                // A failure whose reason contains the phrase 设置搭讪 shows a hint dialog whose
                // confirmation opens DaShanYuFragment; other failures are shown as a toast.
                if (reason.contains("设置搭讪")) {
                    DialogUtil.showHintDialog(activity, "" + reason, new SimpleCallBack<String>() {
                        @Override
                        public void callBack(String result) {
                            presentFragment(new DaShanYuFragment(), 0);
                        }
                    });

                    return;
                }
                showToast(reason);
            }
        });

    }


    /**
     * Copies the tapped row into a MemberBean and opens ChatMessageFragment with it; member_type
     * fills both type and member_type.
     */
    private void toChatList(int positon) {
        HomeListItemBean bean = adapter.getData().get(positon);
        MemberBean memberBean = new MemberBean();
        memberBean.setNickname(bean.getNickname());
        memberBean.setHeadimg(bean.getHeadimg());
        memberBean.setId(bean.getId());
        memberBean.setUserId(bean.getUserId());
        memberBean.setMember_on_line(bean.getMember_on_line());
        memberBean.setMember_info(bean.getMember_info());
        memberBean.setYear(bean.getYear());
        memberBean.setMonth(bean.getMonth());
        memberBean.setDay(bean.getDay());
        memberBean.setArea(bean.getArea());
        memberBean.setType(bean.getMember_type());
        memberBean.setMember_type(bean.getMember_type());

        presentFragment(ChatMessageFragment.newInstance(memberBean), 0);
    }

    @Override
    public void onResume() {
        LogUtil.e("HomeBaseListFragment", "onResume" + type);
        super.onResume();

        // Visibility and coordinates are refreshed on every resume, without triggering a reload.
        yinSiStatusChange(null);
    }

    /**
     * Sets the visibility of the list and the prompt, and refreshes the coordinates. The back
     * callback runs once, when the location result arrives or at once without permission.
     */
    private void yinSiStatusChange(SimpleCallBack<String> back) {

        // Without permission the prompt shows the location message and its button, the list is
        // hidden, and the callback gets "0" straight away.
        if (PermissionUtils.hasLoactionPermission(activity) == false) {
            binding.flLocation.setVisibility(View.VISIBLE);
            binding.llLocation.errorText.setText(R.string.home_no_loaction);
            binding.llLocation.tvLoaction.setVisibility(View.VISIBLE);
            binding.commonSwipe.setVisibility(View.GONE);
            if (back != null)
                back.callBack("0");
            return;
        }

        binding.flLocation.setVisibility(View.GONE);
        binding.commonSwipe.setVisibility(View.VISIBLE);

        // The callback runs from the location result; a failure clears both coordinates before
        // calling back with "0".
        LocationUtil.getLocation(new ResultCallBack<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> result) {
                LogUtil.e("获取经纬度S", "" + result);
                latitude = result.get("latitude");
                longitude = result.get("longitude");
                if (back != null)
                    back.callBack("1");
            }

            @Override
            public void onFailed(String reason) {
                LogUtil.e("获取经纬度F", "" + reason);
                longitude = "";
                latitude = "";
                if (back != null)
                    back.callBack("0");
            }
        });

        // These rules run right after the lookup is started, not in its callback, and override the
        // visibility set above: type 1 with push disabled shows the push message with the button
        // hidden and the list gone.
        if (type == 1) {
            if (ChatApp.getApp().getEnablePush() == 0) {
                LogUtil.e("enpush", "" + type);
                binding.llLocation.errorText.setText(R.string.home_no_enpush);
                binding.llLocation.tvLoaction.setVisibility(View.GONE);
                binding.flLocation.setVisibility(View.VISIBLE);
                binding.commonSwipe.setVisibility(View.GONE);
            } else {
                binding.commonSwipe.setVisibility(View.VISIBLE);
                binding.flLocation.setVisibility(View.GONE);
            }
        } else {
            binding.commonSwipe.setVisibility(View.VISIBLE);
            binding.flLocation.setVisibility(View.GONE);
        }
    }

    private List<HomeListItemBean> disposList(List<HomeListItemBean> ui) {
        if (type == 0) {
            return ui;
        }
        int index = 0;
        if (page == 1 && ui.size() > 5) {
            for (HomeListItemBean bean : ui) {
                if (index > 0 && index < 4) {
                    bean.setItemType(2);
                    bean.setSpanSize(3);
                } else {
                    bean.setItemType(1);
                    bean.setSpanSize(1);
                }
                index++;
            }
        }
        return ui;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, events 20001 and 20002 no longer reach receiveEvent, whose callbacks use the
        // binding.
        EventBusUtil.unregister(this);
    }
}
