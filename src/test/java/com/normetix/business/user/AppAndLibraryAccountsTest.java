/*
 * Logs in through the library's LoginActivity against a fresh server, opens MainTabActivity, and
 * finds the UserInfoExtendFragment among its support fragments. It checks the nickname, learning
 * time and region on that tab. It then follows the intent started by the edit click into
 * ModifyUserInfoActivity, changes the nickname and saves through the menu item. Finally it opens
 * ModifyPortraitActivity and waits for the new nickname, so a profile saved on one side must show
 * on the other.
 */
package com.normetix.business.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.UserInfoManager;
import com.normetix.business.R;
import com.normetix.business.Texts;
import com.normetix.business.user.view.ModifyUserInfoActivity;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.activity.LoginActivity;
import com.ralnora.wencourse.activity.ModifyPortraitActivity;
import com.ralnora.wencourse.custom.view.UserInfoExtendFragment;
import com.ralnora.wencourse.maintab.MainTabActivity;
import com.roughike.bottombar.BottomBar;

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
 * One set of accounts on both sides: after the app's own login the second shell's "me" tab shows the user's
 * nickname, region and learning time, and a profile saved by its "编辑资料" shows on the app's profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class AppAndLibraryAccountsTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        UserInfoManager.clearUserInfo(RuntimeEnvironment.getApplication(), NormetixApp.getAppComponent().getUserInfo());
        // Location permissions are granted before any activity is built, so permission checks on
        // these screens pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aNicknameSavedInTheLibraryShowsOnTheAppsProfile() {
        // the library's form asks for an avatar before it saves
        server.store().byId("users", 4).addProperty("avatar", "avatar/4.png");
        // Does not wait by itself. The login screen finishing is what marks a completed login.
        LoginActivity login = appLogin("13800001001", "wang1972");
        Jobs.until(login::isFinishing);

        // Built only after login finished. The next line clicks the bottom bar child at index 3,
        // the fourth tab, which holds the me fragment.
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ((BottomBar) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        View me = meTab(main).getView();
        // Nickname and learning time both have to show before the region is read, so the tab's
        // loads have landed.
        Jobs.until(() -> Texts.of(me).contains("老王种菜") && Texts.of(me).contains("45分钟"));
        assertEquals("玄武区", ((TextView) me.findViewById(R.id.txt_region)).getText().toString());
        me.findViewById(R.id.img_modify_info).performClick();
        // The edit click only records a started intent. The test builds the form itself from that
        // intent.
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(ModifyUserInfoActivity.class.getName(), edit.getComponent().getClassName());
        ModifyUserInfoActivity form = Robolectric.buildActivity(ModifyUserInfoActivity.class, edit).setup().get();
        assertEquals("老王种菜", ((EditText) form.findViewById(R.id.llayout_nickname).findViewById(R.id.edt_item_content)).getText().toString());
        // Waits until the form's main-industry row has been filled from the server before the
        // nickname is changed and saved.
        Jobs.until(() -> Texts.of(form.findViewById(R.id.llayout_main_industry)).contains("水稻"));
        ((EditText) form.findViewById(R.id.llayout_nickname).findViewById(R.id.edt_item_content)).setText("王老汉");
        // The save is the options menu item action_confirm, clicked through the activity's shadow.
        shadowOf(form).clickMenuItem(R.id.action_confirm);
        // The form finishing marks that the save went through.
        Jobs.until(form::isFinishing);

        ModifyPortraitActivity profile = Robolectric.buildActivity(ModifyPortraitActivity.class).setup().get();
        // The profile's field comes from the library's own R class, so its id differs from the
        // app's edt_item_content.
        EditText nickname = profile.findViewById(R.id.llayout_nickname).findViewById(com.ralnora.wencourse.R.id.edit);
        // Passes only once the profile screen has loaded the nickname saved by the other form.
        Jobs.until(() -> nickname.getText().toString().equals("王老汉"));
    }

    /**
     * Returns the first UserInfoExtendFragment attached to the main screen. It throws
     * AssertionError when there is none, so the test fails with a clear message instead of a null
     * dereference.
     */
    private static UserInfoExtendFragment meTab(MainTabActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserInfoExtendFragment) {
                return (UserInfoExtendFragment) f;
            }
        }
        throw new AssertionError("no me tab");
    }

    private static LoginActivity appLogin(String phone, String password) {
        // Fills phone and password, then clicks login. The caller waits for the result.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.ralnora.wencourse.R.id.et_login_phone_number)).setText(phone);
        ((EditText) login.findViewById(com.ralnora.wencourse.R.id.et_login_password)).setText(password);
        login.findViewById(com.ralnora.wencourse.R.id.tv_login).performClick();
        return login;
    }
}
