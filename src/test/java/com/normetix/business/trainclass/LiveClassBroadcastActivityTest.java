/*
 * Inserts one classroom that begins today into the server's "ncClassrooms" store. It then opens
 * the live lecture activity and waits for a training-class title to appear. Order is checked on
 * the list of texts gathered from the decor view. The other titles asserted come from data the
 * server already holds, not from this test.
 */
package com.normetix.business.trainclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.normetix.business.Texts;
import com.normetix.business.trainclass.view.LiveClassBroadcastActivity;
import com.ralnora.wencourse.Jobs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * The live lecture hall lists the lectures: today's first, then the live course to come, then the
 * open classrooms, latest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class LiveClassBroadcastActivityTest {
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
    public void listsTodaysLecturesFirst() {
        // Formats today's date in the default time zone with the same yyyy-MM-dd pattern the
        // screen is expected to show. The assertion on the shown date compares against this exact
        // string.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonObject classroom = new JsonObject();
        classroom.addProperty("classId", 23);
        classroom.addProperty("yunClassId", 203);
        classroom.addProperty("className", "茶园春季管理直播课");
        classroom.addProperty("classCover", "");
        classroom.addProperty("classBeginTime", today);
        classroom.addProperty("classroomFrom", 1);
        classroom.addProperty("classroomStatus", "APPROVED");
        classroom.addProperty("publicStatus", "PUBLIC");
        classroom.add("students", new JsonArray());
        server.store().insert("ncClassrooms", classroom);

        // Built only after the insert, so the screen's first request already sees the new
        // classroom.
        LiveClassBroadcastActivity activity = Robolectric.buildActivity(LiveClassBroadcastActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Waits for the title expected last in the order, so the whole list has loaded before the
        // snapshot.
        Jobs.until(() -> Texts.of(root).contains("水稻生产经营培训班"));
        List<String> texts = Texts.of(root);
        assertEquals("直播讲堂", activity.getTitle().toString());
        // The classroom that begins today sits directly after the today header, one index later.
        assertEquals(texts.indexOf("今日") + 1, texts.indexOf("茶园春季管理直播课"));
        // The text right after the title is its begin date, equal to the date formatted above.
        assertEquals(today, texts.get(texts.indexOf("茶园春季管理直播课") + 1));
        assertTrue(texts.indexOf("茶园春季管理直播课") < texts.indexOf("生猪养殖场生物安全"));
        assertTrue(texts.indexOf("生猪养殖场生物安全") < texts.indexOf("农村电商带头人培训班"));
        assertTrue(texts.indexOf("农村电商带头人培训班") < texts.indexOf("水稻生产经营培训班"));
        // Only one today header appears in the whole list.
        assertEquals(1, texts.stream().filter("今日"::equals).count());
    }
}
