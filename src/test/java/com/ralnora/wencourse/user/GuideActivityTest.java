/*
 * Robolectric tests of the four-page first-run guide. Each test reopens ButterKnife's shared click
 * gate and starts a local test server, then acts on the guide directly. It presses back, clicks
 * skip, or clicks adapter page views after moving the carousel's pager, and checks which activity
 * was started.
 */
package com.ralnora.wencourse.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralnora.wencourse.SignIn;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.GuideAcitivity;
import com.ralnora.wencourse.activity.MainActivity;
import com.ralnora.wencourse.activity.WelcomeActivity;
import com.ralnora.wencourse.widget.carousefigure.CarouselFigureView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** The first-run guide, four pages; skip or a tap on the last page leaves it, back does not. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // A click in an earlier test in the same sandbox can leave ButterKnife's gate shut. This
        // happens before anything is built, so the clicks here are not swallowed.
        ButterKnifeClicks.open();
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void skipTakesAGuestToWelcome() {
        GuideAcitivity guide = Robolectric.buildActivity(GuideAcitivity.class).setup().get();
        CarouselFigureView pages = guide.findViewById(R.id.view_guide);
        assertEquals(4, pages.getAdapter().getCount());
        // Back is ignored: the guide does not start finishing.
        guide.onBackPressed();
        assertFalse(guide.isFinishing());
        guide.findViewById(R.id.tv_jump).performClick();
        // Idling the looper runs the work the skip click posts, so the welcome intent and the
        // finish are in place before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void onlyTheLastPageOpensTheMainScreenOfASignedInUser() {
        SignIn.as(1, "13800138000", "123456");
        GuideAcitivity guide = Robolectric.buildActivity(GuideAcitivity.class).setup().get();
        CarouselFigureView pages = guide.findViewById(R.id.view_guide);
        // A tap on the first page starts nothing.
        pages.getAdapter().getView(0).performClick();
        assertNull(shadowOf(guide).getNextStartedActivity());
        // The test jumps straight to the last page, index 3, without animation, through the
        // carousel's pager field.
        pages.pager.setCurrentItem(3, false);
        pages.getAdapter().getView(3).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }
}
