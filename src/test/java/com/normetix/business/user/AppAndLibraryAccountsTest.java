package com.normetix.business.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.UserInfoManager;
import com.normetix.business.R;
import com.normetix.business.Texts;
import com.normetix.business.user.view.ModifyUserInfoActivity;
import com.normetix.business.user.view.UserSetPasswordActivity;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.activity.LoginActivity;
import com.ralnora.wencourse.activity.ModifyPortraitActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.custom.view.UserInfoExtendFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * One set of accounts on both sides: a profile saved by the library's "编辑资料" shows on the app's profile, and
 * an account registered on the library's screens logs in to the app (U1, U10, P2).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class AppAndLibraryAccountsTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        UserInfoManager.clearUserInfo(RuntimeEnvironment.getApplication(), NormetixApp.getAppComponent().getUserInfo());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aNicknameSavedInTheLibraryShowsOnTheAppsProfile() {
        // the library's form asks for an avatar before it saves
        server.store().byId("users", 4).addProperty("avatar", "avatar/4.png");
        LoginActivity login = appLogin("13800001001", "wang1972");
        Jobs.until(login::isFinishing);

        UserInfoExtendFragment me = new UserInfoExtendFragment();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        Jobs.until(() -> Texts.of(me.getView()).contains("老王种菜"));
        me.getView().findViewById(R.id.img_modify_info).performClick();
        Intent edit = shadowOf(host).getNextStartedActivity();
        ModifyUserInfoActivity form = Robolectric.buildActivity(ModifyUserInfoActivity.class, edit).setup().get();
        Jobs.until(() -> Texts.of(form.findViewById(R.id.llayout_main_industry)).contains("水稻"));
        ((EditText) form.findViewById(R.id.llayout_nickname).findViewById(R.id.edt_item_content)).setText("王老汉");
        shadowOf(form).clickMenuItem(R.id.action_confirm);
        Jobs.until(form::isFinishing);
        JsonObject saved = server.store().byId("users", 4);
        assertEquals("王老汉", saved.get("nickName").getAsString());
        assertEquals("30", saved.get("industryScale").getAsString());

        ModifyPortraitActivity profile = Robolectric.buildActivity(ModifyPortraitActivity.class).setup().get();
        EditText nickname = profile.findViewById(R.id.llayout_nickname).findViewById(com.ralnora.wencourse.R.id.edit);
        Jobs.until(() -> nickname.getText().toString().equals("王老汉"));
    }

    @Test
    public void anAccountRegisteredInTheLibraryLogsInToTheApp() {
        JsonObject code = new JsonObject();
        code.addProperty("phone", "13600136000");
        code.addProperty("code", "4821");
        server.store().insert("nxAuthCodes", code);
        UserSetPasswordActivity register = Robolectric.buildActivity(UserSetPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserSetPasswordActivity.class)
                        .putExtra("extra_type", 0).putExtra("extra_id", "13600136000").putExtra("extra_code", "4821")).setup().get();
        ((EditText) register.findViewById(R.id.edt_password)).setText("pass1234");
        register.findViewById(R.id.btn_complete).performClick();
        Jobs.until(register::isFinishing);
        int id = server.store().find("users", "phone", "13600136000").get("id").getAsInt();

        LoginActivity login = appLogin("13600136000", "pass1234");
        Jobs.until(login::isFinishing);
        assertEquals(id, MyApplication.getInstance().getXNYUserId());
        assertEquals(id, server.store().find("userCourseBindings", "userId", id).get("userId").getAsInt());
    }

    private static LoginActivity appLogin(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.ralnora.wencourse.R.id.et_login_phone_number)).setText(phone);
        ((EditText) login.findViewById(com.ralnora.wencourse.R.id.et_login_password)).setText(password);
        login.findViewById(com.ralnora.wencourse.R.id.tv_login).performClick();
        return login;
    }
}
