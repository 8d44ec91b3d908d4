/*
 * Integer event codes that EventUtils sets on a MessageEvent before sending it through
 * EventBusUtil, so senders and receivers agree on one number per event kind. Every value in the
 * class is distinct, and a new code must take an unused number so it cannot be mistaken for an
 * existing kind. Values are grouped by range: 10xxx/11xxx, 101xxx, 110xxx, 700xxx/710xxx and
 * 790xxx, with 20xxx, 30xxx and 40xxx blocks in between.
 */
package com.lordalia.chatproject.util;

/**
 * <p>Description: 事件总线 code</p>
 */
public class EventCode {

    /**目前在使用的事件code*/

    // 登录
    public static final int CODE_LOGIN = 10001;
    /*** Socket 退出登录 */
    public static final int CODE_LOGOUT = 10002;
    /*** 搜索 */
    public static final int CODE_TOP_SEARCH = 10003;
    //视频封面图
    public static final int CODE_MP4 = 10004;
    /*** 点击发送验证码后的倒计时 */
    public static final int CODE_MESSAGE_TEST = 10005;
    /*** 点击表情 */
    public static final int CODE_BQ_NORMAL = 10006;
    /*** 点击标签表情 */
    public static final int CODE_BQ_ANIMAL = 10007;
    /*** 需要清除所有聊天记录 */
    public static final int CODE_MESSAGE_CLEAR_ALL = 10010;
    /*** 需要清除某个聊天的记录 */
    public static final int CODE_MESSAGE_CLEAR = 10011;
    /**语音*/
    public static final int CODE_CHAT_MESSAGE_VOICE = 10012;
    /**视频*/
    public static final int CODE_CHAT_MESSAGE_VIDEO = 10013;
    /**视频-掉线*/
    public static final int CODE_CHAT_MESSAGE_VIDEO_DROP = 10015;
    /**语音-掉线*/
    public static final int CODE_CHAT_MESSAGE_VOICE_DROP = 10014;
    /**注册成功*/
    public static final int CODE_REG_COMPLETE = 10018;
    /**跳转到首页*/
    public static final int CODE_GO_HOME = 11001;
    /** 显示/更新消息轮播 */
    public static final int CODE_CHAT_MESSAGE = 101001;
    /** 广告 */
    public static final int CODE_CHAT_MESSAGE_AD = 101008;
    /** 个推-登录失效*/
    public static final int CODE_LOGOUT_KICKED = 101002;
    //发布消息
    public static final int CODE_CHAT_MESSAGE_SEND = 101003;
    //系统通知
    public static final int CODE_CHAT_MESSAGE_IM_SYSTEM = 101004;
    //撤回消息
    public static final int CODE_CHAT_MESSAGE_REVOKED = 101005;
    /**
     * Last of the consecutive 101001–101008 chat-message block; its neighbour CODE_USER_REMARKS is
     * declared further down as 101007.
     */
    public static final int CODE_CHAT_MESSAGE_MODIFY = 101006;

    /*** 微信授权-登录 */
    public static final int CODE_OAUTH_WX_LOGIN = 101010;
    /**
     * Shares the 10101x block with CODE_OAUTH_WX_LOGIN; the class does not use 101012 or 101013.
     */
    public static final int CODE_OAUTH_SMS_LOGIN = 101011;
    public static final int CODE_WX_LOGIN = 101014;

    //信鸽推送-跳转业务
    public static final int CODE_MESSAGE_KEFU = 10023;
    /**
     * CODE_5555 holds 11555, in the same 11xxx range as CODE_GO_HOME's 11001.
     */
    public static final int CODE_5555 = 11555;

    /**
     * Four consecutive signaling codes from 110001 to 110004, kept apart from the 790xxx call
     * codes below.
     */
    public static final int CODE_SIGNALING_INVITE = 110001;
    public static final int CODE_SIGNALING_ACCEPT = 110002;
    public static final int CODE_SIGNALING_CANCEL = 110003;
    public static final int CODE_SIGNALING_REJECT = 110004;

    //dark
    public static final int CODE_HANG_UP = 790100;
    /**
     * Declaration order differs from numeric order: 790100 to 790105 are all taken, and 790108
     * (CODE_SEND_GFIT_CLICK, declared later) and 790110 also fall in this range.
     */
    public static final int CODE_REJECT = 790102;
    public static final int CODE_ACCEPT = 790101;
    public static final int CODE_CANCEL = 790104;
    public static final int CODE_NoResponse = 790103;
    public static final int CODE_ON_CALL_RECEIVED = 790105;
    public static final int CODE_HANG_UP_ALERT = 790110;

    //安全检测
    public static final int CODE_TEST = 910000;

    //newcontact
    public static final int COED_BADGEVIEW_TAB_MESSAGE = 700100;
    /**
     * The 700100–700105 block runs on from these tab codes into the badge and clear codes below
     * without gaps.
     */
    public static final int COED_BADGEVIEW_TAB_SYSTEM = 700101;
    public static final int COED_BADGEVIEW_TAB_DASHAN = 700102;

    //badgeview
    public static final int COED_BADGEVIEW_RMOVE = 700103;
    /*** 可以清除所有-dashan */
    public static final int CODE_MESSAGE_CLEAR_ALL_DASHAN = 700104;
    /*** 需要清除某个dashan的记录*/
    public static final int CODE_MESSAGE_CLEAR_DASHAN = 700105;

    //未读会话
    //rong IM
    public static final int COED_ConversationChanged = 710100;
    /**
     * Pairs with COED_ConversationChanged as 710100/710101, separate from the 700xxx badge block.
     */
    public static final int COED_ConversationNew = 710101;

    //用户备注
    public static final int CODE_USER_REMARKS = 101007;

    //快捷回复
    public static final int CODE_ADD_COMMON_WORD = 10017;

    /*** 仅清空缓存，不需要刷新页面 */
    public static final int CODE_MESSAGE_DEL_ALL = 10021;

    /*** 修改姓名 */
    public static final int CODE_MESSAGE_UPDATE = 10022;

    /*** 主界面状态变化 */
    public static final int CODE_FOREGROUND_CHANGE = 20033;

    /** 隐私 */
    public static final int CODE_YINSI_ENPUSH = 20001;
    /**
     * The 20001/20002 pair stands apart from CODE_FOREGROUND_CHANGE at 20033.
     */
    public static final int CODE_YINSI_LOCATION = 20002;

    /** 定位权限 */
    public static final int PER_CODE_LOCATION_OPEN = 600100;
    /** 日志模块 开启/关闭 */
    public static final int CODE_LOG_CLOSE = 10033;

    //点击发送声波
    public static final int CODE_SEND_GFIT_CLICK = 790108;

    /**用户信息更新*/
    public static final int USERINFO_UPDATA = 40001;
    /**青少年模式*/
    public static final int CODE_TEEN_MODE_OPEN = 40006;
    /**
     * Together with 40001, 40004 and 40005 this leaves 40002 and 40003 unused in the 400xx range.
     */
    public static final int CODE_TEEN_MODE_CLOSE = 40007;

    //update app
    public static final int CODE_UPDATE_APP = 40004;

    //wifi connected
    public static final int CODE_WIFI_CONNECTED = 40005;

    /** ============ 微信授权登录 ============= */
    //成功
    public static final int WXSUCCESS = 30001;
    /**
     * The 30001–30003 block holds only these three results.
     */
    public static final int WXERROR = 30002;
    public static final int WXCANCEL = 30003;

    // 阅读协议
    public static final int CODE_REVOKE_AGREEMENT = 10019;
}
