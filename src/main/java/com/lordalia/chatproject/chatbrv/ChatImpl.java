/*
 * Builds an outgoing chat message from the two members and the caller's ChatParams, posts it to
 * the server through ServerApi, and only after the server accepts it relays the same entity as a
 * custom IM message through ChatIMUtil. When that IM send succeeds, the entity is published on the
 * event bus with code 101003. The sender and recipient come from getOwnMemberData and
 * getOtherMemberData, which are public and overridable, as is the protected entity builder.
 */
package com.lordalia.chatproject.chatbrv;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.lordalia.chatproject.entity.MemberBean;
import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.entity.UserInfoBean;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;
import com.lordalia.chatproject.im.ChatIMUtil;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.DataUtil;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.Utils;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatImpl implements IChatImpl{
  /**
   * Set from the lifecycle owner on each sendMsg call, but only when that owner is an Activity;
   * otherwise the value from an earlier call stays and is what ServerApi.getInstance receives.
   */
  private Activity activity;
  private MemberBean otherMemberData;
  private UserInfoBean ownMemberData;

  @Override
  public void sendMsg(LifecycleOwner owner, int matchUserType, String viewUrl, ChatParams chatParams) {
    if (owner instanceof Activity) {
      activity = (Activity) owner;
    }
    MemberBean otherMemberData = getOtherMemberData();
    UserInfoUserInfoBean ownMemberData = getOwnMemberData();
    ChatMultiItemEntity entity = getChatMultiItemEntity(otherMemberData, ownMemberData, chatParams);
    // The IM send is nested in the server success callback, so a message reaches the IM channel
    // only after the server call succeeds; the response body itself is not read.
    ServerApi.getInstance(activity).sendMsg(owner, entity, new OnResponseListener<BasicResponse<ChatMultiItemResponseEntity>>() {
      @Override
      public void onSucceed(BasicResponse<ChatMultiItemResponseEntity> response, String requestType) {
        Gson gson = new Gson();
        // Gson turns every field of the entity into a JSON key; the put calls below then add or
        // overwrite keys, since JSONObject.put replaces an existing value.
        String jsonStrAsyn = gson.toJson(entity, ChatMultiItemEntity.class);
        LogUtil.e("sendMsgASyncS", "" + jsonStrAsyn);
        entity.getType();
        try {
          JSONObject zgMsg = new JSONObject(jsonStrAsyn);
          // to_id and uids both carry the recipient id, while avatar and nick come from the sender
          // member that getChatMultiItemEntity built from the own user data.
          zgMsg.put("to_id", entity.getTo_uid());
          zgMsg.put("uids", entity.getTo_uid());
          zgMsg.put("uid", entity.getUid());
          zgMsg.put("avatar", entity.getMember().getHeadimg());
          zgMsg.put("nick", entity.getMember().getNickname());
          // The recipient id is passed as text, so String.valueOf converts it before the custom IM
          // message is sent.
          ChatIMUtil.getInstance().sendMessageCustom(zgMsg.toString(), String.valueOf(entity.getTo_uid()), new OnResponseListener<V2TIMMessage>() {
            @Override
            public void onSucceed(V2TIMMessage response, String requestType) {
              LogUtil.e("sendMessageTextS", "" + response.getMsgID());
              MessageEvent<Object> event = new MessageEvent<>();
              event.setData(entity);
              // Listeners pick this event out by code 101003; its data is the same entity instance
              // that was posted to the server.
              event.setCode(101003);
              EventBusUtil.sendEvent(event);
            }

            @Override
            public void onFail(String error) {
              LogUtil.e("sendMessageTextF", "" + error);
            }
          });
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onFail(String error) {

      }
    });
  }
  /**
   * Fills a SEND entity: recipient from otherMemberData, sender from ownMemberData converted by
   * DataUtil into a MemberBean, status STATUS_LOADING, revoke and sms status 0, and the current
   * time. Type, content and url come from chatParams; picture or video and voice messages then get
   * a fixed label as content, voice also copies its duration, and gift messages copy the gift
   * image, SVGA value, id and count. TEXT and other types keep the content as given.
   */
  protected ChatMultiItemEntity getChatMultiItemEntity(MemberBean otherMemberData, UserInfoUserInfoBean ownMemberData, ChatParams chatParams) {
    MemberBean member = DataUtil.userToMember(ownMemberData);
    ChatMultiItemEntity entity = new ChatMultiItemEntity();
    entity.setItemType(ChatMultiItemEntity.SEND);
    entity.setTo_uid(otherMemberData.getId());
    entity.setUid(ownMemberData.getId());
    entity.setIsRevoked(0);
    entity.setMember(member);
    entity.setSms_status(0);
    entity.setRemarks("");
    entity.setItemStatus(ChatMultiItemEntity.STATUS_LOADING);
    entity.setTime(Utils.currentTime());
    entity.setType(chatParams.getType());
    entity.setContent(chatParams.getContent());
    if (chatParams != null) {
      entity.setUrl(chatParams.getUrl());
      switch (chatParams.getType()) {
        case ChatType.PicVideo:
          entity.setContent("[视图消息]");
          break;
        case ChatType.Voice:
          entity.setUrl(chatParams.getUrl());
          entity.setVoiceTime(chatParams.getVoiceTime());
          entity.setContent("[语音消息]");
          break;
        case ChatType.Gift:
          entity.setGift_img(chatParams.getGiftImage());
          entity.setGift_svg(chatParams.getGiftSvga());
          entity.setG_id(chatParams.getGiftId());
          entity.setG_num(chatParams.getGiftNum());
          break;
      }
    }
    return entity;
  }

  @Override
  public void sendFileMsg(ChatMultiItemEntity entity) {

  }

  @Override
  public MemberBean getOtherMemberData() {
    return null;
  }

  @Override
  public UserInfoUserInfoBean getOwnMemberData() {
    return null;
  }
}
