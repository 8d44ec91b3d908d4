package com.lordalia.chatproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.lordalia.chatproject.activity.MainActivity;
import com.lordalia.chatproject.base.ChatApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SMS login against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {

    @Test
    public void smsLoginReachesTheMainScreen() {
        Activity main = loginBySms("13800000001");
        assertEquals(MainActivity.class, main.getClass());
        assertNotNull(ChatApp.getApp().getUser_2());
    }
}
