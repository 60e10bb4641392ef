/*
 * Adds each home-page news fragment to a plain AppCompatActivity and reads what it shows once the
 * StandInServer data has loaded. show() commits the fragment synchronously and then marks it
 * visible. list() unwraps the ListView inside the fragment's RefreshView. Screen.texts reads the
 * views that exist, while Screen.rows asks the adapter for every row.
 */
package com.ralnora.wencourse.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;

import com.normetix.base.model.LocationModel;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.NewsDetailActivity2;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.fragment.AgricultureHeadlineFragment;
import com.ralnora.wencourse.fragment.LocalNewsFragment;
import com.ralnora.wencourse.fragment.NewsIndexFragment;
import com.ralnora.wencourse.widget.refresh.RefreshView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

/** The news lists of the home page: the headlines, the local news and the news index. */
@RunWith(RobolectricTestRunner.class)
public class HomeNewsListsTest {
    private StandInServer server;
    private AppCompatActivity host;

    @Before
    public void setUp() {
        server = StandInServer.start();
        // A bare host activity lets each fragment be tested without the main screen around it;
        // fragments go into its android.R.id.content.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void headlinesShowRecommendedThenNoticesThenNewsFourAPage() {
        View root = show(AgricultureHeadlineFragment.newInstance()).getView();
        Jobs.until(() -> Screen.texts(root).contains("系统升级公告"));
        List<String> texts = Screen.texts(root);
        // The seven texts that start at the first title alternate title and label, which pins the
        // order of recommended items, then notices, then news.
        int first = texts.indexOf("新型职业农民培训报名开始");
        assertEquals(Arrays.asList("新型职业农民培训报名开始", "公告", "系统升级公告", "公告", "专家在线答疑时间调整", "热点", "全国春播粮食进度过六成"),
                texts.subList(first, first + 7));
        // This article is missing until the main looper has run the tasks scheduled within the
        // next five seconds, so it is shown only after that delay.
        assertFalse(texts.contains("大棚蔬菜防冻措施"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(Screen.texts(root).contains("大棚蔬菜防冻措施"));
        assertTrue(Screen.texts(root).contains("农业农村部发布春季农业生产指导意见"));

        // Tapping a title starts NewsDetailActivity2 with the article id as a String extra named
        // Id.
        Screen.tap(root, "系统升级公告");
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsDetailActivity2.class.getName(), detail.getComponent().getClassName());
        assertEquals("11", detail.getStringExtra("Id"));
    }

    @Test
    public void localNewsAreThoseTaggedWithTheUsersPlace() {
        // The province, city and county are set before the fragment loads, because the local list
        // is chosen by that place.
        MyApplication.getInstance().setUserLocationInfo(new LocationModel.AreaItem(0, "330000", "浙江省", ""),
                new LocationModel.AreaItem(0, "330300", "温州市", ""), new LocationModel.AreaItem(0, "330381", "瑞安市", ""));
        ListView list = list(show(LocalNewsFragment.newInstance("")));
        Jobs.until(() -> Screen.rows(list).contains("瑞安举办农民丰收节"));
        List<String> rows = Screen.rows(list);
        assertTrue(rows.contains("早稻育秧关键技术要点"));
        // News that is not tagged with the place must stay out.
        assertFalse(rows.contains("全国春播粮食进度过六成"));
    }

    @Test
    public void theIndexShowsBannersTopicsNoticesThenNewsOnce() {
        ListView list = list(show(new NewsIndexFragment()));
        Jobs.until(() -> Screen.rows(list).contains("农业农村部发布春季农业生产指导意见"));
        List<String> rows = Screen.rows(list);
        // the banners of every place head the list
        assertTrue(rows.indexOf("新型职业农民培训报名") < rows.indexOf("乡村振兴政策解读"));
        assertTrue(rows.indexOf("乡村振兴政策解读") < rows.indexOf("系统升级公告"));
        assertTrue(rows.indexOf("专家在线答疑时间调整") < rows.indexOf("大棚蔬菜防冻措施"));
        // Requiring exactly one copy checks that no item is listed twice across the parts of the
        // index.
        assertEquals(1, rows.stream().filter("乡村振兴政策解读"::equals).count());
        assertEquals(1, rows.stream().filter("系统升级公告"::equals).count());
        assertFalse(rows.contains("瓯海杨梅线上预售"));
    }

    private Fragment show(Fragment fragment) {
        // commitNow attaches the fragment at once, so getView() can be used as soon as show()
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Marks the fragment as the page the user sees, as a ViewPager does for its current page.
        fragment.setUserVisibleHint(true);
        return fragment;
    }

    private static ListView list(Fragment fragment) {
        // The ListView sits inside the RefreshView that refresh_view finds.
        return ((RefreshView) fragment.getView().findViewById(R.id.refresh_view)).getRefreshableView();
    }
}
