/*
 * Shows NgCourseInfoFragment in a bare activity with view models built in the test, then reads
 * what it renders. In course mode it checks the title, learning count, category, empty-detail text
 * and teacher list. In class mode it checks that classStatus decides the evaluate button's text
 * and enabled state, and that a schedule passed through refreshClassSchudule appears. No server is
 * started.
 */
package com.normetix.business.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.normetix.business.R;
import com.normetix.business.Texts;
import com.normetix.business.course.model.viewmodel.CourseDetailInfoViewModel;
import com.normetix.business.course.model.viewmodel.NgClassScheduleItemViewModel;
import com.normetix.business.course.view.foronline.NgCourseInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * The info tab of a course or a class (it asks the server nothing; the detail screen hands it
 * what it shows).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class NgCourseInfoFragmentTest {

    @Test
    public void courseInfoShowsTitleLearningCountAndTeachers() {
        CourseDetailInfoViewModel course = new CourseDetailInfoViewModel();
        course.title = "春茶采摘与初制技术";
        // hitNum 326 is expected to be shown as 326 次学习.
        course.hitNum = 326;
        course.categoryName = "茶叶";
        course.teachers.add(teacher("李四"));
        NgCourseInfoFragment fragment = show(NgCourseInfoFragment.newInstance("course", course));
        List<String> texts = Texts.of(fragment.getView());
        // With no detail text set, 暂无详情 is shown, and the teacher header counts the one teacher
        // added.
        assertTrue(texts.containsAll(Arrays.asList("春茶采摘与初制技术", "326 次学习", "茶叶", "暂无详情", "授课老师（1）", "李四")));
    }

    @Test
    public void classInTrainingCannotBeEvaluatedYet() {
        // In TRAINING status the button is expected to read 评价未开始 and be disabled, even though
        // evaluateTitle is 去评价.
        NgCourseInfoFragment fragment = show(NgCourseInfoFragment.newInstance("class", trainingClass("TRAINING")));
        TextView evaluate = fragment.getView().findViewById(R.id.txt_to_evaluate);
        assertEquals("评价未开始", evaluate.getText().toString());
        assertFalse(evaluate.isEnabled());
    }

    @Test
    public void finishedClassCanBeEvaluatedAndShowsItsSchedule() {
        // In FINISHED status evaluateTitle is shown as it is and the button is enabled.
        NgCourseInfoFragment fragment = show(NgCourseInfoFragment.newInstance("class", trainingClass("FINISHED")));
        TextView evaluate = fragment.getView().findViewById(R.id.txt_to_evaluate);
        assertEquals("去评价", evaluate.getText().toString());
        assertTrue(evaluate.isEnabled());

        NgClassScheduleItemViewModel lesson = new NgClassScheduleItemViewModel();
        lesson.lessonName = "茶园土壤管理";
        lesson.lessonDate = "2024-04-16";
        // The lesson date is expected to be split into separate day and month texts, 16 and 04月.
        fragment.refreshClassSchudule(Arrays.asList(lesson), Arrays.asList(teacher("王建国")));
        // Idling flushes the updates from refreshClassSchudule before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = Texts.of(fragment.getView());
        assertTrue(texts.containsAll(Arrays.asList("茶园土壤管理", "16", "04月", "授课老师（1）", "王建国")));
    }

    /**
     * Only the status and the evaluate title are set; every other field keeps its default.
     */
    private static CourseDetailInfoViewModel trainingClass(String classStatus) {
        CourseDetailInfoViewModel trainingClass = new CourseDetailInfoViewModel();
        trainingClass.classStatus = classStatus;
        trainingClass.evaluateTitle = "去评价";
        return trainingClass;
    }

    private static CourseDetailInfoViewModel.CourseTeacherViewModel teacher(String name) {
        CourseDetailInfoViewModel.CourseTeacherViewModel teacher = new CourseDetailInfoViewModel.CourseTeacherViewModel();
        teacher.nickname = name;
        return teacher;
    }

    /**
     * commitNow makes the fragment's view exist on return, and idling the main looper runs the
     * work it posted.
     */
    private static NgCourseInfoFragment show(NgCourseInfoFragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }
}
