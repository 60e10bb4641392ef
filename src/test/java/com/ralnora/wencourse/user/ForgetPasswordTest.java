/*
 * Robolectric tests of password recovery, run against a local test server. codeScreen takes a
 * phone number through the first screen and asks for an SMS code on the second. The tests then
 * type either the code held in the server's store or a different one, and check the server's users
 * and userAuthCodes collections. The success test goes on to build the third screen from the
 * intent it received and waits for its automatic login.
 */
package com.ralnora.wencourse.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.ForgetPasswordActivity;
import com.ralnora.wencourse.activity.ForgetPwdActivity;
import com.ralnora.wencourse.activity.MainActivity;
import com.ralnora.wencourse.activity.SuccessActivity;
import com.ralnora.wencourse.app.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.server.StandInServer;

/**
 * Password recovery over three screens: the phone must be registered, the SMS code the server sent sets the new
 * password, then the success screen logs in with it by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {
    /**
     * In the server's data this phone belongs to user 6. The wrong-code test expects that user's
     * unchanged password.
     */
    private static final String PHONE = "13800001002";
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * This helper is package-private and static, so other tests in the package can use it. It sets
     * the field's text directly, without key events.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The next screen starts only after a server reply, so the helper waits with peek, which
     * leaves the intent in the queue. get then takes the intent out.
     */
    static Intent next(Activity activity) {
        Jobs.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Runs the two steps that both code tests share. The phone screen passes the number on as the
     * "loginPhone" extra. The code screen is built from that intent, its send button is clicked,
     * and the helper waits for the success toast.
     */
    private ForgetPwdActivity codeScreen() {
        ForgetPasswordActivity phone = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(phone, R.id.et_phone_number, PHONE);
        phone.findViewById(R.id.tv_next).performClick();
        Intent intent = next(phone);
        assertEquals(PHONE, intent.getStringExtra("loginPhone"));
        ForgetPwdActivity screen = Robolectric.buildActivity(ForgetPwdActivity.class, intent).setup().get();
        screen.findViewById(R.id.send_code).performClick();
        Jobs.until(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful send the send button is disabled.
        assertFalse(screen.findViewById(R.id.send_code).isEnabled());
        return screen;
    }

    @Test
    public void theSmsCodeSetsANewPasswordAndTheUserIsLoggedIn() {
        ForgetPwdActivity screen = codeScreen();
        // No SMS is delivered in the test, so the code is read straight from the server's
        // userAuthCodes collection for this phone.
        type(screen, R.id.et_verify_code, server.store().find("userAuthCodes", "phone", PHONE).get("code").getAsString());
        type(screen, R.id.et_password, "xiuying99");
        screen.findViewById(R.id.tv_find_pwd).performClick();
        Intent intent = next(screen);
        assertEquals(SuccessActivity.class.getName(), intent.getComponent().getClassName());
        JsonObject user = server.store().byId("users", 6);
        assertEquals("xiuying99", user.get("password").getAsString());
        // Once the password is set, the server deletes the code, so the same code cannot be used
        // again.
        assertNull(server.store().find("userAuthCodes", "phone", PHONE));

        SuccessActivity success = Robolectric.buildActivity(SuccessActivity.class, intent).setup().get();
        assertEquals("修改成功", ((TextView) success.findViewById(R.id.tv_success)).getText().toString());
        // Three seconds of looper time let the success screen's delayed step run. The login that
        // follows waits on the server, so the test then polls until the screen is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Jobs.until(success::isFinishing);
        // The automatic login signs in user 6, and the server records a course binding for that
        // user.
        assertEquals(6, MyApplication.getInstance().getXNYUserId());
        assertNotNull(server.store().find("userCourseBindings", "userId", 6));
        assertEquals(MainActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeChangesNothing() {
        ForgetPwdActivity screen = codeScreen();
        String code = server.store().find("userAuthCodes", "phone", PHONE).get("code").getAsString();
        // The typed code is sure to differ from the real one: it is 000000, unless that is the
        // real code, in which case 111111 is typed.
        type(screen, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        type(screen, R.id.et_password, "xiuying99");
        screen.findViewById(R.id.tv_find_pwd).performClick();
        TextView hint = screen.findViewById(R.id.tv_code_hint);
        Jobs.until(() -> "验证码错误".equals(hint.getText().toString()));
        // The password keeps its old value, and no further screen is started.
        assertEquals("xiuying88", server.store().byId("users", 6).get("password").getAsString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anUnregisteredPhoneGoesNoFurther() {
        ForgetPasswordActivity phone = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        // This number belongs to no user on the server, so the check stops on the first screen.
        type(phone, R.id.et_phone_number, "13600000000");
        phone.findViewById(R.id.tv_next).performClick();
        TextView hint = phone.findViewById(R.id.phone_number_hint);
        Jobs.until(() -> "该手机号码不存在".equals(hint.getText().toString()));
        assertNull(shadowOf(phone).getNextStartedActivity());
    }
}
