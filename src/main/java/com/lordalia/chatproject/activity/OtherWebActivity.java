/*
 * Displays one web page whose URL comes from the "url" extra, with the page's own title shown in
 * the navigation bar once it arrives. onCreate sets the layout by resource id, wires views with
 * findViewById and then loads the URL. Link taps inside the page are consumed without navigating,
 * so the WebView stays on the first page. Certificate errors cancel loading behind a dialog when
 * LogUtil.isNeedLog is set, and otherwise go to MyWebViewClient.
 */
package com.lordalia.chatproject.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.BaseActivity;
import com.lordalia.chatproject.databinding.FmOtherWebBinding;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.MyWebViewClient;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.view.NavigationBar;

public class OtherWebActivity extends BaseActivity<FmOtherWebBinding> {

    private NavigationBar navigation_bar;
    private WebView tf_webview;
    private View view;
    private String title;
    String url;
    private String article_key;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views below are looked up with findViewById on this layout rather than through the
        // binding.
        setContentView(R.layout.fm_other_web);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        LogUtil.e(getClass().getName(), url);
        initView();
    }

    @Override
    protected FmOtherWebBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return FmOtherWebBinding.inflate(layoutInflater);
    }

    private void initView() {
        navigation_bar = findViewById(R.id.navigation_bar);
        navigation_bar.setOnClickBackListener(new NavigationBar.OnClickBackListener() {
            @Override
            public void onClickBack() {
                finish();
            }
        });
        tf_webview = findViewById(R.id.tf_webview);
        tf_webview.setWebViewClient(new MyWebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // When isNeedLog is set, both dialog buttons cancel the request, so the page stops
                // either way; otherwise handling is left to MyWebViewClient.
                if (LogUtil.isNeedLog) {
                    DialogUtil.showDialog(OtherWebActivity.this, "网站证书存在风险，已停止加载", new ResultCallBack<String>() {
                        @Override
                        public void onSuccess(String result) {
                            //点击确定
                            handler.cancel();
                        }

                        @Override
                        public void onFailed(String e) {
                            //点击取消
                            handler.cancel();
                        }
                    });
                } else{
                    super.onReceivedSslError(view, handler, error);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true tells WebView the app handles the URL, and since nothing opens
                // it, tapped links have no effect.
                return true;
            }
        });

        tf_webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The bar shows the document title reported by the WebView.
                navigation_bar.setTitle(title);
            }
        });
        // Loads the extra as given; the navigation callbacks above apply to everything this page
        // loads afterwards.
        tf_webview.loadUrl(url);
    }



}
