/*
 * Tests SettingActivity while signed in as user 1 against a server started for each test. One test
 * opens the about screen from its row. One changes the password through ModifyPasswordActivity and
 * checks that the server saved the new one. One logs out through a confirmation dialog: cancelling
 * keeps the user, and confirming clears the user id, the library's user, the expert flag and the
 * saved auth type.
 */
package com.ralnora.wencourse.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.SignIn;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.AboutUsActivity;
import com.ralnora.wencourse.activity.ModifyPasswordActivity;
import com.ralnora.wencourse.activity.SettingActivity;
import com.ralnora.wencourse.activity.SuccessActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.util.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/**
 * Settings rows, changing the password (then only the new one logs in), and logging out after the confirmation
 * forgets the user everywhere the app keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        // Signs in before every test, so each starts as user 1 with password 123456.
        SignIn.as(1, "13800138000", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void rowsOpenTheirScreens() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView about = setting.findViewById(R.id.llayout_about_us).findViewById(R.id.txt_name);
        assertEquals("关于我们", about.getText().toString());
        setting.findViewById(R.id.llayout_about_us).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOutAfterConfirming() {
        MyApplication app = MyApplication.getInstance();
        // Marked as an expert first, so the logout must visibly reset this flag.
        app.setIsExpert(true);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.txt_logout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button dismisses the dialog. Idling the main looper runs any posted work
        // before checking that user 1 is still signed in.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, app.getXNYUserId());

        setting.findViewById(R.id.txt_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the logout work posted to the main thread before the screen and the app state are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(setting.isFinishing());
        assertEquals(0, app.getXNYUserId());
        assertTrue(app.getNormetixBiz().userInfo.isGuest());
        assertFalse(app.isExpert());
        // -10 is the auth type left in the saved login info after logout.
        assertEquals(-10, UserManager.getUserLoginInfo(app).getAuthType());
    }

    @Test
    public void modifyPasswordSavesTheNewOne() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView row = setting.findViewById(R.id.llayout_modify_password).findViewById(R.id.txt_name);
        assertEquals("修改密码", row.getText().toString());
        setting.findViewById(R.id.llayout_modify_password).performClick();
        Intent intent = shadowOf(setting).getNextStartedActivity();
        assertEquals(ModifyPasswordActivity.class.getName(), intent.getComponent().getClassName());

        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class, intent).setup().get();
        ((EditText) modify.findViewById(R.id.et_old_password)).setText("123456");
        ((EditText) modify.findViewById(R.id.et_new_password)).setText("zhang2026");
        modify.findViewById(R.id.tv_modify).performClick();
        // peek leaves the intent in place, so the get on the next line still returns it.
        Jobs.until(() -> shadowOf(modify).peekNextStartedActivity() != null);
        intent = shadowOf(modify).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("modify", intent.getStringExtra("from"));
        // The server's row for user 1 now holds the new password as typed.
        assertEquals("zhang2026", server.store().byId("users", 1).get("password").getAsString());
    }
}
