/*
 * Runs a login screen that waits for an app update check, then either restores a stored user or
 * starts a one-tap login through the RichAuth SDK, and falls back to the SMS login screen when
 * that path cannot start. The one-tap path is a chain of nested callbacks. initOAuthLogin
 * initialises the SDK, preLogin runs a pre-check, and getToken opens a customised authorisation
 * window and returns the token and carrier type. The risk step adds device fields, getPhoneLogin
 * posts the result, and loginSuccess stores the id and closes the screen after a delay. waitDialog
 * is shared by these callbacks: it is shown when the authorisation login button is tapped and
 * dismissed on each later failure and in loginSuccess. isXieYiChecked mirrors the agreement
 * checkbox.
 */
package com.lordalia.chatproject.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cmic.gen.sdk.view.AuthLoginCallBack;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.BaseActivity;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.databinding.ActivityLoginBinding;
import com.lordalia.chatproject.databinding.OauthRootViewBinding;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.entity.UserBean;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.update.UpdateUtil;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.SPUtils;
import com.lordalia.chatproject.util.SimpleCallBack;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.view.TfCustomWaitDialog;
import com.rich.oauth.callback.AuthLoginClickListener;
import com.rich.oauth.callback.AuthPageInListener;
import com.rich.oauth.callback.CheckboxCheckedChangeListener;
import com.rich.oauth.callback.CheckboxUnCheckedClickListener;
import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.PressBackListener;
import com.rich.oauth.callback.TokenCallback;
import com.rich.oauth.callback.UnCheckDialogAuthLoginListener;
import com.rich.oauth.core.RichAuth;
import com.rich.oauth.core.UIConfigBuild;
import com.rich.oauth.util.AuthConstants;

import me.jessyan.autosize.AutoSizeCompat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screen closes itself in several places: on event 10033, two seconds after loginSuccess, on
 * back from the authorisation window, and when handing off to LoginSmsActivity.
 */
public class LoginActivity extends LoginBaseActivity<ActivityLoginBinding> {
    /**
     * Stays null until the first tap on the authorisation page's login button, so every dismiss is
     * guarded by a null check; once created it is reused for later attempts.
     */
    private TfCustomWaitDialog waitDialog;
    private Context yijianContext;

    /**
     * Updated only by the SDK checkbox callback, and read only by the WeChat icon inside the
     * authorisation window; it starts false because the protocol box is configured unchecked.
     */
    private boolean isXieYiChecked = false;//是否勾选同意服务

    @Override
    protected void receiveEvent(MessageEvent eventCenter) {
        super.receiveEvent(eventCenter);
        // Event code 10033 closes this screen; the isFinishing check skips finish when the
        // activity is already closing, for example during the delayed finish in loginSuccess.
        if (eventCenter.getCode() == 10033) {//登陆成功
            if (!isFinishing()) {
                LoginActivity.this.finish();
            }
        }
    }


    @Override
    protected ActivityLoginBinding onCreateViewBinding(LayoutInflater inflater) {
        return ActivityLoginBinding.inflate(inflater);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Reloaded from storage on every initView so the auto-login test below sees the persisted
        // id; the empty-string default means no stored user and leads to the one-tap path.
        Constants.UID = TfUtils.getStorage("uid", "");
        LogUtil.e("LoginActivity UID", Constants.UID + "\tisAutoLogin:" + Constants.isAutoLogin);
        // No login path starts until the update check calls back; the string it delivers is
        // ignored.
        UpdateUtil.checkAppUpdate(this, new SimpleCallBack<String>() {
            @Override
            public void callBack(String s) {
                // Auto-login needs both a non-empty stored uid and the isAutoLogin flag. If
                // fetching the user info fails, it falls back to one-tap login; on success only a
                // log line is written here.
                if (!Constants.UID.equals("") && Constants.isAutoLogin) {//autologin
                    TfUtils.initUserInfo(LoginActivity.this, new ResultCallBack<UserInfoUserInfoBean>() {
                        @Override
                        public void onSuccess(UserInfoUserInfoBean userInfoBean) {
                            LogUtil.e("登录成功：45454545");
                        }

                        @Override
                        public void onFailed(String message) {
                            //登陆失败
                            LogUtil.e("登录失败：" + message);
                            initOAuthLogin(LoginActivity.this);
                        }
                    });
                } else {
                    //初始化统一登陆SDK并获取token
                    initOAuthLogin(LoginActivity.this);
                }
            }
        });


        //一键登陆
        binding.activityLoginTvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap reruns the full chain from SDK initialisation and pre-login, not just
                // the authorisation window.
                initOAuthLogin(LoginActivity.this);
            }
        });

        binding.ivWx.setOnClickListener(view -> {
            startWx();
        });

        binding.tvOtherWay.setOnClickListener(view ->
                startSMS()
        );

        //服务协议
        TextView tvAgreement = binding.llXieyi.tvAgreement;
        initFuWenBen(tvAgreement);
    }

    /**
     * Finishes after launching so that going back from the SMS screen does not return here.
     */
    private void startSMS() {
        startActivity(LoginSmsActivity.class);
        finish();
    }

    /**
     * 登录成功后的操作
     */
    @Override
    public void loginSuccess(String uid) {
        //更新uid
        SPUtils.put("uid", uid);
        // The stored copy and the static field are both set before initUserInfo2 runs, so a later
        // initView auto-login check finds this id.
        Constants.UID = uid;
        //初始化用户信息
        TfUtils.initUserInfo2(this, new ResultCallBack<UserInfoUserInfoBean>() {
            @Override
            public void onSuccess(UserInfoUserInfoBean userInfoBean) {
                //登陆成功
                if (waitDialog != null) {
                    waitDialog.dismiss();
                }
                //留出时间
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 2000 ms after the user info loads, after the wait dialog has
                        // already been dismissed.
                        LoginActivity.this.finish();
                    }
                }, 2000);
            }

            // On failure only the dialog closes; the user stays on this screen with no message
            // from this method.
            @Override
            public void onFailed(String message) {
                //登陆失败
                if (waitDialog != null) {
                    waitDialog.dismiss();
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        try {
            // Wrapped so that an SDK exception during teardown cannot stop the EventBus unregister
            // and super.onDestroy below from running.
            RichAuth.getInstance().closeOauthPage();
        } catch (Exception eo) {
            eo.printStackTrace();
        }
        //解注册
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @Override
    public Resources getResources() {//还原字体大小
        // Every call resets the configuration to defaults before returning, so the system font
        // scale (fontScale becomes 1.0) does not affect this screen's text; getToken uses
        // super.getResources() for density conversion.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * 初始化authSdk
     *
     * @param application：
     */
    private void initOauthSdk(Application application, ResultCallBack<String> resultCallBack) {
        // Uses the application object rather than the activity; success is reported with an empty
        // string and failure forwards the SDK message.
        RichAuth.getInstance().init(application, "YOUR_RICHAUTH_APP_ID", new InitCallback() {
            @Override
            public void onInitSuccess() {
                if (resultCallBack != null) {
                    resultCallBack.onSuccess("");
                }

            }

            @Override
            public void onInitFailure(String message) {
                if (resultCallBack != null) {
                    resultCallBack.onFailed(message);
                }
            }
        });
    }


    /**
     * 预登陆，期间显示加载弹窗
     *
     * @param activity    ：应用的context
     * @param resultCallBack：回调
     */
    private void preLogin(BaseActivity activity, ResultCallBack<String> resultCallBack) {
        // The loading dialog is hidden in both callbacks, so it never outlives the pre-login
        // result.
        activity.showDialog();
        //预登陆
        RichAuth.getInstance().preLogin(activity, new PreLoginCallback() {
            @Override
            public void onPreLoginSuccess() {
                activity.hiddenDialog();
                if (resultCallBack != null) {
                    resultCallBack.onSuccess("预登录成功");
                }
            }

            @Override
            public void onPreLoginFailure(String message) {
                LogUtil.e("预登录失败", "" + message);
                activity.hiddenDialog();
                if (resultCallBack != null) {
                    // The caller receives a fixed message; the SDK's own failure text only reaches
                    // the log above.
                    resultCallBack.onFailed("预登录失败");
                }
            }
        });
    }


    /**
     * 打开授权页，并获取authSdk所返回的token
     *
     * @param activity         应用的context
     * @param simpleCallBack：返回的token数据
     */
    private void getToken(Activity activity, SimpleCallBack<JSONObject> simpleCallBack) {
        UIConfigBuild.Builder builder = new UIConfigBuild.Builder();
        // Inflated with no parent and handed to the builder as the authorisation window's content;
        // its two buttons act inside the SDK window, not in this activity's layout.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.oauth_root_view, null, false);
        OauthRootViewBinding rootViewBinding = OauthRootViewBinding.bind(rootView);
        // Closes the SDK window, then starts the SMS screen and finishes this activity through
        // startSMS.
        rootViewBinding.tvOtherWay.setOnClickListener(view -> {
            RichAuth.getInstance().closeOauthPage();//关闭SDK页面
            startSMS();
        });
        // WeChat login from inside the window only proceeds once the agreement checkbox has
        // reported checked; otherwise a toast asks the user to agree.
        rootViewBinding.ivWx.setOnClickListener(new ClickProxy(view -> {
            if (isXieYiChecked) {
                startWx();
            } else {
                showToast("请阅读并同意服务协议和隐私政策及SDK和个人信息清单");
            }
        }));
        builder.setAuthContentView(rootView);
        //状态栏
        builder.setStatusBar(Color.TRANSPARENT, true);             //手机状态栏颜色透明，白色字体
        builder.setFitsSystemWindows(false);                        //自定义视图是否覆盖状态栏
        //手机号栏
        builder.setNumberColor(Color.BLACK);                        //手机号字体颜色
        builder.setNumberSize(25, true);                  //手机号字体大小（sp）

        builder.setNumberOffsetX(0);                               //手机号码相对原始X偏移量
        builder.setNumberOffsetY(60);                               //手机号码相对状态栏下边缘的偏移量
        //登陆按钮按钮
        builder.setLoginBtnBg(R.drawable.login_btn_bg);              //按钮背景（selector）
        builder.setLoginBtnText("一键登录");                          //按钮字体
        builder.setLoginBtnTextSize(16);                            //按钮字体大小（sp）
        builder.setLoginBtnTextBold(false);                         //按钮字体是否加粗
        builder.setLoginBtnWidth(300);                               //登录按钮宽度 仅支持固定的宽度值
        builder.setLoginBtnHight(42);                               //登录按钮高度（dp）
        builder.setLoginBtnTextColor(Color.WHITE);                 //登录按钮上文字的颜色
        builder.setLogBtnOffsetY(220);
        builder.setLogBtnMarginLeft(30);                            //登录按钮左间距，居中时设置无效
        builder.setLogBtnMarginRight(30);

        //运营商协议
        builder.setProtocolSelected(false);                         //协议是否默认勾选
        // With this mode, tapping login while unchecked opens a second dialog, which is supplied
        // by the UncheckDialogAuthLoginListener registered further down.
        builder.setUnCheckWay(AuthConstants.AUTHUNCHECKWAY_SECONDAUTHDIALOG);      //用户未勾选协议框的触发方式
        builder.setCheckTipText("请勾选同意服务条款");                        //未勾选协议弹出框后点击”登录“，弹出框中文字
        builder.setProtocol("用户协议", "https://index.loginhost.example/api/task/fuwu/");                      //自定义条款标题、链接
        builder.setSecondProtocol("隐私政策","https://index.loginhost.example/api/task/yinsi");                    	//自定义条款标题、链接
        builder.setThirdProtocol("SDK共享清单","https://top.loginhost.example/html/%E7%AC%AC%E4%B8%89%E6%96%B9%E5%85%B1%E4%BA%AB%E6%B8%85%E5%8D%95%E5%8F%8ASDK%E7%9B%AE%E5%BD%95.html");                  //自定义条款标题、链接
        builder.setFourthProtocol("个人信息收集清单","https://top.loginhost.example/html/%E4%B8%AA%E4%BA%BA%E4%BF%A1%E6%81%AF%E6%94%B6%E9%9B%86%E6%B8%85%E5%8D%95.html");//自定义条款标题、链接

        builder.setPrivacyContentText("阅读并同意$$运营商条款$$、用户协议、隐私政策、SDK共享清单、个人信息收集清单并授权获取本机手机号，首次登录将自动注册");                    //隐私协议自定义段落内容（通过$$这样生成书名号的方式来表示自定义条款）
        builder.setPrivacyBookSymbol(true);                           //隐私协议的文字超链接是否包含书名号

        builder.setPrivacyColor(0xff0085d0, 0xff666666);   //协议文字颜色
        builder.setPrivacyOffsetY(30);                              //协议栏相对原始y轴偏移量，底部布局下有效
        builder.setPrivacyOffsetY_B(10);                            ///协议栏距离底部距离，底部布局下有效
        builder.setPrivacyMarginLeft(20);                           //协议栏左游边距
        builder.setPrivacyMarginRight(30);                          //协议栏右游边距
        builder.setPrivacyTextSize(11);                             //协议栏字体
        builder.setClauseBaseColor(0xff666666);                     //协议段落字色
        builder.setClauseColor(0xff0085d0);                         //协议连接字色
        builder.setIsGravityCenter(false);                          //false 默认居左显示,true 协议居中显示
        builder.setCheckBoxLocation(0);       //协议图片位置
        builder.setCheckBoxImageWidth(12);
        builder.setCheckBoxImageheight(12);


        /*****************授权页导航栏**********************/
        builder.setPrivacyNavBgColor(R.color.warning_stroke_color);   //授权页协议详情页导航栏自定义背景色
        builder.setPrivacyNavTextColor(Color.BLUE);           //授权页协议详情页导航栏文字颜色
        builder.setPrivacyNavTextSize(15);                          //授权页协议详情页导航栏文字大小
        builder.setPrivacyNavReturnBackClauseLayoutResID(R.layout.title_layout);//自定义协议返回界面


        /*****************弹窗模式**********************/
        builder.setAuthPageWindowMode(true)
                .setAuthPageWindowWith(351)
                .setAuthPageWindowHight(347)
                .setAuthPageWindowOffsetX(0)
                .setAuthPageWindowOffsetY(0)
                .setAuthPageWindowThemeId(R.style.dialog2)
                .setAuthPageWindowBottom(0)
                .setBackButton(false);


        // The window is not closed by the SDK after a token arrives; it closes on back, on the SMS
        // button, or through closeOauthPage in onDestroy once this activity finishes.
        builder.setAutoClosAuthPage(false);
        //语言选择  0：填入中文；1：填入英文
        builder.setAppLanguageType(0);
        builder.setProtocolSelected(false);


        //授权页点击监听事件
        builder.setAuthLoginClickListener(new AuthLoginClickListener() {
            @Override
            public void onLoginClickStart(Context context, JSONObject jsonObject) {
                // Created with the SDK window's context, which is passed in here, rather than with
                // this activity.
                if (waitDialog == null) {
                    waitDialog = new TfCustomWaitDialog(context);
                }
                waitDialog.show();
            }

            @Override
            public void onLoginClickComplete(Context context, JSONObject jsonObject) {

            }
        });

        //授权页显示回调监听事件
        builder.setAuthLoginPageInListener(new AuthPageInListener() {
            @Override
            public void onAuthPageInFailure(JSONObject jsonObject) {

            }

            @Override
            public void onAuthPageInSuccess(JSONObject jsonObject) {

            }

        });

        //授权页面 checkbox，运营商协议 选中或未选中 的监听事件
        builder.setOnCheckboxCheckedChange(new CheckboxCheckedChangeListener() {
            @Override
            public void onCheckboxCheckedChange(boolean b) {

                // Records the new state first, then on every change, checked or not, resets the
                // login button to the selector_button_cucc drawable, passed by its resource entry
                // name.
                isXieYiChecked = b;

                String id = activity.getResources().getResourceEntryName(R.drawable.selector_button_cucc);
                RichAuth.getInstance().setLoginBtn(id); //热设置授权页一键登录按钮

                LogUtil.e("RichAuth 设置授权页勾选框和登录按钮的监听事件", "onCheckboxCheckedChange");
            }
        });

        builder.setCheckboxUnCheckedClickListener(new CheckboxUnCheckedClickListener() {
            @Override
            public void onCheckboxChecked(Context context, JSONObject jsonObject) {
                LogUtil.e("onCheckboxChecked", "" + jsonObject.toString());
            }
        });

        builder.setUncheckDialogAuthLoginListener(new UnCheckDialogAuthLoginListener() {
            @Override
            public void onUncheckedAuthLoginListener(final Context context, final AuthLoginCallBack listener) {
                // Accepting the privacy dialog tells the SDK to continue the login with true;
                // declining passes false and the login does not proceed.
                DialogUtil.showPrivacyDialog(context, new ResultCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        listener.onAuthLoginCallBack(true);
                    }

                    @Override
                    public void onFailed(String message) {
                        listener.onAuthLoginCallBack(false);
                    }
                });
            }
        });

        //授权页返回监听事件
        builder.setOnPressBackListener(new PressBackListener() {
            @Override
            public void onPressBackListener() {
                LogUtil.e("RichAuth 返回按钮点击回调");
                // Back from the authorisation window closes it and leaves the login screen
                // entirely, rather than returning to this activity's layout.
                RichAuth.getInstance().closeOauthPage();
                LoginActivity.this.finish();
            }
        });


        UIConfigBuild authUIControlClickListener = builder.build();

        // Density is recomputed from super.getResources(), which bypasses this class's
        // getResources override, just before the SDK window is opened.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());//动态更新 density


        //拉起授权页
        RichAuth.getInstance().login(activity, authUIControlClickListener, new TokenCallback() {
            @Override
            public void onTokenSuccessResult(String jsonObject, String authType) {
                // The raw token string and carrier type are wrapped as {"token", "carrier"}; if
                // put throws, the callback still receives whatever was added before the exception.
                if (simpleCallBack != null) {
                    JSONObject params = new JSONObject();
                    try {
                        params.put("token", jsonObject);
                        params.put("carrier", authType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    simpleCallBack.callBack(params);
                }

            }

            @Override
            public void onTokenFailureResult(String jsonObject) {
                LogUtil.e("RichAuth onTokenFailureResult:" + jsonObject);
                // The SDK's raw failure string is shown to the user as it is, and the wait dialog
                // started by the login tap is closed.
                showToast(jsonObject);
                if (waitDialog != null) {
                    waitDialog.dismiss();
                }
            }
        });
    }


    /**
     * 一键登陆（提前拉取授权页）
     *
     * @param activity
     */
    private void initOAuthLogin(BaseActivity activity) {
        // Any failure before the authorisation window opens, whether SDK initialisation or
        // pre-login, sends the user to LoginSmsActivity with oAuthOk false and finishes this
        // screen.
        initOauthSdk(ChatApp.getApp(), new ResultCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                //预登陆
                preLogin(activity, new ResultCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Only after pre-login succeeds is the login group revealed, the
                        // background set and the second dialog layout hidden.
                        binding.groupLogin.setVisibility(View.VISIBLE);
                        binding.getRoot().setBackgroundResource(R.drawable.dl_bg);
                        binding.smLoginLlDialog2.setVisibility(View.GONE);

                        //拉起授权页
                        getToken(activity, new SimpleCallBack<JSONObject>() {
                            @Override
                            public void callBack(JSONObject token) {
                                // Device risk data must be produced before the login request. If
                                // it fails, a toast appears, the wait dialog closes and no request
                                // is sent.
                                testTuringRisk(LoginActivity.this, new ResultCallBack<String>() {//生成设备风控数据
                                    @Override
                                    public void onSuccess(String riskInfo) {
                                        try {
                                            // optString yields an empty string for a missing key,
                                            // so absent fields are sent empty; if riskInfo is not
                                            // valid JSON, the device fields are skipped but
                                            // getPhoneLogin is still called.
                                            JSONObject riskJsonObject = new JSONObject(riskInfo);
                                            token.put("model", riskJsonObject.optString("Model"));//设备风控数据
                                            token.put("brand", riskJsonObject.optString("Brand"));//设备风控数据
                                            token.put("phone_openid", riskJsonObject.optString("Openid"));//设备风控数据
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        //请求登陆接口
                                        getPhoneLogin(token);
                                    }

                                    @Override
                                    public void onFailed(String message) {
                                        ToastUtil.showToastNormal(message);
                                        if (waitDialog != null) {
                                            waitDialog.dismiss();
                                        }
                                    }
                                });


                            }
                        });
                    }

                    @Override
                    public void onFailed(String message) {//预登录失败，显示验证码登陆的界面
                        // The oAuthOk flag tells the SMS screen that one-tap login is unavailable.
                        Intent intent = new Intent(LoginActivity.this, LoginSmsActivity.class);
                        intent.putExtra("oAuthOk", false);//不能一键登陆
                        startActivity(intent);
                        finish();
                    }
                });
            }

            @Override
            public void onFailed(String message) {//SDK初始化失败,跳入验证码登陆界面
                Intent intent = new Intent(LoginActivity.this, LoginSmsActivity.class);
                intent.putExtra("oAuthOk", false);//不能一键登陆
                startActivity(intent);
                finish();
            }
        });
    }

    private void getPhoneLogin(JSONObject params) {
        // The params object carries token, carrier and the three device fields added before this
        // call.
        ServerApi.getInstance(this).getPhoneLogin(params, new OnResponseListener<BasicResponse<UserBean>>() {
            @Override
            public void onSucceed(BasicResponse<UserBean> result, String msg) {
                LogUtil.e("getPhoneLoginS", "" + result.getData().toString());
                loginSuccess(result.getData().getToken());
            }

            @Override
            public void onFail(String error) {
                // On failure the dialogs are hidden, and the user stays on this screen.
                hiddenDialog();
                if (waitDialog != null) {
                    waitDialog.dismiss();
                }
            }
        });
    }
}
