package com.lordalia.chatproject;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lordalia.chatproject.activity.LoginSmsActivity;
import com.lordalia.chatproject.base.AppManager;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.network.HttpUtils;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/** Starts the app the way the launcher does and runs its main looper while background work answers. */
public abstract class AppTestBase {

    /** The backend stand-in, one per test run; the app reaches it through its one host setting. */
    protected static StubServer server;

    @Before
    public void pointAtBackend() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty("chatproject.host", server.baseUrl());
        // Static state outlives the Application that Robolectric makes anew for each test.
        Constants.isLogin = false;
        Constants.UID = "";
        for (Class<?> c : new Class<?>[]{HttpUtils.class, ServerApi.class, DialogUtil.class, EventBus.class}) {
            for (String name : new String[]{"instance", "defaultInstance"}) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    f.set(null, null);
                } catch (NoSuchFieldException ignored) {
                    // the class keeps its singleton under the other name
                }
            }
        }
        Field stack = AppManager.class.getDeclaredField("activityStack");
        stack.setAccessible(true);
        ((List<?>) stack.get(AppManager.getInstance())).clear();
    }

    /** Gives consent and starts the SDKs as the privacy dialog's accept button does. */
    protected void consent() {
        SPUtils.put("privacy_status", "1");
        ChatApp.getApp().initSdk();
    }

    /** Logs in on the SMS screen with the code the stand-in sends, and returns the started MainActivity. */
    protected Activity loginBySms(String phone) {
        consent();
        Activity sms = start(new Intent(app(), LoginSmsActivity.class).putExtra("oAuthOk", false));
        ((EditText) sms.findViewById(R.id.activity_login_sms_edit_phone)).setText(phone);
        sms.findViewById(R.id.activity_login_sms_tv_get_code).performClick();
        String code = waitFor(() -> server.smsCode(phone));
        ((EditText) sms.findViewById(R.id.activity_login_sms_edit_sms_code)).setText(code);
        ((CheckBox) sms.findViewById(R.id.cb_agreement)).setChecked(true);
        sms.findViewById(R.id.activity_login_sms_tv_login).performClick();
        Intent main = waitForStart(sms);
        return start(main);
    }

    /** Runs the main looper until the value is there (network replies arrive on other threads). */
    protected <T> T waitFor(Supplier<T> value) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (System.nanoTime() < end) {
            idle();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting");
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected Activity launch() {
        return start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    @SuppressWarnings("unchecked")
    protected Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Runs the main looper until the activity starts another one. */
    protected Intent waitForStart(Activity activity) {
        return waitFor(() -> shadowOf(activity).getNextStartedActivity());
    }
}
