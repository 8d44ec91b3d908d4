/*
 * Runs the recharge screen. It loads recharge packages from the server, shows the ones with an
 * empty product id as a tappable list, and pays for the selected package through WeChat or Alipay
 * once the agreement box is ticked. The pay button creates a server order with SetRechargeOrder.
 * For WeChat, the reply chooses between native app payment through PayReq and launching a mini
 * program. For Alipay, it chooses between the SDK's blocking PayTask, run on a worker thread, and
 * a payment page loaded into the embedded WebView. list1 and current identify the chosen package,
 * and every pay path reads them, so packages must be loaded before paying. Results come back as
 * EventBus codes for WeChat, through mHandler for the Alipay SDK, or through an order status query
 * in onResume for the web page; success reloads balance and packages.
 */
package com.lordalia.chatproject.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import cc.shinichi.library.ImagePreview;

import com.alipay.sdk.app.PayTask;
import com.lordalia.chatproject.AliPay.PayResult;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.TfFragment.Mingxi.ShouZhiMingXiFragment;
import com.lordalia.chatproject.TfFragment.Settings.ArticleFragment;
import com.lordalia.chatproject.base.BaseActivity;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.databinding.ActivityChongzhiBinding;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.entity.RechargeMealBean;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.HtmlColorConverter;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.MyWebViewClient;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.ToastUtil;
import com.pay.paytypelibrary.base.OnPayResultListener;
import com.pay.paytypelibrary.base.OrderInfo;
import com.pay.paytypelibrary.base.PayUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zzhoujay.richtext.LinkHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screen's state lives in these fields and is read across callbacks, so the order of initView,
 * initData and the user's taps matters; each server callback checks isFinishing before touching
 * views.
 */
public class ChongZhiActivity extends BaseActivity<ActivityChongzhiBinding> {


    /**
     * 3 sends the order down the WeChat path and 2 down the Alipay path; the default matches the
     * radio button that initView checks.
     */
    private int payType = 3;
    private IWXAPI wxApi;
    private LayoutInflater inflater;
    private View view;
    /**
     * Index into list1 of the selected package; it is written only by selectRadio and read by
     * every order builder.
     */
    private int current = 0;
    /**
     * Mirrors the agreement checkbox; the pay button refuses to act while this is false.
     */
    private boolean is_checked = false;
    /**
     * Together with zhifuUrl, this is set only by the web branch of payV2 and is sent as order_num
     * when onResume queries the order status.
     */
    private String webOrderNum = "";
    /**
     * A non-empty value means a web payment page was opened; onResume clears it so the status
     * query runs once per payment.
     */
    private String zhifuUrl = "";
    /**
     * Packages filtered by initData; its indexes match the child order in tfRadioBox, which
     * selectRadio relies on.
     */
    private List<RechargeMealBean> list1;
    /**
     * Copied from the order reply; when it is nonzero, WxPay uses native app payment instead of
     * the mini program.
     */
    private int is_wx_apppay = 0;
    private String xiaochengxu;
    /**
     * True between onResume and onPause; it gates the dialog for event 40004 so it only shows
     * while the screen is in front.
     */
    private boolean isVisiable = false;

    @Override
    protected ActivityChongzhiBinding onCreateViewBinding(LayoutInflater inflater) {
        // Kept so that initRadio can inflate one row per package into tfRadioBox.
        this.inflater = inflater;
        return ActivityChongzhiBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Event bus registration pairs with EventBusUtil.unregister in onDestroy; receiveEvent
        // gets the payment result codes through it.
        registerEventBus();
        // 找回被回收后的userId
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the user id from the "uid" key after the process is recreated, falling back
            // to an empty string.
            Constants.UID = savedInstanceState.getString("uid", "");
        }

        // 实例化
        LogUtil.d("tfgg", Constants.wx_pay_appid);
        // The WeChat API object is created and registered with the app id before any PayReq or
        // mini program request is sent through it.
        wxApi = WXAPIFactory.createWXAPI(ChongZhiActivity.this, Constants.wx_pay_appid);
        // 注册
        wxApi.registerApp(Constants.wx_pay_appid);
        // initView wires the listeners, then initData starts the asynchronous balance and package
        // loads.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    public void initView() {
        initFuWenBen();
        initEvent();
        // 选择支付方式
        binding.payType1.setChecked(true);
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        super.receiveEvent(event);
        // Codes 30001, 30002 and 30003 only show a modal; confirming the success modal reloads
        // balance and packages. Other codes are left to the base class.
        switch (event.getCode()) {
            case 30001:
                TfUtils.showModal(this, "提示", "支付成功", "确定", () -> {
                    initData();
                });
                break;
            case 30002:
                TfUtils.showModal(this, "提示", "支付失败", "确定", () -> {
                });
                break;
            case 30003:
                TfUtils.showModal(this, "提示", "用户取消", "确定", () -> {
                });
                break;

            case 40004:
                // The event data is a JSON string whose nested "data" object carries zhengUrl and
                // describe. A missing object returns early, and a parse error is only logged.
                String data = (String) event.getData();

                try {
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject object = jsonObject.optJSONObject("data");
                    if (object == null) {
                        return;
                    }
                    String zhengUrl = object.optString("zhengUrl");
                    String describe = object.optString("describe");


                    if (isVisiable) {
                        showUpdateDialog(zhengUrl, describe);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Refreshes the balance first, then fetches packages behind a loading dialog that both
     * callbacks hide.
     */
    public void initData() {
        initUser();
        showDialog();
        JSONObject user = new JSONObject();

        ServerApi.getInstance(this).RechargeMeal(this, user, new OnResponseListener<BasicResponse<List<RechargeMealBean>>>() {
            @Override
            public void onSucceed(BasicResponse<List<RechargeMealBean>> object, String msg) {
                if (isFinishing()) {
                    return;
                }
                hiddenDialog();
                // Keeps only packages whose product id is the empty string. For example, ids "",
                // "x", "" give two rows, at indexes 0 and 1.
                List<RechargeMealBean> list = new ArrayList<>();
                for (RechargeMealBean pojo1 : object.getData()
                ) {
                    if (pojo1.getProduct_id().equals("")) {
                        list.add(pojo1);
                    }
                }
                // list1 must be replaced before initRadio, because selectRadio indexes list1 by
                // child position.
                list1 = list;
                initRadio(list);
            }

            @Override
            public void onFail(String msg) {
                hiddenDialog();
            }
        });
    }

    /**
     * Shows the cached wallet balance at once, then overwrites it with fresh data from
     * TfUtils.initUserInfo. Both values sum balance and zeng_balance and round half-up to two
     * decimals; for example, "10.005" plus "2" gives 12.005, shown as 12.01. A non-numeric wallet
     * string throws NumberFormatException.
     */
    private void initUser() {
        // 获取用户信息
        UserInfoUserInfoBean user = ChatApp.getApp().getUser_2();
        // 设置余额
        BigDecimal balance = BigDecimal.valueOf(Double.parseDouble(user.getWallet().getBalance()))
                .add(BigDecimal.valueOf(Double.parseDouble(user.getWallet().getZeng_balance())));


        binding.balance.setText(String.valueOf(balance.setScale(2, RoundingMode.HALF_UP)));

        TfUtils.initUserInfo(this, userInfo -> {
            BigDecimal newBalance = BigDecimal.valueOf(Double.parseDouble(userInfo.getWallet().getBalance()))
                    .add(BigDecimal.valueOf(Double.parseDouble(userInfo.getWallet().getZeng_balance())));
            binding.balance.setText(String.valueOf(newBalance.setScale(2, RoundingMode.HALF_UP)));
        });

    }

    protected void initEvent() {
        // Back arrow closes the screen directly.
        binding.navigationBar.setOnClickBackListener(() -> {
            finish();
        });
        // 点击收益打开收益页面
        binding.navigationBar.setOnClickListener(() -> {
            presentFragment(new ShouZhiMingXiFragment(true));
            Constants.OtherActivityFragShow = true;
        });
        // 设置监听选择
        binding.payType.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.pay_type_1) {
                payType = 3;
            } else {
                payType = 2;
            }

        });
        // 充值协议
        binding.chongzhixieyi.setOnClickListener(new ClickProxy(view -> {
            presentFragment(ArticleFragment.newInstance("充值协议", "czxy"));
            Constants.OtherActivityFragShow = true;
        }));
        // 同意按钮
        binding.checkBox.setOnCheckedChangeListener((compoundButton, checked) -> {
            is_checked = checked;
        });

        //充值
        binding.czBtn.setOnClickListener(new ClickProxy(view -> {
            if (!is_checked) {
                ToastUtil.showToast("请先阅读充值协议");
                return;
            }
            // For WeChat, an order is created with the flag set to true. If the reply has
            // is_wx_apppay equal to 1, pay(3) creates a second order with the flag false and hands
            // that reply to WxPay; otherwise this reply goes to WxPay directly.
            if (payType == 3) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("pid", list1.get(current).getId());
                    jsonObject.put("money", list1.get(current).getPrice());
                    jsonObject.put("pay_type", payType);
                    jsonObject.put("product_id", list1.get(current).getProduct_id());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 微信支付
                showDialog();
                ServerApi.getInstance(this).SetRechargeOrder(this, true, jsonObject,
                        new OnResponseListener<BasicResponse<JSONObject>>() {
                            @Override
                            public void onSucceed(BasicResponse<JSONObject> object, String msg) {
                                if (isFinishing()) {
                                    return;
                                }
                                hiddenDialog();
                                LogUtil.d("tfgg", object.getData().toString());
                                is_wx_apppay = object.getData().optInt("is_wx_apppay");

                                if (is_wx_apppay == 1) {
                                    pay(3);
                                } else {
                                    WxPay(object.getData(), true, jsonObject);
                                }
                            }

                            @Override
                            public void onFail(String msg) {
                                if (isFinishing()) {
                                    return;
                                }
                                hiddenDialog();
                                TfUtils.showModal(ChongZhiActivity.this, "提示", msg, "确定", () -> {
                                });
                            }
                        });
            } else {
                pay(2);
            }

        }));
    }

    // 创建订单
    private void pay(int pay_type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pid", list1.get(current).getId());
            jsonObject.put("money", list1.get(current).getPrice());
            jsonObject.put("pay_type", pay_type);
            jsonObject.put("product_id", list1.get(current).getProduct_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showDialog();
        ServerApi.getInstance(this).SetRechargeOrder(this, false, jsonObject,
                new OnResponseListener<BasicResponse<JSONObject>>() {
                    @Override
                    public void onSucceed(BasicResponse<JSONObject> object, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        hiddenDialog();
                        LogUtil.d("tfgg", object.getData().toString());
                        if (pay_type == 3) {
                            WxPay(object.getData(), true, jsonObject);
                        } else {
                            payV2(object.getData());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        hiddenDialog();
                        TfUtils.showModal(ChongZhiActivity.this, "提示", msg, "确定", () -> {
                        });
                    }
                });
    }

    //杉德通道
    private void sandPay(JSONObject object, JSONObject params) {
        // Hands the order JSON to the PayUtil cashier. Only the product code compared in onSuccess
        // leads to startWxpay; other codes and onError do nothing.
        Log.d("tfgg2", object.toString());
        showDialog();
        PayUtil.CashierPaySingle(this, object.toString(), new OnPayResultListener() {

            @Override
            public void onSuccess(OrderInfo orderInfo) {
                if ("02010005".equals(orderInfo.getProductCode())) {
                    startWxpay(ChongZhiActivity.this, orderInfo, params);

                }
            }

            @Override
            public void onError(String msgError) {
            }
        });
    }


    /**
     * Needs WeChat installed, otherwise it shows a toast and returns. Native payment is used when
     * is_wx_apppay is nonzero or no mini program id is given. For example, is_wx_apppay 0 with
     * xiaochengxu "abc" calls wxXiaoCX("abc"), while is_wx_apppay 0 with an empty id builds a
     * PayReq.
     */
    private void WxPay(JSONObject order, boolean type, JSONObject params) {

        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(ChongZhiActivity.this, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }

        is_wx_apppay = order.optInt("is_wx_apppay");

        String xiaochengxuId = order.optString("xiaochengxu");
        if (is_wx_apppay != 0 || TextUtils.isEmpty(xiaochengxuId)) {
            PayReq payReq = new PayReq();
            JSONObject jsonObject;

            try {
                // The "str" field is itself a JSON string holding the signed payment fields. If it
                // is malformed, the error is logged and no request is sent.
                jsonObject = new JSONObject(order.optString("str"));
                payReq.appId = jsonObject.optString("appid");
                payReq.partnerId = jsonObject.optString("partnerid");
                payReq.prepayId = jsonObject.optString("prepayid");
                payReq.packageValue = "Sign=WXPay";
                payReq.nonceStr = jsonObject.optString("noncestr");
                payReq.timeStamp = jsonObject.optString("timestamp");
                payReq.sign = jsonObject.optString("sign");
                wxApi.sendReq(payReq);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            wxXiaoCX(xiaochengxuId);
        }

    }


    /**
     * Uses a separate WeChat API object registered with the app id from the cashier result, not
     * the activity's wxApi.
     */
    public static void startWxpay(Context context, OrderInfo orderInfo, JSONObject params) {
        String appId = orderInfo.getWxAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //小程序原始ID
        req.userName = orderInfo.getGhOriId();
        try {
            // Adds the user id to params before params are appended to the mini program path; a
            // failure here is ignored.
            params.put("uid", Constants.UID);
        } catch (Exception e) {
        }
        //小程序页面路径
        req.path = orderInfo.getPathUrl() + "token_id=" + orderInfo.getTokenId() + "&api=https://api.recharge.example/api/Wallet/setRechargeOrder&" + TfUtils.convertToURLParams(params);

        LogUtil.d("req.path", req.path);

        //小程序版本类型
        req.miniprogramType = Integer.parseInt(orderInfo.getMiniProgramType());
        api.sendReq(req);
    }

    /**
     * "web" equal to "1" means "str" is a payment page URL to load in the WebView; any other value
     * means "str" is an Alipay order string for PayTask.
     */
    public void payV2(JSONObject object) {

        LogUtil.d("payV2", object.toString());

        String web = object.optString("web");
        final String payContent = object.optString("str");

        LogUtil.d("tfgg", payContent);
        if (web.equals("1")) {
            // Remembering the URL and order number lets onResume check the order when the user
            // comes back from the payment app.
            zhifuUrl = payContent;
            webOrderNum = object.optString("order_num");

            binding.webview.setWebViewClient(new MyWebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // Alipay scheme links are consumed and only logged, so the WebView does not
                    // try to load them itself.
                    if (url.startsWith("alipays://") || url.startsWith("alipay://")) {
                        LogUtil.d("tfgg", url);
                        // 处理支付宝的 URL
                        return true;
                    } else if (url.startsWith("intent://")) {
                        // 处理 intent 协议
                        try {
                            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            startActivity(intent);
                        } catch (URISyntaxException | ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                    // 处理其他 URL
                    return false;
                }
            });

            binding.webview.getSettings().setJavaScriptEnabled(true);
            binding.webview.getSettings().setDomStorageEnabled(true);
            binding.webview.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10; SM-G975F) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/89.0.4389.105 Mobile Safari/537.36");

            binding.webview.loadUrl(payContent);


            // The loading dialog stays up while the page runs; onPause hides it when the user
            // leaves, and queryAliPay's callbacks hide it after the check.
            showDialog();

        } else {
            Log.i("msp", object.toString());
            // PayTask.payV2 blocks until payment finishes, so it runs on a new thread and posts
            // the result map to mHandler for the main thread.
            final Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(ChongZhiActivity.this);
                Map<String, String> result = alipay.payV2(payContent, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.obj = result;
                mHandler.sendMessage(msg);
            };

            // 在子线程中调起支付
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the pending web payment check once: zhifuUrl is cleared first, the balance is
        // refreshed, and the status query waits 1000 ms.
        isVisiable = true;
        if (!zhifuUrl.equals("")) {
            zhifuUrl = "";
            initUser();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryAliPay();
                }
            }, 1000);
        }
    }

    /**
     * Sends order_num with type "1". Any success reply shows the same fixed modal whatever its
     * data, and a failure only hides the dialog.
     */
    private void queryAliPay() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("order_num", webOrderNum);
            jsonObject.put("type", "1");
        } catch (JSONException e) {
            // A put failure here is rethrown unchecked instead of being logged.
            throw new RuntimeException(e);
        }
        showDialog();
        ServerApi.getInstance(this).GetOrderStatus(this, jsonObject, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> object, String msg) {
                if (isFinishing()) {
                    return;
                }
                hiddenDialog();
                TfUtils.showModal(ChongZhiActivity.this, "充值成功", "如有金币未到账等问题，请联系在线客服", "确定", () -> {

                });

            }

            @Override
            public void onFail(String msg) {
                hiddenDialog();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides any loading dialog, including the one left up by the web payment branch, whenever
        // the screen goes to the background.
        isVisiable = false;
        hiddenDialog();

    }

    /**
     * The Handler is created while the activity is constructed on the main thread, so
     * handleMessage runs there and may touch views. msg.obj must be the result map posted by
     * payV2.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // The success path also reloads balance and packages; any other status only shows
                // an error modal.
                TfUtils.showModalSuccess(ChongZhiActivity.this, "支付成功", dialog -> {
                });
                initData();

            } else {
                TfUtils.showModalError(ChongZhiActivity.this, "支付失败:");
            }
        }
    };

    /**
     * Rebuilds the package rows from scratch. Each click listener captures its own final copy of
     * the row index, and the first row is preselected when the list is not empty.
     */
    private void initRadio(List<RechargeMealBean> list) {
        binding.tfRadioBox.removeAllViews();
        int i = 0;
        for (RechargeMealBean pojo : list
        ) {
            final int index = i;
            View view = inflater.inflate(R.layout.tf_layout_radio_chogzhi, binding.tfRadioBox, false);
            TextView jinbi = view.findViewById(R.id.jinbi);
            jinbi.setText(String.valueOf(pojo.getCoins()));

            TextView price = view.findViewById(R.id.price);
            price.setText(String.format("¥%s", pojo.getPrice()));

            TextView leftTop = view.findViewById(R.id.leftTop);
            leftTop.setText(String.format("送%s金币", pojo.getGive()));

            // 组件放回容器
            binding.tfRadioBox.addView(view);

            view.setOnClickListener(
                    (View clickedView) -> {
                        selectRadio(index);
                    }
            );
            i++;
        }
        // 没有套餐时不选中
        if (!list.isEmpty()) {
            // Selecting row 0 also fills the total and bonus text, so those stay unchanged when no
            // package exists.
            selectRadio(0);
        }
    }

    /**
     * Restyles every row, highlighting only the one at index, and reads list1 by child position.
     * This works because initRadio builds the rows from the same list that list1 holds.
     */
    private void selectRadio(int index) {
        LogUtil.d("tfgg", String.valueOf(index));
        current = index;
        for (int i = 0; i < binding.tfRadioBox.getChildCount(); i++) {
            View c = binding.tfRadioBox.getChildAt(i);

            if (i == current) {
                c.findViewById(R.id.radio_view).setBackgroundResource(R.drawable.tf_tx_border_radius_active_2);
                ((TextView) c.findViewById(R.id.leftTop)).setTextColor(Color.parseColor("#807772F5"));
                ((TextView) c.findViewById(R.id.jinbi)).setTextColor(Color.parseColor("#6969FD"));
                ((TextView) c.findViewById(R.id.price)).setTextColor(Color.parseColor("#6969FD"));
            } else {
                c.findViewById(R.id.radio_view).setBackgroundResource(R.drawable.tf_tx_border_radius);
                ((TextView) c.findViewById(R.id.leftTop)).setTextColor(Color.parseColor("#80000000"));
                ((TextView) c.findViewById(R.id.jinbi)).setTextColor(Color.parseColor("#000000"));
                ((TextView) c.findViewById(R.id.price)).setTextColor(Color.parseColor("#80000000"));
            }

            // 没有赠送时隐藏角标
            if (list1.get(i).getGive() == 0) {
                c.findViewById(R.id.leftTop).setAlpha(0f);
            } else {
                c.findViewById(R.id.leftTop).setAlpha(1f);
            }
        }

        binding.heji.setText(list1.get(current).getPrice());
        // For example, a package with give 50 shows 送50金币.
        binding.song.setText("送" + list1.get(current).getGive() + "金币");
    }

    /**
     * Converts the rgb colors in the tip HTML to hex before RichText renders it. Links are drawn
     * red without an underline, and image taps open a previewer without a download button.
     */
    private void initFuWenBen() {

        RichText.from(HtmlColorConverter.convertRgbToHex("<p>\n" +
                        "    提示:请勿相信非官方渠道的充值信息，禁止未成年人充值!请理性消费谨防诈骗行为,参考<a style=\"color: rgb(255, 0, 0);\" href=\"ptgy\">《平台公约》</a>及<a style=\"color: rgb(255, 0, 0);\" href=\"fzpzn\">《防诈骗指南》</a><br/>\n" +
                        "</p>")).bind(binding.tipText)
                // 设置点击监听
                .imageClick((urls, position) -> ImagePreview.getInstance()
                        .setContext(ChongZhiActivity.this)
                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(position)
                        .setImageList(urls)
                        // 不显示保存按钮
                        .setShowDownButton(false)
                        .start())

                // 设置链接的样式
                .linkFix((LinkHolder holder) -> {
                    holder.setColor(Color.parseColor("#FA3126"));
                    holder.setUnderLine(false);
                })

                // url点击监听，打开对应的协议页面
                .urlClick(new OnUrlClickListener() {
                    @Override
                    public boolean urlClicked(String url) {
                        // The link's href is passed as-is as the article key, and the flag keeps
                        // the back press from closing the activity.
                        presentFragment(ArticleFragment.newInstance("", url));
                        Constants.OtherActivityFragShow = true;
                        return false;
                    }
                })
                .into(binding.tipText);

    }


    /**
     * Default back handling runs first. The activity then finishes only when no fragment was
     * presented from this screen, since every presentFragment call here sets the flag to true.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        LogUtil.e("ChongZhiFragShow", Constants.OtherActivityFragShow + "");
        if (!Constants.OtherActivityFragShow) {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    /**
     * The mini program receives the selected package's price, id and product id, plus the order
     * API parameter and the user id, as its page parameters.
     */
    private void wxXiaoCX(String xiaochengxu) {
        // 拼接小程序页面路径及参数
        String path = "pages/zf/index" + "?pay_type=3&" + "money=" + list1.get(current).getPrice() + "&" +
                "pid=" + list1.get(current).getId() + "&" +
                "product_id=" + list1.get(current).getProduct_id() + "&" +
                "api=https://api.recharge.example/api/Wallet/setRechargeOrder&" +
                "uid=" + Constants.UID;


        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = xiaochengxu; // 填小程序原始id
        req.path = path;                  // 拉起小程序页面的可带参路径
        req.miniprogramType = 0;// 0为正式版 1为测试版 2为预览版
        wxApi.sendReq(req);
    }
}
