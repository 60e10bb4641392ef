/*
 * Opens CategoryCourseListActivity against a StandInServer that each test starts and stops,
 * passing a CourseCategoryViewModel in extra_data. It checks the courses listed for category 1,
 * the empty view for category 99, and that recreating the activity leaves a single list fragment.
 * intent() builds the extras for both open() and the recreation test.
 */
package com.normetix.business.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.normetix.business.R;
import com.normetix.business.Texts;
import com.normetix.business.course.model.viewmodel.CourseCategoryViewModel;
import com.normetix.business.course.view.CategoryCourseListActivity;
import com.normetix.business.course.view.CategoryCourseListFragment;
import com.ralnora.wencourse.Jobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import standin.server.StandInServer;

/**
 * The course list of a category, its sub categories included.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryCourseListActivityTest {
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
    public void categoryShowsTheCoursesOfItsSubCategories() {
        CategoryCourseListActivity activity = open("1", "种植技术");
        View list = activity.findViewById(R.id.recycler_list);
        // The awaited course belongs to a sub category of category 1, and the title comes from the
        // category name in the intent.
        Jobs.until(() -> Texts.of(list).contains("水稻机插秧育秧要点"));
        assertEquals("种植技术", activity.getTitle().toString());
        // 326 次学习 is the learning count shown on a course row.
        assertTrue(Texts.of(list).containsAll(Arrays.asList("春茶采摘与初制技术", "茶园病虫害绿色防控", "326 次学习")));
    }

    @Test
    public void aCategoryWithoutCoursesShowsTheEmptyView() {
        CategoryCourseListActivity activity = open("99", "果树");
        // The empty case can't be awaited by content, so the test waits for the swipe layout to
        // stop refreshing and then expects the empty text as the list's only text.
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_layout);
        Jobs.until(() -> !swipe.isRefreshing());
        assertEquals(Arrays.asList("暂无内容"), Texts.of(activity.findViewById(R.id.recycler_list)));
    }

    @Test
    public void aTurnedScreenShowsTheListOnce() {
        ActivityController<CategoryCourseListActivity> controller = Robolectric.buildActivity(CategoryCourseListActivity.class, intent("1", "种植技术")).setup();
        Jobs.until(() -> Texts.of(controller.get().findViewById(R.id.recycler_list)).contains("水稻机插秧育秧要点"));

        // recreate destroys the activity and creates a new one with its saved state, as a screen
        // rotation does; the fragment manager restores the fragments it held.
        controller.recreate();
        // controller.get() now returns the new activity instance, so the earlier reference is not
        // used again.
        CategoryCourseListActivity activity = controller.get();
        Jobs.until(() -> Texts.of(activity.findViewById(R.id.recycler_list)).contains("水稻机插秧育秧要点"));
        // Exactly one CategoryCourseListFragment must exist after the restore.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CategoryCourseListFragment).count());
    }

    private static CategoryCourseListActivity open(String categoryId, String categoryName) {
        return Robolectric.buildActivity(CategoryCourseListActivity.class, intent(categoryId, categoryName)).setup().get();
    }

    /**
     * An explicit intent to the activity, with the category as the extra_data extra.
     */
    private static Intent intent(String categoryId, String categoryName) {
        CourseCategoryViewModel category = new CourseCategoryViewModel();
        category.categoryId = categoryId;
        category.categoryName = categoryName;
        return new Intent(RuntimeEnvironment.getApplication(), CategoryCourseListActivity.class).putExtra("extra_data", category);
    }
}
