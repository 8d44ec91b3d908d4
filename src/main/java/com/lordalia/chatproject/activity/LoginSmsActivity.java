/*
 * Phone-number and SMS-code login screen that also offers WeChat login inherited from the base
 * class. "Get code" checks the number, asks the server for an SMS and, once the server accepts,
 * starts a 60-second countdown on the button. "Login" checks the number, a four-digit code and the
 * agreement checkbox, then fetches device identity through testTuringRisk before calling smsLogin;
 * a successful response stores the token. When LogUtil.isNeedLog is set, an extra button sends the
 * phone and code fields to accountLogin instead. The screen closes on event 10033.
 */
package com.lordalia.chatproject.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;

import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.databinding.ActivityLoginSmsBinding;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.entity.UserBean;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.SPUtils;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.util.ViewUtils;
import com.lordalia.chatproject.view.CountTimeCount;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginSmsActivity extends LoginBaseActivity<ActivityLoginSmsBinding> {
    /**
     * Created in initView and cancelled in onDestroy so it stops ticking after the screen is gone.
     */
    private CountTimeCount countTimeCount;

    @Override
    protected void receiveEvent(MessageEvent event) {
        super.receiveEvent(event);
        // The isFinishing check keeps a repeated event from finishing twice.
        if (event.getCode() == 10033 && !isFinishing())
            finish();
    }

    @Override
    protected ActivityLoginSmsBinding onCreateViewBinding(LayoutInflater inflater) {
        return ActivityLoginSmsBinding.inflate(inflater);
    }

    /**
     * Read in onCreate; when true, both the back icon and the system back key lead to
     * LoginActivity.
     */
    private boolean oAuthOk = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to true.
        oAuthOk = getIntent().getBooleanExtra("oAuthOk", true);
        LogUtil.e("oAuthOk",  oAuthOk+"");
        if (oAuthOk) {
            ViewUtils.setNavHeight(binding.ivBack);
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.ivBack.setOnClickListener(new ClickProxy(view -> {
                startActivity(LoginActivity.class);
                finish();
            }));
        }
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        // Restores the stored uid, or "" when none is stored.
        Constants.UID = TfUtils.getStorage("uid", "");

        // Reset on every initView, so consent must be given again each time the view is built.
        binding.llXieyi.cbAgreement.setChecked(false);
        // The root view is made visible only when there is no uid or loading the user fails; the
        // success callback leaves it as it is.
        if (!Constants.UID.equals("")) {
            TfUtils.initUserInfo(this, new ResultCallBack<UserInfoUserInfoBean>() {
                @Override
                public void onSuccess(UserInfoUserInfoBean bean) {
                }

                @Override
                public void onFailed(String message) {
                    binding.getRoot().setVisibility(View.VISIBLE);
                }
            });
        } else {
            binding.getRoot().setVisibility(View.VISIBLE);
        }
        binding.activityLoginSmsTvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSMS(binding.activityLoginSmsEditPhone.getText().toString());
            }
        });
        binding.activityLoginSmsTvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLogin(binding.activityLoginSmsEditPhone.getText().toString(), binding.activityLoginSmsEditSmsCode.getText().toString());
            }
        });
        // 1000 * 60 gives a 60000 ms countdown.
        countTimeCount = new CountTimeCount(this, binding.activityLoginSmsTvGetCode, 1000 * 60);

        binding.ivWx.setOnClickListener(new ClickProxy(view -> {
            // Without consent the privacy dialog is shown first; accepting ticks the box and
            // continues to startWx, and declining does nothing.
            if (!binding.llXieyi.cbAgreement.isChecked()) {
                DialogUtil.showPrivacyDialog(this, new ResultCallBack<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        binding.llXieyi.cbAgreement.setChecked(true);
                        startWx();
                    }

                    @Override
                    public void onFailed(String message) {

                    }
                });
                return;
            }
            startWx();
        }));
        initFuWenBen(binding.llXieyi.tvAgreement);
        // In this mode the code field accepts any text up to 32 characters and is sent as the
        // second argument of accountLogin.
        if (LogUtil.isNeedLog) {
            binding.activityLoginSmsEditSmsCode.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.activityLoginSmsEditSmsCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
            binding.activityLoginSmsTvLoginA.setVisibility(View.VISIBLE);
            binding.activityLoginSmsTvLoginA.setOnClickListener(view -> {
                onAccountLogin(binding.activityLoginSmsEditPhone.getText().toString(), binding.activityLoginSmsEditSmsCode.getText().toString());
            });
        }
    }

    private void onLogin(String phone, String code) {
        // Eleven digits starting with 1 and a second digit from 3 to 9: "13812345678" passes,
        // "12812345678" fails.
        Pattern p = Pattern.compile("^1[3-9][0-9]{9}$");// 正则判断
        Matcher m = p.matcher(phone);
        if (!m.matches()) {
            DialogUtil.showHintDialog(this, "请输入正确的手机号");
            return;
        }
        // Exactly four digits: "0123" passes, "12345" fails.
        p = Pattern.compile("^[0-9]{4}$");// 正则判断
        m = p.matcher(code);
        if (!m.matches()) {
            DialogUtil.showHintDialog(this, "短信验证码不符合格式");
            return;
        }

        if (!binding.llXieyi.cbAgreement.isChecked()) {
            DialogUtil.showPrivacyDialog(this, new ResultCallBack<String>() {
                @Override
                public void onSuccess(String bean) {
                    binding.llXieyi.cbAgreement.setChecked(true);
                    // Re-runs the whole check with the same values; the checkbox is now ticked, so
                    // it carries on to the request.
                    onLogin(phone, code);
                }

                @Override
                public void onFailed(String message) {

                }
            });
            return;
        }
        // Every later path, success or failure, calls hiddenDialog.
        showDialog();

        testTuringRisk(this, new ResultCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                JSONObject object;
                try {
                    object = new JSONObject(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // An unparseable identity falls back to an empty object, so brand, model and
                    // openid are sent as empty strings.
                    object = new JSONObject();
                }
                // Argument order is phone, code, brand, model, openid.
                ServerApi.getInstance(LoginSmsActivity.this).smsLogin(LoginSmsActivity.this, phone, code, object.optString("Brand"), object.optString("Model"), object.optString("Openid"), new OnResponseListener<BasicResponse<UserBean>>() {
                    @Override
                    public void onSucceed(BasicResponse<UserBean> response, String msg) {
                        hiddenDialog();
                        // The token is stored only when disposeResponse accepts the response.
                        if (disposeResponse(response)) {
                            loginSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        hiddenDialog();
                    }
                });

            }

            @Override
            public void onFailed(String message) {
                hiddenDialog();
                ToastUtil.showToastNormal(message);
            }
        });

    }

    private void onAccountLogin(String phone, String code) {
        showDialog();
        ServerApi.getInstance(LoginSmsActivity.this).accountLogin(LoginSmsActivity.this, phone, code, new OnResponseListener<BasicResponse<UserBean>>() {
            @Override
            public void onSucceed(BasicResponse<UserBean> response, String msg) {
                hiddenDialog();
                if (disposeResponse(response)) {
                    loginSuccess(response.getData());
                }
            }

            @Override
            public void onFail(String message) {
                hiddenDialog();
            }
        });
    }

    /**
     * Overload that takes the token from the UserBean and stores it the same way as the base
     * class.
     */
    public void loginSuccess(UserBean token) {
        SPUtils.put("uid", token.getToken());
        Constants.UID = token.getToken();
        TfUtils.initUserInfo(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ServerApi.getInstance(this).destroy();
        if (countTimeCount != null)
            countTimeCount.cancel();
    }

    private void getSMS(String phone) {

        Pattern p = Pattern.compile("^1[3-9][0-9]{9}$");// 正则判断
        Matcher m = p.matcher(phone);
        if (!m.matches()) {

            DialogUtil.showHintDialog(this, "请输入正确的手机号");
            return;
        }
        // The countdown starts only after the server accepts; a failure leaves the button as it
        // was.
        ServerApi.getInstance(this).getSms(this, phone, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> response, String msg) {
                if (countTimeCount != null)
                    countTimeCount.start();

            }

            @Override
            public void onFail(String message) {

            }
        });
    }


    @Override
    public void onBackPressed() {
        // When oAuthOk is set, LoginActivity is opened before the default back handling closes
        // this screen.
        if (oAuthOk)
            startActivity(LoginActivity.class);
        super.onBackPressed();
    }
}
