/*
 * Exercises the password-reset, SMS-code and password-setup screens, plus the hand-off from the
 * reset page to the code login, against a StandInServer. The server writes each code it sends into
 * its nxAuthCodes store. sentCode waits for and reads that code, while sendCode inserts a fixed
 * code when a test begins after the sending screen. Tests open screens through start, which sets
 * the target class on the intent. Results are read from the shared UserInfoModel, the server's
 * store records and the intents Robolectric records as started. setUp leaves the user a guest, so
 * tests needing a logged-in user set it up themselves.
 */
package com.normetix.business.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.business.R;
import com.normetix.business.user.view.UserSetPasswordActivity;
import com.normetix.business.user.view.VerifyCodeActivity;
import com.normetix.business.user.view.login.LoginEntryActivity;
import com.normetix.business.user.view.login.LoginWithAuthCodeActivity;
import com.normetix.business.user.view.login.ResetPasswordActivity;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.activity.LoginActivity;
import com.ralnora.wencourse.app.MyApplication;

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
 * Reset the password with an SMS code, enter an SMS code, set a password (register, then log in to the
 * app with it); from the reset page to the login entry and the SMS-code login.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPasswordScreensTest {
    private StandInServer server;
    private UserInfoModel user;

    @Before
    public void setUp() {
        server = StandInServer.start();
        user = NormetixApp.getAppComponent().getUserInfo();
        UserInfoManager.clearUserInfo(RuntimeEnvironment.getApplication(), user);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void resetPasswordWithTheSmsCodeThenLogIn() {
        // The phone reaches the reset screen through extra_id; no send button is clicked, so the
        // screen requests the code itself and sentCode waits for it.
        ResetPasswordActivity activity = start(ResetPasswordActivity.class, new Intent().putExtra("extra_id", "13800138000"));
        String code = sentCode("13800138000");
        type(activity, R.id.edt_auth_code, code);
        type(activity, R.id.edt_password, "newpass9");
        activity.findViewById(R.id.btn_login).performClick();

        Jobs.until(activity::isFinishing);
        // User 1 now holds the new password on the server and the app is logged in as that user,
        // so a successful reset also logs in.
        assertEquals("newpass9", server.store().byId("users", 1).get("password").getAsString());
        assertEquals(1, user.getUserId());
    }

    @Test
    public void wrongSmsCodeShowsUnderTheCodeField() {
        ResetPasswordActivity activity = start(ResetPasswordActivity.class, new Intent().putExtra("extra_id", "13800138000"));
        String code = sentCode("13800138000");
        // Types whichever of two fixed codes differs from the one sent, so the code is always
        // wrong; for a sent 0000 the test types 1111.
        type(activity, R.id.edt_auth_code, code.equals("0000") ? "1111" : "0000");
        type(activity, R.id.edt_password, "newpass9");
        activity.findViewById(R.id.btn_login).performClick();

        View codeError = activity.findViewById(R.id.txt_code_error_msg);
        Jobs.until(() -> codeError.getVisibility() == View.VISIBLE);
        // The stored password is still the seeded one, showing the reset was refused.
        assertEquals("123456", server.store().byId("users", 1).get("password").getAsString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void resetPageOpensTheLoginEntryWithTheSmsCodeLoginOnTopAndBothCloseOnLogin() {
        ResetPasswordActivity reset = start(ResetPasswordActivity.class, new Intent().putExtra("extra_id", "13800138000"));
        // The link finishes the reset page and starts two activities, in an order the test does
        // not rely on.
        reset.findViewById(R.id.txt_auth_code_login).performClick();
        assertTrue(reset.isFinishing());
        Intent first = shadowOf(reset).getNextStartedActivity();
        Intent second = shadowOf(reset).getNextStartedActivity();
        // The two recorded intents are told apart by class name, so either start order passes.
        Intent entryIntent = first.getComponent().getClassName().equals(LoginEntryActivity.class.getName()) ? first : second;
        Intent codeIntent = entryIntent == first ? second : first;
        assertEquals(LoginEntryActivity.class.getName(), entryIntent.getComponent().getClassName());
        // Masking with CLEAR_TOP checks that one flag, whatever other flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, entryIntent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertEquals(LoginWithAuthCodeActivity.class.getName(), codeIntent.getComponent().getClassName());

        // Both screens are built from the recorded intents, so they get exactly the extras and
        // flags the reset page sent.
        LoginEntryActivity entry = Robolectric.buildActivity(LoginEntryActivity.class, entryIntent).setup().get();
        LoginWithAuthCodeActivity login = Robolectric.buildActivity(LoginWithAuthCodeActivity.class, codeIntent).setup().get();
        type(login, R.id.edt_phone_number, "13900139000");
        // The code login requests its own code for the second phone, which sentCode then reads
        // from the store.
        login.findViewById(R.id.txt_send_auth_code).performClick();
        type(login, R.id.edt_auth_code, sentCode("13900139000"));
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        login.findViewById(R.id.btn_login).performClick();

        Jobs.until(login::isFinishing);
        // The login lands on user 2, and the entry screen beneath must also finish once the code
        // login succeeds.
        assertEquals(2, user.getUserId());
        Jobs.until(entry::isFinishing);
    }

    @Test
    public void verifiedCodeOpensPasswordSetup() {
        VerifyCodeActivity activity = start(VerifyCodeActivity.class,
                new Intent().putExtra("extra_type", 1).putExtra("extra_id", "13600136000"));
        String code = sentCode("13600136000");
        TextView status = activity.findViewById(R.id.txt_code_status);
        // Waiting for the status text that follows a send makes sure the send has finished before
        // the code is typed.
        Jobs.until(() -> status.getText().toString().endsWith("秒后可重新发送"));
        // No click follows: a complete code is checked as soon as it is typed, and success
        // finishes the screen.
        type(activity, R.id.edt_verification_code, code);

        Jobs.until(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserSetPasswordActivity.class.getName(), next.getComponent().getClassName());
        // Started with extra_type 1, the screen hands type 0 to the password setup, along with the
        // verified code and the phone.
        assertEquals(0, next.getSerializableExtra("extra_type"));
        assertEquals(code, next.getSerializableExtra("extra_code"));
        assertEquals("13600136000", next.getSerializableExtra("extra_id"));
    }

    @Test
    public void codeForANewPhoneChangesTheLoginPhoneAndTheDeclarations() {
        // Sets up user 1 by hand, since setUp left a guest; with extra_type 0 a verified code
        // changes the phone instead of opening the password setup.
        user.setUserId(1);
        user.setLoginPhone("13800138000");
        VerifyCodeActivity activity = start(VerifyCodeActivity.class,
                new Intent().putExtra("extra_type", 0).putExtra("extra_id", "13700137000"));
        type(activity, R.id.edt_verification_code, sentCode("13700137000"));

        Jobs.until(activity::isFinishing);
        assertEquals("已成功更新手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("13700137000", server.store().byId("users", 1).get("phone").getAsString());
        assertEquals("13700137000", user.getLoginPhone());
        // The change also reaches nxDeclarations, where exactly two records now carry the new
        // phone.
        assertEquals(2, server.store().where("nxDeclarations", d -> d.get("phone").getAsString().equals("13700137000")).size());
    }

    @Test
    public void setPasswordRegistersAndLogsIn() {
        // The code is inserted directly because this test opens the password setup without the
        // screen that would have sent it.
        String code = sendCode("13600136000");
        UserSetPasswordActivity activity = start(UserSetPasswordActivity.class, new Intent()
                .putExtra("extra_type", 0).putExtra("extra_id", "13600136000").putExtra("extra_code", code));
        type(activity, R.id.edt_password, "pass1234");
        activity.findViewById(R.id.btn_complete).performClick();

        Jobs.until(activity::isFinishing);
        // The registered record is looked up by phone; its id must match the user the app is now
        // logged in as.
        JsonObject registered = server.store().find("users", "phone", "13600136000");
        assertNotNull(registered);
        assertEquals("pass1234", registered.get("password").getAsString());
        assertEquals(registered.get("id").getAsInt(), user.getUserId());
        assertEquals(activity.getString(R.string.toast_login_successful), ShadowToast.getTextOfLatestToast());

        // the account logs in to the app too
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.ralnora.wencourse.R.id.et_login_phone_number)).setText("13600136000");
        ((EditText) login.findViewById(com.ralnora.wencourse.R.id.et_login_password)).setText("pass1234");
        // The app's own LoginActivity, from the other package, must accept the new phone and
        // password too.
        login.findViewById(com.ralnora.wencourse.R.id.tv_login).performClick();
        Jobs.until(login::isFinishing);
        int id = registered.get("id").getAsInt();
        // That login sets the app's user id to the new account and leaves a userCourseBindings row
        // for it.
        assertEquals(id, MyApplication.getInstance().getXNYUserId());
        assertEquals(id, server.store().find("userCourseBindings", "userId", id).get("userId").getAsInt());
    }

    @Test
    public void registeringAKnownPhoneIsRefused() {
        String code = sendCode("13800138000");
        UserSetPasswordActivity activity = start(UserSetPasswordActivity.class, new Intent()
                .putExtra("extra_type", 0).putExtra("extra_id", "13800138000").putExtra("extra_code", code));
        // Five characters are refused locally with the hint toast, before any request is sent.
        type(activity, R.id.edt_password, "12345");
        activity.findViewById(R.id.btn_complete).performClick();
        assertEquals(activity.getString(R.string.hint_register_password), ShadowToast.getTextOfLatestToast());

        type(activity, R.id.edt_password, "pass1234");
        activity.findViewById(R.id.btn_complete).performClick();
        // The server refuses the known phone; the user stays a guest and the store still holds a
        // single user with that phone.
        Jobs.until(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(user.isGuest());
        assertEquals(1, server.store().where("users", u -> u.get("phone").getAsString().equals("13800138000")).size());
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        // Sets the component on the caller's intent, so the extras the test built reach the screen
        // as a launch would deliver them.
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The code the server sent to the phone (no SMS goes out here).
     */
    private String sentCode(String phone) {
        // find returns null until the server has stored a code for the phone; the second lookup
        // then reads it.
        Jobs.until(() -> server.store().find("nxAuthCodes", "phone", phone) != null);
        return server.store().find("nxAuthCodes", "phone", phone).get("code").getAsString();
    }

    /**
     * A code as the screen before this one had sent it.
     */
    private String sendCode(String phone) {
        // Inserts a record shaped like the ones sentCode reads, with phone and code fields, and
        // returns the same fixed code.
        JsonObject code = new JsonObject();
        code.addProperty("phone", phone);
        code.addProperty("code", "4821");
        server.store().insert("nxAuthCodes", code);
        return "4821";
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
