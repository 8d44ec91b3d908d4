// Stand-in for the app's backend: the message-tab paths (clearing all chats) and the IM signature. The IM side
// itself is ImCloud.
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.Store.obj;

final class RoutesIm {

    private RoutesIm() {
    }

    static void register(StubServer s) {
        // type "all": chat history before clear_time (seconds) is no longer shown to this user.
        s.route("api/user_info/delChat", true, c -> {
            if (!c.p("type").equals("all")) {
                return fail("参数错误");
            }
            int now = (int) (System.currentTimeMillis() / 1000);
            c.user.put("clear_time", now);
            return obj("clear_time", now);
        });

        // The signature the app logs in to IM (and enters call rooms) with; only the backend holds the key.
        s.route("api/tencent_im/getSignIm", true, c -> obj("userSig", s.im.userSig(String.valueOf(c.uid()))));
    }
}
