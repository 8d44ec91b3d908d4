// Stand-in for the app's backend: the paths of the main screen's tabs (home list and home data, settings,
// articles, greeting, the mine tab's counters, customer service, banned-accounts list, gifts, ad phrases).
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.num;
import static stubserver.Store.obj;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class RoutesMain {

    private RoutesMain() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        // type 0 = nearby (nearest first), 1 = recommended; age "min,max", sex and userId (ID or name) filter.
        s.route("api/index/index", true, c -> {
            savePosition(c);
            int[] age = range(c.p("age"));
            String key = c.p("userId");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> u : st.list("users")) {
                int a = age(u);
                if (num(u.get("id")) == c.uid() || num(u.get("is_kefu")) == 1 || "".equals(text(u.get("nickname")))
                        || a < age[0] || a > age[1]
                        || (c.i("sex") == 1 || c.i("sex") == 2) && num(u.get("sex")) != c.i("sex")
                        || !key.isEmpty() && !key.equals(text(u.get("userId"))) && !text(u.get("nickname")).contains(key)) {
                    continue;
                }
                found.add(u);
            }
            if (c.i("type") == 0) {
                found.sort(Comparator.comparingDouble(u -> distance(c.user, u)));
            } else {
                found.sort(Comparator.comparingInt((Map<String, Object> u) -> -num(u.get("is_vip")))
                        .thenComparingInt(u -> -num(u.get("merge"))).thenComparingInt(u -> online(s, u) ? 0 : 1)
                        .thenComparingInt(u -> -num(u.get("id"))));
            }
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> u : page(found, c)) {
                boolean on = online(s, u);
                items.add(obj("id", u.get("id"), "userId", u.get("userId"), "nickname", u.get("nickname"), "headimg",
                        u.get("headimg"), "sex", u.get("sex"), "is_vip", u.get("is_vip"), "is_zaixian", on ? 2 : 1,
                        "gift_log", greeted(st, c.uid(), num(u.get("id"))) ? 1 : 0, "merge", u.get("merge"),
                        "on_line", on ? "Online" : "Offline", "year", u.get("year"), "month", u.get("month"), "day",
                        u.get("day"), "area", u.get("area"), "privacy", privacy(u), "member_info", u.get("member_info"),
                        "member_type", num(u.get("member_type"))));
            }
            return items;
        });

        s.route("api/index/indexData", true, c -> {
            savePosition(c);
            return obj("banner", st.list("banners"), "content", obj("content", st.db.get("notice")),
                    "getExpressions", obj("data", st.list("expressions")));
        });

        s.route("api/login/getSetting", false, c ->
                Store.copy(st.settings(), "force_update_version", "update_url", "update_describe"));

        s.route("api/login/getArticle", false, c -> article(st, "id", c.p("id")));
        s.route("api/login/getArticleContent", false, c -> article(st, "key", c.p("key")));

        // Sends the user's greetings (text then voice) to to_id as IM messages and marks to_id as greeted.
        s.route("api/tencent_im/setAccost", true, c -> {
            int me = c.uid();
            int to = c.i("to_id");
            if (to == me || st.userById(to) == null) {
                return fail("用户不存在");
            }
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> a : st.list("accosts")) {
                if (num(a.get("uid")) == me && num(a.get("status")) != 3) {
                    mine.add(a);
                }
            }
            if (mine.isEmpty()) {
                return fail("请设置搭讪语");
            }
            if (greeted(st, me, to)) {
                return fail("您已搭讪过");
            }
            mine.sort(Comparator.comparingInt(a -> num(a.get("type"))));
            int now = (int) (System.currentTimeMillis() / 1000);
            int logId = st.nextId("accost_log");
            st.list("accost_log").add(obj("id", logId, "uid", me, "to_id", to, "create_time", now));
            int cid = chatId(st, me, to, now);
            List<Object> sent = new ArrayList<>();
            for (Map<String, Object> a : mine) {
                int type = num(a.get("type"));
                sent.add(obj("type", type, "content", a.get("content"), "content_time", a.get("content_time"), "create_time", now));
                if (s.im instanceof ImCloud) {
                    Map<String, Object> u = c.user;
                    // The chat message the app itself would send: text is type 0, voice type 2 with its url.
                    Map<String, Object> msg = obj("id", String.valueOf(logId), "uid", String.valueOf(me), "nick", u.get("nickname"),
                            "avatar", u.get("headimg"), "to_id", to, "cid", cid, "type", type == 1 ? 0 : type,
                            "content", type == 2 ? "[语音消息]" : a.get("content"), "url", type == 2 ? a.get("content") : "",
                            "voiceTime", a.get("content_time"), "time", now, "create_time", now, "accost", 1,
                            "memberData", obj("id", me, "userId", u.get("userId"), "nickname", u.get("nickname"), "headimg",
                                    u.get("headimg"), "sex", u.get("sex"), "year", u.get("year"), "month", u.get("month"),
                                    "day", u.get("day"), "member_info", u.get("member_info")));
                    s.im.sendCustom(String.valueOf(me), String.valueOf(to), StubServer.GSON.toJson(msg));
                }
            }
            return ok("搭讪成功", obj("accost", sent));
        });

        // Mine tab: users followed, visitors, and visitors since the start of today.
        s.route("api/user_info/getUser", true, c -> {
            long today = RoutesSocial.dayStart(LocalDate.now());
            return obj("foot", visitors(st, c.uid(), 0), "like", follows(st, c.uid()), "zengjia", visitors(st, c.uid(), today));
        });

        s.route("api/tencent_im/getKefu", true, c -> {
            Map<String, Object> k = st.find("users", "is_kefu", 1);
            if (k == null) {
                return fail("暂无客服");
            }
            return obj("id", k.get("id"), "userId", k.get("userId"), "nickname", k.get("nickname"), "headimg", k.get("headimg"),
                    "sex", k.get("sex"), "charm", "0", "pid", k.get("pid"), "member_type", num(k.get("member_type")));
        });

        s.route("api/user_info/memberFeng", true, c -> {
            List<Map<String, Object>> bans = new ArrayList<>(st.list("bans"));
            bans.sort(Comparator.comparingInt(b -> -num(b.get("fTime"))));
            return page(bans, c);
        });

        s.route("api/task/getGift", true, c -> st.list("gifts"));

        // Ad phrases after the id the app already holds.
        s.route("api/tencent_im/getAd", true, c -> {
            List<Map<String, Object>> ads = new ArrayList<>();
            for (Map<String, Object> a : st.list("ads")) {
                if (num(a.get("id")) > c.i("id")) {
                    ads.add(a);
                }
            }
            return ads;
        });
    }

    /** Visits to the user since the given time (epoch seconds). */
    static int visitors(Store st, int uid, long since) {
        int n = 0;
        for (Map<String, Object> f : st.list("footprints")) {
            n += num(f.get("to_id")) == uid && num(f.get("create_time")) >= since ? 1 : 0;
        }
        return n;
    }

    /** Users the user follows. */
    static int follows(Store st, int uid) {
        int n = 0;
        for (Map<String, Object> f : st.list("follows")) {
            n += num(f.get("uid")) == uid ? 1 : 0;
        }
        return n;
    }

    private static String text(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    /** The caller's lat/lng, when sent, become the user's position. */
    private static void savePosition(StubServer.Call c) {
        try {
            double lat = Double.parseDouble(c.p("lat"));
            double lng = Double.parseDouble(c.p("lng"));
            c.user.put("lat", lat);
            c.user.put("lng", lng);
        } catch (NumberFormatException ignored) {
        }
    }

    /** Kilometres between two users' positions; users without one sort last. */
    static double distance(Map<String, Object> a, Map<String, Object> b) {
        if (!(a.get("lat") instanceof Number) || !(b.get("lat") instanceof Number)) {
            return Double.MAX_VALUE;
        }
        double la1 = Math.toRadians(((Number) a.get("lat")).doubleValue());
        double la2 = Math.toRadians(((Number) b.get("lat")).doubleValue());
        double dl = Math.toRadians(((Number) b.get("lng")).doubleValue() - ((Number) a.get("lng")).doubleValue());
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    private static int[] range(String age) {
        String[] p = age.split(",");
        return p.length == 2 ? new int[]{num(p[0]), num(p[1])} : new int[]{0, Integer.MAX_VALUE};
    }

    static int age(Map<String, Object> u) {
        LocalDate now = LocalDate.now();
        int month = num(u.get("month"));
        int age = now.getYear() - num(u.get("year"));
        return now.getMonthValue() < month || now.getMonthValue() == month && now.getDayOfMonth() < num(u.get("day")) ? age - 1 : age;
    }

    private static boolean online(StubServer s, Map<String, Object> u) {
        if (s.im instanceof ImCloud) {
            return s.im.isOnline(text(u.get("id")));
        }
        return s.store.sessions.containsValue(num(u.get("id")));
    }

    static boolean greeted(Store st, int from, int to) {
        for (Map<String, Object> a : st.list("accost_log")) {
            if (num(a.get("uid")) == from && num(a.get("to_id")) == to) {
                return true;
            }
        }
        return false;
    }

    /** The id of the two users' chat (list "chats"), made on first use. */
    private static int chatId(Store st, int a, int b, int now) {
        for (Map<String, Object> ch : st.list("chats")) {
            int u = num(ch.get("uid"));
            int t = num(ch.get("to_id"));
            if (u == a && t == b || u == b && t == a) {
                return num(ch.get("id"));
            }
        }
        int id = st.nextId("chats");
        st.list("chats").add(obj("id", id, "uid", a, "to_id", b, "create_time", now));
        return id;
    }

    private static Object privacy(Map<String, Object> u) {
        Object p = u.get("privacy");
        return p instanceof Map ? p : obj("uid", u.get("id"), "position", 0, "on_line", 0, "level", 0, "hometown", 0);
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> all, StubServer.Call c) {
        int limit = c.i("limit") > 0 ? c.i("limit") : 20;
        int from = Math.min(all.size(), (Math.max(c.i("page"), 1) - 1) * limit);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    private static Object article(Store st, String field, String value) {
        Map<String, Object> a = value.isEmpty() ? null : st.find("articles", field, field.equals("id") ? num(value) : value);
        return a == null ? fail("文章不存在") : Store.copy(a, "key");
    }
}
