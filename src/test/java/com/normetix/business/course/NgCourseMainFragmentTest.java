/*
 * Exercises the study-tab fragment, hosted in a bare AppCompatActivity, against a server that each
 * test starts and that the assertions also read. The 4000dp screen height lets sections far down
 * the page lay out, so Texts.of can see their text. Login is simulated by setting the user id on
 * the app component's user info and on the login-check aspect. Scanning is simulated by passing a
 * Base64-encoded code to onActivityResult. Order is checked by comparing indexOf positions in the
 * flattened text list, and joins are confirmed by reading the class's student ids back from the
 * server store.
 */
package com.normetix.business.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;

import com.google.gson.JsonElement;
import com.normetix.aop.CheckLoginAspect;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.LoginEvent;
import com.normetix.business.Texts;
import com.normetix.business.course.view.foronline.NgCourseMainFragment;
import com.normetix.common.RxBus;
import com.ralnora.wencourse.Jobs;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

/**
 * The course home (study tab): banners, recommended and interest courses, the next live course,
 * the user's classes, and joining a class by its QR code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class NgCourseMainFragmentTest {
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
    public void guestSeesBannersRecommendedCoursesAndTheNextLiveCourse() {
        NgCourseMainFragment fragment = show();
        // The three awaited texts come from different sections of the page, so every request that
        // feeds it has answered before the text snapshot is taken.
        Jobs.until(() -> Texts.of(fragment.getView()).containsAll(Arrays.asList("水稻机插秧育秧要点", "新型职业农民培训开班啦", "6月18日 19:30-21:00")));
        List<String> texts = Texts.of(fragment.getView());
        // recommended courses, most learned first
        assertTrue(texts.indexOf("水稻机插秧育秧要点") < texts.indexOf("春茶采摘与初制技术"));
        assertTrue(texts.contains("生猪养殖场生物安全"));
        assertTrue(texts.contains("6月18日 19:30-21:00"));
        // a guest has no interest courses and no classes
        assertFalse(texts.contains("茶园病虫害绿色防控"));
        assertFalse(texts.contains("水稻生产经营培训班"));
    }

    @Test
    public void userSeesInterestCoursesAndClasses() {
        logIn(1);
        NgCourseMainFragment fragment = show();
        // The interest course and the class name come from separate loads, so the test waits for
        // both before reading positions.
        Jobs.until(() -> Texts.of(fragment.getView()).contains("茶园病虫害绿色防控") && Texts.of(fragment.getView()).contains("2024年茶叶种植专业培训班"));
        List<String> texts = Texts.of(fragment.getView());
        // the classroom and the training class without a classroom, latest first
        assertTrue(texts.indexOf("水稻生产经营培训班") < texts.indexOf("2024年茶叶种植专业培训班"));
        // interest courses come after the recommended ones
        assertTrue(texts.indexOf("春茶采摘与初制技术") < texts.indexOf("茶园病虫害绿色防控"));
    }

    @Test
    public void scanningAClassCodeJoinsTheClassOnce() {
        logIn(1);
        NgCourseMainFragment fragment = show();
        scan(fragment, "normetix://joinClass/22");
        Jobs.until(() -> "加入班级成功".equals(ShadowToast.getTextOfLatestToast()));
        // students reads the ids stored on class 22, and after the first scan user 1 must be among
        // them.
        assertTrue(students("22").contains("1"));

        scan(fragment, "normetix://joinClass/22");
        Jobs.until(() -> "您已加入该班级".equals(ShadowToast.getTextOfLatestToast()));
        // Scanning the same code again must not add the user a second time, so the array still
        // holds a single id.
        assertEquals(1, students("22").size());
    }

    @Test
    public void aCodeOfAnotherKindIsRefused() {
        logIn(1);
        NgCourseMainFragment fragment = show();
        scan(fragment, "https://example.com/");
        // No wait is used, because the refusal toast is expected as soon as onActivityResult
        // returns.
        assertEquals("请扫描正确的班级二维码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggingOutWhileTheCountrySpeechPageIsOpenKeepsItsCourses() {
        // The fragment built by countrySpeechInstance with "XNY" has to show its course before the
        // logout event is posted.
        NgCourseMainFragment fragment = show(NgCourseMainFragment.countrySpeechInstance("XNY"));
        Jobs.until(() -> Texts.of(fragment.getView()).contains("水稻机插秧育秧要点"));

        List<Throwable> crashes = new ArrayList<>();
        // Errors from RxJava that would otherwise crash on some thread are collected in a list.
        // The finally block restores the default handler so later tests are not affected.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // A LoginEvent posted on the "rx_login_state_change" topic mimics logging out while
            // the page is open.
            RxBus.getDefault().post("rx_login_state_change", new LoginEvent(1, "退出"));
            Jobs.until(() -> Texts.of(fragment.getView()).contains("水稻机插秧育秧要点"));
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        // Comparing against an empty list makes a failure print every captured throwable.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    private NgCourseMainFragment show() {
        return show(NgCourseMainFragment.newInstance(null));
    }

    private NgCourseMainFragment show(NgCourseMainFragment fragment) {
        // Each call builds its own host activity, so fragments from different tests never share
        // one.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view exists by the time the method
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void logIn(int userId) {
        NormetixApp.getAppComponent().getUserInfo().setUserId(userId);
        // The user id is set on both the app component's user info and the aspect's userInfo, so
        // guarded actions see the same user as the rest of the app.
        CheckLoginAspect.aspectOf().userInfo.setUserId(userId);
    }

    /**
     * What the scanner hands back: the code's text in Base64.
     */
    private static void scan(NgCourseMainFragment fragment, String code) {
        Intent data = new Intent().putExtra("result", Base64.encodeToString(code.getBytes(), Base64.DEFAULT));
        // Request code 1 and result code -1 (Activity.RESULT_OK) go straight to the fragment, as
        // if the scanner had returned.
        fragment.onActivityResult(1, -1, data);
    }

    private List<String> students(String classId) {
        List<String> students = new ArrayList<>();
        // find returns the class record whose classId matches. Its "students" array holds ids as
        // JSON strings, and each one is unwrapped with getAsString.
        for (JsonElement student : server.store().find("ncClassrooms", "classId", classId).getAsJsonArray("students")) {
            students.add(student.getAsString());
        }
        return students;
    }
}
