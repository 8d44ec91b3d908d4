/*
 * Shows the user's membership status, lists purchasable membership plans as selectable cards and
 * takes payment for the chosen plan through WeChat (app payment or mini program) or Alipay (SDK or
 * web page). initData loads the plans, keeps a filtered list in list1, and initRadio and
 * selectRadio build the cards and track the chosen index in current. The submit button reads list1
 * and current, so it only works once plans are loaded. A payment's outcome comes back by one of
 * three routes: event-bus codes in receiveEvent, mHandler for the Alipay SDK, or onResume after a
 * web payment, which then queries the order status.
 */
package com.lordalia.chatproject.TfFragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import cc.shinichi.library.ImagePreview;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordalia.chatproject.AliPay.PayResult;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.TfFragment.Settings.ArticleFragment;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmVip2Binding;
import com.lordalia.chatproject.entity.MemberMealBean;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.MyWebViewClient;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.util.Utils;
import com.navigation.androidx.BarStyle;
import com.navigation.androidx.Style;
import com.pay.paytypelibrary.base.OnPayResultListener;
import com.pay.paytypelibrary.base.OrderInfo;
import com.pay.paytypelibrary.base.PayUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zzhoujay.richtext.RichText;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VipFragment extends LazyLoadViewBindingFragment<FmVip2Binding> {
    /**
     * Plans from the last load, in display order; the index of a card in tfRadioBox equals its
     * index here, and current indexes into this list.
     */
    private List<MemberMealBean> list1;
    /**
     * Channel code sent to the server: 3 when the first radio button is checked (the WeChat path)
     * and 2 otherwise (the Alipay path); the default 3 matches initView checking pay_type_1.
     */
    private int payType = 3;
    /**
     * Index of the selected plan card; initRadio resets it to 0 each time the cards are rebuilt.
     */
    private int current = 0;
    /**
     * Mirrors the agreement checkbox; the submit handler refuses to pay while it is false.
     */
    private boolean is_checked = false;
    /**
     * Captured in onCreateViewBinding so initRadio can inflate plan cards later, after the server
     * responds.
     */
    private LayoutInflater inflater;
    private IWXAPI wxApi;
    /**
     * Order number of a pending web payment, sent to GetOrderStatus by queryAliPay.
     */
    private String webOrderNum = "";
    /**
     * Non-empty only while a web payment started by payV2 is pending; onResume uses it as the
     * signal to check the order.
     */
    private String zhifuUrl = "";


    /**
     * Server flag: 1 means the WeChat order is created via pay(3) and paid in-app; any other value
     * hands the settings data straight to WxPay, which may open a mini program.
     */
    private int is_wx_apppay = 1;

    @Override
    protected FmVip2Binding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Registers here, at binding creation, so receiveEvent gets payment result codes for the
        // whole life of the view.
        registerEventBus();
        this.inflater = inflater;
        return FmVip2Binding.inflate(inflater, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this.getActivity());
    }


    @Override
    public void initView(View view) {

        // The configured WeChat app id; wxApi is later used by WxPay and wxXiaoCX both for the
        // install check and to send requests.
        String WX_APPID = Constants.wx_pay_appid;

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(getActivity(), WX_APPID);
        // Checking the first option keeps the UI in line with the default payType of 3.
        binding.payType.check(R.id.pay_type_1);


        // RichText needs its cache directory before initFuWenBen renders any plan description.
        RichText.initCacheDir(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-empty zhifuUrl means the user is returning from a web payment; clearing it first
        // makes the check run once per payment. User info is refreshed at once, and the order
        // status is queried after a 1000 ms delay.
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
     * Asks GetOrderStatus about webOrderNum with type "2"; any successful response shows the
     * recharge-success modal, and a failure only hides the progress dialog.
     */
    private void queryAliPay() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("order_num", webOrderNum);
            jsonObject.put("type", "2");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        showDialog();
        ServerApi.getInstance(getContext()).GetOrderStatus(this, jsonObject, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> JSONObjectBasicResponse, String s) {
                hiddenDialog();
                TfUtils.showModal(getContext(), "充值成功", "如有会员未生效等问题，请联系在线客服", "确定", () -> {
                });
            }

            @Override
            public void onFail(String message) {
                hiddenDialog();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Also hides the dialog payV2 shows while its payment page loads, for example when that
        // page hands off to another app.
        hiddenDialog();
    }

    @Override
    public void initData() {
        // Refreshes the header first, then requests plans with an empty JSON body.
        initUser();
        showDialog();
        JSONObject jsonObject = new JSONObject();
        ServerApi.getInstance(getContext()).MemberMeal(this, jsonObject, new OnResponseListener<BasicResponse<List<MemberMealBean>>>() {
            @Override
            public void onSucceed(BasicResponse<List<MemberMealBean>> listBasicResponse, String message) {
                hiddenDialog();

                List<MemberMealBean> list = new ArrayList<>();
                List<MemberMealBean> arr = listBasicResponse.getData();
                // Keeps only plans whose product_id is empty; for data [A with product_id "", B
                // with product_id "x"], list1 becomes [A].
                for (MemberMealBean arrBean : arr) {
                    if (arrBean.getProduct_id().equals("")) {
                        list.add(arrBean);
                    }
                }
                // list1 has to be set before initRadio runs, because selectRadio reads the price
                // and content from list1, not from the local list.
                list1 = list;

                LogUtil.d("tfgg", list1.toString());
                initRadio(list);
            }

            @Override
            public void onFail(String message) {
                hiddenDialog();
            }
        });
    }

    private void initRadio(List<MemberMealBean> list) {
        // Old cards are removed so a reload (for example initData after a successful payment) does
        // not duplicate them.
        binding.tfRadioBox.removeAllViews();
        int i = 0;
        for (MemberMealBean item : list) {
            View item2 = inflater.inflate(R.layout.tf_layout_vip_card, binding.tfRadioBox, false);
            ((TextView) item2.findViewById(R.id.title2)).setText(String.valueOf(item.getName()));
            ((TextView) item2.findViewById(R.id.price_text)).setText(item.getPrice());
            ((TextView) item2.findViewById(R.id.zhekou)).setText(String.valueOf(item.getL_zhekou()));
            binding.tfRadioBox.addView(item2);

            // The lambda needs an effectively final copy of the changing counter, so the first
            // card selects 0, the second 1, and so on.
            int finalI = i;
            item2.setOnClickListener(v -> {
                selectRadio(finalI);
            });

            i++;
        }
        // Rebuilding always starts with the first plan selected.
        selectRadio(0);
    }

    /**
     * Marks card key as active and every other card as inactive, then updates the submit text and
     * description from list1.get(key); key must be a valid index into list1.
     */
    private void selectRadio(int key) {
        LogUtil.d("tfgg", String.valueOf(key));
        current = key;
        for (int i = 0; i < binding.tfRadioBox.getChildCount(); i++) {

            View item = binding.tfRadioBox.getChildAt(i);
            if (i == current) {
                item.setBackgroundResource(R.drawable.tf_vip_card_border_active);

                ((TextView) item.findViewById(R.id.price_rmb)).setTextColor(Color.parseColor("#D48207"));
                ((TextView) item.findViewById(R.id.price_text)).setTextColor(Color.parseColor("#D48207"));
            } else {
                item.setBackgroundResource(R.drawable.bg_white_radius_12);
                ((TextView) item.findViewById(R.id.price_rmb)).setTextColor(Color.parseColor("#000000"));
                ((TextView) item.findViewById(R.id.price_text)).setTextColor(Color.parseColor("#000000"));
            }
        }

        // Example: a plan priced "30" gives the text 确认支付（￥30）.
        binding.submitBtn.setText("确认支付（￥" + list1.get(current).getPrice() + "）");
        initFuWenBen(list1.get(current).getContent());
    }

    /**
     * Draws the header from the cached user at once, then redraws it in the callback passed to
     * TfUtils.initUserInfo.
     */
    public void initUser() {
        initUserUI();
        TfUtils.initUserInfo(getActivity(), user2 -> {
            initUserUI();
        });
    }

    public void initUserUI() {

        Glide.with(binding.getRoot()).load(ChatApp.getApp().getUser_2().getHeadimg() + "?imageView2/2/w/141/q/50/format/jpg")
                .transform(new CenterCrop(), new RoundedCorners(500)).into(binding.headImg);
        boolean isVip = ChatApp.getApp().getUser_2().getIs_vip() == 1;
        // The end time is a string of seconds; it is multiplied by 1000 to compare with
        // Date.getTime milliseconds, so 1700000000 becomes 1700000000000.
        long vip_end_time = Long.parseLong(ChatApp.getApp().getUser_2().getMember_info().getVip_end_time());
        binding.nickname.setText(ChatApp.getApp().getUser_2().getNickname(), isVip, vip_end_time * 1000);
        // A VIP with a future end time sees the expiry date; a VIP whose end time has passed sees
        // the expired notice; a non-VIP sees the invitation text.
        if (isVip) {
            if ((vip_end_time * 1000) > new Date().getTime()) {
                binding.vipTips.setText(String.format("到期时间:%s", Utils.longToDate(vip_end_time, "yyyy/MM/dd")));
            } else {
                binding.vipTips.setText(String.format("您的会员已到期\n到期时间:%s", Utils.longToDate(vip_end_time, "yyyy/MM/dd")));
            }
        } else {
            binding.vipTips.setText("成为会员，尊享会员特权");
        }
    }


    @Override
    protected void initEvent() {
        // Any checked id other than pay_type_1 selects channel 2.
        binding.payType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.pay_type_1) {
                payType = 3;
            } else {
                payType = 2;
            }
        });
        binding.chongzhixieyi.setOnClickListener(new ClickProxy(v -> {
            presentFragment(ArticleFragment.newInstance("会员充值协议", "hyxy"), 1);
        }));
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            is_checked = isChecked;
        });
        binding.submitBtn.setOnClickListener(new ClickProxy(v -> {
            // Payment is blocked until the agreement checkbox is ticked.
            if (!is_checked) {
                ToastUtil.showToast("请先阅读会员充值协议");
                return;
            }

            // For the WeChat channel, GetPaySetting is asked first with the same order fields, and
            // its is_wx_apppay decides how to pay.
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

                showDialog();
                ServerApi.getInstance(getContext()).GetPaySetting(this, jsonObject, new OnResponseListener<BasicResponse<JSONObject>>() {
                    @Override
                    public void onSucceed(BasicResponse<JSONObject> JSONObjectBasicResponse, String s) {
                        hiddenDialog();
                        LogUtil.d("tfgg", JSONObjectBasicResponse.getData().toString());
                        // With 1, pay(3) creates the order via SetVipOrder and then calls WxPay;
                        // otherwise the settings data itself goes to WxPay.
                        is_wx_apppay = JSONObjectBasicResponse.getData().optInt("is_wx_apppay");
                        if (is_wx_apppay == 1) {
                            pay(3);
                        } else {
                            WxPay(JSONObjectBasicResponse.getData(), true, jsonObject);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        hiddenDialog();
                    }
                });
            } else {
                // Channel 2 goes straight to SetVipOrder and then payV2.
                pay(payType);
            }

        }));
    }

    /**
     * Builds the order from the selected plan and creates it with SetVipOrder; channel 3 sends the
     * response to WxPay, any other channel to payV2.
     */
    private void pay(int payType_) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pid", list1.get(current).getId());
            jsonObject.put("money", list1.get(current).getPrice());
            jsonObject.put("pay_type", payType_);
            jsonObject.put("product_id", list1.get(current).getProduct_id());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        showDialog();
        ServerApi.getInstance(getContext()).SetVipOrder(this, jsonObject, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> JSONObjectBasicResponse, String s) {
                hiddenDialog();
                LogUtil.d("tfgg", JSONObjectBasicResponse.getData().toString());
                if (payType_ == 3) {
                    WxPay(JSONObjectBasicResponse.getData(), true, jsonObject);
                } else {
                    payV2(JSONObjectBasicResponse.getData());
                }
            }

            @Override
            public void onFail(String message) {
                hiddenDialog();
            }
        });
    }

    private void sandPay(JSONObject unifiedOrder, JSONObject jsonObject) {
        Log.d("tfgg2", unifiedOrder.toString());
        showDialog();
        PayUtil.CashierPaySingle(getActivity(), unifiedOrder.toString(), new OnPayResultListener() {
            @Override
            public void onSuccess(OrderInfo orderInfo) {
                if ("02010005".equals(orderInfo.getProductCode())) {
                    startWxpay(getActivity(), orderInfo, jsonObject);
                }
            }

            @Override
            public void onError(String s) {

            }
        });
    }

    /**
     * Stops with a toast if WeChat is missing. is_wx_apppay 0 together with a non-empty
     * xiaochengxu opens the mini program instead; otherwise it pays in-app with the fields inside
     * "str".
     */
    private void WxPay(JSONObject unifiedOrder, boolean sandPay, JSONObject jsonObject) {
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(getContext(), "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }

        is_wx_apppay = unifiedOrder.optInt("is_wx_apppay");
        String xiaochengxu = unifiedOrder.optString("xiaochengxu");
        if (is_wx_apppay == 0 && !TextUtils.isEmpty(xiaochengxu)) {
            wxXiaoCX(xiaochengxu);
            return;
        }
        try {
            // "str" holds JSON text, not a nested object, so it is parsed before the fields are
            // read.
            unifiedOrder = new JSONObject(unifiedOrder.optString("str"));
            PayReq request = new PayReq();

            request.appId = unifiedOrder.optString("appid");
            request.partnerId = unifiedOrder.optString("partnerid");
            request.prepayId = unifiedOrder.optString("prepayid");
            request.packageValue = "Sign=WXPay";
            request.nonceStr = unifiedOrder.optString("noncestr");
            request.timeStamp = unifiedOrder.optString("timestamp");
            request.sign = unifiedOrder.optString("sign");
            // The payment outcome is not returned here; result codes are handled in receiveEvent.
            wxApi.sendReq(request);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        super.receiveEvent(event);
        switch (event.getCode()) {
            case 30001: //支付成功
                TfUtils.showModal(getContext(), "提示", "支付成功", "确定", () -> {
                    initUser();
                });
                break;
            case 30002: //支付失败
                TfUtils.showModal(getContext(), "提示", "支付失败", "确定", () -> {
                });
                break;
            case 30003: //支付取消
                TfUtils.showModal(getContext(), "提示", "用户取消", "确定", () -> {
                });
                break;
        }
    }

    /**
     * Launches a mini program described by a cashier OrderInfo. The order fields plus the UID are
     * appended to the page path as URL parameters, after token_id and the order API address. The
     * mini program type arrives as a string, and Integer.parseInt throws NumberFormatException if
     * it is not numeric.
     */
    public static void startWxpay(Context context, OrderInfo orderInfo, JSONObject jsonObject) {
        String AppId = orderInfo.getWxAppId();
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, AppId);
        iwxapi.registerApp(AppId);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = orderInfo.getGhOriId();
        try {
            jsonObject.put("uid", Constants.UID);
        } catch (Exception e) {

        }
        req.path = orderInfo.getPathUrl() + "token_id=" + orderInfo.getTokenId() + "&api=https://api.payapp.example/api/Wallet/setVipOrder&" + TfUtils.convertToURLParams(jsonObject);
        LogUtil.d("req.path", req.path);
        req.miniprogramType = Integer.parseInt(orderInfo.getMiniProgramType());

        iwxapi.sendReq(req);
    }

    /**
     * When "web" is "1", the "str" value is a URL that loads in the embedded WebView and is
     * remembered for the onResume check. Otherwise "str" is an order string for the Alipay SDK,
     * whose result is posted to mHandler.
     */
    public void payV2(JSONObject data) {
        String web = data.optString("web");
        String payStr = data.optString("str");
        if (web.equals("1")) {
            zhifuUrl = payStr;
            webOrderNum = data.optString("order_num");
            binding.webview.setWebViewClient(new MyWebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (!url.startsWith("alipays://") && !url.startsWith("alipay://")) {
                        if (url.startsWith("intent://")) {
                            try {
                                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                // Clearing the component and selector means the parsed intent
                                // resolves like a browsable link, not by a named component.
                                intent.setComponent(null);
                                intent.setSelector(null);
                                startActivity(intent);
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                            return true;
                        }
                        return false;
                    }
                    LogUtil.d("tfgg", url);
                    return true;
                }
            });
            // The payment page gets JavaScript, DOM storage and a fixed mobile Chrome user agent.
            binding.webview.getSettings().setJavaScriptEnabled(true);
            binding.webview.getSettings().setDomStorageEnabled(true);
            binding.webview.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10; SM-G975F) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/89.0.4389.105 Mobile Safari/537.36");
            binding.webview.loadUrl(payStr);


            // This dialog is hidden by onPause when the user leaves the screen, or later by
            // queryAliPay's callbacks.
            showDialog();
        } else {
            Log.i("msp", data.toString());
            Runnable payRunnable = () -> {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(getActivity());
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(payStr, true);
                Log.i("msp", result.toString());
                // PayTask.payV2 blocks the worker thread; its result map goes to mHandler so the
                // UI is updated on the main thread.
                Message msg = new Message();
                msg.obj = result;
                mHandler.sendMessage(msg);
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }

    }

    //检查支付是否成功
    private Handler mHandler = new Handler() {
        // Wraps the SDK result map in PayResult; status 9000 shows success and reloads, and any
        // other status shows the failure modal.
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                TfUtils.showModalSuccess(getContext(), "支付成功", dialog -> {

                });
                // initData refreshes the user and refetches plans, which rebuilds the cards and
                // resets the selection to the first plan.
                initData();
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                TfUtils.showModalError(getContext(), "支付失败:");
            }
        }
    };


    /**
     * Renders the plan's rich content into the fuwenben TextView; tapping an image opens a preview
     * of all the content's images at the tapped position, with the download button hidden.
     */
    private void initFuWenBen(String fuwenben) {
        TextView vFuWenBen = binding.fuwenben;
        RichText.from(fuwenben)
                .bind(vFuWenBen)
                .imageClick((imageUrls, position) -> {
                    ImagePreview.getInstance()
                            .setContext(getActivity())
                            .setIndex(position)
                            .setImageList(imageUrls)
                            .setShowDownButton(false)
                            .start();
                }).into(vFuWenBen);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the RichText.initCacheDir call in initView, releasing RichText resources when
        // the fragment is destroyed.
        RichText.recycle();
    }

    @Override
    protected void onCustomStyle(Style style) {
        super.onCustomStyle(style);
        //设置状态栏样式
        style.setStatusBarStyle(BarStyle.LightContent);

    }

    /**
     * Opens the mini program whose original id came from the server, passing channel 3, the
     * selected plan's price, id and product_id, the order API address and the UID in the page
     * path. For example, price 30, id 5 and an empty product_id give money=30&pid=5&product_id= in
     * that path.
     */
    private void wxXiaoCX(String xiaochengxu) {
        String path = String.format("pages/zf/index?pay_type=3&money=%s&pid=%s&product_id=%s&api=https://api.payapp.example/api/Wallet/setVipOrder&uid=%s",
                list1.get(current).getPrice(),
                list1.get(current).getId(),
                list1.get(current).getProduct_id(),
                Constants.UID);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = xiaochengxu; // 填小程序原始id
        req.path = path;                  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        wxApi.sendReq(req);
    }
}
