/*
 * Robolectric tests that drive the VIP, recharge, income and detail screens by clicking views of
 * the main activity's top fragment, then check what the screens show (toasts, dialog text, labels)
 * and the rows the test server holds. Each test begins with mine(), directly or through recharge()
 * or shouYi(). mine() inserts a fresh user, logs in by SMS, dismisses the home notice and opens
 * the Mine tab, leaving the activity in main and the new user's id in uid for every helper. Clicks
 * go through tap(), which spaces them over real time and idles the looper afterwards. Tests that
 * change Constants.Is_TEEN_MODE or a server setting put it back in a finally block.
 */
package com.lordalia.chatproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import com.lordalia.chatproject.TfFragment.Mingxi.GuDongMingXiFragment;
import com.lordalia.chatproject.TfFragment.Mingxi.MingXiFragment;
import com.lordalia.chatproject.TfFragment.Mingxi.ShouZhiMingXiFragment;
import com.lordalia.chatproject.TfFragment.Settings.ArticleFragment;
import com.lordalia.chatproject.TfFragment.VipFragment;
import com.lordalia.chatproject.TfFragment.Wallet.MyShouYiFragment;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.view.NavigationBar;
import com.lordalia.chatproject.web.WebXiaoZhuActivity;
import com.lordalia.chatproject.web.WebXiaoZhuFragment;
import com.lordalia.chatproject.wxapi.WXEntryActivity;
import com.lordalia.chatproject.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

/** VIP, recharge, withdrawal, payout accounts and the wallet details, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest extends AppTestBase {

    static {
        // Set in a static block as the class loads, so the property is already in place before any
        // test of this class creates an activity.
        System.setProperty("robolectric.createActivityContexts", "true");
    }

    /**
     * Activity returned by loginBySms in mine(). v, box, text, click and back all read it, so a
     * test must call mine() before using any of them.
     */
    private Activity main;
    /**
     * Wall-clock time of the last tap() in milliseconds. It starts at 0, so the first tap computes
     * a negative wait and does not sleep.
     */
    private long lastTap;
    /**
     * Id that server.insert gave the user made by mine(). order, me, wallet and the row checks all
     * filter on it.
     */
    private int uid;

    @Test
    public void vipOrderEndsUnpaidAndItsStatusCheckSaysSo() {
        mine("13911000001", 2, "0.00");
        click(R.id.to_vip);
        assertTrue(top(main) instanceof VipFragment);
        // The plans arrive after the screen opens. Three children in the radio box means the list
        // has been filled.
        waitFor(() -> box(R.id.tf_radio_box).getChildCount() == 3);
        click(R.id.submit_btn);
        // With the agreement box unchecked, submit only shows a toast and files no order.
        assertTrue(ShadowToast.showedToast("请先阅读会员充值协议"));

        ((CheckBox) v(R.id.check_box)).setChecked(true);
        // Choosing the plan at index 1 rewrites the submit label with that plan's price.
        box(R.id.tf_radio_box).getChildAt(1).performClick();
        assertEquals("确认支付（￥78.00）", text(R.id.submit_btn));
        click(R.id.submit_btn);
        // The default pay type cannot hand off to WeChat here, yet it still files an order: the
        // one with pay_type 3, carrying pid 2 for this plan.
        waitFor(() -> ShadowToast.showedToast("请先安装微信"));
        assertEquals(2, num(waitFor(() -> order(3)).get("pid")));

        ((RadioButton) v(R.id.pay_type_2)).setChecked(true);
        click(R.id.submit_btn);
        Map<String, Object> ali = waitFor(() -> order(2));
        WebView web = (WebView) v(R.id.webview);
        waitFor(() -> (server.baseUrl() + "h5/pay?order_num=" + ali.get("order_num")).equals(shadowOf(web).getLastLoadedUrl()));
        // The user leaves for the cashier and comes back: the screen asks the order's status.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        // callActivityOnResume only calls onResume, and onPostResume is protected on Activity, so
        // it is called through reflection to finish the resume.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        ReflectionHelpers.callInstanceMethod(main, "onPostResume");
        // Moves the main looper's clock 1100 ms forward, so that work posted with a delay on
        // resume gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        waitFor(() -> ShadowToast.showedToast("订单未支付"));
        // The status check must not show a success dialog, and neither the order (status 0) nor
        // the user's VIP flag changes.
        assertFalse(dialogTexts().contains("充值成功"));
        assertEquals(0, num(order(2).get("status")));
        assertEquals(0, num(me().get("is_vip")));
    }

    @Test
    public void teenModeRefusesTheWalletAndPayoutsWaitForRealNameVerification() {
        mine("13911000002", 1, "600.00");
        // Is_TEEN_MODE is a static field that outlives this test, so the finally block turns it
        // off even if an assertion fails.
        Constants.Is_TEEN_MODE = true;
        try {
            for (int id : new int[]{R.id.to_vip, R.id.myshouyi, R.id.chongzhi}) {
                // Resetting before each click makes getTextOfLatestToast report this click's toast
                // and not an older one.
                ShadowToast.reset();
                click(id);
                assertEquals("青少年模式下不提供此功能", ShadowToast.getTextOfLatestToast());
            }
            // None of the three entries may start an activity while teen mode is on.
            assertNull(nextStarted());
        } finally {
            Constants.Is_TEEN_MODE = false;
        }
        // This user was created with authentication 1. The income screen opens, but each payout
        // action below stops at the verification toast.
        click(R.id.myshouyi);
        waitFor(() -> box(R.id.tf_radio_box).getChildCount() == 3);
        for (int id : new int[]{R.id.add_zfb_btn, R.id.add_bank_card_btn, R.id.tixian}) {
            ShadowToast.reset();
            click(id);
            assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
        }
        // None of the three clicks may reach the server as a withdrawal.
        assertNull(server.row("withdrawals", "uid", uid));
    }

    @Test
    public void rechargeShowsPlansAndBalanceAndItsOrdersEndUnpaid() {
        Activity cz = recharge("13911000003");
        // The seeded wallet holds balance 45.00 and zeng_balance 5.00, and the screen shows 50.00,
        // their sum.
        assertEquals("50.00", ((TextView) cz.findViewById(R.id.balance)).getText().toString());
        tap(cz.findViewById(R.id.czBtn));
        assertTrue(ShadowToast.showedToast("请先阅读充值协议"));

        ((CheckBox) cz.findViewById(R.id.check_box)).setChecked(true);
        ((ViewGroup) cz.findViewById(R.id.tf_radio_box)).getChildAt(1).performClick();
        ((RadioButton) cz.findViewById(R.id.pay_type_2)).setChecked(true);
        // With alipay_web at 0, the pay_type_2 path ends in a failure dialog. The setting is put
        // back in finally so that later steps see 1.
        server.setting("alipay_web", 0);
        try {
            tap(cz.findViewById(R.id.czBtn));
            waitFor(() -> dialogTexts().contains("支付失败"));
        } finally {
            server.setting("alipay_web", 1);
        }
        ((RadioButton) cz.findViewById(R.id.pay_type_1)).setChecked(true);
        tap(cz.findViewById(R.id.czBtn));
        waitFor(() -> ShadowToast.showedToast("请先安装微信"));
        // Both attempts used the plan at index 1, so each order is for 30.00 and stays at status
        // 0.
        for (int payType : new int[]{2, 3}) {
            assertEquals("30.00", waitFor(() -> order(payType)).get("money"));
            assertEquals(0, num(order(payType).get("status")));
        }
        // Unpaid orders leave the stored balance at its seeded 45.00.
        assertEquals("45.00", wallet("balance"));

        // The agreement link opens an ArticleFragment on top of the recharge activity.
        tap(cz.findViewById(R.id.chongzhixieyi));
        assertTrue(top(cz) instanceof ArticleFragment);
    }

    @Test
    public void weChatPayResultsReachTheRechargeScreen() {
        Activity cz = recharge("13911000004");
        // shown[i] is the dialog text expected for codes[i].
        String[] shown = {"支付成功", "支付失败", "用户取消"};
        int[] codes = {BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_COMM, BaseResp.ErrCode.ERR_USER_CANCEL};
        for (int i = 0; i < codes.length; i++) {
            PayResp resp = new PayResp();
            resp.errCode = codes[i];
            Bundle b = new Bundle();
            // fromWeChat adds the SDK's message token to this bundle and delivers it to the named
            // entry activity.
            resp.toBundle(b);
            // The entry activity finishes itself once it has passed the result on.
            assertTrue(fromWeChat(WXPayEntryActivity.class, b).isFinishing());
            assertTrue(dialogTexts().contains(shown[i]));
            // Dismissing the dialog makes the next round's dialogTexts read the new dialog and not
            // this one.
            ShadowDialog.getLatestDialog().dismiss();
        }
        WXLaunchMiniProgram.Resp mini = new WXLaunchMiniProgram.Resp();
        mini.extMsg = "9999";
        Bundle b = new Bundle();
        mini.toBundle(b);
        // A mini-program response with this extMsg also reaches the recharge screen, which shows a
        // payment failure dialog.
        assertTrue(fromWeChat(WXEntryActivity.class, b).isFinishing());
        assertTrue(dialogTexts().contains("支付失败"));
        // The recharge screen stays open under all these results.
        assertTrue(cz.findViewById(R.id.czBtn).isShown());
    }

    @Test
    public void withdrawalAsksForTheContractLowersThePointsAndTooLargeIsRefused() {
        // This user has 600.00 points and a saved Alipay-type account, so withdrawing gets past
        // verification and account checks.
        shouYi("13911000005", 2, true);
        assertEquals("600.00", text(R.id.balance));
        // The fee label follows the chosen plan: 0.06 for the plan at index 0 here, and 0.30 once
        // index 1 is picked below.
        assertEquals("提现(手续费：0.06元)", text(R.id.tixian));
        waitFor(() -> text(R.id.fuwenben).contains("手续费按提现金额计"));
        assertEquals("王小明-wxm@example.com", ((TextView) box(R.id.zfb_radio_box).getChildAt(0)).getText().toString());
        // A site that has the contract signed online (code 68) shows its page.
        String url = server.baseUrl() + "h5/contract";
        // With contract_url set, the contract dialog leads to that page. It is reset to "" in
        // finally, so the steps that follow take the in-app path.
        server.setting("contract_url", url);
        try {
            click(R.id.tixian);
            waitFor(() -> dialogTexts().contains("请先完成提现签约"));
            confirm();
            // Confirming starts WebXiaoZhuActivity, which shows a WebXiaoZhuFragment loaded with
            // contract_url.
            Activity web = start(waitForStart(main));
            assertTrue(web instanceof WebXiaoZhuActivity && top(web) instanceof WebXiaoZhuFragment);
            assertEquals(url, shadowOf((WebView) web.findViewById(R.id.tf_webview)).getLastLoadedUrl());
        } finally {
            server.setting("contract_url", "");
        }
        // Otherwise the contract is signed in the app and the withdrawal goes through.
        tap(box(R.id.tf_radio_box).getChildAt(1));
        assertEquals("提现(手续费：0.30元)", text(R.id.tixian));
        click(R.id.tixian);
        // Plan 1 takes the balance from 600.00 to 100.00, while the withdrawal row records price
        // 50 to the saved account.
        waitFor(() -> "100.00".equals(text(R.id.balance)));
        assertTrue(dialogTexts().contains("提现申请已提交"));
        // Signing in the app leaves a contract row with status 1 for this user.
        assertEquals(1, num(server.row("contracts", "uid", uid).get("status")));
        Map<String, Object> w = server.row("withdrawals", "uid", uid);
        assertEquals("50 wxm@example.com", w.get("price") + " " + w.get("account"));

        // The success dialog is closed so that the next dialogTexts check sees only the refusal.
        ShadowDialog.getLatestDialog().dismiss();
        click(R.id.tixian);
        // Only 100.00 points are left, too few for this plan. The refusal leaves integral at
        // 100.00 and adds no second withdrawal row.
        waitFor(() -> dialogTexts().contains("积分不足，无法提现"));
        assertEquals("100.00", wallet("integral"));
        assertEquals(1, server.rows("withdrawals", "uid", uid).size());
    }

    @Test
    public void payoutAccountsAreCheckedAddedAndDeleted() {
        shouYi("13911000007", 2, false);
        tap(v(R.id.add_zfb_btn));
        Dialog d = ShadowDialog.getLatestDialog();
        // Submitting the empty form shows a toast and adds nothing.
        d.findViewById(R.id.btn_ok).performClick();
        assertTrue(ShadowToast.showedToast("请输入支付宝账号"));
        type(d, R.id.et_account, "wxm@example.com");
        type(d, R.id.phone, "13911000007");
        d.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> box(R.id.zfb_radio_box).getChildCount() == 1);
        Map<String, Object> z = server.row("zfb", "uid", uid);
        // The account is stored under the user's own name, taken from the users row set by mine().
        assertEquals("王小明 wxm@example.com", z.get("name") + " " + z.get("account"));

        tap(v(R.id.add_bank_card_btn));
        d = ShadowDialog.getLatestDialog();
        type(d, R.id.et_account, "6222020200112233445");
        type(d, R.id.phone, "13911000007");
        type(d, R.id.bank_name, "招商银行");
        d.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> box(R.id.zfb_radio_box).getChildCount() == 2);
        // A 19-digit card number is shown as its first 3 digits, 12 asterisks and its last 4 (3 +
        // 12 + 4 = 19), after the bank name.
        assertEquals("招商银行-622************3445", ((TextView) box(R.id.zfb_radio_box).getChildAt(1)).getText().toString());

        // Each account has a row of its own, with its 删除 button beside it, and that button deletes it.
        for (int i = 0; i < 2; i++) {
            TextView del = (TextView) box(R.id.zfb_del_box).getChildAt(i);
            int[] account = new int[2];
            int[] button = new int[2];
            box(R.id.zfb_radio_box).getChildAt(i).getLocationOnScreen(account);
            del.getLocationOnScreen(button);
            assertEquals("删除", del.getText().toString());
            // Same top edge on screen and a larger x means each delete button sits on its
            // account's row, to the right of it.
            assertEquals(account[1], button[1]);
            assertTrue(button[0] > account[0]);
        }
        // Index 1 is the bank card. Once it is deleted only the Alipay account is left, which
        // index 0 then removes.
        tap(box(R.id.zfb_del_box).getChildAt(1));
        confirm();
        waitFor(() -> box(R.id.zfb_radio_box).getChildCount() == 1);
        assertNull(server.row("bank_cards", "uid", uid));
        tap(box(R.id.zfb_del_box).getChildAt(0));
        confirm();
        waitFor(() -> box(R.id.zfb_radio_box).getChildCount() == 0);
        assertNull(server.row("zfb", "uid", uid));
    }

    @Test
    public void detailListsShowTheWithdrawalJustMade() {
        shouYi("13911000009", 2, true);
        // A type 4 log of +12.00 for this user gives the shareholder detail list an entry to show.
        server.insert("wallet_logs", map("uid", uid, "content", "股东分红", "status", 1, "price", "12.00", "send_type", 2,
                "balance", "612.00", "type", 4, "create_time", "1700000000"));
        // With the plan at index 0 this withdrawal takes 100 points (600.00 to 500.00). The detail
        // list shows it as ¥10 and under review.
        click(R.id.tixian);
        waitFor(() -> "500.00".equals(text(R.id.balance)));

        details(main);
        assertTrue(top(main) instanceof MingXiFragment);
        ((ViewPager2) v(R.id.common_viewpager_container)).setCurrentItem(3, false);
        waitFor(() -> shown(main).contains("审核中"));
        assertTrue(shown(main).contains("¥10"));
        // Two backs close the details and then the income screen, returning to the Mine tab.
        back(2);

        click(R.id.my_team);
        details(main);
        assertTrue(top(main) instanceof GuDongMingXiFragment);
        waitFor(() -> shown(main).contains("+12.00积分"));
        back(2);

        click(R.id.chongzhi);
        // The recharge entry opens its own activity, and its details open on that activity, not on
        // main.
        Activity cz = start(waitForStart(main));
        details(cz);
        assertTrue(top(cz) instanceof ShouZhiMingXiFragment);
        waitFor(() -> shown(cz).contains("股东分红"));
        ((ViewPager2) top(cz).requireView().findViewById(R.id.common_viewpager_container)).setCurrentItem(1, false);
        waitFor(() -> shown(cz).contains("-100.00积分"));
        // Turned: the same tab comes back with the same list.
        Activity turned = recreate(cz);
        waitFor(() -> shown(turned).contains("-100.00积分"));
    }

    @Test
    public void aGiftReceivedIsTodaysIncomeAndASocialEarningForHerAndAnExpenseForHim() throws Exception {
        shouYi("13911000010", 2, false);
        assertEquals("0.00", text(R.id.income));
        // 山海有约 (4) sends her 23 roses of 10 coins: his 20 gift coins go first.
        server.as("4", "api/tencent_im/sendmsg", "to_id", uid, "type", 3, "g_id", 2, "g_num", 23, "content", "[礼物]");
        settle();
        // Leaving and reopening the income screen makes it load today's income again.
        back(1);
        click(R.id.myshouyi);
        // 23 gifts of 10 coins each give 230.00.
        waitFor(() -> "230.00".equals(text(R.id.income)));
        details(main);
        waitFor(() -> shown(main).contains("收到礼物 玫瑰x23") && shown(main).contains("+230.00积分"));
        StringBuilder his = new StringBuilder();
        for (Map<String, Object> l : server.rows("wallet_logs", "uid", 4)) {
            his.append(l.get("content")).append(' ').append(l.get("status")).append(' ').append(l.get("price"))
                    .append(' ').append(l.get("send_type")).append(' ').append(l.get("balance")).append(';');
        }
        // His side is split across two logs: 20.00 with send_type 3, leaving that balance at 0.00,
        // then 210.00 with send_type 1, leaving 290.00. 20 + 210 = 230.
        assertEquals("发送礼物 玫瑰x23 2 20.00 3 0.00;发送礼物 玫瑰x23 2 210.00 1 290.00;", his.toString());
    }

    /** What the WeChat app sends back to the app's entry activity. */
    private Activity fromWeChat(Class<? extends Activity> entry, Bundle resp) {
        // The SDK reads this token to treat the bundle as a response message.
        resp.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The target is this app's package and the entry activity's class name, so the message is
        // delivered to that activity.
        args.targetPkgName = app().getPackageName();
        args.targetClassName = entry.getName();
        args.bundle = resp;
        args.content = "weixin://sendresp";
        MMessageActV2.send(app(), args);
        // The delivery starts an activity. nextStarted picks up that intent and start brings the
        // activity up, so the caller can check it.
        return start(nextStarted());
    }

    private void mine(String phone, int auth, String integral) {
        // The seeded user's row is the template. Its fields are overwritten with this test's
        // phone, verification level, name, ID number and wallet, and it is then inserted as a new
        // user whose id goes into uid.
        Map<String, Object> u = server.row("users", "phone", "13800000001");
        u.putAll(map("phone", phone, "userId", phone, "is_vip", 0, "authentication", auth, "name", "王小明",
                "id_card", "110101199001011234", "cjtg", 1,
                "wallet", map("balance", "45.00", "zeng_balance", "5.00", "integral", integral, "total", "0")));
        uid = server.insert("users", u);
        main = loginBySms(phone);
        // The home page's daily notice comes first.
        waitFor(() -> dialogTexts().contains("官方"));
        ShadowDialog.getLatestDialog().dismiss();
        main.findViewById(R.id.activity_main_rb_mine).performClick();
        idle();
    }

    private Activity recharge(String phone) {
        mine(phone, 2, "0.00");
        click(R.id.chongzhi);
        Activity cz = start(waitForStart(main));
        // The plans load after the activity starts. Three options means they have arrived.
        waitFor(() -> ((ViewGroup) cz.findViewById(R.id.tf_radio_box)).getChildCount() == 3);
        return cz;
    }

    private void shouYi(String phone, int auth, boolean alipay) {
        mine(phone, auth, "600.00");
        // When alipay is set, the account row is inserted before the income screen opens, so the
        // screen lists it on first load.
        if (alipay) {
            server.insert("zfb", map("uid", uid, "type", 1, "name", "王小明", "account", "wxm@example.com", "phone", phone));
        }
        click(R.id.myshouyi);
        assertTrue(top(main) instanceof MyShouYiFragment);
        waitFor(() -> box(R.id.tf_radio_box).getChildCount() == 3);
    }

    /**
     * Returns the first order of this user with the given pay_type, or null while there is none,
     * which lets waitFor poll on it.
     */
    private Map<String, Object> order(int payType) {
        for (Map<String, Object> o : server.rows("orders", "uid", uid)) {
            if (num(o.get("pay_type")) == payType) {
                return o;
            }
        }
        return null;
    }

    private Map<String, Object> me() {
        return server.row("users", "id", uid);
    }

    private Object wallet(String key) {
        // The wallet is a nested map inside the users row, read fresh on each call.
        return ((Map<?, ?>) me().get("wallet")).get(key);
    }

    private void confirm() {
        // These tests use the dialog's negative_button to go ahead with the dialog's action.
        ShadowDialog.getLatestDialog().findViewById(R.id.negative_button).performClick();
    }

    /** The navigation bar's right-hand button: the screen's details. */
    private void details(Activity a) {
        // Screens pushed as fragments carry their own navigation bar. An activity with no top
        // fragment holds it in its content view.
        View root = top(a) == null ? a.findViewById(android.R.id.content) : top(a).requireView();
        ((NavigationBar) root.findViewById(R.id.navigation_bar)).getRightText().performClick();
        idle();
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Keys and values alternate. An odd count runs past the array, and a key that is not a
        // String fails the cast. LinkedHashMap keeps insertion order.
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Fragment top(Activity a) {
        Fragment top = null;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // Keeps the last fragment in the content container that is neither hidden nor being
            // removed, which is the screen on top. Returns null if there is none.
            if (f.getId() == android.R.id.content && !f.isHidden() && !f.isRemoving()) {
                top = f;
            }
        }
        return top;
    }

    private View v(int id) {
        return top(main).requireView().findViewById(id);
    }

    private ViewGroup box(int id) {
        return (ViewGroup) v(id);
    }

    private String text(int id) {
        return ((TextView) v(id)).getText().toString();
    }

    private static void type(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    private void back(int times) {
        for (int i = 0; i < times; i++) {
            // Each back press is followed by an idle, so the pop finishes before the next press or
            // check.
            main.onBackPressed();
            idle();
        }
    }

    private void click(int id) {
        tap(v(id));
    }

    /** ClickProxy ignores a click within a second of the last. */
    private void tap(View view) {
        try {
            // Waits out the rest of 1050 ms since the last tap. For example, last tap at 1000 and
            // now 1400 gives a 650 ms sleep. After 1050 ms or more, the max clamps the wait to 0.
            Thread.sleep(Math.max(0, lastTap + 1050 - System.currentTimeMillis()));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        lastTap = System.currentTimeMillis();
        idle();
    }

    private static int num(Object o) {
        // Null becomes -1, so a missing pay_type or status never equals a real value.
        return o == null ? -1 : ((Number) o).intValue();
    }

    private String shown(Activity a) {
        return texts(top(a).requireView());
    }

    private String dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns "" when there is no dialog or it has closed, so contains checks fail instead of
        // throwing.
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }
}
