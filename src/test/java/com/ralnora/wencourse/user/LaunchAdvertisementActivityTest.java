/*
 * Robolectric tests of the splash ad screen. Before each test, four preferences describe a cached
 * ad whose id matches ad 1 in the server's userSplashAds collection. The tests then poll that
 * record's viewCount or hitCount while the screen reports to the server, and collect the intents
 * the screen starts when it moves on.
 */
package com.ralnora.wencourse.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.LaunchAdvertisementActivity;
import com.ralnora.wencourse.activity.MainActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.course.view.CourseDetailActivity;
import com.ralnora.wencourse.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** The cached splash ad; each showing and each tap is counted by the server, the screen moves on by itself. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAdvertisementActivityTest {
    private StandInServer server;
    /**
     * The server's record for ad 1; the tests poll its counters while the activity runs.
     */
    private JsonObject ad;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // The tap test clicks a bound view, so ButterKnife's shared gate is opened first.
        ButterKnifeClicks.open();
        server = StandInServer.start();
        ad = server.store().byId("userSplashAds", 1);
        MyApplication app = MyApplication.getInstance();
        // These four preferences make up the cached ad: the image path, id 1 to match the server
        // record, the action "course", and the parameter "3".
        SharedPreferencesUtil.putString(app, "advertisement_path", "/data/ad.jpg");
        SharedPreferencesUtil.putString(app, "advertisement_id", "1");
        SharedPreferencesUtil.putString(app, "advertisement_action", "course");
        SharedPreferencesUtil.putString(app, "advertisement_param", "3");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aShowingIsCountedAndTheScreenMovesOnAfterThreeSeconds() {
        LaunchAdvertisementActivity activity = Robolectric.buildActivity(LaunchAdvertisementActivity.class).setup().get();
        // Showing the ad is expected to raise viewCount to 1 and to log exactly one viewCount
        // entry in userSplashCounts.
        Jobs.until(() -> ad.get("viewCount").getAsInt() == 1);
        assertEquals(1, server.store().where("userSplashCounts", c -> c.get("kind").getAsString().equals("viewCount")).size());
        // Nothing is clicked here; the screen finishes by itself, and the test polls until it
        // does.
        Jobs.until(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTapCountsAHitAndOpensTheCourseAboveTheMainScreen() {
        LaunchAdvertisementActivity activity = Robolectric.buildActivity(LaunchAdvertisementActivity.class).setup().get();
        activity.findViewById(R.id.img_advertisement).performClick();
        // The tap is counted as a hit on the same record, and the screen finishes.
        Jobs.until(() -> ad.get("hitCount").getAsInt() == 1);
        assertTrue(activity.isFinishing());
        // Every started intent is drained into a map keyed by class name, so no order between the
        // main screen and the course is assumed. If one class were started twice, only its last
        // intent would be kept.
        Map<String, Intent> started = new HashMap<>();
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started.put(next.getComponent().getClassName(), next);
        }
        assertTrue(started.containsKey(MainActivity.class.getName()));
        // The cached parameter "3" reaches the course screen as the int extra course_id. The
        // default of 0 would mean the extra is missing.
        assertEquals(3, started.get(CourseDetailActivity.class.getName()).getIntExtra("course_id", 0));
    }
}
