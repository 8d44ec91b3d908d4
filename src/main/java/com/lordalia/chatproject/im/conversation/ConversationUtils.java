package com.lordalia.chatproject.im.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.ArrayList;
import java.util.List;

/**
 * imSdk 会话转换
 */
public class ConversationUtils {

    public static List<ConversationInfo> convertV2TIMConversationList(List<V2TIMConversation> conversationList) {
        List<ConversationInfo> list = new ArrayList<>();
        if (conversationList == null) {
            return list;
        }
        for (V2TIMConversation conversation : conversationList) {
            list.add(new ConversationInfo(conversation));
        }
        return list;
    }
}
