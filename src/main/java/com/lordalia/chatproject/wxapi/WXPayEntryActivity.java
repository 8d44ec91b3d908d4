/*
 * Receives results returned through the SDK for this app id, posts them as EventBus codes and
 * closes. onCreate and onNewIntent pass the current intent to api.handleIntent, which calls
 * onResp.
 */
package com.lordalia.chatproject.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.LogUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.wx_pay_appid);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent when this instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.d(TAG, "onReq:" + baseReq.openId);
    }

    //(-1：失败，0 成功)
    @Override
    public void onResp(BaseResp resp) {
        LogUtil.d(TAG, "onResp onPayFinish, errCode = " + resp.errCode);
        // Only responses of type 5 post an event: ERR_OK posts 30001, ERR_USER_CANCEL posts 30003
        // and ERR_COMM posts 30002. Other errCodes and other types post nothing.
        if (resp.getType() == 5) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    EventBusUtil.sendEvent(30001);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    EventBusUtil.sendEvent(30003);
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    EventBusUtil.sendEvent(30002);
                    break;
                default:
                    break;
            }
        }
        // Runs for every response, so the activity closes whether or not an event was posted.
        finish();
    }
}
