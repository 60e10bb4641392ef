/*
 * Drives the tabbed main screen along the path a user takes. start() builds the welcome activity,
 * checks that it finishes and forwards to MainTabActivity, builds that activity from the forwarded
 * intent, and waits for the pager adapter. setUp clears the stored user info, so each test begins
 * as a guest unless it sets an id. It also grants the location permissions up front. The tests
 * click BottomBar children by index, read the ViewPager's current item, catch started activities
 * through the shadow, and wait with Jobs.until for text from the server. The 3000dp screen height
 * keeps lower content laid out so Texts.of can read it.
 */
package com.normetix.business.maintab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.business.R;
import com.normetix.business.Texts;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.activity.LoginActivity;
import com.ralnora.wencourse.maintab.MainTabActivity;
import com.ralnora.wencourse.splash.WelcomeActivity;
import com.roughike.bottombar.BottomBar;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * The second shell (four bottom tabs and the post button, reached through the welcome
 * forwarder) and its home tab, the region's feed with its pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class MainTabScreensTest {
    private StandInServer server;
    private UserInfoModel user;

    @Before
    public void setUp() {
        server = StandInServer.start();
        user = NormetixApp.getAppComponent().getUserInfo();
        // Clearing the shared user info removes any id that an earlier test set.
        UserInfoManager.clearUserInfo(RuntimeEnvironment.getApplication(), user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tabsSwitchPagesAndAGuestWhoCancelsLoginStaysOnHisTab() {
        MainTabActivity main = start();
        View root = main.getWindow().getDecorView();
        ViewPager pager = main.findViewById(R.id.pager_main_tab);
        BottomBar bar = main.findViewById(R.id.bottom_bar);
        // On tab 0 the floating button is visible, and on tab 1 it is hidden.
        assertEquals(0, pager.getCurrentItem());
        assertTrue(Texts.of(root).contains("文课堂"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fab).getVisibility());

        bar.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, main.findViewById(R.id.fab).getVisibility());
        Jobs.until(() -> Texts.of(root).contains("水稻机插秧育秧要点"));

        bar.getChildAt(3).performClick();
        // When a guest taps tab 3, the login screen opens instead of the tab, and the pager stays
        // on item 1.
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, pager.getCurrentItem());
        // Pressing back on the built login activity is what lets the bar settle back on tab 1,
        // which Jobs.until then waits for.
        Robolectric.buildActivity(LoginActivity.class, login).setup().get().onBackPressed();
        Jobs.until(() -> bar.getCurrentTabPosition() == 1);

        // the home feed's post button asks a guest to log in as well
        bar.getChildAt(0).performClick();
        // This is the post button inside the home feed's own view, not the floating one. For a
        // guest it also opens the login screen.
        root.findViewById(R.id.img_btn_add).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSignedInUserOpensHisTabAndThePostMenu() {
        user.setUserId(6);
        MainTabActivity main = start();
        ((BottomBar) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.pager_main_tab)).getCurrentItem());
        // A signed-in user reaches tab 3 directly, so no activity is started.
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        ((BottomBar) main.findViewById(R.id.bottom_bar)).getChildAt(0).performClick();
        main.findViewById(R.id.fab).performClick();
        View root = main.getWindow().getDecorView();
        // The post menu counts as open once its "长文" entry shows.
        Jobs.until(() -> Texts.of(root).contains("长文"));
        assertTrue(Texts.of(root).contains("发帖"));
        // the short video is offered only by the online-school apps
        assertFalse(Texts.of(root).contains("发布短视频"));
        root.findViewById(R.id.txt_cancel).performClick();
        // The menu is closed once its cancel view has left the view hierarchy.
        Jobs.until(() -> root.findViewById(R.id.txt_cancel) == null);
    }

    @Test
    public void backLeavesOnlyWhenPressedTwiceInARow() {
        MainTabActivity main = start();
        // The first back press only shows the toast and keeps the activity running. A second press
        // sent right after finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void theHomeTabShowsTheRegionsFeedWithItsVideoPolicyAndSalesPages() {
        MainTabActivity main = start();
        View root = main.getWindow().getDecorView();
        // Waiting for one first-page article makes sure the feed and its page titles have loaded
        // before the titles are checked.
        Jobs.until(() -> Texts.of(root).contains("水稻插秧机怎么选"));
        assertTrue(Texts.of(root).containsAll(Arrays.asList("热门", "微视频", "懂政策", "产销信息")));
        ViewPager pages = main.findViewById(R.id.pager_news);

        pages.setCurrentItem(1);
        Jobs.until(() -> Texts.of(pages).contains("稻田养鱼 一水两用"));
        List<String> texts = Texts.of(pages);
        // On page 1 the two videos must appear in this order, and the policy article, which is
        // awaited on page 2, must not appear.
        assertTrue(texts.indexOf("果树冬季修剪示范") < texts.indexOf("稻田养鱼 一水两用"));
        assertFalse(texts.contains("农机购置补贴政策解读"));

        pages.setCurrentItem(2);
        Jobs.until(() -> Texts.of(pages).contains("农机购置补贴政策解读"));
        pages.setCurrentItem(3);
        Jobs.until(() -> Texts.of(pages).contains("求购红美人柑橘苗"));
    }

    private static MainTabActivity start() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The welcome activity must finish itself and forward to the main screen, or start fails
        // before any tab is tested.
        assertTrue(welcome.isFinishing());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
        // The pager's adapter is set after setup returns, so the test waits for it before clicking
        // any tab.
        Jobs.until(() -> ((ViewPager) main.findViewById(R.id.pager_main_tab)).getAdapter() != null);
        return main;
    }
}
