// Stand-in for the app's backend: the paths of voice and video calls (a room per call, answering, settling
// the call, and the report the man makes after it). Who is in a room's audio/video is RtcRooms'.
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.RoutesMoney.money;
import static stubserver.RoutesMoney.wallet;

import java.util.Map;

/**
 * State: "rooms" {id (the room number), uid (caller), to_id (callee), type 1 voice / 2 video, money (coins a
 * minute), payer, state 0 ringing / 1 answered / 2 over, start_time}, "room_reports" {uid, to_id, roomId, type,
 * create_time}. The man pays the woman's price (the caller pays when neither or both are men), per started
 * minute when the call is settled; the other party earns it as points.
 */
final class RoutesCall {

    private RoutesCall() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        s.route("api/tencent_im/setRoomNumJob", true, c -> {
            Map<String, Object> peer = st.userById(c.i("to_id"));
            if (peer == null || c.i("to_id") == c.uid()) {
                return fail("用户不存在");
            }
            int type = c.i("type") == 2 ? 2 : 1;
            boolean calleePays = num(peer.get("sex")) == 1 && num(c.user.get("sex")) != 1;
            Map<String, Object> earner = calleePays ? c.user : peer;
            Object charge = earner.get("member_charge");
            String key = type == 2 ? "video" : "voice";
            int money = num(charge instanceof Map ? ((Map<?, ?>) charge).get(key) : st.settings().get(key + "_price"));
            if (!calleePays && coins(c.user) < money) {
                return fail("余额不足，请充值");
            }
            int id = st.nextId("rooms");
            st.list("rooms").add(obj("id", id, "uid", c.uid(), "to_id", c.i("to_id"), "type", type, "money", money,
                    "payer", calleePays ? c.i("to_id") : c.uid(), "state", 0, "start_time", 0));
            return obj("roomNum", String.valueOf(id), "money", money);
        });

        s.route("api/tencent_im/answer", true, c -> {
            Map<String, Object> room = st.find("rooms", "id", c.i("id"));
            if (room == null || num(room.get("to_id")) != c.uid() || num(room.get("state")) != 0) {
                return fail("通话已结束");
            }
            if (num(room.get("payer")) == c.uid() && coins(c.user) < num(room.get("money"))) {
                return fail("余额不足，请充值");
            }
            room.put("state", 1);
            room.put("start_time", now());
            return obj();
        });

        // Either party ends the call, naming the other as to_id.
        s.route("api/tencent_im/jsRoom", true, c -> {
            Map<String, Object> room = st.find("rooms", "id", c.i("id"));
            if (room == null || !parties(room, c.uid(), c.i("to_id"))) {
                return fail("通话不存在");
            }
            end(s, room, c.user);
            return obj();
        });

        // "Were you guided to another platform during the call?" answered yes: one report per peer and room.
        s.route("api/tencent_im/reportRoom", true, c -> {
            Map<String, Object> room = st.find("rooms", "id", c.i("roomId"));
            if (room == null || !parties(room, c.uid(), c.i("id"))) {
                return fail("通话不存在");
            }
            for (Map<String, Object> r : st.list("room_reports")) {
                if (num(r.get("uid")) == c.uid() && num(r.get("roomId")) == c.i("roomId")) {
                    return fail("已经反馈过了");
                }
            }
            st.list("room_reports").add(obj("uid", c.uid(), "to_id", c.i("id"), "roomId", c.i("roomId"),
                    "type", c.p("type"), "create_time", now()));
            return ok("反馈成功", obj());
        });
    }

    /**
     * Ends a call as user's hang-up: an answered one is settled. The other party gets the call record (chat type
     * 4 voice / 5 video) in IM, which its call screen takes as the end of the call. An ended call stays as it is.
     */
    private static void end(StubServer s, Map<String, Object> room, Map<String, Object> user) {
        Store st = s.store;
        int me = num(user.get("id"));
        int to = num(room.get("uid")) == me ? num(room.get("to_id")) : num(room.get("uid"));
        int state = num(room.get("state"));
        if (state == 2) {
            return;
        }
        room.put("state", 2);
        boolean caller = num(room.get("uid")) == me;
        String content = state == 0 ? (caller ? "已取消" : "已拒绝") : "已挂断 通话时长 " + settle(st, room);
        int now = now();
        Map<String, Object> chat = null;
        for (Map<String, Object> ch : st.list("chats")) {
            if (parties(ch, me, to)) {
                chat = ch;
            }
        }
        if (chat == null) {
            chat = obj("id", st.nextId("chats"), "uid", me, "to_id", to, "create_time", now);
            st.list("chats").add(chat);
        }
        int type = num(room.get("type")) == 2 ? 5 : 4;
        int id = st.nextId("sms");
        st.list("sms").add(obj("id", id, "uid", me, "to_uid", to, "cid", chat.get("id"), "type", type,
                "content", content, "time", now, "isRevoked", 0));
        s.im.sendCustom(String.valueOf(me), String.valueOf(to), StubServer.GSON.toJson(obj("id", String.valueOf(id),
                "uid", String.valueOf(me), "to_id", to, "cid", chat.get("id"), "type", type,
                "content", content, "time", now, "nick", user.get("nickname"), "avatar", user.get("headimg"))));
    }

    /**
     * A party left the call's TRTC room without hanging up (app killed, network lost): the room-exit notice ends
     * an answered call as that party's hang-up.
     */
    static void left(StubServer s, String roomNum, String user) {
        synchronized (s.store) {
            Map<String, Object> room = s.store.find("rooms", "id", num(roomNum));
            Map<String, Object> u = s.store.userById(num(user));
            if (room != null && u != null && num(room.get("state")) == 1
                    && (num(room.get("uid")) == num(user) || num(room.get("to_id")) == num(user))) {
                end(s, room, u);
            }
        }
    }

    private static boolean parties(Map<String, Object> m, int a, int b) {
        int u = num(m.get("uid"));
        int t = num(m.get("to_id"));
        return a != b && (u == a && t == b || u == b && t == a);
    }

    /** Charges the payer every started minute (at most what they have) and credits the earner; returns mm:ss. */
    private static String settle(Store st, Map<String, Object> room) {
        int seconds = Math.max(0, now() - num(room.get("start_time")));
        Map<String, Object> payer = st.userById(num(room.get("payer")));
        Map<String, Object> earner = st.userById(num(room.get("payer")) == num(room.get("uid"))
                ? num(room.get("to_id")) : num(room.get("uid")));
        double cost = Math.min(coins(payer), (seconds / 60 + 1) * num(room.get("money")));
        String time = String.format("%02d:%02d", seconds / 60, seconds % 60);
        String what = (num(room.get("type")) == 2 ? "视频通话 " : "语音通话 ") + time;
        RoutesMoney.charge(st, payer, earner, cost, what, what);
        return time;
    }

    private static double coins(Map<String, Object> user) {
        Map<String, Object> w = wallet(user);
        return money(w.get("balance")) + money(w.get("zeng_balance"));
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }
}
