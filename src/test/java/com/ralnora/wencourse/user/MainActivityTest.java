/*
 * Tests what MainActivity loads and which pages it selects, each against a server started per
 * test. On first start it caches the province and region lists into the local database and
 * resolves the city from saved location preferences. Its third tab must list community posts in
 * the asserted order. A guest pressing 我的 is sent to login and stays on page 0.
 */
package com.ralnora.wencourse.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.normetix.business.Texts;
import com.normetix.dbutil.LocationDBFactory;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.LoginActivity;
import com.ralnora.wencourse.activity.MainActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.util.SharedPreferencesUtil;
import com.ralnora.wencourse.util.tool.AppConfigDataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.server.StandInServer;

/**
 * The main screen caches the server's area lists on first start and places the user; guests can't open "me";
 * its third tab is the community's posts.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StandInServer server;
    private MyApplication app;

    @Before
    public void setUp() {
        server = StandInServer.start();
        app = MyApplication.getInstance();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstStartCachesTheAreaListsAndResolvesTheLocation() {
        // Written before the activity is built, so the location it resolves on start comes from
        // these three names.
        app.getSharedPreferences("bd_location", Context.MODE_PRIVATE).edit()
                .putString("province", "浙江省").putString("city", "杭州市").putString("district", "余杭区").commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for the area cache to be marked complete, then reads it back through
        // LocationDBFactory: province id 33, and region code 330110 under city 3301.
        Jobs.until(() -> AppConfigDataUtil.getDefault().hasAppCacheLocationInfo(app));
        assertEquals(33, LocationDBFactory.getProvinceByName("浙江省").realmGet$provinceId());
        assertEquals("330110", LocationDBFactory.getRegionByCityIdAndRegionName(3301, "余杭区").realmGet$countyCode());
        Jobs.until(() -> "杭州市".equals(app.getLocationCity()));
        // The saved CityCode is JSON that includes this cityName; it is a different city from the
        // resolved location.
        assertTrue(SharedPreferencesUtil.getString(app, "CityCode", "").contains("\"cityName\":\"南京市\""));
    }

    @Test
    @Config(qualifiers = "w360dp-h3000dp")
    public void theThirdTabShowsTheCommunityPostsNewestFirst() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tab_question selects pager page 2 and retitles the toolbar.
        main.findViewById(R.id.tab_question).performClick();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("社区", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
        View page = main.communityMainFragment.getView();
        // Waits for the post expected last, so the posts before it in the order are on screen too.
        Jobs.until(() -> Texts.of(page).contains("有机肥怎么用才不烧苗"));
        List<String> texts = Texts.of(page);
        // Order is checked by the index of each title in the collected texts: each must come
        // before the next.
        assertTrue(texts.indexOf("稻瘟病防治经验分享") < texts.indexOf("今年柑橘价格行情怎么样"));
        assertTrue(texts.indexOf("今年柑橘价格行情怎么样") < texts.indexOf("有机肥怎么用才不烧苗"));
        // a post the stand-in's reviewers rejected is not shown
        assertFalse(texts.contains("自家种的草莓"));
        // a row's author is the account that posted it: app user 4
        assertEquals("老王种菜", texts.get(texts.indexOf("有机肥怎么用才不烧苗") - 2));
    }

    @Test
    public void aGuestIsSentToLoginForMe() {
        // No SignIn here, so the app has no signed-in user.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // JumpMyInfo is set on the login intent, and the pager does not leave page 0.
        assertTrue(login.getBooleanExtra("JumpMyInfo", false));
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }
}
