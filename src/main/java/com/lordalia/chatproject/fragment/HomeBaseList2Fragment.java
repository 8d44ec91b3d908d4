/*
 * Shows a paged list of user cards in a three-column grid, loaded from the home index endpoint
 * after the device position has been resolved. The first load gets coordinates from the device
 * location, or from a web lookup as a fallback, and then triggers the refresh layout. Its refresh
 * and load-more listeners build a JSON query and pass it to the request method, which updates the
 * adapter and the page counter. A search overload stores age, sex and userId, so later load-more
 * pages keep those filters until a pull refresh clears them. On resume and on event-bus codes
 * 20001 and 20002, the location permission and push setting decide whether the list or a notice
 * panel is visible; a card's greet button either sends a greeting or opens a chat.
 */
package com.lordalia.chatproject.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.cwsky.multiimagepicker.utils.SizeUtils;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.TfFragment.Settings.DaShanYuFragment;
import com.lordalia.chatproject.adapter.RecommendList2Adapter;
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
import com.navigation.androidx.Style;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jingbin.library.decoration.SpacesItemDecoration;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request state lives in fields shared by every listener and network callback. Each async callback
 * checks binding for null first, because it can arrive after the view is gone.
 */
public class HomeBaseList2Fragment extends LazyLoadViewBindingFragment<FragHomeListNearbyBinding> {
    /**
     * Set to true by the search overload of getListData; nothing in this class sets it back.
     */
    protected boolean isSearch = false;
    /**
     * Age filter sent with list requests; an empty value makes the three-argument getListData
     * substitute "18,61".
     */
    protected String age = "";
    /**
     * Page number that the next load-more sends. A successful refresh sets it to 1 and then
     * increments it, so it holds 2 afterwards; each successful load-more adds one more, even when
     * that page comes back empty.
     */
    private int page = 1;
    /**
     * Page size, sent as a string in every list request.
     */
    private final String limit = "20";
    /**
     * List kind taken from the fragment arguments; 0 adds coordinates to requests, and 1 depends
     * on the app's push setting.
     */
    protected int type = 1;
    /**
     * Coordinates kept as strings; the fallback paths set them to "" when no position is found.
     */
    private String latitude = "";
    private String longitude = "";
    /**
     * Search filters, null unless a search ran. They are added only to load-more requests, so
     * paging keeps the search, and a pull refresh clears them.
     */
    private Integer searchSex;
    private String searchUserId;
    /**
     * The only reader is initView, which hands this list to the adapter; each onStart replaces the
     * field with a new empty list.
     */
    private List<HomeListItemBean> homeListItemBeanList;
    private RecommendList2Adapter adapter;

    /**
     * The stored "type" is read back in initData.
     */
    public static HomeBaseList2Fragment newInstance(int type) {
        HomeBaseList2Fragment fragment = new HomeBaseList2Fragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with EventBusUtil.unregister in onDestroyView.
        registerEventBus();

        homeListItemBeanList = new ArrayList<>();
    }

    @Override
    protected <T> void receiveEvent(MessageEvent<T> messageBean) {
        super.receiveEvent(messageBean);
        // Both codes first rerun the permission and push checks; the list reload happens only
        // inside the callback, once the location lookup has finished or been skipped.
        switch (messageBean.getCode()) {
            case 20002:
                yinSiStatusChange(new SimpleCallBack<String>() {
                    @Override
                    public void callBack(String o) {
                        // Type 0 reloads regardless of the push setting; type 1 reloads here only
                        // while push is disabled (0).
                        if (type == 0) {
                            getListData(false, 0, age);
                        }
                        if (type == 1 && ChatApp.getApp().getEnablePush() == 0) {
                            getListData(false, 1, age);
                        }
                    }
                });
                break;
            case 20001:
                yinSiStatusChange(new SimpleCallBack<String>() {
                    @Override
                    public void callBack(String o) {
                        if (type == 1 && ChatApp.getApp().getEnablePush() == 1) {
                            // Reset so the reload starts again from the first page.
                            page = 1;
                            getListData(false, 1, age);
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected FragHomeListNearbyBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return FragHomeListNearbyBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void initView(View view) {
        // 16dp side padding on the refresh layout that frames the grid.
        binding.commonSwipe.setPadding(SizeUtils.dp2px(16), 0, SizeUtils.dp2px(16), 0);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        binding.commonList.setLayoutManager(layoutManager);
        SpacesItemDecoration decoration = new SpacesItemDecoration(binding.commonList.getContext(), 1, 0, 0).
                setParam(R.color.home_root_color, SizeUtils.dp2px(15), 0, 0);
        binding.commonList.addItemDecoration(decoration);
        // The list's own refresh and load-more stay off, so only commonSwipe drives paging.
        binding.commonList.setRefreshEnabled(false);
        binding.commonList.setLoadMoreEnabled(false);
        binding.commonSwipe.setEnableRefresh(true);
        binding.commonSwipe.setBackgroundColor(0);
        binding.commonSwipe.setEnableLoadMore(true);
        binding.commonSwipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (binding == null) {
                    return;
                }
                // GONE means a location or push notice is covering the list, so no request is
                // sent.
                if (binding.commonSwipe.getVisibility() == View.GONE) {
                    return;
                }
                // A pull refresh drops every search filter: age falls back to "18,61" and sex and
                // userId are left out of the next load-more.
                page = 1;
                age = "";
                searchSex = null;
                searchUserId = null;
                getListData(false, type, age);
            }
        });
        binding.commonSwipe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the stored age, plus the stored search sex and userId when a search ran.
                getListData(true, type, age);
            }
        });
        adapter = new RecommendList2Adapter(binding.commonList, homeListItemBeanList);
        adapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                // In the three-column grid, view type 2 takes one column, so three fit in a row;
                // any other type fills the whole row.
                if (viewType == 2) {
                    return 1;
                } else {
                    return 3;
                }
            }
        });
        adapter.setChatUpListener(new OnViewClickListener<HomeListItemBean>() {
            @Override
            public void onClick(View view, HomeListItemBean itemBean) {
                // Position comes from the item itself rather than an index, so it matches the
                // adapter's current data.
                int position = adapter.getItemPosition(itemBean);
                //搭讪
                if (itemBean.getGift_log() == 0) {
                    chatUp(position, itemBean.getId());
                } else {
                    //进入聊天列表
                    toChatList(position);
                }
            }
        });
        adapter.setHeadClickListener(new OnViewClickListener<HomeListItemBean>() {
            @Override
            public void onClick(View view, HomeListItemBean itemBean) {
                String id = String.valueOf(itemBean.getId());
                presentFragment(PersonDetailsFragment.newInstance(id), 200);
            }
        });
        binding.commonList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, type keeps its default of 1; Bundle.getInt returns 0 if the key
            // is missing.
            type = bundle.getInt("type");
        }
        //判断位置权限
        if (PermissionUtils.hasLoactionPermission(activity)) {
            //先获取经纬度
            LocationUtil.getLocation(new ResultCallBack<Map<String, String>>() {
                @Override
                public void onSuccess(Map<String, String> result) {
                    latitude = result.get("latitude");
                    longitude = result.get("longitude");
                    if (binding == null) {
                        return;
                    }
                    // autoRefresh fires the OnRefreshListener set in initView, so the first list
                    // request goes through onRefresh.
                    binding.commonSwipe.autoRefresh();
                }

                @Override
                public void onFailed(String msg) {
                    //获取不到用网络请求
                    TfUtils.getWebLocation(activity, new TfUtils.LocationListener() {
                        @Override
                        public void onSucceed(double latitude, double longitude) {
                            HomeBaseList2Fragment.this.latitude = String.valueOf(latitude);
                            HomeBaseList2Fragment.this.longitude = String.valueOf(longitude);
                            if (binding == null) {
                                return;
                            }
                            binding.commonSwipe.autoRefresh();
                        }

                        @Override
                        public void onFail() {
                            if (binding == null) {
                                return;
                            }
                            // Even with no coordinates found, the list is still refreshed;
                            // latitude and longitude stay as they were.
                            binding.commonSwipe.autoRefresh();
                        }
                    });
                }
            });
        } else {
            //用网络请求
            TfUtils.getWebLocation(activity, new TfUtils.LocationListener() {
                @Override
                public void onSucceed(double latitude, double longitude) {
                    HomeBaseList2Fragment.this.latitude = String.valueOf(latitude);
                    HomeBaseList2Fragment.this.longitude = String.valueOf(longitude);
                    if (binding == null) {
                        return;
                    }
                    binding.commonSwipe.autoRefresh();
                }

                @Override
                public void onFail() {
                    if (binding == null) {
                        return;
                    }
                    binding.commonSwipe.autoRefresh();
                }
            });
        }
    }

    @Override
    protected void initEvent() {
        // Nested scrolling off for the refresh layout; refresh on the inner list is switched off
        // again here.
        binding.commonSwipe.setEnableNestedScroll(false);
        binding.commonList.setRefreshEnabled(false);
        binding.commonList.setOnItemClickListener(new ClickProxyRV((v, position) -> {
            // Position indexes adapter.getData(), so it must match the adapter's current list.
            presentFragment(PersonDetailsFragment.newInstance(String.valueOf(adapter.getData().get(position).getId())), 200);
        }));
        binding.llLocation.tvLoaction.setOnClickListener(view -> {
            //获取位置权限
            PermissionUtils.getLocationPermission(activity, new ResultCallBack<String>() {
                @Override
                public void onSuccess(String result) {
                    // After permission is granted, the notice is hidden and the list is requested
                    // at once with the default age range. That request is issued outside the
                    // location callbacks, so it carries whatever coordinates are stored at the
                    // moment it runs.
                    binding.commonSwipe.setVisibility(View.VISIBLE);
                    binding.flLocation.setVisibility(View.GONE);
                    LocationUtil.getLocation(new ResultCallBack<Map<String, String>>() {
                        @Override
                        public void onSuccess(Map<String, String> result2) {
                            LogUtil.e("获取经纬度S", "" + result);
                            latitude = result2.get("latitude");
                            longitude = result2.get("longitude");
                            // Event 600100 is posted only when the device location succeeds, not
                            // on the web fallback.
                            EventBusUtil.sendEvent(600100);
                        }

                        @Override
                        public void onFailed(String msg) {
                            LogUtil.e("获取经纬度F", "" + msg);
                            TfUtils.getWebLocation(activity, new TfUtils.LocationListener() {
                                @Override
                                public void onSucceed(double latitude, double longitude) {
                                    HomeBaseList2Fragment.this.latitude = String.valueOf(latitude);
                                    HomeBaseList2Fragment.this.longitude = String.valueOf(longitude);
                                }

                                @Override
                                public void onFail() {
                                    // Cleared so that a type 0 request does not send a stale
                                    // position.
                                    latitude = "";
                                    longitude = "";
                                }
                            });
                        }
                    });
                    //请求首页列表
                    getListData(false, type, "");
                }

                @Override
                public void onFailed(String msg) {
                }
            });
        });
    }

    protected void getListData(boolean isLoadMore, JSONObject object) {
        // Coordinates are added only for type 0, and the field type decides this, not the type
        // inside object.
        if (type == 0) {
            try {
                object.put("lat", latitude);
                object.put("lng", longitude);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The fragment is passed as the first argument; both outcomes below return early once the
        // binding is gone.
        ServerApi.getInstance(activity).getHomeIndex(this, object,
                new OnResponseListener<BasicResponse<List<HomeListItemBean>>>() {
                    @Override
                    public void onSucceed(BasicResponse<List<HomeListItemBean>> response, String msg) {
                        if (binding == null) {
                            return;
                        }
                        // Rows and paging change only when disposeResponse accepts the response.
                        if (disposeResponse(response)) {
                            if (isLoadMore) {
                                // An empty load-more page ends paging through
                                // finishLoadMoreWithNoMoreData; otherwise rows are appended.
                                if (response.getData().size() == 0) {
                                    //没有数据啦。
                                    binding.commonSwipe.finishLoadMoreWithNoMoreData();
                                } else {
                                    adapter.addData(response.getData());
                                    binding.commonSwipe.finishLoadMore(true);
                                }
                            } else {
                                if (response.getData().size() == 0) {
                                    //显示无数据
                                    binding.loadingView.showEmpty();
                                } else {
                                    binding.loadingView.showContent();
                                }
                                List<HomeListItemBean> homeListItemBeans = response.getData();
                                adapter.setNewInstance(homeListItemBeans);
                                // Reset here so the increment below leaves page at 2 after any
                                // refresh.
                                page = 1;
                                binding.commonSwipe.finishRefresh(true);
                            }
                            // Runs for both refresh and load-more. For example, refresh gives 2, a
                            // load-more request sends "2" and then gives 3.
                            page++;
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (binding == null) {
                            return;
                        }
                        // On failure page is left unchanged, so the next load-more asks for the
                        // same page again.
                        if (!isLoadMore) {
                            binding.commonSwipe.finishRefresh(false);
                            binding.loadingView.showError();
                        } else {
                            binding.commonSwipe.finishLoadMore(false);
                        }
                    }
                });
    }

    protected void getListData(int type, int sex, String userId, String age) {
        // Stores the filters so the three-argument getListData can repeat them on load-more.
        this.isSearch = true;
        this.age = age;
        this.searchSex = sex;
        this.searchUserId = userId;
        JSONObject object = new JSONObject();
        try {
            object.put("page", 1);
            object.put("limit", limit);
            object.put("age", age);
            // The search's type goes only into the request; the field type is left unchanged.
            object.put("type", type);//需要
            object.put("sex", sex);
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (binding != null) {
            // Shows the refresh header without going through the refresh listener, which would
            // clear the filters just stored; the request is sent directly below, and finishRefresh
            // closes the header.
            binding.commonSwipe.autoRefreshAnimationOnly();
        }
        // Passed as a refresh, so the results replace the list and page ends at 2.
        getListData(false, object);
    }

    protected void getListData(boolean isLoad, int sex, String age) {
        if (TextUtils.isEmpty(age)) {
            // An empty age, from a pull refresh or the default field value, becomes the range
            // "18,61".
            age = "18,61";
        }
        JSONObject object = new JSONObject();
        try {
            // A refresh always asks for page 1; load-more sends the stored page.
            object.put("page", isLoad ? String.valueOf(page) : String.valueOf(1));
            object.put("limit", limit);
            // The argument named sex is sent as the request's "type".
            object.put("type", sex);//需要
            object.put("age", age);
            // Search sex and userId ride only on load-more; a refresh runs without them.
            if (isLoad && searchSex != null) {
                object.put("sex", searchSex);
                object.put("userId", searchUserId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getListData(isLoad, object);
    }

    /**
     * 搭讪
     */
    private void chatUp(int position, int id) {
        ServerApi.getInstance(activity).setAccostIM(this, id, new ResultCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                // The greeted item is found by its id and redrawn, so the button switches to
                // opening the chat.
                List<HomeListItemBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getId() == id) {
                        data.get(i).setGift_log(1);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
                LogUtil.e("setAccostS", result + "");
            }

            @Override
            public void onFailed(String msg) {
                LogUtil.e("setAccostF", msg + "");
                // A failure message that contains this marker text opens a hint dialog whose
                // callback leads to DaShanYuFragment; any other message is shown as a toast.
                if (msg.contains("设置搭讪")) {
                    DialogUtil.showHintDialog(activity, msg + "", new SimpleCallBack<String>() {
                        @Override
                        public void callBack(String o) {
                            presentFragment(new DaShanYuFragment(), 0);
                        }
                    });
                } else {
                    showToast(msg);
                }
            }
        });
    }

    //进入聊天
    private void toChatList(int position) {
        //转换实体
        HomeListItemBean homeListItemBean = adapter.getData().get(position);
        // Copies the card's fields into the member object that ChatMessageFragment.newInstance
        // takes.
        MemberBean memberBean = new MemberBean();
        memberBean.setNickname(homeListItemBean.getNickname());
        memberBean.setHeadimg(homeListItemBean.getHeadimg());
        memberBean.setId(homeListItemBean.getId());
        memberBean.setUserId(homeListItemBean.getUserId());
        memberBean.setMember_on_line(homeListItemBean.getMember_on_line());

        memberBean.setMember_info(homeListItemBean.getMember_info());
        memberBean.setYear(homeListItemBean.getYear());
        memberBean.setMonth(homeListItemBean.getMonth());
        memberBean.setDay(homeListItemBean.getDay());
        memberBean.setArea(homeListItemBean.getArea());
        // member_type is copied into both type and member_type.
        memberBean.setType(homeListItemBean.getMember_type());
        memberBean.setMember_type(homeListItemBean.getMember_type());
        presentFragment(ChatMessageFragment.newInstance(memberBean), 0);
    }

    @Override
    public void onResume() {
        LogUtil.e("HomeBaseListFragment", "onResume" + type);
        super.onResume();
        // Null callback: only the notice or list visibility and the stored coordinates are
        // refreshed, with no reload.
        yinSiStatusChange(null);
    }

    /**
     * 根据隐私权限状态变化刷新界面并回调
     */
    private void yinSiStatusChange(SimpleCallBack<String> finishCallBack) {
        // Without location permission, the notice with its permission button replaces the list,
        // and the callback gets "0" at once.
        if (!PermissionUtils.hasLoactionPermission(activity)) {
            //显示无位置信息
            binding.flLocation.setVisibility(View.VISIBLE);
            binding.llLocation.errorText.setText(R.string.home_no_loaction);
            binding.llLocation.tvLoaction.setVisibility(View.VISIBLE);
            binding.commonSwipe.setVisibility(View.GONE);
            if (finishCallBack != null) {
                // Returning here skips the push check below.
                finishCallBack.callBack("0");
            }
            return;
        } else {
            binding.flLocation.setVisibility(View.GONE);
            binding.commonSwipe.setVisibility(View.VISIBLE);
            //有位置获取一次位置
            LocationUtil.getLocation(new ResultCallBack<Map<String, String>>() {
                @Override
                public void onSuccess(Map<String, String> result2) {
                    LogUtil.e("获取经纬度S", "" + result2);
                    latitude = result2.get("latitude");
                    longitude = result2.get("longitude");
                    // With permission, the callback fires only after the location result: "1" when
                    // coordinates were found, "0" after clearing them on failure.
                    if (finishCallBack != null) {
                        finishCallBack.callBack("1");
                    }
                }

                @Override
                public void onFailed(String msg) {
                    LogUtil.e("获取经纬度F", "" + msg);
                    longitude = "";
                    latitude = "";
                    if (finishCallBack != null) {
                        finishCallBack.callBack("0");
                    }
                }
            });
        }
        //1推荐有没有开启
        if (type == 1 && ChatApp.getApp().getEnablePush() == 0) {
            // This check runs after the permission branch. For type 1 with push disabled, it hides
            // the list made visible above and shows the push notice without the permission button.
            LogUtil.e("enpush", "" + type);
            binding.llLocation.errorText.setText(R.string.home_no_enpush);
            binding.llLocation.tvLoaction.setVisibility(View.GONE);
            binding.flLocation.setVisibility(View.VISIBLE);
            binding.commonSwipe.setVisibility(View.GONE);
        } else {
            binding.commonSwipe.setVisibility(View.VISIBLE);
            binding.flLocation.setVisibility(View.GONE);
        }
    }

    /**
     * 处理数据
     */
    private List<HomeListItemBean> disposList(List<HomeListItemBean> homeListItemBeans) {
        // Only for non-zero types, while page is still 1 and more than five rows came back. For 8
        // rows, indices 1 to 3 become item type 2 with span 3, and the other five become type 1
        // with span 1.
        if (type != 0 && page == 1 && homeListItemBeans.size() > 5) {
            for (int i = 0; i < homeListItemBeans.size(); i++) {
                HomeListItemBean homeListItemBean = homeListItemBeans.get(i);
                if (i > 0 && i < 4) {
                    homeListItemBean.setItemType(2);
                    homeListItemBean.setSpanSize(3);
                } else {
                    homeListItemBean.setItemType(1);
                    homeListItemBean.setSpanSize(1);
                }
            }
        }
        return homeListItemBeans;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration done in onStart.
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onCustomStyle(Style style) {
        // Color value 0 has zero alpha, so the screen background becomes fully transparent.
        super.onCustomStyle(style);
        //背景透明
        style.setScreenBackgroundColor(0);
    }
}
