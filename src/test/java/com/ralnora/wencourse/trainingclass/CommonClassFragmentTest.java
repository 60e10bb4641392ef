package com.ralnora.wencourse.trainingclass;

import static com.ralnora.wencourse.trainingclass.ClassUsers.rows;
import static com.ralnora.wencourse.trainingclass.ClassUsers.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.MainActivity;
import com.ralnora.wencourse.trainingclass.view.ClassDetailActivity;
import com.ralnora.wencourse.widget.refresh.RefreshView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** The classes tab lists the classes of the city, 20 a page, and opens one. */
@RunWith(RobolectricTestRunner.class)
public class CommonClassFragmentTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        ClassUsers.logIn(ClassUsers.FARMER);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Clicking the tab shows the classes list; the ListView returned is the one the RefreshView
     * wraps.
     */
    private static ListView openClassesTab(MainActivity main) {
        main.findViewById(R.id.tab_class).performClick();
        return ((RefreshView) main.findViewById(R.id.list_common_class)).getRefreshableView();
    }

    @Test
    public void theTabListsTheCityClassesNewestFirstAndOpensOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = openClassesTab(main);
        ListAdapter rows = rows(list);
        Jobs.until(() -> rows.getCount() == 3);
        // Newest start first; the state labels are what CommonClassEntityHelper.getTrueState maps
        // enrolled, learning and finished to.
        String[] titles = {"温州市设施蔬菜线上培训班", "2024年瑞安市水稻生产技术培训班", "2023年农村电商带头人培训班"};
        String[] states = {"未开始", "进行中", "已结束"};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], text(rows.getView(i, null, list), R.id.course_title_txt));
            assertEquals(states[i], text(rows.getView(i, null, list), R.id.course_status_txt));
        }
        // getTrueType gives 线上 only for the online type.
        assertEquals("线上", text(rows.getView(0, null, list), R.id.course_type_txt));
        assertEquals("课程2", text(rows.getView(1, null, list), R.id.course_num_txt));

        // Row 1 is class 1, so the detail Intent carries class_id "1" as a String.
        rows.getView(1, null, list).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("class_id"));
    }

    @Test
    public void theListLoadsPagesWhileNearItsEndUntilAnEmptyOne() {
        for (int i = 0; i < 25; i++) {
            // Each copy clones class 3 without its id and with no courses, and starts 86400
            // earlier per step: copy 0 by 86400, copy 24 by 25 × 86400, so copy 24 sorts last.
            JsonObject classroom = server.store().byId("classRooms", 3).deepCopy();
            classroom.remove("id");
            classroom.addProperty("title", "往期培训班" + i);
            classroom.addProperty("startTime", classroom.get("startTime").getAsLong() - 86400 * (i + 1));
            classroom.add("courseIds", new JsonArray());
            server.store().insert("classRooms", classroom);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = openClassesTab(main);
        ListAdapter rows = rows(list);
        // 3 seeded + 25 = 28 rows, more than one page of 20, so a second page must load as the
        // list nears its end.
        Jobs.until(() -> rows.getCount() == 28);
        assertEquals("往期培训班24", text(rows.getView(27, null, list), R.id.course_title_txt));
        String nothingMore = main.getString(R.string.nothing_more);
        // R.id.text is the footer's view; it shows nothing_more once a page comes back empty.
        Jobs.until(() -> nothingMore.equals(text(list, R.id.text)));
    }
}
