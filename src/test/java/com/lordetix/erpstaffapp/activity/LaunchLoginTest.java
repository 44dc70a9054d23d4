/*
 * Drives the splash, login and main screens under Robolectric against an in-process ErpServer,
 * checking stored preferences, server requests and the next started activity after each user step.
 * Each test sets its starting state through SpUtils or the shared loggedIn() helper, stubs replies
 * or errors with put and putError, then acts through view ids. Work that finishes asynchronously
 * is awaited with waitFor before asserting. Requests are read back with server.last(path), and the
 * tests treat a null result as meaning no request reached that path.
 */
package com.lordetix.erpstaffapp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.activity.basis.NoDataActivity;
import com.lordetix.erpstaffapp.activity.log.LogActivity;
import com.lordetix.erpstaffapp.activity.basis.SplashActivity;
import com.lordetix.erpstaffapp.activity.login.LoginActivity;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.tencent.bugly.Bugly;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.api.JPushInterface;
import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 01.01 (agreement on first launch), 01.02 (log in) and 01.09 (forced logout). */
@RunWith(RobolectricTestRunner.class)
public class LaunchLoginTest {
    /**
     * Holds the stub server; it is reassigned before every test, and each test stubs its own
     * replies on it.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test gets whatever instance server() hands back at that
        // point.
        server = server();
    }

    @Test
    public void firstLaunchAsksAgreementThenOpensLogin() {
        SplashActivity splash = open(SplashActivity.class);
        Dialog agree = dialog();
        assertTrue(agree.isShowing());

        // Accepting the agreement is what triggers the SDK setup and the move to login checked
        // below; the next activity is started later, so the test polls for it rather than
        // asserting straight away.
        view(agree.getWindow().getDecorView(), "agree").performClick();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);

        // The default is false, so this only passes if the flag was really written as true.
        assertTrue(SpUtils.getValue("isAgreeErp", false));
        assertTrue(JPushInterface.isInitialized());
        assertTrue(Bugly.isInitialized());
        assertEquals(LoginActivity.class, started(splash));
    }

    @Test
    public void refusingTheAgreementStoresItAndOpensNothing() {
        SplashActivity splash = open(SplashActivity.class);
        view(dialog().getWindow().getDecorView(), "exit").performClick();
        // Drains the main looper so that any start posted after the click would already have
        // happened before the null check below.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();

        // The default here is true, so passing needs an explicit false to have been stored:
        // refusing is remembered, not merely left unset.
        assertFalse(SpUtils.getValue("isAgreeErp", true));
        assertNull(started(splash));
    }

    @Test
    public void agreedAndLoggedInGoesStraightToMain() {
        // With the agreement and login already stored, the splash shows no dialog and goes to main
        // on its own.
        loggedIn();
        SplashActivity splash = open(SplashActivity.class);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class, started(splash));
    }

    @Test
    public void loginSendsTheAccountAndStoresTheToken() {
        // Stores the agreement flag as the splash would, since login is opened directly here.
        SpUtils.saveValue(true, "isAgreeErp");
        LoginActivity login = open(LoginActivity.class);
        type(login, "ed_phone", "13800000000");
        type(login, "ed_password", "123456");
        // Ticking the agreement box is required; without it login stops at a toast and sends
        // nothing, as the next test shows.
        click(login, "rel_agree");
        click(login, "login");
        // The stored login state turns true only after the server's reply is handled, so waiting
        // on it also waits for the token to be saved.
        waitFor(() -> SpUtils.getValue("loginStateErp", false));

        assertEquals("13800000000", server.last("/api/sys/login").json().get("userName").getAsString());
        assertFalse(SpUtils.getValue("tokenErp", "").isEmpty());
        assertEquals(MainActivity.class, started(login));
    }

    /**
     * Checks run in a fixed order: empty account, then empty password, then the unticked
     * agreement. Each is fixed in turn to reach the next, and none of them sends a request.
     */
    @Test
    public void loginChecksItsFieldsAndShowsTheServerMessage() {
        LoginActivity login = open(LoginActivity.class);
        click(login, "login");
        assertEquals("账号不能为空！", toast());

        type(login, "ed_phone", "13800000000");
        click(login, "login");
        assertEquals("密码不能为空！", toast());

        type(login, "ed_password", "123456");
        click(login, "login");
        assertEquals("请先阅读并勾选用户协议再登录！", toast());
        assertNull(server.last("/api/sys/login"));

        // With the login path failing with code 500, the toast shows the server's message text as
        // given, and the login state stays false.
        server.putError("POST", "/api/sys/login", 500, "密码错误");
        click(login, "rel_agree");
        click(login, "login");
        waitFor(() -> "密码错误".equals(toast()));
        assertFalse(SpUtils.getValue("loginStateErp", false));
    }

    @Test
    public void mainShowsTheMenuTheServerGivesAndOpensItsScreens() {
        // The menu comes from the server: url "rz" maps to the log screen, and an unknown url such
        // as "xyz" falls back to the no-data screen.
        MainActivity main = main(server, "{\"id\":1,\"name\":\"日志\",\"url\":\"rz\"}", "{\"id\":2,\"name\":\"新功能\",\"url\":\"xyz\"}");
        assertEquals("1", SpUtils.getValue("companyIdErp", ""));
        assertEquals("7", SpUtils.getValue("userIdErp", ""));
        assertEquals(LogActivity.class, tapMenu(main, 0).getClass());
        assertEquals(NoDataActivity.class, tapMenu(main, 1).getClass());
    }

    @Test
    public void code1018LogsOutAndOpensLogin() {
        loggedIn();
        // Code 1018 on the company list forces a logout. The app clears the login state and shows
        // its own message instead of the server's, then opens login.
        server.putError("GET", "/api/getCompanyList", 1018, "已在其他设备上登录");
        Activity main = open(MainActivity.class);
        waitFor(() -> !SpUtils.getValue("loginStateErp", true));
        assertEquals("您的账号已在其他设备上登录，请重新登录！", toast());
        assertEquals(LoginActivity.class, started(main));
    }
}
