/*
 * Robolectric tests that drive the chat screen end to end against a test server. Each test seeds a
 * pair of users with users(), logs in as one of them, and opens ChatMessageFragment, usually
 * through open() and the peer's profile. It then taps views and waits on the adapter's rows, the
 * server's IM history, wallets and tables. The helpers share mutable state that must be set in
 * order: users() sets me, peer, peerName and main, and open() or the test itself sets chat.
 * view(), list(), rows() and row() all read chat, so they need it set first.
 */
package com.lordalia.chatproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cwsky.multiimagepicker.MultipleImagePickerView;
import com.google.gson.Gson;
import com.lordalia.chatproject.activity.ChongZhiActivity;
import com.lordalia.chatproject.adapter.CommonWordsListAdapter;
import com.lordalia.chatproject.adapter.RecommendList2Adapter;
import com.lordalia.chatproject.base.BaseActivity;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.chatbrv.ChatMessageBRVAdapter;
import com.lordalia.chatproject.chatbrv.ChatMessageFragment;
import com.lordalia.chatproject.chatbrv.ChatMultiItemEntity;
import com.lordalia.chatproject.fragment.HomeBaseList2Fragment;
import com.lordalia.chatproject.fragment.IMConversationListFragment;
import com.lordalia.chatproject.fragment.personal.EmojiAnimFragment;
import com.lordalia.chatproject.fragment.personal.EmojiFragment;
import com.lordalia.chatproject.fragment.personal.PersonDetailsFragment;
import com.lordalia.chatproject.fragment.personal.ReportFragment;
import com.lordalia.chatproject.fragment.personal.VideoFragment;
import com.lordalia.chatproject.im.ChatAppService;
import com.lordalia.chatproject.util.SPUtils;
import com.lordalia.chatproject.web.WebFragment;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The chat screen against the backend stand-in; the peer is a second user writing through its IM cloud. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends AppTestBase {

    /**
     * Server ids of the logged-in user and the peer, as the strings users() gets from
     * server.insert; msg() and wallet() parse them back to int where the server stores numbers.
     */
    private String me;
    private String peer;
    /**
     * The peer's nickname; open() waits until the profile shows it before tapping 私信.
     */
    private String peerName;
    /**
     * The activity that loginBySms returns; every fragment lookup goes through its support
     * fragment manager.
     */
    private Activity main;
    /**
     * The open chat fragment; view(), and so every chat helper, reads its views from here.
     */
    private ChatMessageFragment chat;
    private ServiceController<ChatAppService> service;
    /**
     * The last SelectorConfig gallery() returned; the next call waits for a config that is not
     * this one.
     */
    private SelectorConfig picker;

    /** A located phone, so the home list loads without asking the web for a position. */
    @Before
    public void locate() {
        // Grants location, media and recording permissions at once, so permission checks in the
        // screens pass.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.RECORD_AUDIO);
        // A fix stamped with the current time is pushed as the GPS provider's location.
        Location at = new Location(LocationManager.GPS_PROVIDER);
        at.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(at);
        // Every MediaPlayer source reports a 1000 ms duration and no preparation delay, so rings,
        // voice and gift media can start in the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void stopService() throws Exception {
        // Only tests that created the IM service set this; the teardown also needs me.
        if (service != null) {
            destroyImService(service, me);
        }
    }

    @Test
    public void openFromProfileShowsHistoryAndScrollingUpLoadsOlder() {
        users("01", "35.00");
        // Odd i is sent by the peer and even i by me, so 第25条 is the peer's and 第24条 is mine.
        for (int i = 1; i <= 25; i++) {
            String from = i % 2 == 0 ? me : peer;
            server.im.sendCustom(from, from.equals(me) ? peer : me, msg(from, 0, "第" + i + "条"));
        }
        open();
        // The first page holds 20 of the 25 messages, with the newest at index 0.
        waitFor(() -> rows().size() == 20);
        assertEquals("第25条", rows().get(0).getContent());
        // Type 2 is the peer's row and type 1 is mine, following the parity above.
        assertEquals(2, rows().get(0).getItemType());
        assertEquals(1, rows().get(1).getItemType());
        // Dragging toward the top loads the 5 older messages, so the oldest, 第1条, ends at index
        // 24.
        dragDown(list());
        waitFor(() -> rows().size() == 25);
        assertEquals("第1条", rows().get(24).getContent());
        assertTrue(((ChatMessageBRVAdapter) list().getAdapter()).hasFooterLayout());
    }

    @Test
    public void textWithAPickedEmojiIsPaidForAndReachesThePeer() {
        users("02", "35.00");
        open();
        EditText edit = view(R.id.edit_content);
        edit.setText("你好");
        // The cursor goes after both characters, so the picked emoji is appended: 你好 becomes 你好😀.
        edit.setSelection(2);
        view(R.id.img_bq).performClick();
        RecyclerView emoji = waitFor(() -> find(EmojiFragment.class)).getView().findViewById(R.id.common_list);
        waitFor(() -> emoji.getChildAt(0)).performClick();
        assertEquals("你好😀", edit.getText().toString());
        view(R.id.tv_submit).performClick();
        // The test treats status 0 on the newest row as sent.
        waitFor(() -> rows().get(0).getItemStatus() == 0);
        assertTrue(last(peer, me).contains("\"content\":\"你好😀\""));
        // The peer charges 5 per text (member_charge.chat), so 35.00 drops to 30.00.
        assertEquals("30.00", wallet(me).get("balance"));
        assertEquals("55.00", wallet(peer).get("integral"));
    }

    @Test
    public void wordListRegexAdsAndTooSmallABalance() {
        // mingan is a comma-separated word list; zhengze matches a 1 followed by ten digits, such
        // as 13812345678.
        server.setting("mingan", "微信号,转账");
        server.setting("zhengze", "1\\d{10}");
        try {
            // Only 5.00 to start, so the later plain 在吗 runs into the recharge prompt.
            users("03", "5.00");
            open();
            for (String refused : new String[]{"加我微信号", "我的号码13812345678"}) {
                send(refused);
                // Both refusals stop on the phone: a toast appears and no row is added.
                assertTrue(ShadowToast.getTextOfLatestToast().startsWith("文字包含敏感内容"));
                assertTrue(rows().isEmpty());
            }
            // An ad phrase passes the server but stays on this phone.
            send("可以加QQ吗");
            waitFor(() -> rows().get(0).getItemStatus() == 0);
            // The ad-phrase row is flagged isLocalMsg 1; it shows in my history but not in the
            // peer's.
            assertEquals(1, rows().get(0).isLocalMsg());
            assertTrue(last(me, peer).contains("可以加QQ吗"));
            assertFalse(last(peer, me).contains("可以加QQ吗"));

            send("在吗");
            tap("确定");
            // Confirming the prompt starts the recharge activity, and the unsent row keeps status
            // 2.
            assertEquals(ChongZhiActivity.class.getName(), waitForStart(main).getComponent().getClassName());
            assertEquals(2, rows().get(0).getItemStatus());
        } finally {
            server.setting("mingan", "");
            server.setting("zhengze", "");
        }
    }

    @Test
    public void openFromAConversationThenPeerMessagesRingVibratePerSettingAndAGiftPlays() {
        users("04", "35.00");
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of every MediaPlayer created, so the ring can be checked later.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // The service must exist before the peer writes, or the incoming message would not
        // vibrate.
        service = Robolectric.buildService(ChatAppService.class).create();
        Vibrator vibrator = (Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE);
        server.im.sendCustom(peer, me, msg(peer, 0, "在吗"));
        waitFor(() -> shadowOf(vibrator).isVibrating()); // arrived before the chat opens, so it comes once, from the history
        vibrator.cancel();
        // The 消息 tab shows the conversation list; its first row opens the chat with the peer.
        main.findViewById(R.id.activity_main_rb_xiaoxi).performClick();
        RecyclerView rows = waitFor(() -> find(IMConversationListFragment.class)).getView().findViewById(R.id.common_list);
        waitFor(() -> rows.getChildAt(0)).performClick();
        chat = waitFor(() -> top(ChatMessageFragment.class));
        waitFor(() -> rows().size() == 1);

        server.im.sendCustom(peer, me, msg(peer, 0, "还在吗"));
        waitFor(() -> rows().size() == 2 && "还在吗".equals(rows().get(0).getContent()));
        assertEquals(2, rows().get(0).getItemType());
        assertTrue(shadowOf(vibrator).isVibrating());
        // The first player created is the incoming-message ring, now started.
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        vibrator.cancel();
        // Turns vibration off in the app setting; the gift that follows must not vibrate.
        ChatApp.getApp().setShake(0);
        String svga = server.img("rose.svga");
        // Type 3 is a gift; gift_svg carries the animation URL that the started activity receives
        // as url.
        server.im.sendCustom(peer, me, msg(peer, 3, "玫瑰", "g_id", 2, "g_num", 1, "gift_svg", svga));
        waitFor(() -> rows().size() == 3);
        assertFalse(shadowOf(vibrator).isVibrating());
        assertEquals(svga, waitForStart(main).getStringExtra("url"));
    }

    @Test
    public void quickPhrasesSendAddAndDelete() {
        users("05", "35.00");
        open();
        RecyclerView labels = view(R.id.lab_common_expression_list);
        // Tapping the first quick-phrase label sends that phrase straight to the peer.
        waitFor(() -> labels.getChildAt(0)).findViewById(R.id.tv_label_name).performClick();
        waitFor(() -> last(peer, me).contains("你好呀，很高兴认识你"));

        view(R.id.tv_common_word).performClick();
        tap("添加常用语");
        ((EditText) waitFor(() -> dialogView(R.id.edit_content))).setText("晚点聊");
        // Saving the phrase stores a common_words row owned by me.
        dialogView(R.id.tv_submit).performClick();
        assertEquals(me, String.valueOf(waitFor(() -> server.row("common_words", "name", "晚点聊")).get("uid")));
        // The phrase list is loaded again; until then the sheet holds the new phrase without its id.
        waitFor(() -> ((CommonWordsListAdapter) labels.getAdapter()).getDatas().stream()
                .anyMatch(w -> "晚点聊".equals(w.getName()) && w.getId() != 0));
        view(R.id.tv_common_word).performClick();
        ((View) waitFor(() -> find(dialogView(R.id.dialog_recycleView), "晚点聊")).getParent()).findViewById(R.id.img_del).performClick();
        waitFor(() -> server.row("common_words", "name", "晚点聊") == null);
    }

    @Test
    public void animatedStickerAndGiftsSendAndAGiftRowResends() {
        users("06", "35.00");
        // The gift list must be loaded before the gift sheet opens.
        waitFor(() -> ChatApp.getApp().getGiftList() != null);
        open();
        view(R.id.img_bq).performClick();
        ((ViewPager2) view(R.id.view_bottom)).setCurrentItem(1, false);
        // Page 1 of the emoji pager holds the animated stickers; the first one sends [开心] with its
        // image.
        RecyclerView stickers = waitFor(() -> find(EmojiAnimFragment.class)).getView().findViewById(R.id.common_list);
        waitFor(() -> stickers.getChildAt(0)).performClick();
        waitFor(() -> last(peer, me).contains("\"content\":\"[开心]\""));
        assertTrue(last(peer, me).contains("emoji_kaixin.png"));
        // Back closes the emoji panel and leaves the chat open.
        main.onBackPressed();
        assertEquals(View.GONE, view(R.id.ll_bq).getVisibility());

        view(R.id.img_gif).performClick();
        RecyclerView gifts = (RecyclerView) waitFor(() -> dialogView(R.id.rv_gif_content));
        // The second gift in the sheet is the one with g_id 2.
        waitFor(() -> gifts.getChildAt(1)).performClick();
        dialogView(R.id.tv_gif_send).performClick();
        waitFor(() -> last(peer, me).contains("\"g_id\":2"));
        // 35.00 falls to 20.00 after the sticker and the gift; the resend button on the gift row
        // takes 10.00 more.
        assertEquals("20.00", wallet(me).get("balance"));
        waitFor(() -> row(0, R.id.tv_gif_send)).performClick();
        waitFor(() -> "10.00".equals(wallet(me).get("balance")));
        assertTrue(last(peer, me).contains("\"g_num\":1"));
    }

    @Test
    public void imageAndVideoAreUploadedSentAndOpen() throws Exception {
        users("07", "35.00");
        open();
        File png = file("a.png");
        gallery(view(R.id.img_get_pic), true);
        // Runs the compress engine directly with a no-op callback before handing back the picked
        // image.
        picker.compressFileEngine.onStartCompress(main, new ArrayList<>(Collections.singletonList(Uri.fromFile(png))), (s, c) -> { });
        picker.onResultCallListener.onResult(media(png));
        waitFor(() -> last(peer, me).contains("[图片]"));
        waitFor(() -> row(0, R.id.rl_show_r)).performClick();
        // Tapping an image row opens a dialog; tapping a video row opens VideoFragment.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        gallery(view(R.id.img_get_video), true).onResultCallListener.onResult(media(file("b.mp4")));
        waitFor(() -> last(peer, me).contains("[视频]") && last(peer, me).contains(".mp4"));
        waitFor(() -> row(0, R.id.rl_show_r)).performClick();
        waitFor(() -> top(VideoFragment.class));
    }

    @Test
    public void voiceIsRecordedSentAndPlays() throws Exception {
        users("08", "35.00");
        open();
        // Switches the input bar to hold-to-talk.
        view(R.id.img_chat_switch).performClick();
        View press = view(R.id.press_voice);
        long t = SystemClock.uptimeMillis();
        press.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle();
        // A real sleep, so the recording lasts 1.3 s of wall-clock time between press and release.
        Thread.sleep(1300);
        press.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, 10, 10, 0));
        // A voice message is sent as type 2 with an .mp3 file.
        waitFor(() -> last(peer, me).contains("\"type\":2"));
        assertTrue(last(peer, me).contains(".mp3"));
        waitFor(() -> row(0, R.id.tv_content_voice_r)).performClick();
        // Tapping the voice row sets its voiceStatus to 1.
        assertEquals(1, rows().get(0).getVoiceStatus());
    }

    @Test
    public void recallWithinTwoMinutesCopyAndThePeersRecall() {
        users("09", "35.00");
        // Dated 300 s back, beyond the two-minute recall limit of 120 s.
        server.im.sendCustom(me, peer, msg(me, 0, "旧消息", "time", System.currentTimeMillis() / 1000 - 300));
        // A call invitation kept in the history carries no uid; the history still loads.
        server.im.sendCustom(peer, me, "{\"actionType\":1,\"businessID\":1,\"data\":\"{}\"}");
        service = Robolectric.buildService(ChatAppService.class).create();
        open();
        // Only the old text becomes a row; the call invitation adds none.
        waitFor(() -> rows().size() == 1);
        longPress("撤回");
        assertEquals("不能撤回超过两分钟以上的消息", ShadowToast.getTextOfLatestToast());

        send("新消息");
        waitFor(() -> rows().get(0).getItemStatus() == 0);
        longPress("复制");
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("新消息", clip.getPrimaryClip().getItemAt(0).getText().toString());
        longPress("撤回");
        waitFor(() -> rows().get(0).getIsRevoked() == 1);
        // A recalled row turns into type 3, and the server's sms row records isRevoked 1.
        assertEquals(3, rows().get(0).getItemType());
        assertEquals(1L, server.row("sms", "content", "新消息").get("isRevoked"));

        // sendCustom returns the IM message id, which the peer's recall needs.
        String id = server.im.sendCustom(peer, me, msg(peer, 0, "说错了"));
        waitFor(() -> "说错了".equals(rows().get(0).getContent()));
        server.im.revoke(peer, id);
        waitFor(() -> rows().get(0).getIsRevoked() == 1);
    }

    @Test
    public void remarkBlockReportProfileComplaintAndBanner() throws Exception {
        users("10", "35.00");
        // A complaint notice comes as a text element holding the JSON.
        server.im.sendText(peer, me, msg(peer, 20, "对方骚扰", "title", "骚扰", "is_type", 5));
        open();
        waitFor(() -> rows().size() == 1);
        // tv_item_1 of the more menu sets a remark, which becomes both the title and the IM
        // conversation's showName.
        more(R.id.tv_item_1);
        ((EditText) waitFor(() -> dialogView(R.id.input_edit_text))).setText("小乙");
        dialogView(R.id.btn_ok).performClick();
        waitFor(() -> "小乙".equals(((TextView) view(R.id.tv_title)).getText().toString()));
        assertEquals("小乙", server.im.conversations(me).get(0).get("showName"));
        // Deleting the chat and confirming adds me to the blacks table.
        more(R.id.tv_del_chat);
        tap("确定");
        waitFor(() -> server.row("blacks", "uid", Integer.parseInt(me)));

        // Closing the warning banner stores 1 under ChatTitleWarn.
        view(R.id.img_close).performClick();
        assertEquals(View.GONE, view(R.id.rl_chat_title_warn).getVisibility());
        assertEquals("1", SPUtils.get("ChatTitleWarn", "0"));

        waitFor(() -> row(0, R.id.ll_tousu)).performClick();
        assertTrue(waitFor(() -> top(WebFragment.class)).getArguments().getString("url").contains("tousu/details?id=5"));
        back();
        // The avatar on a row opens the sender's profile.
        row(0, R.id.img_head_left).performClick();
        waitFor(() -> top(PersonDetailsFragment.class));
        back();
        more(R.id.tv_item_3);
        MultipleImagePickerView pictures = waitFor(() -> top(ReportFragment.class)).getView().findViewById(R.id.picker_view);
        // The report form's picker opens the gallery without the 相册 choice.
        gallery(pictures.getChildAt(0), false).onResultCallListener.onResult(media(file("c.png")));
        waitFor(() -> pictures.getPickImageUrls().size() == 1);
        top(ReportFragment.class).getView().findViewById(R.id.tv_submit).performClick();
        // The submitted report row for the peer carries the type 色情低俗.
        assertEquals("色情低俗", waitFor(() -> server.row("reports", "to_id", Integer.parseInt(peer))).get("type"));
    }

    @Test
    public void customerServiceChatLeavesOutGiftsPhrasesAndTheWordCheck() {
        server.setting("mingan", "微信号,转账");
        try {
            users("11", "35.00");
            main.findViewById(R.id.activity_main_rb_mine).performClick();
            ((View) waitFor(() -> main.findViewById(R.id.llKf))).performClick();
            chat = waitFor(() -> top(ChatMessageFragment.class));
            assertEquals(View.GONE, view(R.id.img_gif).getVisibility());
            assertEquals(View.GONE, view(R.id.tv_common_word).getVisibility());
            send("我的微信号是多少");
            waitFor(() -> last("5", me).contains("我的微信号是多少"));
            // The balance stays 35.00: the message is neither charged nor stopped by the word
            // list.
            assertEquals("35.00", wallet(me).get("balance"));
        } finally {
            server.setting("mingan", "");
        }
    }

    @Test
    public void greetingsInsertedLocallyStayHiddenAndTheTitleTapRemovesThem() {
        users("12", "35.00");
        // A greeting for me with type 1 and status 2, which the home button sends first.
        server.insert("accosts", map("uid", Integer.parseInt(me), "type", 1, "content", "你好，打个招呼", "status", 2));
        // The home list's button greets first, then opens the chat.
        waitFor(this::homeButton).performClick();
        // After greeting, the same button reads 私聊, and the next tap opens the chat.
        waitFor(() -> "私聊".equals(homeButton().getText().toString()));
        homeButton().performClick();
        chat = waitFor(() -> top(ChatMessageFragment.class));
        waitFor(() -> rows().size() == 2);
        // The greeting rows are type 4 and are stored in IM with localMsg 2; tapping the title
        // removes them from history.
        assertEquals(4, rows().get(0).getItemType());
        assertTrue(server.im.history(me, peer).toString().contains("\"localMsg\":2"));
        view(R.id.tv_title).performClick();
        waitFor(() -> !server.im.history(me, peer).toString().contains("\"localMsg\":2"));
    }

    /** Me (with this balance) and a peer charging 5 coins a text, both made like seed user 2; I log in. */
    @SuppressWarnings("unchecked")
    private void users(String n, String balance) {
        // A shallow copy of seed user 2's wallet, so changing balance leaves the seed row's map as
        // it was.
        Map<String, Object> wallet = new HashMap<>((Map<String, Object>) server.row("users", "id", 2).get("wallet"));
        wallet.put("balance", balance);
        peerName = "聊天" + n + "01";
        peer = user(n + "01", "sex", 2, "member_charge", map("chat", 5, "voice", 10, "video", 20));
        me = user(n + "02", "wallet", wallet);
        main = loginBySms("1390700" + n + "02");
    }

    private String user(String tail, Object... kv) {
        // Starts from a copy of seed user 2's row, then overrides phone, nickname and userId (7 +
        // tail), then applies kv.
        Map<String, Object> u = new HashMap<>(server.row("users", "id", 2));
        u.putAll(map("phone", "1390700" + tail, "nickname", "聊天" + tail, "userId", "7" + tail));
        u.putAll(map(kv));
        return String.valueOf(server.insert("users", u));
    }

    /** As the home list's avatar does: the peer's profile, whose 私信 button opens the chat. */
    private void open() {
        ((BaseActivity<?>) main).presentFragment(PersonDetailsFragment.newInstance(peer));
        // Waits for the profile to show the peer's name, meaning its data has loaded, before
        // tapping 私信.
        PersonDetailsFragment profile = waitFor(() -> top(PersonDetailsFragment.class));
        waitFor(() -> find(profile.getView(), peerName));
        profile.getView().findViewById(R.id.tv_sl).performClick();
        chat = waitFor(() -> top(ChatMessageFragment.class));
        // The first load is over once the list shows a footer or has rows.
        waitFor(() -> ((ChatMessageBRVAdapter) list().getAdapter()).hasFooterLayout() || !rows().isEmpty());
    }

    private void send(String text) {
        ((EditText) view(R.id.edit_content)).setText(text);
        view(R.id.tv_submit).performClick();
        // Runs the work posted by the send, so checks right after see its effect.
        idle();
    }

    /** A chat message as the sender's app puts it in IM (chatbrv.ChatIMEntity fields). */
    private String msg(String from, int type, String content, Object... kv) {
        // to_id is the other party of me and peer as an int; time is in seconds. kv entries
        // override these, as with time in the recall test.
        Map<String, Object> m = map("id", "0", "uid", from, "to_id", Integer.parseInt(from.equals(me) ? peer : me), "cid", 1,
                "type", type, "content", content, "time", System.currentTimeMillis() / 1000, "nick", "聊天" + from);
        m.putAll(map(kv));
        return new Gson().toJson(m);
    }

    /** The newest message of user's conversation with other in the IM cloud. */
    private String last(String user, String other) {
        List<Map<String, Object>> h = server.im.history(user, other);
        // An empty history gives "", so contains checks fail instead of throwing.
        return h.isEmpty() ? "" : h.get(h.size() - 1).toString();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> wallet(String id) {
        // Reads the wallet map from the user's row; the id is parsed because the server stores ids
        // as int.
        return (Map<String, Object>) server.row("users", "id", Integer.parseInt(id)).get("wallet");
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Takes keys and values in pairs, keeps their order, and lets a later duplicate key win;
        // an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private File file(String name) throws Exception {
        // Writes 3 bytes, replacing any file of that name in the cache directory.
        return Files.write(new File(app().getCacheDir(), name).toPath(), new byte[]{1, 2, 3}).toFile();
    }

    /** What the picker hands back once this file is chosen. */
    private ArrayList<LocalMedia> media(File f) {
        LocalMedia m = LocalMedia.generateLocalMedia(app(), f.getAbsolutePath());
        // The real path is set as well, so code reading either path gets the file.
        m.setRealPath(f.getAbsolutePath());
        return new ArrayList<>(Collections.singletonList(m));
    }

    /** Taps the button (and 相册); returns the settings PictureSelector keeps while its gallery is open. */
    private SelectorConfig gallery(View button, boolean album) throws Exception {
        // The picker ignores an open within 600 ms of the last one on its clock, which restarts per test.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        // Resets the static click time to 0, so this open is never taken as a double click.
        last.setAccessible(true);
        last.set(null, 0L);
        button.performClick();
        if (album) {
            tap("相册");
        }
        SelectorConfig old = picker;
        // A config that differs from the previous one and has a result listener shows the gallery
        // opened this time.
        picker = waitFor(() -> {
            SelectorConfig c = SelectorProviders.getInstance().getSelectorConfig();
            return c != old && c.onResultCallListener != null ? c : null;
        });
        return picker;
    }

    /** The 搭讪/私聊 button of the peer's row in the home list, scrolled into view. */
    private TextView homeButton() {
        HomeBaseList2Fragment f = find(HomeBaseList2Fragment.class);
        RecyclerView list = f.getView().findViewById(R.id.common_list);
        // at is the number of items in the adapters before the current one. With a 1-item header
        // and the peer at i 3, the position is 4.
        int at = 0;
        for (RecyclerView.Adapter<?> a : ((ConcatAdapter) list.getAdapter()).getAdapters()) {
            // Only RecommendList2Adapter rows are searched, by the user id in their data.
            for (int i = 0; a instanceof RecommendList2Adapter && i < a.getItemCount(); i++) {
                if (String.valueOf(((RecommendList2Adapter) a).getData().get(i).getId()).equals(peer)) {
                    list.scrollToPosition(at + i);
                    idle();
                    RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(at + i);
                    // Returns null when the row is not laid out yet, so waitFor tries again.
                    return h == null ? null : h.itemView.findViewById(R.id.frag_recommend_list_tv_chatup);
                }
            }
            at += a.getItemCount();
        }
        return null;
    }

    /** A finger drag towards the list's top end; the list settles when it lifts. */
    private void dragDown(View v) {
        long t = SystemClock.uptimeMillis();
        // The finger moves from y 100 to 1100 in 200 px steps over 600 ms.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 100, 0));
        for (int i = 1; i <= 5; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, 50, 100 + i * 200, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 50, 1100, 0));
        idle();
    }

    private void longPress(String option) {
        // Long-presses the text of the newest row, then picks the named option from the menu.
        waitFor(() -> row(0, R.id.tv_content_text_r)).performLongClick();
        tap(option);
    }

    private void more(int item) {
        // Opens the title's more menu and taps one of its items.
        view(R.id.head_more).performClick();
        waitFor(() -> dialogView(item)).performClick();
    }

    private void back() throws Exception {
        main.onBackPressed();
        waitFor(() -> top(ChatMessageFragment.class));
        Thread.sleep(700); // the chat presents at most one screen per 600 ms
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(int id) {
        return (T) chat.getView().findViewById(id);
    }

    /** The view with this id in the list row of data index i, scrolling to it first. */
    private View row(int i, int id) {
        // With no holder yet, scrolls and returns null, so waitFor finds the row on a later try.
        RecyclerView.ViewHolder h = list().findViewHolderForAdapterPosition(i);
        if (h == null) {
            list().scrollToPosition(i);
        }
        return h == null ? null : h.itemView.findViewById(id);
    }

    private RecyclerView list() {
        return view(R.id.chat_list);
    }

    private List<ChatMultiItemEntity> rows() {
        return ((ChatMessageBRVAdapter) list().getAdapter()).getData();
    }

    private <T extends Fragment> T find(Class<T> type) {
        T found = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // Takes the first instance, then any later one that is resumed, so a resumed fragment
            // wins over a paused one.
            found = type.isInstance(f) && (found == null || f.isResumed()) ? type.cast(f) : found;
        }
        return found;
    }

    /** The top screen if it is of this type, else null. */
    private <T extends Fragment> T top(Class<T> type) {
        Fragment top = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // Keeps the last fragment placed in the content container that is not being removed.
            top = f.getId() == android.R.id.content && !f.isRemoving() ? f : top;
        }
        return type.isInstance(top) ? type.cast(top) : null;
    }

    private static TextView find(View v, String text) {
        // Depth-first search that stops at the first TextView whose text matches exactly.
        TextView t = v instanceof TextView && text.equals(((TextView) v).getText().toString()) ? (TextView) v : null;
        for (int i = 0; t == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            t = find(((ViewGroup) v).getChildAt(i), text);
        }
        return t;
    }

    /** Taps this text in the newest dialog (or its nearest clickable parent). */
    private void tap(String text) {
        View v = waitFor(() -> find(dialogView(android.R.id.content), text));
        // Climbs to the nearest clickable ancestor, since the label itself may not take clicks.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }
}
