/*
 * Shows a web page inside a lazy-loading fragment, with the title and url taken from the fragment
 * arguments in onCreate and used when initView sets up the navigation bar and WebView. Links
 * ending in ".mp4" open in a VideoFragment, while every other link loads in the same WebView. When
 * the page asks for a file, an image picker serves it. The pending WebView callback stays in
 * uploadMessageAboveL until picked Uris are delivered, or until the fragment resumes and it is
 * answered with null.
 */
package com.lordalia.chatproject.web;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cwsky.multiimagepicker.utils.ImagePickerUtils;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmOtherWebBinding;
import com.lordalia.chatproject.fragment.personal.VideoFragment;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.MyWebViewClient;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.view.NavigationBar;

import java.util.ArrayList;

public class WebFragment extends LazyLoadViewBindingFragment<FmOtherWebBinding>{
    private String title = "";
    private String url;
    private String article_key;

    /**
     * With this overload no title is stored, so onCreate reads null for it and replaces the ""
     * default.
     */
    public static WebFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        WebFragment fragment = new WebFragment();
        fragment.setArguments(bundle);
        bundle.putString("url", url);
        return fragment;
    }
    public static WebFragment newInstance(String title, String url) {
        Bundle bundle = new Bundle();
        WebFragment fragment = new WebFragment();
        fragment.setArguments(bundle);
        bundle.putString("title", title);
        bundle.putString("url", url);
        return fragment;
    }

    /**
     * The arguments are read here, before initView uses title and url.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("url");
            title = bundle.getString("title");
        }
    }
    @Override
    protected FmOtherWebBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FmOtherWebBinding.inflate(inflater,parent,false);
    }

    @Override
    public void initView(View view) {
        initView();
    }



    @Override
    protected void initEvent() {

    }

    @Override
    public void initData() {

    }

    /**
     * The settings are applied before the clients are set and loadUrl is called, so the first load
     * already runs with JavaScript and DOM storage on.
     */
    private void initView() {
        binding.navigationBar.setTitle(title);
        binding.navigationBar.setOnClickBackListener(new NavigationBar.OnClickBackListener() {
            @Override
            public void onClickBack() {
                dismissFragment();
            }
        });
        initWebView(binding.tfWebview);
        binding.tfWebview.setWebViewClient(new MyWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.endsWith(".mp4")){
                    presentFragment(VideoFragment.newInstance(url), 0);
                    return true;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // When LogUtil.isNeedLog is set, the user is told of the certificate error; either
                // way the page is not loaded, as MyWebViewClient's handling does otherwise.
                if (LogUtil.isNeedLog) {
                    DialogUtil.showDialog(activity, "网站证书存在风险，已停止加载", new ResultCallBack<String>() {
                        @Override
                        public void onSuccess(String result) {
                            handler.cancel();
                        }

                        @Override
                        public void onFailed(String msg) {
                            handler.cancel();
                        }
                    });
                } else {
                    super.onReceivedSslError(view, handler, error);
                }
            }
        });
        binding.tfWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                choosePhoto();
                return true;
            }

            // The page's own title replaces the one passed in the arguments.
            @Override
            public void onReceivedTitle(WebView view, String strTitle) {
                super.onReceivedTitle(view, strTitle);
                binding.navigationBar.setTitle(strTitle);
            }
        });
        binding.tfWebview.loadUrl(url);
    }

    /**
     * Wide viewport with overview mode fits the page width to the screen. Pinch zoom is allowed
     * while the on-screen zoom buttons are hidden, and text zoom is pinned at 100 percent.
     */
    private void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setSaveFormData(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        //设置 缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setTextZoom(100);
    }



    /**
     * Runs the script in the current page and discards its result, since no callback is given.
     */
    private void loadJs(String js) {
        binding.tfWebview.evaluateJavascript(js, null);
    }

    /**
     * Non-null only between onShowFileChooser and the moment the page is answered.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    private void choosePhoto() {
        // Allows up to 9 images. Only the Uri result reaches the page, while the path list is just
        // logged.
        ImagePickerUtils.showImagePicker(activity, 9, new ImagePickerUtils.OnImagePickerListener() {
            @Override
            public void onComplete(ArrayList<String> pathImgList) {
                LogUtil.e("choosePhoto", pathImgList.size() + "");
            }

            @Override
            public void onCompleteUri(ArrayList<Uri> list) {
                ImagePickerUtils.OnImagePickerListener.super.onCompleteUri(list);
                // The check guards against the callback having already been answered with null by
                // onResume.
                if (uploadMessageAboveL != null) {
                    onActivityResultAboveL(list.toArray(new Uri[0]));
                }
            }
        });
    }

    /**
     * The field is cleared after answering so each WebView callback receives exactly one value.
     */
    private void onActivityResultAboveL(Uri[] results) {
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * Sending null tells the WebView the choice was cancelled, so the page can open the chooser
     * again.
     */
    private void cancelFileUploadCallBack() {
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any file request still pending when the fragment resumes is answered as cancelled.
        cancelFileUploadCallBack();
    }
}
