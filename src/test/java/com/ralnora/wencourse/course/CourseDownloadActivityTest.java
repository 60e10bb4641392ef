package com.ralnora.wencourse.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.filedownload.DownloadUtil;
import com.ralnora.wencourse.SignIn;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.course.view.CourseDownloadActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * Picking a course's lessons (picture lessons can't be) and downloading their videos; a disk too full for them.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDownloadActivityTest {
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
    public void downloadingTwoLessons() {
        freeSpace(100);
        CourseDownloadActivity screen = open(1);
        // The sizes add up as follows: lesson 0 is 0.75 M and lessons 0 and 1 together are 1.75 M,
        // so lesson 1 counts as 1.00 M.
        assertEquals("0.75M", ((TextView) lesson(screen, 0).findViewById(R.id.txt_lession_video_size)).getText().toString());
        lesson(screen, 0).performClick();
        lesson(screen, 1).performClick();
        // a ticked lesson's row drawn again (scrolled back) keeps its tick
        assertTrue(lesson(screen, 0).findViewById(R.id.img_selected).isSelected());
        // Lesson 2 is the picture lesson, which cannot be picked.
        assertFalse(lesson(screen, 2).isClickable());
        assertEquals("已选择 1.75 M", ((TextView) screen.findViewById(R.id.txt_download_size)).getText().toString());

        screen.findViewById(R.id.btn_start_download).performClick();
        Jobs.until(() -> DownloadUtil.getDownloadLessionFromDB("101") != null && DownloadUtil.getDownloadLessionFromDB("102") != null);
        // 0.75 M on disk is 0.75 × 1048576 = 786432 bytes.
        assertEquals(786432, new File(DownloadUtil.getDownloadLessionFromDB("101").getPath()).length());
        assertNull(DownloadUtil.getDownloadLessionFromDB("103"));
        // Only the two picked lessons are stored under the course's first chapter, and lesson 103
        // was never picked.
        assertEquals(2, DownloadUtil.getOfflineCourse(1).getLessionBos().get(0).getLessionBos().size());
        // A lesson that is already downloaded can no longer be picked.
        assertFalse(lesson(screen, 0).isClickable());
    }

    @Test
    public void aDiskTooFull() {
        freeSpace(1);
        CourseDownloadActivity screen = open(1);
        lesson(screen, 1).performClick();
        // With only 1 MB free, picking the 1.00 M lesson is refused at once. Nothing is ticked, so
        // the download press stores no course.
        assertEquals("系统可用空间不足", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.btn_start_download).performClick();
        assertNull(DownloadUtil.getOfflineCourse(1));
    }

    static CourseDownloadActivity open(int courseId) {
        CourseDownloadActivity screen = Robolectric.buildActivity(CourseDownloadActivity.class,
                new Intent().putExtra("course_id", courseId)).setup().get();
        ListView chapters = screen.findViewById(R.id.lv_download);
        Jobs.until(() -> chapters.getAdapter().getCount() > 0);
        return screen;
    }

    /** The lesson's row as the chapter's list draws it. */
    static View lesson(CourseDownloadActivity screen, int position) {
        ListView chapters = screen.findViewById(R.id.lv_download);
        ListView lessons = chapters.getAdapter().getView(0, null, chapters).findViewById(R.id.lv_lession);
        return lessons.getAdapter().getView(position, null, lessons);
    }

    static void freeSpace(int megabytes) {
        // Robolectric's StatFs counts 4096-byte blocks, so 256 blocks make 1 MB; freeSpace(100)
        // registers 25600 total, free and available blocks.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), megabytes * 256, megabytes * 256, megabytes * 256);
    }
}
