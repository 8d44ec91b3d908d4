// Stand-in for the app's backend: the paths of the settings screens (prices, greetings, privacy,
// blacklist, account cancellation).
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.num;
import static stubserver.Store.obj;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class RoutesSettings {

    private RoutesSettings() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        // The user's prices live in user.member_charge; until set, the site defaults apply.
        s.route("api/user_info/getMemberCharge", true, c -> charge(st, c.user));

        s.route("api/user_info/setMemberCharge", true, c -> {
            Map<String, Object> charge = charge(st, c.user);
            boolean any = false;
            for (String k : new String[]{"chat", "voice", "video"}) {
                if (c.p(k).isEmpty()) {
                    continue;
                }
                if (!c.p(k).matches("\\d+")) {
                    return fail("价格不正确");
                }
                charge.put(k, c.i(k));
                any = true;
            }
            if (!any) {
                return fail("请选择价格");
            }
            c.user.put("member_charge", charge);
            return ok("设置成功", obj());
        });

        // Greetings: list "accosts", at most one text (type 1) and one voice (type 2) per user.
        s.route("api/Handle/getAccost", true, c -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> a : st.list("accosts")) {
                if (num(a.get("uid")) == c.uid()) {
                    mine.add(a);
                }
            }
            return mine;
        });

        s.route("api/Handle/setAccost", true, c -> {
            int type = c.i("type");
            if (type != 1 && type != 2) {
                return fail("类型错误");
            }
            if (c.p("content").isEmpty()) {
                return fail(type == 1 ? "请输入搭讪语" : "请录制语音");
            }
            Map<String, Object> a = null;
            for (Map<String, Object> m : st.list("accosts")) {
                if (num(m.get("uid")) == c.uid() && num(m.get("type")) == type) {
                    a = m;
                }
            }
            if (a == null) {
                a = obj("id", st.nextId("accosts"), "uid", c.uid(), "type", type);
                st.list("accosts").add(a);
            }
            a.put("content", c.p("content"));
            a.put("content_time", type == 2 ? c.p("content_time") : "");
            // No reviewer here: a greeting passes review at once (status 2).
            a.put("status", 2);
            return ok("设置成功", obj());
        });

        s.route("api/Handle/delAccost", true, c -> {
            Map<String, Object> a = st.find("accosts", "id", c.i("id"));
            if (a == null || num(a.get("uid")) != c.uid()) {
                return fail("搭讪语不存在");
            }
            st.list("accosts").remove(a);
            return ok("删除成功", obj());
        });

        // Privacy flags in user.privacy (the map the lists and profiles send): 1 = hidden, 2 = shown.
        s.route("api/user_info/getPrivacy", true, c -> privacy(c.user));

        s.route("api/user_info/setPrivacy", true, c -> {
            Map<String, Object> p = privacy(c.user);
            for (String k : new String[]{"position", "on_line", "level", "hometown", "guard", "gift"}) {
                if (c.i(k) == 1 || c.i(k) == 2) {
                    p.put(k, c.i(k));
                }
            }
            c.user.put("privacy", p);
            return ok("设置成功", obj());
        });

        // Blacklist: list "blacks" {uid, to_id, create_time}; RoutesProfile's setBlack toggles an entry.
        s.route("api/Handle/getBlack", true, c -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> b : st.list("blacks")) {
                Map<String, Object> u = st.userById(num(b.get("to_id")));
                if (num(b.get("uid")) == c.uid() && u != null) {
                    mine.add(obj("to_id", b.get("to_id"), "create_time", b.get("create_time"),
                            "member", obj("id", u.get("id"), "userId", u.get("userId"), "nickname", u.get("nickname"),
                                    "headimg", u.get("headimg"), "sex", u.get("sex"))));
                }
            }
            mine.sort(Comparator.comparingInt(b -> -num(b.get("create_time"))));
            int limit = c.i("limit") > 0 ? c.i("limit") : 20;
            int from = Math.min(mine.size(), (Math.max(c.i("page"), 1) - 1) * limit);
            return new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + limit)));
        });

        // The account and everything of it or about it go; its sessions end.
        s.route("api/user_info/cancellation", true, c -> {
            int id = c.uid();
            st.list("users").remove(c.user);
            st.sessions.values().removeIf(v -> v == id);
            for (Object list : st.db.values()) {
                if (list instanceof List) {
                    for (Iterator<?> it = ((List<?>) list).iterator(); it.hasNext(); ) {
                        Object o = it.next();
                        if (o instanceof Map && (num(((Map<?, ?>) o).get("uid")) == id || num(((Map<?, ?>) o).get("to_id")) == id)) {
                            it.remove();
                        }
                    }
                }
            }
            return ok("账号已注销", obj());
        });
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> charge(Store st, Map<String, Object> u) {
        Object c = u.get("member_charge");
        if (c instanceof Map) {
            return (Map<String, Object>) c;
        }
        Map<String, Object> set = st.settings();
        return obj("id", u.get("id"), "uid", u.get("id"), "chat", num(set.get("chat_price")), "is_voice", 1,
                "voice", num(set.get("voice_price")), "is_video", 1, "video", num(set.get("video_price")));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> privacy(Map<String, Object> u) {
        Object p = u.get("privacy");
        return p instanceof Map ? (Map<String, Object>) p
                : obj("uid", u.get("id"), "position", 0, "on_line", 0, "level", 0, "hometown", 0);
    }
}
