/*
 * Shows a web page inside a fragment under a navigation bar, and links the page to native
 * features: .mp4 links open in VideoFragment, image file inputs go to a native multi-image picker,
 * and a script object named "Android" lets the page close the fragment. onCreate reads url and
 * title from the arguments Bundle. initView then wires the clients, the settings and the script
 * object before the first loadUrl. A pending file chooser callback is kept in uploadMessageAboveL.
 * It is cleared when the picked Uris are delivered or, if still unanswered, when the fragment
 * resumes. The back key and the bar's back button step back through page history before leaving.
 */
package com.lordalia.chatproject.web;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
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

public class WebXiaoZhuFragment extends LazyLoadViewBindingFragment<FmOtherWebBinding> {

    /**
     * Address loaded at the end of initView; read from the arguments in onCreate.
     */
    private String url;
    private String title = "";
    /**
     * Holds the WebView's file chooser callback while a pick is pending, and is null otherwise.
     * The callback must be answered once, so every path that answers it also sets this field back
     * to null.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    private String article_key;

    /**
     * The Bundle is filled after setArguments, which still works because the fragment keeps that
     * same Bundle object and only reads it later in onCreate. No title key is stored here.
     */
    public static WebXiaoZhuFragment newInstance(String url) {
        Bundle args = new Bundle();
        WebXiaoZhuFragment fragment = new WebXiaoZhuFragment();
        fragment.setArguments(args);
        args.putString("url", url);
        return fragment;
    }

    public static WebXiaoZhuFragment newInstance(String title, String url) {
        Bundle args = new Bundle();
        WebXiaoZhuFragment fragment = new WebXiaoZhuFragment();
        fragment.setArguments(args);
        args.putString("title", title);
        args.putString("url", url);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, url stays null and title keeps its empty default. With the
        // one-argument factory, getString returns null for the missing title key, so title becomes
        // null.
        final Bundle args = getArguments();
        if (args != null) {
            url = args.getString("url");
            title = args.getString("title");
        }
    }

    @Override
    protected FmOtherWebBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FmOtherWebBinding.inflate(inflater, container, false);
    }

    /**
     * Built in initView; besides choosing files, it writes the title reported by the page into the
     * navigation bar.
     */
    private H5FaceWebChromeClientNew webChromeClient;

    @Override
    public void initView(View v) {
        // The view passed in is not used; the private initView reaches the layout through binding.
        initView();
    }

    @Override
    public void initData() {


    }

    @Override
    protected void initEvent() {
    }


    private void initView() {
        binding.navigationBar.setTitle(title);
        binding.navigationBar.setOnClickBackListener(new NavigationBar.OnClickBackListener() {
            @Override
            public void onClickBack() {
                goBack();
            }
        });
        binding.tfWebview.setWebViewClient(new MyWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean flag = false;

                // Links ending in ".mp4" open in VideoFragment instead of this page. Returning
                // true tells the WebView the load was handled. Every other URL is loaded into the
                // same view, which handles it too.
                if (url.endsWith(".mp4")) {
                    presentFragment(VideoFragment.newInstance(url), 0);
                    flag = true;
                } else {
                    view.loadUrl(url);
                    flag = true;
                }
                return flag;
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Only when LogUtil.isNeedLog is set is the user told of a certificate error; either
                // way the page is not loaded, as MyWebViewClient's own handling does otherwise.
                if (LogUtil.isNeedLog) {
                    DialogUtil.showDialog(activity,
                            "网站证书存在风险，已停止加载", new ResultCallBack<String>() {
                                @Override
                                public void onSuccess(String msg) {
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
        // The listener replaces the title taken from the arguments with the one the page reports.
        webChromeClient = new H5FaceWebChromeClientNew(activity, new H5FaceWebChromeClientNew.SetTitleListener() {
            @Override
            public void set(String title) {
                binding.navigationBar.setTitle(title);
            }
        }) {
            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                if (fileChooserParams != null
                        && fileChooserParams.getAcceptTypes() != null
                        && fileChooserParams.getAcceptTypes().length > 0
                        && "image/*".equals(fileChooserParams.getAcceptTypes()[0])) {
                    uploadMessageAboveL = filePathCallback;
                    choosePhoto();
                    return true;
                }
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        };
        binding.tfWebview.setWebChromeClient(webChromeClient);
        //配置 WebView
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(binding.tfWebview, activity.getApplicationContext());
        // The clients, the settings and this script object are all in place before the following
        // loadUrl, so the first page already sees them; page scripts call
        // window.Android.finishPage() to close the fragment.
        binding.tfWebview.addJavascriptInterface(new MyJavascriptInterface(), "Android");
        //加载
        binding.tfWebview.loadUrl(url);
    }

    /**
     * Used by the bar's back button: it steps back through page history and removes the fragment
     * only when no history is left.
     */
    private void goBack() {
        if (binding.tfWebview.canGoBack()) {
            binding.tfWebview.goBack();
        } else {
            dismissFragment();
        }
    }

    /**
     * Runs a script in the page and drops its result, since no callback is given.
     */
    private void loadJs(String script) {
        binding.tfWebview.evaluateJavascript(script, null);
    }

    /**
     * Picked images reach the page only through onCompleteUri, which hands the Uris to the pending
     * callback. onComplete, which receives path strings, only logs how many there are.
     */
    private void choosePhoto() {
        ImagePickerUtils.showImagePicker(activity, 9, new ImagePickerUtils.OnImagePickerListener() {
            @Override
            public void onComplete(ArrayList<String> list) {
                LogUtil.e("choosePhoto", list.size() + "");

            }

            @Override
            public void onCompleteUri(ArrayList<Uri> list) {
                ImagePickerUtils.OnImagePickerListener.super.onCompleteUri(list);
                // onResume may already have answered the callback with null, so the field is
                // checked before delivering.
                if (uploadMessageAboveL != null) {
                    onActivityResultAboveL(list.toArray(new Uri[0]));
                }
            }
        });

    }

    /**
     * The caller must make sure uploadMessageAboveL is non-null. An empty pick passes an empty
     * array to the page.
     */
    private void onActivityResultAboveL(Uri[] uris) {
        uploadMessageAboveL.onReceiveValue(uris);
        uploadMessageAboveL = null;
    }

    /**
     * A null value tells the WebView the chooser was cancelled, so the page's file input can be
     * used again.
     */
    private void cancelFileUploadCallBack() {
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    @Override
    protected boolean onBackPressed() {
        // The back key is used up while page history remains; otherwise the base fragment decides.
        if (binding.tfWebview.canGoBack()) {
            binding.tfWebview.goBack();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any chooser request still unanswered when the fragment returns to the foreground is
        // cancelled here.
        cancelFileUploadCallBack();
    }


    class MyJavascriptInterface {
        public MyJavascriptInterface() {
        }

        @JavascriptInterface
        public void finishPage() {
            // Script-bridge methods run on a WebView thread rather than the main thread, so the
            // dismissal is posted to the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissFragment();
                }
            });
        }


    }

}
