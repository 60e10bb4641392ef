/*
 * Drives the course-list activity under Robolectric against a server that each test starts and
 * then stops. Each test builds the activity from an intent, and its extras pick the list:
 * "extra_id" selects a category, "extra_data" selects a teacher, and "extra_title" becomes the
 * screen title. The tests wait through Jobs.until for one expected course title to reach the
 * RecyclerView. They then check which other titles are present or absent.
 */
package com.normetix.business.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.normetix.business.R;
import com.normetix.business.Texts;
import com.normetix.business.course.view.foronline.NgCourseListActivity;
import com.ralnora.wencourse.Jobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import standin.server.StandInServer;

/**
 * The course list of a category or of a teacher.
 */
@RunWith(RobolectricTestRunner.class)
public class NgCourseListActivityTest {
    private StandInServer server;

    @Before
    public void setUp() {
        // Starting a new server for each test keeps store changes made in one test out of the
        // next, and tearDown stops it.
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void categoryListShowsTheCategorysCourses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NgCourseListActivity.class)
                .putExtra("extra_id", 11).putExtra("extra_title", "茶叶");
        NgCourseListActivity activity = Robolectric.buildActivity(NgCourseListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The first response fills the list, so one known title is awaited first. Without this,
        // the later contains checks would run against the empty list shown before loading.
        Jobs.until(() -> Texts.of(list).contains("春茶采摘与初制技术"));
        assertEquals("茶叶", activity.getTitle().toString());
        assertTrue(Texts.of(list).contains("茶园病虫害绿色防控"));
        assertFalse(Texts.of(list).contains("水稻机插秧育秧要点"));
    }

    @Test
    public void teacherListShowsTheTeachersCoursesOfAllCategories() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NgCourseListActivity.class)
                .putExtra("extra_data", 2).putExtra("extra_title", "李四的课程");
        NgCourseListActivity activity = Robolectric.buildActivity(NgCourseListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The teacher's id goes under "extra_data", not "extra_id". The expected titles come from
        // more than one category, while the absent title shows that other courses stay out.
        Jobs.until(() -> Texts.of(list).contains("农产品网店开设入门"));
        assertTrue(Texts.of(list).containsAll(Arrays.asList("春茶采摘与初制技术", "茶园病虫害绿色防控")));
        assertFalse(Texts.of(list).contains("水稻机插秧育秧要点"));
    }

    @Test
    public void aCategoryWithoutCoursesShowsTheDemoInsteadOfTheList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NgCourseListActivity.class)
                .putExtra("extra_id", 99).putExtra("extra_title", "果树");
        NgCourseListActivity activity = Robolectric.buildActivity(NgCourseListActivity.class, intent).setup().get();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_layout);
        // The refresh indicator turning off marks the end of loading. Only after that does the
        // list's visibility reflect whether category 99 had any courses.
        Jobs.until(() -> !swipe.isRefreshing());
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view).getVisibility());
    }
}
