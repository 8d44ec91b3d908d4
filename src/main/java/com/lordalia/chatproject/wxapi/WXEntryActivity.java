/*
 * Receives the callbacks the SDK delivers through intents, turns them into app-wide EventBus
 * events, and then closes. onCreate and onNewIntent both pass the current intent to
 * api.handleIntent, which calls onReq or onResp on this activity. onResp separates share results,
 * mini-program results and the remaining results, such as login authorization. Every branch ends
 * with finish().
 */
package com.lordalia.chatproject.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.LogUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before handleIntent is called, and is kept in a field so onNewIntent can
        // reuse it.
        api = WXAPIFactory.createWXAPI(this, Constants.wx_pay_appid, false);
        // An exception while handling the launch intent is printed instead of crashing the
        // activity.
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent being handled when the running
        // instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.d(TAG, "onReq:" + baseReq.openId);
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.d(TAG, "resp.getType()" + resp.getType());
        LogUtil.d(TAG, "onResp openId = " + resp.openId);
        LogUtil.d(TAG, "onResp transaction = " + resp.transaction);
        LogUtil.d(TAG, "onResp errStr = " + resp.errStr);
        LogUtil.d(TAG, "onResp errCode = " + resp.errCode);
        //分享回调
        if (resp.getType() == 2) {
            finish();
            return;
        }
        //小程序回调
        if (resp.getType() == 19) {
            // Type 19 responses are read as WXLaunchMiniProgram.Resp; a null extMsg becomes "" and
            // falls to the default branch.
            WXLaunchMiniProgram.Resp response = (WXLaunchMiniProgram.Resp) resp;
            String msgData = response.extMsg == null ? "" : response.extMsg;
            // Only "0000" or "adaCode=1" post 30001. "9999", "adaCode=2" and any other string,
            // such as "" or "adaCode=3", post 30002. These are the same codes WXPayEntryActivity
            // posts for ERR_OK and ERR_COMM.
            switch (msgData) {
                case "9999":
                case "adaCode=2":
                    EventBusUtil.sendEvent(30002);
                    break;
                case "0000":
                case "adaCode=1":
                    EventBusUtil.sendEvent(30001);
                    break;
                default:
                    EventBusUtil.sendEvent(30002);
            }
            finish();
            return;
        }
        // Remaining responses are sorted by errCode. With ERR_OK the response is read as a
        // SendAuth.Resp, and its code is passed on in a MessageEvent with code 101014. Every other
        // errCode closes the activity without posting anything.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                SendAuth.Resp resp1 = (SendAuth.Resp) resp;
                String code = resp1.code;
                MessageEvent event = new MessageEvent<>();
                event.setData(code);
                event.setCode(101014);
                EventBusUtil.sendEvent(event);
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                finish();
                break;
            case BaseResp.ErrCode.ERR_COMM:
                finish();
                break;
            default:
                finish();
        }
    }

    /**
     * The WeakReference lets the activity be garbage collected even while the handler or its
     * queued messages are still referenced.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<WXEntryActivity> wxEntryActivityWeakReference;

        public MyHandler(WXEntryActivity wxEntryActivity) {
            this.wxEntryActivityWeakReference = new WeakReference<WXEntryActivity>(wxEntryActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            }
        }
    }
}
