/*
 * Robolectric tests that build WelcomeActivity, trigger its choices or the back button, and check
 * which activity is started, the extras it carries, the system mode left in MyApplication and the
 * toast shown on the first back press. A StandInServer is started before every test and stopped
 * after it.
 */
package com.ralnora.wencourse.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.LoginActivity;
import com.ralnora.wencourse.activity.MainActivity;
import com.ralnora.wencourse.activity.WelcomeActivity;
import com.ralnora.wencourse.app.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Welcome offers log in, browsing as a guest and the expert login; back twice in a row leaves. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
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
     * Builds a fully set-up welcome screen, clicks the view with the given id, asserts that the
     * click finished the screen and returns the intent it started; each call builds a new activity
     * because the previous one is already finishing.
     */
    private static Intent click(int id) {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(id).performClick();
        assertTrue(welcome.isFinishing());
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void eachChoiceOpensItsScreen() {
        // The mode starts at 1 so that the check below proves browsing as a guest sets it back to
        // 0.
        MyApplication.getInstance().setCurrentSystemMode(1);
        assertEquals(MainActivity.class.getName(), click(R.id.tv_look).getComponent().getClassName());
        assertEquals(0, MyApplication.getInstance().getCurrentSystemMode());

        // Plain login opens LoginActivity with JumpMain true and the expert flag false or absent,
        // since getBooleanExtra falls back to false when the extra is missing.
        Intent login = click(R.id.tv_login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("JumpMain", false));
        assertFalse(login.getBooleanExtra(LoginActivity.KEY_EXTRA_EXPERT, false));

        Intent expert = click(R.id.txt_expert_login);
        assertTrue(expert.getBooleanExtra(LoginActivity.KEY_EXTRA_EXPERT, false));
        assertTrue(expert.getBooleanExtra("JumpExpertMain", false));
    }

    @Test
    public void theFirstBackOnlyWarns() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.onBackPressed();
        assertFalse(welcome.isFinishing());
        // The check uses startsWith, so the toast may carry more text after the prompt without
        // failing the test.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("再次点击退出"));
        welcome.onBackPressed();
        assertTrue(welcome.isFinishing());
    }
}
