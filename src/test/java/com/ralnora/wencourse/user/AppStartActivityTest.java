/*
 * Robolectric tests of where the launcher sends the user. The start helper builds a launcher,
 * advances the main looper by one second so the delayed jump runs, checks that the launcher is
 * finishing, and returns the intent it started. Tests call start several times and change
 * preferences or the signed-in state between calls, so the order of steps inside each test decides
 * every expected result.
 */
package com.ralnora.wencourse.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ralnora.wencourse.SignIn;
import com.ralnora.wencourse.activity.AppStartActivity;
import com.ralnora.wencourse.activity.GuideAcitivity;
import com.ralnora.wencourse.activity.LaunchAdvertisementActivity;
import com.ralnora.wencourse.activity.MainActivity;
import com.ralnora.wencourse.activity.WelcomeActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.expert.view.ExpertMainActivity;
import com.ralnora.wencourse.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.server.StandInServer;

/** The launcher waits a second, then opens the guide once, a cached ad, the main screen of the user, or welcome. */
@RunWith(RobolectricTestRunner.class)
public class AppStartActivityTest {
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
     * Every call builds a new launcher inside the same application. Whatever one call leaves in
     * the shared preferences is therefore seen by the next call.
     */
    private static Intent start() {
        Activity activity = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        // Without this advance the delayed jump has not run yet, so nothing would be finishing and
        // no intent would have been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsTheGuideOnceThenWelcome() {
        // Both calls run in the same test. The first goes to the guide; the second, with no user
        // signed in, goes to welcome, which shows the guide is not offered twice.
        assertEquals(GuideAcitivity.class.getName(), start().getComponent().getClassName());
        assertEquals(WelcomeActivity.class.getName(), start().getComponent().getClassName());
    }

    @Test
    public void routesByCachedAdThenByTheSignedInUser() {
        MyApplication app = MyApplication.getInstance();
        // Once update_flag_1 is 1, the guide is no longer chosen, and the signed-in user is routed
        // to the main screen instead.
        SharedPreferencesUtil.putInt(app, "update_flag_1", 1);
        SignIn.as(1, "13800138000", "123456");
        assertEquals(MainActivity.class.getName(), start().getComponent().getClassName());

        // The same signed-in user, now marked as an expert, is routed to the expert main screen.
        app.setIsExpert(true);
        assertEquals(ExpertMainActivity.class.getName(), start().getComponent().getClassName());

        // A cached ad path wins over both main screens. The file at that path is never read for
        // the routing.
        SharedPreferencesUtil.putString(app, "advertisement_path", "/data/ad.jpg");
        assertEquals(LaunchAdvertisementActivity.class.getName(), start().getComponent().getClassName());
    }
}
