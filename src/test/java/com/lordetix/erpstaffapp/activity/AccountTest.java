/*
 * Robolectric tests that drive the account screens the way a user would and check the requests
 * recorded by the ErpServer fake, the toasts shown and which activities finish. Each test opens or
 * follows an activity, types into views and clicks them by their id names, then reads back the
 * last request for a path. The server field and the SpUtils preferences are the shared state.
 * Error cases call putError before the click that should fail, so only that request is refused.
 */
package com.lordetix.erpstaffapp.activity;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.activity.login.ForgetPasswordActivity;
import com.lordetix.erpstaffapp.activity.login.ForgetPasswordSetActivity;
import com.lordetix.erpstaffapp.activity.login.LoginActivity;
import com.lordetix.erpstaffapp.activity.login.RegisterActivity;
import com.lordetix.erpstaffapp.activity.login.RegisterCodeActivity;
import com.lordetix.erpstaffapp.activity.mine.SettingUpActivity;
import com.lordetix.erpstaffapp.base.BaseWebActivity;
import com.lordetix.erpstaffapp.constants.Constants;
import com.lordetix.erpstaffapp.utils.SpUtils;

import com.google.gson.JsonObject;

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

/** Jobs 01.03 (register), 01.04 (reset password), 01.05 (agreement, privacy, manual pages) and 01.10 (log out). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Recreated before every test. last(path) returns null when no request to that path was
     * recorded, which is how the tests prove a request was never sent.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        // Stores the agreement flag as accepted before every test, so each test starts from the
        // same stored value whatever order the tests run in.
        SpUtils.saveValue(true, "isAgreeErp");
    }

    @Test
    public void registerSendsTheCodeChecksItAndCreatesTheAccount() {
        // Registration spans three screens: login, then the code screen, then the password screen.
        // follow returns the activity the given one started.
        LoginActivity login = open(LoginActivity.class);
        click(login, "register");
        Activity code = follow(login);
        assertEquals(RegisterCodeActivity.class, code.getClass());

        type(code, "ed_phone", "13800000001");
        click(code, "send_code");
        // The send request carries the phone as the query parameter phoneNumber. The correctness
        // check below sends it in a JSON body instead.
        assertEquals("13800000001", server.last("/api/mi/alicloud/sms/verification").query.get("phoneNumber"));
        // The button text changes only after the send completes, so the test polls. The button
        // must stay disabled while the text starts with 已发送.
        waitFor(() -> text(code, "send_code").startsWith("已发送"));
        assertFalse(view(code, "send_code").isEnabled());

        type(code, "ed_code", "123456");
        click(code, "register");
        JsonObject check = server.last("/api/mi/alicloud/sms/correct").json();
        assertEquals("123456", check.get("verification").getAsString());
        assertEquals("13800000001", check.get("phoneNumber").getAsString());

        Activity register = follow(code);
        assertEquals(RegisterActivity.class, register.getClass());
        type(register, "ed_password", "abc123");
        type(register, "ed_sure_password", "abc123");
        click(register, "register");
        // The final request repeats the code and phone from the first screen alongside the
        // password, so both values must reach RegisterActivity.
        JsonObject account = server.last("/api/sys/register").json();
        assertEquals("123456", account.get("verificationCode").getAsString());
        assertEquals("13800000001", account.get("userName").getAsString());
        assertEquals("abc123", account.get("passWord").getAsString());
        assertEquals("注册操作成功", toast());
        // After success both screens finish, which leaves login on top.
        assertTrue(register.isFinishing());
        assertTrue(code.isFinishing());
    }

    @Test
    public void registerChecksPhoneCodeAndPasswords() {
        // Phone checks run in order: empty, then format. Neither failure sends an SMS request.
        RegisterCodeActivity code = open(RegisterCodeActivity.class);
        click(code, "send_code");
        assertEquals("手机号不能为空", toast());
        type(code, "ed_phone", "12345");
        click(code, "send_code");
        assertEquals("请输入正确的手机号", toast());
        assertNull(server.last("/api/mi/alicloud/sms/verification"));

        // The code is checked for empty, then for length, and only then against the phone that
        // received it. No code has been sent yet here, so a valid six-digit code still fails with
        // the mismatch message.
        type(code, "ed_phone", "13800000001");
        click(code, "register");
        assertEquals("验证码不能为空", toast());
        type(code, "ed_code", "123");
        click(code, "register");
        assertEquals("验证码格式不正确", toast());
        type(code, "ed_code", "123456");
        click(code, "register");
        assertEquals("发送验证码手机号与输入手机号不一致", toast());

        // The server's error message is shown as the toast. The button is enabled again so the
        // user can retry.
        server.putError("GET", "/api/mi/alicloud/sms/verification", 500, "发送太频繁");
        click(code, "send_code");
        assertEquals("发送太频繁", toast());
        assertTrue(view(code, "send_code").isEnabled());
        assertNull(server.last("/api/mi/alicloud/sms/correct"));

        // Opens RegisterActivity directly with the code and phone extras, so the password check
        // can be tested without going through the code screen.
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("code", "123456");
        extras.putString("phone", "13800000001");
        RegisterActivity register = open(RegisterActivity.class, extras);
        type(register, "ed_password", "abc123");
        type(register, "ed_sure_password", "abc124");
        click(register, "register");
        assertEquals("两次密码必须一致", toast());
        assertNull(server.last("/api/sys/register"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheCheckedCode() {
        // The reset flow uses its own endpoints, with query parameters named phone and code rather
        // than phoneNumber.
        LoginActivity login = open(LoginActivity.class);
        click(login, "tv_forget_password");
        Activity forget = follow(login);
        assertEquals(ForgetPasswordActivity.class, forget.getClass());

        type(forget, "ed_phone", "13800000002");
        click(forget, "send_code");
        assertEquals("13800000002", server.last("/api/mi/get/verification/code").query.get("phone"));
        type(forget, "ed_code", "654321");
        click(forget, "register");
        ErpServer.Request check = server.last("/api/mi/check/verification/code");
        assertEquals("13800000002", check.query.get("phone"));
        assertEquals("654321", check.query.get("code"));

        Activity set = follow(forget);
        assertEquals(ForgetPasswordSetActivity.class, set.getClass());
        type(set, "ed_password", "new123");
        type(set, "ed_sure_password", "new124");
        click(set, "register");
        assertEquals("两次密码必须一致", toast());
        type(set, "ed_sure_password", "new123");
        click(set, "register");
        // The reset body sends the password twice, as password and repeatPassword. The phone comes
        // from the first screen.
        JsonObject reset = server.last("/api/mi/user/restPwd").json();
        assertEquals("13800000002", reset.get("phone").getAsString());
        assertEquals("new123", reset.get("password").getAsString());
        assertEquals("new123", reset.get("repeatPassword").getAsString());
        assertEquals("修改密码操作成功", toast());
        assertTrue(set.isFinishing());
        assertTrue(forget.isFinishing());
    }

    @Test
    public void resetShowsTheServerRefusalOfTheCode() {
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        type(forget, "ed_phone", "13800000002");
        click(forget, "send_code");
        // The error is installed after the code was sent, so only the check fails. started
        // returning null means no password screen was opened.
        server.putError("GET", "/api/mi/check/verification/code", 500, "验证码错误");
        type(forget, "ed_code", "000000");
        click(forget, "register");
        assertEquals("验证码错误", toast());
        assertNull(started(forget));
    }

    @Test
    public void agreementPrivacyAndManualOpenInTheWebPage() {
        LoginActivity login = open(LoginActivity.class);
        TextView agreement = view(login, "agreement");
        // The agreement text holds two clickable spans. The first opens the user agreement and the
        // second the privacy policy.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        links[0].onClick(agreement);
        assertEquals(Constants.USER_AGREEMENT_URL, loadedUrl(follow(login)));
        links[1].onClick(agreement);
        assertEquals(Constants.PRIVACY_POLICY_URL, loadedUrl(follow(login)));

        // main(server) yields a logged-in main screen. rb_5 selects the tab that holds the manual
        // and settings entries.
        MainActivity main = main(server);
        click(main, "rb_5");
        click(main, "user_user_manual");
        Activity manual = follow(main);
        assertEquals(Constants.MANUAL_URL, loadedUrl(manual));
        assertEquals("使用手册", manual.getIntent().getStringExtra("title"));

        click(main, "user_set");
        Activity settings = follow(main);
        click(settings, "privacy_policy");
        assertEquals(Constants.PRIVACY_POLICY_URL, loadedUrl(follow(settings)));
        click(settings, "user_agreement");
        assertEquals(Constants.USER_AGREEMENT_URL, loadedUrl(follow(settings)));
    }

    /**
     * Fails unless the page is the shared web activity, then returns the last URL its WebView was
     * asked to load.
     */
    private static String loadedUrl(Activity page) {
        assertEquals(BaseWebActivity.class, page.getClass());
        WebView web = view(page, "web_view");
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void logoutAsksThenClearsTheLoginAndReturnsToLogin() {
        MainActivity main = main(server);
        // Sets an alias first, so the test can show that logout clears it.
        JPushInterface.setAlias(main, 3, "staff7");
        click(main, "rb_5");
        click(main, "user_set");
        Activity settings = follow(main);
        assertEquals(SettingUpActivity.class, settings.getClass());

        click(settings, "log_out");
        // The left dialog button cancels, so no logout request is sent.
        clickInDialog("dialog_left");
        assertNull(server.last("/api/sys/logout"));

        click(settings, "log_out");
        clickInDialog("dialog_right");
        // The default of true makes the wait end only once false has really been stored.
        waitFor(() -> !SpUtils.getValue("loginStateErp", true));
        assertEquals("POST", server.last("/api/sys/logout").method);
        // The default "x" tells a missing key apart from a token stored as an empty string.
        assertEquals("", SpUtils.getValue("tokenErp", "x"));
        assertNull(JPushInterface.getCurrentAlias());
        assertTrue(settings.isFinishing());
        // Logout finishes both settings and main and starts login.
        assertEquals(LoginActivity.class, started(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void logoutRefusedKeepsTheUserLoggedIn() {
        // The server refuses the logout. The stored login state stays true and the screen stays
        // open; a default of false proves true is actually stored.
        loggedIn();
        server.putError("POST", "/api/sys/logout", 500, "退出失败");
        SettingUpActivity settings = open(SettingUpActivity.class);
        click(settings, "log_out");
        clickInDialog("dialog_right");
        waitFor(() -> "退出失败".equals(toast()));
        assertTrue(SpUtils.getValue("loginStateErp", false));
        assertFalse(settings.isFinishing());
    }
}
