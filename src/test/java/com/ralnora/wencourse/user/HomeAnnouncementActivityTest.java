/*
 * Robolectric test of the announcement popup. The popup is built from the intent that its own
 * actionView factory returns, carrying the text and a page URL. The test checks that the text is
 * shown, and that "detail" starts the web page screen with that URL and finishes the popup.
 */
package com.ralnora.wencourse.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.HomeAnnouncementActivity;
import com.ralnora.wencourse.activity.ViewWebPage;
import com.ralnora.wencourse.app.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** The announcement popup shows its text; "detail" opens the page it points at, close just closes. */
@RunWith(RobolectricTestRunner.class)
public class HomeAnnouncementActivityTest {
    /**
     * The URL is only carried from one intent to the next and is never loaded.
     */
    private static final String URL = "http://yun.edu-portal.example/notice/12.html";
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
     * The intent comes from the activity's static factory, so the extras follow whatever keys the
     * activity itself reads.
     */
    private static HomeAnnouncementActivity open() {
        Intent intent = HomeAnnouncementActivity.actionView(MyApplication.getInstance(), "春耕备耕技术直播今晚8点开始", URL);
        return Robolectric.buildActivity(HomeAnnouncementActivity.class, intent).setup().get();
    }

    @Test
    public void detailOpensTheAnnouncedPage() {
        HomeAnnouncementActivity popup = open();
        assertEquals("春耕备耕技术直播今晚8点开始", ((TextView) popup.findViewById(R.id.txt_announce_content)).getText().toString());
        // The detail click starts ViewWebPage with the URL under page_url and finishes the popup
        // in the same step.
        popup.findViewById(R.id.btn_check_detial).performClick();
        Intent page = shadowOf(popup).getNextStartedActivity();
        assertEquals(ViewWebPage.class.getName(), page.getComponent().getClassName());
        assertEquals(URL, page.getStringExtra("page_url"));
        assertTrue(popup.isFinishing());
    }
}
