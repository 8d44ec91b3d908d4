// Stand-in for the Tencent IM SDK (imsdk-plus 7.x, not served by any registry): only the members this app calls.
// The cloud stand-in keeps no friend list: a remark can be set for any user and becomes the conversation's show name.
package com.tencent.imsdk.v2;

public class V2TIMFriendshipManager {
    V2TIMFriendshipManager() {
    }

    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        V2TIMManager.getInstance().request("remark", V2TIMManager.body("peer", info.userID, "remark", info.friendRemark),
                r -> callback.onSuccess(), callback::onError);
    }
}
