/*
 * Exercises IM sign-in, the messages tab and IM system notices under Robolectric. A test makes a
 * user by copying seeded user 2 (user), logs in by SMS (login) and creates ChatAppService by hand
 * (startImService). It then has server.im send messages or notices as other users, and polls the
 * UI through rows and badge until it matches. The field me holds the new user's id, and chat and
 * notice address their payloads to it. Several tests sleep just over a second between sends
 * because conversations are ordered by second-resolution time.
 */
package com.lordalia.chatproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lordalia.chatproject.activity.LoginActivity;
import com.lordalia.chatproject.base.AppManager;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.chatbrv.ChatMessageFragment;
import com.lordalia.chatproject.entity.MemberBean;
import com.lordalia.chatproject.fragment.IMConversationListFragment;
import com.lordalia.chatproject.fragment.MessageBaseListFragment;
import com.lordalia.chatproject.fragment.MessageDaShanFragment;
import com.lordalia.chatproject.im.ChatAppService;
import com.lordalia.chatproject.view.BadgeRadioButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** IM sign-in, the messages tab and IM notices; other users write through the IM cloud of the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ImTest extends AppTestBase {

    /**
     * The id returned by server.insert, as a string. login asserts that the app's logged-in user
     * has this id.
     */
    private String me;
    private Activity main;
    /**
     * Set only by startImService; when it is null the After method has nothing to stop.
     */
    private ServiceController<ChatAppService> service;

    @Before
    public void noBadges() {
        // These counters are static, so without a reset they would carry into the next test's
        // badge checks.
        Constants.systemBadgeNum = 0;
        Constants.daShanBadgeNum = 0;
    }

    /** Logs the IM service out, so its listeners do not outlive the test. */
    @After
    public void stopService() throws Exception {
        if (service != null) {
            destroyImService(service, me);
        }
    }

    @Test
    public void signsInToImAndAgainAfterRecreation() {
        login("13906000001");
        // The server reports the user online right after login, before the service exists. The
        // service then runs in the foreground with notification id 1001 and a small icon.
        assertTrue(server.im.isOnline(me));
        startImService();
        Notification n = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals(1001, shadowOf(service.get()).getLastForegroundNotificationId());
        assertNotNull(n.getSmallIcon());

        // Destroying the service signs the user out of IM. Recreating the activity must bind again
        // and sign back in.
        service.destroy();
        service = null;
        waitFor(() -> !server.im.isOnline(me));
        // The home page's notice is posted 500 ms after its data; let it show before the recreation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.recreate();
        waitFor(() -> server.im.isOnline(me));
        assertFalse(shadowOf(app()).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void conversationsShowPeersAndANewMessageMovesUp() throws Exception {
        user("13906000002");
        server.im.sendCustom("1", me, chat("1", "你好"));
        server.im.setProfile("1", "online", "2");
        login("13906000002");
        startImService();
        RecyclerView list = openTab();
        // Rows read name|last message|unread. One message from user 1 gives "晴天小雨|你好|1;".
        waitFor(() -> rows(list).equals("晴天小雨|你好|1;"));
        View row = list.getChildAt(0);
        // The first row must show all three markers: VIP, real-name tag and online.
        for (int id : new int[]{R.id.img_vip, R.id.tv_tag_real, R.id.view_online}) {
            assertEquals(View.VISIBLE, row.findViewById(id).getVisibility());
        }
        assertFalse(text(row, R.id.tv_date).isEmpty());

        // The pause gives the next message a later second; an equal second would leave the order
        // undecided. User 2's message moves that row to the top, and the next message from user 1
        // moves its row back up with unread 2. The badge then reads 2 + 1 = 3.
        Thread.sleep(1100); // conversations sort by message time in seconds
        server.im.sendCustom("2", me, chat("2", "在吗"));
        waitFor(() -> rows(list).equals("星河漫步|在吗|1;晴天小雨|你好|1;"));
        Thread.sleep(1100);
        server.im.sendCustom("1", me, chat("1", "再见"));
        waitFor(() -> rows(list).equals("晴天小雨|再见|2;星河漫步|在吗|1;"));
        waitFor(() -> badge() == 3);
    }

    @Test
    public void pinUnpinAndDeleteFromTheLongPressSheet() throws Exception {
        user("13906000003");
        server.im.sendCustom("1", me, chat("1", "早"));
        Thread.sleep(1100);
        server.im.sendCustom("2", me, chat("2", "晚"));
        login("13906000003");
        startImService();
        RecyclerView list = openTab();
        waitFor(() -> rows(list).equals("星河漫步|晚|1;晴天小雨|早|1;"));

        // Pinning the older conversation (row 1) moves it to the top, and the server marks the
        // first conversation pinned.
        sheet(list, 1).findViewById(R.id.switch_chat_top).performClick();
        waitFor(() -> rows(list).equals("晴天小雨|早|1;星河漫步|晚|1;"));
        assertEquals(true, server.im.conversations(me).get(0).get("pinned"));
        // A pinned conversation stays above a newer message.
        Thread.sleep(1100);
        server.im.sendCustom("2", me, chat("2", "晚安"));
        waitFor(() -> rows(list).equals("晴天小雨|早|1;星河漫步|晚安|2;"));

        // Unpinning restores time order. Deleting row 1 then removes that conversation both in the
        // list and on the server.
        sheet(list, 0).findViewById(R.id.switch_chat_top).performClick();
        waitFor(() -> rows(list).equals("星河漫步|晚安|2;晴天小雨|早|1;"));
        sheet(list, 1).findViewById(R.id.tv_del_chat).performClick();
        waitFor(() -> rows(list).equals("星河漫步|晚安|2;"));
        assertEquals(1, server.im.conversations(me).size());
    }

    @Test
    public void menuMarksAllReadThenDeletesAll() throws Exception {
        user("13906000004");
        server.im.sendCustom("1", me, chat("1", "一"));
        Thread.sleep(1100);
        server.im.sendCustom("2", me, chat("2", "二"));
        login("13906000004");
        startImService();
        RecyclerView list = openTab();
        waitFor(() -> rows(list).equals("星河漫步|二|1;晴天小雨|一|1;"));

        // Menu item 1 marks all read: each unread column goes blank and the server unread is 0 for
        // every conversation.
        main.findViewById(R.id.head_more).performClick();
        main.findViewById(R.id.tv_messaage_1).performClick();
        waitFor(() -> rows(list).equals("星河漫步|二|;晴天小雨|一|;"));
        for (Map<String, Object> c : server.im.conversations(me)) {
            assertEquals(0L, ((Number) c.get("unread")).longValue());
        }

        main.findViewById(R.id.head_more).performClick();
        // Menu item 2 clears all after a confirm dialog. The server empties the conversations and
        // stores clear_time on the user row.
        main.findViewById(R.id.tv_messaage_2).performClick();
        confirm("清空全部会话");
        waitFor(() -> rows(list).isEmpty() && server.im.conversations(me).isEmpty());
        assertNotNull(server.row("users", "phone", "13906000004").get("clear_time"));
        // A message after that starts a new conversation in the list.
        server.im.sendCustom("2", me, chat("2", "三"));
        waitFor(() -> rows(list).equals("星河漫步|三|1;"));
    }

    @Test
    public void aConversationStartedAsTheTabOpensAgainIsOneRow() throws Exception {
        // This phone has no user yet, so login creates one.
        login("13906000009");
        startImService();
        RecyclerView list = openTab();
        main.findViewById(R.id.activity_main_rb_mine).performClick();
        idle();
        // The tab reloads its list as it opens; the IM cloud reports the new conversation on its next poll.
        server.im.sendCustom("1", me, chat("1", "你好"));
        // The pause and settle let the next poll report the same conversation. The list must still
        // hold exactly one row for it.
        openTab();
        waitFor(() -> rows(list).contains("你好"));
        Thread.sleep(1100);
        settle();
        assertEquals("晴天小雨|你好|1;", rows(list));
    }

    @Test
    public void customerServiceRowOpensTheKefuChat() {
        // No IM service is started here; the customer-service row comes from the tab's own load.
        login("13906000005");
        openTab();
        waitFor(() -> "在线客服".equals(((TextView) main.findViewById(R.id.tv_kefu_name)).getText().toString()));
        main.findViewById(R.id.rl_kefu_root).performClick();
        ChatMessageFragment chat = waitFor(() -> find(ChatMessageFragment.class));
        // The chat receives the customer-service member as the "Member" argument, with id 5 and
        // is_kefu 1.
        MemberBean kefu = (MemberBean) chat.getArguments().getSerializable("Member");
        assertEquals(5, kefu.getId());
        assertEquals(1, kefu.getIs_kefu());
    }

    @Test
    public void greetingsListMarksAllRead() {
        user("13906000006");
        server.im.sendCustom("2", me, chat("2", "嗨，可以交个朋友吗？"));
        login("13906000006");
        startImService();
        // A type 16 notice with t_num 1 raises the badge to 1.
        notice(16, "{\"t_num\":1}", null);
        waitFor(() -> badge() == 1);
        openTab();
        main.findViewById(R.id.head_more).performClick();
        // Menu item 3 opens the greetings list, whose rows sit in a child MessageBaseListFragment.
        main.findViewById(R.id.tv_messaage_3).performClick();
        MessageDaShanFragment greetings = waitFor(() -> find(MessageDaShanFragment.class));
        RecyclerView list = waitFor(() -> find(MessageBaseListFragment.class)).getView().findViewById(R.id.common_list);
        waitFor(() -> rows(list).equals("星河漫步|嗨，可以交个朋友吗？|1;"));

        // The right icon, after confirmation, clears unread both in the list and on the server,
        // and the badge returns to 0.
        greetings.getView().findViewById(R.id.navigation_bar_right_iv).performClick();
        confirm("标为已读");
        waitFor(() -> rows(list).equals("星河漫步|嗨，可以交个朋友吗？|;"));
        assertEquals(0L, ((Number) server.im.conversations(me).get(0).get("unread")).longValue());
        waitFor(() -> badge() == 0);
    }

    @Test
    public void systemNoticesCountOnTheBadgeAndRemind() {
        login("13906000007");
        startImService();
        notice(9, "3", null);
        notice(16, "{\"t_num\":2}", null);
        // The badge is the system count plus the greeting count: 3 + 2 = 5, then 0 + 2 = 2.
        waitFor(() -> badge() == 5);
        // An empty count clears the system part.
        notice(9, "", null);
        waitFor(() -> badge() == 2);

        Map<String, Object> remind = new HashMap<>();
        remind.put("uid", Integer.parseInt(me));
        remind.put("content", "请文明聊天");
        remind.put("status", 0);
        // A remind row with status 0 is inserted, and its id travels as r_id. Closing the dialog
        // must set that row's status to 1.
        int id = server.insert("reminds", remind);
        notice(15, "请文明聊天", String.valueOf(id));
        Dialog dialog = waitFor(() -> shownDialog("请文明聊天"));
        assertTrue(has(dialog.getWindow().getDecorView(), "提醒"));
        dialog.findViewById(R.id.negative_button).performClick();
        waitFor(() -> "1".equals(String.valueOf(server.row("reminds", "id", id).get("status"))));
    }

    @Test
    public void kickedOfflineGoesBackToLogin() {
        login("13906000008");
        startImService();
        server.im.kick(me);
        // By the time the kick dialog shows, the app has already cleared its login flag. Tapping
        // the button starts LoginActivity and finishes main.
        Dialog dialog = waitFor(() -> shownDialog("您已掉线"));
        assertFalse(Constants.isLogin);
        dialog.findViewById(R.id.negative_button).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** Makes the user as the back office would (a copy of seeded user 2 with this phone), before its first login. */
    private void user(String phone) {
        // Copies seeded user 2's row. substring(7) keeps the last four digits of the eleven-digit
        // phone: "13906000002" gives "0002", so nickname becomes "消息0002" and userId "60002". The
        // id returned by insert becomes me.
        Map<String, Object> u = new HashMap<>(server.row("users", "id", 2));
        u.put("phone", phone);
        u.put("nickname", "消息" + phone.substring(7));
        u.put("userId", "6" + phone.substring(7));
        me = String.valueOf(server.insert("users", u));
    }

    private void login(String phone) {
        // The user is created only when the phone is not in the table yet; tests that already
        // called user skip this step.
        if (server.row("users", "phone", phone) == null) {
            user(phone);
        }
        main = loginBySms(phone);
        assertEquals(me, String.valueOf(ChatApp.getApp().getUser_2().getId()));
    }

    /** MainActivity binds the IM service with BIND_AUTO_CREATE; the system creates it then. */
    private void startImService() {
        // The binding from MainActivity must already exist. The service is then built and created
        // directly, and idle lets its startup work run.
        assertFalse(shadowOf(app()).getBoundServiceConnections().isEmpty());
        service = Robolectric.buildService(ChatAppService.class).create();
        idle();
    }

    private RecyclerView openTab() {
        main.findViewById(R.id.activity_main_rb_xiaoxi).performClick();
        // Clicking the messages tab, then waiting until IMConversationListFragment has a view,
        // returns its list.
        return waitFor(() -> find(IMConversationListFragment.class)).getView().findViewById(R.id.common_list);
    }

    private String chat(String from, String content) {
        // A type 1 chat payload from `from`, with to_id set to me as a number.
        return json("type", 1, "cid", 1, "uid", from, "to_id", Integer.parseInt(me), "content", content);
    }

    /** A system notice from "administrator", handed only to a signed-in user. */
    private void notice(int type, String content, String remindId) {
        // Gson omits null map values by default, so a notice with no remind id carries no r_id
        // key.
        server.im.sendOnlineCustom("administrator", me, json("type", type, "content", content, "r_id", remindId));
    }

    private static String json(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Arguments come in key, value pairs in order, and LinkedHashMap keeps that key order in
        // the JSON. An odd count throws on kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return new Gson().toJson(m);
    }

    /** Long-presses the row and returns the bottom sheet it opens. */
    private Dialog sheet(RecyclerView list, int row) {
        // After the long press, idle lets the sheet show, and the latest dialog is taken as that
        // sheet.
        list.getChildAt(row).performLongClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** name|last message|unread (blank when hidden) for each shown row, top down. */
    private static String rows(RecyclerView list) {
        // Only laid-out children are read, in layout order. The unread column is blank unless
        // tv_num is VISIBLE.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            View num = r.findViewById(R.id.tv_num);
            sb.append(text(r, R.id.tv_name)).append('|').append(text(r, R.id.tv_content)).append('|')
                    .append(num.getVisibility() == View.VISIBLE ? text(r, R.id.tv_num) : "").append(';');
        }
        return sb.toString();
    }

    private int badge() {
        try {
            // badgeNumber is read by reflection from the messages tab button. A reflection failure
            // turns into an AssertionError.
            Field f = BadgeRadioButton.class.getDeclaredField("badgeNumber");
            f.setAccessible(true);
            return f.getInt(main.findViewById(R.id.activity_main_rb_xiaoxi));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private <T extends Fragment> T find(Class<T> cls) {
        // Searches the activity AppManager reports as current, falling back to main when it
        // reports none.
        Activity top = AppManager.getInstance().currentActivity();
        return find(((FragmentActivity) (top == null ? main : top)).getSupportFragmentManager(), cls);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        // Walks from the most recently added fragment backwards, descending into child managers.
        // Only an exact class match whose view exists is returned, so subclasses are skipped; null
        // if nothing matches.
        List<Fragment> all = fm.getFragments();
        for (int i = all.size() - 1; i >= 0; i--) {
            Fragment f = all.get(i);
            if (f.getClass() == cls && f.getView() != null) {
                return (T) f;
            }
            T child = find(f.getChildFragmentManager(), cls);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
