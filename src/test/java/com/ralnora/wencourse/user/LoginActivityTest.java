package com.ralnora.wencourse.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.LoginActivity;
import com.ralnora.wencourse.activity.MainActivity;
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

/** U1: log in with phone and password; the server checks them, binds the course account and keeps the push device; the expert login admits experts only. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StandInServer server;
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

    private static LoginActivity logIn(String phone, String password) {
        return logIn(new Intent(MyApplication.getInstance(), LoginActivity.class).putExtra("JumpMain", true), phone, password);
    }

    private static LoginActivity logIn(Intent intent, String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone_number)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        return login;
    }

    @Test
    public void logsInBindsTheCourseAccountAndOpensMain() {
        Jobs.until(() -> !SharedPreferencesUtil.getString(app, "channelId", "").isEmpty());
        LoginActivity login = logIn("13800001001", "wang1972");
        Jobs.until(login::isFinishing);
        assertEquals(4, app.getXNYUserId());
        assertEquals("13800001001", app.getNormetixBiz().userInfo.getLoginPhone());
        assertEquals("4", UserManager.getUserLoginInfo(app).getId());
        assertNotNull(server.store().find("userCourseBindings", "userId", 4));
        JsonObject device = server.store().find("userDevices", "userId", 4);
        assertEquals(SharedPreferencesUtil.getString(app, "channelId", ""), device.get("outerDeviceId").getAsString());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theExpertLoginAdmitsExpertsOnly() {
        Intent intent = new Intent(app, LoginActivity.class).putExtra(LoginActivity.KEY_EXTRA_EXPERT, true).putExtra("JumpExpertMain", true);
        LoginActivity refused = logIn(intent, "13800001001", "wang1972");
        Jobs.until(() -> "13800001001不是专家用户".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, app.getXNYUserId());

        LoginActivity login = logIn(intent, "13900139000", "abc12345");
        Jobs.until(login::isFinishing);
        assertEquals(2, app.getXNYUserId());
        assertTrue(app.isExpert());
        assertEquals(1, app.getCurrentSystemMode());
        assertEquals(ExpertMainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(refused).getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        LoginActivity login = logIn("13800001001", "wang1973");
        Jobs.until(() -> "用户名或密码不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, app.getXNYUserId());
        assertTrue(server.store().where("userCourseBindings", b -> b.get("userId").getAsInt() == 4).isEmpty());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void malformedInputIsCaughtBeforeAnyRequest() {
        LoginActivity login = logIn("1380000", "wang1972");
        TextView phoneHint = login.findViewById(R.id.phone_number_hint);
        assertEquals(View.VISIBLE, phoneHint.getVisibility());
        assertEquals("请输入有效手机号码", phoneHint.getText().toString());

        ((EditText) login.findViewById(R.id.et_login_phone_number)).setText("13800001001");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("wang1");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入6-16位数字或字母", ((TextView) login.findViewById(R.id.password_hint)).getText().toString());
        assertEquals(0, app.getXNYUserId());
    }
}
