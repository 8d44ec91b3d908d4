package com.lordalia.chatproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Process;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.king.app.updater.service.DownloadService;
import com.lordalia.chatproject.activity.LoginActivity;
import com.lordalia.chatproject.activity.LoginSmsActivity;
import com.lordalia.chatproject.activity.MaintenanceActivity;
import com.lordalia.chatproject.activity.OtherWebActivity;
import com.lordalia.chatproject.activity.SVGAActivity;
import com.lordalia.chatproject.base.AppManager;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.base.ForegroundCheck;
import com.lordalia.chatproject.call.FloatVIewTestActivity;
import com.lordalia.chatproject.fragment.personal.VideoFragment;
import com.lordalia.chatproject.push.ChatIntentService;
import com.lordalia.chatproject.test.TestActivity;
import com.lordalia.chatproject.test.TestFragment;
import com.lordalia.chatproject.test.shouyi.MyShouYiTestFragment;
import com.lordalia.chatproject.test.team.TeamChooseTestFragment;
import com.lordalia.chatproject.test.team.TeamTest;
import com.lordalia.chatproject.update.UpdateDialogFragment;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.web.WebFragment;
import com.navigation.androidx.AwesomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;

/** Update, maintenance, SVGA, web pages, push, permissions, network change, error reports and the debug pages. */
@RunWith(RobolectricTestRunner.class)
public class AppWideTest extends AppTestBase {

    static {
        // Dialogs size themselves from Activity.getDisplay(), which needs a real activity context.
        System.setProperty("robolectric.createActivityContexts", "true");
    }

    private FragmentActivity main;

    @Before
    public void freshForegroundCheck() {
        // ChatApp.initSdk registers one with this test's Application only if none is left from an earlier test.
        ReflectionHelpers.setStaticField(ForegroundCheck.class, "instance", null);
    }

    @Test
    public void forcedUpdateDownloadsTheReleaseAndHandsItToTheInstaller() {
        login("13913000001");
        View root = forcedUpdate().requireView();
        assertTrue(((TextView) root.findViewById(R.id.tv_message)).getText().toString().contains("发现新版本"));
        TextView submit = root.findViewById(R.id.tv_submit);
        submit.performClick();
        waitFor(() -> "去安装".contentEquals(submit.getText()));
        submit.performClick();
        Intent install = waitFor(() -> started(i -> Intent.ACTION_VIEW.equals(i.getAction())));
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith("chatproject-release.apk"));
    }

    @Test
    public void aForcedUpdateThatCannotDownloadAndIsRefusedLeavesTheApp() {
        login("13913000002");
        server.setting("update_url", server.baseUrl() + "download/gone.apk");
        try {
            forcedUpdate().requireView().findViewById(R.id.tv_submit).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("下载失败,是否跳转到浏览器下载？"));
            ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
            idle();
            assertTrue(main.isFinishing());
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        } finally {
            server.setting("update_url", server.baseUrl() + "download/chatproject-release.apk");
        }
    }

    @Test
    public void maintenanceShowsTheNoticeAndRetryGoesBackToLoginOnceTheServerAnswers() throws Exception {
        login("13913000003");
        server.setting("maintenance", 1);
        Activity notice;
        try {
            main.findViewById(R.id.activity_main_rb_mine).performClick();
            notice = start(waitFor(() -> started(MaintenanceActivity.class)));
            assertTrue(main.isFinishing());
            TextView tip = notice.findViewById(R.id.tv_tip);
            waitFor(() -> tip.getText().toString().contains("系统维护中，请稍后再试。"));
            notice.findViewById(R.id.ll_refresh).performClick();
            waitFor(() -> "系统维护中，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(notice.isFinishing());
        } finally {
            server.setting("maintenance", 0);
        }
        Thread.sleep(1000); // the retry ignores a second tap within a second (util.ClickProxy)
        notice.findViewById(R.id.ll_refresh).performClick();
        assertEquals(LoginActivity.class.getName(), waitForStart(notice).getComponent().getClassName());
        assertTrue(notice.isFinishing());
    }

    @Test
    public void aGiftAnimationPlaysToItsEndAndCloses() {
        consent();
        long begin = SystemClock.uptimeMillis();
        Activity gift = start(new Intent(app(), SVGAActivity.class).putExtra("url", server.img("rose.svga")));
        waitFor(gift::isFinishing);
        // The served movie is 20 frames at 20 fps: the screen closes once that second has played.
        assertTrue(SystemClock.uptimeMillis() - begin >= 1000);
        // A file that is no animation plays nothing; a tap on the backdrop closes the screen.
        Activity broken = start(new Intent(app(), SVGAActivity.class).putExtra("url", server.img("rose.png")));
        idleFor(2000);
        assertFalse(broken.isFinishing());
        broken.findViewById(R.id.ll_svga).performClick();
        assertTrue(broken.isFinishing());
    }

    @Test
    public void webPagesLoadAndAVideoLinkOpensTheVideoScreen() throws Exception {
        consent();
        String url = server.baseUrl() + "web/fwxy.html";
        Activity page = start(new Intent(app(), OtherWebActivity.class).putExtra("url", url).putExtra("title", ""));
        WebView web = page.findViewById(R.id.tf_webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        String html = fetch(url);
        // The page's title, as the WebView reports it, names the screen.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, html.replaceFirst("(?s).*<title>(.*)</title>.*", "$1"));
        assertEquals("服务协议", ((TextView) page.findViewById(R.id.navigation_bar_title)).getText().toString());

        login("13913000005");
        ((AwesomeActivity) main).presentFragment(WebFragment.newInstance("详情", url));
        WebFragment fragment = waitFor(() -> top() instanceof WebFragment && top().getView() != null ? (WebFragment) top() : null);
        WebView inner = fragment.requireView().findViewById(R.id.tf_webview);
        assertEquals(url, shadowOf(inner).getLastLoadedUrl());
        String video = html.replaceFirst("(?s).*href=\"([^\"]*)\".*", "$1");
        assertTrue(shadowOf(inner).getWebViewClient().shouldOverrideUrlLoading(inner, video));
        waitFor(() -> top() instanceof VideoFragment);
    }

    @Test
    public void pushClientIdReachesTheServerWithTheUserInfo() {
        Constants.PushCid = "";
        consent();
        start(new Intent(app(), LoginSmsActivity.class).putExtra("oAuthOk", false));
        Intent push = waitFor(() -> {
            Intent i = shadowOf(app()).getNextStartedService();
            return i == null || ChatIntentService.class.getName().equals(i.getComponent().getClassName()) ? i : null;
        });
        Robolectric.buildService(ChatIntentService.class, push).create().startCommand(0, 1);
        String cid = Constants.PushCid;
        assertFalse(cid.isEmpty());
        login("13913000006");
        assertEquals(cid, server.row("users", "phone", "13913000006").get("cid"));
    }

    @Test
    public void locationPermissionPopupAndBothAnswersReachTheSwitch() {
        login("13913000007");
        openMine();
        click(R.id.to_settings);
        click(R.id.tf_settings_yinsi);
        TextView location = top().requireView().findViewById(R.id.location);
        for (boolean grant : new boolean[]{false, true}) {
            ((android.widget.Checkable) location).setChecked(true);
            idle();
            PopupWindow tip = shadowOf(app()).getLatestPopupWindow();
            assertTrue(tip.isShowing() && texts(tip.getContentView()).contains("用于根据您的具体位置"));
            answer(grant);
            assertEquals(grant, ((android.widget.Checkable) location).isChecked());
            assertFalse(tip.isShowing());
            for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; ) { // a refusal opens no settings page
                assertFalse(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(next.getAction()));
            }
        }
    }

    @Test
    public void aNetworkChangeRefreshesThePublicIp() {
        login("13913000008");
        Constants.IP = "";
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> Constants.IP.startsWith("当前 IP：127.0.0.1"));
    }

    @Test
    public void failuresInTheBackgroundAreReportedButNotInTheForeground() {
        login("13913000009");
        String me = String.valueOf(ChatApp.getApp().getUser_2().getId());
        server.setting("api_down", 1);
        try {
            TfUtils.initUserInfo(main);
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("502"));
            assertNull(server.row("error_reports", "uidInt", me));

            toBackground();
            TfUtils.initUserInfo(main);
            Map<String, Object> report = waitFor(() -> server.row("error_reports", "uidInt", me));
            assertEquals("api/user_info/getUserInfo", report.get("name"));
            assertTrue(String.valueOf(report.get("content")).contains("502"));
            assertFalse(String.valueOf(report.get("wangluo")).isEmpty());
        } finally {
            server.setting("api_down", 0);
        }
    }

    @Test
    public void debugPagesOpenFromAboutAndTheirButtonsRun() {
        LogUtil.isNeedLog = true;
        try {
            login("13913000010");
            openMine();
            click(R.id.to_settings);
            click(R.id.about);
            click(R.id.tv_test);
            assertTrue(top() instanceof TestFragment);
            // In-place buttons: the user copy written to and read back from MMKV, a caught crash to Bugly.
            for (int id : new int[]{R.id.tvUserInfoW, R.id.tvUserInfoR, R.id.tvBugly, R.id.tvSuiJi}) {
                top().requireView().findViewById(id).performClick();
            }
            idle();
            assertTrue(top() instanceof TestFragment);

            click(R.id.tvTextVoice);
            Activity voice = start(started(TestActivity.class));
            voice.findViewById(R.id.tvTextVoice).performClick();
            assertTrue(voice.isFinishing());

            click(R.id.tvText);
            Activity floating = start(started(FloatVIewTestActivity.class));
            String me = String.valueOf(ChatApp.getApp().getUser_2().getId());
            waitFor(() -> inRoom(me));
            floating.findViewById(R.id.rl_float_view_2).performClick();
            waitFor(() -> !inRoom(me));

            // The page scrolls to its lower buttons.
            View team = top().requireView().findViewById(R.id.tvTeamTest);
            team.requestRectangleOnScreen(new android.graphics.Rect(0, 0, team.getWidth(), team.getHeight()), true);
            idle();
            assertTrue(team.getGlobalVisibleRect(new android.graphics.Rect()));
            click(R.id.tvTeamTest);
            assertTrue(top() instanceof TeamChooseTestFragment);
            click(R.id.tv_shouyi_go_test);
            waitFor(() -> top() instanceof MyShouYiTestFragment);
            assertEquals("0.00", text(R.id.balance));
            click(R.id.navigation_bar_right_text);
            ((EditText) top().requireView().findViewById(R.id.edit_yue_t)).setText("88.50");
            click(R.id.tv_shouyi_save_t);
            waitFor(() -> top() instanceof MyShouYiTestFragment && "88.50".equals(text(R.id.balance)));

            main.onBackPressed();
            pause();
            click(R.id.tv_team_go_test);
            waitFor(() -> top() instanceof TeamTest);
        } finally {
            LogUtil.isNeedLog = false;
        }
    }

    // --- helpers

    /** The user leaves the app (home button): every started screen stops. */
    private void toBackground() {
        for (Activity a : new java.util.ArrayList<Activity>(ReflectionHelpers.getField(AppManager.getInstance(), "activityStack"))) {
            InstrumentationRegistry.getInstrumentation().callActivityOnStop(a);
        }
    }

    /** Logs in as a user with a finished profile (a copy of seed user 1 under this phone). */
    private void login(String phone) {
        Map<String, Object> u = server.row("users", "phone", "13800000001");
        for (String k : new String[]{"phone", "account", "userId", "nickname"}) {
            u.put(k, phone);
        }
        server.insert("users", u);
        main = (FragmentActivity) loginBySms(phone);
        pause();
    }

    /** Forces an update (code 5 on the next request) and returns the dialog MainActivity shows for it. */
    private UpdateDialogFragment forcedUpdate() {
        // The platform binds AppUpdater to its download service.
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), DownloadService.class),
                Robolectric.buildService(DownloadService.class).create().get().onBind(null));
        server.setting("force_update_version", 1000);
        try {
            main.findViewById(R.id.activity_main_rb_mine).performClick();
            return waitFor(() -> (UpdateDialogFragment) main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof UpdateDialogFragment && f.getView() != null).findFirst().orElse(null));
        } finally {
            server.setting("force_update_version", 0);
        }
    }

    private void openMine() {
        main.findViewById(R.id.activity_main_rb_mine).performClick();
        waitFor(() -> main.findViewById(R.id.to_settings) != null);
    }

    /** The system permission dialog answers the last request, as the platform delivers it. */
    private void answer(boolean grant) {
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        if (grant) {
            shadowOf(app()).grantPermissions(asked.requestedPermissions);
        }
        int[] results = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, asked.requestCode),
                ReflectionHelpers.ClassParameter.from(Intent.class, data));
        idle();
    }

    private boolean inRoom(String user) {
        return server.rtc.members("451999").stream().anyMatch(m -> m.user.equals(user));
    }

    private Intent started(Class<?> cls) {
        return started(i -> i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName()));
    }

    private Intent started(java.util.function.Predicate<Intent> which) {
        for (Intent i; (i = nextStarted()) != null; ) {
            if (which.test(i)) {
                return i;
            }
        }
        return null;
    }

    /** The shown screen: the top of the activity's stack. */
    private Fragment top() {
        Fragment top = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == android.R.id.content && !f.isHidden() && !f.isRemoving()) {
                top = f;
            }
        }
        return top;
    }

    private void click(int id) {
        View v = waitFor(() -> top() != null && top().getView() != null ? top().getView().findViewById(id) : null);
        v.performClick();
        idle();
        pause();
    }

    private String text(int id) {
        return ((TextView) top().requireView().findViewById(id)).getText().toString();
    }

    /** A user's pause: screens ignore a second open within 600 ms of wall-clock time. */
    private void pause() {
        idleFor(700);
    }

    private void idleFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }
}
