// Stand-in for the Tencent IM SDK (imsdk-plus 7.x, not served by any registry): only the members this app calls.
// The conversation list lives in the cloud stand-in, so there is no sync step and the onSyncServer* callbacks never come.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onSyncServerStart() {
    }

    public void onSyncServerFinish() {
    }

    public void onSyncServerFailed() {
    }

    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    public void onConversationDeleted(List<String> conversationIDList) {
    }

    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
