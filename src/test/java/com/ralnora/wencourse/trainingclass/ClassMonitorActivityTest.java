package com.ralnora.wencourse.trainingclass;

import static com.ralnora.wencourse.trainingclass.ClassUsers.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

/** The teacher's monitor button of a class not yet monitored opens the monitor screen with the class and its push address. */
@RunWith(RobolectricTestRunner.class)
public class ClassMonitorActivityTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        ClassUsers.logIn(ClassUsers.TEACHER);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theMonitorButtonShowsTheClassAndWhereItIsPushed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassDetailActivity.class).putExtra("class_id", "3");
        Activity detail = Robolectric.buildActivity(ClassDetailActivity.class, intent).setup().get();
        // the row is in the layout from the start; its status comes with the class
        Jobs.until(() -> "设备断开".equals(((TextView) detail.findViewById(R.id.txt_monitor_status)).getText().toString()));
        detail.findViewById(R.id.llayout_monitor).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ClassMonitorActivity.class.getName(), next.getComponent().getClassName());

        Activity monitor = Robolectric.buildActivity(ClassMonitorActivity.class, next).setup().get();
        assertEquals("2023年农村电商带头人培训班", text(monitor.findViewById(R.id.llayout_monitor_class), R.id.detail_text));
        assertEquals("3", text(monitor.findViewById(R.id.llayout_monitor_class_id), R.id.detail_text));
        assertEquals(server.url() + "/live/classroom_3.m3u8", text(monitor.findViewById(R.id.llayout_monitor_push_url), R.id.detail_text));
    }
}
