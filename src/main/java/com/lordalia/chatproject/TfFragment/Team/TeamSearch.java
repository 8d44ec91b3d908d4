/*
 * Searches team members by user ID across two tabs, direct and team, each a TeamBaseListFragment
 * in search mode, further filtered by a row of time-range radio buttons built from tabList.
 * Searching from the keyboard or the button stores the typed ID and calls initRequest. initRequest
 * pushes the ID, the selected range's walletType and the custom start and end times into both
 * lists, and reloads those that have loaded once. Checking the first two ranges requests at once.
 * The custom button takes effect only after a date is picked, and the change listener reverts any
 * other check of it.
 */
package com.lordalia.chatproject.TfFragment.Team;

import android.app.DatePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.FragmentPagerAdapter;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmTeamSearchBinding;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.util.ViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class TeamSearch extends LazyLoadViewBindingFragment<FmTeamSearchBinding> {

    private ArrayList<Fragment> fragmentList;
    private FragmentPagerAdapter adapter;
    /**
     * Set only while the date-picker callback checks the custom button, so the change listener
     * accepts that check.
     */
    private boolean enableCheck = false;
    /**
     * Cleared while the listener reverts a check, so the change event this causes is ignored
     * instead of re-entering the logic.
     */
    private boolean enableRadioChange = true;
    private RadioGroup radioGroup;
    private List<Integer> radioButtonIds;

    /**
     * The order matches the radio buttons and the current index. The custom entry's empty id makes
     * each list send the picked start and end times.
     */
    List<TeamTabBean> tabList = Arrays.asList(
            new TeamTabBean("1", "昨天"),
            new TeamTabBean("4", "今天"),
            new TeamTabBean("", "自定义")
    );


    /**
     * Index into tabList and radioButtonIds of the selected range. It starts at the first entry,
     * which initTabTime also checks.
     */
    private int current = 0;
    private String searchValue = "";
    /**
     * Unix seconds of the picked day's start and of the next day's start, kept as strings; both
     * stay empty until a date is picked.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * Pre-fills the search box and both lists' userId filter with this value.
     */
    public TeamSearch(String searchValue) {
        this.searchValue = searchValue;
    }

    public TeamSearch() {

    }

    @Override
    protected FmTeamSearchBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FmTeamSearchBinding.inflate(inflater, container, false);
    }


    @Override
    public void initView(View view) {
        initTeamList();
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

    private void to_search() {
        // An empty box shows a toast and sends nothing; any other text, including spaces, becomes
        // the search value.
        boolean is_empty = binding.teamMain.inputSearch.getText().toString().equals("");
        if (is_empty) {
            ToastUtil.showToast("请输入用户ID");
            return;
        }
        searchValue = binding.teamMain.inputSearch.getText().toString();
        initRequest();
    }

    private void initTeamList() {
        binding.teamMain.inputSearch.setText(searchValue);
        String[] strings = new String[]{"直推", "团队"};
        fragmentList = new ArrayList<>();
        // The direct tab uses an empty team and the team tab "1"; both start filtered by the ID
        // given to the constructor.
        fragmentList.add(TeamBaseListFragment.newInstance("", true, searchValue));
        fragmentList.add(TeamBaseListFragment.newInstance("1", true, searchValue));
        // Without an activity, neither the pager nor the time tabs are set up.
        if (getActivity() != null) {
            adapter = new FragmentPagerAdapter(getActivity(), fragmentList);
            binding.teamMain.commonViewpagerContainer.setAdapter(adapter);
            ViewUtils.initTabView(strings, binding.teamMain.commonTabTitle, binding.teamMain.commonViewpagerContainer, 0);
            initTabTime();
        }
    }

    private void initTabTime() {
        // Clears buttons from any earlier call so the tabs are not duplicated.
        binding.teamMain.tfTabTime.removeAllViews();
        radioGroup = binding.teamMain.tfTabTime;
        radioButtonIds = new ArrayList<>();


        for (TeamTabBean t : tabList) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.tf_team_custom_radio_button_layout, radioGroup, false);
            radioButton.setText(t.getName());
            radioGroup.addView(radioButton);
            radioButtonIds.add(radioButton.getId());
        }

        // A click on the custom button always opens the date picker, even when the button is
        // already checked, so a new date can be chosen.
        radioGroup.findViewById(radioButtonIds.get(radioButtonIds.size() - 1)).setOnClickListener(v -> {
            selectDate();
        });

        // Checked before the listener is attached, so the initial selection sends no request.
        radioGroup.check(radioButtonIds.get(0));

        // Holds the last accepted button, so a rejected custom check can be rolled back to it.
        AtomicInteger pastId = new AtomicInteger(radioButtonIds.get(0));

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (!enableRadioChange) return;
            // A plain check of the custom button, such as from a tap, is undone by re-checking
            // pastId; its click listener opens the picker instead.
            if (checkedId == radioButtonIds.get(radioButtonIds.size() - 1)) {
                if (!enableCheck) {
                    enableRadioChange = false;
                    ((RadioButton) radioGroup.findViewById(pastId.get())).setChecked(true);
                    enableRadioChange = true;
                } else {
                    // This check came from the date callback: only the index is recorded here,
                    // because the callback calls initRequest itself.
                    enableCheck = false;
                    current = radioButtonIds.indexOf(checkedId);
                }
            } else {
                current = radioButtonIds.indexOf(checkedId);
                initRequest();
            }
            // After a revert this reads the previous button again, so pastId keeps its value.
            pastId.set(radioGroup.getCheckedRadioButtonId());
        });
    }

    private void selectDate() {
        // 获取当前日期
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // 创建一个日期选择对话框
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                getContext(),
                (view, year1, monthOfYear, dayOfMonth) -> {
                    // The picker's month is zero-based, hence the +1: month index 2 becomes "3".
                    String selectedDate = year1 + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    try {
                        Date date = sdf.parse(selectedDate);
                        Calendar c1 = Calendar.getInstance();
                        c1.setTime(date);
                        // Start is midnight of the picked day in local time, in seconds. End is
                        // one calendar day later, so the range covers exactly that day.
                        this.startTime = c1.getTime().getTime() / 1000 + "";
                        c1.add(Calendar.DATE, 1);
                        this.endTime = c1.getTime().getTime() / 1000 + "";
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    //取消触发检测
                    enableCheck = true;
                    //单选框选中自定义
                    ((RadioButton) radioGroup.findViewById(radioButtonIds.get(radioButtonIds.size() - 1))).setChecked(true);
                    enableCheck = false;
                    // Sends the new range to both lists now that current points at the custom
                    // entry.
                    initRequest();
                }, year, month, day);

        // 显示对话框
        datePickerDialog.show();
    }

    /**
     * Applies to every list in fragmentList. Lists that have not loaded yet only get the new
     * values and are not reloaded here.
     */
    public void initRequest() {
        for (int i = 0; i < fragmentList.size(); i++) {
            TeamBaseListFragment temp = (TeamBaseListFragment) fragmentList.get(i);
            temp.setWalletType(tabList.get(current).getId());
            temp.setUserId(searchValue);
            temp.setStart_time(startTime);
            temp.setEnd_time(endTime);
            TeamBaseListFragment temp2 = (TeamBaseListFragment) fragmentList.get(i);
            if (temp2.isIs_load()) {
                LogUtil.d("tfgg", "刷新" + current);
                temp2.reload();
            }
        }
    }


    @Override
    public void initData() {
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Pairs the walletType value sent to the server with the label shown on its radio button.
     */
    class TeamTabBean {
        private String id;
        private String name;

        TeamTabBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

}
