/*
 * Robolectric tests of the about screen, each run against a local test server that is started
 * before the test and stopped after it. A test builds the activity through setup() and clicks its
 * views directly. Where the result comes back from the network, such as the update dialog or the
 * refusal toast, the test polls with Jobs.until instead of asserting at once.
 */
package com.ralnora.wencourse.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.AboutUsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** About shows the installed version and offers the server's newer one; the toolbar's back closes it. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    /**
     * A new server is started for each test, so the edit the refusal test makes to its store does
     * not reach other tests.
     */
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
    public void showsTheInstalledVersion() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The expected text is read from the package manager rather than written into the test, so
        // it follows whatever versionName the build sets. The label puts "V" in front of it.
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertEquals("V" + version, ((TextView) about.findViewById(R.id.txt_version_name)).getText().toString());
        Toolbar toolbar = about.findViewById(R.id.toolbar);
        // The navigation icon is reached by type, not by id, so every ImageButton child of the
        // toolbar is clicked, and the back icon is among them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(about.isFinishing());
    }

    @Test
    public void checkUpdateOffersTheServersNewerVersion() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.layout_check_update).performClick();
        // The dialog appears only after the server has answered, so the test waits until the
        // latest dialog both exists and is showing before it reads the content.
        Jobs.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.txt_update_content);
        assertEquals("新增积分商城；修复若干问题。", content.getText().toString());
    }

    @Test
    public void checkUpdateShowsTheServersRefusalAndEndsTheCheck() {
        // Removing every entry from nxAppVersions leaves the server with no version to offer, so
        // it answers with its refusal.
        server.store().remove("nxAppVersions", v -> true);
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.layout_check_update).performClick();
        // The refusal reaches the user only as a toast, so the test polls the latest toast text.
        Jobs.until(() -> "未找到应用版本".equals(ShadowToast.getTextOfLatestToast()));
        // the update library's worker thread returns from the parse and ends
        Jobs.until(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> "UpdateBuilder".equals(t.getName())));
    }
}
