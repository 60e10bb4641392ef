package com.normetix.business.maintab;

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
 * U1 → S8: after the app's own login the library knows the user: the second shell's "me" tab shows his nickname,
 * region and learning time, and its "编辑资料" opens with his profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class AppLoginMeTabTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        UserInfoManager.clearUserInfo(RuntimeEnvironment.getApplication(), NormetixApp.getAppComponent().getUserInfo());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aSeedUserWhoLoggedInToTheAppSeesHimselfOnTheMeTab() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.ralnora.wencourse.R.id.et_login_phone_number)).setText("13800001001");
        ((EditText) login.findViewById(com.ralnora.wencourse.R.id.et_login_password)).setText("wang1972");
        login.findViewById(com.ralnora.wencourse.R.id.tv_login).performClick();
        Jobs.until(login::isFinishing);

        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ((BottomBar) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        View me = meTab(main).getView();
        Jobs.until(() -> Texts.of(me).contains("老王种菜") && Texts.of(me).contains("45分钟"));
        assertEquals("玄武区", ((TextView) me.findViewById(R.id.txt_region)).getText().toString());

        me.findViewById(R.id.img_modify_info).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(ModifyUserInfoActivity.class.getName(), edit.getComponent().getClassName());
        ModifyUserInfoActivity profile = Robolectric.buildActivity(ModifyUserInfoActivity.class, edit).setup().get();
        View form = profile.getWindow().getDecorView();
        assertEquals("老王种菜", ((EditText) form.findViewById(R.id.llayout_nickname).findViewById(R.id.edt_item_content)).getText().toString());
        Jobs.until(() -> Texts.of(form.findViewById(R.id.llayout_main_industry)).contains("水稻"));
    }

    private static UserInfoExtendFragment meTab(MainTabActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserInfoExtendFragment) {
                return (UserInfoExtendFragment) f;
            }
        }
        throw new AssertionError("no me tab");
    }
}
