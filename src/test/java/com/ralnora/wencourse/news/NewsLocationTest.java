/*
 * Follows the news tab's place button from MainActivity into SelectLocationActivity and back. The
 * picker is built from the very intent the button started. Province, city and county are chosen in
 * turn with ModifyPortraitActivityTest.choose, and the county pick ends the picker. After that,
 * the main screen and MyApplication both hold the new place.
 */
package com.ralnora.wencourse.news;

import static com.ralnora.wencourse.profarmer.ModifyPortraitActivityTest.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.normetix.base.model.LocationModel;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.MainActivity;
import com.ralnora.wencourse.activity.SelectLocationActivity;
import com.ralnora.wencourse.app.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** N: the news tab's place button: province, city and county are picked and become the place of the news. */
@RunWith(RobolectricTestRunner.class)
public class NewsLocationTest {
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
    public void thePlaceButtonPicksTheCountyOfTheNews() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llayout_location).performClick();
        Intent request = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectLocationActivity.class.getName(), request.getComponent().getClassName());

        // Building the picker from the started intent keeps any extras the main screen passed.
        SelectLocationActivity picker = Robolectric.buildActivity(SelectLocationActivity.class, request).setup().get();
        ListView list = picker.findViewById(R.id.list_location);
        choose(list, "浙江省");
        choose(list, "宁波市");
        // The label must show both chosen names, separated by a space, before the county is
        // picked.
        Jobs.until(() -> "浙江省 宁波市".equals(((TextView) picker.findViewById(R.id.txt_selected_location)).getText().toString()));
        choose(list, "海曙区");
        // Picking the county alone finishes the picker; no confirm step is needed.
        assertTrue(picker.isFinishing());

        assertEquals("海曙区", ((TextView) main.findViewById(R.id.txt_region)).getText().toString());
        // The place is kept as province, city and county items, each with a code and a name.
        LocationModel place = MyApplication.getInstance().getUserLocationInfo();
        assertEquals("330000", place.getProvince().areaCode);
        assertEquals("宁波市", place.getCity().areaName);
        assertEquals("330203", place.getCounty().areaCode);
    }
}
