/*
 * Drives the settings screen end to end under Robolectric and checks both what the screens show
 * and what the server's tables hold. Each test seeds a user by copying a seeded row, logs in by
 * SMS, dismisses the home notice and opens settings from the mine tab through settings(). From
 * then on every view lookup goes through top(), the visible fragment of the shared `main`
 * activity, so a tap always lands on whatever screen is in front. Some tests flip static flags
 * (Constants.isConnected, LogUtil.isNeedLog, Constants.Is_TEEN_MODE) and either restore them or
 * assert on them. pause() spaces repeated opens out in wall-clock time.
 */
package com.lordalia.chatproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lordalia.chatproject.TfFragment.Settings.SettingsFragment;
import com.lordalia.chatproject.activity.LoginActivity;
import com.lordalia.chatproject.activity.LoginSmsActivity;
import com.lordalia.chatproject.activity.OtherWebActivity;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.chatbrv.ChatMessageFragment;
import com.lordalia.chatproject.fragment.personal.PersonDetailsFragment;
import com.lordalia.chatproject.im.ChatAppService;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.SPUtils;
import com.navigation.androidx.AwesomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

/** Mine → settings and each of its rows, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestBase {

    static {
        // Dialogs size themselves from Activity.getDisplay(), which needs a real activity context.
        System.setProperty("robolectric.createActivityContexts", "true");
    }

    /**
     * Set by settings() and replaced after recreate(); top(), back() and the logout check all read
     * it, so it must be set before any view helper runs or top() fails on null.
     */
    private Activity main;

    @Test
    public void femaleUserSetsHerVoicePriceButNotDuringACall() {
        // Sex 2 is used because the price row is shown for her, while the male test expects it to
        // be GONE.
        settings("13910000001", 2, null);
        // The flag is raised only around this tap so the screen sees an ongoing call; it is
        // cleared right after so later taps and other tests see none, while the dialog it caused
        // stays open to be read.
        Constants.isConnected = true;
        click(R.id.settings_shoufei);
        Constants.isConnected = false;
        assertTrue(dialogTexts().contains("通话中不允许修改价格"));
        // Still on settings: the refusal kept the price screen from opening.
        assertTrue(top() instanceof SettingsFragment);

        click(R.id.settings_shoufei);
        waitFor(() -> "10".equals(text(R.id.voice_price)));
        click(R.id.voice);
        ViewGroup labels = (ViewGroup) waitFor(() -> dialogView(R.id.labels));
        dialogView(R.id.btn_confirm).performClick(); // 10 is not offered, so nothing is picked yet
        // The second label is the one expected to give 30, checked on screen and in
        // member_charge.voice of the server row.
        labels.getChildAt(1).performClick();
        dialogView(R.id.btn_confirm).performClick();
        waitFor(() -> "30".equals(text(R.id.voice_price)));
        // me() reads the server row by the logged-in id, so this proves the price was saved, not
        // only shown.
        assertEquals("30", String.valueOf(((Map<?, ?>) me().get("member_charge")).get("voice")));

        // Turned while a price list is open: the screen comes back, and the list, whose listener went with the old
        // screen, is closed.
        click(R.id.voice);
        waitFor(() -> dialogView(R.id.labels));
        // recreate hands back the new activity; storing it in main makes top() search the new
        // fragment manager.
        main = recreate(main);
        waitFor(() -> "30".equals(text(R.id.voice_price)));
        // Null means no open dialog still holds the labels view.
        assertNull(dialogView(R.id.labels));
    }

    @Test
    public void greetingTextAndVoiceAreSetAndTheTextDeleted() {
        settings("13910000003", 2, null);
        // Granting the permission up front lets the recorder start without a prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(R.id.settings_dashanyu);
        waitFor(() -> "点击设置".equals(text(R.id.text_status)));

        click(R.id.tf_text);
        ((EditText) waitFor(() -> dialogView(R.id.input_edit_text))).setText("一起看电影吗");
        dialogView(R.id.btn_ok).performClick();
        waitFor(() -> "[通过审核]一起看电影吗".equals(text(R.id.text_status)));

        // The recorder is found by its own views: it need not be the newest dialog yet.
        click(R.id.tf_voice);
        View record = waitFor(() -> dialogView(R.id.record_icon));
        record.performClick();
        // The main looper clock moves 3 s between the start and stop taps, which is why
        // content_time must come out at least 3.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        record.performClick();
        dialogView(R.id.save_record).performClick();
        waitFor(() -> "[通过审核]语音招呼已设置".equals(text(R.id.voice_status)));
        Map<String, Object> voice = server.row("accosts", "type", 2);
        // The voice greeting is stored as an upload URL under the server's base address.
        assertTrue(String.valueOf(voice.get("content")).startsWith(server.baseUrl() + "img/up"));
        assertTrue(Integer.parseInt(String.valueOf(voice.get("content_time"))) >= 3);

        click(R.id.text_del);
        // Here the latest dialog is the delete confirmation; confirm() taps its negative_button.
        confirm();
        waitFor(() -> "点击设置".equals(text(R.id.text_status)));
        // Null means the text greeting's row is gone from accosts.
        assertNull(server.row("accosts", "content", "一起看电影吗"));
    }

    @Test
    public void maleUserHasNoPriceRowAndHisFontSizeIsKeptAcrossStarts() {
        settings("13910000004", 1, null);
        assertEquals(View.GONE, v(R.id.settings_shoufei).getVisibility());
        click(R.id.settings_font_size);
        // Level 0 is the default, so rabtn_0 starts checked.
        assertTrue(((CompoundButton) v(R.id.rabtn_0)).isChecked());
        click(R.id.rabtn_2);
        assertEquals(2, ChatApp.getApp().getFontSizeLevel());
        // restart() zeroes the in-memory level before initSdk reloads it, so reading 2 again
        // proves it was stored.
        restart();
        assertEquals(2, ChatApp.getApp().getFontSizeLevel());
    }

    @Test
    public void privacyChangesAreSavedShownAgainAndHonouredByTheProfile() {
        // Position is seeded as hidden, so its switch must come up checked from the server's
        // privacy map.
        settings("13910000005", 2, map("position", 1));
        click(R.id.tf_settings_yinsi);
        waitFor(() -> ((CompoundButton) v(R.id.position)).isChecked());
        click(R.id.hometown);
        click(R.id.dingxiang);
        // The hometown tap is checked on the server; the dingxiang tap shows up as ChatApp's
        // enable-push value ending at 0.
        waitFor(() -> "1".equals(String.valueOf(((Map<?, ?>) me().get("privacy")).get("hometown"))));
        assertEquals(0, ChatApp.getApp().getEnablePush());

        // Leaving and reopening shows the switches are read back: hometown and position on,
        // dingxiang off.
        back();
        click(R.id.tf_settings_yinsi);
        waitFor(() -> ((CompoundButton) v(R.id.hometown)).isChecked());
        assertTrue(((CompoundButton) v(R.id.position)).isChecked());
        assertFalse(((CompoundButton) v(R.id.dingxiang)).isChecked());

        // Another user who hides the hometown: the profile page leaves the city out.
        back();
        user("13910000012", 1, map("hometown", 1));
        Object other = server.row("users", "phone", "13910000012").get("id");
        ((AwesomeActivity) main).presentFragment(PersonDetailsFragment.newInstance(String.valueOf(other)));
        // A non-empty title means the profile has loaded, so the city check below is not made too
        // early.
        waitFor(() -> top() instanceof PersonDetailsFragment && text(R.id.tv_title).length() > 0);
        // The city is made INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, v(R.id.dtv_city).getVisibility());
    }

    @Test
    public void soundAndVibrationSwitchesAreKeptAndUsedWhenAMessageArrives() {
        settings("13910000006", 2, null);
        // Robolectric asks this provider for media info when a player is given a data source, so
        // each ring adds one; MediaInfo(100, 0) gives a 100 ms clip with no preparation delay.
        AtomicInteger rings = new AtomicInteger();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            rings.incrementAndGet();
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        click(R.id.tf_settings_tongzhi);
        click(R.id.shake);
        // restart() first sets shake and sound to 1, so shake reading 0 afterwards has to come
        // from storage.
        restart();
        assertEquals(0, ChatApp.getApp().getShake());
        assertEquals(1, ChatApp.getApp().getTohes());

        // The service is created so the IM messages below reach the app and trigger the
        // notification.
        Robolectric.buildService(ChatAppService.class).create();
        Vibrator vibrator = (Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE);
        String to = String.valueOf(ChatApp.getApp().getUser_2().getId());
        // Sent from uid 2 to the logged-in user's id, with content the app should ring for.
        server.im.sendCustom("2", to, "{\"uid\":\"2\",\"to_id\":" + to + ",\"cid\":9,\"type\":0,\"content\":\"在吗\"}");
        waitFor(() -> rings.get() == 1);
        assertFalse(shadowOf(vibrator).isVibrating());
        // restart() leaves the views alone, so the notification screen is still on top and this
        // tap turns vibration back on.
        click(R.id.shake);
        server.im.sendCustom("2", to, "{\"uid\":\"2\",\"to_id\":" + to + ",\"cid\":9,\"type\":0,\"content\":\"人呢\"}");
        waitFor(() -> rings.get() == 2);
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void blacklistEntryIsShownAndRemoved() {
        settings("13910000007", 2, null);
        int me = ChatApp.getApp().getUser_2().getId();
        // The blocked user is the one with id 1, whose nickname the row is expected to show.
        server.insert("blacks", map("uid", me, "to_id", 1, "create_time", 1));
        click(R.id.tf_settings_heimingdan);
        View del = waitFor(() -> v(R.id.del_btn));
        assertEquals("晴天小雨", text(R.id.nickname));
        // A tap on a row the list has just loaded again, before its next layout, is not taken; the user taps again.
        Dialog ask = waitFor(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            if (shown == null || !shown.isShowing() || !texts(shown.getWindow().getDecorView()).contains("是否移除黑名单")) {
                v(R.id.del_btn).performClick();
                return null;
            }
            return shown;
        });
        // As in confirm(), negative_button is the button that goes ahead.
        ask.findViewById(R.id.negative_button).performClick();
        idle();
        waitFor(() -> server.row("blacks", "uid", me) == null);
        // The row's delete button stops being shown once the list reloads without the entry.
        waitFor(() -> !del.isShown());
    }

    @Test
    public void aboutShowsTheAppOpensDocumentsAndCustomService() throws Exception {
        settings("13910000008", 2, null);
        // The site's pages come from the host the setting names.
        click(R.id.geren_xinxi);
        assertTrue(page(nextStarted()).contains("个人信息收集清单"));
        click(R.id.ptgy);
        waitFor(() -> data(top()).contains("文明交友"));
        back();
        // With logging on, the about screen offers its test entry; finally turns it off again so
        // tv_test is GONE on the later visit and other tests see the flag false.
        LogUtil.isNeedLog = true;
        try {
            click(R.id.about);
            click(R.id.tv_test);
            assertTrue(texts(top().requireView()).contains("测试页面\t" + BuildConfig.VERSION_NAME));
        } finally {
            LogUtil.isNeedLog = false;
        }
        // Two backs: out of the test page and out of about, back to settings.
        back();
        back();
        click(R.id.about);
        assertEquals(app().getString(R.string.app_name), text(R.id.app_name));
        assertEquals(View.GONE, v(R.id.tv_test).getVisibility());
        click(R.id.sdk_info);
        Intent web = nextStarted();
        assertEquals(OtherWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(page(web).contains("第三方共享清单及SDK目录"));
        click(R.id.yinsizhengce);
        waitFor(() -> data(top()).contains("我们仅收集"));
        back();
        click(R.id.lianxiwomen);
        // Contact us opens a chat screen rather than a page.
        waitFor(() -> top() instanceof ChatMessageFragment);
    }

    @Test
    public void teenModeOpensWithAPasswordAndClosesOnlyWithTheSameOne() {
        settings("13910000009", 2, null);
        click(R.id.llTeenMode);
        assertEquals("青少年模式未开启", text(R.id.tv_teen_mode_title));
        click(R.id.tv_open_teen_mode);
        // Different entries must leave the mode off and give the mismatch toast.
        password("1234", "4321");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        password("1234", "1234");
        assertTrue(Constants.Is_TEEN_MODE);
        assertEquals("青少年模式已开启", text(R.id.tv_teen_mode_title));
        // It stays on in the next process.
        Constants.Is_TEEN_MODE = false;
        ChatApp.getApp().onCreate();
        assertTrue(Constants.Is_TEEN_MODE);

        // Without this wait the reopen tap would fall inside the 600 ms window and be ignored.
        pause();
        click(R.id.tv_open_teen_mode);
        // Closing checks only the first field against the saved password; the second is left
        // empty.
        password("0000", "");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(Constants.Is_TEEN_MODE);
        password("1234", "");
        assertFalse(Constants.Is_TEEN_MODE);
        assertEquals("青少年模式未开启", text(R.id.tv_teen_mode_title));
    }

    @Test
    public void deletingTheAccountNeedsTheNoticeTickedAndReturnsToLogin() {
        settings("13910000010", 2, null);
        click(R.id.zhuxiaozhanghao);
        waitFor(() -> text(R.id.fuwenben).contains("注销后账号"));
        click(R.id.queding);
        // Without the notice ticked, the toast appears and nothing is sent.
        assertEquals("请先阅读注意事项", ShadowToast.getTextOfLatestToast());
        ((CompoundButton) v(R.id.checkBox)).setChecked(true);
        click(R.id.queding);
        confirm("您确定要注销吗？"); // found by its text: a late dialog may be newer
        confirm("账号已注销");
        idle();
        // The user's row is gone from the server.
        assertNull(server.row("users", "phone", "13910000010"));
        assertLauncherStartedAndLoginAskedAgain();
    }

    @Test
    public void logOutEndsTheSessionAndTheNextStartAsksToLogIn() {
        settings("13910000011", 2, null);
        // The session token is kept before logout so the server can be asked whether it still maps
        // to a user.
        String token = Constants.UID;
        click(R.id.log_out);
        waitFor(() -> server.userIdOfToken(token) == null);
        assertLauncherStartedAndLoginAskedAgain();
    }

    /** The app starts over from its launcher (MainActivity also opens login on the logout event). */
    private void assertLauncherStartedAndLoginAskedAgain() {
        // The launcher's class name comes from the package's launch intent, not from a fixed name.
        String splash = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()).getComponent().getClassName();
        Intent launcher = waitFor(() -> {
            // Drains started intents until the launcher's shows up; returning null makes waitFor
            // try again.
            for (Intent i; (i = nextStarted()) != null; ) {
                if (i.getComponent().getClassName().equals(splash)) {
                    return i;
                }
            }
            return null;
        });
        assertTrue(main.isFinishing());
        // The stored uid must be cleared, or the next start would skip login.
        assertEquals("", SPUtils.get("uid", ""));
        // Starting the launcher must open LoginActivity, which in turn must open the SMS login.
        Intent login = shadowOf(start(launcher)).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(LoginSmsActivity.class.getName(), waitForStart(start(login)).getComponent().getClassName());
    }

    /** A user of this sex (copied from a seeded one), logged in by SMS, on Mine → settings. */
    private void settings(String phone, int sex, Map<String, Object> privacy) {
        user(phone, sex, privacy);
        main = loginBySms(phone);
        // The home page's daily notice comes first, as in MoneyTest; later it would cover a test's own dialog.
        waitFor(() -> dialogTexts().contains("官方"));
        // Dismissed now so it cannot cover a dialog a test opens later.
        ShadowDialog.getLatestDialog().dismiss();
        main.findViewById(R.id.activity_main_rb_mine).performClick();
        idle();
        click(R.id.to_settings);
        assertTrue(top() instanceof SettingsFragment);
        settle(); // the mine tab's user-info reply, arriving after a logout, would sign the user in again
    }

    private void user(String phone, int sex, Map<String, Object> privacy) {
        // The seeded row is copied and its identifying fields replaced, so the new user has a
        // complete record; "13910000001" gets the nickname "用户0001" from substring(7), and a null
        // privacy is stored as null.
        Map<String, Object> u = server.row("users", "phone", "13800000001");
        u.putAll(map("phone", phone, "account", phone, "userId", phone, "nickname", "用户" + phone.substring(7),
                "sex", sex, "privacy", privacy));
        server.insert("users", u);
    }

    private Map<String, Object> me() {
        return server.row("users", "id", ChatApp.getApp().getUser_2().getId());
    }

    /** A new process forgets the in-memory settings; the start reads them back. */
    private void restart() {
        // Back to the defaults a fresh process would have, so values read by initSdk can only come
        // from storage.
        ReflectionHelpers.setField(ChatApp.getApp(), "fontSizeLevel", 0);
        ReflectionHelpers.setField(ChatApp.getApp(), "tohes", 1);
        ReflectionHelpers.setField(ChatApp.getApp(), "shake", 1);
        ChatApp.getApp().initSdk();
    }

    private void password(String first, String second) {
        ((EditText) v(R.id.sedit_password_1)).setText(first);
        ((EditText) v(R.id.sedit_password_2)).setText(second);
        click(R.id.tv_open_teen_mode);
    }

    /** The shown screen: the top of the activity's stack. */
    private Fragment top() {
        // The loop keeps the last visible, non-removing fragment in android.R.id.content, so the
        // most recently added screen wins.
        Fragment top = null;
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
        return ((TextView) v(id)).getText().toString();
    }

    private void click(int id) {
        v(id).performClick();
        idle();
    }

    /** Back to the screen below, and a pause before the next tap there. */
    private void back() {
        main.onBackPressed();
        idle();
        pause();
    }

    /** A user's pause: the screens ignore a second open within 600 ms of wall-clock time. */
    private static void pause() {
        // parkNanos can return early, so the loop parks again until nanoTime shows the full 600 ms
        // has passed.
        for (long end = System.nanoTime() + 600_000_000L; System.nanoTime() < end; ) {
            LockSupport.parkNanos(end - System.nanoTime());
        }
    }

    private void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.negative_button).performClick();
        idle();
    }

    private static String data(Fragment article) {
        WebView web = article.requireView().findViewById(R.id.tf_webview);
        // Returns "" while nothing has been loaded, so contains() checks just fail and waitFor
        // tries again.
        return shadowOf(web).getLastLoadData() == null ? "" : String.valueOf(shadowOf(web).getLastLoadData().data);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        // Keys and values alternate; an odd count throws on kv[i + 1], and null values are kept.
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private String dialogTexts() {
        // Needs a dialog to have been shown, since getLatestDialog() is used without a null check.
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }
}
