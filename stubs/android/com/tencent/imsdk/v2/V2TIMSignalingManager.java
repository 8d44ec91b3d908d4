// Stand-in for the Tencent IM SDK (imsdk-plus 7.x, not served by any registry): only the members this app
// calls. Invitations are kept by the IM cloud of the backend stand-in and reach the other side through its
// signaling listeners; they are not stored as chat messages here. A timeout of 0 means the invitation never
// times out.
package com.tencent.imsdk.v2;

import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

public class V2TIMSignalingManager {
    final List<V2TIMSignalingListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMSignalingManager() {
    }

    public void addSignalingListener(V2TIMSignalingListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeSignalingListener(V2TIMSignalingListener listener) {
        listeners.remove(listener);
    }

    /** Returns the new invitation's id at once; the callback tells whether the cloud took it. */
    public String invite(String invitee, String data, boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo, int timeout,
                         V2TIMCallback callback) {
        String id = UUID.randomUUID().toString();
        V2TIMManager.getInstance().request("signal", V2TIMManager.body("op", "invite", "id", id, "invitee", invitee, "data", data,
                "online", onlineUserOnly, "timeout", timeout), r -> callback.onSuccess(), callback::onError);
        return id;
    }

    public void accept(String inviteID, String data, V2TIMCallback callback) {
        answer("accept", inviteID, data, callback);
    }

    public void reject(String inviteID, String data, V2TIMCallback callback) {
        answer("reject", inviteID, data, callback);
    }

    public void cancel(String inviteID, String data, V2TIMCallback callback) {
        answer("cancel", inviteID, data, callback);
    }

    private void answer(String op, String inviteID, String data, V2TIMCallback callback) {
        V2TIMManager.getInstance().request("signal", V2TIMManager.body("op", op, "id", inviteID, "data", data),
                r -> callback.onSuccess(), callback::onError);
    }
}
