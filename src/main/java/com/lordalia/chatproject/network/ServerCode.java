/*
 * Holds endpoint strings for the app's server: two base hosts and a long list of relative paths,
 * each a public static final String. Paths follow an api/controller/action pattern, with
 * controllers such as login, common, index, user_info, Handle, Wallet, tencent_im, task, Dynamic,
 * configure, authentication and sand_pay. The constants are plain values with no logic. A path
 * from here can be handed to MapRequestApi, whose constructor takes the api string.
 */
package com.lordalia.chatproject.network;

/**
 * 文件名：ServerCode
 */
public class ServerCode {

    /**
     * Nothing in this class chooses between the two hosts.
     */
    public static final String BaseURL = "https://api.service.example";
    public static final String Base2URL = "https://ceshi.service.example";


    /**
     * Most of this block is under api/login, but UploadFiles and UploadImgCommon sit under
     * api/common and SetUserInfo under api/user_info. UploadImg matches the path hard-coded in
     * UploadImgApi, and UploadFiles the one in UploadFileApi.
     */
    public static final String GetPhoneLogin = "api/login/getPhone"; //手机号登陆
    public static final String SmsLogin = "api/login/smsLogin"; //手机号登陆
    public static final String GetSms="api/login/getSms"; //发送验证码
    public static final String GetNickname="api/login/nickname";  //随机昵称
    public static final String UploadFiles="api/common/uploadFiles";  //上传文件接口
    public static final String UploadImg="api/login/uploadImg";  //上传图片接口
    public static final String UploadImgCommon="api/common/uploadImg";  //上传图片接口
    public static final String SetUserInfo="api/user_info/setUserInfo";  //设置用户信息
    public static final String WxLogin="api/login/wx_login";  //微信登陆
    public static final String GetSetting="api/login/getSetting";  //获取基础接口信息
    public static final String GetArticle="api/login/getArticle";  //获取文章接口信息
    public static final String GetArticleContent="api/login/getArticleContent";  //获取文章接口信息
    public static final String AccountLogin="api/login/accountLogin";


    /**
     * SetUserImg, GetMemberHeadImg and DelUserImg all sit under api/user_info, as does GetUserImg
     * further down.
     */
    public static final String SetUserImg="api/user_info/setUserImg";  //补充资料
    public static final String GetMemberHeadImg="api/user_info/getMemberHeadImg";

    public static final String DelUserImg="api/user_info/delUserImg";  //删除照片

    /**
     * Both paths live under api/index and differ only in the action name, so pick by path rather
     * than by the similar constant names.
     */
    public static final String IndexData="api/index/indexData";  //首页列表
    public static final String Index="api/index/index";  //雷达列表

    /**
     * Controllers change within this group: HandleSetAccost and GetTask go to api/Handle,
     * GetSwToken to api/sw_server, four paths to api/tencent_im and Remind to api/user_info.
     */
    public static final String HandleSetAccost="api/Handle/setAccost";  //打招呼
    public static final String GetTask="api/Handle/getTask";
    public static final String GetSwToken="api/sw_server/getSwToken";  //获取登陆凭证
    public static final String GetKefu="api/tencent_im/getKefu";  //获取工号
    public static final String GetClose="api/tencent_im/getClose";
    public static final String JsRoom="api/tencent_im/jsRoom";  //判断是否在房间
    public static final String JsLoginRoom="api/tencent_im/jsLoginRoom";  //登录绑定房间信息
    public static final String Remind="api/user_info/remind";  //提醒开播接口

    public static final String getJinbi="api/user_info/getJinbi";  //获取阳光点
    public static final String BindingList="api/user_info/bindingList";  //绑定列表
    public static final String SetBinding="api/user_info/setBinding";  //绑定用户
    public static final String GetUserImg="api/user_info/getUserImg";  //获取照片

    public static final String GetFootprint="api/user_info/getFootprint";  //获取足迹

    public static final String GetSigns="api/Handle/getSigns";  //获取签到
    public static final String HandleSign="api/Handle/sign";  //签到

    /**
     * GetUserInfoMy and UserInfoOwn hold the identical path, so either constant reaches the same
     * endpoint. UserInfoOther shares the action name getUserInfo but is under api/Handle, a
     * different endpoint.
     */
    public static final String GetUserInfoMy="api/user_info/getUserInfo"; //获取用户信息（我）
    public static final String UserInfoOwn="api/user_info/getUserInfo"; //获取用户信息（自己）
    public static final String UserInfoOther="api/Handle/getUserInfo"; //获取用户信息（其他人）
    /**
     * SetRechargeOrder and SetVipOrder are separate Wallet actions; GetOrderStatus further down is
     * also under api/Wallet.
     */
    public static final String GetPaySetting="api/Wallet/getPaySetting"; //支付宝信息
    public static final String SetRechargeOrder="api/Wallet/setRechargeOrder";
    public static final String SetVipOrder="api/Wallet/setVipOrder";


    /**
     * AddZfb and DelZfb form an add/delete pair under api/Wallet. Account_delete also sits under
     * api/Wallet, unlike Cancellation, which is under api/user_info.
     */
    public static final String AddZfb="api/Wallet/addZfb";
    public static final String DelZfb="api/Wallet/delZfb";
    public static final String Account_info="api/Wallet/account_info"; //自己的钱包
    public static final String Account_delete="api/Wallet/account_delete"; //删除账号

    /**
     * GetSystemMsgCount, GetSystemMsgList and GetSystemMsg further down are three distinct
     * user_info actions.
     */
    public static final String GetSystemMsgCount="api/user_info/getSystemMsgCount"; //获取消息数量
    public static final String GetSystemMsgList="api/user_info/getSystemMsgList";

    public static final String GetSignIm="api/tencent_im/getSignIm"; //获取Im
    public static final String GetAd="api/tencent_im/getAd"; //banner

    /**
     * Only GetAppEdition in this group goes to api/task; SetUser and SetHeadimg go to
     * api/user_info, and the other six go to api/tencent_im.
     */
    public static final String GetAppEdition="api/task/getAppEdition"; //升级
    public static final String GetSmsList="api/tencent_im/getSmsList"; //获取列表
    /**
     * Same action name as HandleSetAccost, but under api/tencent_im rather than api/Handle, so the
     * two constants are different endpoints.
     */
    public static final String SetAccost="api/tencent_im/setAccost"; //im
    public static final String SetGiftuid="api/tencent_im/setGiftuid"; //判断是否能送礼物
    public static final String SetFriendAdd="api/tencent_im/setFriendAdd"; //添加好友
    public static final String SetRoomNumJob="api/tencent_im/setRoomNumJob"; //拉人
    public static final String SetUser="api/user_info/setUser";
    public static final String SetHeadimg="api/user_info/setHeadimg";
    public static final String Sendmsg="api/tencent_im/sendmsg";

    /**
     * GetGuanzhu, GetFensi and GetFriends are three separate api/user_info actions; SetFollow
     * further down is under api/Handle instead.
     */
    public static final String GetGuanzhu="api/user_info/getGuanzhu"; //关注
    public static final String GetFensi="api/user_info/getFensi";
    public static final String GetFriends="api/user_info/getFriends";

    /**
     * GetBlack and SetBlack share the Handle controller and differ only by the get/set prefix of
     * the action.
     */
    public static final String GetBlack="api/Handle/getBlack"; //黑名单
    public static final String SetBlack="api/Handle/setBlack"; //黑名单

    public static final String GetGift="api/task/getGift";   // 礼物

    /**
     * ChatList's path ends in getChat rather than its constant name, and DelChat later works under
     * the same api/user_info controller.
     */
    public static final String IsRevoked = "api/tencent_im/isRevoked"; //是否撤回
    public static final String ChatList = "api/user_info/getChat"; //获取聊天列表消息

    public static final String GetUserRoom = "api/tencent_im/getUserRoom"; //获取房间信息

    /**
     * DynamicList, SetDynamic, SetThumbs, DelThumbs and DelDynamic all share api/Dynamic, though
     * they are spread across this list.
     */
    public static final String DynamicList="api/Dynamic/getDynamicList"; //动态列表
    public static final String SetFollow="api/Handle/setFollow"; //关注用户  取消关注
    public static final String GetHeadImg="api/task/getHeadImg"; //获取随机头像
    /**
     * GetWithdrawalAmount, GetWithdrawal and SetWithdrawal are the three withdrawal paths, all
     * under api/Wallet.
     */
    public static final String GetWithdrawalAmount="api/Wallet/getWithdrawalAmount"; //获取提现列表
    public static final String is_xwgf="api/user_info/is_xwgf"; //判断是否限无够返
    public static final String GetWithdrawal="api/Wallet/getWithdrawal"; //提现
    public static final String SetWithdrawal="api/Wallet/setWithdrawal";
    /**
     * GetMemberTeam, GetMemberTeamSousuo and GetMemberTeama are three different actions despite
     * their near-identical names.
     */
    public static final String GetMemberTeam="api/user_info/getMemberTeam"; //获取我的下级
    public static final String GetMemberTeamSousuo="api/user_info/getMemberTeamSousuo"; //获取我的下级
    public static final String GetMemberTeama="api/user_info/getMemberTeama"; //获取我的下级查询
    public static final String GetInvitation="api/user_info/getInvitation"; //获取邀请码
    public static final String GetSystemMsg="api/user_info/getSystemMsg"; //获取系统消息
    public static final String SetVoice="api/user_info/setVoice";
    public static final String GetPrivacy="api/user_info/getPrivacy"; //获取权限
    public static final String SetPrivacy="api/user_info/setPrivacy";
    public static final String SetInvitation="api/user_info/setInvitation"; //提交邀请码
    public static final String LoginOut="api/user_info/loginout"; //退出登录
    public static final String GetWalletSend="api/Wallet/getWalletSend"; //获取钻石收入
    public static final String Answer="api/tencent_im/answer";
    /**
     * SetCommonWords, GetCommonWords and DelCommonWords form a set/get/delete trio under
     * api/user_info.
     */
    public static final String SetCommonWords="api/user_info/setCommonWords"; //设置常用语
    public static final String GetCommonWords="api/user_info/getCommonWords";
    public static final String DelCommonWords="api/user_info/delCommonWords"; //删除常用语
    public static final String GetOrderStatus="api/Wallet/getOrderStatus";  //获取充值状态
    public static final String GetMemberCharge="api/user_info/getMemberCharge"; //会员充值列表
    public static final String SetMemberCharge="api/user_info/setMemberCharge";
    public static final String GetUser="api/user_info/getUser"; //获取用于自定义ID
    public static final String MemberFeng="api/user_info/memberFeng"; //会员封顶
    public static final String GetQingmi="api/user_info/getQingmi"; //获取亲密度排行榜
    /**
     * GetApiData, GetApiRe and SetAuthentication are the only paths under api/authentication.
     */
    public static final String GetApiData = "api/authentication/getApiData";    //检测身份证
    public static final String GetApiRe="api/authentication/getApiRe";
    public static final String SetAuthentication = "api/authentication/setAuthentication";    //上传身份证
    public static final String VipTask = "api/Handle/vipTask"; //vip
    /**
     * SmsStatusAll's action is sms_status_all and SmsStatus's is sms_status, both under
     * api/tencent_im.
     */
    public static final String SmsStatusAll = "api/tencent_im/sms_status_all";
    public static final String SmsStatus="api/tencent_im/sms_status";
    public static final String GetAccost="api/Handle/getAccost";
    public static final String GetMemberAd="api/Wallet/getMemberAd"; //广告墙
    /**
     * MemberMeal and RechargeMeal are the only paths under api/configure.
     */
    public static final String MemberMeal="api/configure/memberMeal"; //阳光号套餐
    public static final String RechargeMeal="api/configure/rechargeMeal"; //充值钻石
    public static final String SetDynamic="api/Dynamic/setDynamic"; //发动态
    public static final String SetThumbs="api/Dynamic/setThumbs"; //动态的点赞
    public static final String DelThumbs="api/Dynamic/delThumbs"; //动态的点赞关闭
    public static final String DelDynamic="api/Dynamic/delDynamic"; //删除自己的动态
    public static final String DelAccost="api/Handle/delAccost"; //删除打招呼
    public static final String DelChat="api/user_info/delChat"; //删除聊天列表
    /**
     * order_pay is the only path under api/sand_pay.
     */
    public static final String order_pay = "api/sand_pay/order_pay";
    public static final String describeTrustedID = "api/task/describeTrustedID"; //附加信息查询
    public static final String signContract = "api/Wallet/signContract";
    public static final String Report="api/Handle/report"; //举报

    /**
     * reportRoom goes to api/tencent_im, while Report above goes to api/Handle.
     */
    public static final String reportRoom="api/tencent_im/reportRoom";   //房间举报
    public static final String Cancellation="api/user_info/cancellation";   //注销
    public static final String Pinned="api/user_info/isPinned";   //判断是否置顶
    public static final String Banner="/api/task/banner";
    public static final String createRecTask="api/tencent_im/createRecTask";
}
