package com.ralnora.wencourse.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.normetix.business.Texts;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.course.view.CourseCategorySelectActivity;
import com.ralnora.wencourse.course.view.CourseSearchActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * The sections of the category tree and the subcategories of the one picked; a subcategory opens the search.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseCategorySelectActivityTest {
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
    public void pickingASectionAndASubcategory() {
        CourseCategorySelectActivity screen = Robolectric.buildActivity(CourseCategorySelectActivity.class).setup().get();
        ListView menu = screen.findViewById(R.id.lv_cagtegory);
        RecyclerView grid = screen.findViewById(R.id.rc_subCategory);
        // Both lists fill from server answers, so the asserts wait until three sections and the
        // first section's three subcategories are drawn.
        Jobs.until(() -> menu.getChildCount() == 3 && grid.getChildCount() == 3);
        assertEquals(Arrays.asList("种植业", "畜牧业", "农业经营"), Texts.of(menu));
        assertEquals(Arrays.asList("粮油作物", "蔬菜", "果树"), Texts.of(grid));

        // Position 1 and id 1 pick the second section, and the grid then reloads with that
        // section's two subcategories.
        menu.performItemClick(menu.getChildAt(1), 1, 1);
        Jobs.until(() -> grid.getChildCount() == 2);
        assertEquals(Arrays.asList("生猪", "家禽"), Texts.of(grid));
        grid.getChildAt(0).findViewById(R.id.btn_sub_category).performClick();
        // The tap is checked through the intent it queued, since the test never builds the search
        // activity itself.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CourseSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("201", next.getStringExtra("categoryId"));
    }
}
