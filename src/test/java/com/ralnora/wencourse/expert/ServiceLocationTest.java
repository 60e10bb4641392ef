/*
 * Opens the service-log form as the expert, taps its place row and follows the picker it starts
 * for a result. The picker is built from that intent; its list first shows two cities, and choose
 * taps a city and then a county within it. The picker's result is handed back to the form, whose
 * place text joins province, city and county.
 */
package com.ralnora.wencourse.expert;

import static com.ralnora.wencourse.profarmer.ModifyPortraitActivityTest.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.SelectLocationActivity;
import com.ralnora.wencourse.expert.view.AddServiceNoteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.server.StandInServer;

/** E: the place of a service log is picked among Hunan's cities and counties and the names come back to the form. */
@RunWith(RobolectricTestRunner.class)
public class ServiceLocationTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        ExpertUser.expert();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void thePlaceRowReturnsTheCityAndCounty() {
        AddServiceNoteActivity add = Robolectric.buildActivity(AddServiceNoteActivity.class).setup().get();
        add.findViewById(R.id.llayout_service_location).performClick();
        ShadowActivity.IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(SelectLocationActivity.class.getName(), request.intent.getComponent().getClassName());
        // The default true makes a missing extra fail; this call must say the place is not a
        // product location.
        assertFalse(request.intent.getBooleanExtra("isChangeProductLocaltion", true));

        SelectLocationActivity picker = Robolectric.buildActivity(SelectLocationActivity.class, request.intent).setup().get();
        ListView list = picker.findViewById(R.id.list_location);
        // The city list fills after a background load, so its two items are awaited.
        Jobs.until(() -> list.getAdapter().getCount() == 2);
        assertEquals("长沙市", list.getAdapter().getItem(0));
        assertEquals("株洲市", list.getAdapter().getItem(1));
        // After the city tap the same list shows that city's counties, and tapping one ends the
        // picker with RESULT_OK.
        choose(list, "长沙市");
        choose(list, "长沙县");
        ShadowActivity result = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, result.getResultCode());

        // The started intent is reused as the request key when the result is passed back.
        shadowOf(add).receiveResult(request.intent, result.getResultCode(), result.getResultIntent());
        // The form joins the names as province, city and county: "湖南省" + "长沙市" + "长沙县".
        assertEquals("湖南省长沙市长沙县", ((TextView) add.findViewById(R.id.txt_service_location)).getText().toString());
    }
}
