/*
 * Collects a new user's avatar, nickname, sex, address, birthday and invite code into one
 * JSONObject and submits it to the server. initData creates formData, then fetches a proposed
 * nickname, a random avatar and an invite code from install parameters. initEvent wires the
 * pickers and the submit button; each picker callback writes into formData and calls initUI to
 * redraw the address and birthday text. A successful submit marks the first-information step done,
 * loads user info and IM, and opens MainActivity after the hint dialog; back navigation on this
 * screen logs out instead.
 */
package com.lordalia.chatproject.fragment.personal;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import cn.net.shoot.sharetracesdk.AppData;
import cn.net.shoot.sharetracesdk.ShareTrace;
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.activity.MainActivity;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmCompleteUserInfoBinding;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.DateTimeHelper;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.ImageUtils;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.view.NavigationBar;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompleteUserInfoFragment extends LazyLoadViewBindingFragment<FmCompleteUserInfoBinding> {


    /**
     * Must be given the activity through init, done in initView, before showCityPicker is called
     * in selectCity.
     */
    CityPickerView mPicker=new CityPickerView();
    /**
     * Set only when a getHeadImg call gets a non-empty list and cleared when a fetch fails; submit
     * is refused while it is empty.
     */
    private String headimg = ""; // 当前头像
    /**
     * 1 while rbMan is checked and 2 for any other button; it chooses which avatar list getHeadImg
     * reads and is copied into formData only at submit.
     */
    private int  sex=1;
    /**
     * Request body shared by the pickers, the avatar fetch and saveData, filled with province,
     * city, area, year, month, day and headimg, then sex, nickname and code at submit. The
     * listeners that read it need initData to have created it first.
     */
    private JSONObject formData;
    @Override
    protected FmCompleteUserInfoBinding  onCreateViewBinding(LayoutInflater inflater,
    ViewGroup container) {
        return FmCompleteUserInfoBinding.inflate(inflater,container,false);
    }

    @Override
    public void initView(View view) {


        mPicker.init(getActivity());
        // The top padding equals the navigation bar's measured height at this moment, which is 0
        // if the bar has not been laid out yet.
        binding.tfContent.setPadding( 0,  binding.navigationBar.getHeight(), 0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void initData() {
        // Created before the requests below, because their callbacks and later picker callbacks
        // write into it.
        formData = new JSONObject();

        ServerApi.getInstance(activity).getNickname(this, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> result, String message) {
                // optString gives empty text when the server data has no nickname key, so the
                // field then stays blank.
                binding.nickname.setText(result.getData().optString("nickname")); // nickname
            }

            @Override
            public void onFail(String message) {
                // Clearing the field keeps submit blocked until the user types a nickname.
                binding.nickname.setText("");
            }
        });

        // The first avatar comes from the list for the default sex of 1.
        getHeadImg();

        getInstallTrace();
    }

    /**
     * The address appears only once a city is set, as province-city-area. The birthday text is
     * always rewritten from the three parts, so before any date is picked it reads just two
     * dashes.
     */
    private void initUI() {

        if (!formData.optString("city").equals("")) {
            binding.address.setText(String.format("%s-%s-%s",
                    formData.optString("province"), formData.optString("city"), formData.optString("area")));
        }
        binding.birthday.setText(String.format("%s-%s-%s",
                formData.optString("year"), formData.optString("month"), formData.optString("day")));

    }

    @Override
    protected void initEvent() {

        // Checks the avatar first and then the nickname, showing one toast and stopping at the
        // first missing value; address, birthday and code are not required to submit.
        binding.tvSubmit.setOnClickListener(view -> {
            if (TextUtils.isEmpty(headimg)) {
                showToast("请设置头像");
                return;
            }
            if (TextUtils.isEmpty(binding.nickname.getText().toString())) {
                showToast("请填写昵称");
                return;
            }
            saveData();
        });

        // Each tap fetches the catalogue again and picks a new random avatar for the current sex.
        binding.headImg.setOnClickListener(view -> {
            getHeadImg();
        });

        binding.addressBox.setOnClickListener(view -> {
            selectCity();
        });

        // The bar's back action logs out, the same as onBackPressed below.
        binding.navigationBar.setOnClickBackListener(new NavigationBar.OnClickBackListener() {
            @Override
            public void onClickBack() {
                TfUtils.loginOut(activity);
            }
        });

       // 生日
        binding.birthdayBox.setOnClickListener(view -> {

            // The earliest selectable date is today minus 61 years and the latest is today minus
            // 18 years, both as yyyy-MM-dd; for a current year Y the range runs from Y-61 to Y-18
            // on today's month and day.
            Calendar endDate= Calendar.getInstance();
            endDate.set(Calendar.YEAR,endDate.get(Calendar.YEAR)-61);
            String startTime = new SimpleDateFormat("yyyy-MM-dd").format(endDate.getTime());
            Calendar endTime= Calendar.getInstance();
            endTime.set(Calendar.YEAR,endTime.get(Calendar.YEAR)-18);
            String endTimeStr = new SimpleDateFormat("yyyy-MM-dd").format(endTime.getTime());

            // The initial selection is the date picked before, or the latest allowed date before the
            // first pick.
            TfUtils.selectPickerDate(getActivity(), binding.tfPageBody, "",
                    startTime,endTimeStr,formData.has("year") ? String.format("%s-%s-%s", formData.optString("year"), formData.optString("month"), formData.optString("day")) : endTimeStr,
                    new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // Stored as three separate strings; once year is present, the picker's
                            // initial date above switches from the latest allowed date to this
                            // pick.
                            String year = DateTimeHelper.formatToString(date,"yyyy");
                            String month = DateTimeHelper.formatToString(date,"MM");
                            String day = DateTimeHelper.formatToString(date,"dd");
                            try {
                                formData.put("year", year);
                                formData.put("month", month);
                                formData.put("day", day);
                                initUI();
                            } catch (JSONException ignored) {
                            }
                        }
                    });
        });


        // 设置身份

        binding.gpSex.check(binding.rbMan.getId());
        // Registered after gpSex.check, so the initial check does not reach it; only user changes
        // set sex and fetch a new avatar for that sex.
        binding.gpSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == binding.rbMan.getId()) {
                    sex = 1;
                } else {
                    sex = 2;
                }
                getHeadImg();
            }
        });

    }

    /**
     * 选择地址
     */
    private void selectCity() {
        // The wheels open on the province, city and area chosen before, or on empty names before
        // the first pick.
        CityConfig cityConfig = new CityConfig.Builder()
                .province(formData.optString("province"))
                .city(formData.optString("city"))
                .district(formData.optString("area"))
                .setShowGAT(true)
                .visibleItemsCount(7)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS) //这里设置 省市区显示模式
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .setCustomItemLayout(R.layout.tf_city_item) //设置自定义的item布局
                .setCustomItemTextViewId(R.id.item_city_name_tv) //这里是自定义布局id,有自定义时必须设置，否则会导致数据select不准确
                .build();
        //初始化城市数据
        mPicker.setConfig(cityConfig);

        //设置回调
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                try {
                    formData.put("province", province.getName());
                    // When the picked city is named 市辖区 (municipal district), the province name is
                    // stored as the city, so the address reads province-province-area.
                    formData.put("city", "市辖区".equals(city.getName())?province.getName():city.getName());
                    formData.put("area", district.getName());
                    initUI();
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
            @Override
            public void onCancel() {
            }
        });

        // Relies on mPicker.init from initView having run.
        mPicker.showCityPicker();
    }

    /**
     * 设置用户信息
     */
    private void saveData() {
        // The loading dialog is hidden in both the success and the failure branch.
        showDialog();
        try {
            // Sex, nickname and code are written only here, so each submit overwrites the values
            // of any earlier failed attempt.
            formData.put("sex", sex);
            formData.put("nickname", binding.nickname.getText().toString());
            formData.put("code",  binding.code.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServerApi.getInstance(getContext()).setUser(this,  formData, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> result, String message) {
                hiddenDialog();
                // Marks first-time setup done before user info and IM are initialized;
                // MainActivity opens only when the hint dialog's callback fires.
                ChatApp.getApp().setFirstInformation(true);
                // 写入用户信息
                TfUtils.initUserInfo(getActivity());
                TfUtils.initIM(getActivity(), (callback) ->{});
                DialogUtil.showHintDialog(getContext(), message, callback -> {
                    startActivity(MainActivity.class);
                });
            }
            @Override
            public void onFail(String message) {
                hiddenDialog();
            }
        });
    }

    /**
     * 获取用户头像
     */
    private void getHeadImg(){
        // Requests the whole avatar catalogue and chooses one entry from the list that matches the
        // current sex.
        ServerApi.getInstance(activity).getHeadImg(this, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> result, String message) {
                JSONArray list ;
                if (sex==1) {
                    list = result.getData().optJSONArray("nan"); // nan
                } else {
                    list = result.getData().optJSONArray("nv"); // nv
                }
                // A missing or empty list leaves headimg and the shown image as they were.
                if (list != null && list.length() > 0) {
                    // Uniform index in 0 to length minus 1; a list of 5 gives 0 to 4.
                    int index =new Random().nextInt(list.length());
                     headimg = list.optJSONObject(index).optString("img");
                    try {
                        formData.put("headimg", headimg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    ImageUtils.getInstance().loadCircleImage(activity, headimg, binding.headImg);
                }
            }

            @Override
            public void onFail(String message) {
                headimg = "";
            }
        });
    }


    /**
     * 屏蔽首页返回按钮，改为退出登录
     */
    @Override
    protected boolean onBackPressed() {
        // Logs out and returns true to the base class, the same action as the navigation bar's
        // back button.
        TfUtils.loginOut(getActivity());
        return true;
    }

    /**
     * 从安装参数中读取邀请码
     */
    private void getInstallTrace() {
        ShareTrace.getInstallTrace(new ShareTraceInstallListener() {
            @Override
            public void onInstall(AppData appData) {
                // A null or empty parameter string becomes an empty string before the checks
                // below.
                String paramsData = TextUtils.isEmpty(appData.getParamsData()) ? "" : appData.getParamsData();
                if (!TextUtils.isEmpty(paramsData) && paramsData.contains("code=")){
                    // replace removes every occurrence of code=, so code=AB12 becomes AB12, and a
                    // string without it is used whole.
                    paramsData = paramsData.replace("code=", "");
                }
                // The field is written only when something remains, so a code the user typed is
                // not cleared.
                if (!TextUtils.isEmpty(paramsData)) {
                    binding.code.setText(paramsData);
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.e("getInstallTraceF","Get install trace info error. code="+code+",msg="+msg);
            }
        });
    }
}
