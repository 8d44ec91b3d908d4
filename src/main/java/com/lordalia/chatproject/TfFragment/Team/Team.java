/*
 * Shows the current user's team page: a header with avatar, nickname and level, a search box that
 * opens a search screen, and two paged member lists filtered by a time range. initData starts the
 * team-count request, and only its success callback builds the pager, the time radio group and the
 * date spinner, so every listener that calls initRequest exists only after fragmentList is filled.
 * The radio group, the spinner and the date picker share current, startTime and endTime, and
 * initRequest pushes those values into each child list. The enableCheck and enableRadioChange
 * flags let the custom tab become checked only after a date has been picked.
 */
package com.lordalia.chatproject.TfFragment.Team;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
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

import java.lang.reflect.Field;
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

public class Team extends LazyLoadViewBindingFragment<FmTeamBinding> {

    private ArrayList<Fragment> fragmentList;
    private FragmentPagerAdapter adapter;
    private RadioGroup radioGroup;
    /**
     * Set true only by selectDate, around its own programmatic check of the custom button, so the
     * checked-change listener accepts that check instead of reverting it; the listener clears it
     * again.
     */
    private boolean enableCheck = false;
    private boolean enableRadioChange = true; // 控制是否允许RadioButton的状态改变
    private List<Integer> radioButtonIds; // 存储每个RadioButton的ID

    /**
     * Order matters: index 0 is checked first, and the last entry is always treated as the
     * custom-range tab that opens the date picker. Its id is passed to the lists as the wallet
     * type like the others, while the range itself comes from startTime and endTime.
     */
    List<TeamTabBean> tabList = Arrays.asList(
            new TeamTabBean("4","今天"),
            new TeamTabBean("1","昨天"),
            new TeamTabBean("","自定义")
    );

    /**
     * Index into tabList of the active range, shared by the radio group, the spinner and
     * initRequest; it starts at 0 to match the first button, which is checked first.
     */
    private int current=0;
    /**
     * Unix seconds as strings, filled only when a custom date is picked; until then they are empty
     * and are still passed to the child lists.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    public void initView(View view) {
        // The keyboard's search action and the button both go through to_search; returning true
        // consumes the search action, and other actions fall through to default handling.
        binding.teamMain.inputSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                to_search();
                return true;
            }
            return false;
        });
        binding.teamMain.searchBtn.setOnClickListener(v -> {
            to_search();
        });

    }

    private void to_search(){
        String search = binding.teamMain.inputSearch.getText().toString();
        // Only an exactly empty string is rejected; whitespace-only input is passed on as it is.
        if(search.equals("")){
            ToastUtil.showToast("请输入用户ID");
            return;
        }
        presentFragment(new TeamSearch(search),1);
        binding.teamMain.inputSearch.setText("");
    }

    private void initTeamList(){
        showDialog();
        JSONObject param = new JSONObject();
        ServerApi.getInstance(activity).getMemberTeama(this,param, new OnResponseListener<BasicResponse<TfggBean.TeamPageData>>() {
            @Override
            public void onSucceed(BasicResponse<TfggBean.TeamPageData> data, String instance) {
                hiddenDialog();
                // Tab titles carry the counts from the response, e.g. zhitui 3 and count 12 give
                // "直推(3)" and "团队(12)".
                String []title={"直推("+data.getData().getZhitui()+")","团队("+data.getData().getCount()+")"};
                fragmentList = new ArrayList<>();
                // Position 0 gets the empty team key and position 1 gets "1", matching the title
                // order; TeamAdapter chooses its row layout from the same key.
                fragmentList.add(TeamBaseListFragment.newInstance(""));
                fragmentList.add(TeamBaseListFragment.newInstance("1"));

                // If the fragment is detached when the reply arrives, the pager, the tabs and the
                // time filters are not set up at all.
                if(getActivity()!=null){
                    adapter = new FragmentPagerAdapter(getActivity(), fragmentList);
                    binding.teamMain.commonViewpagerContainer.setAdapter(adapter);
                    ViewUtils.initTabView(title, binding.teamMain.commonTabTitle, binding.teamMain.commonViewpagerContainer,0, R.layout.tf_tab_view);
                    initTabTime();
                    initSpinner();
                }
            }

            @Override
            public void onFail(String instance) {
                hiddenDialog();
            }
        });
    }

    private void initTabTime(){
        // 获取RadioGroup
        radioGroup = binding.teamMain.tfTabTime;
        radioGroup.removeAllViews();
        radioButtonIds = new ArrayList<>(); // 初始化radioButtonIds列表

        // 根据tabList动态添加RadioButton
        for (TeamTabBean value : tabList) {
            RadioButton rb = (RadioButton) LayoutInflater.from(getContext())
                    .inflate(R.layout.tf_team_custom_radio_button_layout, radioGroup, false);

            rb.setText(value.getName());
            radioGroup.addView(rb);
            // These recorded ids are the only link between a button and its tabList index, looked
            // up through indexOf in the listener.
            radioButtonIds.add(rb.getId()); // 记录每个RadioButton的ID
        }

        // Tapping the custom button always opens the date picker, even when it is already checked,
        // so a new day can be picked without leaving the tab.
        radioGroup.findViewById(radioButtonIds.get(radioButtonIds.size() - 1)).setOnClickListener(v -> {
           selectDate();
        });

        // Checked before the listener is attached, so this initial selection does not trigger a
        // request.
        radioGroup.check(radioButtonIds.get(0));

        // Holds the id of the last accepted button, so a rejected check of the custom tab can be
        // rolled back to it.
        AtomicInteger lastIndex = new AtomicInteger(radioButtonIds.get(0));

            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                if (!enableRadioChange) {
                    return; // 如果禁用状态改变，则直接返回
                }

                // A plain tap on the custom button is reverted to the previous button while change
                // handling is off, so the revert does not re-enter this branch. The custom tab
                // stays checked only when selectDate has set enableCheck, and then selectDate
                // issues the request itself.
                if (checkedId == radioButtonIds.get(radioButtonIds.size()-1)) {
                    if (!enableCheck) {
                        enableRadioChange = false; // 禁用状态改变
                        ((RadioButton) radioGroup.findViewById(lastIndex.get())).setChecked(true);
                        enableRadioChange = true; // 重新启用状态改变
                    } else {
                        enableCheck = false;
                        current = radioButtonIds.indexOf(checkedId);
                    }
                } else {
                    current = radioButtonIds.indexOf(checkedId);
                    initRequest();
                }
                // After a revert this reads the restored id, so lastIndex names the button that is
                // actually shown as checked.
                lastIndex.set(radioGroup.getCheckedRadioButtonId());

            });
    }

    private void selectDate() {

        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);

        new DatePickerDialog(getContext(), (view1, year1, month1, dayOfMonth) -> {
            // 用户选择了日期
            String dateString = year1 + "-" + (month1 + 1) + "-" + dayOfMonth;
            // 使用 SimpleDateFormat 解析日期字符串
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = null;
            try {
                date = sdf.parse(dateString);
                // 创建一个 Calendar 对象并设置时间
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                // 获取时间戳（自1970年1月1日以来的秒数）
                startTime = calendar.getTime().getTime()/1000 + "";

                // 加一天
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                // 获取新的时间戳
                endTime = calendar.getTime().getTime()/1000 + "";
            } catch (ParseException e) {
                // On a parse failure startTime and endTime keep their earlier values, and the
                // request below still runs.
                e.printStackTrace();
            }

            // The flag is raised only for this programmatic check, so the listener keeps the
            // custom button checked and sets current to its index.
            enableCheck = true;
            RadioButton rd = (RadioButton) radioGroup.findViewById(radioButtonIds.get(radioButtonIds.size()-1));
            rd.setChecked(true);
            enableCheck = false;
            initRequest();

        }, year, month, day).show();
    }

    @Override
    public void initData() {
        // The network request starts first, and the header below is filled from the cached user
        // while it runs.
        initTeamList();

        UserInfoUserInfoBean data = ChatApp.getApp().getUser_2();
        Glide.with(binding.headImg).load(data.getHeadimg()+"?imageView2/2/w/141/q/50/format/jpg").transform(new CenterCrop(), new RoundedCorners(500)).into(binding.headImg);

        boolean isVip = ChatApp.getApp().getUser_2().getIs_vip() == 1;
        // The end time is stored as a seconds string and converted to milliseconds for the
        // nickname view; a non-numeric value makes parseLong throw.
        long vipEndTime = Long.parseLong(ChatApp.getApp().getUser_2().getMember_info().getVip_end_time());
        binding.nickname.setText(data.getNickname(), isVip, vipEndTime * 1000);

        // cjtg equal to 1 overrides member_type; member types other than 1 to 3 leave the level
        // text unchanged.
        if(data.getCjtg()==1){
            binding.myLevel.setText("股东");
        }else{
            if(data.getMember_type()==1){
                binding.myLevel.setText("推广员");
            }else if(data.getMember_type()==2){
                binding.myLevel.setText("推广达人");
            }else if(data.getMember_type()==3){
                binding.myLevel.setText("推广大使");
            }
        }
    }

    public void initRequest(){
        // Every child receives the new wallet type and time range, but only children that have
        // already loaded reload now.
        for (int i = 0; i < fragmentList.size(); i++) {
            TeamBaseListFragment childFragment = (TeamBaseListFragment) fragmentList.get(i);
            childFragment.setWalletType(tabList.get(current).getId());
            childFragment.setStart_time(startTime);
            childFragment.setEnd_time(endTime);
            TeamBaseListFragment it = (TeamBaseListFragment) fragmentList.get(i);
            if(it.isIs_load()){
                LogUtil.d("tfgg","刷新"+current);
                it.reload();
            }
        }
    }

    @Override
    protected FmTeamBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FmTeamBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initEvent() {
        // The header button to the shareholder detail screen is added only for users whose cjtg is
        // 1, placed at the end of the bar with a 10dp margin.
        if(ChatApp.getApp().getUser_2().getCjtg()==1){
            binding.navigationBar.setRightText("股东明细");
            TextView rightBtn = binding.navigationBar.getRightText();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams.rightMargin = SizeUtils.dp2px(10f);
            rightBtn.setLayoutParams(layoutParams);

            binding.navigationBar.getRightText().setBackgroundResource(R.drawable.btn_bg_gdmx);
            binding.navigationBar.getRightText().setTextColor(Color.WHITE);
            binding.navigationBar.getRightText().setVisibility(View.VISIBLE);
            binding.navigationBar.setOnClickListener(()->{
                presentFragment(new GuDongMingXiFragment("股东收益明细"),1);
            });
        }
    }

    @Override
    protected void onCustomStyle(Style style) {
        super.onCustomStyle(style);
    }




    private void initSpinner(){
        // 初始化Spinner
        DateSpinnerAdapter spinnerAdapter;
        // The spinner shows the same tabList as the radio group, so spinner positions map directly
        // to tabList indexes.
        spinnerAdapter = new DateSpinnerAdapter(activity, tabList);
        binding.teamMain.spinnerDate.setAdapter(spinnerAdapter);
        binding.teamMain.spinnerDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking the last entry opens the picker; in that case current changes only
                // through the radio group's listener, when selectDate checks the custom button.
                if(position==tabList.size()-1){
                    selectDate();
                }else{
                    current = position;
                    initRequest();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // 未选择时的回调
            }
        });

        binding.teamMain.spinnerDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 重置上次选中位置，使再次选中同一项时也会回调onItemSelected
                try {
                    // Setting this AdapterView field to -1 makes the next selection count as a
                    // change. If the field is not found, the exception is printed and selection
                    // works as usual.
                    Field field = AdapterView.class.getDeclaredField("mOldSelectedPosition");
                    field.setAccessible(true);
                    field.setInt(binding.teamMain.spinnerDate, -1);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
    }
}
