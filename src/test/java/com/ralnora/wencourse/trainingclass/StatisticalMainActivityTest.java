/*
 * Builds the data behind the control centre's statistics through the app itself, then checks what
 * an admin sees. A student signed in as user 6 plays course 1 and leaves. The test waits until the
 * server's store holds a userTimeRecords entry for that user. Only then does it log in as
 * ClassUsers.ADMIN and open the statistics from the control centre. setUp logs no one in, because
 * the test signs in twice as different users.
 */
package com.ralnora.wencourse.trainingclass;

import static com.ralnora.wencourse.trainingclass.ClassUsers.rows;
import static com.ralnora.wencourse.trainingclass.ClassUsers.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.SignIn;
import com.ralnora.wencourse.course.CourseDetailActivityTest;
import com.ralnora.wencourse.course.view.CourseDetailActivity;
import com.ralnora.wencourse.activity.ControlCentreActivity;
import com.ralnora.wencourse.statistical.view.StatisticalMainActivity;
import com.ralnora.wencourse.util.UserLoginTimeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.StandInServer;
import standin.server.Store;

/** The control centre's statistics: the summary and each user's learning, counted from the learning records a student's watching sends. */
@RunWith(RobolectricTestRunner.class)
public class StatisticalMainActivityTest {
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
    public void theAdminSeesTheSummaryAndEachUsersLearning() {
        // a signed-in student watches the first lesson of course 1 for ten minutes
        SignIn.as(6, "13800001002", "");
        ActivityController<CourseDetailActivity> course = Robolectric.buildActivity(CourseDetailActivity.class,
                new Intent().putExtra("course_id", 1));
        CourseDetailActivityTest.firstFrame(course);
        // Lesson "101" in UserLoginTimeUtil shows that playback of the first lesson has been
        // registered. Backdating before that would act on no lesson.
        Jobs.until(() -> "101".equals(UserLoginTimeUtil.getInstance().getLessionId()));
        // Moving the start back 600 000 ms (600 s) makes the watch seem to have begun ten minutes
        // before the screen closes.
        UserLoginTimeUtil.getInstance().setVideoStartTimeStamp(System.currentTimeMillis() - 600_000);
        // Closing the screen is the step after which the test waits for the server to receive a
        // record.
        course.pause().stop().destroy();
        // userId is compared as the string "6", not as a number.
        Jobs.until(() -> !server.store().where("userTimeRecords", r -> Store.is(r, "userId", "6")).isEmpty());

        ClassUsers.logIn(ClassUsers.ADMIN);
        Activity centre = Robolectric.buildActivity(ControlCentreActivity.class).setup().get();
        centre.findViewById(R.id.llayout_statistical).performClick();
        // This removes the queued intent. The statistics screen is then built from it, so it
        // carries the control centre's extras.
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(StatisticalMainActivity.class.getName(), next.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(StatisticalMainActivity.class, next).setup().get();
        ListView users = screen.findViewById(R.id.list_user_learning);
        // All six rows must be in before any count or row is read.
        Jobs.until(() -> rows(users).getCount() == 6);
        View page = screen.getWindow().getDecorView();
        assertEquals("6", text(page, R.id.txt_user_count));
        assertEquals("3", text(page, R.id.txt_learn_user_count));
        assertEquals("4", text(page, R.id.txt_lesson_count));
        View first = rows(users).getView(0, null, users);
        assertEquals("张三", text(first, R.id.txt_user_name));
        // 01:02:05 is 3725 s in hours, minutes and seconds.
        assertEquals("01:02:05", text(first, R.id.txt_learn_time));
        assertEquals("1门课程 · 2课时", text(first, R.id.txt_learn_count));
        // The second row shows 1800 s as 00:30:00.
        assertEquals("00:30:00", text(rows(users).getView(1, null, users), R.id.txt_learn_time));
        // For the third row only the name and counts are checked, not the time.
        View student = rows(users).getView(2, null, users);
        assertEquals("李秀英", text(student, R.id.txt_user_name));
        assertEquals("1门课程 · 1课时", text(student, R.id.txt_learn_count));
    }
}
