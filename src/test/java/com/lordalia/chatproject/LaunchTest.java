/*
 * Drives the splash screen through launch(), taps a button on the privacy dialog and then checks
 * the stored "privacy_status" value and which activity was started next. Declining leaves the
 * value at "0" and starts nothing. Accepting stores "1", makes MMKV usable and goes on through
 * LoginActivity to LoginSmsActivity. A value of "1" that is already stored skips the dialog
 * entirely.
 */
package com.lordalia.chatproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.lordalia.chatproject.activity.LoginActivity;
import com.lordalia.chatproject.activity.LoginSmsActivity;
import com.lordalia.chatproject.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** First start: privacy consent, SDK start-up and the way to the SMS login screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTestBase {

    @Test
    public void firstLaunchShowsPrivacyTextAndLinksAndDecliningClosesTheApp() throws Exception {
        Activity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.alert_tv_content);
        assertTrue(content.getText().toString().contains("《隐私政策》"));
        // The text names each document twice; every link opens its page from the host the setting names.
        assertAgreementLinks(content, 8);

        dialog.findViewById(R.id.alert_tv_cancel).performClick();
        // idle() runs the queued click handling before the test checks whether the splash screen
        // is finishing.
        idle();
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
        // The value read back must equal the default "0", so declining stores nothing that marks
        // consent.
        assertEquals("0", SPUtils.get("privacy_status", "0"));
    }

    @Test
    public void acceptingStoresConsentStartsSdksAndFallsBackToSmsLogin() {
        Activity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_tv_postive).performClick();
        idle();
        assertEquals("1", SPUtils.get("privacy_status", "0"));
        // defaultMMKV() returns an instance here, which shows that accepting initialised MMKV.
        assertNotNull(com.tencent.mmkv.MMKV.defaultMMKV());
        assertTrue(splash.isFinishing());
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        Activity loginActivity = start(login);
        // LoginActivity moves on to the SMS screen by itself. Because getBooleanExtra falls back
        // to true, the check below fails unless oAuthOk is present and explicitly false.
        Intent sms = waitForStart(loginActivity);
        assertEquals(LoginSmsActivity.class.getName(), sms.getComponent().getClassName());
        assertFalse(sms.getBooleanExtra("oAuthOk", true));
        Activity smsActivity = start(sms);
        assertNotNull(smsActivity.findViewById(R.id.activity_login_sms_edit_phone));
        assertNotNull(smsActivity.findViewById(R.id.activity_login_sms_tv_get_code));
        assertNotNull(smsActivity.findViewById(R.id.cb_agreement));
    }

    @Test
    public void secondLaunchAfterConsentGoesStraightToLogin() {
        // Storing "1" before launch plays the part of consent given on an earlier start.
        SPUtils.put("privacy_status", "1");
        Activity splash = launch();
        // getLatestDialog() returns null only if no dialog was shown at all, so a dialog that was
        // shown and then hidden would still fail this check.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(splash.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
