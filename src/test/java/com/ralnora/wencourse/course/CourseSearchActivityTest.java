package com.ralnora.wencourse.course;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.normetix.business.Texts;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.course.view.CourseSearchActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * The courses of a section (its subcategories included), a search by words, a search that finds nothing and
 * one without words.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseSearchActivityTest {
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
    public void coursesOfASectionThenASearch() {
        CourseSearchActivity screen = open("20");
        ListView list = screen.findViewById(R.id.refresh_view);
        Jobs.until(() -> rows(list) > 0);
        // The row's first three texts are the title, the lesson count and the learner count.
        assertEquals(Arrays.asList("生猪健康养殖技术", "1课时", "共0人"), Texts.of(list.getAdapter().getView(0, null, list)).subList(0, 3));
        assertEquals(1, rows(list));

        search(screen, "大棚");
        Jobs.until(() -> rows(list) == 1 && "设施蔬菜栽培管理".equals(title(list, 0)));
    }

    @Test
    public void aSearchThatFindsNothingAndOneWithoutWords() {
        CourseSearchActivity screen = open("10");
        ListView list = screen.findViewById(R.id.refresh_view);
        Jobs.until(() -> rows(list) == 4);

        // An empty search is refused before any request is made, so the toast is checked without
        // waiting.
        search(screen, "");
        assertEquals("请输入搜索词", ShadowToast.getTextOfLatestToast());
        search(screen, "无人机");
        // The empty result is shown in the loading view, and the list keeps no course rows.
        Jobs.until(() -> Texts.of(screen.findViewById(R.id.loading_view)).contains("结果为空"));
        assertEquals(0, rows(list));
    }

    private static CourseSearchActivity open(String categoryId) {
        return Robolectric.buildActivity(CourseSearchActivity.class, new Intent().putExtra("categoryId", categoryId)).setup().get();
    }

    private static void search(CourseSearchActivity screen, String words) {
        ((EditText) screen.findViewById(R.id.search_edit)).setText(words);
        screen.findViewById(R.id.search_btn).performClick();
    }

    private static int rows(ListView list) {
        // Header and footer views are not results. For example, a count of 6 with one header and
        // one footer gives 4 courses.
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static String title(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.txt_course_title)).getText().toString();
    }
}
