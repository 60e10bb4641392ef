package com.ralnora.wencourse.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.example.filedownload.DownloadUtil;
import com.normetix.business.Texts;
import com.ralnora.wencourse.SignIn;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.course.view.CourseDownloadActivity;
import com.ralnora.wencourse.course.view.CourseSearchActivity;
import com.ralnora.wencourse.course.view.OfflineCourseActivity;
import com.ralnora.wencourse.course.view.OfflineCourseDetailActivity;
import com.ralnora.wencourse.course.view.OfflineCourseDetailEditActivity;
import com.ralnora.wencourse.widget.AlertDialog;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * The downloaded courses, the lessons of one played from the file, deleting one of them in the editor; no downloads yet.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineCourseActivityTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        SignIn.as(1, "13800138000", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void deletingADownloadedLesson() {
        CourseDownloadActivityTest.freeSpace(100);
        CourseDownloadActivity download = CourseDownloadActivityTest.open(1);
        CourseDownloadActivityTest.lesson(download, 0).performClick();
        CourseDownloadActivityTest.lesson(download, 1).performClick();
        download.findViewById(R.id.btn_start_download).performClick();
        Jobs.until(() -> DownloadUtil.getDownloadLessionFromDB("102") != null);
        // Lesson 101's path is kept so that playback and deletion can be checked against it later.
        String video = DownloadUtil.getDownloadLessionFromDB("101").getPath();

        OfflineCourseActivity offline = Robolectric.buildActivity(OfflineCourseActivity.class).setup().get();
        RecyclerView courses = offline.findViewById(R.id.rv_list);
        // Two of the course's three lessons are downloaded.
        assertEquals(Arrays.asList("水稻机插秧育秧技术", "已下载  2/3"), Texts.of(courses.getChildAt(0)).subList(0, 2));
        courses.getChildAt(0).performClick();
        ActivityController<OfflineCourseDetailActivity> detail = Robolectric.buildActivity(OfflineCourseDetailActivity.class,
                shadowOf(offline).getNextStartedActivity()).setup();
        assertEquals(Arrays.asList("育秧前的准备", "播种与暗化出苗"), titles(detail.get()));
        lesson(detail.get(), 0).performClick();
        // Tapping the lesson plays it full screen from the downloaded file.
        assertEquals(video, ((JCVideoPlayer) detail.get().findViewById(JCVideoPlayer.FULLSCREEN_ID)).url);

        detail.get().findViewById(R.id.title_bar_btn_right).performClick();
        Intent edit = shadowOf(detail.get()).getNextStartedActivity();
        // The detail screen is paused while the editor works, and resuming it later is what
        // reloads its list.
        detail.pause();
        OfflineCourseDetailEditActivity editor = Robolectric.buildActivity(OfflineCourseDetailEditActivity.class, edit).setup().get();
        editor.findViewById(R.id.btn_remove).performClick();
        // Pressing remove with nothing ticked only shows a toast.
        assertEquals("请先选择需要删除的课程", ShadowToast.getTextOfLatestToast());
        lesson(editor, 0).performClick();
        editor.findViewById(R.id.btn_remove).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title counts the ticked lessons, one here.
        assertEquals("确定要删除选中的1个视频文件吗？", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.until(() -> DownloadUtil.getDownloadLessionFromDB("101") == null);
        // Deleting removes both the stored entry and the video file.
        assertFalse(new File(video).exists());

        detail.resume();
        // After resuming, only the second lesson is left.
        assertEquals(Arrays.asList("播种与暗化出苗"), titles(detail.get()));

        // with its last lesson deleted the course is gone from storage: 编辑 opens no editor on nothing
        detail.pause();
        // Row 0 is picked again to delete the remaining lesson.
        lesson(editor, 0).performClick();
        editor.findViewById(R.id.btn_remove).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.until(() -> DownloadUtil.getOfflineCourse(1) == null);
        detail.resume();
        detail.get().findViewById(R.id.title_bar_btn_right).performClick();
        // No intent is queued, so no editor opens for a course that is no longer stored.
        assertNull(shadowOf(detail.get()).getNextStartedActivity());
    }

    @Test
    public void noDownloadsYet() {
        OfflineCourseActivity offline = Robolectric.buildActivity(OfflineCourseActivity.class).setup().get();
        View loading = offline.findViewById(R.id.loading_view);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // The empty-state text and the line after it are found by position, whatever other texts
        // the loading view holds.
        assertEquals(Arrays.asList("空空如也", "点击去下载"), Texts.of(loading).subList(Texts.of(loading).indexOf("空空如也"), Texts.of(loading).indexOf("空空如也") + 2));
    }

    private static View lesson(Activity screen, int position) {
        ListView chapters = screen.findViewById(R.id.lv_list);
        ListView lessons = chapters.getAdapter().getView(0, null, chapters).findViewById(R.id.lv_lession);
        return lessons.getAdapter().getView(position, null, lessons);
    }

    private static java.util.List<String> titles(Activity screen) {
        ListView chapters = screen.findViewById(R.id.lv_list);
        ListView lessons = chapters.getAdapter().getView(0, null, chapters).findViewById(R.id.lv_lession);
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < lessons.getAdapter().getCount(); i++) {
            // A row's first text is its lesson title.
            titles.add(Texts.of(lessons.getAdapter().getView(i, null, lessons)).get(0));
        }
        return titles;
    }
}
