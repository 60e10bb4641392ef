/*
 * Builds the teacher or course list activity straight from intents that carry a title and a list
 * of view models, with no server involved. It then drains the main looper so the RecyclerView
 * binds its rows. One test checks that a teacher row shows the name and major. The other sets a
 * logged-in user id and clicks a course row to get the not-joined toast.
 */
package com.normetix.business.trainclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.normetix.aop.CheckLoginAspect;
import com.normetix.base.application.NormetixApp;
import com.normetix.business.R;
import com.normetix.business.Texts;
import com.normetix.business.trainclass.model.viewmodel.CourseExpertViewModel;
import com.normetix.business.trainclass.model.viewmodel.SimpleCourseViewModel;
import com.normetix.business.trainclass.view.CourseTeacherNoRefreshActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The teachers or the courses of a training class, as the class screen hands them over.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseTeacherNoRefreshActivityTest {

    @Test
    public void teacherTitleListsTheTeachers() {
        CourseExpertViewModel teacher = new CourseExpertViewModel();
        teacher.expertId = "2";
        teacher.expertName = "李四";
        teacher.major = "茶学";
        Intent intent = intent("培训教师").putExtra("extra_intent", new ArrayList<>(Arrays.asList(teacher)));
        CourseTeacherNoRefreshActivity activity = Robolectric.buildActivity(CourseTeacherNoRefreshActivity.class, intent).setup().get();
        // Runs work posted to the main looper, such as the adapter binding its rows, before
        // anything is read from the views.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("培训教师", activity.getTitle().toString());
        // Exact list equality: the list shows just these two texts, name before major, and nothing
        // else.
        assertEquals(Arrays.asList("李四", "茶学"), Texts.of(activity.findViewById(R.id.recycler_view)));
    }

    @Test
    public void aCourseOfAClassNotJoinedDoesNotOpen() {
        // The same user id goes into both the app component's user info and the user info held by
        // CheckLoginAspect, so both see user 1.
        NormetixApp.getAppComponent().getUserInfo().setUserId(1);
        CheckLoginAspect.aspectOf().userInfo.setUserId(1);
        SimpleCourseViewModel course = new SimpleCourseViewModel();
        course.courseId = "1";
        course.courseName = "春茶采摘与初制技术";
        // Courses travel under "extra_data", unlike teachers, which use "extra_intent". The class
        // id goes under "extra_id".
        Intent intent = intent("班级课程").putExtra("extra_data", new ArrayList<>(Arrays.asList(course))).putExtra("extra_id", 0);
        CourseTeacherNoRefreshActivity activity = Robolectric.buildActivity(CourseTeacherNoRefreshActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(Texts.of(list).contains("春茶采摘与初制技术"));
        // The toast is read right after the click without waiting, so the row's click handler
        // shows it synchronously.
        list.getChildAt(0).performClick();
        assertEquals("您尚未加入当前班级", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Every intent here targets the same activity and differs only in the title and the extras
     * added by the caller.
     */
    private static Intent intent(String title) {
        return new Intent(RuntimeEnvironment.getApplication(), CourseTeacherNoRefreshActivity.class).putExtra("extra_title", title);
    }
}
