/*
 * Debug screen whose buttons each run one isolated experiment: HTTP requests through the app's
 * helpers, gallery picking with FFmpeg video compression and file upload, device-risk token
 * lookup, sensitive-text checks, cache sizing and clearing, and jumps to other screens. initView
 * builds the title, fires an index-data request and attaches nearly all click handlers and the
 * image picker. initData renders rich text and loads an SVGA animation, and initEvent adds the
 * Glide disk-cache clear. Shared state sits in fields: the handler, two timers, the cached user
 * and the isLast paging flag. onDestroyView cancels requests tagged with TAG and the 5-second
 * timer; most results only reach the log or a toast.
 */
package com.lordalia.chatproject.test;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.cwsky.multiimagepicker.callback.OnImageUploadListener;
import com.cwsky.multiimagepicker.callback.OnMultPickerImageListener;
import com.cwsky.multiimagepicker.utils.GlideEngine;
import com.cwsky.multiimagepicker.utils.SizeUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.TfFragment.MyRenZheng.ShiMingFragment;
import com.lordalia.chatproject.activity.LoginSmsActivity;
import com.lordalia.chatproject.activity.MaintenanceActivity;
import com.lordalia.chatproject.activity.SVGAActivity;
import com.lordalia.chatproject.activity.SplashFragment;
import com.lordalia.chatproject.adapter.PersonalTagAdapter;
import com.lordalia.chatproject.adapter.StringAdapter;
import com.lordalia.chatproject.base.AppManager;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.call.FloatVIewTestActivity;
import com.lordalia.chatproject.chatbrv.ChatMultiItemEntity;
import com.lordalia.chatproject.databinding.ActvityTestBinding;
import com.lordalia.chatproject.entity.IndexDataBean;
import com.lordalia.chatproject.entity.SettingsBean;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;
import com.lordalia.chatproject.fragment.personal.CompleteUserInfoFragment;
import com.lordalia.chatproject.fragment.personal.VideoFragment;
import com.lordalia.chatproject.im.ChatIMUtil;
import com.lordalia.chatproject.network.HttpUtils;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.encrypt.BASE64Decoder;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.permission.PermissionUtils;
import com.lordalia.chatproject.test.team.TeamChooseTestFragment;
import com.lordalia.chatproject.update.UpdateDialogFragment;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.CrashUtil;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.ImageUtils;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.NetWorkUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.SPUtils;
import com.lordalia.chatproject.util.StringUtil;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.util.Utils;
import com.lordalia.chatproject.view.FloatOnKeyboardLayout;
import com.lordalia.chatproject.view.TabDynamicGridLayout;
import com.lordalia.chatproject.view.bottomdialog.MaxHeightRecyclerView;
import com.lordalia.chatproject.web.WebFragment;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnUpdateListener;
import com.king.app.updater.util.AppUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.navigation.androidx.Style;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.mmkv.MMKV;
import com.tencent.turingfd.sdk.tianyu.RiskDetectResp;
import com.tencent.turingfd.sdk.tianyu.TuringRiskService;
import com.zzhoujay.richtext.CacheType;
import com.zzhoujay.richtext.RichText;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.drakeet.multitype.MultiTypeAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class TestFragment extends LazyLoadViewBindingFragment<ActvityTestBinding> {


    /**
     * Message what 2 hides the progress dialog and 3 shows it; any other value is ignored.
     * initView and the image picker also use this handler for delayed Runnables. The no-argument
     * constructor binds it to the looper of the thread that constructs the fragment.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    hiddenDialog();
                    break;
                case 3:
                    showDialog();
                    break;

            }
        }

    };


    /**
     * attachToParent is false because the container only supplies layout params here; whoever
     * receives the returned binding attaches its root.
     */
    @Override
    protected ActvityTestBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup container) {
        return ActvityTestBinding.inflate(layoutInflater, container, false);
    }


    private MultiTypeAdapter adapter;

    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetBehavior bottomSheetBehavior;
    private SVGAParser parser;
    private List<String> stringList;
    /**
     * The same address feeds both the inline preview decoded in initData and the "url" extra
     * handed to SVGAActivity when the preview is clicked.
     */
    private String svgaUrl = "https://media-a.example/774425af479bb092a6f84d090de84fa1.svga";
    private String svgaPicUrl = "https://media-a.example/5a4756e123a0c8727ba000e78ef86567.png";

    /**
     * Used as the log tag, as the tag of the delayed index request, and as the key that
     * onDestroyView passes to EasyHttp.cancel.
     */
    private String TAG = TestFragment.class.getSimpleName();

    private boolean isRecording = false;

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Paging flag for the C2C message test. It becomes true when a successful fetch reports a
     * non-empty error string. Once true it stays true, because the click returns before sending
     * another request that could fail and reset it.
     */
    boolean isLast = false;


    @SuppressLint("MissingPermission")
    @Override
    public void initView(View rootView) {
        binding.rlRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            }
        });

        // Fires the index-data request as soon as the view is built; the result is only logged.
        getIn();
        String versionName = "";
        // If the package lookup throws, versionName stays empty and the title shows only the label
        // and a tab.
        try {
            PackageInfo archiveInfo = AppUtils.getPackageInfo(activity);
            versionName = archiveInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        binding.nvTitle.setTitle("测试页面" + "\t" + versionName);

        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        // Size is summed recursively by getDirSize and rendered by formatSize. For example,
        // 3,670,016 bytes becomes "3.50 MB" on the clear-cache button.
        long glideCacheSize = getDirSize(Glide.getPhotoCacheDir(activity));
        String formatSize = formatSize(glideCacheSize);
        LogUtil.d("Glide Cache Size", formatSize);
        binding.tvClearGlide.setText("清除Glide缓存：" + formatSize);


        // isBackUnEnable is inherited, and this click only toggles it. Every click posts its own
        // reset, and the first reset to run clears the flag. Clicks at 0 s and 3 s therefore clear
        // it at 5 s, only 2 s after the second click.
        binding.tvBackTest.setOnClickListener(view -> {
            isBackUnEnable = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isBackUnEnable = false;
                }
            }, 5000);
        });

        binding.tvPhone2.setOnClickListener(view -> {
            // Copies the global push client id into the edit box so it can be read or copied.
            binding.editText.setText(Constants.PushCid);
        });

        binding.tvTest2.setOnClickListener(view -> {
            // Mutates the global UID that later requests and the complaint-page URL read. If it
            // were "42", one click makes it "421" and a second "4211".
            Constants.UID = Constants.UID + "1";
        });

        binding.tvTestTuringRisk.setOnClickListener(view -> {
            // Goes through the cache-first lookup below, so only the first call, or a call after
            // the cached openid is cleared, reaches the SDK and server.
            testTuringRisk(activity, new ResultCallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    LogUtil.e("testTuringRiskS", s);
                }

                @Override
                public void onFailed(String s) {
                    LogUtil.e("testTuringRiskF", s);
                }
            });
        });

        binding.tvBugly.setOnClickListener(view -> {
            // Sends a fixed message through the crash reporter without throwing anything.
            CrashUtil.reportCrash("tester20230821 16");
        });

        binding.tvBugly2.setOnClickListener(view -> {
            String str = null;
            str.toCharArray();
        });

        binding.tvUserInfoR.setOnClickListener(view -> {
            // true reads the stored user back from MMKV; the tvUserInfoW button below writes it.
            userInfo(true);
        });


        binding.tvDate.setOnClickListener(view -> {

            // The hint appears only when the returned day count is at least 1; zero or a negative
            // count shows nothing.
            int days = Utils.differentdays();
            if (days >= 1) {
                DialogUtil.showHintDialog(activity, "xxxxxxxxx");
            }

        });
        binding.tvSplash.setOnClickListener(v -> {
            presentFragment(new SplashFragment(), 1);
        });
        binding.tvVoiceTransText.setOnClickListener(view -> {
            // Sends a fixed remote MP3 for speech-to-text; only the response data is logged.
            voiceTransText("https://media-b.example/IAqU93Ir4c6791cb-014f-46ea-b858-e6415ff17f35.mp3");
        });

        binding.tvUserInfoW.setOnClickListener(view -> {
            userInfo(false);
        });

        binding.tvMinGan.setOnClickListener(view -> {

            // A passing text gets a toast here. A failing one gets its own toast from inside
            // checkRule, so the user always sees one of the two.
            if (checkRule(binding.editText.getText().toString())) {
                ToastUtil.showToast("通过");
            }
        });


        binding.tvReg.setOnClickListener(view -> {

            presentFragment(new CompleteUserInfoFragment(), 0);
        });

        binding.tvOAID.setOnClickListener(view -> {
            getOAId(activity);
        });
        binding.tvTeamTest.setOnClickListener(view -> {
            presentFragment(new TeamChooseTestFragment(), 0);
        });

        binding.tvJSRoom.setOnClickListener(view -> {
            // Both callbacks are empty, so this button only shows whether the request is sent.
            ServerApi.getInstance(activity).jsLoginRoom(this, new OnResponseListener<BasicResponse<JSONObject>>() {
                @Override
                public void onFail(String error) {
                }

                @Override
                public void onSucceed(BasicResponse<JSONObject> result, String error) {

                }
            });
        });
        binding.tvTestMp4Compress.setOnClickListener(view -> {
            // Compression happens inside the picker, through the engine that selectVideo installs,
            // before onResult runs. The callbacks here ignore the outcome.
            selectVideo(new ResultCallBack<String>() {
                @Override
                public void onFailed(String s) {
                }

                @Override
                public void onSuccess(String s) {

                }
            });
        });
        binding.tvTestMp4.setOnClickListener(view -> {
            testMp4();
        });
        binding.tvEasyHttpLife.setOnClickListener(view -> {
            // This variant passes the fragment as lifecycle owner, while testEasyHttp1 passes
            // none. Each writes the returned error string into its own button so the two can be
            // compared.
            testEasyHttpLife();
        });
        binding.tvEasyHttp.setOnClickListener(view -> {
            testEasyHttp1();
        });

        binding.tvuploadFile.setOnClickListener(view -> {
            updateFileEasy();
        });


        // Each click cancels the previous timer1 and replaces it with a new Timer, which
        // onDestroyView cancels. The task runs on the timer's own thread 5000 ms after the click.
        binding.lifeTest.setOnClickListener(view -> {
            if (timer1 != null) {
                timer1.cancel();
            }
            timer1 = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {

                    // Runs on the Timer's background thread, not the main thread.
                    // getViewLifecycleOwner and getContext are read when the task fires, 5 s after
                    // the click.
                    ServerApi.getInstance(activity).getIndexData(getViewLifecycleOwner(), new OnResponseListener<BasicResponse<IndexDataBean>>() {
                        @Override
                        public void onSucceed(BasicResponse<IndexDataBean> result, String error) {
                            TfUtils.showModalSuccess(getContext(), "onSucceed" + error, ok -> {
                            });
                        }

                        @Override
                        public void onFail(String error) {
                            TfUtils.showModalSuccess(getContext(), "onFail" + error, ok -> {
                            });
                        }
                    });
                }

            };
            timer1.schedule(timerTask, 5000);
        });

        //文件上传
        binding.tvFileUpload.setOnClickListener(view -> {
            updateFile();
        });
        binding.tvFileUpload2.setOnClickListener(view -> {
            updateFileEasy();
        });


        binding.tvSuiJi.setOnClickListener(view -> {
            // Logs a fresh 32-character random string on each click.
            LogUtil.e("随机字符串", BASE64Decoder.generateRandomString(32));
        });

        binding.tvTestMp4Web.setOnClickListener(view -> {
            // The token is the current global UID, so clicks on tvTest2 change the URL opened
            // here.
            String url = "http://203.0.113.29:8080/demoWap/#/pages/tousu/details?id=621&token=" + Constants.UID;
            LogUtil.e("投诉跳转连接", "" + url);
            presentFragment(WebFragment.newInstance("", url), 0);
        });


        binding.tvTestServer.setOnClickListener(view -> {
            // The 100 ms delay and the TAG tag are handed to the helper. TAG is the same value
            // onDestroyView passes to EasyHttp.cancel.
            HttpUtils.getInstance(activity).postRequestDelay(TAG, "api/index/indexData", new JSONObject(), 100L, new OnResponseListener<JSONObject>() {
                @Override
                public void onSucceed(JSONObject result, String error) {
                    LogUtil.e("postRequestDelayS", result.toString());
                }

                @Override
                public void onFail(String error) {
                    LogUtil.e("postRequestDelayF", error);

                }
            });
        });
        binding.tvTestServer2.setOnClickListener(view -> {
            testServer();
        });

        binding.tvTimeDown.setOnClickListener(view -> {
            // The argument is passed, but timeDown's body does not read it.
            timeDown(true);
        });
        binding.tvTestServer3.setOnClickListener(view -> {
            // reqRiskDetectV2 returns its result synchronously, so it is called on a new thread
            // rather than in the click handler.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    testTuringRisk();
                }
            }).start();
        });

        binding.tvPhone.setOnClickListener(view -> {
            if (isLast) {
                showToast("没有数据了");
                return;
            }
            // Fetches C2C messages for the fixed id "98". A non-empty error string on success
            // marks the end of the data.
            ChatIMUtil.getMessageListC2C("98", new OnResponseListener<List<ChatMultiItemEntity>>() {
                @Override
                public void onSucceed(List<ChatMultiItemEntity> result, String error) {
                    if (!TextUtils.isEmpty(error)) {
                        isLast = true;
                    }
                    LogUtil.e("findMessageC2CS", result.size() + "");

                }

                @Override
                public void onFail(String error) {
                    LogUtil.e("findMessageC2CF", error);
                    isLast = false;
                }
            });

        });

        // ClickProxy wraps the lambda; the click only posts event code 910000 on the event bus.
        binding.tvBrvah.setOnClickListener(new ClickProxy(view -> {
            EventBusUtil.sendEvent(910000);

        }));

        initTag();


        // Picker setup: at most 10 images, item count 3, 8 dp spacing converted to pixels, and
        // compression on. The listener below supplies permission, preview and upload behaviour.
        binding.pickerview.setMaxNum(10)
                .setItemCount(3)
                .setSpace(SizeUtils.dp2px(8f))
                .setCompress(true)
                .init(getActivity(), false, true, new OnMultPickerImageListener() {

                    @Override
                    public void onPermissionGranted() {

                        // Both permission callbacks are empty, so the result of the SD card
                        // request changes nothing here.
                        PermissionUtils.getSDCardPermission(activity, "", new ResultCallBack<String>() {
                            @Override
                            public void onFailed(String s) {
                            }

                            @Override
                            public void onSuccess(String s) {
                            }
                        });

                    }

                    @Override
                    public void onPickerImageChange() {

                    }

                    @Override
                    public void onImageBrowser(List<String> urlList, int position) {
                        Toast.makeText(getContext(), "图片点击:" + position, Toast.LENGTH_SHORT).show();
                        ImageUtils.getInstance().showLargeImage(getActivity(), urlList, position,binding.pickerview.getChildAt(position));
                    }

                    @Override
                    public void onImageUpload(String imageUri, OnImageUploadListener mOnImageUploadListener) {

                        // Simulated upload: after 12000 ms the picker is told the upload
                        // succeeded, and the local URI is returned as the uploaded address.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mOnImageUploadListener.onUploadSuccess(imageUri);
                                LogUtil.e("模拟上传到服务器S", "" + imageUri);
                            }
                        }, 12000);


                    }
                });

        binding.tvTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts an empty path and body. The two-argument onFail override only delegates to
                // the interface default.
                HttpUtils.getInstance(activity).postRequestASync("", new JSONObject(), new OnResponseListener<BasicResponse<String>>() {
                    @Override
                    public void onSucceed(BasicResponse<String> result, String error) {
                        LogUtil.e("onSucceedS", "" + result);

                    }

                    @Override
                    public void onFail(String error) {
                        LogUtil.e("onFailF", "" + error);

                    }

                    @Override
                    public void onFail(String url, String error) {
                        OnResponseListener.super.onFail(url, error);
                    }
                });
            }
        });



        binding.btnTest.setOnClickListener(view -> {
            // Event 11001 is posted before the activity switch. startActivity is issued from the
            // current activity before finishAllActivity runs, so the launch request comes from an
            // activity that is still alive.
            EventBusUtil.sendEvent(11001);
            Intent intent = new Intent(AppManager.getInstance().currentActivity(), MaintenanceActivity.class);
            AppManager.getInstance().currentActivity().startActivity(intent);
            AppManager.getInstance().finishAllActivity();


        });


        binding.tvText.setOnClickListener(view -> {
            startActivity(FloatVIewTestActivity.class);
        });

        binding.tvTextVoice.setOnClickListener(view -> {
            startActivity(TestActivity.class);
        });

        binding.tvTextVideo.setOnClickListener(view -> {
            // Clears the global auto-login flag before opening the SMS login screen, so that
            // screen starts with the flag off.
            Constants.isAutoLogin = false;
            startActivity(LoginSmsActivity.class);
        });

        binding.tvVoice.setOnClickListener(view -> {
            // On success the string has the form latitude-longitude, as built in getWebLocation.
            getWebLocation(activity, new ResultCallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    LogUtil.e("getWebLocationS", s);
                }

                @Override
                public void onFailed(String s) {
                    LogUtil.e("getWebLocationF", s);
                }
            });
        });

        // The GIF loads into the small image view once, at view creation. Clicking it opens a
        // large preview of the same address.
        ImageUtils.getInstance().loadImage(activity, "https://media-a.example/09c5606f0080aaf8b33bbdf620f10256.gif", binding.imgTest2);
        binding.imgTest2.setOnClickListener(v -> {
            ImageUtils.getInstance().showLargeImage(activity, "https://media-a.example/09c5606f0080aaf8b33bbdf620f10256.gif");
        });
        binding.tvShiMing.setOnClickListener(v -> {
            presentFragment(new ShiMingFragment(), 1);
        });
        // Must run after the binding exists, because it anchors the keyboard layout to the input
        // row's root view.
        initInput();
    }

    private CountDownTimer timer = null;

    private void timeDown(boolean isUp) {
        if (timer == null) {

            // Created lazily, so later calls reuse the first instance. It runs for 10000 ms with a
            // tick about every 1000 ms, logging the remaining milliseconds before onFinish.
            timer = new CountDownTimer(10000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    LogUtil.e("timer onTick", millisUntilFinished + "");

                }

                @Override
                public void onFinish() {
                    LogUtil.e("timer onFinish", "22222");

                }
            };
        }
        // start() is called on every invocation, including on the reused instance.
        timer.start();
    }

    /**
     * 通过反射检查 AppOps 权限 10021 是否被允许
     */
    private boolean isAllowed() {
        AppOpsManager ops = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        try {
            // The int-op overload of checkOpNoThrow is reached through reflection. If lookup or
            // invocation throws, the method logs and returns false, just as it does for any mode
            // other than MODE_ALLOWED.
            final Method m = ops.getClass().getMethod("checkOpNoThrow",
                    int.class, int.class, String.class);
            int mode = (int) m.invoke(ops, 10021, android.os.Process.myUid(), activity.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            LogUtil.e("isAllowed", "not support");
        }
        return false;
    }

    /**
     * HTML holding a single image. initData renders it into tvTextVoice, whose click in initView
     * also opens TestActivity.
     */
    String ss = "<p><img src=\"https://media-a.example/20221027154235_27649.png\" title=\"20221027154235_27649.png\" alt=\"WechatIMG7718.png\"/></p>";

    private void initFuWenBen(TextView textView, String htmlText) {

        // RichText parses the HTML and binds it to the TextView. An image click opens ImagePreview
        // over all image URLs from the HTML, starting at the clicked index, with the download
        // button hidden.
        RichText richText = RichText.from(htmlText).bind(textView)
                .imageClick((imageUrls, position) -> {
                    ImagePreview.getInstance().setContext(getActivity()).setIndex(position).setImageList(imageUrls).setShowDownButton(false).start();
                });

        // CacheType.all caches the parsed content and its images, so rendering the same text again
        // can skip downloads.
        richText.cache(CacheType.all)
                .into(textView);

    }

    @Override
    public void initData() {
        initFuWenBen(binding.tvTextVoice, ss);
        binding.svgaImg.setOnClickListener(view -> {
            Intent intent = new Intent(activity, SVGAActivity.class);
            intent.putExtra("url", svgaUrl);
            startActivity(intent);
        });

        // The shared parser needs init with a context before decodeFromURL can run.
        parser = SVGAParser.Companion.shareParser();
        parser.init(getContext());
        try {

            URL url = new URL(svgaUrl);
            // Decoding is asynchronous. onComplete wraps the result in an SVGADrawable and starts
            // the animation, while errors and the play-file callback are ignored.
            parser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    binding.svgaImg.setImageDrawable(drawable);
                    binding.svgaImg.startAnimation();
                }

                @Override
                public void onError() {

                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(List<? extends File> file) {

                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initEvent() {
        binding.tvClearGlide.setOnClickListener(view -> {
            try {
                // Glide's clearDiskCache must run off the main thread. A main-thread click
                // therefore clears on a new thread, and any other thread clears directly.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Glide.get(activity).clearDiskCache();
                        }
                    }).start();
                } else {
                    Glide.get(activity).clearDiskCache();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The label drops the size immediately, before the background clear has necessarily
            // finished.
            binding.tvClearGlide.setText("清除Glide缓存");
        });
    }

    private void showBottomDialog(Context context) {

        List<String> list = new ArrayList<>();

        // Nine items, "aadsads0" through "aadsads8", are built on every call. Only the first call
        // uses them, because the dialog is built once and reused afterwards.
        for (int i = 0; i < 9; i++) {
            list.add("aadsads" + i);
        }
        if (bottomSheetDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottomsheet_list, null, false);
            MaxHeightRecyclerView recyclerView = view.findViewById(R.id.dialog_recycleView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            StringAdapter adapter = new StringAdapter(context, list);
            recyclerView.setAdapter(adapter);
            bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
            bottomSheetDialog.setCanceledOnTouchOutside(true);

            Window window = bottomSheetDialog.getWindow();
            //背景的透明度
            window.setDimAmount(0.5f);
            bottomSheetDialog.setContentView(view);
            // The content view's parent exists only after setContentView, so the behaviour is
            // taken from it afterwards.
            bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());

        }
        bottomSheetDialog.show();
    }

    private int getWindowHeight() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // One quarter of the screen height in pixels; a 2400 px tall display gives 600.
        return metrics.heightPixels / 4;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initImage() {
        ImageUtils.getInstance().loadRoundImage(activity, "https://media-a.example/283d5a097bcd1f967a5c88073fdfd54d.png", binding.ivTest2);
        List<String> urlList = new ArrayList<>();
        urlList.add("https://media-a.example/636e15f4e294de33deae623861adcb5d.mp4");
        urlList.add("https://media-a.example/283d5a097bcd1f967a5c88073fdfd54d.png");
        urlList.add("https://media-a.example/636e15f4e294de33deae623861adcb5d.mp4");
        urlList.add("https://media-a.example/636e15f4e294de33deae623861adcb5d.mp4");
        urlList.add("https://media-a.example/283d5a097bcd1f967a5c88073fdfd54d.png");
        // Five entries mixing video and image addresses. Both image entries are the same address.
        binding.gridPics.setUrlList(urlList);
        binding.gridPics.setListener(new TabDynamicGridLayout.OnItemPictureClickListener() {
            @Override
            public void onItemPictureClick(int itemPosition, int position, String url, List<String> urls, ImageView imageView) {
                LogUtil.e("onItemPictureClick", position + "\t" + url);
                // Video entries are never previewed. For an image, the preview list keeps only
                // entries without ".mp4", and the start index is recomputed in that filtered list.
                if (!url.endsWith(".mp4")) {
                    //只预览图片
                    List<String> imageList = new ArrayList<>();
                    for (String itemUrl : urls) {
                        if (!itemUrl.contains(".mp4")) {
                            imageList.add(itemUrl);
                        }
                    }
                    // Because both image entries share one address, indexOf returns 0 for either
                    // click, so the preview always opens at the first image.
                    ImageUtils.getInstance().showLargeImage(activity, imageList, imageList.indexOf(url), imageView);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e(getClass().getName(), "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e(getClass().getName(), "onPause");
    }

    @Override
    protected void onCustomStyle(Style custom) {
    }

    private void testTuringRisk() {
        // Synchronous SDK call, so this method must run off the main thread, as tvTestServer3
        // does. Error code 0 means a device token is present.
        RiskDetectResp result = TuringRiskService.reqRiskDetectV2(ChatApp.getApp());
        if (result.getErrorCode() == 0) {
            Log.i(TAG, "deviceToken : " + result.getDeviceToken());

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("token", result.getDeviceToken());

                // The token is posted with is_encrypt set to "1" straight to the trusted-ID
                // endpoint; both outcomes are only logged.
                Map<String, String> treeMap = new HashMap<>();
                treeMap.put("token", result.getDeviceToken());
                treeMap.put("is_encrypt", "1");

                NetWorkUtil.asyncPost("https://api.example/api/task/describeTrustedID", treeMap, new ResultCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("resultS", s);

                    }

                    @Override
                    public void onFailed(String s) {
                        Log.e("resultF", s);

                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // A non-zero SDK error code is logged and nothing is posted.
            Log.i(TAG, "error : " + result.getErrorCode());
        }

    }

    /**
     * Returns 0 for a null argument or anything that is not a directory. A directory whose
     * listFiles returns null adds nothing, and subdirectories are summed recursively.
     */
    private long getDirSize(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return 0;
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    size += file.length();
                } else if (file.isDirectory()) {
                    size += getDirSize(file);
                }
            }
        }
        return size;
    }

    private String formatSize(long size) {
        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int unitIndex = 0;
        double sizeInKb = size;
        // The comparison is strict and stops at the TB unit. 1536 bytes gives "1.50 KB", while
        // exactly 1024 stays "1024.00 B".
        while (sizeInKb > 1024 && unitIndex < units.length - 1) {
            sizeInKb /= 1024;
            unitIndex++;
        }
        // String.format uses the default locale, so the decimal separator can be a comma on some
        // devices.
        return String.format("%.2f %s", sizeInKb, units[unitIndex]);
    }

    private AnimationDrawable animationDrawable;

    private void initInput() {

        // The keyboard layout anchors to the root view of the input row. The popup listener is
        // empty, so keyboard changes trigger nothing.
        binding.rklRoot.setAnchor(binding.llInput.getRootView());
        binding.rklRoot.setPopupListener(new FloatOnKeyboardLayout.OnKeyboardPopupListener() {
            @Override
            public void onKeyboardPopup(boolean isPopup) {

            }
        });

    }


    //文件上传
    private void updateFile() {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        SelectMainStyle mainUIStyle = new SelectMainStyle();
        mainUIStyle.setSelectText("提交");
        selectorStyle.setSelectMainStyle(mainUIStyle);
        // Allows one item of any media type and relabels the confirm button. Only the first
        // result's real path is uploaded.
        PictureSelector.create(getContext()).
                openGallery(SelectMimeType.ofAll()).
                setSelectorUIStyle(selectorStyle).
                setMaxSelectNum(1).
                setImageEngine(GlideEngine.createGlideEngine()).
                forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        LogUtil.e("onResult", "" + result.toString());
                        File file = new File(result.get(0).getRealPath());
                        // The activity's dialog is shown before the upload, and each outcome hides
                        // it before or after its toast.
                        activity.showDialog();
                        NetWorkUtil.updateFile("", file, new ResultCallBack<String>() {
                            @Override
                            public void onFailed(String s) {
                                ToastUtil.showToast(s);
                                LogUtil.e("updateFile onFailed", s);
                                activity.hiddenDialog();
                            }

                            @Override
                            public void onSuccess(String s) {
                                activity.hiddenDialog();
                                ToastUtil.showToast(s);
                                LogUtil.e("updateFile onSuccess", s);
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void updateFileEasy() {
        // Expects a prepared test.mp3 in the app's external "mp3" files directory. If it is
        // missing, a toast is shown and nothing is sent.
        String filePath = activity.getExternalFilesDir("mp3").getPath();
        File file = new File(filePath + "/test.mp3");
        if (!file.exists()) {
            ToastUtil.showToast("文件不存在");
            return;
        }
        showDialog();
        // The first argument 3 is passed through unchanged to the upload helper. Progress updates
        // are ignored, and success toasts the returned data.
        HttpUtils.getInstance(activity).upLoadFileASync(3, file, new OnUpdateListener<BasicResponse<String>>() {
            @Override
            public void onSucceed(BasicResponse<String> result) {
                ToastUtil.showToast(result.getData());
                LogUtil.e("updateFileEasy onSucceed", result.getData());
                activity.hiddenDialog();

            }

            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e("updateFileEasy onFail", e.getMessage());
                ToastUtil.showToast(e.getMessage());
                activity.hiddenDialog();
            }
        });
    }

    private void selectVideo(ResultCallBack<String> callBack) {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        SelectMainStyle mainUIStyle = new SelectMainStyle();
        mainUIStyle.setSelectText("提交");
        selectorStyle.setSelectMainStyle(mainUIStyle);
        // Same picker setup as updateFile, plus a compression engine that runs before onResult.
        PictureSelector.create(getContext()).
                openGallery(SelectMimeType.ofAll()).
                setSelectorUIStyle(selectorStyle).
                setCompressEngine(new CompressFileEngine() {

                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        // Only the first source is compressed. Its original path is reported as
                        // the key, with the compressed file path on success or null on failure.
                        compressVideo(source.get(0).getPath(), new ResultCallBack<String>() {
                            @Override
                            public void onFailed(String s) {
                                if ((call != null)) {
                                    call.onCallback(source.get(0).getPath(), null);
                                }
                            }

                            @Override
                            public void onSuccess(String s) {
                                if ((call != null)) {
                                    call.onCallback(source.get(0).getPath(), s);
                                }
                            }
                        });
                    }

                }).
                setMaxSelectNum(1).
                setImageEngine(GlideEngine.createGlideEngine()).
                forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        LogUtil.e("onResult", "" + result.toString());
                        // Reports the real path of the first picked item; cancelling reports
                        // "cancel".
                        callBack.onSuccess(result.get(0).getRealPath());
                    }

                    @Override
                    public void onCancel() {
                        callBack.onFailed("cancel");
                    }
                });
    }


    private void compressVideo(String filePath, ResultCallBack<String> callBack) {

        // Output goes to compVideoOutputDir in the app cache, created on first use. Each result is
        // named by the current millisecond timestamp, so runs do not overwrite each other.
        String compVideoOutputDirPath = activity.getCacheDir().getAbsolutePath() + "/compVideoOutputDir/";
        File compVideoOutputDirFile = new File(compVideoOutputDirPath);
        if (!compVideoOutputDirFile.exists()) {
            compVideoOutputDirFile.mkdirs();
        }
        String destOutPath = compVideoOutputDirPath + System.currentTimeMillis() + ".mp4";
        // -y overwrites an existing output. In scale=-2:720 the -2 keeps the aspect ratio with an
        // even width at 720 pixels high.
        String command = "ffmpeg -y -i " +
                "input" +
                " -b:v 600k" + //600k的压缩编码码率
                " -r 25" + //帧率
                " -crf 20" + //压缩后清晰度 0-51
                " -vcodec libx264" + //压缩输出视频格式
                " -vf scale=-2:720" + //视频分辨率
                " -preset superfast" + //压缩速度
                " " + destOutPath;
        // The command is split on single spaces, and the input path is then set as one argument,
        // so spaces in it are kept.
        String[] arr = command.split(" ");
        // Index 3 is the "input" placeholder that follows "ffmpeg", "-y" and "-i".
        arr[3] = filePath;
        RxFFmpegInvoke.getInstance().runCommandAsync(arr, new RxFFmpegInvoke.IFFmpegListener() {
            @Override
            public void onFinish() {
                // Success reports the output path, not the source. Cancel and error both go to
                // onFailed.
                callBack.onSuccess(destOutPath);
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                LogUtil.e("RxFFmpeg---Invoke---onProgress-----progress=" + progress + ",progressTime=" + progressTime);
            }

            @Override
            public void onCancel() {
                callBack.onFailed("onCancel");
            }

            @Override
            public void onError(String message) {
                callBack.onFailed(message);
                LogUtil.e("compressVideoF", message);
            }
        });
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every EasyHttp request tagged with TAG and stops the delayed index-data timer,
        // so neither runs after the view is gone.
        EasyHttp.cancel(TAG);
        if (timer1 != null) {
            timer1.cancel();
        }
    }

    /**
     * Holds whichever user was last read from or written to MMKV by userInfo.
     */
    private UserInfoUserInfoBean user;

    private void getIn() {


        HttpUtils.getInstance(activity).postRequestASync("api/index/indexData", new JSONObject(), new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> result, String error) {
                LogUtil.e("IndexDataS", result.getData() + "");
            }

            @Override
            public void onFail(String error) {
                LogUtil.e("IndexDataF", error + "");
            }
        });
    }

    public static void getWebLocation(Activity activity, ResultCallBack<String> callBack) {
        // A zero-height WebView is added to the activity content so the page loads without being
        // seen. JavaScript is enabled for the script run on page finish.
        WebView webView = new WebView(activity);
        activity.addContentView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                //读取页面中的经纬度文本
                webView.evaluateJavascript("var seaDiv = document.querySelector('.sep-left');if (seaDiv) {    var content = seaDiv.textContent||'';    content||'';}else{    ''}", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        LogUtil.d("locationString", value);
                        // evaluateJavascript returns a JSON-encoded value, so an empty page text
                        // arrives as the two-character literal "" and is treated as failure.
                        if (!TextUtils.isEmpty(value) && !"\"\"".equals(value)) {
                            // Takes the first decimal after the longitude label and the first
                            // after the latitude label. A non-empty text that does not match still
                            // reports success with 0.0 for both.
                            Matcher matcher = Pattern.compile("经度：(\\d+\\.\\d+).*纬度：(\\d+\\.\\d+)").matcher(value);
                            double longitude;
                            double latitude;
                            if (matcher.find()) {
                                longitude = Double.parseDouble(matcher.group(1));
                                latitude = Double.parseDouble(matcher.group(2));
                            } else {
                                longitude = 0.0;
                                latitude = 0.0;
                            }
                            LogUtil.d("onReceiveValue", "onSucceed");
                            // For text containing 经度：116.40 and 纬度：39.90, this reports
                            // "39.9-116.4". The latitude comes first, and Double's toString drops
                            // the trailing zero.
                            callBack.onSuccess(latitude + "-" + longitude);
                        } else {
                            LogUtil.d("onReceiveValue", "onFail");
                            callBack.onFailed("");
                        }
                        // The WebView is detached and destroyed after the first script result,
                        // whether it succeeded or failed.
                        if (webView.getParent() != null) {
                            ((ViewGroup) webView.getParent()).removeView(webView);
                        }
                        webView.destroy();
                    }
                });
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // onFailed runs for any failed request, including subresources. The WebView is
                // removed and destroyed only when the main frame fails.
                callBack.onFailed("");
                if (request.isForMainFrame() && webView.getParent() != null) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                    webView.destroy();
                }
            }
        });
        webView.loadUrl("http://jingweidu.757dy.com/");
    }


    private void userInfo(boolean isRead) {

        if (isRead) {
            user = null;
            // Reads the Parcelable stored under "user2" in the default MMKV instance. Nothing is
            // logged when it is absent.
            user = MMKV.defaultMMKV().decodeParcelable("user2", UserInfoUserInfoBean.class);
            if (user != null) {
                // A sex value of 1 logs 男; any other value, including 0, logs 女.
                LogUtil.e("userInfoR", user.getSex() == 1 ? "男" : "女");
            }
        } else {
            LogUtil.e("userInfoW", ChatApp.getApp().getUser_2().getId() + "");

            user = ChatApp.getApp().getUser_2();
            // Writes the app's current user under the same "user2" key that the read branch
            // decodes.
            MMKV.defaultMMKV().encode("user2", user);
        }

    }


    private void voiceTransText(String url) {
        ServerApi.getInstance(activity).voiceTrans(url, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> result, String error) {
                // Only the data part of the response is logged.
                LogUtil.e("voiceTransTextS", result.getData().toString());

            }

            @Override
            public void onFail(String error) {
                LogUtil.e("voiceTransTextF", error);

            }
        });

    }

    private ProgressDialog progressDialog;

    private void initTag() {
        List<String> list = new ArrayList<>();
        // Six identical labels, which is enough for the tag layout to wrap onto several rows.
        list.add("121232");
        list.add("121232");
        list.add("121232");
        list.add("121232");
        list.add("121232");
        list.add("121232");

        PersonalTagAdapter personalTagAdapter = new PersonalTagAdapter(activity, list);

        binding.flTagRoot.setAdapter(personalTagAdapter);
    }


    private void testEasyHttpLife() {
        // Passing the fragment ties the request to its lifecycle.
        ServerApi.getInstance(activity).GetSetting(this, new JSONObject(), new OnResponseListener<BasicResponse<SettingsBean>>() {
            @Override
            public void onSucceed(BasicResponse<SettingsBean> result, String error) {
                binding.tvEasyHttpLife.setText("0:" + error);
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    private void testEasyHttp1() {
        // Sent without a lifecycle owner, for comparison with testEasyHttpLife.
        ServerApi.getInstance(activity).GetSetting(new JSONObject(), new OnResponseListener<BasicResponse<SettingsBean>>() {
            @Override
            public void onSucceed(BasicResponse<SettingsBean> result, String error) {
                binding.tvEasyHttp.setText("1:" + error);
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    /**
     * 获取设备可信ID，有缓存时直接读取缓存
     */
    protected void testTuringRisk(Activity activity, ResultCallBack<String> callBack) {
        // The cache is three SPUtils strings. Only an empty phone_openid triggers a fresh lookup,
        // and empty brand or model values are returned as they are.
        String phone_openid = SPUtils.decodeString("phone_openid");
        String brand = SPUtils.decodeString("brand");
        String model = SPUtils.decodeString("model");
        if (TextUtils.isEmpty(phone_openid)) {
            LogUtil.e("testTuringRisk", "从SDK读取");
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // The SDK call runs on a new thread; its result is handed to the UI thread
                    // before the server request is made.
                    RiskDetectResp result = TuringRiskService.reqRiskDetectV2(ChatApp.getApp());
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (result.getErrorCode() == 0) {
                                Log.i(TAG, "deviceToken : " + result.getDeviceToken());
                                ServerApi.getInstance(activity).describeTrustedID(result.getDeviceToken(), new OnResponseListener<BasicResponse<JSONObject>>() {
                                    @Override
                                    public void onSucceed(BasicResponse<JSONObject> result, String error) {
                                        if (callBack != null) {
                                            // The server's Openid, Brand and Model are cached for
                                            // the next call. The writes sit inside the callback
                                            // null check, so a null callback caches nothing.
                                            String openId = result.getData().optString("Openid");
                                            String brand = result.getData().optString("Brand");
                                            String model = result.getData().optString("Model");
                                            SPUtils.encodeString("phone_openid", openId);
                                            SPUtils.encodeString("brand", brand);
                                            SPUtils.encodeString("model", model);
                                            // The fresh path returns the server's whole data
                                            // object, while the cached path below returns only the
                                            // three stored fields, under the same key names.
                                            callBack.onSuccess(result.getData().toString());
                                        }

                                    }

                                    @Override
                                    public void onFail(String error) {
                                        if (callBack != null) {
                                            callBack.onFailed(error);
                                        }
                                    }
                                });
                            } else {
                                Log.i(TAG, "error : " + result.getErrorCode());
                                if (callBack != null) {
                                    callBack.onFailed("error :" + result.getErrorCode());
                                }
                            }
                        }
                    });
                }
            }).start();
        } else {
            LogUtil.e("testTuringRisk", "从缓存读取");
            JSONObject jsonObject = new JSONObject();
            try {
                // put with a String value never throws here, so the JSONException branch is a
                // formality.
                jsonObject.put("Openid", phone_openid);
                jsonObject.put("Brand", brand);
                jsonObject.put("Model", model);
                if (callBack != null) {
                    callBack.onSuccess(jsonObject.toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (callBack != null) {
                    callBack.onFailed(e.getMessage());
                }
            }
        }
    }


    private void openCamera(Context context) throws CameraAccessException {
        String cameraId = "";
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        //获取可用相机设备列表
        try {
            String[] cameraIds = manager.getCameraIdList();
            int size = cameraIds.length;
            // Keeps the last camera whose lens does not face front. A back or external lens
            // therefore wins, and a later match overwrites an earlier one.
            for (String id : cameraIds) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                int orientation = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (orientation != CameraCharacteristics.LENS_FACING_FRONT) {
                    cameraId = id;
                }
            }

        } catch (Exception e) {
            // Any failure while listing cameras is logged, and cameraId keeps whatever was found
            // up to that point.
            Log.e(TAG, "Error during camera initialize");
        }

        // The state callbacks are delivered on the calling thread's looper, and all three are
        // empty.
        manager.openCamera(cameraId, new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice camera) {

            }

            @Override
            public void onDisconnected(CameraDevice camera) {

            }

            @Override
            public void onError(CameraDevice camera, int error) {

            }
        }, new Handler(Looper.myLooper()));
    }

    private void audioRecordTest() {
    }

    public void getOAId(Context context) {
    }

    private void testMp4() {
        // Opens the video screen on a fixed remote MP4 with request code 2.
        presentFragment(VideoFragment.newInstance("https://media-b.example/NbhYUYjummexport1661736607215.mp4"), 2);
    }

    private void testServer() {
        // The dialog is hidden on both paths. The response is typed as a plain String, so the raw
        // body is logged.
        activity.showDialog();

        HttpUtils.getInstance(activity).postRequestASync("api/user_info/remind11", new JSONObject(), new OnResponseListener<String>() {
            @Override
            public void onSucceed(String result, String error) {
                LogUtil.e("resultS", result);
                activity.hiddenDialog();

            }

            @Override
            public void onFail(String error) {
                LogUtil.e("resultF", error);
                activity.hiddenDialog();
            }
        });
    }

    private Boolean checkRule(String info) {
        Boolean flag;
        // Checks run on the trimmed text. The server-provided regex is tried first, then the
        // sensitive-word list, and the first hit toasts and returns false.
        String keystr = StringUtil.trim(info);
        //正则
        String pattern = "";
        // An empty regex skips the regex check, and the word list still applies.
        if (TextUtils.isEmpty(ChatApp.getApp().getZhengze())) {
            flag = true;
        } else {
            pattern = ChatApp.getApp().getZhengze();
            Pattern pattern1 = Pattern.compile(pattern);
            Matcher matcher = pattern1.matcher(keystr);
            // find matches anywhere in the text, so a pattern matching any substring rejects the
            // whole input.
            boolean find = matcher.find();


            if (find) {
                showToast("文字包含敏感内容。");
                return false;
            }
        }


        //敏感词
        if (ChatApp.getApp().getMinGanArray() != null && ChatApp.getApp().getMinGanArray().length > 0) {
            for (int i = 0; i < ChatApp.getApp().getMinGanArray().length; i++) {
                // Plain substring match: with the word "ab", input " xaby " is trimmed to "xaby"
                // and rejected. An empty entry matches every input.
                if (keystr.contains(ChatApp.getApp().getMinGanArray()[i])) {
                    showToast("文字包含敏感内容");
                    return false;
                }
            }
        }
        return true;
    }


    boolean navColorChecked;
    boolean navTranslucentChecked;

    @Override
    protected int preferredNavigationBarColor() {
        // Four cases: both flags give blue at alpha 100 of 255 (0x640000FF), color alone keeps
        // opaque blue, translucent alone gives transparent, and neither defers to the base class.
        int navigationBarColor = Color.BLUE;
        int alphaComponent = 100;
        if (navColorChecked && navTranslucentChecked) {
            navigationBarColor = ColorUtils.setAlphaComponent(navigationBarColor, alphaComponent);
        } else if (navColorChecked) {
            // keep navigationBarColor
        } else if (navTranslucentChecked) {
            navigationBarColor = Color.TRANSPARENT;
        } else {
            // fall back to default navigationBarColor
            return super.preferredNavigationBarColor();
        }
        return navigationBarColor;
    }


    private void showNotice(Context context) {
        LogUtil.e("showNotice", "");
        // Posts to channel "222", the id createNoticeChancel registers. On API 26 and above that
        // channel has to exist for the notification to appear.
        String channelId = "222";
        String title = "通知标题";
        String content = "通知内容";

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification =
                new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .build();

        // Fixed notification id 100, so each call replaces the previous notification.
        notificationManager.notify(100, notification);
    }


    private void createNoticeChancel(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26; on older versions the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("222", "OnCallReceived", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            // The first value is the delay before vibrating, and the rest alternate between
            // vibration and pause durations in milliseconds.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            notificationManager.createNotificationChannel(channel);

        }
    }

    /**
     * Holds the single pending 5-second index-data timer. lifeTest replaces it on each click, and
     * onDestroyView cancels it.
     */
    private Timer timer1;


    private String apkUrl = "https://media-b.example/apk_ipa/Chat_release202307141212.apk";


    private void showUpdateDialog() {
        // The package address, a fixed text, and true are passed to the update dialog.
        UpdateDialogFragment updateDialogFragment = UpdateDialogFragment.newInstance(apkUrl, "111111111", true);
        // The fragment is created just above and is not yet added, so the dialog is shown on every
        // call.
        if (!updateDialogFragment.isAdded()) {
            updateDialogFragment.show(getParentFragmentManager(), "");
        }
    }
}
