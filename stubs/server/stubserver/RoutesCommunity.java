// Stand-in for the app's backend: the community paths (dynamics feeds, post, delete, like and unlike).
// A dynamic is {id, uid, title, img (comma separated urls), create_time}; a like is {uid, dynamic_id}.
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.num;
import static stubserver.Store.obj;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class RoutesCommunity {

    private RoutesCommunity() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        // id = one user's dynamics (profile page); else type 0 all, 1 nearby (nearest poster first),
        // 2 hot (most liked first), 3 posters I follow; age "min,max" filters the posters. Newest first.
        s.route("api/Dynamic/getDynamicList", true, c -> {
            String[] age = c.p("age").split(",");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> d : st.list("dynamics")) {
                Map<String, Object> u = st.userById(num(d.get("uid")));
                if (u == null || !c.p("id").isEmpty() && c.i("id") != num(u.get("id"))
                        || c.p("id").isEmpty() && age.length == 2 && (RoutesMain.age(u) < num(age[0]) || RoutesMain.age(u) > num(age[1]))
                        || c.p("id").isEmpty() && c.i("type") == 3 && !follows(st, c.uid(), num(u.get("id")))) {
                    continue;
                }
                found.add(d);
            }
            found.sort(Comparator.comparingInt(d -> -num(d.get("create_time"))));
            if (c.p("id").isEmpty() && c.i("type") == 1) {
                found.sort(Comparator.comparingDouble(d -> RoutesMain.distance(c.user, st.userById(num(d.get("uid"))))));
            } else if (c.p("id").isEmpty() && c.i("type") == 2) {
                found.sort(Comparator.comparingInt(d -> -likes(st, num(d.get("id")))));
            }
            int limit = c.i("limit") > 0 ? c.i("limit") : 20;
            int from = Math.min(found.size(), (Math.max(c.i("page"), 1) - 1) * limit);
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> d : found.subList(from, Math.min(found.size(), from + limit))) {
                Map<String, Object> u = st.userById(num(d.get("uid")));
                items.add(obj("id", d.get("id"), "uid", d.get("uid"), "title", d.get("title"), "img", d.get("img"),
                        "create_time", d.get("create_time"), "thumbs", liked(st, c.uid(), num(d.get("id"))) ? 1 : 0,
                        "gift_log", RoutesMain.greeted(st, c.uid(), num(u.get("id"))) ? 1 : 0,
                        "member", obj("id", u.get("id"), "userId", u.get("userId"), "nickname", u.get("nickname"),
                                "headimg", u.get("headimg"), "sex", u.get("sex"), "is_vip", u.get("is_vip"),
                                "merge", "1".equals(String.valueOf(u.get("merge"))) ? "1" : "", "year", u.get("year"),
                                "month", u.get("month"), "day", u.get("day"), "area", u.get("area"))));
            }
            return items;
        });

        s.route("api/Dynamic/setDynamic", true, c -> {
            String img = c.p("img");
            if (c.p("title").isEmpty() && img.isEmpty()) {
                return fail("请输入动态内容");
            }
            if (!img.isEmpty() && img.split(",").length > 9) {
                return fail("最多上传9张图片或视频");
            }
            int id = st.nextId("dynamics");
            st.list("dynamics").add(obj("id", id, "uid", c.uid(), "title", c.p("title"), "img", img,
                    "create_time", (int) (System.currentTimeMillis() / 1000)));
            return ok("发布成功", null);
        });

        s.route("api/Dynamic/delDynamic", true, c -> {
            Map<String, Object> d = st.find("dynamics", "id", c.i("id"));
            if (d == null || num(d.get("uid")) != c.uid()) {
                return fail("动态不存在");
            }
            st.list("dynamics").remove(d);
            st.list("thumbs").removeIf(t -> num(t.get("dynamic_id")) == c.i("id"));
            return ok("删除成功", obj());
        });

        s.route("api/Dynamic/setThumbs", true, c -> {
            if (st.find("dynamics", "id", c.i("id")) == null) {
                return fail("动态不存在");
            }
            if (liked(st, c.uid(), c.i("id"))) {
                return fail("您已点赞");
            }
            st.list("thumbs").add(obj("uid", c.uid(), "dynamic_id", c.i("id")));
            return ok("点赞成功", null);
        });

        s.route("api/Dynamic/delThumbs", true, c -> {
            if (!st.list("thumbs").removeIf(t -> num(t.get("uid")) == c.uid() && num(t.get("dynamic_id")) == c.i("id"))) {
                return fail("您还没有点赞");
            }
            return ok("已取消点赞", null);
        });
    }

    private static boolean liked(Store st, int uid, int dynamicId) {
        for (Map<String, Object> t : st.list("thumbs")) {
            if (num(t.get("uid")) == uid && num(t.get("dynamic_id")) == dynamicId) {
                return true;
            }
        }
        return false;
    }

    private static int likes(Store st, int dynamicId) {
        int n = 0;
        for (Map<String, Object> t : st.list("thumbs")) {
            n += num(t.get("dynamic_id")) == dynamicId ? 1 : 0;
        }
        return n;
    }

    private static boolean follows(Store st, int uid, int toId) {
        for (Map<String, Object> f : st.list("follows")) {
            if (num(f.get("uid")) == uid && num(f.get("to_id")) == toId) {
                return true;
            }
        }
        return false;
    }
}
