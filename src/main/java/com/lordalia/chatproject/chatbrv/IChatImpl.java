/*
 * Contract for sending chat messages, implemented by ChatImpl: sendMsg sends a message built from
 * ChatParams, and the two getters give the recipient and the current user.
 */
package com.lordalia.chatproject.chatbrv;

import androidx.lifecycle.LifecycleOwner;

import com.lordalia.chatproject.entity.MemberBean;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;

public interface IChatImpl {
  void sendMsg(LifecycleOwner lifecycleOwner, int type, String viewUrl, ChatParams chatParams);
  void sendFileMsg(ChatMultiItemEntity chatMultiItemEntity);
  MemberBean getOtherMemberData();
  UserInfoUserInfoBean getOwnMemberData();

}
