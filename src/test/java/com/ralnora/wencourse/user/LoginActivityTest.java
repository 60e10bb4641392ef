/*
 * Drives the login screen end to end against a server started for each test, then checks the
 * result in the app's user state and in the server's store. Phone logins go through logIn, which
 * fills the two fields and presses login without waiting, so each test then waits on a toast or on
 * the screen finishing. QQ and WeChat logins read an account from shared preferences written
 * before the screen is built. Registration and phone binding fetch their SMS code with sentCode.
 * After a third-party login, meOpensWithoutLogin checks that the main screen treats the user as
 * signed in.
 */
package com.ralnora.wencourse.user;

import static com.ralnora.wencourse.user.ForgetPasswordTest.next;
import static com.ralnora.wencourse.user.ForgetPasswordTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.LoginActivity;
import com.ralnora.wencourse.course.CourseAskAndShareTest;
import com.ralnora.wencourse.activity.MainActivity;
import com.ralnora.wencourse.activity.PhoneBindActivity;
import com.ralnora.wencourse.activity.RegisterActivity;
import com.ralnora.wencourse.activity.SuccessActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.expert.view.ExpertMainActivity;
import com.ralnora.wencourse.util.SharedPreferencesUtil;
import com.ralnora.wencourse.util.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * Log in with phone and password; the server checks them, binds the course account and keeps the push device; the
 * expert login admits experts only. Registering from the login screen, a QQ account bound to a phone there, and a
 * bound WeChat account; after a QQ or WeChat login, 我的 opens the me page.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Started in setUp and stopped in tearDown; tests read its store to see which rows a request
     * wrote.
     */
    private StandInServer server;
    /**
     * Application singleton whose user id, library user info and expert flags the assertions read
     * after each login.
     */
    private MyApplication app;

    @Before
    public void setUp() {
        server = StandInServer.start();
        app = MyApplication.getInstance();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Adds JumpMain to the intent, so a successful login starts MainActivity, which the first test
     * asserts.
     */
    private static LoginActivity logIn(String phone, String password) {
        return logIn(new Intent(MyApplication.getInstance(), LoginActivity.class).putExtra("JumpMain", true), phone, password);
    }

    private static LoginActivity logIn(Intent intent, String phone, String password) {
        // setup() takes the screen through create, start and resume before the fields are filled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone_number)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        // The request completes later, so callers wait with Jobs.until before asserting anything
        // that depends on the server's answer.
        login.findViewById(R.id.tv_login).performClick();
        return login;
    }

    @Test
    public void logsInBindsTheCourseAccountAndOpensMain() {
        Jobs.until(() -> !SharedPreferencesUtil.getString(app, "channelId", "").isEmpty());
        LoginActivity login = logIn("13800001001", "wang1972");
        Jobs.until(login::isFinishing);
        // User 4 is the seeded account for this phone; the same id must appear in the app, in the
        // library's user info and in the saved login info.
        assertEquals(4, app.getXNYUserId());
        assertEquals("13800001001", app.getNormetixBiz().userInfo.getLoginPhone());
        assertEquals("4", UserManager.getUserLoginInfo(app).getId());
        // The course binding row exists only after a successful login; aWrongPasswordIsRefused
        // checks that it is absent.
        assertNotNull(server.store().find("userCourseBindings", "userId", 4));
        JsonObject device = server.store().find("userDevices", "userId", 4);
        assertEquals(SharedPreferencesUtil.getString(app, "channelId", ""), device.get("outerDeviceId").getAsString());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theExpertLoginAdmitsExpertsOnly() {
        // One intent serves both attempts. The expert extra turns on the role check, and
        // JumpExpertMain picks the expert home screen.
        Intent intent = new Intent(app, LoginActivity.class).putExtra(LoginActivity.KEY_EXTRA_EXPERT, true).putExtra("JumpExpertMain", true);
        LoginActivity refused = logIn(intent, "13800001001", "wang1972");
        // A valid non-expert account is refused with a toast naming the phone, and the user id
        // stays 0.
        Jobs.until(() -> "13800001001不是专家用户".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, app.getXNYUserId());

        // This account has the expert role and signs in as user 2 in system mode 1.
        LoginActivity login = logIn(intent, "13900139000", "abc12345");
        Jobs.until(login::isFinishing);
        assertEquals(2, app.getXNYUserId());
        assertTrue(app.isExpert());
        assertEquals(1, app.getCurrentSystemMode());
        assertEquals(ExpertMainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The refused screen started nothing, even though its credentials were correct.
        assertNull(shadowOf(refused).getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        // The password differs from the seeded one by its last digit.
        LoginActivity login = logIn("13800001001", "wang1973");
        Jobs.until(() -> "用户名或密码不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, app.getXNYUserId());
        assertTrue(server.store().where("userCourseBindings", b -> b.get("userId").getAsInt() == 4).isEmpty());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void malformedInputIsCaughtBeforeAnyRequest() {
        // A seven-digit phone fails validation on the device. The hint is therefore visible right
        // after the click, with no wait.
        LoginActivity login = logIn("1380000", "wang1972");
        TextView phoneHint = login.findViewById(R.id.phone_number_hint);
        assertEquals(View.VISIBLE, phoneHint.getVisibility());
        assertEquals("请输入有效手机号码", phoneHint.getText().toString());

        ((EditText) login.findViewById(R.id.et_login_phone_number)).setText("13800001001");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("wang1");
        // A valid phone with a five-character password, one short of the 6 to 16 range the hint
        // gives.
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入6-16位数字或字母", ((TextView) login.findViewById(R.id.password_hint)).getText().toString());
        assertEquals(0, app.getXNYUserId());
    }

    /**
     * Presses send-code on the given screen, waits for the success toast, then reads the code the
     * server stored for the phone, so the test can type the real code.
     */
    private String sentCode(android.app.Activity screen, String phone) {
        screen.findViewById(R.id.send_code).performClick();
        Jobs.until(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        return server.store().find("userAuthCodes", "phone", phone).get("code").getAsString();
    }

    @Test
    public void registersFromTheLoginScreen() {
        // Built without JumpMain; only the register click is under test here.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView register = login.findViewById(R.id.tv_register);
        assertEquals("注册账号", register.getText().toString());
        register.performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());

        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        type(screen, R.id.et_phone_number, "13700007007");
        // The phone was typed first because send-code needs it. sentCode runs before type, so the
        // code exists by the time it is typed.
        type(screen, R.id.et_verify_code, sentCode(screen, "13700007007"));
        type(screen, R.id.et_password, "liu2026");
        screen.findViewById(R.id.tv_register).performClick();
        intent = next(screen);
        assertEquals(SuccessActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("register", intent.getStringExtra("from"));
        JsonObject user = server.store().find("users", "phone", "13700007007");
        // The server stores the password exactly as typed.
        assertEquals("liu2026", user.get("password").getAsString());
    }

    @Test
    public void anUnboundQqAccountIsBoundToAPhoneAndThenLogsInDirectly() {
        // commit writes synchronously, so the QQ account is in preferences before the login screen
        // reads it.
        app.getSharedPreferences("sharesdk_qq", Context.MODE_PRIVATE).edit().putString("openId", "QQ7F3A90")
                .putString("token", "qq-token-1").putString("nickname", "老王的QQ").commit();
        CourseAskAndShareTest.installed("com.tencent.mobileqq");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView qqButton = login.findViewById(R.id.tv_qq_login);
        assertEquals("QQ登录", qqButton.getText().toString());
        qqButton.performClick();
        // This openId is not yet bound, so the login routes to the phone-bind screen with the
        // openId and the user stays a guest.
        Intent intent = next(login);
        assertEquals(PhoneBindActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("QQ7F3A90", intent.getStringExtra("openId"));
        assertEquals(0, app.getXNYUserId());

        PhoneBindActivity bind = Robolectric.buildActivity(PhoneBindActivity.class, intent).setup().get();
        assertTrue(((TextView) bind.findViewById(R.id.tv_bind_tip)).getText().toString().contains("老王的QQ"));
        type(bind, R.id.et_phone_number, "13800001001");
        type(bind, R.id.et_verify_code, sentCode(bind, "13800001001"));
        bind.findViewById(R.id.tv_bind).performClick();
        Jobs.until(bind::isFinishing);
        assertEquals(4, app.getXNYUserId());
        // 23 is the auth type recorded for QQ, both locally and on the server's outer-account row;
        // the WeChat test expects 24.
        assertEquals(23, UserManager.getUserLoginInfo(app).getAuthType());
        JsonObject account = server.store().find("userOuterAccounts", "outerUserId", "QQ7F3A90");
        assertEquals(4, account.get("userId").getAsInt());
        assertEquals(23, account.get("authType").getAsInt());
        // the bind ends the login as a phone login does: the login screen closes
        shadowOf(login).receiveResult(intent, shadowOf(bind).getResultCode(), null);
        assertTrue(login.isFinishing());
        meOpensWithoutLogin();

        // Resets to a guest. The second QQ press finds the bound account, signs in as user 4 and
        // finishes without opening the bind screen or any other screen.
        app.setUserId(0);
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.findViewById(R.id.tv_qq_login).performClick();
        Jobs.until(again::isFinishing);
        assertEquals(4, app.getXNYUserId());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void theSeedsBoundWechatAccountLogsInDirectly() {
        // This openId is already bound to user 6 in the server's seed data, so no bind screen is
        // involved.
        app.getSharedPreferences("sharesdk_wechat", Context.MODE_PRIVATE).edit().putString("openId", "oWx3f9a2Lk7")
                .putString("token", "wx-token-6").putString("nickname", "秀英的微信").commit();
        CourseAskAndShareTest.installed("com.tencent.mm");

        // JumpMain makes the finished login start MainActivity, asserted below.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(app, LoginActivity.class).putExtra("JumpMain", true)).setup().get();
        login.findViewById(R.id.tv_weixin_login).performClick();
        Jobs.until(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(6, app.getXNYUserId());
        assertEquals(24, UserManager.getUserLoginInfo(app).getAuthType());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        meOpensWithoutLogin();
    }

    /** 我的 on the main screen opens the me page, not the login screen: the library's user is signed in too. */
    private static void meOpensWithoutLogin() {
        // A fresh main screen; pressing 我的 must select page 4 and start no screen. A guest instead
        // gets page 0 and the login screen, as MainActivityTest shows.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        assertEquals(4, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
