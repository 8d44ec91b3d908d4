/*
 * Exposes two methods that page JavaScript can call once this object is added to a WebView: one
 * logs and toasts a given source string, the other closes the held Activity.
 */
package com.lordalia.chatproject.web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ToastUtil;

public class MyJavascriptInterface {
    private Activity activity;

    public MyJavascriptInterface(){

    }

    public MyJavascriptInterface(Activity activity){
        this.activity = activity;
    }

    @JavascriptInterface
    public void playVideo(String src){
        LogUtil.e("---src",src);
        ToastUtil.showToast(src);
    }

    /**
     * Relies on the Activity passed to the one-argument constructor.
     */
    @JavascriptInterface
    public void finishPage(){
        ToastUtil.showToast("finishPage");
        activity.finish();
    }
}
