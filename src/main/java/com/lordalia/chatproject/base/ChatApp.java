/*
 * Application class that holds process-wide state and starts third-party SDKs. In the main process
 * onCreate computes the status bar height, and it reads the teen-mode flag. It calls initSdk only
 * when the stored privacy status is "1"; initSdk is public so it can also run later. initSdk
 * configures the global EasyHttp client, crash reporting, beauty rendering, screen adaptation and
 * caches, then reloads the push, sound, vibration and font settings that the setters persist
 * through TfUtils. Cached server data such as ads, gifts, expressions and the current user is
 * shared through the getApp singleton.
 */
package com.lordalia.chatproject.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.http.HttpResponseCache;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.multidex.MultiDex;

import cn.net.shoot.sharetracesdk.ShareTrace;

import com.faceunity.FUConfig;
import com.faceunity.core.callback.OperateCallback;
import com.faceunity.core.enumeration.FUAITypeEnum;
import com.faceunity.core.faceunity.FUAIKit;
import com.faceunity.core.faceunity.FURenderManager;
import com.faceunity.core.utils.FULogger;
import com.faceunity.nama.authpack;
import com.lordalia.chatproject.entity.ADBean;
import com.lordalia.chatproject.entity.GiftBean;
import com.lordalia.chatproject.entity.IndexDataBean;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;
import com.lordalia.chatproject.fragment.TeenModeFragment;
import com.lordalia.chatproject.network.ReleaseServer;
import com.lordalia.chatproject.network.RequestInterceptor;
import com.lordalia.chatproject.network.model.RequestHandler;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.SPUtils;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.Utils;
import com.hjq.http.EasyConfig;
import com.hjq.toast.Toaster;
import com.king.app.updater.util.AppUtils;
import com.opensource.svgaplayer.SVGACache;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.tencent.turingfd.sdk.tianyu.ITuringPrivacyPolicy;
import com.tencent.turingfd.sdk.tianyu.TuringSDK;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.unit.Subunits;

import okhttp3.OkHttpClient;

public class ChatApp extends Application {
    public static final String tencentSdkAppid = "YOUR_TENCENT_SDK_APPID";
    /**
     * 字体大小
     */
    private int fontSizeLevel = 0;
    /**
     * 通知
     */
    private int EnablePush = 1;

    /**
     * 声音
     */
    private int tohes = 1;
    /**
     * 震动
     */
    private int shake = 1;

    /**
     * 纬度
     */
    private String latitude = "";
    /**
     * 经度
     */
    private String longitude = "";

    /**
     * 是否使用微信授权支付
     */
    private int isWXAppPay = 0;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getIsWXAppPay() {
        return isWXAppPay;
    }

    public void setIsWXAppPay(int isWXAppPay) {
        this.isWXAppPay = isWXAppPay;
    }

    /**
     * 客服小程序ID
     */
    private String miniProgramId = "";

    public String getMiniProgramId() {
        return miniProgramId;
    }

    public void setMiniProgramId(String miniProgramId) {
        this.miniProgramId = miniProgramId;
    }

    /**
     * miniProgramId
     */
    private String xiaochengxu = "";
    /**
     * lastAdId
     */
    private String lastAdId = "";

    /**
     * 搜索功能正则表达式
     */
    private String zhengze = "";

    public String getLastAdId() {
        return lastAdId;
    }

    public void setLastAdId(String lastAdId) {
        this.lastAdId = lastAdId;
    }

    public String getZhengze() {
        return zhengze;
    }

    public void setZhengze(String zhengze) {
        this.zhengze = zhengze;
    }

    /**
     * 微信分享图标
     */
    private String fenxiang = "";

    public String getFenxiang() {
        return fenxiang;
    }

    public void setFenxiang(String fenxiang) {
        this.fenxiang = fenxiang;
    }

    /**
     * 禁敏词
     */
    private String[] minGanArray = null;

    public String[] getMinGanArray() {
        return minGanArray;
    }

    public void setMinGanArray(String[] minGanArray) {
        this.minGanArray = minGanArray;
    }

    /**
     * 广告
     */
    private List<ADBean> adBeanList = null;

    public List<ADBean> getAdBeanList() {
        return adBeanList;
    }

    public void setAdBeanList(List<ADBean> adBeanList) {
        this.adBeanList = adBeanList;
    }

    /**
     * In-memory copy of the logged-in user; getUser_2 fills it from the MMKV key "user" on first
     * access.
     */
    private UserInfoUserInfoBean user;

    public UserInfoUserInfoBean getUser_2() {
        // Only a null field triggers the MMKV read, so a value set through setUser2 is returned
        // without touching storage.
        if (user == null) {
            user = MMKV.defaultMMKV().decodeParcelable("user", UserInfoUserInfoBean.class);
        }
        return user;
    }

    public void setUser(UserInfoUserInfoBean user) {
        // Persists under "user" so getUser_2 can restore it after a process restart; setUser2
        // below updates memory only.
        MMKV.defaultMMKV().encode("user", user);
        this.user = user;
    }

    public void setUser2(UserInfoUserInfoBean user) {
        this.user = user;
    }

    /**
     * Set at the start of onCreate; getApp returns null before that.
     */
    private static ChatApp mContext;
    /**
     * Status bar height in pixels, filled by initStatusHeight and used by
     * BaseFragment.setNavHeight as top padding.
     */
    public static int statusHeight;


    public boolean firstInformation = false;

    public boolean isFirstInformation() {
        return firstInformation;
    }

    public void setFirstInformation(boolean firstInformation) {
        this.firstInformation = firstInformation;
    }

    /**
     * Holds -1 until setGift_Price_0 is called.
     */
    private int Gift_Price_0 = -1;

    public int getGift_Price_0() {
        return Gift_Price_0;
    }

    public void setGift_Price_0(int Gift_Price_0) {
        this.Gift_Price_0 = Gift_Price_0;
    }


    public int getFontSizeLevel() {
        return fontSizeLevel;
    }

    public void setFontSizeLevel(int fontSizeLevel) {
        // Stored as a decimal string so initSdk can parse it back with Integer.parseInt; setTohes,
        // setShake and setEnablePush follow the same pattern.
        TfUtils.setStorage("fontSizeLevel", fontSizeLevel + "");
        this.fontSizeLevel = fontSizeLevel;
    }

    public int getTohes() {
        return tohes;
    }

    /**
     * 聊天页面使用到的表情
     */
    private IndexDataBean.GetExpressionsDTO expressionsDTO;

    public IndexDataBean.GetExpressionsDTO getExpressionsDTO() {
        return expressionsDTO;
    }

    public void setExpressionsDTO(IndexDataBean.GetExpressionsDTO expressionsDTO) {
        this.expressionsDTO = expressionsDTO;
    }

    private List<GiftBean> giftList;

    public List<GiftBean> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftBean> giftList) {
        this.giftList = giftList;
    }

    public void setTohes(int tohes) {
        TfUtils.setStorage("tohes", tohes + "");
        this.tohes = tohes;
    }

    public int getShake() {
        return shake;
    }


    public void setShake(int shake) {
        TfUtils.setStorage("shake", shake + "");
        this.shake = shake;
    }

    public int getEnablePush() {
        return EnablePush;
    }

    public void setEnablePush(int enablePush) {
        TfUtils.setStorage("enablePush", enablePush + "");
        EnablePush = enablePush;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because initSdk and its helpers reach the instance through mContext and
        // getApp.
        mContext = this;
        MultiDex.install(this);
        LogUtil.setDebug(false);
        String processName = Utils.getProcessName(this, android.os.Process.myPid());
        // Android can create the application class in extra processes; the status bar height is
        // measured only in the app's main process.
        if (getPackageName().equals(processName)) {
            initStatusHeight();
        }
        // Restores the teen mode flag from SPUtils, which is false if it was never saved.
        Constants.Is_TEEN_MODE = (Boolean) SPUtils.get(TeenModeFragment.KEY_TEEN_MODE, false);
        // With the default "0", no SDK starts until the stored privacy status equals "1".
        if ("1".equals(SPUtils.get(Constants.PrivacyStatus, "0"))) {
            initSdk();
        }
    }

    private void initStatusHeight() {
        //动态的创建一个状态栏的高度
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A positive id means the system defines status_bar_height. Otherwise the fallback is 25
        // dp converted by display density, e.g. 75 px at density 3.0.
        if (resourceId > 0) {
            statusHeight = getResources().getDimensionPixelSize(resourceId);
        } else {
            statusHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.00f, getResources().getDisplayMetrics());
        }
    }

    public void initSdk() {
        // This runs before the process check, so it initializes in every process; everything after
        // it runs only in the main process.
        initTuringSDK(mContext);
        String processName = Utils.getProcessName(this, android.os.Process.myPid());
        if (!getPackageName().equals(processName)) {
            return;
        }
        try {
            // Must come before the EasyConfig block, which sends this version code as the global
            // update_version parameter. On lookup failure the field keeps its previous value, 1 by
            // default.
            Constants.update_version = AppUtils.getPackageInfo(this).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ForegroundCheck.init(this);
        initBugly(mContext);
        Toaster.init(this);
        registerFURender();
        initAutoSize(this);
        initSVGACache();
        // Connection setup may take up to 60 s, and reads and writes up to 30 s each.
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.readTimeout(30, TimeUnit.SECONDS);//设置读取超时时长
        okHttpBuilder.writeTimeout(30, TimeUnit.SECONDS);//写入
        okHttpBuilder.connectTimeout(60, TimeUnit.SECONDS);//连接
        EasyConfig.with(okHttpBuilder
                .build())
                // 是否打印日志
                .setLogEnabled(LogUtil.isNeedLog)
                // 设置服务器配置
                .setServer(new ReleaseServer())
                // 设置请求处理策略
                .setHandler(new RequestHandler(this))
                // 设置请求拦截器
                .setInterceptor(new RequestInterceptor())
                // 添加全局请求参数
                .addParam("update_type", "1")
                .addParam("update_version", String.valueOf(Constants.update_version))
                // 启用配置
                .into();
        // Reset to "0" on every initSdk run.
        SPUtils.put(Constants.ChatTitleWarn, "0");
        // Restores the values the setters saved; the defaults match the field initializers, font
        // level 0 and push, sound and vibration 1.
        fontSizeLevel = Integer.parseInt(TfUtils.getStorage("fontSizeLevel", "0"));
        tohes = Integer.parseInt(TfUtils.getStorage("tohes", "1"));
        shake = Integer.parseInt(TfUtils.getStorage("shake", "1"));
        EnablePush = Integer.parseInt(TfUtils.getStorage("enablePush", "1"));

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // screenHeight stays 0 when the window service is unavailable.
        if (wm != null) {
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            screenHeight = dm.heightPixels;
        }
        //初始化SDK
        ShareTrace.init(this);
        MMKV.initialize(this);
    }

    /**
     * Full display height in pixels of the default display, set in initSdk.
     */
    public static int screenHeight = 0;



    public static ChatApp getApp() {
        return mContext;
    }

    private void initAutoSize(Application context) {
        AutoSize.initCompatMultiProcess(context);
        AutoSize.checkAndInit(context);
        // The adapt listener only logs each adapted class name.
        AutoSizeConfig.getInstance().setCustomFragment(true).setExcludeFontScale(false).setLog(false).setBaseOnWidth(true).setUseDeviceSize(false)
                .setOnAdaptListener(new onAdaptListener() {
                    @Override
                    public void onAdaptBefore(Object target, Activity activity) {

                        LogUtil.d("onAdaptBefore", target.getClass().getName());
                    }

                    @Override
                    public void onAdaptAfter(Object target, Activity activity) {
                        LogUtil.d("onAdaptAfter", target.getClass().getName());
                    }
                });
        // Runs after the chain above, so its setExcludeFontScale(true) overrides the false set
        // there.
        configUnits();
    }

    private void configUnits() {
        // Pins the private font scale to 1 and sets a 1920 by 1080 design size, with dp, sp and pt
        // units enabled.
        AutoSizeConfig.getInstance().setExcludeFontScale(true).setPrivateFontScale(1f)
                .getUnitsManager().setSupportDP(true).setDesignSize(1920, 1080).setSupportSP(true).setSupportSubunits(Subunits.PT);
    }


    private void initSVGACache() {
        // The HTTP response cache lives in cache/http with a maximum of 1024*1024*128 = 134217728
        // bytes (128 MiB).
        File cacheDir = new File(ChatApp.getApp().getCacheDir(), "http");
        try {
            // An IOException here also skips the SVGA cache setup, because both calls share the
            // try block.
            HttpResponseCache.install(cacheDir, 1024 * 1024 * 128);
            // 初始化所有缓存配置
            SVGACache.INSTANCE.onCreate(ChatApp.getApp(), SVGACache.Type.FILE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initBugly(Context mContext) {
        CrashReport.initCrashReport(mContext, "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * 注册faceunity的相关资源和回调
     */
    private void registerFURender() {
        // Turns off kit and core logging before registration.
        FURenderManager.setKitDebug(FULogger.LogLevel.OFF);
        FURenderManager.setCoreDebug(FULogger.LogLevel.OFF);
        FURenderManager.registerFURender(mContext, authpack.A(), new OperateCallback() {
            @Override
            public void onSuccess(int code, String msg) {
                // Model loading runs on a new thread so the registration callback returns at once.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //由于在该线程中进行，所以尽量开启一个新的线程进行AI模型加载
                        FUAIKit.getInstance().loadAIProcessor(FUConfig.BUNDLE_AI_FACE, FUAITypeEnum.FUAITYPE_FACEPROCESSOR);
                    }
                }).start();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // Failure is only logged, and the AI face processor is then never loaded.
                LogUtil.e("FURenderManagerF", "errCode:" + errCode + "   errMsg:" + errMsg);

            }
        });
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }


    private void initTuringSDK(Context context) {
        // The policy reports agreement unconditionally; this method is reached only through
        // initSdk, which onCreate gates on privacy status "1".
        ITuringPrivacyPolicy policy = new ITuringPrivacyPolicy() {
            @Override
            public boolean userAgreement() {
                // 用户已同意隐私协议
                return true;
            }
        };
        int result = TuringSDK.createConf(context, policy)
                .channel(10000092)
                .build().init();
        // init returns 0 on success; any other result only logs an error.
        if (result == 0) {
            Log.d("initTuringSDK", "S");
        } else {
            Log.e("initTuringSDK", "F");
        }

    }
}
