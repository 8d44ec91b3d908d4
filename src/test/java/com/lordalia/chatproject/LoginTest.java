/*
 * Exercises the login path end to end. It covers the SMS code request and its checks, the
 * agreement links, the update gate in LoginActivity, profile completion for a new account, signing
 * in again from stored values, logout on a 999 reply and the account login that only debug logging
 * enables. Screen results are compared with server state read through the server field: issued SMS
 * codes, the user behind a token, table rows and settings. Replies arrive later than the click
 * that asked for them, so effects are awaited with idle(), idleFor() or waitFor(). Most tests
 * start from smsScreen() or loginBySms().
 */
package com.lordalia.chatproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lordalia.chatproject.activity.LoginActivity;
import com.lordalia.chatproject.activity.LoginSmsActivity;
import com.lordalia.chatproject.activity.MainActivity;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.fragment.personal.CompleteUserInfoFragment;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.newui.TabMainNewCallFragment;
import com.lordalia.chatproject.update.UpdateDialogFragment;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.SPUtils;
import com.lordalia.chatproject.util.TfUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** SMS login, update check, profile completion, auto-login and forced logout against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {

    @Test
    public void getCodeRefusesANonMobileNumberAndSendsForAMobileOne() {
        Activity sms = smsScreen();
        TextView getCode = sms.findViewById(R.id.activity_login_sms_tv_get_code);
        // This number is refused while 13903000001 below is accepted, and the two differ only in
        // their third digit, so the refusal comes from the number's format.
        type(sms, R.id.activity_login_sms_edit_phone, "12903000001");
        getCode.performClick();
        idle();
        assertTrue(dialogTexts().contains("请输入正确的手机号"));
        // No SMS code was issued for the refused number.
        assertNull(server.smsCode("12903000001"));

        type(sms, R.id.activity_login_sms_edit_phone, "13903000001");
        getCode.performClick();
        // The code is issued on the server only after the second click, so the test polls for it.
        assertNotNull(waitFor(() -> server.smsCode("13903000001")));
        waitFor(() -> getCode.getText().toString().endsWith("后重新获取"));
        assertFalse(getCode.isClickable());
    }

    @Test
    public void smsLoginReachesTheMainScreen() {
        // loginBySms returns the activity reached after a completed SMS login. This account
        // resolves to user 1, whose nickname is "晴天小雨".
        Activity main = loginBySms("13800000001");
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("晴天小雨", ChatApp.getApp().getUser_2().getNickname());
        // The "uid" preference holds the session token, and the server maps that token back to
        // user id 1.
        assertEquals("1", server.userIdOfToken((String) SPUtils.get("uid", "")));
        assertTrue(server.im.isOnline("1"));
        // An account with a complete profile gets the tabbed call page as its root fragment; the
        // new-user tests get CompleteUserInfoFragment instead.
        assertTrue(root(main) instanceof TabMainNewCallFragment);
    }

    @Test
    public void agreementLineOpensEachDocument() throws Exception {
        // The SMS screen's agreement line yields 4 links, half of the 8 found in the splash
        // dialog's text.
        assertAgreementLinks(smsScreen().findViewById(R.id.tv_agreement), 4);
    }

    @Test
    public void badCodesStayOnTheScreen() {
        Activity sms = smsScreen();
        type(sms, R.id.activity_login_sms_edit_phone, "13903000002");
        sms.findViewById(R.id.activity_login_sms_tv_get_code).performClick();
        // The real code is read from the server so that the test can choose a code that is
        // guaranteed to be wrong.
        String code = waitFor(() -> server.smsCode("13903000002"));
        ((CheckBox) sms.findViewById(R.id.cb_agreement)).setChecked(true);

        // The screen's own format check: not four digits, nothing is sent.
        type(sms, R.id.activity_login_sms_edit_sms_code, "123");
        sms.findViewById(R.id.activity_login_sms_tv_login).performClick();
        idle();
        assertTrue(dialogTexts().contains("短信验证码不符合格式"));

        // A wrong code: the server's message, no next screen, the code stays valid.
        type(sms, R.id.activity_login_sms_edit_sms_code, code.equals("0000") ? "1111" : "0000");
        // The typed code is "0000" unless that happens to be the real code, in which case it is
        // "1111". Either way it never matches.
        sms.findViewById(R.id.activity_login_sms_tv_login).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        idle();
        assertNull(shadowOf(sms).getNextStartedActivity());
        assertFalse(sms.isFinishing());
        assertEquals(code, server.smsCode("13903000002"));
        // A failed login stores no token, so "uid" keeps its empty default.
        assertEquals("", SPUtils.get("uid", ""));
    }

    @Test
    public void updateCheckGoesOnWithStatusZeroAndStopsAtTheForcedDialog() {
        consent();
        Activity login = start(new Intent(app(), LoginActivity.class));
        // With force_update_version at its normal value, the update check lets LoginActivity go on
        // to the SMS screen.
        assertEquals(LoginSmsActivity.class.getName(), waitForStart(login).getComponent().getClassName());

        // A force version of 1000 makes the next LoginActivity stop at the forced update dialog
        // instead of moving on.
        server.setting("force_update_version", 1000);
        try {
            FragmentActivity blocked = (FragmentActivity) start(new Intent(app(), LoginActivity.class));
            // The update dialog is a DialogFragment in the activity's fragment manager, so it is
            // found by its type rather than by a tag.
            UpdateDialogFragment dialog = waitFor(() -> (UpdateDialogFragment) blocked.getSupportFragmentManager()
                    .getFragments().stream().filter(f -> f instanceof UpdateDialogFragment).findFirst().orElse(null));
            assertTrue(dialog.getDialog().isShowing());
            // Because it is not cancelable, back presses and outside taps cannot dismiss the
            // forced update dialog.
            assertFalse(shadowOf(dialog.getDialog()).isCancelable());
            // Three seconds of wall time give any delayed navigation a chance to happen before the
            // test asserts that none did.
            idleFor(3000);
            assertNull(shadowOf(blocked).getNextStartedActivity());
        } finally {
            // The setting is reset in finally so that it does not outlive this test when an
            // assertion fails.
            server.setting("force_update_version", 0);
        }
    }

    @Test
    public void newUserCompletesTheProfileAndGoesOnToTheMainScreen() {
        MainActivity main = (MainActivity) loginBySms("13903000003");
        // A number with no profile lands on the completion form as its root page.
        CompleteUserInfoFragment page = (CompleteUserInfoFragment) root(main);
        View v = page.getView();
        TextView nickname = v.findViewById(R.id.nickname);
        // The nickname field is filled in from the server, so it starts out empty.
        waitFor(() -> nickname.getText().length() > 0);
        idleFor(500);
        v.findViewById(R.id.rb_woman).performClick();
        // Choosing woman replaces the form's private headimg field with an avatar whose name
        // contains "def_nv_". The field is read through reflection because it is not exposed.
        waitFor(() -> ReflectionHelpers.<String>getField(page, "headimg").contains("def_nv_"));

        v.findViewById(R.id.birthday_box).performClick();
        idle();
        // Confirming the birthday picker without changing it gives a date eighteen years back, so
        // that year starts the field's text.
        confirm(ShadowDialog.getLatestDialog());
        // The expected year is computed from today's date, so the check holds in any year.
        Calendar adult = Calendar.getInstance();
        adult.add(Calendar.YEAR, -18);
        String year = String.valueOf(adult.get(Calendar.YEAR));
        assertTrue(((TextView) v.findViewById(R.id.birthday)).getText().toString().startsWith(year + "-"));

        v.findViewById(R.id.address_box).performClick();
        idle();
        confirm(ShadowDialog.getLatestDialog());
        // Confirming the address picker without changing it gives its first entries, joined with
        // dashes.
        assertEquals("北京市-北京市-东城区", ((TextView) v.findViewById(R.id.address)).getText().toString());
        ((EditText) v.findViewById(R.id.code)).setText("A1B2C3");

        v.findViewById(R.id.tv_submit).performClick();
        // Saving ends in a hint dialog, and confirming that dialog starts a new MainActivity.
        waitFor(() -> dialogTexts().contains("资料已保存"));
        confirm(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), waitForStart(main).getComponent().getClassName());

        Map<String, Object> u = server.row("users", "phone", "13903000003");
        assertEquals(nickname.getText().toString(), u.get("nickname"));
        // The woman choice is stored as sex 2. num() compares through intValue(), so the concrete
        // Number type of the column does not matter.
        assertEquals("2", num(u.get("sex")));
        assertTrue(String.valueOf(u.get("headimg")).contains("def_nv_"));
        assertEquals(year, num(u.get("year")));
        assertEquals("北京市", u.get("province"));
        assertEquals("北京市", u.get("city"));
        assertEquals("东城区", u.get("area"));
        // Invite code "A1B2C3" links the new user to user 1 through pid.
        assertEquals("1", num(u.get("pid")));
    }

    @Test
    public void profileCompletionRefusesAnUnknownInviteCodeAndBackLogsOut() {
        MainActivity main = (MainActivity) loginBySms("13903000004");
        View v = root(main).getView();
        TextView nickname = v.findViewById(R.id.nickname);
        // The test waits for both the nickname and the default avatar to be filled, so that the
        // invite code is the only wrong field when it submits.
        waitFor(() -> nickname.getText().length() > 0 && !"".equals(ReflectionHelpers.getField(root(main), "headimg")));
        ((EditText) v.findViewById(R.id.code)).setText("NOSUCH");
        v.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The nickname on the server is still empty, so nothing from the form was saved.
        assertEquals("", server.row("users", "phone", "13903000004").get("nickname"));
        assertNull(shadowOf(main).getNextStartedActivity());

        // Pressing back on the completion form signs the user out instead of leaving the profile
        // half done.
        main.onBackPressed();
        idle();
        assertEquals("", SPUtils.get("uid", ""));
        assertNull(ChatApp.getApp().getUser_2());
        List<String> started = new ArrayList<>();
        // Every started intent is drained, because LoginActivity need not be the first one
        // started.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            started.add(i.getComponent().getClassName());
        }
        assertTrue(started.contains(LoginActivity.class.getName()));
    }

    @Test
    public void returningUserIsSignedInOnTheNextStartAndSeesReminders() throws Exception {
        loginBySms("13903000005");
        String userId = String.valueOf(ChatApp.getApp().getUser_2().getId());
        Map<String, Object> remind = new LinkedHashMap<>();
        remind.put("uid", Integer.parseInt(userId));
        remind.put("content", "请完善资料后再发起聊天");
        remind.put("status", 0);
        // The reminder is inserted unread, with status 0, for this user. The test expects it to be
        // shown on the next start and marked as read.
        int remindId = server.insert("reminds", remind);

        // The next start: a new process keeps only what was stored.
        pointAtBackend();
        // Clearing the in-memory user leaves only the stored token to sign in with.
        ChatApp.getApp().setUser2(null);
        Activity splash = launch();
        // The splash screen shows no dialog here because consent is already stored, so it goes
        // straight to LoginActivity.
        Activity login = start(shadowOf(splash).getNextStartedActivity());
        Intent next = waitForStart(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // After a successful automatic sign-in, LoginActivity finishes and MainActivity is next.
        assertTrue(login.isFinishing());
        Activity main = start(next);
        assertEquals(userId, String.valueOf(ChatApp.getApp().getUser_2().getId()));
        waitFor(() -> dialogTexts().contains("请完善资料后再发起聊天"));
        // Status 1 on the server shows that the app reported the reminder as seen.
        waitFor(() -> "1".equals(num(server.row("reminds", "id", remindId).get("status"))));
        assertFalse(main.isFinishing());
    }

    @Test
    public void code999LogsOutToTheLoginScreen() {
        Activity main = loginBySms("13903000006");
        // The session ends on the server (as the settings screen's logout does); the next reply carries 999.
        ServerApi.getInstance(main).LoginOut(new JSONObject(), new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> response, String msg) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
        // Once the logout has reached the server, the stored token no longer maps to any user.
        waitFor(() -> server.userIdOfToken(String.valueOf(SPUtils.get("uid", ""))) == null);
        // initUserInfo now asks with the stale token. The 999 reply clears "uid" and the user and
        // restarts at LoginActivity.
        TfUtils.initUserInfo(main);
        Intent next = waitForStart(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("", SPUtils.get("uid", ""));
        assertNull(ChatApp.getApp().getUser_2());
    }

    @Test
    public void weChatLoginFindsNoWeChatAppAndStaysOnTheScreen() {
        // As on a device: an intent that no installed app answers fails to start.
        shadowOf(app()).checkActivities(true);
        Activity sms = smsScreen();
        // The iv_wx icon first asks for agreement in a dialog, and confirming that dialog ticks
        // cb_agreement, as checked below.
        sms.findViewById(R.id.iv_wx).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_tv_postive).performClick();
        // One second of wall time lets the failed external launch settle before the checks.
        idleFor(1000);
        assertTrue(((CheckBox) sms.findViewById(R.id.cb_agreement)).isChecked());
        assertNull(shadowOf(sms).getNextStartedActivity());
        assertFalse(sms.isFinishing());
    }

    @Test
    public void accountLoginIsOfferedOnlyWithDebugLogging() {
        Activity plain = smsScreen();
        assertEquals(View.GONE, plain.findViewById(R.id.activity_login_sms_tv_login_a).getVisibility());
        // isNeedLog is a static field, so finally restores it and later tests are not affected.
        LogUtil.isNeedLog = true;
        try {
            // A new screen is started because the first one keeps the visibility it was created
            // with.
            Activity sms = start(new Intent(app(), LoginSmsActivity.class).putExtra("oAuthOk", false));
            View accountLogin = sms.findViewById(R.id.activity_login_sms_tv_login_a);
            assertEquals(View.VISIBLE, accountLogin.getVisibility());
            // In account mode the phone and code fields carry the account name and the password.
            type(sms, R.id.activity_login_sms_edit_phone, "test3");
            type(sms, R.id.activity_login_sms_edit_sms_code, "wrong");
            accountLogin.performClick();
            waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
            type(sms, R.id.activity_login_sms_edit_sms_code, "123456");
            accountLogin.performClick();
            assertEquals(MainActivity.class.getName(), waitForStart(sms).getComponent().getClassName());
            assertEquals("柠檬不酸", ChatApp.getApp().getUser_2().getNickname());
        } finally {
            LogUtil.isNeedLog = false;
        }
    }

    private Activity smsScreen() {
        consent();
        // Stores consent and opens the SMS screen directly, with oAuthOk false as the splash path
        // passes it.
        return start(new Intent(app(), LoginSmsActivity.class).putExtra("oAuthOk", false));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static androidx.fragment.app.Fragment root(Activity a) {
        // Returns null while no fragment carries the tag "awesome_root".
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("awesome_root");
    }

    private static String num(Object o) {
        // Values are compared as strings of their int value, so Integer and Long columns give the
        // same text.
        return String.valueOf(((Number) o).intValue());
    }

    private void idleFor(long ms) {
        // The span is measured in wall-clock time, so waitFor keeps polling for the whole delay.
        long end = System.currentTimeMillis() + ms;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Taps the confirm text of a picker or hint dialog. */
    private void confirm(Dialog dialog) {
        View root = dialog.getWindow().getDecorView();
        // Dialogs that have a negative_button use it as their confirm; otherwise the first view
        // whose text is "确定" is used. A dialog with neither throws a NullPointerException at the
        // click.
        View ok = root.findViewById(R.id.negative_button);
        if (ok == null) {
            ok = find(root, "确定");
        }
        ok.performClick();
        idle();
    }

    private static View find(View v, String text) {
        // The search is depth-first in child order and returns the first match. contentEquals also
        // accepts styled CharSequence text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** All texts on the latest dialog still showing. */
    private String dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        StringBuilder sb = new StringBuilder();
        // A dismissed latest dialog yields an empty string, so contains() checks cannot match
        // stale text.
        if (d != null && d.isShowing()) {
            collect(d.getWindow().getDecorView(), sb);
        }
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            // A newline follows each text, so texts from neighbouring views are not run together.
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
