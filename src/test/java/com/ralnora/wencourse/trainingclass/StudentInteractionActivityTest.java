/*
 * Tests StudentInteractionActivity started by the intent from actionView for live lesson 702 of
 * course 7. The server's "course.live.ppt.position" answer is varied per test. answered() waits
 * until the app's OkHttp client has no queued or running call, then runs the main looper, so the
 * checks see every answer already handled. One test answers with an empty object. One holds the
 * answer until the screen is destroyed, then checks that neither mSocket nor the delayed question
 * appears. The third serves a PPT image and expects it shown, and the mobile-data question after 3
 * s.
 */
package com.ralnora.wencourse.trainingclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.trainingclass.view.StudentInteractionActivity;
import com.ralnora.wencourse.util.UserLoginTimeUtil;
import com.ralnora.wencourse.util.http.HttpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import standin.server.StandInServer;

/** A student in a live lesson: the video, the teacher's current PPT page, and a question before playing on mobile data. */
@RunWith(RobolectricTestRunner.class)
public class StudentInteractionActivityTest {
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

    /** As the course detail starts it for the live lesson 702 of course 7. */
    private ActivityController<StudentInteractionActivity> lesson() {
        // actionView needs a calling Activity; a plain one set up by Robolectric serves.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The video address points at the server started in setUp.
        return Robolectric.buildActivity(StudentInteractionActivity.class,
                StudentInteractionActivity.actionView(caller, "live_702", "702", server.url() + "/live/702.m3u8", 0, "course_room_7", "7"));
    }

    /** Lets the main looper run until every answer of the app's HTTP client has been handled. */
    private static void answered() {
        // Reflection reaches HttpHelper's static getClient, whose dispatcher is then polled.
        OkHttpClient client = ReflectionHelpers.callStaticMethod(HttpHelper.class, "getClient");
        // The sum is zero only when no call waits in the queue and none is running.
        Jobs.until(() -> client.dispatcher().queuedCallsCount() + client.dispatcher().runningCallsCount() == 0);
        // Any work that those calls posted to the main looper runs here, before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPptAnswerWithoutDataIsTakenWithoutACrash() {
        // An empty object has no "data" member at all.
        server.register("course.live.ppt.position", call -> new JsonObject());
        ActivityController<StudentInteractionActivity> controller = lesson();
        controller.setup();
        answered();
        // mSocket stays null: no socket is opened from an answer without data.
        assertNull(ReflectionHelpers.getField(controller.get(), "mSocket"));
        controller.pause().stop().destroy();
    }

    @Test
    public void aStudentWhoLeavesEarlyGetsNoSocketAndNoQuestion() {
        // With a count of 1, a single countDown releases the held answer.
        CountDownLatch left = new CountDownLatch(1);
        server.register("course.live.ppt.position", call -> {
            try {
                // If the latch is never released, the handler still answers after 10 s.
                left.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // The interrupt flag is set again so the server thread can see it.
                Thread.currentThread().interrupt();
            }
            // Unlike the empty answer, this one has data with a host and rooms, yet it arrives
            // only after the screen is gone.
            JsonObject position = new JsonObject();
            position.addProperty("url", "");
            position.addProperty("host", server.url());
            position.addProperty("rooms", "ppt_702");
            JsonObject answer = new JsonObject();
            answer.add("data", position);
            return answer;
        });
        ActivityController<StudentInteractionActivity> controller = lesson();
        Activity screen = controller.setup().get();
        // The back button is clicked while the PPT request is still held on the server.
        screen.findViewById(R.id.img_back_btn).performClick();
        controller.pause().stop().destroy();
        // Released only after destroy, so the answer reaches a screen that no longer exists.
        left.countDown();
        answered();
        // mSocket is still null even though the answer named a host and rooms.
        assertNull(ReflectionHelpers.getField(screen, "mSocket"));
        // nor, on mobile data, the question 3 s after the start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void theLiveLessonShowsTheCurrentPptPageAndAsksBeforePlayingOnMobileData() {
        // A 16×9 bitmap is encoded as PNG in memory and served as the file ppt/702-2.jpg.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.putFile("ppt/702-2.jpg", png.toByteArray());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // as the course detail starts it for the live lesson 702 of course 7
        ActivityController<StudentInteractionActivity> controller = Robolectric.buildActivity(StudentInteractionActivity.class,
                StudentInteractionActivity.actionView(caller, "live_702", "702", server.url() + "/live/702.m3u8", 0, "course_room_7", "7"));
        Activity screen = controller.setup().get();
        // setup alone puts "702" into the shared UserLoginTimeUtil instance that other tests also
        // read.
        assertEquals("702", UserLoginTimeUtil.getInstance().getLessionId());
        ImageView ppt = screen.findViewById(R.id.img_ppt);
        // A drawable on img_ppt shows that the served image was loaded into the view.
        Jobs.until(() -> ppt.getDrawable() != null);

        // Advances the main looper's clock by 3 s, so tasks delayed by up to that long run now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The title is compared exactly as the app shows it.
        assertEquals("当前为移动网络状态，是否继续继续播放", shadowOf(dialog).getTitle().toString());
        controller.pause().stop().destroy();
    }
}
