/*
 * Shared login plumbing for screens built on a view binding. On create it applies global density
 * scaling and starts the push SDK, and on each start it registers for events and creates the
 * WeChat API handle that startWx uses. When event 101014 delivers a WeChat auth code,
 * testTuringRisk produces a device-identity JSON. That JSON comes either from values cached
 * through SPUtils or from the risk SDK followed by a server lookup, and wxLogin then posts it with
 * the code; the returned token goes through loginSuccess. initFuWenBen turns each 《…》 passage of a
 * TextView into a clickable link to an agreement page.
 */
package com.lordalia.chatproject.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lordalia.chatproject.base.BaseActivity;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ReleaseServer;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.NetWorkUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.SPUtils;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.ToastUtil;
import com.igexin.sdk.PushManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.turingfd.sdk.tianyu.RiskDetectResp;
import com.tencent.turingfd.sdk.tianyu.TuringRiskService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.autosize.AutoSizeCompat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply the binding type T and may call startWx only after onStart, because the API
 * handle is created there.
 */
public abstract class LoginBaseActivity<T extends ViewBinding> extends BaseActivity<T> {
    /**
     * Null until the first onStart and replaced on every later start.
     */
    private IWXAPI api;

    @Override
    protected void receiveEvent(MessageEvent event) {
        super.receiveEvent(event);
        // WeChat auth code delivered from the WX entry activity
        if (event.getCode() == 101014) {
            // The payload is cast straight to String, so any other payload type under this code
            // throws ClassCastException.
            String code = (String) event.getData();
            testTuringRisk(this, new ResultCallBack<String>() {
                @Override
                public void onSuccess(String json) {

                    String phone_openid = "";
                    String brand = "";
                    String model = "";
                    // If the text is not valid JSON, all three values stay empty and wxLogin is
                    // still called with them.
                    try {
                        JSONObject object = new JSONObject(json);
                        phone_openid = object.optString("Openid");
                        brand = object.optString("Brand");
                        model = object.optString("Model");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    wxLogin(code, phone_openid, brand, model);
                }

                @Override
                public void onFailed(String message) {
                    ToastUtil.showToast(message);
                }
            });
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        registerEventBus();
        // The false argument turns off the SDK's signature check.
        api = WXAPIFactory.createWXAPI(this, Constants.wx_pay_appid, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Resources res = super.getResources();
        // Uses super.getResources() so density conversion works on the framework resources before
        // the push service starts.
        AutoSizeCompat.autoConvertDensityOfGlobal(res);
        initService();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    private void initService() {
        PushManager.getInstance().initialize(this);
    }

    /**
     * Requests the user-info scope; the state string travels with the request, and the resulting
     * code is expected back through receiveEvent.
     */
    protected void startWx() {

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "htwl";
        api.sendReq(req);

    }

    /**
     * Persists the token under "uid" and mirrors it in Constants.UID so later requests see it
     * before TfUtils loads the user.
     */
    public void loginSuccess(String token) {
        SPUtils.put("uid", token);
        Constants.UID = token;
        TfUtils.initUserInfo(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the ServerApi instance tied to this context when the screen goes away.
        ServerApi.getInstance(this).destroy();
    }

    protected void testTuringRisk1(Activity activity, ResultCallBack<String> back) {
        // Skips any device lookup and reports success with an empty string.
        if (back != null) back.onSuccess("");
    }

    protected void testTuringRisk(Activity activity, ResultCallBack<String> back) {
        // All callers reach the cache-or-SDK lookup through this indirection, so overriding it
        // swaps the strategy for the whole login flow.
        testTuringRisk2(activity, back);
    }

    protected void testTuringRisk2(Activity activity, ResultCallBack<String> callBack) {
        String phone_openid = SPUtils.decodeString("phone_openid");
        String brand = SPUtils.decodeString("brand");
        String model = SPUtils.decodeString("model");

        // A non-empty cached openid counts as a cache hit, and the callback then runs
        // synchronously before this method returns; empty brand or model values are passed on as
        // they are.
        if (!TextUtils.isEmpty(phone_openid)) {
            LogUtil.e("testTuringRisk", "从缓存读取");
            JSONObject object = new JSONObject();
            try {
                object.put("Openid", phone_openid);
                object.put("Brand", brand);
                object.put("Model", model);
                if (callBack != null) {

                    callBack.onSuccess(object.toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (callBack != null) {
                    callBack.onFailed(e.getMessage());
                }
            }
        } else {
            LogUtil.e("testTuringRisk", "从SDK读取");
            // The SDK call blocks, so it runs on a fresh thread, and its result is handed back to
            // the UI thread before the server call and callbacks run.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    RiskDetectResp resp = TuringRiskService.reqRiskDetectV2(ChatApp.getApp());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only error code 0 leads to the trusted-ID lookup; any other code
                            // ends in onFailed.
                            if (resp.getErrorCode() == 0) {
                                Log.i("Navigation", "deviceToken : " + resp.getDeviceToken());
                                ServerApi.getInstance(activity).describeTrustedID(resp.getDeviceToken(), new OnResponseListener<BasicResponse<JSONObject>>() {
                                    @Override
                                    public void onSucceed(BasicResponse<JSONObject> response, String msg) {
                                        if (callBack != null) {
                                            String phone_openid = response.getData().optString("Openid");
                                            String brand = response.getData().optString("Brand");
                                            String model = response.getData().optString("Model");
                                            // Caching the three fields lets the next call take the
                                            // synchronous cache branch; they are stored only when
                                            // a callback was supplied.
                                            SPUtils.encodeString("phone_openid", phone_openid);
                                            SPUtils.encodeString("brand", brand);
                                            SPUtils.encodeString("model", model);
                                            callBack.onSuccess(response.getData().toString());
                                        }
                                    }

                                    @Override
                                    public void onFail(String message) {
                                        if (callBack != null) {
                                            callBack.onSuccess(message);
                                        }
                                    }
                                });
                            } else {
                                Log.i("Navigation", "error : " + resp.getErrorCode());
                                if (callBack != null) {
                                    // The failure message carries the raw code, e.g. code -1
                                    // becomes "error :-1".
                                    callBack.onFailed("error :" + resp.getErrorCode());
                                }
                            }
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * The server expects lowercase keys here, while the risk JSON uses capitalised ones, so the
     * values are copied field by field.
     */
    private void wxLogin(String code, String phone_openid, String brand, String model) {
        JSONObject object = new JSONObject();
        try {
            object.put("code", code);
            object.put("phone_openid", phone_openid);
            object.put("brand", brand);
            object.put("model", model);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Zero delay posts at once; a response without "token" yields an empty string, which
        // loginSuccess stores unchanged.
        NetWorkUtil.postRequestDelay(this, "api/login/wx_login", object, 0, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> response, String msg) {

                LogUtil.e("wxLogin", response.getData().toString() + "");
                String token = response.getData().optString("token");
                loginSuccess(token);
            }

            @Override
            public void onFail(String message) {
                ToastUtil.showToast(message);
            }
        });
    }

    /**
     * Spans are placed at offsets in the text read here, so the TextView must already hold its
     * final text when this is called.
     */
    protected void initFuWenBen(TextView textView) {
        String content = textView.getText().toString();
        SpannableString realString = new SpannableString(content);
        String s = "《(.*?)》";
        // The non-greedy group makes each bracketed title match on its own; for "同意《服务协议》和《隐私政策》"
        // the loop runs twice.
        Pattern p = Pattern.compile(s);
        Matcher m = p.matcher(content);
        while (m.find()) {
            //获取匹配到的具体字符
            final String matchedText = m.group(1);
            //存储匹配到的字符串的起始坐标，主要是用来后面截取
            int start = m.start();
            // The span covers the whole match, brackets included, while matchedText holds only the
            // inner title.
            int end = m.end();
            //创建可点击内容
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (TextUtils.isEmpty(matchedText)) return;
                    String url = "";
                    // The checks run in order without else, so a title containing several keywords
                    // takes the URL of the last one that matches.
                    if (matchedText.contains("服务协议")) {
                        url = "https://index.app-host.example/api/task/fuwu/";
                    }
                    if (matchedText.contains("隐私政策")) {
                        url = "https://index.app-host.example/api/task/yinsi";
                    }
                    if (matchedText.contains("SDK共享清单")) {
                        url = "https://top.app-host.example/html/%E7%AC%AC%E4%B8%89%E6%96%B9%E5%85%B1%E4%BA%AB%E6%B8%85%E5%8D%95%E5%8F%8ASDK%E7%9B%AE%E5%BD%95.html";
                    }
                    if (matchedText.contains("个人信息收集清单")) {
                        url = "https://top.app-host.example/html/%E4%B8%AA%E4%BA%BA%E4%BF%A1%E6%81%AF%E6%94%B6%E9%9B%86%E6%B8%85%E5%8D%95.html";
                    }
                    // A title that matches no keyword does nothing when tapped.
                    if (TextUtils.isEmpty(url)) return;
                    Intent intent = new Intent(LoginBaseActivity.this, OtherWebActivity.class);
                    // The chosen URL is passed through ReleaseServer.hostOf before the web screen
                    // receives it.
                    intent.putExtra("url", ReleaseServer.hostOf(url));
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    //去掉下划线
                    ds.setUnderlineText(false);
                }
            };
            // One colour span per match, over the same range as the click span.
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff0085d0"));
            //setSpan时需要指定的flag是Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            //如果不设置会出现setSpan范围之外的文字一起可点击的问题
            realString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            realString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(realString);
        //设置ClickableSpan之后必须加这句代码才会有响应事件
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
