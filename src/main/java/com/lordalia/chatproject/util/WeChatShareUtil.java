/*
 * Shares a web page link to WeChat through its Open SDK. A single static IWXAPI is created and
 * registered on first use. The code then checks that the WeChat package is installed and builds a
 * web page message with an optional 100x100 PNG thumbnail. It sends the message to either a chat
 * or the timeline scene.
 */
package com.lordalia.chatproject.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.lordalia.chatproject.base.Constants;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class WeChatShareUtil {

    private static final int SHARE_SCENE_SESSION = 0;
    private static final int SHARE_SCENE_TIMELINE = 1;
    private static final int SHARE_TYPE_WEBPAGE = 0;
    private static final int SHARE_TYPE_IMAGE = 1;
    private static final String APP_ID = Constants.wx_pay_appid;
    /**
     * Created once from the application context and reused for every share.
     */
    private static IWXAPI wxApi;

    public static void shareUrlToWeChatFriend(Context context, String url,String title,
                                              String description, Bitmap thumb, boolean isFriend) {
        // Registration happens before the install check, so it runs even when WeChat is missing.
        if (wxApi==null) {
            wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
            // 将应用的appId注册到微信
            wxApi.registerApp(APP_ID);
        }

        if (!isWeChatInstalled(context)){
            Toast.makeText(context,"请安装微信客户端",Toast.LENGTH_SHORT).show();
            return;
        }

        // 初始化一个WXWebpageObject对象
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;

        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = description;

        if (thumb != null) {
            Bitmap bmp = thumb;
            // createScaledBitmap can return the source itself when it is already 100x100. The copy
            // is recycled only when it is a new bitmap; the caller's bitmap is never recycled
            // here.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, true);
            msg.thumbData = bitmapToByteArray(thumbBmp, thumbBmp != bmp);
        }

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Gives the request a "webpage" tag followed by the current time in milliseconds.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        if (isFriend)
            req.scene = SendMessageToWX.Req.WXSceneSession;
        else
            req.scene = SendMessageToWX.Req.WXSceneTimeline;

        wxApi.sendReq(req);
    }

    private static String buildTransaction(final String type) {
        // A null or empty type gives just the millisecond timestamp.
        return TextUtils.isEmpty(type) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    public static boolean isWeChatInstalled(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        try {
            // The package lookup throwing NameNotFoundException is how absence is detected.
            packageManager.getPackageInfo("com.tencent.mm",
                    PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static byte[] bitmapToByteArray(final Bitmap thumb, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. The bitmap can be recycled
        // right after, because its bytes are already in the stream.
        thumb.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            thumb.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

}
