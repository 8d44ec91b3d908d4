/*
 * Runs the home screen: a banner with a red indicator on top and a two-tab pager holding two
 * HomeBaseListFragment pages. initView builds the pager and fragment list, initData pulls server
 * settings, index data and ads and then tries to get a location, and initEvent wires a top search
 * dialog that reloads the visible page. The fragment list order must match pager positions,
 * because search and receiveEvent look up pages by position. Event-bus registration in onStart is
 * undone in onDestroyView, and receiveEvent reacts to code 600100 by re-requesting index data and
 * refreshing the page not on screen.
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
import com.lordalia.chatproject.databinding.FragHomeBinding;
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
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.ViewUtils;
import com.lordalia.chatproject.view.OnViewClickListener;
import com.lordalia.chatproject.view.TopDialogFragment;
import com.lordalia.chatproject.view.pager2banner.IndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The titles array and fragmentList are parallel to the pager: title index 0 goes with the page
 * built by newInstance(0), and index 1 with newInstance(1).
 */
public class HomeFragment extends LazyLoadViewBindingFragment<FragHomeBinding> {
    private String[] tabTitle = {"最近","推荐"};
    private ArrayList<Fragment> fragmentList;
    private FragmentPagerAdapter adapter;
    @Override
    public void onStart() {
        super.onStart();
        registerEventBus();
    }

    @Override
    protected FragHomeBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragHomeBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        //banner 的indicatorView
        IndicatorView indicatorView = new IndicatorView(getContext())
                .setIndicatorColor(Color.RED)
                .setIndicatorSelectorColor(Color.parseColor("#75ffffff"))
                .setMarginBottom(10);
        binding.homeBanner.setIndicator(indicatorView);

        // Pages are added in index order, so fragmentList.get(i) is the fragment shown at pager
        // position i; reordering these adds would make search and receiveEvent act on the wrong
        // page.
        fragmentList = new ArrayList<>();
        HomeBaseListFragment fragment = HomeBaseListFragment.newInstance(0);
        HomeBaseListFragment fragment2 = HomeBaseListFragment.newInstance(1);

        fragmentList.add(fragment);
        fragmentList.add(fragment2);
        adapter = new FragmentPagerAdapter(activity,fragmentList);
        binding.fragHomeViewpagerContainer.setAdapter(adapter);
        ViewUtils.initTabView(true,tabTitle,binding.fragHomeTabTitle,binding.fragHomeViewpagerContainer,1); //初始化tab

    }

    @Override
    public void initData() {
        getBannerData(false);
        // Settings are fetched with an empty JSON body. On success the sensitive-word list, regex
        // and share URL are stored on the app object. The reward dialog is shown at most once,
        // because the first-information flag is cleared right after it.
        ServerApi.getInstance(activity).GetSetting(this, new JSONObject(), new OnResponseListener<BasicResponse<SettingsBean>>() {
            @Override
            public void onSucceed(BasicResponse<SettingsBean> result, String msg) {
                LogUtil.e("getMingan",result.getData().getMingan()+"");
                String mingan = result.getData().getMingan();
                // The list is replaced only when the value is non-empty, so an empty value
                // leaves the previous array in place.
                if (!TextUtils.isEmpty(mingan)){
                    // A value such as "a,b,c" becomes the three-element array {"a","b","c"}.
                    String[] split = mingan.split(",");
                    ChatApp.getApp().setMinGanArray(split);
                }
                ChatApp.getApp().setZhengze(result.getData().getZhengze());//正则
                ChatApp.getApp().setFenxiang(result.getData().getFenxiang_url());//分享地址
                // The flag is cleared only after the dialog call, so a failed settings request
                // leaves it set and the dialog can still appear on a later load.
                if (ChatApp.getApp().isFirstInformation()){
                    showLingJinBiAlert(result.getData().getZhuce_zeng());
                    ChatApp.getApp().setFirstInformation(false);
                }
            }
            @Override
            public void onFail(String msg) {

            }
        });
        ServerApi.getInstance(activity).getAd(this,false,"",null);

        //定位获取
        if (PermissionUtils.hasLoactionPermission(activity)){
            LocationUtil.getLocation(new ResultCallBack<Map<String, String>>() {
                @Override
                public void onSuccess(Map<String, String> tData) {
                    getBannerData(true);//更新banner
                }

                @Override
                public void onFailed(String error) {
                    TfUtils.getWebLocation(getActivity(), new TfUtils.LocationListener() {
                        @Override
                        public void onSucceed(double latitude, double longitude) {
                            getBannerData(true);//更新banner
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            });
        }else{

            TfUtils.getWebLocation(getActivity(), new TfUtils.LocationListener() {
                @Override
                public void onSucceed(double latitude, double longitude) {
                    getBannerData(true);//更新banner
                }

                @Override
                public void onFail() {

                }
            });
        }

    }

    @Override
    protected void initEvent() {
        // A single dialog instance is reused for every search. The isAdded check stops a second
        // show call while it is already attached.
        TopDialogFragment topAlertDialog = new TopDialogFragment();
        topAlertDialog.setCallBack(new TopDialogFragment.onSearchCallBack() {
            // Edit and submit both run the same search, so each edit reloads the visible page with
            // the current name and age filters.
            @Override
            public void onSearchEdit(HashMap<String, String> parameter) {
                search(parameter.get("name"), parameter.get("age"));
            }

            @Override
            public void onSearchSubmit(HashMap<String, String> parameter) {
                search(parameter.get("name"), parameter.get("age"));
            }
        });

        binding.fragHomeImgSearch.setOnClickListener(new ClickProxy(view -> {
            if (!topAlertDialog.isAdded())
                topAlertDialog.show(getParentFragmentManager(), "");
        }));

        binding.rlFragHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * When isNeedLocationPer is true the index request is still made, but its success handler
     * returns before touching any state or views. Only the false call from initData stores
     * expressions, builds the banner and may show the notice.
     */
    private void getBannerData(boolean isNeedLocationPer){
        //Banner 数据
        ServerApi.getInstance(activity).getIndexData(this, new OnResponseListener<BasicResponse<IndexDataBean>>() {
            @Override
            public void onSucceed(BasicResponse<IndexDataBean> t, String msg) {
                if (isNeedLocationPer)
                    return;

                ChatApp.getApp().setExpressionsDTO(t.getData().getGetExpressions());//保存含有获取表情的数组

                BannerAdapter bannerAdapter = new BannerAdapter(activity, t.getData().getBanner());
                bannerAdapter.setListener(new OnViewClickListener<BannerBean>() {
                    @Override
                    public void onClick(View v, BannerBean obj) {
                       // The banner URL is read as an article id: "42" opens article 42, while a
                       // non-numeric URL throws NumberFormatException, which is swallowed so the
                       // tap does nothing.
                       try {
                           int id = Integer.parseInt(obj.getUrl());
                           presentFragment(ArticleFragment.newInstance("",id), 1);
                       }catch (NumberFormatException e){}
                    }
                });
                binding.homeBanner.setAdapter(bannerAdapter);

                // The notice is skipped when Constants.isRecreate is set. Otherwise it is posted
                // 500 ms later, and missing content is shown as an empty message instead of
                // failing.
                if (!Constants.isRecreate)
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TfUtils.showCustomAlert(getContext(), "幸遇官方",
                                    t.getData().getContent() != null ?t.getData().getContent().getContent() : "","","确认",false, isConfirmed -> {
                                    }, "left");
                        }
                    }, 500);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 赠送勒金币
     */
    private void showLingJinBiAlert(String jinbiNum){
        // Builds the reward dialog from a custom layout, with jinbiNum as the only dynamic text.
        // Tapping the background image is the code path here that dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View mDialog = LayoutInflater.from(getContext()).inflate(R.layout.home_image_alert, null);
        builder.setView(mDialog);
        TextView jinbi = mDialog.findViewById(R.id.jinbi);
        ImageView image_bg = mDialog.findViewById(R.id.image_bg);
        jinbi.setText(jinbiNum);
        AlertDialog mAlertDialog = builder.create();
        image_bg.setOnClickListener(view ->{
            mAlertDialog.dismiss();
        });
        mAlertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);  //（不要窗口背景）**在show之前调用
        mAlertDialog.show();
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        super.receiveEvent(event);
        // Refreshes the page the user is not looking at: on position 0, page 1 reloads its data,
        // and on position 1, page 0 does. The index request here passes no listener, so its result
        // is not used by this class.
        if (event.getCode() == 600100) {
            //  Banner
            ServerApi.getInstance(activity).getIndexData(this, null);

            if (binding.fragHomeViewpagerContainer.getCurrentItem() == 0){
                HomeBaseListFragment fragment2 = (HomeBaseListFragment) fragmentList.get(1);
                fragment2.initData();
            }else{
                HomeBaseListFragment fragment_ = (HomeBaseListFragment) fragmentList.get(0);
                fragment_.initData();
            }
        }
    }

    /**
     * Queries the currently shown page, passing its position as the list type and the opposite sex
     * to the user's own. A stored sex of 1 searches with 2, and any other value searches with 1.
     * Null name or age from the dialog map are passed on unchanged.
     */
    private void search(String name, String age){
        int currentItem = binding.fragHomeViewpagerContainer.getCurrentItem();
        //我的 性别 1 男   2 女
        int sex = ChatApp.getApp().getUser_2().getSex() == 1 ? 2 : 1;
        HomeBaseListFragment fragment = (HomeBaseListFragment) fragmentList.get(currentItem);
        fragment.getListData(currentItem, sex, name, age);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here ends event delivery once the view and binding are gone, so
        // receiveEvent does not touch a destroyed binding.
        EventBusUtil.unregister(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("HomeFragment","onPause");

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("HomeFragment","onResume");
    }
}
