/*
 * Keeps clicked links loading inside the same WebView.
 */
package com.lordalia.chatproject.util;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebViewClient extends WebViewClient {
    /**
     * @param view
     * @param url
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url); //使用H5本身进行页面跳转
        // Returning true tells WebView this method already handled the load.
        return true;
    }


}
