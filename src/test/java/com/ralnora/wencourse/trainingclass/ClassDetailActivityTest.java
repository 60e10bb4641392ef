/*
 * Tests ClassDetailActivity for a student and for a teacher, and the ClassMonitorActivity it opens
 * for teachers, against a server that each test starts fresh. open builds the screen with a
 * class_id extra and waits for its loading view to be gone, so the lists are filled before
 * anything is counted. ChatroomActivityTest reuses open. count reads item counts from a
 * RecyclerView's adapter, or through ClassUsers.rows for a ListView. One test breaks the class
 * record so that loading fails, restores it, and retries from the error view.
 */
package com.ralnora.wencourse.trainingclass;

import static com.ralnora.wencourse.trainingclass.ClassUsers.rows;
import static com.ralnora.wencourse.trainingclass.ClassUsers.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.trainingclass.view.ClassDetailActivity;
import com.ralnora.wencourse.trainingclass.view.ClassMonitorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** A class's detail: its courses, teachers, students, hot classes, books and farm inputs; the monitor screen it opens for teachers. */
@RunWith(RobolectricTestRunner.class)
public class ClassDetailActivityTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** As the class list's row opens it. */
    static Activity open(String classId) {
        // The id is passed as a String extra, not an int.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassDetailActivity.class).putExtra("class_id", classId);
        Activity screen = Robolectric.buildActivity(ClassDetailActivity.class, intent).setup().get();
        // The detail loads in more than one request, and the loading view turning GONE is taken to
        // mean that all of them are done.
        Jobs.until(() -> screen.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        return screen;
    }

    private static int count(Activity screen, int id) {
        View view = screen.findViewById(id);
        // Only RecyclerView and ListView ids may be passed; any other view type would throw
        // ClassCastException.
        return view instanceof RecyclerView ? ((RecyclerView) view).getAdapter().getItemCount() : rows((ListView) view).getCount();
    }

    @Test
    public void aStudentSeesTheClassWithItsCoursesPeopleAndShelves() {
        ClassUsers.logIn(ClassUsers.FARMER);
        Activity screen = open("1");
        assertEquals("2024年瑞安市水稻生产技术培训班", text(screen.getWindow().getDecorView(), R.id.txt_class_name));
        // For class 1 both the student count and the member count read 3人, matching the three
        // member cells counted below.
        assertEquals("3人", text(screen.getWindow().getDecorView(), R.id.txt_class_student_count));
        assertEquals("2课时", text(screen.getWindow().getDecorView(), R.id.txt_class_lesson_count));
        assertEquals(2, count(screen, R.id.lv_class_course));
        assertEquals(1, count(screen, R.id.rc_course_experts));
        assertEquals("3人", text(screen.getWindow().getDecorView(), R.id.txt_member_count));
        assertEquals(3, count(screen, R.id.rc_member));
        assertEquals(3, count(screen, R.id.lv_course_books));
        assertEquals(2, count(screen, R.id.rc_course_product));
        ListView hot = screen.findViewById(R.id.lv_class_detail);
        // The hot-class list is its own ListView, and its first row is a different class from the
        // one opened.
        assertEquals(2, rows(hot).getCount());
        assertEquals("2023年农村电商带头人培训班", text(rows(hot).getView(0, null, hot), R.id.txt_course_title));
        // A student does not see the monitor row.
        assertEquals(View.GONE, screen.findViewById(R.id.llayout_monitor).getVisibility());
    }

    @Test
    public void aRetryAfterTheSupplementaryRequestFailedShowsEachCourseOnce() {
        ClassUsers.logIn(ClassUsers.FARMER);
        // without its category the stand-in cannot answer the supplementary request (HTTP 500)
        JsonObject classroom = server.store().byId("classRooms", 1);
        // JsonObject.remove returns the removed element, so it can be put back before the retry.
        JsonElement category = classroom.remove("categoryId");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassDetailActivity.class).putExtra("class_id", "1");
        Activity screen = Robolectric.buildActivity(ClassDetailActivity.class, intent).setup().get();
        // Once the category is gone, the screen shows its error view instead of the content.
        Jobs.until(() -> screen.findViewById(R.id.error_llayout).getVisibility() == View.VISIBLE);

        classroom.add("categoryId", category);
        // Clicking the error view reloads the screen. Two courses afterwards means that nothing
        // from the failed attempt was kept next to the reloaded courses.
        screen.findViewById(R.id.error_llayout).performClick();
        Jobs.until(() -> screen.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        assertEquals(2, count(screen, R.id.lv_class_course));
    }

    @Test
    public void theTeacherSeesTheMonitorAndEmptyShelvesHide() {
        ClassUsers.logIn(ClassUsers.TEACHER);
        // Class 3 has no books or farm inputs, so those sections hide, and its teacher sees the
        // monitor with the status 设备断开.
        Activity screen = open("3");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llayout_monitor).getVisibility());
        assertEquals("设备断开", text(screen.getWindow().getDecorView(), R.id.txt_monitor_status));
        assertEquals(View.GONE, screen.findViewById(R.id.llayout_book).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.llayout_product).getVisibility());
        assertEquals("2人", text(screen.getWindow().getDecorView(), R.id.txt_member_count));

        // the monitor shows the class and the address it would push to
        screen.findViewById(R.id.llayout_monitor).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ClassMonitorActivity.class.getName(), next.getComponent().getClassName());
        Activity monitor = Robolectric.buildActivity(ClassMonitorActivity.class, next).setup().get();
        assertEquals("2023年农村电商带头人培训班", text(monitor.findViewById(R.id.llayout_monitor_class), R.id.detail_text));
        assertEquals("3", text(monitor.findViewById(R.id.llayout_monitor_class_id), R.id.detail_text));
        // The push address is the server's base URL followed by /live/classroom_, the class id and
        // .m3u8.
        assertEquals(server.url() + "/live/classroom_3.m3u8", text(monitor.findViewById(R.id.llayout_monitor_push_url), R.id.detail_text));
    }
}
