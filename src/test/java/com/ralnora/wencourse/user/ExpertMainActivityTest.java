/*
 * Robolectric tests of the expert main screen. Each test clicks the bottom tabs and checks the
 * ViewPager's current page and which tab is selected. The signed-in test then logs out from a
 * separately built settings screen and checks that the main screen, already open, finishes and
 * starts welcome. The guest test shows that "me" starts login and leaves the pager where it was.
 */
package com.ralnora.wencourse.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;

import com.ralnora.wencourse.SignIn;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.LoginActivity;
import com.ralnora.wencourse.activity.SettingActivity;
import com.ralnora.wencourse.activity.WelcomeActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.expert.view.ExpertMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** The expert's three tabs (the incomplete profile: ExpertInfoTest); guests are sent to login for "me"; logging out in the settings leaves for welcome. */
@RunWith(RobolectricTestRunner.class)
public class ExpertMainActivityTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anExpertMovesBetweenTheTabsAndLeavesOnLogOut() {
        // User 2 is signed in and marked as an expert before the activity is built, so the screen
        // is created in the expert state.
        SignIn.as(2, "13900139000", "abc12345");
        MyApplication.getInstance().setIsExpert(true);
        ExpertMainActivity main = Robolectric.buildActivity(ExpertMainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // There are three pages, and the note tab starts out selected.
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(main.findViewById(R.id.tab_note).isSelected());
        main.findViewById(R.id.tab_mine).performClick();
        // The "mine" tab maps to page index 2.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tab_mine).isSelected());

        // The settings screen is built apart from the main screen, yet logging out in it finishes
        // the main screen that is already open.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.txt_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper runs the work posted by the dialog's positive button. Before it runs,
        // the main screen is not finishing yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
        assertEquals(WelcomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGuestIsSentToLoginForMe() {
        // Nobody is signed in here, so the user is a guest.
        ExpertMainActivity main = Robolectric.buildActivity(ExpertMainActivity.class).setup().get();
        // The question tab is clicked first, which moves the pager to index 1. The final assertion
        // checks that the refused "mine" click leaves it there.
        main.findViewById(R.id.tab_question).performClick();
        main.findViewById(R.id.tab_mine).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent carries JumpMyInfo set to true.
        assertTrue(login.getBooleanExtra("JumpMyInfo", false));
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }
}
