/*
 * Checks that a signed-in farmer without an industry region is sent from MainActivity to
 * SetFarmerLocationActivity once the update prompt is dismissed, and that the chosen region
 * reaches the profile. The steps run in a fixed order: wait for the update dialog, click ignore,
 * wait for an activity started for a result, and build the location screen from its intent. Then
 * the test picks a region, saves, and reads the result back through DataInterface and the server's
 * store.
 */
package com.ralnora.wencourse.profarmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.SignIn;
import com.ralnora.wencourse.activity.MainActivity;
import com.ralnora.wencourse.activity.SetFarmerLocationActivity;
import com.ralnora.wencourse.entity.request.NGUserRequestBo;
import com.ralnora.wencourse.entity.response.NGUserResponseBo;
import com.ralnora.wencourse.util.http.DataInterface;
import com.ralnora.wencourse.util.http.HttpResponse2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import standin.server.StandInServer;

/**
 * P: a farmer without an industry region is asked for it on the main screen once the update check is done (here
 * the user declines the update); the region is saved to the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class SetFarmerLocationTest {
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
    public void aFarmerWithoutARegionSetsIt() {
        // User 6 is the account whose profile and users record are checked after saving.
        SignIn.as(6, "13800001002", "xiuying88");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The update prompt appears asynchronously, so the test polls until a dialog holding
        // btn_ignore is showing.
        Jobs.until(() -> updateDialog() != null);
        updateDialog().findViewById(R.id.btn_ignore).performClick();
        // The location screen is only awaited after the prompt is ignored, so this second poll
        // waits for MainActivity's request for a result.
        Jobs.until(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SetFarmerLocationActivity.class.getName(), request.intent.getComponent().getClassName());

        // Building from request.intent keeps any extras MainActivity put on it.
        SetFarmerLocationActivity screen = Robolectric.buildActivity(SetFarmerLocationActivity.class, request.intent).setup().get();
        Forms.pick(screen, R.id.llayout_location, "浙江省", "杭州市", "余杭区");
        // The three picked levels are shown joined by single spaces.
        assertEquals("浙江省 杭州市 余杭区", ((TextView) screen.findViewById(R.id.txt_location)).getText().toString());
        screen.findViewById(R.id.btn_save).performClick();
        Jobs.until(screen::isFinishing);
        // The screen must hand RESULT_OK back to MainActivity, which started it for a result.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        NGUserRequestBo ask = new NGUserRequestBo();
        ask.setUserId(6);
        AtomicReference<NGUserResponseBo> profile = new AtomicReference<>();
        // Reads the profile through the app's own client, and onFailure does nothing. A failed
        // request therefore shows up as the poll below never seeing a profile.
        DataInterface.getInstance().getNGUserInfo(screen, ask, new HttpResponse2(NGUserResponseBo.class) {
            @Override
            public void onSuccess(Object bean) {
                profile.set((NGUserResponseBo) bean);
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
            }
        });
        Jobs.until(() -> profile.get() != null);
        // City and region come from the profile response, while the province is checked directly
        // in the store's users record.
        assertEquals("杭州市", profile.get().getContent().getIndustryCity());
        assertEquals("余杭区", profile.get().getContent().getIndustryRegion());
        assertTrue(server.store().byId("users", 6).get("industryProvince").getAsString().equals("浙江省"));
    }

    /** The update prompt, once shown. */
    private static Dialog updateDialog() {
        // getShownDialogs also lists dialogs already dismissed, so isShowing and the presence of
        // btn_ignore pick out the open update prompt; null means it has not appeared yet.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.btn_ignore) != null) {
                return dialog;
            }
        }
        return null;
    }
}
