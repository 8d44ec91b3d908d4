/*
 * Shows one article in a WebView under a navigation bar with a back button. Its arguments carry a
 * title and either a numeric article id or a string key. onCreate reads them, and onViewCreated
 * sets up the bar and starts the request, using GetArticleContent when the key is non-empty and
 * GetArticle by id otherwise. getHtmlData wraps the content of a successful reply into a full page
 * that fits images to the screen and makes them clickable. The WebView client sends image links to
 * the image viewer and loads other links in the same WebView, and both back paths close the
 * fragment.
 */
package com.lordalia.chatproject.TfFragment.Settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.BaseFragment;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.entity.ArticleBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.ImageUtils;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.view.NavigationBar;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleFragment extends BaseFragment {

    /**
     * Root view from onCreateView, kept so the request callbacks can find the WebView after the
     * reply arrives.
     */
    private View view;
    private NavigationBar navigation_bar;
    private WebView tf_webview;

    private String Title;
    /**
     * An empty key selects the id-based request; a non-empty key wins even when an id is also set.
     */
    private String article_key = "";
    private int article_id = 0;

    /**
     * No key is stored here, so onCreate reads it as an empty string and the id path is used.
     */
    public static ArticleFragment newInstance(String title, int id) {
        Bundle args = new Bundle();
        ArticleFragment fragment = new ArticleFragment();
        args.putString("title", title);
        args.putInt("article_id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No id is stored here, so onCreate reads it as 0, and the non-empty key selects the key path.
     */
    public static ArticleFragment newInstance(String title, String article_key) {
        Bundle args = new Bundle();
        ArticleFragment fragment = new ArticleFragment();
        args.putString("title", title);
        args.putString("article_key", article_key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no arguments at all, Title stays null. The reply handlers treat a null title
            // like an empty one and show the article's own title.
            Title = arguments.getString("title", "");
            article_id = arguments.getInt("article_id", 0);
            article_key = arguments.getString("article_key", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fm_article, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView starts the request, so it must run after onCreateView has set the view field
        // that the callbacks use.
        initView(view);
        initClick(view);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    private void initClick(View view) {
    }

    private void initView(View view) {
        navigation_bar = (NavigationBar) view.findViewById(R.id.navigation_bar);
        // The title shown now is replaced by the article's own title when the reply arrives, but
        // only if this one is empty.
        navigation_bar.setTitle(Title);
        navigation_bar.setOnClickBackListener(new NavigationBar.OnClickBackListener() {
            @Override
            public void onClickBack() {
                closeFragment();
            }
        });
        GetArticle();
    }


    private void GetArticle() {

        // 没读取到内容之前先显示加载动画
        showDialog();
        // The loading dialog opened above is closed in both callbacks of either request.
        JSONObject jsonObject = new JSONObject();
        // 实例化网络请求参数
        if (!article_key.equals("")) {
            try {
                jsonObject.put("key", article_key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ServerApi.getInstance(getContext()).GetArticleContent(this, jsonObject, new OnResponseListener<BasicResponse<ArticleBean>>() {
                @Override
                public void onSucceed(BasicResponse<ArticleBean> response, String flag) {
                    hiddenDialog();
                    LogUtil.d("tfgg", response.getData().getContent());
                    tf_webview = (WebView) view.findViewById(R.id.tf_webview);
                    // A title passed in takes priority; the server's title is used only when none
                    // was given.
                    navigation_bar.setTitle((Title == null || Title.equals("")) ? response.getData().getTitle() : Title);
                    tf_webview.getSettings().setJavaScriptEnabled(true);

                    tf_webview.loadData(getHtmlData(response.getData().getContent()), "text/html; charset=UTF-8", null);
                    tf_webview.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Only links ending in .png, .jpg, .jpeg or .gif open the image
                            // viewer, with the text after "imageclick:" when present, e.g.
                            // "imageclick:a.png" gives "a.png", otherwise with the whole link.
                            // Returning true keeps the WebView from loading the link.
                            if (url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".jpeg") || url.endsWith(".gif")) {
                                LogUtil.d("img", url);
                                ImageUtils.getInstance().showLargeImage(getContext(), Collections.singletonList(url.contains("imageclick:") ? url.split("imageclick:")[1] : url), 0, view);
                                return true;
                            } else {
                                view.loadUrl(url);
                                return true;
                            }
                        }
                    });
                }

                @Override
                public void onFail(String flag) {
                    ToastUtil.showToast(flag);
                    hiddenDialog();
                }
            }, true);

        } else {
            // Unlike the key path, this path also turns on DOM storage and sets a fixed mobile
            // browser user agent before loading.
            ServerApi.getInstance(getContext()).GetArticle(this, article_id, new OnResponseListener<BasicResponse<ArticleBean>>() {
                @Override
                public void onSucceed(BasicResponse<ArticleBean> response, String flag) {
                    hiddenDialog();
                    LogUtil.d("tfgg", response.getData().getContent());
                    tf_webview = (WebView) view.findViewById(R.id.tf_webview);
                    navigation_bar.setTitle((Title == null || Title.equals("")) ? response.getData().getTitle() : Title);
                    tf_webview.getSettings().setJavaScriptEnabled(true);
                    tf_webview.getSettings().setDomStorageEnabled(true);
                    tf_webview.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10; SM-G975F) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/89.0.4389.105 Mobile Safari/537.36");
                    tf_webview.loadData(getHtmlData(response.getData().getContent()), "text/html; charset=UTF-8", null);
                    tf_webview.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Image links are handled the same way as in the key path above.
                            if (url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".jpeg") || url.endsWith(".gif")) {
                                LogUtil.d("img", url);
                                ImageUtils.getInstance().showLargeImage(getContext(), Collections.singletonList(url.contains("imageclick:") ? url.split("imageclick:")[1] : url), 0, view);
                                return true;
                            } else {
                                // Other links are loaded by this WebView itself; returning true
                                // keeps the default handling from loading them a second time.
                                view.loadUrl(url);
                                return true;
                            }
                        }
                    });
                }

                @Override
                public void onFail(String flag) {
                    // The failure flag is shown as a toast, and the page stays blank.
                    ToastUtil.showToast(flag);
                    hiddenDialog();
                }
            });
        }
    }

    /**
     * Builds the page given to loadData. It has a head with a device-width viewport that turns off
     * zoom and a style capping every image at the screen width, then the content, then a script
     * that makes each tapped image navigate to "imageClick:" plus its source. For example, content
     * "50% #1" comes out as "50%25 %231", which loadData reads back as the original characters.
     */
    @NonNull
    private String getHtmlData(String content) {
        String head = "<html><head>" + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " + "<style>img{max-width: 100%; width:auto; height:auto;}</style>" + "</head><body>";
        String js = "</body><script>alert('222');" +
                "var images = document.getElementsByTagName('img');" + "for (var i = 0; i < images.length; i++) {" + "   images[i].onclick = function() {" + "       window.location.href = 'imageClick:' + this.src;" + "   };" + "}" + "</script></html>";
        // Without an encoding loadData reads the text as a URL, so "%" and "#" are escaped.
        return (head + content + js).replace("%", "%25").replace("#", "%23");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared Constants.OtherActivityFragShow flag whenever this fragment's view is
        // torn down.
        Constants.OtherActivityFragShow = false;
    }


    /**
     * A back press closes this fragment, as the navigation bar's back button does, and returns
     * true.
     */
    @Override
    protected boolean onBackPressed() {
        closeFragment();
        return true;
    }

}
