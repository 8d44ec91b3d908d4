/*
 * Drives the app's Mine tab end to end under Robolectric against the stub server, covering
 * invites, self-binding, the task centre, sign-in, team pages, follow lists, visitors and identity
 * checks. Each test seeds rows in `users`, logs in through mine(), and taps views through click(),
 * v() and text(). Those helpers all resolve ids inside the fragment that top() picks from the main
 * activity. Tests then wait until screen text or server rows change. The shared state is the main
 * field, which mine(), loginBySms and recreate reassign, so the view helpers only work after one
 * of them has run. The dialog helpers read just the latest dialog, so earlier dialogs must be
 * dismissed first.
 */
package com.lordalia.chatproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cwsky.multiimagepicker.MultipleImagePickerView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lordalia.chatproject.TfFragment.GuestFragment.GuestFragment;
import com.lordalia.chatproject.TfFragment.MyRenZheng.MyRenZhengFragment;
import com.lordalia.chatproject.TfFragment.MyRenZheng.ZhenRenFragment;
import com.lordalia.chatproject.TfFragment.SelfBind.SelfBindLogFragment;
import com.lordalia.chatproject.TfFragment.Settings.EditUserInfo_Fragment;
import com.lordalia.chatproject.TfFragment.Settings.QianDaoFragment;
import com.lordalia.chatproject.TfFragment.ShareHaiBaoFragment;
import com.lordalia.chatproject.TfFragment.TaskFragment;
import com.lordalia.chatproject.TfFragment.Team.TeamDetails;
import com.lordalia.chatproject.TfFragment.Team.TeamSearch;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.fragment.personal.PersonDetailsFragment;
import com.lordalia.chatproject.fragment.personal.PublishDynamicFragment;
import com.navigation.androidx.AwesomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;

/** Invites, binding, tasks and sign-in, team, friends, visitors and verification, from Mine, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class SocialTest extends AppTestBase {

    static {
        // Set in a static initializer so the property is already in place before the runner starts
        // any test of this class.
        System.setProperty("robolectric.createActivityContexts", "true");
    }

    /**
     * Every view lookup goes through this activity, so it must be reassigned whenever a login or
     * recreate yields a new instance, or later lookups would search a dead window.
     */
    private Activity main;

    @Test
    public void invitePageRulesOnceInviteesBindingAndRewardOnce() {
        int me = mine("13912000001");
        user("13912000011", "pid", me, "nickname", "小A", "sex", 2);
        click(R.id.share);
        // The rules dialog shows on a first visit; after it is confirmed, the page must show one
        // invitee and the user row's is_xwgf must become 2.
        waitFor(() -> dialogTexts().contains("推广须真实自愿"));
        confirm();
        waitFor(() -> "1".equals(text(R.id.count)) && num(me(me).get("is_xwgf")) == 2);
        assertEquals(ChatApp.getApp().getUser_2().getCode(), text(R.id.yq_code));
        assertTrue(texts(v(R.id.yq_list)).contains("小A\n女\n已邀请"));
        ((EditText) v(R.id.et_yq_code)).setText("NOSUCH");
        click(R.id.bind_btn);
        waitFor(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) v(R.id.et_yq_code)).setText("A1B2C3");
        // The bind button ignores a repeated tap within one second of wall-clock time, so the
        // failed attempt is waited out before the retry.
        pause(1000);
        click(R.id.bind_btn);
        waitFor(() -> v(R.id.bind_code_box).getVisibility() == View.GONE);
        assertEquals(1, num(me(me).get("pid")));
        click(R.id.jl_btn);
        waitFor(() -> "已领取".equals(text(R.id.jl_btn)) && !v(R.id.jl_btn).isEnabled());
        assertEquals("55.00", ((Map<?, ?>) me(me).get("wallet")).get("balance"));
        // Reopening the page checks two things: the reward stays claimed, and the rules dialog
        // does not come back.
        back();
        click(R.id.share);
        waitFor(() -> "已领取".equals(text(R.id.jl_btn)));
        assertFalse(dialogTexts().contains("推广须真实自愿"));
    }

    @Test
    public void inviteIsSharedAsLinkOrQrPosterButWeChatIsMissing() throws Exception {
        // Seeded with is_xwgf 2 so the rules dialog seen in the first test is skipped and the
        // share entry shows at once.
        mine("13912000002", "authentication", 2, "is_xwgf", 2);
        click(R.id.share);
        waitFor(() -> v(R.id.ljyq).getVisibility() == View.VISIBLE && text(R.id.tips_box).length() > 0);
        // Both the clipboard text and the decoded poster QR must equal this link, built from the
        // server base URL and the logged-in user's code.
        String href = server.baseUrl() + "invite?code=" + ChatApp.getApp().getUser_2().getCode();
        share(R.id.lianjie);
        ClipboardManager cb = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(href, cb.getPrimaryClip().getItemAt(0).getText().toString());
        for (int to : new int[]{R.id.weixin, R.id.pengyouquan}) {
            // The toast is reset per target so each wait sees that target's toast rather than the
            // previous one.
            ShadowToast.reset();
            share(to);
            waitFor(() -> "请安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        }
        share(R.id.haibao);
        waitFor(() -> top() instanceof ShareHaiBaoFragment);
        // The poster's QR bitmap is read into a width×height ARGB array and decoded with ZXing,
        // which proves the image itself encodes the link.
        Bitmap qr = ((BitmapDrawable) ((ImageView) v(R.id.erweima)).getDrawable()).getBitmap();
        int w = qr.getWidth();
        int[] px = new int[w * qr.getHeight()];
        qr.getPixels(px, 0, w, 0, 0, w, qr.getHeight());
        BinaryBitmap bits = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, qr.getHeight(), px)));
        assertEquals(href, new QRCodeReader().decode(bits).getText());
        // The media permission is granted first so saving completes and toasts at once.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(R.id.save_img);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selfBindingNeedsTargetAndEvidenceThenIsLogged() {
        int me = mine("13912000003", "authentication", 2, "is_xwgf", 2);
        click(R.id.share);
        waitFor(() -> v(R.id.zizhu_bind).getVisibility() == View.VISIBLE);
        click(R.id.zizhu_bind);
        // Publishing with nothing filled in must stop first at the missing target id, before any
        // evidence check.
        click(R.id.tv_publish);
        waitFor(() -> dialogTexts().contains("请输入对方id"));
        confirm();
        ((EditText) v(R.id.edit_id)).setText("100002");
        ((EditText) v(R.id.edit_content)).setText("线下认识的朋友");
        click(R.id.tv_publish);
        waitFor(() -> "请上传凭证".equals(ShadowToast.getTextOfLatestToast()));
        MultipleImagePickerView picker = (MultipleImagePickerView) v(R.id.picker_view);
        // The picker's last child is used as its add tile; pick() queues a blue image and returns
        // it from the gallery.
        pick(picker.getChildAt(picker.getChildCount() - 1), "chat.png");
        waitFor(() -> picker.getPickImageUrls().size() == 1);
        click(R.id.tv_publish);
        waitFor(() -> dialogTexts().contains("提交成功，请等待审核"));
        confirm();
        // The binding row stored on the server must carry the same image URL the picker received
        // from the upload.
        assertEquals(picker.getPickImageUrls().get(0), server.row("bindings", "uid", me).get("img"));
        click(R.id.navigation_bar_right_text);
        waitFor(() -> top() instanceof SelfBindLogFragment && list().contains("星河漫步"));
        assertTrue(list().contains("线下认识的朋友") && list().contains("审核中"));
    }

    @Test
    public void taskCenterRoutesEachTaskAndPaysVipCoinsOnce() {
        // Besides the VIP flags, member_info is copied from seeded user 4. With these fields the
        // VIP coin task shows a fixed +20 rather than the +10~30 range seen by the non-member in
        // the last test.
        int me = mine("13912000004", "is_vip", 1, "vip_type", 2, "member_info", server.row("users", "id", 4).get("member_info"));
        click(R.id.totask);
        View vip = waitFor(() -> task("每日金币(VIP专享)"));
        assertEquals("+20", text(vip, R.id.jiangli));
        vip.performClick();
        waitFor(() -> dialogTexts().contains("领取成功"));
        confirm();
        assertEquals("已完成", text(task("每日金币(VIP专享)"), R.id.btn_click));
        assertEquals("已完成", text(task("完善个人资料"), R.id.btn_click));
        assertEquals("55.00", ((Map<?, ?>) me(me).get("wallet")).get("balance"));
        // Each pair holds a task title and the fragment type its tap must open; back() between
        // taps returns to the task list.
        Object[][] routes = {{"上传照片", EditUserInfo_Fragment.class}, {"真人认证", ZhenRenFragment.class},
                {"语音签名", EditUserInfo_Fragment.class}, {"签到", QianDaoFragment.class}, {"发布动态", PublishDynamicFragment.class}};
        for (Object[] r : routes) {
            task((String) r[0]).performClick();
            waitFor(() -> ((Class<?>) r[1]).isInstance(top()));
            back();
        }
        // The chat task does not open a page of its own; it leaves the task fragment and checks
        // the main activity's home tab.
        task("私信10名异性").performClick();
        waitFor(() -> !(top() instanceof TaskFragment));
        assertTrue(((RadioButton) main.findViewById(R.id.activity_main_rb_home)).isChecked());
    }

    /** The stand-in takes only today's date, zero-padded: on days or months 1-9 an unpadded one is refused. */
    @Test
    public void signInMarksTodayOncePaysAndCompletesTheTask() {
        int me = mine("13912000005");
        click(R.id.totask);
        waitFor(() -> task("签到")).performClick();
        // today() stays null until the calendar grid has its cells, so the wait covers both the
        // page and the cell.
        waitFor(() -> top() instanceof QianDaoFragment && today() != null);
        assertEquals(View.GONE, today().findViewById(R.id.duihao).getVisibility());
        click(R.id.qiandao_btn);
        waitFor(() -> dialogTexts().contains("签到成功，获得5金币"));
        confirm();
        waitFor(() -> "1天".equals(text(R.id.qian_day)) && today().findViewById(R.id.duihao).getVisibility() == View.VISIBLE);
        assertEquals(LocalDate.now().toString(), server.row("signs", "uid", me).get("date"));
        // A second sign-in on the same day must only toast; the balance check below shows it paid
        // nothing more.
        click(R.id.qiandao_btn);
        waitFor(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("40.00", ((Map<?, ?>) me(me).get("wallet")).get("balance"));
        back();
        waitFor(() -> "已完成".equals(text(task("签到"), R.id.btn_click)));
    }

    @Test
    public void teamListsCountsDayFiguresAndAMembersReferrals() {
        // member_type 2 opens the team page; the last test shows the permission dialog for a user
        // without it.
        int me = mine("13912000006", "member_type", 2);
        // Two direct referrals, and one user under the second, so the tabs must read 直推(2) and
        // 团队(3), and the direct list must omit 二级丙.
        int a = user("13912000061", "pid", me, "nickname", "直推甲");
        int b = user("13912000062", "pid", me, "nickname", "直推乙");
        user("13912000063", "pid", b, "nickname", "二级丙");
        long now = System.currentTimeMillis() / 1000;
        // One log credits me from a and is dated now; the other belongs to b and is dated 86400
        // seconds (one day) earlier, so each time tab shows a different one.
        server.insert("wallet_logs", map("uid", me, "from_id", a, "status", 1, "type", 2, "price", "3.00", "create_time", now));
        server.insert("wallet_logs", map("uid", b, "status", 1, "type", 1, "price", "5.00", "create_time", now - 86400));
        click(R.id.my_team);
        waitFor(() -> texts(v(R.id.common_tab_title)).matches("(?s).*直推\\(2\\).*团队\\(3\\).*"));
        waitFor(() -> "3.00".equals(text(R.id.shejiao_num)) && list().contains("直推乙") && !list().contains("二级丙"));
        ((ViewGroup) v(R.id.tf_tab_time)).getChildAt(1).performClick();
        waitFor(() -> "0.00".equals(text(R.id.shejiao_num)) && texts(row("直推乙")).contains("5.0"));
        ((ViewGroup) v(R.id.tf_tab_time)).getChildAt(2).performClick();
        idle();
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate d = LocalDate.now();
        // The dialog takes a 0-based month, hence getMonthValue() - 1; for example, March (3) is
        // passed as 2.
        day.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        day.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "3.00".equals(text(R.id.shejiao_num)));
        // 直推乙's detail page lists its own referral, which is why the direct count there is 1.
        row("直推乙").findViewById(R.id.item_box).performClick();
        waitFor(() -> top() instanceof TeamDetails && list().contains("二级丙"));
        assertEquals("直推人数:1", text(R.id.zhitui_count));
        // Turned: the member's page comes back.
        main = recreate(main);
        waitFor(() -> top() instanceof TeamDetails && list().contains("二级丙"));
        assertEquals("直推人数:1", text(R.id.zhitui_count));
    }

    @Test
    public void teamSearchUsesTheNewTextOnEverySearch() {
        int me = mine("13912000007", "member_type", 2);
        user("13912000071", "pid", me);
        user("13912000072", "pid", me);
        click(R.id.my_team);
        waitFor(() -> list().contains("ID:13912000072"));
        // Each round swaps the searched id and the id that must be absent, so a search reusing the
        // first query would fail the second round.
        for (String[] s : new String[][]{{"13912000071", "13912000072"}, {"13912000072", "13912000071"}}) {
            ((EditText) v(R.id.input_search)).setText(s[0]);
            click(R.id.search_btn);
            waitFor(() -> top() instanceof TeamSearch && list().contains("ID:" + s[0]) && !list().contains("ID:" + s[1]));
        }
    }

    @Test
    public void unfollowAndFollowBackChangeTheLists() {
        int me = mine("13912000008");
        for (int[] f : new int[][]{{me, 1}, {me, 3}, {3, me}, {4, me}}) {
            server.insert("follows", map("uid", f[0], "to_id", f[1], "create_time", 1704067200));
        }
        click(R.id.my_like);
        waitFor(() -> list().contains("晴天小雨") && list().contains("柠檬不酸"));
        // Turned: the following tab comes back.
        main = recreate(main);
        waitFor(() -> list().contains("晴天小雨") && list().contains("柠檬不酸"));
        row("晴天小雨").findViewById(R.id.item_btn).performClick();
        idle();
        assertTrue(dialogTexts().contains("是否取消关注？"));
        confirm();
        waitFor(() -> !list().contains("晴天小雨"));
        // After the unfollow, the follow of user 3 is the one row left for me.
        assertEquals(3, num(server.row("follows", "uid", me).get("to_id")));
        // Page 2 lists followers: the mutual one already shows item_btn1, and following the other
        // back must make it show there too.
        page(2);
        waitFor(() -> list().contains("山海有约"));
        assertEquals(View.VISIBLE, row("柠檬不酸").findViewById(R.id.item_btn1).getVisibility());
        row("山海有约").findViewById(R.id.item_btn).performClick();
        waitFor(() -> row("山海有约").findViewById(R.id.item_btn1).getVisibility() == View.VISIBLE);
        // Back on the following page, the followed-back user now appears and the unfollowed one
        // stays gone.
        page(0);
        waitFor(() -> list().contains("柠檬不酸") && list().contains("山海有约") && !list().contains("晴天小雨"));
    }

    @Test
    public void visitingAProfilePutsMeOnThatUsersVisitors() {
        int host = user("13912000009", "nickname", "被访者");
        // merge "1" is the value the face check stores in the verification test, which gives the
        // visitor the tag checked at the end.
        user("13912000010", "nickname", "来访者", "merge", "1");
        main = loginBySms("13912000010");
        ((AwesomeActivity) main).presentFragment(PersonDetailsFragment.newInstance(String.valueOf(host)));
        // Opening the host's profile must write a footprints row addressed to the host.
        waitFor(() -> server.row("footprints", "to_id", host));
        main.onBackPressed();
        main.findViewById(R.id.activity_main_rb_mine).performClick();
        idle();
        click(R.id.to_settings);
        settle(); // the mine tab's user-info reply, arriving after a logout, would sign the user in again
        click(R.id.log_out);
        waitFor(() -> !Constants.isLogin);
        while (nextStarted() != null) {
            idle(); // the start screen the logout opened
        }
        main = loginBySms("13912000009");
        main.findViewById(R.id.activity_main_rb_mine).performClick();
        // The visitors entry shows its badge while unseen visits exist, and the badge is hidden as
        // soon as the entry is tapped.
        waitFor(() -> v(R.id.zengjia).getVisibility() == View.VISIBLE);
        click(R.id.guest);
        assertEquals(View.GONE, main.findViewById(R.id.zengjia).getVisibility());
        // The visitor is a verified member: the row carries the 真人 tag.
        waitFor(() -> top() instanceof GuestFragment && texts(top().requireView()).contains("来访者\n"));
        assertTrue(texts(top().requireView()).contains("\n真人\n"));
    }

    @Test
    public void realNameNeedsBothIdPhotosThenTheFaceCheckPassesOnTheServersWord() {
        int me = mine("13912000013");
        click(R.id.my_authentication);
        // The wait makes sure the entry is clickable and the face check still reads as not done
        // before anything is tapped.
        waitFor(() -> v(R.id.to_attestation1).hasOnClickListeners() && "去认证".equals(text(R.id.tf_btn2)));
        click(R.id.to_attestation1);
        // Submit checks the front photo, then the back photo, toasting at once on each missing
        // one; the server is reached only when both are set.
        click(R.id.submit);
        assertEquals("请上传身份证正面照片", ShadowToast.getTextOfLatestToast());
        pick(v(R.id.id_card_zheng), "front.png");
        click(R.id.submit);
        assertEquals("请上传身份证国徽面照片", ShadowToast.getTextOfLatestToast());
        pick(v(R.id.id_card_fan), "back.png");
        click(R.id.submit);
        waitFor(() -> dialogTexts().contains("实名认证成功"));
        confirm();
        waitFor(() -> top() instanceof MyRenZhengFragment && "已认证".equals(text(R.id.tf_btn1)));
        // The stored id image must be a URL under the server's upload path.
        assertTrue(String.valueOf(me(me).get("id_img")).startsWith(server.baseUrl() + "img/up"));
        // The 600 ms repeated-tap guard is waited out before the face-check entry is tapped.
        pause(600);
        click(R.id.to_attestation2);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        click(R.id.start_btn);
        waitFor(() -> dialogTexts().contains("真人认证成功"));
        waitFor(() -> top() instanceof MyRenZhengFragment && "已认证".equals(text(R.id.tf_btn2)));
        // Success writes "1" to merge, replacing the empty string that user() seeds.
        assertEquals("1", me(me).get("merge"));
    }

    @Test
    public void refusedInTeenModeBelowPromoterWithoutVipAndFaceWithoutRealName() {
        int me = mine("13912000015");
        // Teen mode is a static flag, so it is reset in finally to keep a failed assertion from
        // leaving it on for later tests in the same JVM.
        Constants.Is_TEEN_MODE = true;
        try {
            for (int id : new int[]{R.id.share, R.id.totask}) {
                ShadowToast.reset();
                click(id);
                assertEquals("青少年模式下不提供此功能", ShadowToast.getTextOfLatestToast());
            }
        } finally {
            Constants.Is_TEEN_MODE = false;
        }
        // Neither refused tap may have opened the task page.
        assertFalse(top() instanceof TaskFragment);
        click(R.id.my_team);
        assertTrue(dialogTexts().contains("您的推广级别暂无开通团队权限"));
        confirm();
        click(R.id.totask);
        View vip = waitFor(() -> task("每日金币(VIP专享)"));
        assertEquals("+10~30", text(vip, R.id.jiangli));
        vip.performClick();
        waitFor(() -> "开通会员后才能领取".equals(ShadowToast.getTextOfLatestToast()));
        task("真人认证").performClick();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        waitFor(() -> top() instanceof ZhenRenFragment);
        click(R.id.start_btn);
        // Without real-name data the face check is refused, and merge keeps the empty value seeded
        // by user().
        waitFor(() -> "人脸比对失败：请先完成实名认证".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", me(me).get("merge"));
    }

    /** Logged in by SMS as a new copy of a seeded man (with these fields), on Mine. */
    private int mine(String phone, Object... kv) {
        int id = user(phone, kv);
        main = loginBySms(phone);
        // The home page's daily notice comes first, as in MoneyTest; later it would cover a test's own dialog.
        waitFor(() -> dialogTexts().contains("官方"));
        ShadowDialog.getLatestDialog().dismiss();
        main.findViewById(R.id.activity_main_rb_mine).performClick();
        idle();
        return id;
    }

    /**
     * Starts from the seeded row of 13800000002 and overrides the identity fields. code and
     * nickname take the phone's last four digits (substring(7) of an 11-digit number), so
     * 13912000011 gives C0011. kv is applied last, so its keys win.
     */
    private int user(String phone, Object... kv) {
        Map<String, Object> u = server.row("users", "phone", "13800000002");
        u.putAll(map("phone", phone, "account", phone, "userId", phone, "code", "C" + phone.substring(7), "nickname",
                "用户" + phone.substring(7), "pid", 0, "merge", "", "create_time", System.currentTimeMillis() / 1000));
        u.putAll(map(kv));
        return server.insert("users", u);
    }

    /**
     * Reads the row from the server again on each call, so each assertion sees the latest wallet
     * and flags.
     */
    private Map<String, Object> me(int id) {
        return server.row("users", "id", id);
    }

    /**
     * The image is queued in the gallery before the opener is tapped, so the gallery has something
     * to return when pickFromGallery answers the pick.
     */
    private void pick(View opener, String name) {
        inGallery(photo(name, Color.BLUE));
        opener.performClick();
        idle();
        pickFromGallery(main);
    }

    /**
     * Searches the direct children of both task boxes for an exact title match. It returns null
     * until the list loads, which lets waitFor callers poll on it.
     */
    private View task(String title) {
        for (int box : new int[]{R.id.taskBox1, R.id.taskBox2}) {
            for (int i = 0; i < ((ViewGroup) v(box)).getChildCount(); i++) {
                View row = ((ViewGroup) v(box)).getChildAt(i);
                if (title.equals(text(row, R.id.title))) {
                    return row;
                }
            }
        }
        return null;
    }

    /** Today's cell of the sign-in calendar (cells of other months are dimmed). */
    private View today() {
        ViewGroup g = (ViewGroup) v(R.id.rili_box);
        for (int i = 0; i < g.getChildCount(); i++) {
            // Alpha 1 keeps only current-month cells, because the dimmed cells of neighbouring
            // months can repeat today's day number.
            if (g.getChildAt(i).getAlpha() == 1f && String.valueOf(LocalDate.now().getDayOfMonth()).equals(text(g.getChildAt(i), R.id.day))) {
                return g.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * An empty string when no list is shown, so contains checks simply fail and the wait keeps
     * polling.
     */
    private String list() {
        RecyclerView r = shownList(top().requireView());
        return r == null ? "" : texts(r);
    }

    /** The first list on screen; in a pager, the one of the current page. */
    private RecyclerView shownList(View v) {
        if (v instanceof ViewPager2) {
            // A ViewPager2's first child is its inner RecyclerView. The holder at the current item
            // is that page's view, which is searched in turn; it is null before the page is laid
            // out.
            RecyclerView.ViewHolder h = ((RecyclerView) ((ViewPager2) v).getChildAt(0)).findViewHolderForAdapterPosition(((ViewPager2) v).getCurrentItem());
            return h == null ? null : shownList(h.itemView);
        }
        RecyclerView r = v instanceof RecyclerView ? (RecyclerView) v : null;
        // Depth-first over children; the search stops at the first RecyclerView found.
        for (int i = 0; r == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            r = shownList(((ViewGroup) v).getChildAt(i));
        }
        return r;
    }

    /**
     * Only attached children are checked, so a row scrolled out of view is not found and null is
     * returned.
     */
    private View row(String text) {
        RecyclerView r = shownList(top().requireView());
        for (int i = 0; r != null && i < r.getChildCount(); i++) {
            if (texts(r.getChildAt(i)).contains(text)) {
                return r.getChildAt(i);
            }
        }
        return null;
    }

    private void page(int i) {
        ((ViewPager2) v(R.id.common_viewpager_container)).setCurrentItem(i, false);
        idle();
    }

    /** Taps an entry of the invite page's share dialog. */
    private void share(int entry) {
        // Waits out the one-second repeated-tap guard before the share dialog is opened again.
        pause(1000);
        click(R.id.ljyq);
        // Every shown dialog is searched rather than just the latest one, and the entry is tapped
        // in whichever showing dialog holds it.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(entry) != null) {
                d.findViewById(entry).performClick();
            }
        }
        idle();
    }

    private Fragment top() {
        Fragment top = null;
        // The last fragment in the content container that is neither hidden nor being removed
        // wins, which is the screen on top of the stack.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f.getId() == android.R.id.content && !f.isHidden() && !f.isRemoving()) {
                top = f;
            }
        }
        return top;
    }

    private View v(int id) {
        return top().requireView().findViewById(id);
    }

    private String text(int id) {
        return text(top().requireView(), id);
    }

    private static String text(View in, int id) {
        // Casts to TextView, so an id that is missing or not a TextView fails here instead of
        // yielding a value.
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        v(id).performClick();
        idle();
    }

    private void back() {
        main.onBackPressed();
        idle();
        // Pauses 600 ms after going back so the next tap is not dropped by the repeated-tap guard.
        pause(600);
    }

    /** A user's pause: screens ignore a repeated tap within 600 ms (1 s for some buttons) of wall-clock time. */
    private static void pause(long ms) {
        // Loops because parkNanos may return early; each round parks only for the time left until
        // end.
        for (long end = System.nanoTime() + ms * 1_000_000L; System.nanoTime() < end; ) {
            LockSupport.parkNanos(end - System.nanoTime());
        }
    }

    private void confirm() {
        // negative_button is the id of the button these flows use to accept their dialogs.
        ShadowDialog.getLatestDialog().findViewById(R.id.negative_button).performClick();
        idle();
    }

    private String dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        // An empty string when there is no dialog or it has been dismissed, so contains checks
        // fail rather than throw.
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        // Reads key, value pairs; an odd count throws on the missing value, and a non-String key
        // fails the cast.
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static int num(Object o) {
        // A missing field counts as 0, so num(...) == 2 just stays false until the field is set.
        return o == null ? 0 : ((Number) o).intValue();
    }
}
