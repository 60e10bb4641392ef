/*
 * Builds the offline video screen with a downloaded lesson's path, name and ids as extras, and
 * checks that the full-screen player inside the window content holds that path. It then checks
 * that the shared UserLoginTimeUtil singleton carries the lesson and course ids while the screen
 * lives, and an empty lesson id once the screen has gone through its closing lifecycle.
 */
package com.ralnora.wencourse.course;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.Window;

import com.ralnora.wencourse.course.view.OfflineCourseVideoActivity;
import com.ralnora.wencourse.util.UserLoginTimeUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A downloaded lesson plays full screen, and its learning time is counted for the lesson while the screen is open.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineCourseVideoActivityTest {

    @Test
    public void playingADownloadedLesson() {
        Intent intent = new Intent().putExtra("video_path", "/data/files/download/1/101.mp4").putExtra("course_name", "水稻机插秧育秧技术")
                .putExtra("lession_ID", "101").putExtra("course_ID", "1");
        ActivityController<OfflineCourseVideoActivity> controller = Robolectric.buildActivity(OfflineCourseVideoActivity.class, intent).setup();
        // The player is looked up by JCVideoPlayer.FULLSCREEN_ID under the window content, so this
        // only works if setup has put the player into full screen there.
        JCVideoPlayer player = controller.get().findViewById(Window.ID_ANDROID_CONTENT).findViewById(JCVideoPlayer.FULLSCREEN_ID);
        assertEquals("/data/files/download/1/101.mp4", player.url);
        // The ids come from the "lession_ID" and "course_ID" extras; the singleton is how the
        // screen reports which lesson the counted time belongs to.
        assertEquals("101", UserLoginTimeUtil.getInstance().getLessionId());
        assertEquals("1", UserLoginTimeUtil.getInstance().getCourseId());

        // The lifecycle is driven in its real order (pause, stop, destroy); after destroy the
        // lesson id reads as an empty string, not null, so the closing path must reset it.
        controller.pause().stop().destroy();
        assertEquals("", UserLoginTimeUtil.getInstance().getLessionId());
    }
}
