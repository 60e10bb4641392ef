package com.ralnora.wencourse.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.normetix.base.model.LocationModel;
import com.normetix.business.Texts;
import com.ralnora.wencourse.SignIn;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.MainActivity;
import com.ralnora.wencourse.activity.MessageActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.course.view.CourseDetailActivity;
import com.ralnora.wencourse.course.view.CourseSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * The course tab of the main screen: category tiles, and the local banner, live lesson and courses of the
 * user's county; a county with nothing local.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstFragmentTest {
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
    public void theCoursesOfTheCounty() {
        SignIn.as(1, "13800138000", "123456");
        MainActivity main = openCourseTab("330100", "杭州市", "330106", "西湖区");
        RecyclerView tiles = main.findViewById(R.id.id_recyclerview);
        // Four tiles plus the live lesson's sign-up count show that both the categories and the
        // local data have been handled.
        Jobs.until(() -> tiles.getChildCount() == 4 && "共1人报名".equals(text(main, R.id.txt_live_student_numer)));
        // Index 1 is the tile's second text, which is its label.
        assertEquals("种植业", Texts.of(tiles.getChildAt(0)).get(1));
        assertEquals("更多课程", Texts.of(tiles.getChildAt(3)).get(1));
        assertEquals("西湖区柑橘修剪现场课", text(main, R.id.txt_local_banner));
        assertEquals("农场成本核算", text(main, R.id.txt_live_titile));
        assertEquals("西湖区2024年新型职业农民培育方案", text(main, R.id.txt_local_edu_scheme_titile));
        ListView local = main.findViewById(R.id.list_local_course);
        assertEquals(2, local.getAdapter().getCount());

        // The second tile opens the search screen for section 20.
        tiles.getChildAt(1).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("20", search.getStringExtra("categoryId"));
        // The live lesson block opens the detail screen of course 7.
        main.findViewById(R.id.llayout_local_live).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(7, detail.getIntExtra("course_id", 0));
        main.findViewById(R.id.btn_msg_box).performClick();
        assertEquals(MessageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCountyWithNothingLocal() {
        SignIn.as(4, "13800001001", "wang1972");
        MainActivity main = openCourseTab("320100", "南京市", "320102", "玄武区");
        RecyclerView tiles = main.findViewById(R.id.id_recyclerview);
        // The wait ends once the local courses block is hidden; by then the banner and the live
        // block must be hidden as well.
        Jobs.until(() -> tiles.getChildCount() == 4 && main.findViewById(R.id.llayout_local_course).getVisibility() == View.GONE);
        assertEquals(View.GONE, main.findViewById(R.id.flayout_local_banner).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.llayout_local_live).getVisibility());
    }

    /** The user's place is the one of their profile (the main screen stores it again when it reads the profile). */
    private static MainActivity openCourseTab(String cityCode, String cityName, String countyCode, String countyName) {
        // The province code is the city code's first two digits followed by 0000, so 330100 gives
        // 330000 and 320100 gives 320000.
        MyApplication.getInstance().setUserLocationInfo(new LocationModel.AreaItem(0, cityCode.substring(0, 2) + "0000", "", ""),
                new LocationModel.AreaItem(0, cityCode, cityName, ""), new LocationModel.AreaItem(0, countyCode, countyName, ""));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is tapped after setup, so the course fragment loads with the place stored above.
        main.findViewById(R.id.tab_learn).performClick();
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
