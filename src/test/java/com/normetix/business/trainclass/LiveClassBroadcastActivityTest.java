package com.normetix.business.trainclass;

import static org.junit.Assert.assertEquals;

import com.normetix.business.trainclass.view.LiveClassBroadcastActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * C13: the live lecture hall; its lecture list (LiveClassBroadcastFragment) is not in this program,
 * so the screen shows its title only.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveClassBroadcastActivityTest {

    @Test
    public void opensWithItsTitle() {
        LiveClassBroadcastActivity activity = Robolectric.buildActivity(LiveClassBroadcastActivity.class).setup().get();
        assertEquals("直播讲堂", activity.getTitle().toString());
    }
}
