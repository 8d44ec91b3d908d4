/*
 * Converts between the app's user, member, stored-message and chat entity beans by passing each
 * field through getters and setters. Messages can go from SmsBean to ChatIMEntity with smsBeam2IM
 * and from ChatIMEntity to ChatMultiItemEntity with im2SmsBean. A user can fill in the uid, avatar
 * and nick of a ChatIMEntity.
 */
package com.lordalia.chatproject.util;

import com.lordalia.chatproject.chatbrv.ChatIMEntity;
import com.lordalia.chatproject.chatbrv.ChatMultiItemEntity;
import com.lordalia.chatproject.entity.MemberBean;
import com.lordalia.chatproject.entity.SmsBean;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;

public class DataUtil {
    /**
     * Copies eight profile fields; a null bean throws NullPointerException.
     */
    public static MemberBean userToMember(UserInfoUserInfoBean bean) {
        MemberBean memberBean = new MemberBean();
        memberBean.setHeadimg(bean.getHeadimg());
        memberBean.setNickname(bean.getNickname());
        memberBean.setUserId(bean.getUserId());
        memberBean.setId(bean.getId());
        memberBean.setYear(bean.getYear());
        memberBean.setMonth(bean.getMonth());
        memberBean.setDay(bean.getDay());
        memberBean.setMember_type(bean.getMember_type());
        return memberBean;
    }

    /**
     * to_uid maps to to_id and sms_status maps to status. uid, avatar and nick are not set here,
     * so the result needs a uid before im2SmsBean can take it.
     */
    public static ChatIMEntity smsBeam2IM(SmsBean smsBean) {
        ChatIMEntity chatIMEntity = new ChatIMEntity();
        chatIMEntity.setId(smsBean.getId());
        chatIMEntity.setTo_id(smsBean.getTo_uid());
        chatIMEntity.setCid(smsBean.getCid());
        chatIMEntity.setType(smsBean.getType());
        chatIMEntity.setContent(smsBean.getContent());
        chatIMEntity.setIsRevoked(smsBean.getIsRevoked());
        chatIMEntity.setUrl(smsBean.getUrl());
        chatIMEntity.setTime(smsBean.getTime());
        chatIMEntity.setVoiceTime(smsBean.getVoiceTime());
        chatIMEntity.setGift_img(smsBean.getGift_img());
        chatIMEntity.setGift_svg(smsBean.getGift_svg());
        chatIMEntity.setG_num(smsBean.getG_num());
        chatIMEntity.setG_id(smsBean.getG_id());
        chatIMEntity.setStatus(smsBean.getSms_status());
        chatIMEntity.setGift_uid(smsBean.getGift_uid());
        chatIMEntity.setRemarks(smsBean.getRemarks());
        chatIMEntity.setBeneficiary_id(smsBean.getBeneficiary_id());
        return chatIMEntity;
    }

    public static ChatMultiItemEntity im2SmsBean(ChatIMEntity exampleServiceBean) {
        ChatMultiItemEntity smsBean = new ChatMultiItemEntity();
        // uid is a string here but an int in the target: Integer.parseInt turns "42" into 42 but
        // throws NumberFormatException for null, "" or non-numeric text.
        smsBean.setUid(Integer.parseInt(exampleServiceBean.getUid()));
        smsBean.setId(exampleServiceBean.getId());
        smsBean.setTo_uid(exampleServiceBean.getTo_id());
        smsBean.setCid(exampleServiceBean.getCid());
        smsBean.setType(exampleServiceBean.getType());
        smsBean.setContent(exampleServiceBean.getContent());
        smsBean.setIsRevoked(exampleServiceBean.getIsRevoked());
        smsBean.setUrl(exampleServiceBean.getUrl());
        smsBean.setTime(exampleServiceBean.getTime());
        smsBean.setVoiceTime(exampleServiceBean.getVoiceTime());
        smsBean.setGift_img(exampleServiceBean.getGift_img());
        smsBean.setGift_svg(exampleServiceBean.getGift_svg());
        smsBean.setG_num(exampleServiceBean.getG_num());
        smsBean.setG_id(exampleServiceBean.getG_id());
        smsBean.setSms_status(exampleServiceBean.getStatus());
        smsBean.setGift_uid(exampleServiceBean.getGift_uid());
        smsBean.setRemarks(exampleServiceBean.getRemarks());
        smsBean.setBeneficiary_id(exampleServiceBean.getBeneficiary_id());
        // The local flag, member data and accost value are carried only on this path, not in
        // smsBeam2IM.
        smsBean.setLocalMsg(exampleServiceBean.isLocalMsg());
        smsBean.setMember(exampleServiceBean.getMemberData());
        smsBean.setAccost(exampleServiceBean.getAccost());
        return smsBean;
    }

    public static ChatIMEntity getChatIMEntityFromUser(UserInfoUserInfoBean user) {
        ChatIMEntity chatIMEntity = new ChatIMEntity();
        // The user's numeric id, not userId, becomes the entity's uid as a string, so id 7 gives
        // "7".
        chatIMEntity.setUid(String.valueOf(user.getId()));
        chatIMEntity.setAvatar(user.getHeadimg());
        chatIMEntity.setNick(user.getNickname());
        return chatIMEntity;
    }
}
