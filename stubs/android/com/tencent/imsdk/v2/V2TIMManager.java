// Stand-in for the Tencent IM SDK (imsdk-plus 7.x, not served by any registry): only the members this app
// calls. The IM "cloud" is kept by the backend stand-in (stubserver.ImCloud) under <host>im/<op>, host being
// the app's one setting "chatproject.host". Requests run on a background thread; while logged in a poll
// thread fetches what the cloud queued for this user. Callbacks and listeners always run on the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the one shared instance and its sub-managers, and sends most calls through request.
 * request posts JSON over HTTP on one background thread and hands the reply to Ok or Err on the
 * main thread. login stores the session token that request attaches to each body, then starts
 * poll. poll feeds each queued event to dispatch, which turns it into calls on the sub-managers'
 * listeners.
 */
public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();
    private static final V2TIMSignalingManager SIGNALING = new V2TIMSignalingManager();
    private static final V2TIMFriendshipManager FRIENDSHIP = new V2TIMFriendshipManager();
    /** Error code the stand-in gives when the IM cloud cannot be reached. */
    static final int ERR_NETWORK = 9501;

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "im-request");
        t.setDaemon(true);
        return t;
    });
    private volatile String token;
    /** Counts login calls, so only the newest of overlapping logins starts a session here. */
    private volatile int logins;

    interface Ok {
        void run(JSONObject reply) throws JSONException;
    }

    interface Err {
        void run(int code, String desc);
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGES;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATIONS;
    }

    public static V2TIMSignalingManager getSignalingManager() {
        return SIGNALING;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /** A new login replaces this app's previous session (the cloud keeps one session per user). */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        String h = host();
        token = null;
        CONVERSATIONS.known.clear();
        main(() -> { for (V2TIMSDKListener l : sdkListeners) l.onConnecting(); });
        int attempt = ++logins;
        request("login", body("user", userID, "sig", userSig), r -> {
            if (attempt == logins) {
                token = r.getString("token");
                poll(token, h);
                for (V2TIMSDKListener l : sdkListeners) l.onConnectSuccess();
            }
            callback.onSuccess();
        }, callback::onError);
    }

    public void logout(V2TIMCallback callback) {
        String t = token;
        token = null;
        logins++;
        if (t == null) {
            main(callback::onSuccess);
            return;
        }
        request("logout", body("token", t), r -> callback.onSuccess(), callback::onError);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(MESSAGES.createCustomMessage(customData), userID, false, callback);
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(MESSAGES.createTextMessage(text), userID, false, callback);
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        request("users", body("ids", new JSONArray(userIDList)), r -> {
            List<V2TIMUserFullInfo> list = new ArrayList<>();
            JSONArray a = r.getJSONArray("users");
            for (int i = 0; i < a.length(); i++) list.add(new V2TIMUserFullInfo(a.getJSONObject(i)));
            callback.onSuccess(list);
        }, callback::onError);
    }

    /** Only one-to-one messages exist here. The cloud answers with the stored message (id, time, status). */
    String send(V2TIMMessage msg, String to, boolean onlineUserOnly, V2TIMValueCallback<V2TIMMessage> callback) {
        if (to == null || to.isEmpty()) {
            main(() -> callback.onError(6017, "receiver is empty"));
            return msg.msgID;
        }
        request("send", body("to", to, "online", onlineUserOnly, "msg", msg.wire()), r -> {
            msg.fill(r.getJSONObject("msg"));
            callback.onSuccess(msg);
        }, (code, desc) -> {
            msg.status = 3;
            callback.onError(code, desc);
        });
        return msg.msgID;
    }

    /** Posts op with the session token; ok or err then runs on the main thread. */
    void request(String op, JSONObject body, Ok ok, Err err) {
        String t = token;
        if (t != null && !body.has("token")) put(body, "token", t);
        String h = host();
        io.execute(() -> {
            JSONObject r;
            try {
                r = post(h, op, body);
            } catch (Exception e) {
                main(() -> err.run(ERR_NETWORK, "IM cloud unreachable: " + e));
                return;
            }
            main(() -> {
                if (r.optInt("code") != 0) {
                    err.run(r.optInt("code"), r.optString("desc"));
                    return;
                }
                try {
                    ok.run(r);
                } catch (JSONException e) {
                    err.run(6017, "bad reply: " + e.getMessage());
                }
            });
        });
    }

    /** Every 500 ms while this session lasts: fetch queued events and hand them to the listeners in order. */
    private void poll(String t, String h) {
        // Events arrive here by polling every 500 ms, so listeners may hear of them up to that
        // late, while the real SDK gets them pushed over its own connection.
        Thread thread = new Thread(() -> {
            long after = 0;
            boolean up = true;
            while (t.equals(token)) {
                try {
                    JSONObject r = post(h, "poll", body("token", t, "after", after));
                    if (r.optBoolean("kicked")) {
                        main(() -> {
                            if (!t.equals(token)) return;
                            token = null;
                            for (V2TIMSDKListener l : sdkListeners) l.onKickedOffline();
                        });
                        return;
                    }
                    JSONArray events = r.getJSONArray("events");
                    for (int i = 0; i < events.length(); i++) {
                        JSONObject e = events.getJSONObject(i);
                        after = e.getLong("seq");
                        main(() -> {
                            if (t.equals(token)) dispatch(e);
                        });
                    }
                    if (!up) {
                        up = true;
                        main(() -> { for (V2TIMSDKListener l : sdkListeners) l.onConnectSuccess(); });
                    }
                } catch (Exception e) {
                    if (up) {
                        up = false;
                        main(() -> { for (V2TIMSDKListener l : sdkListeners) l.onConnectFailed(ERR_NETWORK, e.toString()); });
                    }
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "im-poll");
        thread.setDaemon(true);
        thread.start();
    }

    private void dispatch(JSONObject e) {
        try {
            String id = e.optString("id");
            String data = str(e, "data");
            switch (e.getString("kind")) {
                case "msg":
                    V2TIMMessage msg = V2TIMMessage.of(e.getJSONObject("msg"));
                    for (V2TIMAdvancedMsgListener l : MESSAGES.listeners) l.onRecvNewMessage(msg);
                    break;
                case "revoked":
                    for (V2TIMAdvancedMsgListener l : MESSAGES.listeners) l.onRecvMessageRevoked(id);
                    break;
                case "modified":
                    V2TIMMessage changed = V2TIMMessage.of(e.getJSONObject("msg"));
                    for (V2TIMAdvancedMsgListener l : MESSAGES.listeners) l.onRecvMessageModified(changed);
                    break;
                case "conv":
                    // New only the first time this session hands the conversation on, however it was loaded.
                    List<V2TIMConversation> fresh = new ArrayList<>();
                    List<V2TIMConversation> known = new ArrayList<>();
                    for (V2TIMConversation c : V2TIMConversation.list(e.getJSONArray("convs"))) {
                        (CONVERSATIONS.known.add(c.getConversationID()) && e.optBoolean("isNew") ? fresh : known).add(c);
                    }
                    for (V2TIMConversationListener l : CONVERSATIONS.listeners) {
                        if (!fresh.isEmpty()) l.onNewConversation(fresh);
                        if (!known.isEmpty()) l.onConversationChanged(known);
                    }
                    break;
                case "convDeleted":
                    List<String> ids = strings(e.getJSONArray("ids"));
                    CONVERSATIONS.known.removeAll(ids);
                    for (V2TIMConversationListener l : CONVERSATIONS.listeners) l.onConversationDeleted(ids);
                    break;
                case "unread":
                    for (V2TIMConversationListener l : CONVERSATIONS.listeners) l.onTotalUnreadMessageCountChanged(e.getLong("total"));
                    break;
                case "invite":
                    List<String> invitees = strings(e.getJSONArray("invitees"));
                    // Only one-to-one invitations exist here, so groupID is always empty, while
                    // the real SDK passes the group of a group invitation.
                    for (V2TIMSignalingListener l : SIGNALING.listeners) l.onReceiveNewInvitation(id, e.getString("inviter"), "", invitees, data);
                    break;
                case "accepted":
                    for (V2TIMSignalingListener l : SIGNALING.listeners) l.onInviteeAccepted(id, e.getString("invitee"), data);
                    break;
                case "rejected":
                    for (V2TIMSignalingListener l : SIGNALING.listeners) l.onInviteeRejected(id, e.getString("invitee"), data);
                    break;
                case "cancelled":
                    for (V2TIMSignalingListener l : SIGNALING.listeners) l.onInvitationCancelled(id, e.getString("inviter"), data);
                    break;
                case "timeout":
                    List<String> timedOut = strings(e.getJSONArray("invitees"));
                    for (V2TIMSignalingListener l : SIGNALING.listeners) l.onInvitationTimeout(id, timedOut);
                    break;
                default:
                    break;
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    private static JSONObject post(String host, String op, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(host + "im/" + op).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(15000);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } finally {
            c.disconnect();
        }
    }

    private static String host() {
        return System.getProperty("chatproject.host", "https://api.apiserver.example/");
    }

    static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** body("k1", v1, "k2", v2, ...); null values are left out. */
    static JSONObject body(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    private static void put(JSONObject o, String k, Object v) {
        try {
            o.put(k, v);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static String str(JSONObject o, String k) {
        return o.isNull(k) ? null : o.optString(k);
    }

    static List<String> strings(JSONArray a) throws JSONException {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) list.add(a.getString(i));
        return list;
    }
}
