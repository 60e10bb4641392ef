/*
 * Opens a course's detail screen for user 1 and checks two things. A question asked through the
 * screen's ask button is stored for that user, and the course list shows it after the result
 * returns. The share menu item shows a panel whose three buttons each start a send intent for one
 * of two installed packages. Every opened screen is kept in a static list and torn down after each
 * test.
 */
package com.ralnora.wencourse.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.SignIn;
import com.ralnora.wencourse.activity.QuestionPublishActivity;
import com.ralnora.wencourse.course.view.CourseDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/** C: a question asked on a course's page belongs to that course and shows in its list; the course is shared. */
@RunWith(RobolectricTestRunner.class)
public class CourseAskAndShareTest {
    /**
     * Static so that tearDown can reach every controller that open() created; it is cleared after
     * each test.
     */
    private static final List<ActivityController<CourseDetailActivity>> OPENED = new ArrayList<>();
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        // User 1 signs in; the saved question is later expected to carry questionUserId 1.
        SignIn.as(1, "13800138000", "123456");
    }

    @After
    public void tearDown() {
        // leaving the screens stops their live-status timers, which would go on posting into the next test
        for (ActivityController<CourseDetailActivity> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        // Cleared so that the next test does not drive the same controllers through their
        // lifecycle again.
        OPENED.clear();
        server.stop();
    }

    @Test
    public void aQuestionAskedOnTheCourseJoinsItsList() {
        CourseDetailActivity screen = open(2);
        ListView questions = screen.findViewById(R.id.lv_course_question);
        // Waits for an existing question of the course, so the list is known to have loaded before
        // the ask.
        Jobs.until(() -> titles(questions).contains("水稻纹枯病用"));

        screen.findViewById(R.id.btn_publish_question).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(QuestionPublishActivity.class.getName(), request.intent.getComponent().getClassName());
        // The course id goes as the string "2" under course_question_key, though it was opened
        // with the int 2.
        assertEquals("2", request.intent.getStringExtra("course_question_key"));

        // Built from the recorded request intent, so the publish screen receives the course key
        // exactly as the course screen sent it.
        QuestionPublishActivity ask = Robolectric.buildActivity(QuestionPublishActivity.class, request.intent).setup().get();
        ((EditText) ask.findViewById(R.id.edt_question_content)).setText("稻飞虱今年特别多，课程里的药剂能混用吗？");
        ask.findViewById(R.id.btn_publish).performClick();
        Jobs.until(ask::isFinishing);
        // RESULT_OK is what the course screen expects before it reloads its questions.
        assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());
        JsonObject question = server.store().find("askQuestions", "questionTitle", "稻飞虱今年特别");
        assertEquals(1, question.get("questionUserId").getAsInt());

        // The result is passed with null data; a result code of OK alone makes the course screen
        // load its list again.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, null);
        Jobs.until(() -> titles(questions).contains("稻飞虱今年特别"));
        // The reload keeps the older question as well as adding the new one.
        assertTrue(titles(questions).contains("水稻纹枯病用"));
    }

    @Test
    public void theShareButtonsHandTheCourseToTheirApps() {
        // Both packages are registered first, so the share buttons find their apps installed.
        installed("com.tencent.mm");
        installed("com.tencent.mobileqq");
        CourseDetailActivity screen = open(2);
        Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // The share item is found by title and invoked directly, with no need to open the
            // toolbar's overflow.
            if ("分享".contentEquals(menu.getItem(i).getTitle())) {
                ((MenuItemImpl) menu.getItem(i)).invoke();
            }
        }
        ViewGroup panel = screen.findViewById(R.id.share_layout);
        assertEquals(View.VISIBLE, panel.getVisibility());

        // The expected package of each of the first three panel buttons, in order: the first two
        // share to the same package and the third to the other.
        String[] apps = {"com.tencent.mm", "com.tencent.mm", "com.tencent.mobileqq"};
        for (int i = 0; i < 3; i++) {
            panel.getChildAt(i).performClick();
            // Reads the intent from the application's record of started activities, which is where
            // the test expects the share to appear.
            Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The message names the button's label, so a failure shows which button started
            // nothing.
            assertEquals(((TextView) panel.getChildAt(i)).getText() + " started nothing", Intent.ACTION_SEND, share == null ? null : share.getAction());
            assertEquals(apps[i], share.getPackage());
            // Only the end of the shared text is fixed: the course's detail path for id 2.
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/courses/detail/2"));
        }
    }

    /** Makes the app of the package count as installed. */
    public static void installed(String app) {
        PackageInfo info = new PackageInfo();
        info.packageName = app;
        // The package is given an ApplicationInfo with the same package name as well.
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = app;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        // the list's footer holds the ask button
        for (int i = 0; i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            titles.add(((TextView) row.findViewById(R.id.txt_question_name)).getText().toString());
        }
        return titles;
    }

    private static CourseDetailActivity open(int courseId) {
        // The course id is passed as an int extra named course_id.
        ActivityController<CourseDetailActivity> controller = Robolectric.buildActivity(CourseDetailActivity.class,
                new Intent().putExtra("course_id", courseId));
        OPENED.add(controller);
        CourseDetailActivity screen = CourseDetailActivityTest.firstFrame(controller);
        // An empty course name means the details have not loaded; polling waits until the name is
        // set.
        Jobs.until(() -> !((TextView) screen.findViewById(R.id.txt_course_name)).getText().toString().isEmpty());
        return screen;
    }
}
