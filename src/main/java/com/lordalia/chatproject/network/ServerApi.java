/*
 * Maps the app's server endpoints onto one Java method each. Most methods either build a small
 * JSONObject body from their arguments or take a ready-made body from the caller, then pass it
 * with a relative endpoint path to HttpUtils for an asynchronous POST. The typed
 * OnResponseListener receives the parsed BasicResponse. One ServerApi is cached in a static field
 * and created lazily by getInstance, and it reuses the HttpUtils obtained from the first context;
 * setDialog and smsStatusAll change the dialog flag on that HttpUtils. A few methods do more than
 * forward: setAccostIM writes the last accost entry into local IM history, the three-argument
 * GetArticleContent rewrites article content, ImageUpload adapts upload callbacks to the picker's
 * listener, and getAd keeps an ad cache on the application object and checks text against it.
 */
package com.lordalia.chatproject.network;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.cwsky.multiimagepicker.callback.OnImageUploadListener;
import com.google.gson.Gson;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.chatbrv.ChatIMEntity;
import com.lordalia.chatproject.chatbrv.ChatMultiItemEntity;
import com.lordalia.chatproject.chatbrv.ChatMultiItemResponseEntity;
import com.lordalia.chatproject.entity.ADBean;
import com.lordalia.chatproject.entity.ArticleBean;
import com.lordalia.chatproject.entity.BankWithdrawAmountBean;
import com.lordalia.chatproject.entity.BannerBean;
import com.lordalia.chatproject.entity.ChatBean;
import com.lordalia.chatproject.entity.CommonWordBean;
import com.lordalia.chatproject.entity.CommunityListItemBean;
import com.lordalia.chatproject.entity.GetAccostBean;
import com.lordalia.chatproject.entity.GetFansBean;
import com.lordalia.chatproject.entity.GetFootprintBean;
import com.lordalia.chatproject.entity.GetFriendsBean;
import com.lordalia.chatproject.entity.GetGuanzhuBean;
import com.lordalia.chatproject.entity.GetInvitationBean;
import com.lordalia.chatproject.entity.GetSignsBean;
import com.lordalia.chatproject.entity.GetWalletSendBean;
import com.lordalia.chatproject.entity.GetWithdrawalBean;
import com.lordalia.chatproject.entity.GiftBean;
import com.lordalia.chatproject.entity.HeiMingDanListBean;
import com.lordalia.chatproject.entity.HomeListItemBean;
import com.lordalia.chatproject.entity.IndexDataBean;
import com.lordalia.chatproject.entity.MemberChargeDTO;
import com.lordalia.chatproject.entity.MemberFengListBean;
import com.lordalia.chatproject.entity.MemberImageBean;
import com.lordalia.chatproject.entity.MemberMealBean;
import com.lordalia.chatproject.entity.MemberPrivacyBean;
import com.lordalia.chatproject.entity.MessageSystemItemBean;
import com.lordalia.chatproject.entity.QinMiBean;
import com.lordalia.chatproject.entity.RechargeMealBean;
import com.lordalia.chatproject.entity.RoomBean;
import com.lordalia.chatproject.entity.SelfBindListBean;
import com.lordalia.chatproject.entity.SettingsBean;
import com.lordalia.chatproject.entity.TaskBean;
import com.lordalia.chatproject.entity.TeamListItemBean;
import com.lordalia.chatproject.entity.TencentRenLian;
import com.lordalia.chatproject.entity.TfggBean;
import com.lordalia.chatproject.entity.UserBean;
import com.lordalia.chatproject.entity.UserInfoBean;
import com.lordalia.chatproject.entity.UserInfoCenter;
import com.lordalia.chatproject.entity.UserRoomBean;
import com.lordalia.chatproject.entity.WithdrawalAmountBean;
import com.lordalia.chatproject.im.ChatIMUtil;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.DataUtil;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.util.Utils;
import com.hjq.http.listener.OnUpdateListener;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Not final and has a public constructor, so objects other than the cached one can be built; each
 * gets its HttpUtils through HttpUtils.getInstance with the context it was given.
 */
public class ServerApi {

    /**
     * Set once in the constructor and never reassigned. After destroy() clears the static
     * instance, this object still holds the same reference.
     */
    private final HttpUtils httpUtils;
    /**
     * Kept so destroy() can look up HttpUtils again. Because the cached instance lives until
     * destroy(), the context from the first getInstance call is held for that whole time.
     */
    private Context context;

    public ServerApi(Context context) {
        this.context = context;
        httpUtils = HttpUtils.getInstance(context);
    }

    private static ServerApi instance;

    /**
     * Builds the object only when the static field is null. Later calls return the cached object
     * and ignore their argument: getInstance(a) followed by getInstance(b) returns the object
     * built with a, until destroy() resets the field.
     */
    public static ServerApi getInstance(Context context){
        if (null == instance){
            instance = new ServerApi(context);
        }
        return instance;
    }

    /**
     * Forwards the flag to the shared HttpUtils and returns this so a request can be chained, as
     * in getInstance(ctx).setDialog(false).getGift(...). The flag stays on HttpUtils and is not
     * reset by this class.
     */
    public ServerApi setDialog(boolean isDialog){
        httpUtils.setDialogShow(isDialog);
        return this;
    }

    /**
     * Does nothing if no instance is cached. Otherwise it tears down HttpUtils, then clears the
     * cache so the next getInstance builds a fresh ServerApi.
     */
    public void destroy(){
        if (null != instance){
            // Looks HttpUtils up again through this object's stored context instead of using the
            // httpUtils field.
            HttpUtils.getInstance(context).destroy();
            instance = null;
        }
    }

    /**
     * 账号登录
     * @param owner
     * @param account 账号
     * @param password 密码
     * @param onResponseListener
     */
    public void accountLogin(LifecycleOwner owner , String account,String password,OnResponseListener<BasicResponse<UserBean>> onResponseListener){
        // This builder pattern repeats through the class. If a put throws, the stack trace is
        // printed and the request is still sent with whatever keys were added before the failure.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("account",account);
            jsonObject.put("password",password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(owner,"api/login/accountLogin",jsonObject,onResponseListener);
    }

    /**
     * 短信登录
     * @param owner
     * @param phone 手机号码
     * @param code 验证码
     * @param brand 手机品牌
     * @param mode 手机型号
     * @param phoneOpenId openid
     * @param onResponseListener
     */
    public void smsLogin(LifecycleOwner owner ,String phone,String code,String brand,String mode,String phoneOpenId ,OnResponseListener<BasicResponse<UserBean>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone",phone);
            jsonObject.put("code",code);
            jsonObject.put("brand",brand);
            // The parameter is named mode, but its value is sent under the key "model".
            jsonObject.put("model",mode);
            jsonObject.put("phone_openid",phoneOpenId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(owner,"api/login/smsLogin",jsonObject,onResponseListener);
    }

    /**
     * Same endpoint and body as smsLogin, with one extra "oaid" field added last.
     */
    public void smsLoginOppo(LifecycleOwner owner ,String phone,String code,String brand,String mode,String phoneOpenId,String oaid ,OnResponseListener<BasicResponse<UserBean>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone",phone);
            jsonObject.put("code",code);
            jsonObject.put("brand",brand);
            jsonObject.put("model",mode);
            jsonObject.put("phone_openid",phoneOpenId);
            jsonObject.put("oaid",oaid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(owner,"api/login/smsLogin",jsonObject,onResponseListener);
    }

    /**
     *
     * @param owner
     * @param id 会员id
     * @param listener
     */
    public void getUserInfo(LifecycleOwner owner, String id,OnResponseListener<BasicResponse<UserInfoBean>> listener){
        // With no logged-in user the method returns at once, so the listener is never called;
        // callers must not wait on it in that state.
        if (ChatApp.getApp().getUser_2() == null){
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The current user's own id is left out of the body. If the logged-in id is 42, then
            // "42" sends {} and "57" sends {"id":"57"}. id must be non-null, because equals is
            // called on it.
            if (!id.equals(String.valueOf(ChatApp.getApp().getUser_2().getId()))){
                jsonObject.put("id",id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(owner,"api/Handle/getUserInfo",jsonObject,listener);
    }

    /**
     * Unlike most builders here, a JSONException is rethrown as a RuntimeException, so no request
     * is sent in that case.
     */
    public void getHomeBanner(LifecycleOwner lifecycleOwner ,OnResponseListener<BasicResponse<List<BannerBean>>> listener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("","");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        httpUtils.postRequestASync(lifecycleOwner,"/api/task/banner",jsonObject,listener);
    }


    /**
     * Pass-through: the caller builds the whole body, including any paging or filter keys, and it
     * is posted unchanged.
     */
    public void getHomeIndex(LifecycleOwner owner , JSONObject jsonObject ,OnResponseListener<BasicResponse<List<HomeListItemBean>>> listener){
        httpUtils.postRequestASync(owner,"api/index/index",jsonObject,listener);
    }

    public void getDynamicList(LifecycleOwner owner ,JSONObject jsonObject ,OnResponseListener<BasicResponse<List<CommunityListItemBean>>> listener){
        httpUtils.postRequestASync(owner,"api/Dynamic/getDynamicList",jsonObject,listener);
    }

    /**
     * Pass-through with a caller-built body; the listener's data type is String.
     */
    public void SetDynamic(LifecycleOwner lifecycleOwner , JSONObject jsonObject ,OnResponseListener<BasicResponse<String>> listener){
        httpUtils.postRequestASync(lifecycleOwner,"api/Dynamic/setDynamic",jsonObject,listener);
    }

    /**
     * The id is sent as the string it was given, under "id".
     */
    public void delDynamic(LifecycleOwner lifecycleOwner ,String id ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(lifecycleOwner,"api/Dynamic/delDynamic",jsonObject,onResponseListener);
    }

    public void getChatList(LifecycleOwner owner , JSONObject jsonObject , OnResponseListener<BasicResponse<ChatBean>> listener){
        httpUtils.postRequestASync(owner,"api/user_info/getChat",jsonObject,listener);
    }

    /**
     * The chat is identified by c_id under "cid".
     */
    public void setPinned(LifecycleOwner owner ,String c_id,boolean isPinned ,OnResponseListener<BasicResponse<String>> listener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cid",c_id);
            // Inverts the boolean into a string code: isPinned false sends "1" and true sends "2".
            jsonObject.put("type",!isPinned ? "1" : "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(owner,"api/user_info/isPinned",jsonObject,listener);
    }

    /**
     * Sends exactly one of two keys.
     */
    public void delChat(LifecycleOwner owner , boolean isAll ,String c_id,OnResponseListener<BasicResponse<String>> listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // When isAll is true, c_id is ignored and the body is {"type":"all"}. Otherwise only
            // {"cid":c_id} is sent.
            if(isAll){
                jsonObject.put("type","all");
            }else{
                jsonObject.put("cid",c_id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(owner,"api/user_info/delChat",jsonObject,listener);
    }

    /**
     * Same endpoint and body as delChat(owner, true, ...); only the listener's data type differs
     * (JSONObject here, String there).
     */
    public void delChatAll(LifecycleOwner owner,OnResponseListener<BasicResponse<JSONObject>> listener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type","all");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(owner,"api/user_info/delChat",jsonObject,listener);
    }

    /**
     * No LifecycleOwner is taken, so the owner-less overload of postRequestASync is used.
     */
    public void thumbsUp(int id ,boolean thumbsUp,OnResponseListener<BasicResponse<String>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The flag selects the endpoint rather than a body field. true posts to setThumbs and
        // false to delThumbs, both with the same {"id":id} body.
        httpUtils.postRequestASync(thumbsUp ? "api/Dynamic/setThumbs" : "api/Dynamic/delThumbs",jsonObject,onResponseListener);
    }

    /**
     * Requests one page of history with to_id, sent under "uids".
     */
    public void getSmsList(LifecycleOwner owner ,String to_id,int page,boolean isManualAccost ,OnResponseListener<BasicResponse<List<ChatMultiItemEntity>>> listener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uids",to_id);
            // Page size is fixed at 20, so page 3 asks for rows 41 to 60 if the server pages from
            // 1.
            jsonObject.put("limit",20);
            jsonObject.put("page",page);
            // The "accost" key appears only for manual accost; otherwise it is absent rather than
            // set to 0.
            if (isManualAccost)
                jsonObject.put("accost",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        httpUtils.postRequestASync(owner,"api/tencent_im/getSmsList",jsonObject,listener);
    }

    public void getUserImg(LifecycleOwner owner ,String to_id, OnResponseListener<BasicResponse<List<MemberImageBean>>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",to_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(owner,"api/user_info/getUserImg",jsonObject,onResponseListener);
    }

    /**
     * Location is read from the application object at call time, so the body carries whatever
     * coordinates ChatApp holds at that moment.
     */
    public void getIndexData(LifecycleOwner owner ,OnResponseListener<BasicResponse<IndexDataBean>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lat",ChatApp.getApp().getLatitude());
            jsonObject.put("lng",ChatApp.getApp().getLongitude());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(owner,"api/index/indexData",jsonObject,onResponseListener);
    }

    /**
     * Uses postRequestDelay, which takes delayMills along with the body.
     */
    public void getCommonWords(LifecycleOwner owner,long delayMills ,OnResponseListener<BasicResponse<List<CommonWordBean>>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        try {
            // A single first page with a limit of 999 loads the whole list in one response,
            // provided it has no more than 999 entries.
            jsonObject.put("page",1);
            jsonObject.put("limit",999);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestDelay(owner,"api/user_info/getCommonWords",jsonObject,delayMills,onResponseListener);
    }

    public void setCommonWords(LifecycleOwner owner ,String str,OnResponseListener<BasicResponse<String>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("str",str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(owner,"api/user_info/setCommonWords",jsonObject,onResponseListener);
    }

    public void delCommonWords(LifecycleOwner owner ,int common_id,OnResponseListener<BasicResponse<String>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",common_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(owner,"api/user_info/delCommonWords",jsonObject,onResponseListener);
    }

    /**
     * Serializes the whole entity with Gson and posts it as the message body.
     */
    public void sendMsg(LifecycleOwner owner ,ChatMultiItemEntity entity,OnResponseListener<BasicResponse<ChatMultiItemResponseEntity>> onResponseListener){
        try {
            Gson gson = new Gson();
            String msgContent = gson.toJson(entity, ChatMultiItemEntity.class);
            // Re-parses the Gson output into a JSONObject so fields can be added or replaced
            // before sending.
            JSONObject jsonObject = new JSONObject(msgContent);
            // Nickname and head image are copied out of the nested member first, which needs
            // entity.getMember() to be non-null. The nested object is overwritten a few lines
            // later.
            jsonObject.put("nick",entity.getMember().getNickname());
            jsonObject.put("avatar",entity.getMember().getHeadimg());
            // The timestamp is taken when the request is built, not taken from the entity.
            jsonObject.put("time", Utils.currentTime());
            jsonObject.put("to_id",entity.getTo_uid());
            // Replaces the serialized nested member object with an empty string. Only the nick and
            // avatar copied above reach the server from it.
            jsonObject.put("member","");
            LogUtil.e("sendMsg",jsonObject.toString());
            httpUtils.postRequestASync(owner,"api/tencent_im/sendmsg",jsonObject,onResponseListener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * No LifecycleOwner; posts {"to_id":to_id} through the owner-less overload. The shared
     * HttpUtils's listener receives the raw response.
     */
    public void setAccost(int to_id,OnResponseListener<BasicResponse<String>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("to_id",to_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync("api/tencent_im/setAccost",jsonObject,onResponseListener);
    }

    /**
     * Same endpoint as setAccost. On success it also writes the server's last accost entry into
     * local IM history, then reports to callBack.
     */
    public void setAccostIM(LifecycleOwner owner ,int to_id,ResultCallBack<JSONObject> callBack){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("to_id",to_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(owner,"api/tencent_im/setAccost", jsonObject, new OnResponseListener<BasicResponse<JSONObject>>() {
                    @Override
                    public void onSucceed(BasicResponse<JSONObject> result, String message) {
                        // Reads the "accost" array from the response data. If it is missing or
                        // empty, nothing further happens and callBack is never called.
                        JSONArray accost_data = result.getData().optJSONArray("accost");
                        if (accost_data != null && accost_data.length() > 0){
                            // Only the last element is used. For an array of three entries, index
                            // 2 is inserted and the others are ignored.
                            JSONObject im_json = accost_data.optJSONObject(accost_data.length() - 1);
                            // The local entity starts from the current user, so the inserted
                            // message appears as sent by this user to to_id.
                            ChatIMEntity chatIMEntity = DataUtil.getChatIMEntityFromUser(ChatApp.getApp().getUser_2());
                            chatIMEntity.setLocalMsg(2);
                            chatIMEntity.setTo_id(to_id);
                            chatIMEntity.setCid(0);
                            chatIMEntity.setMemberData(DataUtil.userToMember(ChatApp.getApp().getUser_2()));
                            // Maps the server's message type to the local type. 1 becomes 0 with
                            // its content text, 2 stays 2 with a fixed placeholder as content, and
                            // any other value is copied as is with no content set here.
                            int type = im_json.optInt("type");
                            if (type == 1){
                                chatIMEntity.setType(0);
                                chatIMEntity.setContent(im_json.optString("content"));
                            }else if (type == 2){
                                chatIMEntity.setType(2);
                                chatIMEntity.setContent("[语音消息]");
                            }else{
                                chatIMEntity.setType(type);
                            }
                            // The duration and creation time are copied for every type; optString
                            // and optInt supply defaults when the keys are missing.
                            chatIMEntity.setVoiceTime(im_json.optString("content_time"));
                            chatIMEntity.setCreate_time(im_json.optInt("create_time"));
                            Gson gson = new Gson();
                            String ccc = gson.toJson(chatIMEntity, ChatIMEntity.class);
                            // Inserts the JSON as a C2C message into the conversation with to_id.
                            // callBack fires only after this insert completes, so success means
                            // both the server call and the local write succeeded.
                            ChatIMUtil.insertC2CMessage(String.valueOf(to_id), ccc, new ResultCallBack<V2TIMMessage>() {
                                @Override
                                public void onSuccess(V2TIMMessage data) {
                                    if (callBack != null){
                                        // Passes the server's data object, not the inserted IM
                                        // message, to the caller.
                                        callBack.onSuccess(result.getData());
                                    }
                                }

                                @Override
                                public void onFailed(String msg) {
                                    if (callBack != null){
                                        callBack.onFailed(msg);
                                    }
                                }
                            });

                        }
                    }

                    // A failed server call is passed on as onFailed with the error text; nothing
                    // is written to IM history.
                    @Override
                    public void onFail(String error) {
                        if (callBack != null){
                            callBack.onFailed(error);
                        }
                    }
        });
    }

    /**
     * Posts {"id":to_id}. The body key is "id" even though the parameter is to_id.
     */
    public void setFollow(LifecycleOwner owner ,int to_id,OnResponseListener<BasicResponse<String>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",to_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(owner,"api/Handle/setFollow",jsonObject,onResponseListener);
    }

    /**
     * The uids string is sent as given; no splitting or validation is done here.
     */
    public void smsStatus(LifecycleOwner owner ,String uids,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uids",uids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(owner,"api/tencent_im/sms_status",jsonObject,onResponseListener);
    }

    /**
     * Empty body. The endpoint takes no parameters from this side.
     */
    public void smsStatusAll(LifecycleOwner owner,OnResponseListener<BasicResponse<String>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        // Turns the dialog flag on for the shared HttpUtils before posting and does not restore it
        // afterward.
        httpUtils.setDialogShow(true);
        httpUtils.postRequestASync(owner,"api/tencent_im/sms_status_all",jsonObject,onResponseListener);
    }

    /**
     * Delayed request with an empty body, passing delayMills to postRequestDelay the same way
     * getCommonWords does.
     */
    public void getGift(LifecycleOwner owner ,long delayMills,OnResponseListener<BasicResponse<List<GiftBean>>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        httpUtils.postRequestDelay(owner,"api/task/getGift",jsonObject,delayMills,onResponseListener);
    }

    /**
     * The num argument is sent under the key "type", next to "to_id".
     */
    public void setRoomNumJob(LifecycleOwner owner,int num,int to_id, OnResponseListener<BasicResponse<RoomBean>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("to_id",to_id);
            jsonObject.put("type",num);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(owner,"api/tencent_im/setRoomNumJob",jsonObject,onResponseListener);
    }

    /**
     * roomId is sent as a string while to_id stays numeric; "jsroom" is always 1.
     */
    public void jsRoom(LifecycleOwner owner ,int to_id,int roomId, OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",String.valueOf(roomId));
            jsonObject.put("to_id",to_id);
            jsonObject.put("jsroom",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(owner,"api/tencent_im/jsRoom",jsonObject,onResponseListener);
    }

    public void getNickname(LifecycleOwner owner ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        httpUtils.postRequestASync(owner,"api/login/nickname",jsonObject,onResponseListener);
    }

    /**
     * key is sent as a string under "id", with "test" always 1.
     */
    public void answer(LifecycleOwner owner ,int key, OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",String.valueOf(key));
            jsonObject.put("test",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(owner,"api/tencent_im/answer",jsonObject,onResponseListener);
    }

    public void getUserRoom(LifecycleOwner owner ,OnResponseListener<BasicResponse<UserRoomBean>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        httpUtils.postRequestASync(owner,"api/tencent_im/getUserRoom",jsonObject,onResponseListener);
    }

    public void jsLoginRoom(LifecycleOwner owner ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        httpUtils.postRequestASync(owner,"api/tencent_im/jsLoginRoom",jsonObject,onResponseListener);
    }

    /**
     * key goes under "id" and generateTokenParams under "channel"; both are sent as given.
     */
    public void getSwToken(LifecycleOwner owner,
                           String key, String generateTokenParams,
                           OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",key);
            jsonObject.put("channel",generateTokenParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(owner,"api/sw_server/getSwToken",jsonObject,onResponseListener);
    }

    /**
     * im_id is sent as "id" to the isRevoked endpoint.
     */
    public void msgRevoked(LifecycleOwner owner , String im_id,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",im_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(owner,"api/tencent_im/isRevoked",jsonObject,onResponseListener);
    }

    /**
     * to_id is sent as a string here; setAccost and setFollow send it as an int.
     */
    public void setGiftuid(LifecycleOwner owner,String to_id,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("to_id",to_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(owner,"api/tencent_im/setGiftuid",jsonObject,onResponseListener);
    }

    public void getMemberTeam(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<TeamListItemBean>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/user_info/getMemberTeam",jsonObject,onResponseListener);
    }

    /**
     * Owner-less pass-through; the listener receives the list of TeamListItemBean.Data directly.
     */
    public void getMemberTeamSousuo(JSONObject jsonObject,OnResponseListener<BasicResponse<List<TeamListItemBean.Data>>> listener){
        httpUtils.postRequestASync("api/user_info/getMemberTeamSousuo",jsonObject,listener);
    }


    /**
     * Same shape as getMemberTeam but a different endpoint and response type.
     */
    public void getMemberTeama(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<TfggBean.TeamPageData>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/user_info/getMemberTeama",jsonObject,onResponseListener);
    }

    public void SetAuthentication(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/authentication/setAuthentication",jsonObject,onResponseListener);
    }
    /**
     * Passes the server's ArticleBean straight to the listener. The three-argument overload
     * instead rewrites the content before delivering it.
     */
    public void GetArticleContent(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<ArticleBean>> onResponseListener,boolean mm){
        httpUtils.postRequestASync(owner,"api/login/getArticleContent",jsonObject,onResponseListener);
    }
    /**
     * As in getHomeBanner, a JSONException becomes a RuntimeException and no request is sent.
     */
    public void GetArticle(LifecycleOwner owner, int id ,OnResponseListener<BasicResponse<ArticleBean>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        httpUtils.postRequestASync(owner,"api/login/getArticle",jsonObject,onResponseListener);
    }

    /**
     * Intercepts the response to convert the article's content before the caller sees it.
     */
    public void GetArticleContent(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<ArticleBean>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/login/getArticleContent",jsonObject,new OnResponseListener<BasicResponse<ArticleBean>>() {
            @Override
            public void onSucceed(BasicResponse<ArticleBean> result, String message) {
                // Builds a new ArticleBean and copies five fields into it: content, title, create
                // time, id and image. Any other fields of the server's bean keep their defaults.
                ArticleBean entity = new ArticleBean();
                // The content passes through TfUtils.convertRgbToHex2; the other four fields are
                // copied as they are.
                entity.setContent(TfUtils.convertRgbToHex2(result.getData().getContent()));
                entity.setTitle(result.getData().getTitle());
                entity.setCreate_time(result.getData().getCreate_time());
                entity.setId(result.getData().getId());
                entity.setImg(result.getData().getImg());
                // Wraps the new bean in a fresh BasicResponse that keeps the server's code and
                // msg.
                BasicResponse<ArticleBean> newBasicResponse = new BasicResponse<>();
                newBasicResponse.setCode(result.getCode());
                newBasicResponse.setMsg(result.getMsg());
                newBasicResponse.setData(entity);
                // The message argument given to the caller is result.getMsg(), not the message
                // passed into this callback.
                onResponseListener.onSucceed(newBasicResponse,result.getMsg());
            }

            @Override
            public void onFail(String message) {
                // Failures are forwarded unchanged.
                onResponseListener.onFail(message);
            }
        });
    }

    public void GetApiData(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<TencentRenLian>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/authentication/getApiData",jsonObject,onResponseListener);
    }

    /**
     * Uses the context parameter for HttpUtils.getInstance rather than this object's field; the
     * uploaded file is built from path without checking that it exists.
     */
    public void ImageUpload(Context context ,LifecycleOwner owner ,String path , OnImageUploadListener listener){
        File file = new File(path);

        HttpUtils.getInstance(context).upLoadFileASync(owner, 0, file, new OnUpdateListener<BasicResponse<JSONObject>>() {
            @Override
            public void onProgress(int progress) {
                // Upload progress is only logged and is not reported to the picker's listener.
                LogUtil.e("文件上传","" + progress );
            }

            @Override
            public void onSucceed(BasicResponse<JSONObject> result) {
                // Server code 1 counts as success, and the uploaded file's address is read from
                // data's "url" field. optString returns an empty string if the key is absent.
                if (result.getCode() == 1){
                    String url = result.getData().optString("url");
                    LogUtil.e("文件上传成功",url);
                    listener.onUploadSuccess(url);
                }else {
                    ToastUtil.showToast(result.getMsg());
                    listener.onUploadFail();
                }
            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e("文件上传失败",e.getMessage());
                listener.onUploadFail();
            }
        });
    }


    public void GetApiRe(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/authentication/getApiRe",jsonObject,onResponseListener);
    }

    public void GetBlack(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<List<HeiMingDanListBean>>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/Handle/getBlack",jsonObject,onResponseListener);
    }

    /**
     * Builds {"id":id} for the caller. The overload below posts a caller-built body to the same
     * endpoint without an owner.
     */
    public void SetBlack(LifecycleOwner owner,String id ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(owner,"api/Handle/setBlack",jsonObject,onResponseListener);
    }

    /**
     * Owner-less overload of SetBlack; the body is posted exactly as given.
     */
    public void SetBlack(JSONObject jsonObject,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        httpUtils.postRequestASync("api/Handle/setBlack",jsonObject,onResponseListener);
    }

    public void VipTask(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/Handle/vipTask",jsonObject,onResponseListener);
    }

    public void GetWithdrawalAmount(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<WithdrawalAmountBean>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/Wallet/getWithdrawalAmount",jsonObject,onResponseListener);
    }

    public void SetWithdrawal(LifecycleOwner owner , JSONObject jsonObject ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/Wallet/setWithdrawal",jsonObject,onResponseListener);
    }

    public void RechargeMeal(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<List<RechargeMealBean>>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/configure/rechargeMeal",jsonObject,onResponseListener);
    }

    public void MemberMeal(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<List<MemberMealBean>>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/configure/memberMeal",jsonObject,onResponseListener);
    }

    /**
     * The flag selects the endpoint. true posts to getPaySetting, the same call as GetPaySetting;
     * false posts to setRechargeOrder. The body is the same either way.
     */
    public void SetRechargeOrder(LifecycleOwner owner,boolean isPaySetting ,JSONObject jsonObject ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        if (isPaySetting) {
            httpUtils.postRequestASync(owner, "api/Wallet/getPaySetting", jsonObject, onResponseListener);
        }else{
            httpUtils.postRequestASync(owner,"api/Wallet/setRechargeOrder",jsonObject,onResponseListener);
        }
    }

    public void GetPaySetting(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/Wallet/getPaySetting",jsonObject,onResponseListener);
    }

    /**
     * This and the following one-line methods are pass-throughs: each posts the caller's body to
     * one fixed endpoint and parses the reply as the listener's type.
     */
    public void GetFriends(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<List<GetFriendsBean>>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/user_info/getFriends",jsonObject,onResponseListener);
    }

    public void GetFensi(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<List<GetFansBean>>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/user_info/getFensi",jsonObject,onResponseListener);
    }

    public void GetGuanzhu(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<List<GetGuanzhuBean>>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/user_info/getGuanzhu",jsonObject,onResponseListener);
    }

    /**
     * Same endpoint as setFollow, but with a caller-built body and no owner.
     */
    public void SetFollow(JSONObject jsonObject,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        httpUtils.postRequestASync("api/Handle/setFollow",jsonObject,onResponseListener);
    }

    public void GetFootprint(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<List<GetFootprintBean>>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/user_info/getFootprint",jsonObject,onResponseListener);
    }

    /**
     * Two overloads differ only in whether a LifecycleOwner is passed to HttpUtils.
     */
    public void GetSetting(JSONObject jsonObject,OnResponseListener<BasicResponse<SettingsBean>> onResponseListener){
        httpUtils.postRequestASync("api/login/getSetting",jsonObject,onResponseListener);
    }

    public void GetSetting(LifecycleOwner owner,JSONObject jsonObject,OnResponseListener<BasicResponse<SettingsBean>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/login/getSetting",jsonObject,onResponseListener);
    }

    /**
     * Owner-less pass-through; the caller must build the whole order body.
     */
    public void order_pay(JSONObject jsonObject ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        httpUtils.postRequestASync("api/sand_pay/order_pay",jsonObject,onResponseListener);
    }

    public void GetInvitation(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<GetInvitationBean>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/user_info/getInvitation",jsonObject,onResponseListener);
    }

    public void GetWalletSend(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<List<GetWalletSendBean>>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/Wallet/getWalletSend",jsonObject,onResponseListener);
    }

    public void GetWithdrawal(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<List<GetWithdrawalBean>>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/Wallet/getWithdrawal",jsonObject,onResponseListener);
    }

    public void Cancellation(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/user_info/cancellation",jsonObject,onResponseListener);
    }

    public void GetSigns(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<GetSignsBean>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/Handle/getSigns",jsonObject,onResponseListener);
    }

    public void HandleSign(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/Handle/sign",jsonObject,onResponseListener);
    }

    /**
     * Paired with SetMemberCharge: the read returns a MemberChargeDTO and the write takes the
     * changed values in the caller's body.
     */
    public void GetMemberCharge(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<MemberChargeDTO>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/user_info/getMemberCharge",jsonObject,onResponseListener);
    }

    public void SetMemberCharge(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/user_info/setMemberCharge",jsonObject,onResponseListener);
    }

    public void GetAccost(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<List<GetAccostBean>>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/Handle/getAccost",jsonObject,onResponseListener);
    }

    public void DelAccost(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/Handle/delAccost",jsonObject,onResponseListener);
    }

    public void HandleSetAccost(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/Handle/setAccost",jsonObject,onResponseListener);
    }

    /**
     * Paired with SetPrivacy: the read returns a MemberPrivacyBean and the write sends the
     * caller-built settings.
     */
    public void GetPrivacy(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<MemberPrivacyBean>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/user_info/getPrivacy",jsonObject,onResponseListener);
    }

    public void SetPrivacy(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/user_info/setPrivacy",jsonObject,onResponseListener);
    }

    public void SetVipOrder(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/Wallet/setVipOrder",jsonObject,onResponseListener);
    }

    public void SetUserInfo(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/user_info/setUserInfo",jsonObject,onResponseListener);
    }

    public void SetVoice(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/user_info/setVoice",jsonObject,onResponseListener);
    }

    public void MemberFeng(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<List<MemberFengListBean>>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/user_info/memberFeng",jsonObject,onResponseListener);
    }

    /**
     * Same endpoint as getUserImg, but here the caller supplies the full body instead of just an
     * id.
     */
    public void GetUserImg(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<List<MemberImageBean>>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/user_info/getUserImg",jsonObject,onResponseListener);
    }

    public void SetUserImg(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/user_info/setUserImg",jsonObject,onResponseListener);
    }

    public void DelUserImg(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/user_info/delUserImg",jsonObject,onResponseListener);
    }

    public void GetOrderStatus(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/Wallet/getOrderStatus",jsonObject,onResponseListener);
    }

    public void GetTask(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<TaskBean>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/Handle/getTask",jsonObject,onResponseListener);
    }


    /**
     * 获取用户信息
     * @param owner
     * @param listener
     */
    public void GetUser(LifecycleOwner owner ,OnResponseListener<BasicResponse<UserInfoCenter>> listener){
        JSONObject jsonObject = new JSONObject();
        httpUtils.postRequestASync(owner,"api/user_info/getUser",jsonObject,listener);
    }

    /**
     * 设置用户头像
     * @param headImg
     * @param listener
     */
    public void setUserHeadImg(String headImg,OnResponseListener<BasicResponse<JSONObject>> listener){
        // Owner-less. It sends the same body as SetHeadimg to the same endpoint.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("headimg",headImg);
            // The post sits inside the try, so a JSONException skips the request; SetHeadimg
            // always posts.
            httpUtils.postRequestASync("api/user_info/setHeadimg",jsonObject,listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取IM签名
     * @param listener
     */
    public void getSignIm(OnResponseListener<BasicResponse<JSONObject>> listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // uid is read from the static Constants.UID when this call is made, so it must already
            // be set, for example after login.
            jsonObject.put("uid", Constants.UID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync("api/tencent_im/getSignIm",jsonObject,listener);
    }


    /**
     * Owner-less pass-through whose listener receives a UserBean, the same type the login methods
     * return.
     */
    public void getPhoneLogin(JSONObject jsonObject,OnResponseListener<BasicResponse<UserBean>> listener){
        httpUtils.postRequestASync("api/login/getPhone",jsonObject,listener);
    }

    public void setUser(LifecycleOwner owner ,JSONObject jsonObject,OnResponseListener<BasicResponse<JSONObject>> listener){
        httpUtils.postRequestASync(owner,"api/user_info/setUser",jsonObject,listener);
    }

    public void getHeadImg(LifecycleOwner owner ,OnResponseListener<BasicResponse<JSONObject>> listener){
        JSONObject jsonObject = new JSONObject();
        httpUtils.postRequestASync(owner,"api/task/getHeadImg",jsonObject,listener);
    }

    public void report(LifecycleOwner owner ,JSONObject jsonObject,OnResponseListener<BasicResponse<JSONObject>> listener){
        httpUtils.postRequestASync(owner,"api/Handle/report",jsonObject,listener);
    }

    /**
     * Sends to_id and remark along with a fixed "type" of "Android".
     */
    public void setFriendAdd(LifecycleOwner owner ,String to_id,String remark,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("to_id",to_id);
            jsonObject.put("type","Android");
            jsonObject.put("remark",remark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(owner,"api/tencent_im/setFriendAdd",jsonObject,onResponseListener);
    }

    public void getSystemMsgList(LifecycleOwner owner , int type , int page , OnResponseListener<BasicResponse<List<MessageSystemItemBean>>> listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // A type of 0 is sent as an empty string instead of a number; any other value is sent
            // as a number. type 3 with page 2 gives {"type":3,"page":2,"limit":20}.
            jsonObject.put("type",type == 0 ? "" : type);
            jsonObject.put("page",page);
            jsonObject.put("limit",20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(owner,"api/user_info/getSystemMsgList",jsonObject,listener);
    }

    /**
     * phoneNum goes under "phone"; the listener gets the raw JSON data.
     */
    public void getSms(LifecycleOwner owner,String phoneNum , OnResponseListener<BasicResponse<JSONObject>> listener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone",phoneNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(owner,"api/login/getSms",jsonObject,listener);
    }


    /**
     * An exception from the put is dropped without logging and the request is still sent.
     */
    public void SetHeadimg(LifecycleOwner owner,String url , OnResponseListener<BasicResponse<JSONObject>> listener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("headimg",url);
        } catch (JSONException e) {
        }
        httpUtils.postRequestASync(owner,"api/user_info/setHeadimg",jsonObject,listener);
    }


    public void getKefu(LifecycleOwner owner ,boolean isReport , OnResponseListener<BasicResponse<JSONObject>> listener){
        JSONObject jsonObject = new JSONObject();
        // "is_jubao" is added only when isReport is true; otherwise the body is empty.
        if (isReport){
            try {
                jsonObject.put("is_jubao",1);
            } catch (JSONException e) {
            }
        }
        httpUtils.postRequestASync(owner,"api/tencent_im/getKefu",jsonObject,listener);
    }

    /**
     * uid is sent under "toid", with no underscore, unlike the "to_id" key used elsewhere.
     */
    public void getClose(LifecycleOwner owner ,String uid , OnResponseListener<BasicResponse<JSONObject>> listener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("toid",uid);
        } catch (JSONException e) {
        }
        httpUtils.postRequestASync(owner,"api/tencent_im/getClose",jsonObject,listener);
    }

    /**
     * The argument is named uid but is sent under "code"; the reply is parsed as SettingsBean.
     */
    public void SetInvitation(LifecycleOwner owner ,String uid , OnResponseListener<BasicResponse<SettingsBean>> listener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code",uid);
        } catch (JSONException e) {
        }
        httpUtils.postRequestASync(owner,"api/user_info/setInvitation",jsonObject,listener);
    }

    /**
     * Sends id, content and img together. An exception from any put is dropped silently and the
     * request still goes out.
     */
    public void SetBinding(LifecycleOwner owner ,String id,String content,String img, OnResponseListener<BasicResponse<JSONObject>> listener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
            jsonObject.put("content",content);
            jsonObject.put("img",img);
        } catch (JSONException e) {
        }
        httpUtils.postRequestASync(owner,"api/user_info/setBinding",jsonObject,listener);
    }


    public void BindingList(LifecycleOwner owner ,JSONObject jsonObject,OnResponseListener<BasicResponse<List<SelfBindListBean>>> listener){
        httpUtils.postRequestASync(owner,"api/user_info/bindingList",jsonObject,listener);
    }

    /**
     * Owner-less call with an empty body; the reply is parsed as an ArticleBean.
     */
    public void is_xwgf(OnResponseListener<BasicResponse<ArticleBean>> listener){
        JSONObject jsonObject = new JSONObject();
        httpUtils.postRequestASync("api/user_info/is_xwgf",jsonObject,listener);
    }

    /**
     * Pass-through under the name params; the body is posted unchanged.
     */
    public void signContract(LifecycleOwner owner ,JSONObject params, OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/Wallet/signContract",params,onResponseListener);
    }


    /**
     * Reports through resultCallBack whether content matches a cached ad phrase. onFailed means it
     * matched and onSuccess means it did not, or could not be checked.
     */
    public void getAd(LifecycleOwner owner, boolean isManualAccost,String content, ResultCallBack<String> resultCallBack){
        // Manual accost skips both the server call and the check and reports success at once.
        if (isManualAccost){
            if (resultCallBack != null){
                resultCallBack.onSuccess("");
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends the id of the last ad already cached, so the server can return only newer
            // entries.
            jsonObject.put("id",ChatApp.getApp().getLastAdId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync(owner,"api/tencent_im/getAd", jsonObject, new OnResponseListener<BasicResponse<List<ADBean>>>() {
            @Override
            public void onSucceed(BasicResponse<List<ADBean>> response, String message) {
                // The cache is updated only when the reply holds at least one ad.
                if (response.getData() != null && response.getData().size() > 0){
                    // With no stored last id the list replaces the cache; otherwise it is
                    // appended. Appending needs the cached list to be non-null and mutable once a
                    // last id exists.
                    if (TextUtils.isEmpty(ChatApp.getApp().getLastAdId())){
                        ChatApp.getApp().setAdBeanList(response.getData());
                    }else{
                        ChatApp.getApp().getAdBeanList().addAll(response.getData());
                    }
                    // Stores the last element's id as the new cursor. If ads 5, 6 and 7 arrive,
                    // the next call sends id 7.
                    ChatApp.getApp().setLastAdId(response.getData().get(response.getData().size() - 1).getId());
                }
                boolean isAd = false;
                // Scans the whole cache, not just the ads just fetched, and stops at the first
                // phrase found in content. With a cached phrase "abc", the text "xxabcxx" matches.
                if (ChatApp.getApp().getAdBeanList() != null && ChatApp.getApp().getAdBeanList().size() > 0) {
                    for (ADBean ad: ChatApp.getApp().getAdBeanList()) {
                        if (content.contains(ad.getContent())) {
                            isAd = true;
                            break;
                        }
                    }
                }
                // A match calls onFailed with a fixed message; no match calls onSuccess with an
                // empty string.
                if (resultCallBack != null){
                    if (isAd){
                        resultCallBack.onFailed("包含广告语");
                    }else {
                        resultCallBack.onSuccess("");
                    }
                }
            }

            // A failed fetch does not block the caller. It reports success without checking the
            // existing cache.
            @Override
            public void onFail(String message) {
                if (resultCallBack != null){
                    resultCallBack.onSuccess("");
                }
            }
        });
    }


    /**
     * Empty body; the reply is raw JSON.
     */
    public void getSystemMsgCount(LifecycleOwner owner,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        httpUtils.postRequestASync(owner,"api/user_info/getSystemMsgCount",jsonObject,onResponseListener);
    }


    /**
     * Owner-less; id is sent as a string and the listener's data type is String.
     */
    public void remind(String id,OnResponseListener<BasicResponse<String>> listener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync("api/user_info/remind",jsonObject,listener);
    }


    public void GetQingmi(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<List<QinMiBean>>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/user_info/getQingmi",jsonObject,onResponseListener);
    }

    public void GetMemberHeadImg(LifecycleOwner owner,JSONObject jsonObject ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        httpUtils.postRequestASync(owner,"api/user_info/getMemberHeadImg",jsonObject,onResponseListener);
    }

    /**
     * Owner-less, so HttpUtils gets no LifecycleOwner for this call.
     */
    public void LoginOut(JSONObject jsonObject ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        httpUtils.postRequestASync("api/user_info/loginout",jsonObject,onResponseListener);
    }

    /**
     * Posts {"id":id} to delZfb; an exception from the put is dropped silently.
     */
    public void DelZfb(LifecycleOwner owner ,int id,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
        }
        httpUtils.postRequestASync(owner,"api/Wallet/delZfb",jsonObject,onResponseListener);
    }

    /**
     * type picks both the endpoint and the body.
     */
    public void delZfbOrBankCard(LifecycleOwner owner , int type,int id,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        // type 1 posts {"id":id} to delZfb. Any other type posts an empty body to account_delete
        // and ignores id; for example, type 2 with id 9 sends {}.
        if (type == 1) {
            try {
                jsonObject.put("id", id);
            } catch (JSONException e) {
            }
            httpUtils.postRequestASync(owner, "api/Wallet/delZfb", jsonObject, onResponseListener);
        }else{
            httpUtils.postRequestASync(owner, "api/Wallet/account_delete", jsonObject, onResponseListener);
        }
    }

    /**
     * Owner-less; name, account and phone are posted together, and put failures are dropped
     * silently.
     */
    public void AddZfb(String name,String account,String phone,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name",name);
            jsonObject.put("account",account);
            jsonObject.put("phone",phone);
        } catch (JSONException e) {
        }
        httpUtils.postRequestASync("api/Wallet/addZfb",jsonObject,onResponseListener);
    }

    /**
     * The five arguments are posted to account_info under the keys name, tel_no, cert_id,
     * card_name and card_id.
     */
    public void AddBankCard(LifecycleOwner owner,String name,String card_id
            ,String card_name,String tel_no,String cert_id
            ,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name",name);
            jsonObject.put("tel_no",tel_no);
            jsonObject.put("cert_id",cert_id);
            jsonObject.put("card_name",card_name);
            jsonObject.put("card_id",card_id);
        } catch (JSONException e) {
        }
        httpUtils.postRequestASync(owner,"api/Wallet/account_info",jsonObject,onResponseListener);
    }

    /**
     * Empty body; the reply is parsed as BankWithdrawAmountBean.
     */
    public void GetMemberAd(LifecycleOwner owner,OnResponseListener<BasicResponse<BankWithdrawAmountBean>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        httpUtils.postRequestASync(owner,"api/Wallet/getMemberAd",jsonObject,onResponseListener);
    }

    /**
     * Empty body; the reply is raw JSON.
     */
    public void getJinbi(LifecycleOwner owner,OnResponseListener<BasicResponse<JSONObject>> onResponseListener){
        JSONObject jsonObject = new JSONObject();
        httpUtils.postRequestASync(owner,"api/user_info/getJinbi",jsonObject,onResponseListener);
    }

    /**
     * Owner-less; posts the given token under "token".
     */
    public void describeTrustedID(String token , OnResponseListener<BasicResponse<JSONObject>> listener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync("api/task/describeTrustedID",jsonObject,listener);
    }

    /**
     * Owner-less; posts the given URL to the createRecTask endpoint and returns the raw JSON
     * reply.
     */
    public void voiceTrans(String url , OnResponseListener<BasicResponse<JSONObject>> listener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("url",url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync("api/tencent_im/createRecTask",jsonObject,listener);
    }

    /**
     * report_uid is sent as "id" and room_uid as "roomId", with type sent as given.
     */
    public void reportRoom(String type,String report_uid,String room_uid, OnResponseListener<BasicResponse<JSONObject>> listener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type",type);
            jsonObject.put("id",report_uid);
            jsonObject.put("roomId",room_uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpUtils.postRequestASync("api/tencent_im/reportRoom",jsonObject,listener);
    }

}
