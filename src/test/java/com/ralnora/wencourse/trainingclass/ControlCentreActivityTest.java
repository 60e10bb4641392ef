/*
 * Tests that an admin reaches the live monitoring web page from the "me" tab. The user is the
 * seeded admin, and the entry row is named and shown only after the user's roles arrive, so the
 * test waits for it. A click opens ControlCentreActivity, whose monitoring row starts ViewWebPage
 * with the control URL, a title and the passport flag.
 */
package com.ralnora.wencourse.trainingclass;

import static com.ralnora.wencourse.trainingclass.ClassUsers.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.ControlCentreActivity;
import com.ralnora.wencourse.activity.MainActivity;
import com.ralnora.wencourse.activity.ViewWebPage;
import com.ralnora.wencourse.util.UrlManageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** An admin's management centre opens the live monitoring page with the user's passport. */
@RunWith(RobolectricTestRunner.class)
public class ControlCentreActivityTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        // User 3 is the admin among the seeded users.
        ClassUsers.logIn(ClassUsers.ADMIN);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theAdminOpensTheLiveMonitoring() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        View entry = main.findViewById(R.id.llayout_control_centre);
        // the entry is named and wired once the user's roles arrive
        Jobs.until(() -> entry.isShown() && "管理中心".equals(text(entry, R.id.txt_name)));
        entry.performClick();
        // The entry's click starts ControlCentreActivity from MainActivity, so main's shadow
        // records the Intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ControlCentreActivity.class.getName(), next.getComponent().getClassName());

        Activity centre = Robolectric.buildActivity(ControlCentreActivity.class, next).setup().get();
        assertEquals(centre.getString(R.string.label_realtime_monitor), text(centre.findViewById(R.id.llayout_video_control), R.id.txt_name));
        centre.findViewById(R.id.llayout_video_control).performClick();
        Intent page = shadowOf(centre).getNextStartedActivity();
        assertEquals(ViewWebPage.class.getName(), page.getComponent().getClassName());
        // The page is the control URL; get_passport set to true is what opens the page with the
        // user's passport.
        assertEquals(UrlManageUtil.getControl(), page.getStringExtra("page_url"));
        assertEquals("实时监控", page.getStringExtra("extra_title"));
        assertTrue(page.getBooleanExtra("get_passport", false));
    }
}
