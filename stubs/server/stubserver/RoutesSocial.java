// Stand-in for the app's backend: the paths of the invite page, self-service binding, the task center and
// daily sign-in, my team, friends/following/fans, visitors and the two verifications.
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.RoutesMain.page;
import static stubserver.RoutesMoney.money;
import static stubserver.RoutesMoney.text;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * State: "follows" and "footprints" {uid, to_id, create_time} (RoutesProfile's), "bindings" {id, uid, to_id, content,
 * img, status 0 review / 1 bound / 2 refused, j_content, create_time}, "signs" {uid, date yyyy-MM-dd}, "task_logs"
 * {uid, task, date} (the daily VIP coins), "face_orders" {orderNo, faceId, uid, status 0 open / 1 passed / 2 failed};
 * on the user: pid (inviter), is_xwgf (2 = rules accepted), yq_linqu (invite reward claimed), authentication
 * (2 = real-name done), id_img, merge ("1" = real person). Rewards are coins added to wallet.balance with a
 * wallet_logs entry (RoutesMoney's).
 */
final class RoutesSocial {

    private RoutesSocial() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        // The share dialog's thumbnail (host + static/images/logo.png) is one of this server's images.
        s.mount("/static/", ex -> {
            ex.getResponseHeaders().set("Location", s.img("logo.png"));
            ex.sendResponseHeaders(302, -1);
            ex.close();
        });

        // The invite link (fenxiang_url + "?code=...") opens this page, which shows the code to register with.
        synchronized (st) {
            if ("".equals(st.settings().getOrDefault("fenxiang_url", ""))) {
                st.settings().put("fenxiang_url", s.baseUrl() + "invite");
            }
        }
        s.mount("/invite", ex -> {
            String q = ex.getRequestURI().getRawQuery();
            String code = q == null ? "" : q.replaceFirst("^(.*&)?code=([A-Za-z0-9]*).*$", "$2");
            byte[] page = ("<html><body><p>下载APP，注册时填写邀请码：" + code + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, page.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(page);
            }
        });

        s.route("api/user_info/getInvitation", true, c -> {
            List<Object> invited = new ArrayList<>();
            double recharged = 0;
            for (Map<String, Object> u : st.list("users")) {
                if (num(u.get("pid")) == c.uid()) {
                    invited.add(obj("id", u.get("id"), "nickname", u.get("nickname"), "headimg", u.get("headimg"), "sex", u.get("sex")));
                    recharged += paid(st, num(u.get("id")), 0, Long.MAX_VALUE);
                }
            }
            double earned = 0;
            for (Map<String, Object> l : st.list("wallet_logs")) {
                earned += num(l.get("uid")) == c.uid() && "邀请奖励".equals(l.get("content")) ? money(l.get("price")) : 0;
            }
            return obj("count", invited.size(), "chongzhi", text(recharged), "shouyi", text(earned),
                    "newTime", num(c.user.get("pid")) == 0 ? 1 : 0, "linqu", num(c.user.get("yq_linqu")), "data", invited);
        });

        s.route("api/user_info/is_xwgf", true, c -> {
            c.user.put("is_xwgf", 2);
            return ok("已同意行为规范", obj());
        });

        s.route("api/user_info/setInvitation", true, c -> {
            if (num(c.user.get("pid")) != 0) {
                return fail("您已绑定邀请人");
            }
            Map<String, Object> inviter = st.find("users", "code", c.p("code"));
            if (inviter == null || inviter == c.user) {
                return fail("邀请码不存在");
            }
            if (inTeam(st, c.uid(), num(inviter.get("id")))) {
                return fail("不能绑定自己邀请的用户");
            }
            c.user.put("pid", inviter.get("id"));
            return ok("绑定成功", obj());
        });

        // The inviter's reward (the site's register gift), once, after a first invitee.
        s.route("api/user_info/getJinbi", true, c -> {
            if (num(c.user.get("yq_linqu")) == 1) {
                return fail("奖励已领取");
            }
            if (st.find("users", "pid", c.uid()) == null) {
                return fail("邀请好友注册后才能领取");
            }
            c.user.put("yq_linqu", 1);
            int coins = num(st.settings().get("zhuce_zeng"));
            reward(st, c.user, coins, "邀请奖励");
            return ok("领取成功，获得" + coins + "金币", obj());
        });

        // A request, with evidence, that the user with this ID be bound under me; the operator reviews it.
        s.route("api/user_info/setBinding", true, c -> {
            Map<String, Object> to = st.find("users", "userId", c.p("id"));
            if (to == null) {
                return fail("用户不存在");
            }
            if (to == c.user) {
                return fail("不能绑定自己");
            }
            if (num(to.get("pid")) != 0) {
                return fail("对方已绑定邀请人");
            }
            for (Map<String, Object> b : st.list("bindings")) {
                if (num(b.get("uid")) == c.uid() && num(b.get("to_id")) == num(to.get("id")) && num(b.get("status")) == 0) {
                    return fail("已提交过申请，请等待审核");
                }
            }
            if (c.p("img").isEmpty()) {
                return fail("请上传凭证");
            }
            st.list("bindings").add(obj("id", st.nextId("bindings"), "uid", c.uid(), "to_id", to.get("id"), "content",
                    c.p("content"), "img", c.p("img"), "status", 0, "j_content", "", "create_time", now()));
            return ok("提交成功，请等待审核", obj());
        });

        s.route("api/user_info/bindingList", true, c -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> b : st.list("bindings")) {
                if (num(b.get("uid")) == c.uid()) {
                    Map<String, Object> row = Store.copy(b);
                    row.put("dmember", member(st, st.userById(num(b.get("to_id")))));
                    mine.add(0, row);
                }
            }
            return page(mine, c);
        });

        // 1 = done: profile, photo, real person, voice signature, today's sign-in, dynamic, 10 letters / voice /
        // video calls with the other sex today, today's VIP coins. Daily VIP coins: a VIP's plan (meal_type
        // = its id, meal_price = its coins), else every plan's.
        s.route("api/Handle/getTask", true, c -> {
            Map<String, Object> u = c.user;
            Map<?, ?> info = (Map<?, ?>) u.get("member_info");
            long today = dayStart(LocalDate.now());
            boolean profile = num(info.get("height")) > 0 && num(info.get("weight")) > 0;
            for (String k : new String[]{"education", "occupation", "income", "emotion", "residentia", "autograph"}) {
                profile &= info.get(k) != null && !String.valueOf(info.get(k)).isEmpty();
            }
            boolean dynamic = false;
            for (Map<String, Object> d : st.list("dynamics")) {
                dynamic |= num(d.get("uid")) == c.uid() && num(d.get("create_time")) >= today;
            }
            Map<String, Object> plan = vip(st, u);
            return obj("task1", done(profile), "task2", done(st.find("member_img", "uid", c.uid()) != null),
                    "task3", done("1".equals(String.valueOf(u.get("merge")))), "task4", done(info.get("voice") != null && !String.valueOf(info.get("voice")).isEmpty()),
                    "task5", done(signed(st, c.uid(), LocalDate.now().toString())), "task6", done(dynamic),
                    "task7", done(peers(st, u, "sms", 0, today) >= 10), "task8", done(peers(st, u, "rooms", 1, today) >= 10),
                    "task9", done(peers(st, u, "rooms", 2, today) >= 10), "task11", done(vipClaimed(st, c.uid())),
                    "meal_type", plan == null ? 0 : num(plan.get("id")), "meal_price", plan == null ? 0 : num(plan.get("lingqu")),
                    "member_meal_list", st.list("vip_plans"));
        });

        s.route("api/Handle/vipTask", true, c -> {
            Map<String, Object> plan = vip(st, c.user);
            if (plan == null) {
                return fail("开通会员后才能领取");
            }
            if (vipClaimed(st, c.uid())) {
                return fail("今日已领取");
            }
            st.list("task_logs").add(obj("uid", c.uid(), "task", 11, "date", LocalDate.now().toString()));
            reward(st, c.user, num(plan.get("lingqu")), "会员每日金币");
            return ok("领取成功", obj());
        });

        // date = the first day of the month shown; count = every day I have signed.
        s.route("api/Handle/getSigns", true, c -> {
            String month = c.p("date").length() >= 7 ? c.p("date").substring(0, 7) : "";
            List<Object> days = new ArrayList<>();
            int count = 0;
            for (Map<String, Object> g : st.list("signs")) {
                if (num(g.get("uid")) == c.uid()) {
                    count++;
                    if (String.valueOf(g.get("date")).startsWith(month + "-")) {
                        days.add(obj("date", g.get("date")));
                    }
                }
            }
            return obj("count", count, "data", days);
        });

        s.route("api/Handle/sign", true, c -> {
            String today = LocalDate.now().toString();
            if (!today.equals(c.p("date"))) {
                return fail("签到日期不正确");
            }
            if (signed(st, c.uid(), today)) {
                return fail("今天已经签到过了");
            }
            st.list("signs").add(obj("uid", c.uid(), "date", today));
            int coins = num(st.settings().get("sign"));
            reward(st, c.user, coins, "签到奖励");
            return ok("签到成功，获得" + coins + "金币", obj());
        });

        s.route("api/user_info/getMemberTeama", true, c -> {
            if (!promoter(c.user)) {
                return fail("您的推广级别暂无开通团队权限");
            }
            return obj("zhitui", direct(st, c.uid()).size(), "count", team(st, c.uid()).size());
        });

        // team "" = direct referrals (of id, a member of my team, when given), "1" = my whole team; userId
        // narrows to that ID or name. The figures cover walletType's days: 4 today, 1 yesterday, "" start_time
        // to end_time; anything else all time.
        s.route("api/user_info/getMemberTeam", true, c -> {
            if (!promoter(c.user)) {
                return fail("您的推广级别暂无开通团队权限");
            }
            int of = c.i("id") == 0 ? c.uid() : c.i("id");
            if (of != c.uid() && !inTeam(st, c.uid(), of)) {
                return fail("该用户不在您的团队中");
            }
            long[] span = span(c);
            List<Map<String, Object>> rows = new ArrayList<>();
            double fenyongs = 0;
            double chongzhis = 0;
            for (Map<String, Object> u : "1".equals(c.p("team")) ? team(st, of) : direct(st, of)) {
                String key = c.p("userId");
                if (!key.isEmpty() && !key.equals(u.get("userId")) && !String.valueOf(u.get("nickname")).contains(key)) {
                    continue;
                }
                int id = num(u.get("id"));
                double chat = 0;
                double fencheng = 0;
                for (Map<String, Object> l : st.list("wallet_logs")) {
                    long t = num(l.get("create_time"));
                    if (t >= span[0] && t < span[1] && num(l.get("status")) != 2) {
                        chat += num(l.get("uid")) == id && num(l.get("type")) == 1 ? money(l.get("price")) : 0;
                        fencheng += num(l.get("uid")) == c.uid() && num(l.get("from_id")) == id ? money(l.get("price")) : 0;
                    }
                }
                double paid = paid(st, id, span[0], span[1]);
                fenyongs += fencheng;
                chongzhis += paid;
                rows.add(obj("id", id, "userId", u.get("userId"), "nickname", u.get("nickname"), "headimg", u.get("headimg"),
                        "cjtg", num(u.get("cjtg")), "member_type", num(u.get("member_type")), "create_time", num(u.get("create_time")),
                        "chat_income_total", chat, "tuiguang_income_total", paid, "fencheng_income_total", text(fencheng),
                        "sub_user_num", direct(st, id).size()));
            }
            return obj("count", rows.size(), "fenyongs", text(fenyongs), "chongzhis", chongzhis, "data", page(rows, c));
        });

        // Friends follow each other; my following list and my fans (is_guanzhu = I follow them back).
        s.route("api/user_info/getFriends", true, c -> relations(st, c, true, true));
        s.route("api/user_info/getGuanzhu", true, c -> relations(st, c, true, false));
        s.route("api/user_info/getFensi", true, c -> relations(st, c, false, false));

        // Who visited my profile (RoutesProfile's api/Handle/getUserInfo leaves the footprints), latest first.
        s.route("api/user_info/getFootprint", true, c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : st.list("footprints")) {
                Map<String, Object> u = st.userById(num(f.get("uid")));
                if (num(f.get("to_id")) == c.uid() && u != null) {
                    rows.add(obj("uid", u.get("id"), "create_time", num(f.get("create_time")),
                            "remark", remark(st, c.uid(), num(u.get("id"))), "member", member(st, u)));
                }
            }
            rows.sort((a, b) -> num(b.get("create_time")) - num(a.get("create_time")));
            return page(rows, c);
        });

        // No ID-card reader here: the front photo is kept as the user's ID record and the check passes.
        s.route("api/authentication/setAuthentication", true, c -> {
            if (num(c.user.get("authentication")) > 1) {
                return fail("您已完成实名认证");
            }
            if (c.p("img").isEmpty()) {
                return fail("请上传身份证照片");
            }
            c.user.put("id_img", c.p("img"));
            c.user.put("authentication", 2);
            return ok("实名认证成功", obj());
        });

        s.route("api/authentication/getApiData", true, c -> {
            if ("1".equals(String.valueOf(c.user.get("merge")))) {
                return fail("您已完成真人认证");
            }
            String orderNo = "face" + System.currentTimeMillis() + st.randomText(4, "0123456789");
            String faceId = st.randomText(24, "0123456789abcdef");
            String nonce = st.randomText(32, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
            st.list("face_orders").add(obj("orderNo", orderNo, "faceId", faceId, "uid", c.uid(), "status", 0));
            return obj("faceId", faceId, "orderNo", orderNo, "webankAppId", "stubserver", "version", "1.0.0", "nonce", nonce,
                    "userId", String.valueOf(c.uid()), "sign", StubServer.sha256(faceId + orderNo + nonce), "licence", "");
        });

        // The face is compared with the real-name ID photo; without one on file the comparison fails.
        s.route("api/authentication/getApiRe", true, c -> {
            Map<String, Object> order = st.find("face_orders", "orderNo", c.p("orderNo"));
            if (order == null || num(order.get("uid")) != c.uid() || num(order.get("status")) != 0) {
                return fail("认证订单不存在");
            }
            if (c.user.get("id_img") == null && num(c.user.get("authentication")) <= 1) {
                order.put("status", 2);
                return fail("人脸比对失败：请先完成实名认证");
            }
            order.put("status", 1);
            c.user.put("merge", "1");
            reward(st, c.user, num(st.settings().get("authentication")), "真人认证奖励");
            return ok("真人认证成功", obj());
        });
    }

    private static Object relations(Store st, StubServer.Call c, boolean mine, boolean mutual) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> f : st.list("follows")) {
            int other = num(f.get(mine ? "to_id" : "uid"));
            boolean back = RoutesProfile.pair(st, "follows", mine ? other : c.uid(), mine ? c.uid() : other) != null;
            Map<String, Object> u = st.userById(other);
            if (num(f.get(mine ? "uid" : "to_id")) == c.uid() && u != null && (!mutual || back)) {
                rows.add(0, obj("member", member(st, u), "remark", remark(st, c.uid(), other), "is_guanzhu", back ? 1 : 0));
            }
        }
        return page(rows, c);
    }

    /** The MemberBean fields the list rows read. */
    static Map<String, Object> member(Store st, Map<String, Object> u) {
        return obj("id", u.get("id"), "userId", u.get("userId"), "nickname", u.get("nickname"), "headimg", u.get("headimg"),
                "sex", u.get("sex"), "year", u.get("year"), "month", u.get("month"), "day", u.get("day"), "is_vip", u.get("is_vip"),
                "merge", "1".equals(String.valueOf(u.get("merge"))) ? "1" : "", "member_info", u.get("member_info"));
    }

    private static String remark(Store st, int uid, int to) {
        Map<String, Object> r = RoutesProfile.pair(st, "remarks", uid, to);
        return r == null ? "" : String.valueOf(r.get("remark"));
    }

    private static boolean promoter(Map<String, Object> u) {
        return num(u.get("member_type")) > 1 || num(u.get("cjtg")) == 1 || num(u.get("chaoji")) == 1;
    }

    private static List<Map<String, Object>> direct(Store st, int id) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> u : st.list("users")) {
            if (num(u.get("pid")) == id && num(u.get("id")) != id) {
                rows.add(u);
            }
        }
        return rows;
    }

    /** Everyone below id in the invitation tree, level by level. */
    private static List<Map<String, Object>> team(Store st, int id) {
        List<Map<String, Object>> all = direct(st, id);
        for (int i = 0; i < all.size(); i++) {
            for (Map<String, Object> u : direct(st, num(all.get(i).get("id")))) {
                if (!all.contains(u)) {
                    all.add(u);
                }
            }
        }
        return all;
    }

    private static boolean inTeam(Store st, int id, int member) {
        for (Map<String, Object> u : team(st, id)) {
            if (num(u.get("id")) == member) {
                return true;
            }
        }
        return false;
    }

    private static long[] span(StubServer.Call c) {
        LocalDate today = LocalDate.now();
        switch (c.p("walletType")) {
            case "4":
                return new long[]{dayStart(today), dayStart(today.plusDays(1))};
            case "1":
                return new long[]{dayStart(today.minusDays(1)), dayStart(today)};
            case "":
                return new long[]{c.i("start_time"), c.p("end_time").isEmpty() ? Long.MAX_VALUE : c.i("end_time")};
            default:
                return new long[]{0, Long.MAX_VALUE};
        }
    }

    /** Money of the user's paid orders created in [from, to). */
    private static double paid(Store st, int uid, long from, long to) {
        double sum = 0;
        for (Map<String, Object> o : st.list("orders")) {
            long t = num(o.get("create_time"));
            sum += num(o.get("uid")) == uid && num(o.get("status")) == 1 && t >= from && t < to ? money(o.get("money")) : 0;
        }
        return sum;
    }

    /** How many users of the other sex I wrote to (sms) or talked with in an answered call of this type (rooms) since. */
    private static int peers(Store st, Map<String, Object> me, String list, int type, long since) {
        List<Integer> seen = new ArrayList<>();
        int id = num(me.get("id"));
        for (Map<String, Object> m : st.list(list)) {
            boolean call = list.equals("rooms");
            int from = num(m.get("uid"));
            int to = num(m.get(call ? "to_id" : "to_uid"));
            int other = from == id ? to : to == id && call ? from : 0;
            Map<String, Object> u = st.userById(other);
            if (u != null && !seen.contains(other) && num(u.get("sex")) != num(me.get("sex"))
                    && num(m.get(call ? "start_time" : "time")) >= since && (!call || num(m.get("type")) == type && num(m.get("state")) >= 1)) {
                seen.add(other);
            }
        }
        return seen.size();
    }

    private static boolean signed(Store st, int uid, String date) {
        for (Map<String, Object> g : st.list("signs")) {
            if (num(g.get("uid")) == uid && date.equals(g.get("date"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean vipClaimed(Store st, int uid) {
        for (Map<String, Object> t : st.list("task_logs")) {
            if (num(t.get("uid")) == uid && num(t.get("task")) == 11 && LocalDate.now().toString().equals(t.get("date"))) {
                return true;
            }
        }
        return false;
    }

    /** The plan of a user whose VIP has not ended (vip_type = plan id, else the first), or null. */
    private static Map<String, Object> vip(Store st, Map<String, Object> u) {
        Object end = ((Map<?, ?>) u.get("member_info")).get("vip_end_time");
        if (num(u.get("is_vip")) != 1 || num(end) <= now() || st.list("vip_plans").isEmpty()) {
            return null;
        }
        Map<String, Object> plan = st.find("vip_plans", "id", num(u.get("vip_type")));
        return plan != null ? plan : st.list("vip_plans").get(0);
    }

    private static void reward(Store st, Map<String, Object> u, int coins, String what) {
        Map<String, Object> w = RoutesMoney.wallet(u);
        String balance = text(money(w.get("balance")) + coins);
        w.put("balance", balance);
        RoutesMoney.log(st, u, what, 1, coins, 1, balance, 2);
    }

    private static int done(boolean b) {
        return b ? 1 : 0;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static long dayStart(LocalDate d) {
        return d.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }
}
