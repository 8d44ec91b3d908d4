// Stand-in for the Tencent IM SDK (imsdk-plus 7.x, not served by any registry): only the members this app
// calls. Conversations (pinned first, then newest message first) are kept per user by the IM cloud of the
// backend stand-in; every conversation there is one-to-one, id "c2c_" + peer.
package com.tencent.imsdk.v2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Conversation calls go out through V2TIMManager.request, and results come back on the main
 * thread. Writes use op, which sends a single "conv" request carrying an op name, ids, value and
 * flag. The known set is filled by getConversationList and emptied on each login, and dispatch
 * uses it to report a pushed conversation as new only once per session.
 */
public class V2TIMConversationManager {
    final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();
    /** Conversations this session has handed to the app; the SDK reports one of them as changed, never as new again. */
    final Set<String> known = ConcurrentHashMap.newKeySet();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager.getInstance().request("convs", V2TIMManager.body("next", nextSeq, "count", count),
                r -> {
                    List<V2TIMConversation> list = V2TIMConversation.list(r.getJSONArray("convs"));
                    for (V2TIMConversation c : list) known.add(c.getConversationID());
                    callback.onSuccess(new V2TIMConversationResult(r.getLong("next"), list));
                },
                callback::onError);
    }

    public void getConversationListByFilter(V2TIMConversationListFilter filter, long nextSeq, int count,
                                            V2TIMValueCallback<V2TIMConversationResult> callback) {
        // A type other than 0 or one-to-one gets an empty last page here without any request,
        // while the real SDK lists group conversations for a group filter.
        if (filter.conversationType != 0 && filter.conversationType != V2TIMConversation.V2TIM_C2C) {
            V2TIMManager.main(() -> callback.onSuccess(new V2TIMConversationResult(0, new ArrayList<>())));
            return;
        }
        getConversationList(nextSeq, count, callback);
    }

    /** conversationID "c2c" (or "") clears every conversation; the timestamp and sequence limits are not used. */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        op("clean", Collections.singletonList(conversationID), null, true, done(callback), callback::onError);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        op("pin", Collections.singletonList(conversationID), null, isPinned, done(callback), callback::onError);
    }

    public void markConversation(List<String> conversationIDList, long markType, boolean enableMark,
                                 V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        op("mark", conversationIDList, markType, enableMark, r -> callback.onSuccess(results(r)), callback::onError);
    }

    public void setConversationCustomData(List<String> conversationIDList, String customData,
                                          V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        op("custom", conversationIDList, customData, true, r -> callback.onSuccess(results(r)), callback::onError);
    }

    public void createConversationGroup(String groupName, List<String> conversationIDList,
                                        V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        op("group", conversationIDList, groupName, true, r -> callback.onSuccess(results(r)), callback::onError);
    }

    /** Removes the conversation and its messages from this user's view. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        op("delete", Collections.singletonList(conversationID), null, true, done(callback), callback::onError);
    }

    public void deleteConversationList(List<String> conversationIDList, boolean clearMessage,
                                       V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        op("delete", conversationIDList, null, clearMessage, r -> callback.onSuccess(results(r)), callback::onError);
    }

    private void op(String op, List<String> ids, Object value, boolean flag, V2TIMManager.Ok ok, V2TIMManager.Err err) {
        V2TIMManager.getInstance().request("conv", V2TIMManager.body("op", op, "ids", new JSONArray(ids), "value", value, "flag", flag), ok, err);
    }

    /** One conversation: its result decides between onSuccess and onError. */
    private static V2TIMManager.Ok done(V2TIMCallback callback) {
        return r -> {
            JSONObject first = r.getJSONArray("results").optJSONObject(0);
            if (first != null && first.getInt("code") != 0) callback.onError(first.getInt("code"), first.getString("info"));
            else callback.onSuccess();
        };
    }

    private static List<V2TIMConversationOperationResult> results(JSONObject r) throws JSONException {
        List<V2TIMConversationOperationResult> list = new ArrayList<>();
        JSONArray a = r.getJSONArray("results");
        for (int i = 0; i < a.length(); i++) {
            JSONObject j = a.getJSONObject(i);
            list.add(new V2TIMConversationOperationResult(j.getString("id"), j.getInt("code"), j.getString("info")));
        }
        return list;
    }
}
