/*
 * Robolectric tests for the announcement popup and the notification settings prompt, with a
 * StandInServer started before and stopped after each test. Both tests build their activity with
 * setup, click a button, then check the next started intent and that the activity is finishing.
 */
package com.normetix.business.cloudservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.normetix.business.R;
import com.normetix.business.cloudservice.model.WebViewParams;
import com.normetix.business.cloudservice.view.NewHomeAnnouncementActivity;
import com.normetix.business.cloudservice.view.ToNotificationSettingActivity;
import com.normetix.common.utils.ACache;
import com.normetix.common.utils.TimeFormatUtil;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * The announcement popup, the notification prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudScreensTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        // Guards against setUp having thrown before the server was assigned.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void announcementShowsItsTextAndOpensItsPage() {
        // The announcement text and target page are passed in as intent extras for the screen to
        // read when it is created.
        NewHomeAnnouncementActivity activity = Robolectric.buildActivity(NewHomeAnnouncementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewHomeAnnouncementActivity.class)
                        .putExtra("extra_data", "积分商城上线啦").putExtra("extra_url", "http://example.org/mall.html")).setup().get();
        assertEquals("积分商城上线啦", ((TextView) activity.findViewById(R.id.txt_announce_content)).getText().toString());
        activity.findViewById(R.id.btn_check_detial).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        // The detail button starts a screen whose WebViewParams carries the same page address.
        assertEquals("http://example.org/mall.html", ((WebViewParams) page.getParcelableExtra("extra_data")).getUrl());
        activity.findViewById(R.id.btn_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notificationPromptIsRememberedForTheDayAndOpensTheSettings() {
        ToNotificationSettingActivity activity = Robolectric.buildActivity(ToNotificationSettingActivity.class).setup().get();
        // Creating the prompt stores today's date, formatted by TimeFormatUtil, in ACache under
        // this key, marking the prompt as shown for the day.
        assertEquals(TimeFormatUtil.formatToYYYYHMDD(new Date()), ACache.get(activity).getAsString("isShowNotificationWindow"));
        activity.findViewById(R.id.txt_to_setting).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertNotNull(settings);
        // The settings link opens the system settings and closes the prompt.
        assertEquals(Settings.ACTION_SETTINGS, settings.getAction());
        assertTrue(activity.isFinishing());
    }
}
