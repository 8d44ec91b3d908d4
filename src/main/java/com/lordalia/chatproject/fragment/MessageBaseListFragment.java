package com.lordalia.chatproject.fragment;

import android.os.Bundle;

import com.lordalia.chatproject.entity.MessageEvent;
import com.lordalia.chatproject.im.ChatIMUtil;
import com.lordalia.chatproject.util.EventCode;
import com.lordalia.chatproject.util.EventUtils;

import org.json.JSONObject;

/**
 * 搭讪消息列表（MessageDaShanFragment 里的会话列表）：另外处理 700104 全部标为已读
 */
public class MessageBaseListFragment extends IMConversationListFragment {

    public static MessageBaseListFragment newInstance(boolean bool) {
        Bundle args = new Bundle();
        args.putBoolean("type", bool);
        MessageBaseListFragment fragment = new MessageBaseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected <T> void receiveEvent(MessageEvent<T> event) {
        super.receiveEvent(event);
        if (event.getCode() == EventCode.CODE_MESSAGE_CLEAR_ALL_DASHAN) {
            ChatIMUtil.cleanUnreadMessageCount(true, "");
            // 搭讪角标随之清零
            EventUtils.daShanBageViewNumChange(new JSONObject());
        }
    }
}
