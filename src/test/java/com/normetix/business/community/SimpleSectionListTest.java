/*
 * Exercises SimpleSectionListActivity in single-pick and multiple-pick modes. Each test opens it
 * through LPRouter with a mode flag and the sections already chosen, takes the intent the router
 * started and builds the activity from it. The result comes back over the RxBus tag
 * community_search_selected_crop, and the Picked subscriber records it. The tests expect single
 * mode to post one section when a row is tapped, and multiple mode to post a list when the action
 * bar's 完成 is pressed. tearDown destroys the screen before it unregisters Picked and stops the
 * server, so every test must call open.
 */
package com.normetix.business.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.apt.LPRouter;
import com.normetix.business.R;
import com.normetix.business.community.model.SimpleSectionViewModel;
import com.normetix.business.community.view.SimpleSectionListActivity;
import com.normetix.common.RxBus;
import com.ralnora.wencourse.Jobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import standin.server.StandInServer;

/**
 * Picking the crops (sections) a post is related to, one or several.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleSectionListTest {
    private StandInServer server;
    /**
     * Its lists start empty in every test because JUnit creates a new test instance for each test
     * method.
     */
    private final Picked picked = new Picked();
    /**
     * Set by open(); tearDown drives it to destroy, so a test that never calls open would fail
     * there with a NullPointerException.
     */
    private ActivityController<SimpleSectionListActivity> screen;

    @Before
    public void setUp() {
        server = StandInServer.start();
        RxBus.getDefault().register(picked);
    }

    @After
    public void tearDown() {
        // the screen leaves the event bus it listens on
        screen.pause().stop().destroy();
        RxBus.getDefault().unregister(picked);
        server.stop();
    }

    @Test
    public void singlePickReturnsTheTappedCrop() {
        SimpleSectionListActivity activity = open(false, new ArrayList<>());
        RecyclerView list = activity.findViewById(R.id.recycler_content);
        // The server offers three crops, and waiting for three children means the rows are laid
        // out before they are read or tapped.
        Jobs.until(() -> list.getChildCount() == 3);
        // Row 1 is 小麦, which the assertions below expect to come back with section id 2.
        assertEquals("小麦", text(list.getChildAt(1)));

        tap(list, list.getChildAt(1));
        Jobs.until(activity::isFinishing);
        // In single mode exactly one SimpleSectionViewModel arrives, carrying both id and name.
        assertEquals(1, picked.single.size());
        assertEquals(2, picked.single.get(0).sectionId);
        assertEquals("小麦", picked.single.get(0).sectionName);
    }

    @Test
    public void multiplePickKeepsTheEarlierChoiceAndCommits() {
        SimpleSectionViewModel rice = new SimpleSectionViewModel();
        // Only the id is set on the earlier choice; row 0 shows it as ticked, and after the commit
        // its name is expected to read 水稻.
        rice.sectionId = 1;
        List<SimpleSectionViewModel> chosen = new ArrayList<>();
        chosen.add(rice);
        SimpleSectionListActivity activity = open(true, chosen);
        RecyclerView list = activity.findViewById(R.id.recycler_content);
        Jobs.until(() -> list.getChildCount() == 3);
        // isShown is true only when the tick and all its ancestors are visible, so it tells
        // whether a row is marked as chosen.
        assertTrue(list.getChildAt(0).findViewById(R.id.img_tick).isShown());
        assertFalse(list.getChildAt(2).findViewById(R.id.img_tick).isShown());

        tap(list, list.getChildAt(2));
        // Waiting for row 2's tick makes sure the tap was handled before the commit below.
        Jobs.until(() -> list.getChildAt(2).findViewById(R.id.img_tick).isShown());
        commit(activity);
        Jobs.until(activity::isFinishing);
        // Multiple mode posts one list, with the earlier choice first and the newly tapped 柑橘
        // second.
        assertEquals(1, picked.lists.size());
        assertEquals(2, picked.lists.get(0).size());
        assertEquals("水稻", picked.lists.get(0).get(0).sectionName);
        assertEquals("柑橘", picked.lists.get(0).get(1).sectionName);
    }

    @Test
    public void committingNothingAsksToPick() {
        SimpleSectionListActivity activity = open(true, new ArrayList<>());
        RecyclerView list = activity.findViewById(R.id.recycler_content);
        Jobs.until(() -> list.getChildCount() == 3);
        commit(activity);
        // With nothing chosen, commit is expected to show this toast instead of finishing, and
        // nothing reaches Picked.
        Jobs.until(() -> "请选择关联话题".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertTrue(picked.lists.isEmpty());
    }

    /**
     * extra_code is the multiple-pick flag and extra_data the list of chosen sections. LPRouter
     * starts the screen from the application, so the intent is taken from the application's shadow
     * and fed to buildActivity, and the screen runs on the extras the router packed.
     */
    private SimpleSectionListActivity open(boolean multiple, List<SimpleSectionViewModel> chosen) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("extra_code", multiple);
        params.put("extra_data", chosen);
        LPRouter.go(RuntimeEnvironment.getApplication(), "community_simple_section_list", params);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        screen = Robolectric.buildActivity(SimpleSectionListActivity.class, intent).setup();
        return screen.get();
    }

    /**
     * Clicks every child of the action bar's custom view whose text is 完成; each child is cast to
     * TextView when its text is read.
     */
    private static void commit(SimpleSectionListActivity activity) {
        ViewGroup bar = (ViewGroup) activity.getSupportActionBar().getCustomView();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if ("完成".equals(((TextView) bar.getChildAt(i)).getText().toString())) {
                bar.getChildAt(i).performClick();
            }
        }
    }

    /**
     * A finger's tap on a row (the screen hears taps through an item touch listener).
     */
    private static void tap(RecyclerView list, View row) {
        // getLeft and getTop are relative to the parent RecyclerView, so this is the row's centre
        // in the list's own coordinates; a row at top 100 with height 60 is tapped at y 130.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, well under the platform's
        // long-press timeout, so it counts as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.txt_content)).getText().toString();
    }

    /**
     * Both methods listen on the same tag; the tests rely on the bus picking the method by the
     * posted object's type, so a single section reaches pickedOne and an ArrayList reaches
     * pickedSeveral.
     */
    public static class Picked {
        final List<SimpleSectionViewModel> single = new ArrayList<>();
        final List<List<SimpleSectionViewModel>> lists = new ArrayList<>();

        @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("community_search_selected_crop")})
        public void pickedOne(SimpleSectionViewModel section) {
            single.add(section);
        }

        @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("community_search_selected_crop")})
        public void pickedSeveral(ArrayList<SimpleSectionViewModel> sections) {
            lists.add(sections);
        }
    }
}
