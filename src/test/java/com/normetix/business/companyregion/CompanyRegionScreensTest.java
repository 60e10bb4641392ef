/*
 * Drives the company and region screens against a StandInServer that each test starts and stops.
 * host() puts CompanyDetailInfoFragment or CompanyRegionMainFragment in a bare activity, and
 * CompanyDefinedActivity is built from the intents those fragments start. Some tests insert or
 * remove records in the server's store, before or after the screen loads, to check audit
 * filtering, refresh ordering and the empty case. The region page's subject block is paged against
 * SUBJECTS, and its company list follows the user's location through locationChanged. feed() and
 * titles() pull the nested HotInfoFragment and the non-empty subject titles out of the view tree.
 */
package com.normetix.business.companyregion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.LocationModel;
import com.normetix.business.R;
import com.normetix.business.Texts;
import com.normetix.business.community.view.forngonline.HotInfoFragment;
import com.normetix.business.companyregion.view.CompanyDefinedActivity;
import com.normetix.business.companyregion.view.CompanyDetailInfoFragment;
import com.normetix.business.companyregion.view.CompanyRegionMainFragment;
import com.ralnora.wencourse.Jobs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * A company's page (its menu, its sections, the feed of its category, or its own threads and its
 * picture menu) and the region page with the recommended subjects and each region's companies.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class CompanyRegionScreensTest {
    /**
     * Expected subject order: the block shows four at a time, so page one is items 0 to 3 and page
     * two is items 1 to 4.
     */
    private static final List<String> SUBJECTS = Arrays.asList("水稻", "小麦", "柑橘", "茶叶", "蔬菜");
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
    public void companyShowsItsMenuAndCategoryFeedAndAMenuEntryOpensItsSection() {
        // newInstance(5, 11) opens company 5 with category 11, whose feed is checked here; the
        // one-argument form in the next test has no category.
        AppCompatActivity host = host(CompanyDetailInfoFragment.newInstance(5, 11));
        View root = host.getWindow().getDecorView();
        Jobs.until(() -> Texts.of(root).contains("水稻插秧机怎么选"));
        List<String> texts = Texts.of(root);
        assertTrue(texts.containsAll(Arrays.asList("合作社简介", "在线课程", "全部讨论")));
        // Newer first within category 11, and the 稻瘟病 thread stays out of that feed.
        assertTrue(texts.indexOf("水稻育秧温度怎么控制？") < texts.indexOf("水稻插秧机怎么选"));
        assertFalse(texts.contains("稻瘟病防治经验分享"));

        RecyclerView menu = root.findViewById(R.id.recycler_menu);
        // Menu row 0 is 合作社简介; building CompanyDefinedActivity from the intent its click records
        // shows that section's own page and title.
        menu.getChildAt(0).performClick();
        Intent section = shadowOf(host).getNextStartedActivity();
        CompanyDefinedActivity defined = Robolectric.buildActivity(CompanyDefinedActivity.class, section).setup().get();
        View definedRoot = defined.getWindow().getDecorView();
        Jobs.until(() -> Texts.of(definedRoot).contains("春耕农资补贴申报通知"));
        assertEquals("合作社简介", defined.getTitle().toString());
        assertTrue(Texts.of(definedRoot).containsAll(Arrays.asList("合作社动态", "专家专栏", "绿源专栏")));
    }

    @Test
    public void companyWithoutCategoryShowsItsOwnThreadsAndItsPictureMenuOpensItsTarget() {
        // A thread by company user 5 still awaiting audit, inserted before the screen loads; it
        // must not be listed.
        JsonObject pending = new JsonObject();
        pending.addProperty("title", "合作社内部通知");
        pending.addProperty("content", "待审核。");
        pending.addProperty("userId", 5);
        pending.addProperty("threadType", 12);
        pending.addProperty("auditStatus", "PENDING");
        pending.addProperty("publishTime", "2026-12-14 07:00");
        server.store().insert("snsThreads", pending);
        AppCompatActivity host = host(CompanyDetailInfoFragment.newInstance(5));
        View root = host.getWindow().getDecorView();
        Jobs.until(() -> Texts.of(root).contains("春耕农资补贴申报通知"));
        List<String> texts = Texts.of(root);
        assertTrue(texts.containsAll(Arrays.asList("全部讨论", "新闻专题", "春耕专题")));
        assertFalse(texts.contains("合作社内部通知"));
        // With no category given, the category thread must not appear among the company's own
        // threads.
        assertFalse(texts.contains("水稻育秧温度怎么控制？"));

        RecyclerView subjects = root.findViewById(R.id.recycler_subject);
        // Row 0 of the picture menu is expected to target the intro section of company 5, sent as
        // int extra_id and string extra_data.
        subjects.getChildAt(0).performClick();
        Intent target = shadowOf(host).getNextStartedActivity();
        assertEquals(CompanyDefinedActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(5, target.getIntExtra("extra_id", 0));
        assertEquals("intro", target.getStringExtra("extra_data"));
    }

    @Test
    public void regionTabListsItsCompaniesAndFollowsTheUsersLocation() {
        AppCompatActivity host = host(CompanyRegionMainFragment.newInstance());
        View root = host.getWindow().getDecorView();
        Jobs.until(() -> Texts.of(root).containsAll(Arrays.asList("绿源农业合作社", "丰谷粮油合作社")));
        assertFalse(Texts.of(root).contains("楚天果业公司"));

        LocationModel location = new LocationModel();
        location.setProvince(new LocationModel.AreaItem(0, "330000", "浙江省", ""));
        // The province is set on the shared user and then locationChanged is called by hand; the
        // tab is expected to reload and show only the companies of that region.
        NormetixApp.getAppComponent().getUserInfo().setLocation(location);
        ((CompanyRegionMainFragment) host.getSupportFragmentManager().getFragments().get(0)).locationChanged();
        // Waiting for the disappearance first ensures the positive check below reads the reloaded
        // list.
        Jobs.until(() -> !Texts.of(root).contains("绿源农业合作社"));
        assertTrue(Texts.of(root).contains("丰谷粮油合作社"));
    }

    @Test
    public void refreshingTheCategoryFeedBringsANewThreadOnTop() {
        AppCompatActivity host = host(CompanyDetailInfoFragment.newInstance(5, 11));
        View root = host.getWindow().getDecorView();
        Jobs.until(() -> Texts.of(root).contains("水稻插秧机怎么选"));
        // A new approved thread in category 11 is inserted after the first load, so only the
        // refresh can bring it in.
        JsonObject thread = new JsonObject();
        thread.addProperty("title", "早稻抛秧技术");
        thread.addProperty("content", "抛秧前一天秧田要灌水。");
        thread.addProperty("userId", 3);
        thread.addProperty("threadType", 11);
        thread.addProperty("threadCategory", 11);
        thread.addProperty("auditStatus", "APPROVED");
        thread.addProperty("publishTime", "2026-12-14 07:00");
        server.store().insert("snsThreads", thread);

        // onRefresh is called directly on the nested feed, as a pull-to-refresh would call it.
        feed(host).onRefresh();
        Jobs.until(() -> Texts.of(root).contains("早稻抛秧技术"));
        List<String> texts = Texts.of(root);
        assertTrue(texts.indexOf("早稻抛秧技术") < texts.indexOf("水稻育秧温度怎么控制？"));
        // 水稻插秧机 must appear exactly once, so the refresh replaces the list instead of adding the
        // reloaded threads to the old ones.
        assertEquals(1, texts.stream().filter("水稻插秧机怎么选"::equals).count());
    }

    @Test
    public void regionShowsFourSubjectsAndRefreshesToTheNextPageThenAtRandom() {
        AppCompatActivity host = host(CompanyRegionMainFragment.newInstance());
        RecyclerView subjects = host.findViewById(R.id.recycler_subject);
        Jobs.until(() -> titles(subjects).equals(SUBJECTS.subList(0, 4)));

        // One click on the refresh area moves to the next page, items 1 to 4.
        host.findViewById(R.id.rlayout_refresh_subject).performClick();
        Jobs.until(() -> titles(subjects).equals(SUBJECTS.subList(1, 5)));

        // no third page: four of the five already shown
        host.findViewById(R.id.rlayout_refresh_subject).performClick();
        // The pick on the third click can't be predicted, so after the click's posted work has
        // run, the condition asks only for four distinct titles taken from SUBJECTS.
        shadowOf(Looper.getMainLooper()).idle();
        Jobs.until(() -> titles(subjects).size() == 4 && SUBJECTS.containsAll(titles(subjects))
                && titles(subjects).stream().distinct().count() == 4);
    }

    @Test
    public void withoutSubjectsTheSubjectBlockIsHidden() {
        // The predicate matches every record, so all companySubjects are removed before the page
        // loads.
        server.store().remove("companySubjects", s -> true);
        AppCompatActivity host = host(CompanyRegionMainFragment.newInstance());
        Jobs.until(() -> host.findViewById(R.id.llayout_subject_content).getVisibility() == View.GONE);
    }

    @Test
    public void anUnknownSectionShowsTheServersMessage() {
        // No news section exists for company 5; the message the server returns is expected as a
        // toast.
        Intent intent = new Intent().putExtra("extra_id", 5).putExtra("extra_data", "news");
        Robolectric.buildActivity(CompanyDefinedActivity.class, intent).setup();
        Jobs.until(() -> "该栏目不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Searches the child fragments of the first fragment in the host, the one host() added,
     * because the feed is nested inside it.
     */
    private static HotInfoFragment feed(AppCompatActivity host) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (fragment instanceof HotInfoFragment) {
                return (HotInfoFragment) fragment;
            }
        }
        throw new AssertionError("no feed");
    }

    /**
     * Skips empty strings so that only subject names remain to compare with SUBJECTS.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (String text : Texts.of(list)) {
            if (!text.isEmpty()) {
                titles.add(text);
            }
        }
        return titles;
    }

    /**
     * commitNow creates the fragment's views synchronously, and idling the main looper runs the
     * work it posted before the test reads them.
     */
    private static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }
}
