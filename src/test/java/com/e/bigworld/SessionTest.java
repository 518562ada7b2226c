package com.e.bigworld;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.e.bigworld.backend.Backend;
import com.e.bigworld.mvp.ui.activity.LoginActivity;
import com.e.bigworld.mvp.ui.activity.MainActivity;
import com.e.bigworld.mvp.ui.activity.PersonalCenterActivity;
import com.netease.peer.NimPeer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in and out (J01, J02, J04, J05, J06). */
public class SessionTest extends JobTest {

    /** J02 and J04: the SMS code logs in, the main screen opens with its tabs and publishes the user's presence. */
    @Test
    public void smsCodeLogsInToTheMainScreen() throws Exception {
        Activity main = logIn("13800000001");
        assertTrue(main instanceof MainActivity);
        assertEquals(5, ((ViewPager) main.findViewById(R.id.vp)).getAdapter().getCount());
        assertNotNull(NimPeer.presenceOf("user1"));
    }

    /** J02: a wrong code shows the backend's answer and stays on the login screen. */
    @Test
    public void wrongCodeStaysOnLogin() {
        Activity login = open(LoginActivity.class);
        waitUntil(() -> shown(login, R.id.et_phone));
        type(login, R.id.et_phone, "13800000001");
        click(login, R.id.tv_send_code);
        waitUntil(() -> Backend.shared().smsCode("13800000001") != null);
        type(login, R.id.et_phone_code, "000000".equals(Backend.shared().smsCode("13800000001")) ? "111111" : "000000");
        click(login, R.id.tv_login);
        waitUntil(() -> "验证码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertTrue(shown(login, R.id.et_phone));
    }

    /** J01: with a cached token the app goes straight to the main screen; an unknown one asks to log in again. */
    @Test
    public void cachedTokenSkipsLogin() throws Exception {
        logIn("13800000001");
        Activity again = open(LoginActivity.class);
        waitUntil(again::isFinishing);
        assertTrue(follow() instanceof MainActivity);

        Backend.shared().reset();
        Activity third = open(LoginActivity.class);
        waitUntil(() -> app.getString(R.string.login_obtain_userinfo_failed).equals(toast()));
        waitUntil(() -> shown(third, R.id.et_phone));
        assertFalse(third.isFinishing());
    }

    /** J05: a kick-out from NIM clears the session and returns to the login screen. */
    @Test
    public void kickOutReturnsToLogin() throws Exception {
        Activity main = logIn("13800000001");
        NimPeer.kickOut();
        waitUntil(main::isFinishing);
        assertEquals(app.getString(R.string.main_kick_off_tips), toast());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Activity login = open(LoginActivity.class);
        waitUntil(() -> shown(login, R.id.et_phone));
    }

    /** J06: "My" tab, the info row, then log out. */
    @Test
    public void logOutFromPersonalCenter() throws Exception {
        Activity main = logIn("13800000001");
        click(main, R.id.tab_5);
        click(main, R.id.rl_info);
        Activity center = follow();
        assertTrue(center instanceof PersonalCenterActivity);
        click(center, R.id.tv_logout);
        waitUntil(center::isFinishing);
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Activity login = open(LoginActivity.class);
        waitUntil(() -> shown(login, R.id.et_phone));
    }
}
