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
import com.ralnora.wencourse.activity.ControlCentreActivity;
import com.ralnora.wencourse.statistical.view.StatisticalMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** The control centre's statistics: the summary and each user's learning, counted from the learning records. */
@RunWith(RobolectricTestRunner.class)
public class StatisticalMainActivityTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        ClassUsers.logIn(ClassUsers.ADMIN);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theAdminSeesTheSummaryAndEachUsersLearning() {
        Activity centre = Robolectric.buildActivity(ControlCentreActivity.class).setup().get();
        centre.findViewById(R.id.llayout_statistical).performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(StatisticalMainActivity.class.getName(), next.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(StatisticalMainActivity.class, next).setup().get();
        ListView users = screen.findViewById(R.id.list_user_learning);
        Jobs.until(() -> rows(users).getCount() == 6);
        View page = screen.getWindow().getDecorView();
        assertEquals("6", text(page, R.id.txt_user_count));
        assertEquals("2", text(page, R.id.txt_learn_user_count));
        assertEquals("3", text(page, R.id.txt_lesson_count));
        assertEquals("01:32:05", text(page, R.id.txt_total_time));
        View first = rows(users).getView(0, null, users);
        assertEquals("张三", text(first, R.id.txt_user_name));
        assertEquals("01:02:05", text(first, R.id.txt_learn_time));
        assertEquals("1门课程 · 2课时", text(first, R.id.txt_learn_count));
        assertEquals("00:30:00", text(rows(users).getView(1, null, users), R.id.txt_learn_time));
    }
}
