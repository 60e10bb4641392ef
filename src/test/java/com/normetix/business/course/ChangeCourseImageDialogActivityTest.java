/*
 * Opens ChangeCourseImageDialogActivity with an image URL and checks that confirm posts the URL on
 * RxBus without finishing the screen, while cancel finishes it. The test class itself subscribes
 * and records each posted string in posted.
 */
package com.normetix.business.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.normetix.business.R;
import com.normetix.business.course.view.ChangeCourseImageDialogActivity;
import com.normetix.common.RxBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirming the slide image that a live course should show.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeCourseImageDialogActivityTest {
    private final List<String> posted = new ArrayList<>();

    /**
     * The tag ends in a space, and it must match the screen's posting tag character for character
     * for anything to be received.
     */
    @Subscribe(tags = {@Tag("course_image_change ")})
    public void onImageChange(String imageUrl) {
        posted.add(imageUrl);
    }

    @After
    public void tearDown() {
        // Unregisters after each test so that no test instance stays subscribed on the shared
        // default bus.
        RxBus.getDefault().unregister(this);
    }

    @Test
    public void confirmPostsTheImageAndCancelCloses() {
        RxBus.getDefault().register(this);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeCourseImageDialogActivity.class)
                .putExtra("extra_data", "https://img.example/ppt/3.png");
        ChangeCourseImageDialogActivity activity = Robolectric.buildActivity(ChangeCourseImageDialogActivity.class, intent).setup().get();
        activity.findViewById(R.id.btn_confirm).performClick();
        // Idling the main looper runs any main-thread work the click queued before posted is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://img.example/ppt/3.png", posted.get(0));
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.btn_cancel).performClick();
        assertTrue(activity.isFinishing());
    }
}
