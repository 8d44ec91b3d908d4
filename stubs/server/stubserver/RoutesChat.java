// Stand-in for the app's backend: the paths of the chat screen (sending with price, balance and sensitive
// words, closeness, server-side history, recall, quick phrases, remarks for a peer).
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.RoutesMoney.money;
import static stubserver.RoutesMoney.text;
import static stubserver.RoutesMoney.wallet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * State: "chats" {id, uid, to_id, create_time, close, msgCount} (one per pair, shared with RoutesMain's
 * greetings), "sms" {the chat message fields the app sends, plus accost}, "common_words" {id, uid, name, type}
 * (uid 0 = the site's presets, type 1), "remarks" {uid, to_id, remark}.
 */
final class RoutesChat {

    private RoutesChat() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        // The sender pays the receiver's text price (member_charge.chat, else the site's chat_price) or the
        // gift's price times the count; the receiver earns it as points. Customer-service chats are free and
        // skip the word list. Closeness grows by 1 per message plus the coins spent.
        s.route("api/tencent_im/sendmsg", true, c -> {
            int me = c.uid();
            int to = c.i("to_id");
            Map<String, Object> peer = st.userById(to);
            if (peer == null || to == me) {
                return fail("用户不存在");
            }
            if (pair(st, "blacks", to, me) != null) {
                return fail("对方已将您拉黑，无法发送消息");
            }
            int type = c.i("type");
            String content = c.p("content");
            boolean kefu = num(peer.get("is_kefu")) == 1 || num(c.user.get("is_kefu")) == 1;
            if (type == 0 && content.isEmpty()) {
                return fail("不能发送空消息");
            }
            if (type == 0 && !kefu) {
                for (String w : String.valueOf(st.settings().get("mingan")).split(",")) {
                    if (!w.trim().isEmpty() && content.contains(w.trim())) {
                        return fail("消息包含敏感词");
                    }
                }
            }
            double price;
            String what = "消息";
            if (type == 3) {
                Map<String, Object> gift = st.find("gifts", "id", c.i("g_id"));
                if (gift == null || c.i("g_num") < 1) {
                    return fail("礼物不存在");
                }
                price = Double.parseDouble(String.valueOf(gift.get("price"))) * c.i("g_num");
                what = "礼物 " + gift.get("name") + "x" + c.i("g_num");
            } else {
                Object charge = peer.get("member_charge");
                price = kefu ? 0 : num(charge instanceof Map ? ((Map<?, ?>) charge).get("chat") : st.settings().get("chat_price"));
            }
            Map<String, Object> wallet = wallet(c.user);
            double zeng = money(wallet.get("zeng_balance"));
            double balance = money(wallet.get("balance"));
            if (price > zeng + balance) {
                return fail("余额不足，请充值");
            }
            RoutesMoney.charge(st, c.user, peer, price, "发送" + what, "收到" + what);

            int now = (int) (System.currentTimeMillis() / 1000);
            Map<String, Object> chat = chat(st, me, to, now);
            chat.put("close", money(chat.get("close")) + 1 + price);
            chat.put("msgCount", num(chat.get("msgCount")) + 1);
            String remarks = price > 0 ? "+" + text(price) + "积分" : "";
            int id = st.nextId("sms");
            st.list("sms").add(obj("id", id, "uid", me, "to_uid", to, "cid", chat.get("id"), "type", type,
                    "content", content, "url", c.p("url"), "voiceTime", c.p("voiceTime"), "gift_img", c.p("gift_img"),
                    "gift_svg", c.p("gift_svg"), "g_id", c.i("g_id"), "g_num", c.i("g_num"), "time", now,
                    "isRevoked", 0, "remarks", remarks, "beneficiary_id", String.valueOf(to), "accost", c.i("accost")));
            Map<String, Object> r = pair(st, "remarks", me, to);
            int total = num(((Map<?, ?>) c.user.get("wallet")).get("total"));
            return obj("id", String.valueOf(id), "to_uid", String.valueOf(to), "cid", chat.get("id"),
                    "close", chat.get("close"), "msgCount", chat.get("msgCount"), "remark", r == null ? "" : r.get("remark"),
                    "remarks", remarks, "beneficiary_id", String.valueOf(to), "ad", false,
                    "levelName", obj("level", "Lv" + total / 100, "name", ""),
                    "privacy", c.user.get("privacy") instanceof Map ? c.user.get("privacy")
                            : obj("uid", me, "position", 0, "on_line", 0, "level", 0, "hometown", 0));
        });

        s.route("api/tencent_im/getClose", true, c -> {
            Map<String, Object> chat = find(st, c.uid(), c.i("toid"));
            return obj("close", chat == null ? 0 : money(chat.get("close")));
        });

        // The server's copy of the pair's messages, oldest first; accost=1 asks for the greeting ones only.
        s.route("api/tencent_im/getSmsList", true, c -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> m : st.list("sms")) {
                int u = num(m.get("uid"));
                int t = num(m.get("to_uid"));
                if ((u == c.uid() && t == c.i("uids") || u == c.i("uids") && t == c.uid())
                        && num(m.get("accost")) == (c.p("accost").isEmpty() ? 0 : c.i("accost"))) {
                    all.add(m);
                }
            }
            int limit = c.i("limit") > 0 ? c.i("limit") : 20;
            int end = Math.max(0, all.size() - (Math.max(c.i("page"), 1) - 1) * limit);
            return new ArrayList<>(all.subList(Math.max(0, end - limit), end));
        });

        // The peer's greetings to me count as read.
        s.route("api/tencent_im/sms_status", true, c -> {
            for (Map<String, Object> m : st.list("sms")) {
                if (num(m.get("uid")) == c.i("uids") && num(m.get("to_uid")) == c.uid()) {
                    m.put("sms_status", 1);
                }
            }
            return ok("成功", obj());
        });

        // Only the sender, and only within 120 seconds.
        s.route("api/tencent_im/isRevoked", true, c -> {
            Map<String, Object> m = st.find("sms", "id", c.i("id"));
            if (m == null || num(m.get("uid")) != c.uid()) {
                return fail("消息不存在");
            }
            if (System.currentTimeMillis() / 1000 - num(m.get("time")) > 120) {
                return fail("不能撤回超过两分钟以上的消息");
            }
            m.put("isRevoked", 1);
            return ok("撤回成功", obj());
        });

        s.route("api/user_info/getCommonWords", true, c -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> w : st.list("common_words")) {
                if (num(w.get("uid")) == 0 || num(w.get("uid")) == c.uid()) {
                    mine.add(obj("id", w.get("id"), "name", w.get("name"), "type", w.get("type")));
                }
            }
            return mine;
        });

        s.route("api/user_info/setCommonWords", true, c -> {
            if (c.p("str").isEmpty()) {
                return fail("请输入常用语");
            }
            int id = st.nextId("common_words");
            st.list("common_words").add(obj("id", id, "uid", c.uid(), "name", c.p("str"), "type", 2));
            return ok("添加成功", String.valueOf(id));
        });

        s.route("api/user_info/delCommonWords", true, c -> {
            Map<String, Object> w = st.find("common_words", "id", c.i("id"));
            if (w == null || num(w.get("uid")) != c.uid()) {
                return fail("常用语不存在");
            }
            st.list("common_words").remove(w);
            return ok("删除成功", "");
        });

        // My note name for a peer; sendmsg hands it back as "remark".
        s.route("api/tencent_im/setFriendAdd", true, c -> {
            if (st.userById(c.i("to_id")) == null) {
                return fail("用户不存在");
            }
            Map<String, Object> r = pair(st, "remarks", c.uid(), c.i("to_id"));
            if (r == null) {
                st.list("remarks").add(obj("uid", c.uid(), "to_id", c.i("to_id"), "remark", c.p("remark")));
            } else {
                r.put("remark", c.p("remark"));
            }
            return ok("修改成功", obj());
        });
    }

    private static Map<String, Object> pair(Store st, String list, int uid, int to) {
        for (Map<String, Object> m : st.list(list)) {
            if (num(m.get("uid")) == uid && num(m.get("to_id")) == to) {
                return m;
            }
        }
        return null;
    }

    private static Map<String, Object> find(Store st, int a, int b) {
        Map<String, Object> ch = pair(st, "chats", a, b);
        return ch != null ? ch : pair(st, "chats", b, a);
    }

    /** The pair's chat, made on first use (as RoutesMain does for greetings). */
    private static Map<String, Object> chat(Store st, int a, int b, int now) {
        Map<String, Object> ch = find(st, a, b);
        if (ch == null) {
            ch = obj("id", st.nextId("chats"), "uid", a, "to_id", b, "create_time", now);
            st.list("chats").add(ch);
        }
        return ch;
    }
}
