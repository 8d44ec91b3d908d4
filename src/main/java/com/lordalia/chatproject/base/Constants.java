/*
 * Shared constants and mutable static fields read across the app: storage keys, agreement page
 * URLs, message preview labels and badge counts. It also holds runtime state such as login, teen
 * mode and navigation bar height. The non-final fields are global state that other classes write
 * at runtime, e.g. ChatApp sets update_version and Is_TEEN_MODE on start and BaseFragment reads
 * NavigationBarHeight for padding.
 */
package com.lordalia.chatproject.base;

public class Constants {
    public static String TEST = "test";
    public static final String CHAT_ID = "chat_id";
    public static final String CONTENT_PIC = "[图片]";
    public static final String CONTENT_VOICE = "[语音消息]";
    public static final String CONTENT_VIDEO = "[视频]";
    public static final String REMARK = "remark";
    public static final String Account = "account";
    public static final String Password = "password";
    /**
     * Key that ChatApp.initSdk sets to "0" on every start.
     */
    public static final String ChatTitleWarn = "ChatTitleWarn";
    /**
     * ChatApp.onCreate starts the SDKs only when the value stored under this key equals "1".
     */
    public static final String PrivacyStatus = "privacy_status";
    public static final String XieYi = "https://index.sample-chat.example/api/task/fuwu/";
    public static final String YinSi = "https://index.sample-chat.example/api/task/yinsi";
    public static final String ChongZhiYinSi2 = "https://top.sample-chat.example/apk_ipa_test/%E5%85%85%E5%80%BC%E5%8D%8F%E8%AE%AE.html";
    public static final String ChongZhiVIPYinSi2 = "https://top.sample-chat.example/apk_ipa_test/%E4%BC%9A%E5%91%98%E5%85%85%E5%80%BC%E5%8D%8F%E8%AE%AE.html";

    //服务协议
    public static final String XieYi2 = "https://top.sample-chat.example/apk_ipa_test/%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html";
    //隐私政策
    public static final String YinSi2 = "https://top.sample-chat.example/apk_ipa_test/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html";


    /**
     * Empty until assigned at runtime.
     */
    public static String UID = "";
    //小程序
    public static final String miniProgramId = "YOUR_MINI_PROGRAM_ID";
    public static final String GE_REN_INFO_URL = "https://top.sample-chat.example/html/%E4%B8%AA%E4%BA%BA%E4%BF%A1%E6%81%AF%E6%94%B6%E9%9B%86%E6%B8%85%E5%8D%95.html";
    public static final String SDK_INFO_URL = "https://top.sample-chat.example/html/%E7%AC%AC%E4%B8%89%E6%96%B9%E5%85%B1%E4%BA%AB%E6%B8%85%E5%8D%95%E5%8F%8ASDK%E7%9B%AE%E5%BD%95.html";
    /**
     * The two group type values, normal and dashan.
     */
    public static final String GROUP_NORMAL = "normal";
    public static final String GROUP_DASHAN = "dashan";
    //客服
    public static final long KeFu_MarkType = 4294967296L * 4;
    //大神标志
    public static final long DaShan_MarkType = 4294967296L * 2;


    /**
     * 状态栏和虚拟键的高度
     */
    public static int NavigationBarHeight = 0;

    public static String wx_pay_appid = "YOUR_WX_PAY_APPID";

    /**
     * ChatApp.initSdk overwrites this with the installed version code and sends it as the global
     * update_version request parameter.
     */
    public static int update_version = 1;

    /**
     * 小程序包类型（0为直接支付，1拉小程序支付）
     */
    public static int isWXAppPay = 0;

    /**
     * 是否登录
     */
    public static boolean isLogin = false;

    /**
     * 是否有虚拟键
     */
    public static boolean hasNavigationBar = false;

    /**
     * 系统信息
     */
    public static int systemBadgeNum = 0;
    /**
     * 大神消息
     */
    public static int daShanBadgeNum = 0;
    //setting数据变化时传给单聊列表
    public static boolean isRecreate = false;
    /**
     * 个推触发CID
     */
    public static String PushCid = "";
    /**
     * 个推触发PID
     */
    public static int PushPid = -1;
    /**
     * Holds the loopback address until assigned at runtime.
     */
    public static String IP = "127.0.0.1";

    public static String OAid = "";

    public static boolean isConnected = false;
    public static boolean isSmall = false;
    public static boolean isFullScreen = false;

    public static boolean isAutoLogin = true;

    /**
     * 其他activity中的fragment是否可见，是否弹出过大广告不应该弹出小广告
     */
    public static boolean OtherActivityFragShow = false;

    /**
     * Loaded from SPUtils at app start in ChatApp.onCreate.
     */
    public static boolean Is_TEEN_MODE = false;
}
