/*
 * Builds the home screen: a banner carousel, a two-tab pager of HomeBaseList2Fragment pages, and
 * search and filter controls that reload the visible page. On first load it fetches app settings,
 * ads and index data, stores shared values on ChatApp, and may show a registration-reward dialog
 * or a daily announcement. Event-bus registration starts in onStart and ends in onDestroyView.
 * While registered, code 600100 refreshes the tab that is not currently shown.
 */
package com.lordalia.chatproject.fragment;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.TfFragment.Settings.ArticleFragment;
import com.lordalia.chatproject.adapter.BannerAdapter;
import com.lordalia.chatproject.adapter.FragmentPagerAdapter;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FragHome2Binding;
import com.lordalia.chatproject.entity.BannerBean;
import com.lordalia.chatproject.entity.IndexDataBean;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.entity.SettingsBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.permission.PermissionUtils;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.LocationUtil;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.SPUtils;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.Utils;
import com.lordalia.chatproject.util.ViewUtils;
import com.lordalia.chatproject.view.OnViewClickListener;
import com.lordalia.chatproject.view.TopDialogFragment;
import com.lordalia.chatproject.view.pager2banner.IndicatorView;
import com.navigation.androidx.Style;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Home2Fragment extends LazyLoadViewBindingFragment<FragHome2Binding> {

    /**
     * Tab order matches the page order in fragmentList: index 0 is the first title and index 1 the
     * second.
     */
    private String[] tabTitle = {"最近", "推荐"};
    /**
     * Holds exactly two pages, built in initView; receiveEvent and search index into it by pager
     * position.
     */
    private ArrayList<Fragment> fragmentList;
    private FragmentPagerAdapter adapter;

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens on every start and is undone only in onDestroyView, so receiveEvent
        // runs while the fragment's view exists.
        registerEventBus();
    }

    @Override
    protected FragHome2Binding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragHome2Binding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        // Red indicator for the banner pages, with a semi-transparent white selected colour,
        // placed 10 above the bottom edge.
        IndicatorView indicatorView = new IndicatorView(getContext())
                .setIndicatorColor(Color.RED)
                .setIndicatorSelectorColor(Color.parseColor("#75ffffff"))
                .setMarginBottom(10);
        binding.homeBanner.setIndicator(indicatorView);

        fragmentList = new ArrayList<>();
        // Each page receives its own index (0 or 1), which search later passes back as the list
        // type.
        HomeBaseList2Fragment fragment1 = HomeBaseList2Fragment.newInstance(0);
        HomeBaseList2Fragment fragment2 = HomeBaseList2Fragment.newInstance(1);
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        adapter = new FragmentPagerAdapter(activity, fragmentList);
        binding.fragHomeViewpagerContainer.setAdapter(adapter);

        ViewUtils.initTabView(true, tabTitle, binding.fragHomeTabTitle, binding.fragHomeViewpagerContainer, 1);
    }

    @Override
    public void initData() {
        // With false the success handler fills the banner, so the carousel is populated without
        // waiting for location.
        getBannerData(false);


        //获取设置及敏感词
        ServerApi.getInstance(activity).GetSetting(this, new JSONObject(), new OnResponseListener<BasicResponse<SettingsBean>>() {
            @Override
            public void onSucceed(BasicResponse<SettingsBean> result, String reason) {
                LogUtil.e("getMingan", result.getData().getMingan() + "");
                String minganStr = result.getData().getMingan();
                // The word list is comma-separated; when it is empty or null, any array already
                // stored on ChatApp is kept.
                if (!TextUtils.isEmpty(minganStr)) {
                    String[] minganArray = minganStr.split(",");
                    ChatApp.getApp().setMinGanArray(minganArray);
                }

                String chengyuStr = result.getData().getZhengze();
                ChatApp.getApp().setZhengze(chengyuStr);
                ChatApp.getApp().setFenxiang(result.getData().getFenxiang_url());

                // The reward dialog shows only while the app's first-time flag is set; clearing it
                // right after keeps it from reappearing.
                if (ChatApp.getApp().isFirstInformation()) {
                    showLingJinBiAlert(result.getData().getZhuce_zeng());
                    ChatApp.getApp().setFirstInformation(false);
                }
            }

            @Override
            public void onFail(String reason) {

            }
        });



        // Fire-and-forget ad request; no listener is passed, so the result is not handled here.
        ServerApi.getInstance(activity).getAd(this, false, "", null);


        // Device location is tried first when permission exists, with web-based location as the
        // fallback; without permission only web location is used.
        if (PermissionUtils.hasLoactionPermission(activity)) {
            LocationUtil.getLocation(new ResultCallBack<Map<String, String>>() {
                @Override
                public void onSuccess(Map<String, String> info) {
                    // With true, the success handler returns before reading the response, so this
                    // call only sends the index request and leaves the banner untouched.
                    getBannerData(true);
                }

                @Override
                public void onFailed(String errMsg) {
                    TfUtils.getWebLocation(getActivity(), new TfUtils.LocationListener() {
                        @Override
                        public void onSucceed(double longitude, double latitude) {
                            getBannerData(true);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            });
        } else {
            TfUtils.getWebLocation(getActivity(), new TfUtils.LocationListener() {
                @Override
                public void onSucceed(double longitude, double latitude) {
                    getBannerData(true);
                }

                @Override
                public void onFail() {

                }
            });
        }

    }

    @Override
    protected void initEvent() {
        // One dialog instance is shared by every filter tap, so its callback is set only once.
        TopDialogFragment fragment = new TopDialogFragment();
        fragment.setCallBack(new TopDialogFragment.onSearchCallBack() {
            @Override
            public void onSearchEdit(HashMap<String, String> searchData) {
                // Both editing and submitting run the same search with the "name" and "age"
                // entries; a missing key yields null.
                search(searchData.get("name"), searchData.get("age"));
            }

            @Override
            public void onSearchSubmit(HashMap<String, String> searchData) {
                search(searchData.get("name"), searchData.get("age"));
            }
        });
        binding.fragHomeImgShaixuan.setOnClickListener(new ClickProxy(view -> {
            // Showing a dialog fragment that is already added would throw, so repeated taps while
            // it is open are ignored.
            if (!fragment.isAdded()) {
                fragment.show(getParentFragmentManager(), "");
            }

        }));
        binding.fragHomeImgSearch.setOnClickListener(new ClickProxy(view -> {
            String searchKey = binding.fragHomeEditSearch.getText().toString();
            // Empty input does nothing rather than reloading the list unfiltered.
            if (TextUtils.isEmpty(searchKey)) {
                return;
            }
            // Keyword searches pass a fixed age range string, "18,61", in the same comma form the
            // filter dialog supplies.
            search(searchKey, "18,61");
        }));
        // An empty listener still makes the layout clickable, so taps on its blank area are
        // consumed by it.
        binding.rlFragHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    private void getBannerData(boolean isNeedLocationPer) {
        ServerApi.getInstance(activity).getIndexData(this, new OnResponseListener<BasicResponse<IndexDataBean>>() {
            @Override
            public void onSucceed(BasicResponse<IndexDataBean> result, String reason) {
                // The flag only decides whether the response is used; the request is sent in both
                // cases.
                if (isNeedLocationPer) {
                    return;
                }
                ChatApp.getApp().setExpressionsDTO(result.getData().getGetExpressions());
                BannerAdapter adapter = new BannerAdapter(activity, result.getData().getBanner());
                adapter.setListener(new OnViewClickListener<BannerBean>() {
                    @Override
                    public void onClick(View view, BannerBean data) {
                        try {
                            // The banner url holds a numeric article id; a non-numeric value makes
                            // the tap do nothing.
                            presentFragment(ArticleFragment.newInstance("", Integer.parseInt(data.getUrl())), 1);
                        } catch (NumberFormatException ignored) {
                        }

                    }
                });

                binding.homeBanner.setAdapter(adapter);

                // Runs only when the date helper reports at least one day since its reference
                // point: the cached call log is cleared and, unless the activity is being
                // recreated, the announcement appears.
                if (Utils.differentdays() >= 1) {
                    SPUtils.removeMMKVKey("callLogList");
                    if (!Constants.isRecreate) {
                        //弹出公告
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The 500 ms delay lets the screen settle first; a null content
                                // object shows an empty message instead of throwing.
                                TfUtils.showCustomAlert(getContext(), "幸遇官方", result.getData().getContent() != null ? result.getData().getContent().getContent() : "", "", "确认", false, cancel -> {
                                }, "left");
                            }
                        }, 500);
                    }
                }

            }

            @Override
            public void onFail(String reason) {

            }
        });
    }

    private void showLingJinBiAlert(String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // A custom layout replaces the standard dialog body; its text view shows the reward value
        // passed in as title.
        View vLoc = LayoutInflater.from(getContext()).inflate(R.layout.home_image_alert, null);
        builder.setView(vLoc);

        TextView jinbi = (TextView) vLoc.findViewById(R.id.jinbi);
        ImageView imageBg = (ImageView) vLoc.findViewById(R.id.image_bg);
        jinbi.setText(title);
        /* 创建Dialog */
        AlertDialog dialog = builder.create();
        // Tapping the background image is the only dismiss action added here.
        imageBg.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // A transparent window background lets only the inflated layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.show();
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        super.receiveEvent(event);
        // Code 600100 refreshes index data without a listener, then reloads only the page that is
        // not visible. If the current item is 0, page 1 reloads; otherwise page 0 does.
        if (event.getCode() == 600100) {

            ServerApi.getInstance(activity).getIndexData(this, null);
            if (binding.fragHomeViewpagerContainer.getCurrentItem() == 0) {
                HomeBaseList2Fragment fragment = (HomeBaseList2Fragment) fragmentList.get(1);
                fragment.initData();
            } else {
                HomeBaseList2Fragment fragment = (HomeBaseList2Fragment) fragmentList.get(0);
                fragment.initData();
            }
        }
    }

    private void search(String searchKey, String age) {
        int currentItem = binding.fragHomeViewpagerContainer.getCurrentItem();
        HomeBaseList2Fragment fragment = (HomeBaseList2Fragment) fragmentList.get(currentItem);
        // Searches for the opposite sex: a user sex of 1 becomes 2, and any other value, such as 2
        // or 0, becomes 1.
        int sex = ChatApp.getApp().getUser_2().getSex() == 1 ? 2 : 1;
        // The current pager position doubles as the list type, so tab 1 requests list type 1.
        fragment.getListData(currentItem, sex, searchKey, age);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("HomeFragment", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("HomeFragment", "onResume");
    }

    @Override
    protected void onCustomStyle(Style style) {
        super.onCustomStyle(style);
        // A transparent screen background lets whatever is behind this fragment show through.
        style.setScreenBackgroundColor(Color.TRANSPARENT);
    }

}
