/*
 * Drives the three password-based login screens under Robolectric against a StandInServer. Each
 * test checks the button state, the on-screen validation, the shared UserInfoModel after login,
 * and the toast or error text. Each test builds one activity, types into its EditText fields
 * through type, and clicks the login button. It then uses Jobs.until to idle the main looper until
 * the asynchronous answer has changed the screen or the model. setUp starts a server and clears
 * the app's user before every test, so each test begins as a guest; tearDown stops the server.
 */
package com.normetix.business.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.business.R;
import com.normetix.business.user.view.login.LoginWithIdCardActivity;
import com.normetix.business.user.view.login.LoginWithPhonePasswordActivity;
import com.normetix.business.user.view.login.LoginWithUserIdActivity;
import com.ralnora.wencourse.Jobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * The new login screens (phone + password, ID card + password, user ID).
 */
@RunWith(RobolectricTestRunner.class)
public class UserLoginScreensTest {
    private StandInServer server;
    /**
     * The app component's user model; the tests read login results from it after the screens run
     * and expect it to hold their changes.
     */
    private UserInfoModel user;

    @Before
    public void setUp() {
        server = StandInServer.start();
        user = NormetixApp.getAppComponent().getUserInfo();
        // Clearing here keeps an earlier test's login from satisfying this test's assertions, and
        // is why the refused cases can expect a guest.
        UserInfoManager.clearUserInfo(RuntimeEnvironment.getApplication(), user);
    }

    @After
    public void tearDown() {
        // Stays null if StandInServer.start threw in setUp, so tearDown does not add a second
        // failure on top of the first.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void phoneAndPasswordLogIn() {
        LoginWithPhonePasswordActivity activity = Robolectric.buildActivity(LoginWithPhonePasswordActivity.class).setup().get();
        Button login = activity.findViewById(R.id.btn_login);
        // The button stays disabled until a phone number is typed; the password is not needed for
        // it to turn on.
        assertFalse(login.isEnabled());
        type(activity, R.id.edt_phone_number, "13800138000");
        assertTrue(login.isEnabled());
        type(activity, R.id.edt_password, "123456");
        login.performClick();

        // Finishing the activity is what a successful login looks like here; Jobs.until fails the
        // test after 10 s if it never happens.
        Jobs.until(activity::isFinishing);
        assertEquals(1, user.getUserId());
        assertEquals("13800138000", user.getLoginPhone());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // the user's info arrives after the login
        Jobs.until(() -> "张三".equals(user.getNickName()));
        assertEquals("西湖区", user.getLocation().getCounty().areaName);
    }

    @Test
    public void refusedLoginShowsTheServersMessage() {
        LoginWithPhonePasswordActivity activity = Robolectric.buildActivity(LoginWithPhonePasswordActivity.class).setup().get();
        type(activity, R.id.edt_phone_number, "13800138000");
        type(activity, R.id.edt_password, "654321");
        activity.findViewById(R.id.btn_login).performClick();

        TextView error = activity.findViewById(R.id.txt_error_msg);
        // The error view turns visible only once the refusal has been handled, so waiting on
        // visibility keeps the text from being read too early.
        Jobs.until(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("密码错误", error.getText().toString());
        // After a refusal the screen stays open and the user remains a guest.
        assertFalse(activity.isFinishing());
        assertTrue(user.isGuest());
    }

    @Test
    public void shortPasswordAndWrongPhoneAreRefusedOnTheScreen() {
        LoginWithPhonePasswordActivity activity = Robolectric.buildActivity(LoginWithPhonePasswordActivity.class).setup().get();
        // This number is rejected as soon as it is typed, with no click, and the button stays
        // disabled.
        type(activity, R.id.edt_phone_number, "23800138000");
        TextView error = activity.findViewById(R.id.txt_error_msg);
        assertEquals(activity.getString(R.string.toast_wrong_phone_format), error.getText().toString());
        assertFalse(activity.findViewById(R.id.btn_login).isEnabled());

        type(activity, R.id.edt_phone_number, "13800138000");
        type(activity, R.id.edt_password, "12345");
        // A five-character password is refused on the click itself and synchronously, so no
        // Jobs.until is needed before reading the error.
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals("密码不能少于6位", error.getText().toString());
    }

    @Test
    public void idCardAndPasswordLogIn() {
        LoginWithIdCardActivity activity = Robolectric.buildActivity(LoginWithIdCardActivity.class).setup().get();
        // Differs from the number typed next only in its last character, yet is rejected as soon
        // as it is typed.
        type(activity, R.id.edt_identity_number, "330106198506124324");
        TextView error = activity.findViewById(R.id.txt_error_msg);
        assertEquals(activity.getString(R.string.toast_wrong_id_card), error.getText().toString());

        type(activity, R.id.edt_identity_number, "330106198506124323");
        type(activity, R.id.edt_password, "123456");
        activity.findViewById(R.id.btn_login).performClick();

        Jobs.until(activity::isFinishing);
        assertEquals(1, user.getUserId());
    }

    @Test
    public void userIdLogInWithTheServiceAccount() {
        LoginWithUserIdActivity activity = Robolectric.buildActivity(LoginWithUserIdActivity.class).setup().get();
        // Logs in by user ID 2; the wrong password first leaves the user a guest, then the same
        // screen accepts a retry without being rebuilt.
        type(activity, R.id.edt_user_id, "2");
        type(activity, R.id.edt_password, "000000");
        activity.findViewById(R.id.btn_login).performClick();
        Jobs.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(user.isGuest());

        type(activity, R.id.edt_password, "888888");
        activity.findViewById(R.id.btn_login).performClick();
        Jobs.until(activity::isFinishing);
        assertEquals(2, user.getUserId());
        Jobs.until(() -> "李四".equals(user.getNickName()));
    }

    /**
     * setText fires the field's TextWatchers, which the checks-on-typing in these tests depend on.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
