/*
 * Drives the community feed screens in Robolectric against a StandInServer that is started before
 * every test and stopped after it. host() puts HotInfomationMainFragment in a bare
 * AppCompatActivity. CropMainActivity is built directly, with its params set before setup. The
 * assertions read the list that Texts.of returns and use indexOf to compare positions on screen.
 * find() locates widgets that are looked up by type rather than by id, and the shared user object
 * is reset before each test so that only the sign-in test carries a user id.
 */
package com.normetix.business.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.business.Texts;
import com.normetix.business.cloudservice.model.WebViewParams;
import com.normetix.business.cloudservice.view.WebViewActivity;
import com.normetix.business.community.view.CropMainActivity;
import com.normetix.business.community.view.HotInfomationCarouseView;
import com.normetix.business.community.view.HotInfomationMainFragment;
import com.ralnora.wencourse.Jobs;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * The home hot feed (recommended threads under the banners), and a crop's pages, one
 * feed of threads per section.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class HotFeedScreensTest {
    private StandInServer server;
    private UserInfoModel user;

    @Before
    public void setUp() {
        server = StandInServer.start();
        // The user comes from the app component and is cleared through UserInfoManager before
        // every test, so fields set by one test, such as the user id, do not reach the next.
        user = NormetixApp.getAppComponent().getUserInfo();
        UserInfoManager.clearUserInfo(RuntimeEnvironment.getApplication(), user);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void hotFeedShowsRecommendedThreadsNewestFirstAndTheBannerOpensItsPage() {
        AppCompatActivity host = host(new HotInfomationMainFragment());
        View root = host.getWindow().getDecorView();
        // Both a banner title and the last expected thread title must be present before the order
        // checks below read the list.
        Jobs.until(() -> Texts.of(root).contains("科技下乡进行时") && Texts.of(root).contains("水稻插秧机怎么选"));
        List<String> texts = Texts.of(root);
        // Newest first: each of the three recommended titles must sit before the next one in the
        // text list.
        assertTrue(texts.indexOf("稻瘟病防治经验分享") < texts.indexOf("今年柑橘价格行情怎么样"));
        assertTrue(texts.indexOf("今年柑橘价格行情怎么样") < texts.indexOf("水稻育秧温度怎么控制？"));
        // neither the rejected thread nor one not recommended
        assertFalse(texts.contains("自家种的草莓"));
        assertFalse(texts.contains("春耕农资补贴申报通知"));

        HotInfomationCarouseView banner = find(root, HotInfomationCarouseView.class);
        // The carousel's first child is taken as the page container, and its first child as the
        // first banner page.
        ViewGroup pages = (ViewGroup) banner.getChildAt(0);
        pages.getChildAt(0).performClick();
        // Robolectric records the intent instead of launching it, and getNextStartedActivity hands
        // back the one the banner click produced.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The banner's link travels as a WebViewParams parcelable under extra_data.
        assertEquals("http://example.org/keji", ((WebViewParams) opened.getParcelableExtra("extra_data")).getUrl());
    }

    @Test
    public void aSignedInUserIsMadeACommunityUser() {
        user.setUserId(7);
        user.setNickName("孙七");
        host(new HotInfomationMainFragment());
        // Passes once the server's snsUsers collection holds a record with id 7, so opening the
        // feed while user 7 is set must register that user on the server.
        Jobs.until(() -> server.store().byId("snsUsers", 7) != null);
    }

    @Test
    public void cropShowsATabPerSectionWithTheThreadsOfTheFirst() {
        ActivityController<CropMainActivity> controller = Robolectric.buildActivity(CropMainActivity.class);
        // params is set on the instance from buildActivity before setup(), which runs the
        // lifecycle through create and resume; a value assigned after setup would come too late
        // for anything read during creation.
        controller.get().params = new Pair<>(1, "水稻");
        CropMainActivity activity = controller.setup().get();
        View root = activity.getWindow().getDecorView();
        Jobs.until(() -> Texts.of(root).contains("水稻插秧机怎么选"));
        List<String> texts = Texts.of(root);
        // The title is the crop name from params, 水稻 for id 1.
        assertEquals("水稻", activity.getTitle().toString());
        assertTrue(texts.containsAll(Arrays.asList("水稻育秧", "水稻病虫害", "水稻育秧温度怎么控制？")));
        // the second section's thread comes with its page
        assertFalse(texts.contains("稻瘟病防治经验分享"));
        find(root, ViewPager.class).setCurrentItem(1);
        Jobs.until(() -> Texts.of(root).contains("稻瘟病防治经验分享"));
    }

    /**
     * commitNow adds the fragment to the content frame synchronously, so its view exists on
     * return, and idling the main looper runs the work posted during creation before the caller
     * reads views.
     */
    private static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /**
     * Depth-first, pre-order search that starts at view itself and returns the first match of
     * type, or null if the tree holds none; a caller that dereferences the result directly would
     * then throw a NullPointerException.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
