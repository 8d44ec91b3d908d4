// Stand-in for the app's backend: the paths of the profile page (a user's details, follow, blacklist, report)
// and of editing my own profile (fields, avatar, album, voice signature).
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.num;
import static stubserver.Store.obj;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * State: "follows" and "footprints" {uid, to_id, create_time} (shared with RoutesMain), "blacks" {uid, to_id,
 * create_time} (uid blacklisted to_id), "member_img" {id, uid, img, status, create_time} (album; the seed's
 * per-user "photos" become its first entries), "reports".
 */
final class RoutesProfile {

    private RoutesProfile() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        synchronized (st) {
            for (Map<String, Object> u : st.list("users")) {
                Object photos = u.remove("photos");
                if (photos instanceof List) {
                    for (Object img : (List<?>) photos) {
                        st.list("member_img").add(obj("id", st.nextId("member_img"), "uid", u.get("id"), "img", img,
                                "status", 2, "create_time", 1704067200));
                    }
                }
            }
        }

        // Without an id: my own profile. Viewing someone else leaves a footprint on their visitors list.
        s.route("api/Handle/getUserInfo", true, c -> {
            int me = c.uid();
            int id = c.p("id").isEmpty() ? me : c.i("id");
            Map<String, Object> u = st.userById(id);
            if (u == null) {
                return fail("用户不存在");
            }
            int now = (int) (System.currentTimeMillis() / 1000);
            if (id != me) {
                Map<String, Object> f = pair(st, "footprints", me, id);
                if (f == null) {
                    st.list("footprints").add(obj("uid", me, "to_id", id, "create_time", now));
                } else {
                    f.put("create_time", now);
                }
            }
            int wealth = u.get("wallet") instanceof Map ? num(((Map<?, ?>) u.get("wallet")).get("total")) : 0;
            Map<String, Object> info = Store.copy(u, "phone", "account", "password", "wallet", "tags", "code", "lat", "lng");
            info.put("remark", "");
            info.put("is_follow", pair(st, "follows", me, id) != null ? 1 : 0);
            info.put("black", pair(st, "blacks", me, id) != null ? 0 : 1);
            info.put("is_zaixian", s.im.isOnline(String.valueOf(id)) ? 2 : 1);
            info.put("merge", "1".equals(String.valueOf(u.get("merge"))) ? "1" : "");
            info.put("distance", distance(c.user, u));
            // 财富值 is the total recharged; one level per 100.
            info.put("wealth", String.valueOf(wealth));
            info.put("wealthData", obj("level", "Lv" + wealth / 100, "name", ""));
            info.put("privacy", u.get("privacy") instanceof Map ? u.get("privacy")
                    : obj("uid", id, "position", 0, "on_line", 0, "level", 0, "hometown", 0));
            info.put("member_img", album(st, id));
            info.put("member_charge", RoutesSettings.charge(st, u));
            return info;
        });

        // Toggles following; my following list (api/user_info/getGuanzhu) reads the same relation.
        s.route("api/Handle/setFollow", true, c -> {
            int to = c.i("id");
            if (to == c.uid() || st.userById(to) == null) {
                return fail("用户不存在");
            }
            Map<String, Object> f = pair(st, "follows", c.uid(), to);
            if (f != null) {
                st.list("follows").remove(f);
                return ok("已取消关注", "0");
            }
            st.list("follows").add(obj("uid", c.uid(), "to_id", to, "create_time", (int) (System.currentTimeMillis() / 1000)));
            return ok("关注成功", "1");
        });

        // Toggles the blacklist entry; api/Handle/getBlack (RoutesSettings) lists them.
        s.route("api/Handle/setBlack", true, c -> {
            int to = c.i("id");
            if (to == c.uid() || st.userById(to) == null) {
                return fail("用户不存在");
            }
            Map<String, Object> b = pair(st, "blacks", c.uid(), to);
            if (b != null) {
                st.list("blacks").remove(b);
                return ok("已移出黑名单", obj("black", 1));
            }
            st.list("blacks").add(obj("uid", c.uid(), "to_id", to, "create_time", (int) (System.currentTimeMillis() / 1000)));
            return ok("已加入黑名单", obj("black", 0));
        });

        s.route("api/Handle/report", true, c -> {
            if (st.userById(c.i("id")) == null) {
                return fail("用户不存在");
            }
            if (c.p("type").isEmpty()) {
                return fail("请选择举报类型");
            }
            if (c.p("img").isEmpty()) {
                return fail("请上传凭证");
            }
            st.list("reports").add(obj("id", st.nextId("reports"), "uid", c.uid(), "to_id", c.i("id"), "type", c.p("type"),
                    "content", c.p("content"), "img", c.p("img"), "create_time", (int) (System.currentTimeMillis() / 1000)));
            return ok("举报成功，我们会尽快处理", obj());
        });

        // Avatar and signature under review; this stand-in takes them at once, so none is pending.
        s.route("api/user_info/getMemberHeadImg", true, c ->
                obj("headimg", obj("headimg", ""), "autograph", obj("autograph", "")));

        s.route("api/user_info/setUserInfo", true, c -> {
            Map<String, Object> u = c.user;
            @SuppressWarnings("unchecked")
            Map<String, Object> info = (Map<String, Object>) u.get("member_info");
            if (c.p.containsKey("nickname") && c.p("nickname").isEmpty()) {
                return fail("请填写昵称");
            }
            for (String k : new String[]{"nickname", "province", "city", "area", "wx"}) {
                if (c.p.containsKey(k)) {
                    u.put(k.equals("wx") ? "wx_account" : k, c.p(k));
                }
            }
            for (String k : new String[]{"year", "month", "day"}) {
                if (c.p.containsKey(k)) {
                    u.put(k, c.i(k));
                }
            }
            for (String k : new String[]{"education", "occupation", "income", "emotion", "residentia", "opposite", "autograph"}) {
                if (c.p.containsKey(k)) {
                    info.put(k, c.p(k));
                }
            }
            for (String k : new String[]{"height", "weight", "cohabitation"}) {
                if (c.p.containsKey(k)) {
                    info.put(k, c.i(k));
                }
            }
            return ok("保存成功", obj());
        });

        s.route("api/user_info/setHeadimg", true, c -> {
            if (c.p("headimg").isEmpty()) {
                return fail("请选择头像");
            }
            c.user.put("headimg", c.p("headimg"));
            return ok("头像已更新", obj());
        });

        s.route("api/user_info/getUserImg", true, c -> album(st, c.p("id").isEmpty() ? c.uid() : c.i("id")));

        // With an id: replaces that photo; without: adds one.
        s.route("api/user_info/setUserImg", true, c -> {
            if (c.p("img").isEmpty()) {
                return fail("请选择图片");
            }
            Map<String, Object> img;
            if (c.p("id").isEmpty()) {
                img = obj("id", st.nextId("member_img"), "uid", c.uid());
                st.list("member_img").add(img);
            } else {
                img = st.find("member_img", "id", c.i("id"));
                if (img == null || num(img.get("uid")) != c.uid()) {
                    return fail("图片不存在");
                }
            }
            img.put("img", c.p("img"));
            img.put("status", 2);
            img.put("create_time", (int) (System.currentTimeMillis() / 1000));
            return ok("上传成功", obj("id", img.get("id")));
        });

        s.route("api/user_info/delUserImg", true, c -> {
            for (Iterator<Map<String, Object>> it = st.list("member_img").iterator(); it.hasNext(); ) {
                Map<String, Object> img = it.next();
                if (num(img.get("id")) == c.i("id") && num(img.get("uid")) == c.uid()) {
                    it.remove();
                    return ok("删除成功", obj());
                }
            }
            return fail("图片不存在");
        });

        // A new voice signature waits for review (voice_status 1; 2 = approved, played on the profile).
        s.route("api/user_info/setVoice", true, c -> {
            if (c.p("voice").isEmpty()) {
                return fail("请先录制语音");
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> info = (Map<String, Object>) c.user.get("member_info");
            info.put("voice", c.p("voice"));
            info.put("voice_time", c.p("voice_time"));
            info.put("voice_status", 1);
            return ok("提交成功，等待审核", obj());
        });
    }

    /** The entry of the relation list with this uid and to_id, or null. */
    static Map<String, Object> pair(Store st, String list, int uid, int to) {
        for (Map<String, Object> m : st.list(list)) {
            if (num(m.get("uid")) == uid && num(m.get("to_id")) == to) {
                return m;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> album(Store st, int uid) {
        List<Map<String, Object>> imgs = new ArrayList<>();
        for (Map<String, Object> m : st.list("member_img")) {
            if (num(m.get("uid")) == uid) {
                imgs.add(m);
            }
        }
        return imgs;
    }

    /** Kilometres between the two users' positions as "12.3", or "0" when one has none. */
    private static String distance(Map<String, Object> a, Map<String, Object> b) {
        double km = RoutesMain.distance(a, b);
        return km == Double.MAX_VALUE ? "0" : String.format("%.1f", km);
    }
}
