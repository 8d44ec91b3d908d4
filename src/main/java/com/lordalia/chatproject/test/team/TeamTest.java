/*
 * Team screen fragment that shows the current user's profile header, two paged member lists
 * (direct referrals and the whole team) and a date filter offered both as a radio group and as a
 * spinner. The profile and the counts come from a locally cached test record, which is built from
 * the logged-in user on first use; initEvent and initData both load it. Choosing Today or
 * Yesterday sets current and pushes the tab id and the time range into each list fragment.
 * Choosing Custom first opens a date picker that fills startTime and endTime as second-based
 * timestamps. The flags enableCheck and enableRadioChange keep the custom button from being
 * checked except through the picker.
 */
package com.lordalia.chatproject.test.team;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.cwsky.multiimagepicker.utils.SizeUtils;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.TfFragment.Mingxi.GuDongMingXiFragment;
import com.lordalia.chatproject.TfFragment.Team.TeamSearch;
import com.lordalia.chatproject.adapter.DateSpinnerAdapter;
import com.lordalia.chatproject.adapter.FragmentPagerAdapter;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmTeamBinding;
import com.lordalia.chatproject.entity.TeamTabBean;
import com.lordalia.chatproject.entity.TfggBean;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.util.ViewUtils;
import com.navigation.androidx.Style;
import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class TeamTest extends LazyLoadViewBindingFragment<FmTeamBinding> {

    /**
     * 标识当前是否启用选择指定日期功能
     */
    private boolean enableCheck = false;
    /**
     * 标识RadioButton选择变化是否启用触发事件,默认启用
     */
    private boolean enableRadioChange = true;
    /**
     * Order matters: the radio group and the spinner are both built from this list, and positions
     * double as current. Both treat the last entry as the custom-date choice, and its empty id is
     * what gets passed as the filter type.
     */
    List<TeamTabBean> tabList = Arrays.asList(new TeamTabBean("4", "今天"), new TeamTabBean("1", "昨天"), new TeamTabBean("", "自定义"));
    /**
     * Index into tabList of the active filter; initRequest reads it.
     */
    private int current = 0;
    private RadioGroup radioGroup;
    private List<Integer> radioButtonIds;
    /**
     * Unix seconds as strings, set only by the date picker. They stay empty until a date is
     * chosen, and switching to Today or Yesterday leaves them unchanged.
     */
    private String startTime = "";
    private String endTime = "";

    private FragmentPagerAdapter adapter;
    private ArrayList<Fragment> fragmentList;

    private TeamTestBean teamTestBean;

    @Override
    protected FmTeamBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FmTeamBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initView(View view) {
        binding.teamMain.inputSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 响应搜索按钮点击事件
                to_search();
                return true;
            }
            return false;
        });
        binding.teamMain.searchBtn.setOnClickListener(view1 -> {
            to_search();
        });
    }

    private void to_search() {
        //搜索
        String toSearch = binding.teamMain.inputSearch.getText().toString();
        // Only an exactly empty string is rejected; whitespace is passed on to the search page,
        // and the box is cleared once a search page is opened.
        if (toSearch.equals("")) {
            ToastUtil.showToast("请输入用户ID");
        } else {
            presentFragment(new TeamSearch(toSearch), 1);
            binding.teamMain.inputSearch.setText("");
        }

    }

    private void initTeamTestList() {
        // Tab titles embed the cached counts; for example, 3 direct referrals gives 直推(3).
        String[] tabTitles = new String[]{"直推(" + teamTestBean.getZhiTuiNum() + ")", "团队(" + teamTestBean.getTeamNum() + ")",};
        fragmentList = new ArrayList<>();
        // The list fragment receives "" for the direct-referral list and "1" for the team list.
        fragmentList.add(TeamTestBaseListFragment.newInstance(""));
        fragmentList.add(TeamTestBaseListFragment.newInstance("1"));
        // Without an attached activity the pager, tabs, date radios and spinner are all left
        // unbuilt.
        if (getActivity() != null) {
            adapter = new FragmentPagerAdapter(getActivity(), fragmentList);
            binding.teamMain.commonViewpagerContainer.setAdapter(adapter);
            // 初始化tab标题栏
            ViewUtils.initTabView(tabTitles, binding.teamMain.commonTabTitle, binding.teamMain.commonViewpagerContainer, 0, R.layout.tf_tab_view);
            // Radios and spinner are set up only after fragmentList exists, since their listeners
            // call initRequest, which iterates it.
            initTabTime();
            initSpinner();
        }

    }

    private void initTeamList() {
        showDialog();
        JSONObject jsonObject = new JSONObject();
        ServerApi.getInstance(activity).getMemberTeama(this, jsonObject, new OnResponseListener<BasicResponse<TfggBean.TeamPageData>>() {
            @Override
            public void onSucceed(BasicResponse<TfggBean.TeamPageData> data, String message) {
                hiddenDialog();
                String[] tabTitles = new String[]{"直推(" + data.getData().getZhitui() + ")", "团队(" + data.getData().getCount() + ")",};
                fragmentList = new ArrayList<>();
                fragmentList.add(TeamTestBaseListFragment.newInstance(""));
                fragmentList.add(TeamTestBaseListFragment.newInstance("1"));
                if (getActivity() != null) {
                    adapter = new FragmentPagerAdapter(getActivity(), fragmentList);
                    binding.teamMain.commonViewpagerContainer.setAdapter(adapter);
                    // 初始化tab标题栏
                    ViewUtils.initTabView(tabTitles, binding.teamMain.commonTabTitle, binding.teamMain.commonViewpagerContainer, 0, R.layout.tf_tab_view);
                    initTabTime();
                    initSpinner();
                }
            }

            @Override
            public void onFail(String msg) {
                hiddenDialog();
            }
        });
    }

    /**
     * 初始化日期数据
     */
    private void initTabTime() {
        // 获取日期选择的 RadioGroup
        radioGroup = binding.teamMain.tfTabTime;
        // Old buttons are cleared so a repeated call does not append a second set; ids are
        // collected in tabList order.
        radioGroup.removeAllViews();
        radioButtonIds = new ArrayList<>();
        for (TeamTabBean data : tabList) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.tf_team_custom_radio_button_layout, radioGroup, false);
            radioButton.setText(data.getName());
            radioGroup.addView(radioButton);
            radioButtonIds.add(radioButton.getId());
        }
        // Clicking Custom opens the picker even when it is already checked, a case the change
        // listener alone would not notice.
        radioGroup.findViewById(radioButtonIds.get(radioButtonIds.size() - 1)).setOnClickListener(view -> {
            selectDate();
        });

        // 默认选中第一个按钮
        radioGroup.check(radioButtonIds.get(0));
        // Holds the last accepted button so a rejected Custom check can be undone; an
        // AtomicInteger is used because the lambda cannot reassign a local.
        AtomicInteger previousCheckId = new AtomicInteger(radioButtonIds.get(0));
        radioGroup.setOnCheckedChangeListener((radioGroup, checkId) -> {
            // This flag is false while a revert runs, so the revert's own change event is ignored.
            if (!enableRadioChange) {
                // 不启用RadioButton事件
                return;
            }
            // A Custom check is kept only when selectDate has set enableCheck first. A direct tap
            // is reverted to the previous button, and the picker opened by the click listener
            // decides the range later.
            if (checkId == radioButtonIds.get(radioButtonIds.size() - 1)) {
                if (!enableCheck) {
                    // 临时禁用 RadioButton 事件
                    enableRadioChange = false;
                    ((RadioButton) radioGroup.findViewById(previousCheckId.get())).setChecked(true);
                    // 启用 RadioButton 事件
                    enableRadioChange = true;
                } else {
                    // Consumes the one-shot permission; the request itself is issued by selectDate
                    // after the check.
                    enableCheck = false;
                    current = radioButtonIds.indexOf(checkId);
                }
            } else {
                current = radioButtonIds.indexOf(checkId);
                initRequest();
            }
            // After a revert this stores the previous button again, so the next rejection restores
            // the same one.
            previousCheckId.set(radioGroup.getCheckedRadioButtonId());
        });
    }

    /**
     * 选择日期
     */
    private void selectDate() {
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // 创建日期选择对话框
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (view, year1, monthOfYear, dayOfMonth) -> {
            // 处理选中的日期
            String selectedDate = year1 + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            //开始时间为当天零点，结束时间为次日零点
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                Date date = sdf.parse(selectedDate);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                // Parsing uses the default time zone, so startTime is local midnight of the chosen
                // day in seconds and endTime is midnight of the following day. If parsing fails,
                // both keep their previous values.
                startTime = cal.getTime().getTime() / 1000 + "";
                cal.add(Calendar.DAY_OF_MONTH, 1);
                endTime = cal.getTime().getTime() / 1000 + "";
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Lets the change listener accept the Custom check instead of reverting it.
            enableCheck = true;
            ((RadioButton) radioGroup.findViewById(radioButtonIds.get(radioButtonIds.size() - 1))).setChecked(true);
            // An already checked button fires no change, so the flag is cleared here as well.
            enableCheck = false;
            // The request is issued here rather than in the listener, so a custom range is
            // requested only once a date has been picked.
            initRequest();
        }, year, month, day);
        datePickerDialog.show();
    }

    @Override
    public void initData() {
        initTestData();
        initTeamTestList();
        // A 500 px corner radius on the center-cropped avatar renders it round at typical avatar
        // sizes.
        Glide.with(binding.headImg).load(teamTestBean.getUserHeadImg()).transform(new CenterCrop(), new RoundedCorners(500)).into(binding.headImg);
        binding.nickname.setText(teamTestBean.getUserName(), false, 0L);
        // Cached member type 4 (derived from cjtg) and types 1 to 3 map to level names; any other
        // value leaves myLevel unchanged.
        if (teamTestBean.getUserMemberType() == 4) {
            binding.myLevel.setText("股东");
        } else if (teamTestBean.getUserMemberType() == 1) {
            binding.myLevel.setText("推广员");
        } else if (teamTestBean.getUserMemberType() == 2) {
            binding.myLevel.setText("推广达人");
        } else if (teamTestBean.getUserMemberType() == 3) {
            binding.myLevel.setText("推广大使");
        }
    }

    /**
     * Pushes the active tab id and the current start and end times into every list fragment, but
     * reloads only those whose isIs_load() is true; the others just hold the new values.
     */
    public void initRequest() {
        for (int i = 0; i < fragmentList.size(); i++) {
            ((TeamTestBaseListFragment) fragmentList.get(i)).setWalletType(tabList.get(current).getId());
            ((TeamTestBaseListFragment) fragmentList.get(i)).setStart_time(startTime);
            ((TeamTestBaseListFragment) fragmentList.get(i)).setEnd_time(endTime);
            TeamTestBaseListFragment fragment = (TeamTestBaseListFragment) fragmentList.get(i);
            if (fragment.isIs_load()) {
                LogUtil.d("tfgg", "刷新" + current);
                fragment.reload();
            }
        }
    }

    @Override
    protected void initEvent() {
        initTestData(); // initEvent runs before initData (LazyLoadViewBindingFragment)
        // Only type 4 users get the right-hand button, which opens the shareholder earnings page.
        if (teamTestBean.getUserMemberType() == 4) {
            binding.navigationBar.setRightText("股东明细");
            //修改RightText的布局参数让右边间距变小
            TextView rightText = binding.navigationBar.getRightText();
            // Fresh WRAP_CONTENT params replace the bar's own, pinning the text to the end edge,
            // centred vertically, with a 10 dp right margin.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams.rightMargin = SizeUtils.dp2px(10);
            rightText.setLayoutParams(layoutParams);

            binding.navigationBar.getRightText().setBackgroundResource(R.drawable.btn_bg_gdmx);
            binding.navigationBar.getRightText().setTextColor(Color.WHITE);
            binding.navigationBar.getRightText().setVisibility(View.VISIBLE);
            binding.navigationBar.setOnClickListener(() -> {
                presentFragment(new GuDongMingXiFragment("股东收益明细"), 1);
            });
        }
    }

    @Override
    protected void onCustomStyle(Style style) {
        super.onCustomStyle(style);
    }

    private void initSpinner() {
        DateSpinnerAdapter dateAdapter = new DateSpinnerAdapter(activity, tabList);
        binding.teamMain.spinnerDate.setAdapter(dateAdapter);
        // 设置选择监听器
        binding.teamMain.spinnerDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The last spinner position is Custom. It only opens the picker; current is
                // updated after a date is chosen, when the picker checks the Custom radio and the
                // radio listener runs.
                if (position == tabList.size() - 1) {
                    // 自定义，弹出日历选择框
                    selectDate();
                } else {
                    current = position;
                    initRequest();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                // 什么也不做
            }
        });
    }

    /**
     * 从本地缓存读取测试团队数据，没有则用当前用户信息生成并缓存
     */
    private void initTestData() {
        // Stored under the key testTeamData. Once stored, later calls return the cached record, so
        // changes to the user's profile are not picked up while that entry exists.
        MMKV mmkv = MMKV.defaultMMKV();
        teamTestBean = mmkv.decodeParcelable("testTeamData", TeamTestBean.class, null);
        if (teamTestBean == null) {
            teamTestBean = new TeamTestBean();
            UserInfoUserInfoBean user = ChatApp.getApp().getUser_2();
            teamTestBean.setUserName(user.getNickname());
            teamTestBean.setUserHeadImg(user.getHeadimg());
            // cjtg == 1 overrides member_type and is stored as type 4, which initData and
            // initEvent treat as a shareholder.
            if (user.getCjtg() == 1){
                teamTestBean.setUserMemberType(4);
            }else{
                teamTestBean.setUserMemberType(user.getMember_type());
            }
            mmkv.encode("testTeamData", teamTestBean);
        }
    }
}
