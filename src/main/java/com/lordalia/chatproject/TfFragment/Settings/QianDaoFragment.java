/*
 * Shows a month calendar of the user's check-ins and lets them check in for today. initView fixes
 * today's date and the month being viewed, and initRiLi asks the server for that month's check-ins
 * and rebuilds the 42-cell grid from the reply. The previous and next buttons move the viewed
 * month and call initRiLi again. A check-in posts today's date and then reloads the grid, so a new
 * mark shows up in the current month.
 */
package com.lordalia.chatproject.TfFragment.Settings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmQiandaoBinding;
import com.lordalia.chatproject.entity.GetSignsBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.TfUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QianDaoFragment extends LazyLoadViewBindingFragment<FmQiandaoBinding> {


    private View view;
    /**
     * Today's date, taken once in initView. The month being viewed is kept apart from it in year_
     * and mon_, so paging never changes the check-in date.
     */
    private Calendar dqCalendar;
    /**
     * The year and month being viewed. mon_ is 0-based, as Calendar.MONTH is, so 0 is January and
     * 11 is December. The two month methods keep it within 0..11.
     */
    private int year_, mon_;
    private List<RiliBean> riliList;
    /**
     * Kept from onCreateViewBinding because the network callback in initRiLi inflates one calendar
     * cell per day with it.
     */
    private LayoutInflater inflater;

    @Override
    protected FmQiandaoBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        this.inflater = inflater;
        return FmQiandaoBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View v) {
        this.view = v;

        dqCalendar = Calendar.getInstance();
        year_ = dqCalendar.get(Calendar.YEAR);
        mon_ = dqCalendar.get(Calendar.MONTH);
    }

    @Override
    public void initData() {
        initRiLi();
    }

    /**
     * 下一个月
     */
    public void increaseMonth() {
        // Going past December moves to January of the next year, for example mon_ 11 becomes 12
        // and is reset to 0 while year_ goes up by one.
        mon_++;
        if (mon_ > 11) {
            year_ = year_ + 1;
            mon_ = 0;
        }
        initRiLi();
    }

    /**
     * 上一个月
     */
    public void decreaseMonth() {
        // Going before January moves to December of the year before.
        mon_--;
        if (mon_ < 0) {
            year_ = year_ - 1;
            mon_ = 11;
        }
        initRiLi();
    }

    void initRiLi() {
        // The title adds 1 because mon_ is 0-based, so mon_ 2 is shown as month 3.
        binding.riqi.setText(year_ + "年" + (mon_ + 1) + "月");

        //当前的年月
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        try {
            // Parsing with the "yyyy-MM" pattern and no day gives the first day of the viewed
            // month. The callback below reads the weekday and month length from this Calendar.
            calendar.setTime(simpleDateFormat.parse(year_ + "-" + (mon_ + 1)));
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // The request asks for the first day of the viewed month and pads single-digit months
            // with a zero, so mon_ 2 gives "-03-01".
            jsonObject.put("date", year_ + "-" + (((mon_ + 1) >= 10) ? (mon_ + 1) : ("0" + (mon_ + 1))) + "-" + "01");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        showDialog();
        ServerApi.getInstance(activity).GetSigns(this, jsonObject, new OnResponseListener<BasicResponse<GetSignsBean>>() {
            @Override
            public void onSucceed(BasicResponse<GetSignsBean> data, String msg) {
                hiddenDialog();
                // The count returned by the server is shown as it is, with a unit suffix. It is
                // not counted from the marked cells.
                binding.qianDay.setText(data.getData().getCount() + "天");

                riliList = new ArrayList<>();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // Moving to day 1 gives that day's weekday. DAY_OF_WEEK is 1 for Sunday through 7
                // for Saturday, so dayweek_sx - 1 is the number of leading cells from the previous
                // month, with the first column taken as Sunday.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                int dayweek_sx = calendar.get(Calendar.DAY_OF_WEEK);
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                int lastDay = calendar.get(Calendar.DAY_OF_MONTH);
                //上一个月的最后一天是几号
                calendar.set(Calendar.DAY_OF_MONTH, 0);
                int lastMonthLastDay = calendar.get(Calendar.DAY_OF_MONTH);
                LogUtil.d("tfgg", data.getData().getData().toString());
                // Six rows of seven cells always fit: there are at most 6 leading cells plus 31
                // days. Any cells left over are filled with the first days of the next month.
                for (int i = 0; i < (7 * 6); i++) {
                    RiliBean li = new RiliBean();
                    if (i < (dayweek_sx - 1)) {
                        // The leading cells end on the previous month's last day. For example, if
                        // the month starts on a Wednesday (dayweek_sx 4) and the previous month
                        // has 30 days, cells 0..2 show 28, 29 and 30.
                        int preMonLastDay = lastMonthLastDay - (dayweek_sx - 2 - i);
                        li.setText(String.valueOf(preMonLastDay));
                        li.setTime(String.format("%s-%s-%s", year, month - 1, preMonLastDay));
                        li.setIs_benyue(false);
                    } else if (i < (lastDay + dayweek_sx - 1)) {
                        // In the same example, cell 3 shows day 1 and cell lastDay + 2 shows the
                        // last day.
                        int day_show = i - dayweek_sx + 2;//展示的是几号
                        li.setText(String.valueOf(day_show));
                        // Only days of the current month get the zero-padded "yyyy-MM-dd" form. A
                        // day counts as signed when any returned date string contains that text.
                        li.setTime(String.format("%s-%s-%s", year, month >= 10 ? month : "0" + month, day_show >= 10 ? day_show : "0" + day_show));
                        li.setIs_benyue(true);
                        boolean beSign = false;
                        for (GetSignsBean.DataBean dataBean : data.getData().getData()) {
                            if (dataBean.getDate().contains(li.getTime())) {
                                beSign = true;
                                break;
                            }
                        }
                        li.setIs_qiandao(beSign);
                    } else {
                        // The trailing cells restart at 1, so in the same example cell lastDay + 3
                        // shows day 1 of the next month.
                        int nextMonShowDay = (i - lastDay - dayweek_sx + 2);
                        li.setText(String.valueOf(nextMonShowDay));
                        li.setTime(String.format("%s-%s-%s", year, month + 1, nextMonShowDay));
                        li.setIs_benyue(false);
                    }
                    riliList.add(li);
                }
                // The old cells are cleared first. Without this, every month change or reload
                // would append another 42 cells.
                binding.riliBox.removeAllViews();
                LogUtil.d("tfgg", riliList.toString());
                for (RiliBean riliBean : riliList) {
                    View _view = inflater.inflate(R.layout.tf_rili_td, binding.riliBox, false);
                    TextView tv = _view.findViewById(R.id.day);
                    tv.setText(riliBean.getText());


                    //判断是不是本月
                    if (!riliBean.is_benyue) {
                        // Cells outside the viewed month are dimmed. Those cells never have
                        // is_qiandao set, so they are always drawn as unsigned.
                        _view.setAlpha((float) 0.35);
                    }

                    // A signed day gets white text, the check-mark view and the highlighted
                    // background. Otherwise all three are reset to the plain style.
                    if (!riliBean.is_qiandao) {
                        tv.setBackgroundResource(R.drawable.tf_transparent_bg);
                        _view.findViewById(R.id.duihao).setVisibility(View.GONE);
                        tv.setTextColor(Color.BLACK);
                    } else {
                        tv.setTextColor(Color.WHITE);
                        _view.findViewById(R.id.duihao).setVisibility(View.VISIBLE);
                        tv.setBackgroundResource(R.drawable.tf_rili_item_bg);

                    }
                    binding.riliBox.addView(_view);
                }
            }

            @Override
            public void onFail(String msg) {
                hiddenDialog();
            }
        });
    }

    @Override
    protected void initEvent() {
        // The back control closes this fragment. The arrows page the viewed month, and each page
        // reloads data from the server.
        binding.navigationBar.setOnClickBackListener(this::dismissFragment);
        binding.prev.setOnClickListener((v) -> this.decreaseMonth());
        binding.next.setOnClickListener((v) -> this.increaseMonth());
        binding.riqi.setOnClickListener((v) -> selectDate());

        //签到按钮
        binding.qiandaoBtn.setOnClickListener((v)->{
              qiandaoFun();
        });


    }

    /**
     * 签到
     */
    private void qiandaoFun() {
        JSONObject jsonObject = new JSONObject();
        try {

            // A check-in always uses the date taken in initView, not the month being viewed. Month
            // and day are zero-padded like the month query, for example month index 2 and day 5 give "-03-05".
            int year = dqCalendar.get(Calendar.YEAR);
            int month = dqCalendar.get(Calendar.MONTH);
            int day = dqCalendar.get(Calendar.DAY_OF_MONTH);
            // %02d pads single digits, so with month index 2 and day 5 the result ends in
            // "-03-05".
            String time = String.format("%d-%02d-%02d", year, (month+1), day);
            jsonObject.put("date", time);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        LogUtil.d("tfgg",jsonObject.toString());
        showDialog();
        ServerApi.getInstance(getContext()).HandleSign(this, jsonObject, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> data, String msg) {
                LogUtil.d("tfgg",data.toString());
                hiddenDialog();
                //重新请求一下
                initRiLi();
                TfUtils.showModal(getContext(),"提示",data.getMsg(),"确定",()->{});
            }

            @Override
            public void onFail(String msg) {
                hiddenDialog();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void selectDate() {
    }

    /**
     * One calendar cell. text is the day number shown in the cell, time is the date text built for
     * it, is_qiandao marks a day found in the server's list, and is_benyue marks a day inside the
     * viewed month. The render loop reads the two flags directly as fields.
     */
    class RiliBean {
        private String text;
        private String time;
        private boolean is_qiandao;
        private boolean is_benyue;

        public boolean isIs_benyue() {
            return is_benyue;
        }

        public void setIs_benyue(boolean is_benyue) {
            this.is_benyue = is_benyue;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public boolean isIs_qiandao() {
            return is_qiandao;
        }

        public void setIs_qiandao(boolean is_qiandao) {
            this.is_qiandao = is_qiandao;
        }

        @Override
        public String toString() {
            return "RiliBean{" +
                    "text='" + text + '\'' +
                    ", time='" + time + '\'' +
                    ", is_qiandao=" + is_qiandao +
                    '}';
        }
    }
}
