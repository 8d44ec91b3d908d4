// Stand-in for the app's backend: the paths of start-up and login (update check, SMS/account login,
// own user info and reminders, profile completion, image upload, device risk lookup, logout).
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.num;
import static stubserver.Store.obj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class RoutesLogin {

    private RoutesLogin() {
    }

    @SuppressWarnings("unchecked")
    static void register(StubServer s) {
        Store st = s.store;

        s.route("api/task/getAppEdition", false, c -> {
            Map<String, Object> set = st.settings();
            int status = num(set.get("force_update_version")) > c.i("zheng") ? 1 : 0;
            return obj("status", status, "zhengUrl", set.get("update_url"), "describe", set.get("update_describe"));
        });

        s.route("api/login/getSms", false, c -> {
            String phone = c.p("phone");
            if (!phone.matches("^1[3-9]\\d{9}$")) {
                return fail("手机号格式不正确");
            }
            String code = String.format("%04d", st.random.nextInt(10000));
            st.smsCodes.put(phone, code);
            // The code is only printed to this server's console, not delivered to the phone as an
            // SMS login backend does, so whoever tests the app reads the code from the console.
            System.out.println("SMS code for " + phone + ": " + code);
            return ok("验证码已发送", obj());
        });

        s.route("api/login/smsLogin", false, c -> {
            String phone = c.p("phone");
            String code = st.smsCodes.get(phone);
            if (code == null || !code.equals(c.p("code"))) {
                return fail("验证码错误");
            }
            st.smsCodes.remove(phone);
            Map<String, Object> user = st.find("users", "phone", phone);
            if (user == null) {
                user = st.newUser(phone);
            }
            return ok("登录成功", obj("token", st.newSession(user)));
        });

        s.route("api/login/accountLogin", false, c -> {
            Map<String, Object> user = st.find("users", "account", c.p("account"));
            if (user == null || c.p("password").isEmpty() || !c.p("password").equals(user.get("password"))) {
                return fail("账号或密码错误");
            }
            return ok("登录成功", obj("token", st.newSession(user)));
        });

        // Neither a WeChat auth code nor a carrier one-tap token can be checked without those services.
        s.route("api/login/wx_login", false, c -> fail("微信登录不可用"));
        s.route("api/login/getPhone", false, c -> fail("一键登录不可用，请使用短信验证码登录"));

        s.route("api/task/describeTrustedID", false, c -> {
            String token = c.p("token");
            if (token.isEmpty()) {
                return fail("设备令牌为空");
            }
            String openid = StubServer.sha256("openid:" + token).substring(0, 32);
            return obj("Openid", openid, "Brand", "Android", "Model", "dev-" + openid.substring(0, 8));
        });

        s.route("api/user_info/getUserInfo", true, c -> {
            if (!c.p("cid").isEmpty()) {
                c.user.put("cid", c.p("cid")); // the push client id the app reports
            }
            Map<String, Object> info = Store.copy(c.user, "phone", "account", "password");
            List<Map<String, Object>> remind = new ArrayList<>();
            for (Map<String, Object> r : st.list("reminds")) {
                if (num(r.get("uid")) == c.uid() && num(r.get("status")) == 0) {
                    remind.add(obj("id", r.get("id"), "content", r.get("content")));
                }
            }
            info.put("remind", remind);
            // The same counts as the mine tab's api/user_info/getUser, so either reply can render it.
            info.put("like", RoutesMain.follows(st, c.uid()));
            info.put("footprint", RoutesMain.visitors(st, c.uid(), 0));
            info.put("today", RoutesMoney.today(st, c.uid()));
            return info;
        });

        s.route("api/user_info/remind", true, c -> {
            Map<String, Object> r = st.find("reminds", "id", c.i("id"));
            if (r == null || num(r.get("uid")) != c.uid()) {
                return fail("提醒不存在");
            }
            r.put("status", 1);
            return ok("已读", null);
        });

        s.route("api/login/nickname", false, c -> {
            Map<String, Object> names = st.map("nicknames");
            List<Object> pool = new ArrayList<>();
            for (String sex : new String[]{"nan", "nv"}) {
                if (c.p("sex").isEmpty() || c.p("sex").equals(sex.equals("nan") ? "1" : "2")) {
                    pool.addAll((List<Object>) names.getOrDefault(sex, new ArrayList<>()));
                }
            }
            if (pool.isEmpty()) {
                return fail("暂无可用昵称");
            }
            String name = String.valueOf(pool.get(st.random.nextInt(pool.size())));
            if (st.find("users", "nickname", name) != null) {
                name += st.random.nextInt(100);
            }
            return obj("nickname", name);
        });

        s.route("api/task/getHeadImg", false, c -> {
            Map<String, Object> data = obj();
            for (Map.Entry<String, Object> e : st.map("avatars").entrySet()) {
                List<Object> list = new ArrayList<>();
                for (Object url : (List<Object>) e.getValue()) {
                    list.add(obj("img", url));
                }
                Collections.shuffle(list, st.random);
                data.put(e.getKey(), list);
            }
            return data;
        });

        s.route("api/user_info/setUser", true, c -> {
            Map<String, Object> u = c.user;
            if (c.p("nickname").isEmpty()) {
                return fail("请填写昵称");
            }
            if (c.p("headimg").isEmpty()) {
                return fail("请选择头像");
            }
            if (!c.p("code").isEmpty() && num(u.get("pid")) == 0) {
                Map<String, Object> inviter = st.find("users", "code", c.p("code"));
                if (inviter == null || inviter == u) {
                    return fail("邀请码不存在");
                }
                u.put("pid", num(inviter.get("id")));
            }
            u.put("nickname", c.p("nickname"));
            u.put("headimg", c.p("headimg"));
            if (c.i("sex") == 1 || c.i("sex") == 2) {
                u.put("sex", c.i("sex"));
            }
            for (String k : new String[]{"year", "month", "day"}) {
                if (!c.p(k).isEmpty()) {
                    u.put(k, c.i(k));
                }
            }
            for (String k : new String[]{"province", "city", "area"}) {
                if (c.p.containsKey(k)) {
                    u.put(k, c.p(k));
                }
            }
            return ok("资料已保存", obj());
        });

        s.route("api/login/uploadImg", true, c -> {
            StubServer.Upload img = c.files.get("img");
            if (img == null || img.bytes.length == 0) {
                return fail("请选择要上传的文件");
            }
            return ok("上传成功", obj("url", s.saveUpload(img)));
        });

        s.route("api/user_info/loginout", true, c -> {
            st.sessions.remove(c.token);
            return ok("已退出登录", obj());
        });
    }
}
