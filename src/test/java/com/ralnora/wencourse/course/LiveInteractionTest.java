package com.ralnora.wencourse.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.SignIn;
import com.ralnora.wencourse.course.view.CourseDetailActivity;
import com.ralnora.wencourse.trainingclass.view.StudentInteractionActivity;
import com.ralnora.wencourse.trainingclass.view.TeacherInteractionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/** The live lesson of course 6 entered from the course detail: the student's chat the teacher reads, the teacher's PPT pages. */
@RunWith(RobolectricTestRunner.class)
public class LiveInteractionTest {
    private static final List<ActivityController<CourseDetailActivity>> OPENED = new ArrayList<>();
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        // no one is signed in to the chat service, as after the settings' sign-out
        EMClient.getInstance().logout(true);
    }

    @After
    public void tearDown() {
        // leaving the screens stops their live-status timers, which would go on posting into the next test
        for (ActivityController<CourseDetailActivity> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        OPENED.clear();
        server.stop();
    }

    @Test
    public void aStudentsMessageInTheLiveLessonsChatReachesTheTeacher() {
        SignIn.as(6, "13800001002", "xiuying88");
        // For this student the button reads 预约课程, and pressing it starts the student's interaction
        // screen.
        Intent intent = enterLive(6, "预约课程");
        assertEquals(StudentInteractionActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<StudentInteractionActivity> controller = Robolectric.buildActivity(StudentInteractionActivity.class, intent);
        Activity screen = controller.setup().get();

        ((EditText) screen.findViewById(R.id.edit_chat_message)).setText("老师，网店怎么开？");
        screen.findViewById(R.id.btn_chat_send).performClick();
        // The message shows in the sender's own list at once, without waiting.
        assertEquals("老师，网店怎么开？", lastMessage(screen));
        // The student's screen is destroyed before the other user signs in, so only the teacher's
        // screen is live while the message is awaited.
        controller.pause().stop().destroy();

        // the course's teacher signs in to the chat and enters the same lesson
        EMClient.getInstance().logout(true);
        SignIn.as(2, "13900139000", "abc12345");
        // The teacher's button reads 未开始. Its intent opens the teacher's screen, which must load
        // the student's message as its last row.
        Activity teacher = Robolectric.buildActivity(TeacherInteractionActivity.class, enterLive(6, "未开始")).setup().get();
        Jobs.until(() -> "老师，网店怎么开？".equals(lastMessage(teacher)));
    }

    private static String lastMessage(Activity screen) {
        ListView list = screen.findViewById(R.id.list_chat_message);
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getCount();
        // Rows are built from the adapter. A missing adapter or an empty list reads as an empty
        // string, so the waits can poll before the chat loads.
        return count == 0 ? "" : ((TextView) list.getAdapter().getView(count - 1, null, list).findViewById(R.id.txt_chat_message)).getText().toString();
    }

    @Test
    public void theTeacherTurnsThePptPageThatTheStudentsRead() {
        // The two page images have different widths, 40 and 48, so they can be told apart when the
        // student's screen shows one.
        server.putFile("ppt/601-1.jpg", png(40, 10));
        server.putFile("ppt/601-2.jpg", png(48, 12));
        SignIn.as(2, "13900139000", "abc12345");
        Intent intent = enterLive(6, "未开始");
        assertEquals(TeacherInteractionActivity.class.getName(), intent.getComponent().getClassName());
        Activity teacher = Robolectric.buildActivity(TeacherInteractionActivity.class, intent).setup().get();
        TextView page = teacher.findViewById(R.id.txt_ppt_page);
        Jobs.until(() -> "1/2".equals(page.getText().toString()));
        // On the first of two pages there is no previous page.
        assertFalse(teacher.findViewById(R.id.btn_ppt_prev).isEnabled());

        teacher.findViewById(R.id.btn_ppt_next).performClick();
        Jobs.until(() -> "2/2".equals(page.getText().toString()));
        assertFalse(teacher.findViewById(R.id.btn_ppt_next).isEnabled());
        assertTrue(teacher.findViewById(R.id.btn_ppt_prev).isEnabled());
        // The server counts pages from 0, so showing page 2 of 2 stores 1.
        assertEquals(1, server.store().byId("courseLessons", 601).get("pptPosition").getAsInt());

        // a student who enters the lesson now sees the page the teacher turned to
        SignIn.as(6, "13800001002", "xiuying88");
        ActivityController<StudentInteractionActivity> controller = Robolectric.buildActivity(StudentInteractionActivity.class,
                StudentInteractionActivity.actionView(teacher, "live_601", "601", server.url() + "/live/live_601.m3u8", 0, "course_room_6", "6"));
        ImageView ppt = controller.setup().get().findViewById(R.id.img_ppt);
        // A width of 48 means the second image, the page the teacher turned to.
        Jobs.until(() -> ppt.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) ppt.getDrawable()).getBitmap().getWidth() == 48);
        controller.pause().stop().destroy();
    }

    /** Opens the course detail, waits for the live lesson's button to read buttonText and presses it. */
    private static Intent enterLive(int courseId, String buttonText) {
        ActivityController<CourseDetailActivity> controller = Robolectric.buildActivity(CourseDetailActivity.class,
                new Intent().putExtra("course_id", courseId));
        // The controller is recorded at once, so tearDown destroys this detail screen too.
        OPENED.add(controller);
        CourseDetailActivity screen = CourseDetailActivityTest.firstFrame(controller);
        TextView button = screen.findViewById(R.id.btn_course_operation);
        Jobs.until(() -> buttonText.equals(button.getText().toString()));
        button.performClick();
        // A one-element array lets the lambda keep the intent. getNextStartedActivity removes the
        // intent it returns, so the intent must be kept from the call that finds it.
        Intent[] started = new Intent[1];
        Jobs.until(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return started[0];
    }

    private static byte[] png(int width, int height) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank bitmap of the given size is compressed to PNG, which ignores the quality of 100.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }
}
