package com.ralnora.wencourse.news;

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
        assertEquals(2, request.getIntExtra("select_type", 0));

        SelectLocationActivity picker = Robolectric.buildActivity(SelectLocationActivity.class, request).setup().get();
        choose(picker, "浙江省");
        choose(picker, "宁波市");
        Jobs.until(() -> "浙江省 宁波市".equals(((TextView) picker.findViewById(R.id.txt_selected_location)).getText().toString()));
        choose(picker, "海曙区");
        assertTrue(picker.isFinishing());

        assertEquals("海曙区", ((TextView) main.findViewById(R.id.txt_region)).getText().toString());
        LocationModel place = MyApplication.getInstance().getUserLocationInfo();
        assertEquals("330000", place.getProvince().areaCode);
        assertEquals("宁波市", place.getCity().areaName);
        assertEquals("330203", place.getCounty().areaCode);
    }

    /** Waits for the name among the rows the picker shows, then taps it. */
    private static void choose(SelectLocationActivity picker, String name) {
        ListView list = picker.findViewById(R.id.list_location);
        Jobs.until(() -> row(list, name) >= 0);
        shadowOf(list).performItemClick(row(list, name));
    }

    private static int row(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                return i;
            }
        }
        return -1;
    }
}
