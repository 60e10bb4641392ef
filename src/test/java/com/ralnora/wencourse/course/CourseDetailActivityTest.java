package com.ralnora.wencourse.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnora.wencourse.SignIn;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.LoginActivity;
import com.ralnora.wencourse.course.view.CourseDetailActivity;
import com.ralnora.wencourse.widget.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;
import standin.server.Store;

/**
 * A course with its lessons, teachers and reviews; joining it (free, paid, refused for want of coins),
 * collecting it, reserving a live lesson picked in the chapter list; a guest and a course that is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {
    /**
     * Static so that the static start can record controllers; tearDown empties it after each test,
     * so it only holds the current test's screens.
     */
    private static final List<ActivityController<CourseDetailActivity>> OPENED = new ArrayList<>();
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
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
    public void joiningAndUncollectingAFreeCourse() {
        SignIn.as(1, "13800138000", "123456");
        CourseDetailActivity screen = open(2);
        assertEquals("早稻病虫害绿色防控", text(screen, R.id.txt_course_name));
        assertEquals("2课时  共1人学习", text(screen, R.id.txt_course_detial));
        assertEquals("畜牧兽医师", text(screen, R.id.txt_teacher_major));
        assertEquals("此为免费课程，加入学习可帮我们为你推荐更合适的课程", text(screen, R.id.txt_course_price_info));

        ((MenuItemImpl) item(screen, "取消收藏")).invoke();
        Jobs.until(() -> item(screen, "收藏").isVisible());
        assertTrue(server.store().where("courseCollections", c -> Store.is(c, "courseId", 2)).isEmpty());

        screen.findViewById(R.id.btn_course_operation).performClick();
        Jobs.until(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        Jobs.until(() -> screen.findViewById(R.id.btn_course_operation).getVisibility() == View.GONE);
        // The learner count goes from 1 to 2 because the join added user 1, which members confirms
        // with exactly one row.
        assertEquals("2课时  共2人学习", text(screen, R.id.txt_course_detial));
        assertEquals(1, members(2, 1));
    }

    @Test
    public void joiningAPaidCourseTakesCoins() {
        SignIn.as(1, "13800138000", "123456");
        CourseDetailActivity screen = open(3);
        assertEquals("此为收费课程，您可以试看一分钟或加入学习", text(screen, R.id.txt_course_price_info));
        screen.findViewById(R.id.btn_course_operation).performClick();
        // Confirming the dialog titled with the price makes the charge. A balance of 30 left after
        // paying 20 means the seeded account held 50.
        confirm("此直播需要使用20个课时币");
        Jobs.until(() -> "扣费成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, members(3, 1));
        assertEquals(30, server.store().find("courseCoinAccounts", "userId", 1).get("balance").getAsInt());
    }

    @Test
    public void tooFewCoinsForALiveCourse() {
        SignIn.as(4, "13800001001", "wang1972");
        CourseDetailActivity screen = open(6);
        // The button text is awaited because it changes only after the live status is handled,
        // which comes later than the course name that open waits for.
        Jobs.until(() -> "预约课程".equals(text(screen, R.id.btn_course_operation)));
        screen.findViewById(R.id.btn_course_operation).performClick();
        confirm("此直播需要使用30个课时币");
        Jobs.until(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // The course needs 30 coins and the account holds 10, so no membership is written and the
        // balance stays at 10.
        assertEquals(0, members(6, 4));
        assertEquals(10, server.store().find("courseCoinAccounts", "userId", 4).get("balance").getAsInt());
    }

    @Test
    public void reservingALiveLessonPickedInTheChapters() {
        SignIn.as(1, "13800138000", "123456");
        CourseDetailActivity screen = open(7);
        Jobs.until(() -> "加入学习，观看回放".equals(text(screen, R.id.btn_course_operation)));

        ListView chapters = screen.findViewById(R.id.lv_course_chapter);
        // Rows are built straight from the adapters: first chapter 0's own lesson list, then that
        // list's second lesson, the one not yet started.
        View chapter = chapters.getAdapter().getView(0, null, chapters);
        ListView lessons = chapter.findViewById(R.id.lv_lession);
        View lesson = lessons.getAdapter().getView(1, null, lessons);
        assertEquals("农场成本核算", ((TextView) lesson.findViewById(R.id.txt_lession_titile)).getText().toString());
        assertEquals("未开始", ((TextView) lesson.findViewById(R.id.txt_lession_length)).getText().toString());
        // Picking the lesson switches the main button to reserving it. The reservation row is then
        // checked for lesson 702 and user 1.
        lesson.performClick();
        Jobs.until(() -> "预约课程".equals(text(screen, R.id.btn_course_operation)));

        screen.findViewById(R.id.btn_course_operation).performClick();
        Jobs.until(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store().where("courseReservations", r -> Store.is(r, "lessonId", 702) && Store.is(r, "userId", 1)).size());

        // A second press on the same button asks to cancel the reservation, and confirming it
        // leaves user 1 with no reservation rows.
        screen.findViewById(R.id.btn_course_operation).performClick();
        confirm("是否取消预约？");
        Jobs.until(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store().where("courseReservations", r -> Store.is(r, "userId", 1)).isEmpty());
    }

    @Test
    public void aGuestIsSentToLogInAndAGoneCourseIsSaid() {
        // No one signs in here, so pressing join leads to the login screen instead of a server
        // call.
        CourseDetailActivity screen = open(1);
        assertEquals("加入学习", text(screen, R.id.btn_course_operation));
        screen.findViewById(R.id.btn_course_operation).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // start is used rather than open because a missing course never shows the name that open
        // waits for; only the toast is awaited.
        start(99);
        Jobs.until(() -> "课程不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static CourseDetailActivity open(int courseId) {
        CourseDetailActivity screen = start(courseId);
        // An empty name means the course answer has not been handled yet.
        Jobs.until(() -> !text(screen, R.id.txt_course_name).isEmpty());
        return screen;
    }

    private static CourseDetailActivity start(int courseId) {
        ActivityController<CourseDetailActivity> controller = Robolectric.buildActivity(CourseDetailActivity.class,
                new Intent().putExtra("course_id", courseId));
        // The controller is recorded before the screen is created, so tearDown destroys it even
        // when a later step of the test fails.
        OPENED.add(controller);
        return firstFrame(controller);
    }

    /**
     * On a device the first frame, which makes the pager create its pages, comes before any answer; here the
     * answers would be handled first, so the screen's first frame is drawn before the main looper runs.
     */
    public static CourseDetailActivity firstFrame(ActivityController<CourseDetailActivity> controller) {
        CourseDetailActivity screen = controller.create().start().postCreate(null).resume().get();
        // Activity.makeVisible adds the mDecor field to the window manager. The lifecycle calls
        // above leave that field unset, so it is filled from the window by reflection.
        ReflectionHelpers.setField(screen, "mDecor", screen.getWindow().getDecorView());
        ReflectionHelpers.callInstanceMethod(screen, "makeVisible");
        // Once makeVisible has run, the decor's parent is its view root, and doTraversal measures,
        // lays out and draws the screen at once instead of waiting for a posted frame.
        ReflectionHelpers.callInstanceMethod(screen.getWindow().getDecorView().getParent(), "doTraversal");
        return screen;
    }

    private static String text(CourseDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The last menu item of this title: the screen adds its menu anew each time it is prepared. */
    private static MenuItem item(CourseDetailActivity screen, String title) {
        // Only items inside submenus are searched. A top-level item with this title is never
        // returned, and null comes back when nothing matches.
        Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
        MenuItem found = null;
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).hasSubMenu()) {
                Menu sub = menu.getItem(i).getSubMenu();
                for (int j = 0; j < sub.size(); j++) {
                    if (title.contentEquals(sub.getItem(j).getTitle())) {
                        found = sub.getItem(j);
                    }
                }
            }
        }
        return found;
    }

    private static void confirm(String title) {
        // The latest dialog is the one the button press just showed. Its title must match before
        // the positive button is pressed, so a different dialog fails the test instead of being
        // confirmed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private int members(int courseId, int userId) {
        // Counts the membership rows for the pair. The tests expect 0 without a join and 1 after
        // one, so a duplicate row would show as 2.
        return server.store().where("courseMembers", m -> Store.is(m, "courseId", courseId) && Store.is(m, "userId", userId)).size();
    }
}
