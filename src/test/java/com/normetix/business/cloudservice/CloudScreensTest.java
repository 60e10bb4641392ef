package com.normetix.business.cloudservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import com.normetix.business.R;
import com.normetix.business.cloudservice.model.WebViewParams;
import com.normetix.business.cloudservice.view.NewHomeAnnouncementActivity;
import com.normetix.business.cloudservice.view.NewLaunchAdvertisementActivity;
import com.normetix.business.cloudservice.view.ToNotificationSettingActivity;
import com.normetix.common.utils.ACache;
import com.normetix.common.utils.SharedPreferencesUtil;
import com.normetix.common.utils.TimeFormatUtil;
import com.ralnora.wencourse.Jobs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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
 * S9, S11, S12: the launch advertisement, the announcement popup, the notification prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudScreensTest {
    private StandInServer server;

    public static class AppLaunchAdvertisementActivity extends NewLaunchAdvertisementActivity {
        @Override
        public Drawable appImage() {
            return new ColorDrawable();
        }
    }

    @Before
    public void setUp() {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void cachedAdvertisementOpensItsPage() throws IOException {
        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ad.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SharedPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "advertisement_path", image.getAbsolutePath());
        SharedPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "advertisement_action", "web");
        SharedPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "advertisement_param", "http://example.org/promo.html");

        AppLaunchAdvertisementActivity activity = Robolectric.buildActivity(AppLaunchAdvertisementActivity.class).setup().get();
        ImageView advertisement = activity.findViewById(R.id.img_advertisement);
        assertTrue(advertisement.getDrawable() instanceof BitmapDrawable);
        assertEquals("3 " + activity.getString(R.string.label_skip), ((TextView) activity.findViewById(R.id.txt_count_down)).getText().toString());

        advertisement.performClick();
        assertTrue(activity.isFinishing());
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.normetix.business.cloudservice.view.WebViewActivity", page.getComponent().getClassName());
        WebViewParams params = page.getParcelableExtra("extra_data");
        assertEquals("http://example.org/promo.html", params.getUrl());
    }

    @Test
    public void advertisementWithoutTargetOnlyCountsDown() {
        SharedPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "advertisement_action", "none");
        AppLaunchAdvertisementActivity activity = Robolectric.buildActivity(AppLaunchAdvertisementActivity.class).setup().get();
        activity.findViewById(R.id.img_advertisement).performClick();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        Jobs.until(activity::isFinishing);
    }

    @Test
    public void announcementShowsItsTextAndOpensItsPage() {
        NewHomeAnnouncementActivity activity = Robolectric.buildActivity(NewHomeAnnouncementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewHomeAnnouncementActivity.class)
                        .putExtra("extra_data", "积分商城上线啦").putExtra("extra_url", "http://example.org/mall.html")).setup().get();
        assertEquals("积分商城上线啦", ((TextView) activity.findViewById(R.id.txt_announce_content)).getText().toString());
        activity.findViewById(R.id.btn_check_detial).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://example.org/mall.html", ((WebViewParams) page.getParcelableExtra("extra_data")).getUrl());
        activity.findViewById(R.id.btn_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notificationPromptIsRememberedForTheDayAndOpensTheSettings() {
        ToNotificationSettingActivity activity = Robolectric.buildActivity(ToNotificationSettingActivity.class).setup().get();
        assertEquals(TimeFormatUtil.formatToYYYYHMDD(new Date()), ACache.get(activity).getAsString("isShowNotificationWindow"));
        activity.findViewById(R.id.txt_to_setting).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(Settings.ACTION_SETTINGS, settings.getAction());
        assertTrue(activity.isFinishing());
    }
}
