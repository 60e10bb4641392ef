/*
 * Tests the province and city picker screens against the server's area lists, which are shown in
 * pinyin order. A Picked subscriber on the default EventBus records the last event the pickers
 * post. Picking a province opens the city screen with its id; picking a city posts province and
 * city, sets result code -2 and closes both screens. The located-city entry does nothing until a
 * location event arrives, then posts that city when pressed.
 */
package com.ralnora.wencourse.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.UserSelectCityActivity;
import com.ralnora.wencourse.activity.UserSelectProvinceActivity;
import com.ralnora.wencourse.entity.UserSelectCityEventBusEntity;
import com.ralnora.wencourse.entity.event.CitySelectEventBus;
import com.ralnora.wencourse.entity.event.LocationEventBus;
import com.ralnora.wencourse.widget.SortModel;
import com.ypy.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** The province and city pickers list the server's areas by pinyin; a pick, or the located city, is posted. */
@RunWith(RobolectricTestRunner.class)
public class UserSelectProvinceCityTest {
    private StandInServer server;
    /**
     * Registered in setUp and unregistered in tearDown, so events from one test never reach a
     * later test's subscriber.
     */
    private final Picked picked = new Picked();

    /**
     * Public, with one onEvent per event type; the bus calls the overload whose parameter type
     * matches the posted event.
     */
    public static class Picked {
        /**
         * Holds the last event of either type; each delivery overwrites it.
         */
        Object event;

        public void onEvent(UserSelectCityEventBusEntity city) {
            event = city;
        }

        public void onEvent(CitySelectEventBus located) {
            event = located;
        }
    }

    @Before
    public void setUp() {
        server = StandInServer.start();
        EventBus.getDefault().register(picked);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(picked);
        server.stop();
    }

    /**
     * Adapter items are SortModel entries; the asserted name is the one shown in the row.
     */
    private static String name(ListAdapter adapter, int position) {
        return ((SortModel) adapter.getItem(position)).getName();
    }

    @Test
    public void pickAProvinceThenACity() {
        UserSelectProvinceActivity provinces = Robolectric.buildActivity(UserSelectProvinceActivity.class).setup().get();
        ListView list = provinces.findViewById(R.id.country_lvcountry);
        // The adapter is set only after the lists load, hence the null check; 5 entries fill
        // positions 0 to 4.
        Jobs.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        // Pinyin order puts 重庆 (c) before 湖南 (h) before 浙江 (z).
        assertEquals("重庆市", name(list.getAdapter(), 1));
        assertEquals("湖南省", name(list.getAdapter(), 2));
        assertEquals("浙江省", name(list.getAdapter(), 4));

        // Position 4 is 浙江省; the started intent carries its id as the string "33".
        list.performItemClick(null, 4, 0);
        Intent intent = shadowOf(provinces).getNextStartedActivity();
        assertEquals("33", intent.getStringExtra("provinceId"));
        UserSelectCityActivity cities = Robolectric.buildActivity(UserSelectCityActivity.class, intent).setup().get();
        ListView cityList = cities.findViewById(R.id.country_lvcountry);
        // Cities of province 33: 杭州 (h) sorts before 宁波 (n) at positions 1 and 2.
        Jobs.until(() -> cityList.getAdapter() != null && cityList.getAdapter().getCount() == 3);
        assertEquals("杭州市", name(cityList.getAdapter(), 1));
        assertEquals("宁波市", name(cityList.getAdapter(), 2));

        cityList.performItemClick(null, 2, 0);
        // Serialising the event with Gson shows exactly the province and city fields that were
        // picked.
        assertEquals("{\"provinceName\":\"浙江省\",\"cityName\":\"宁波市\"}", new Gson().toJson(picked.event));
        assertEquals(-2, shadowOf(cities).getResultCode());
        assertTrue(cities.isFinishing());
        // Feeding the city screen's -2 back to the province screen makes it finish as well.
        shadowOf(provinces).receiveResult(intent, -2, null);
        assertTrue(provinces.isFinishing());
    }

    @Test
    public void theLocatedCityCanBePickedOnceKnown() {
        UserSelectProvinceActivity provinces = Robolectric.buildActivity(UserSelectProvinceActivity.class).setup().get();
        TextView located = provinces.findViewById(R.id.tv_gps);
        // No location is known yet, so the press neither posts nor finishes.
        located.performClick();
        assertFalse(provinces.isFinishing());

        // Posted on the test thread; the label updates before post returns, so it is asserted
        // without a wait.
        EventBus.getDefault().post(new LocationEventBus("location", "浙江省", "杭州市", "西湖区"));
        assertEquals("杭州市", located.getText().toString());
        located.performClick();
        // The located pick is a CitySelectEventBus whose only field holds the city name.
        assertEquals("{\"mMsg\":\"杭州市\"}", new Gson().toJson(picked.event));
        assertTrue(provinces.isFinishing());
    }
}
