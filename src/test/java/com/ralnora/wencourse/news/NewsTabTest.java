/*
 * Runs MainActivity against StandInServer and reads its news tab. The tab holds a TabLayout of
 * section tabs, each backed by a CategoryNewsFragment whose ListView sits in a RefreshView, and a
 * CommunityArticleListFragment as the last page. screen() reads every text in the window.
 * visibleList() finds the list of the section whose fragment reports itself visible, and
 * fragment() finds a page by type; both search the fragments that TechnicalServiceTest.all
 * returns.
 */
package com.ralnora.wencourse.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.normetix.business.community.view.CommunityArticleListFragment;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.MainActivity;
import com.ralnora.wencourse.activity.NewsDetailActivity2;
import com.ralnora.wencourse.ask.TechnicalServiceTest;
import com.ralnora.wencourse.fragment.CategoryNewsFragment;
import com.ralnora.wencourse.fragment.NewsIndexFragment;
import com.ralnora.wencourse.news.view.SpecialNewsActivity;
import com.ralnora.wencourse.widget.refresh.RefreshView;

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
 * The news tab of the main screen: a tab per section of the place's news site, each listing its articles, and
 * a last page of the community's production and sales posts; the news index mixes the newest posts into its news.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class NewsTabTest {
    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = StandInServer.start();
        // A ListView creates views only for the rows that fit, and screen() reads only existing
        // views, so the tall screen set by @Config lets more rows be read.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void sectionsBecomeTabsAndAnArticleOpensItsPage() {
        TabLayout tabs = main.findViewById(R.id.question_tab_layout);
        // The local article is awaited so that the tabs have been built from the loaded sections.
        Jobs.until(() -> screen().contains("瑞安举办农民丰收节"));
        // 农业头条 and knowledge get no tab
        assertEquals("[温州本地, 种植技术, 市场行情, 产销信息]", Screen.texts(tabs).toString());
        List<String> texts = screen();
        assertTrue(texts.indexOf("瑞安举办农民丰收节") < texts.indexOf("永嘉县开展春季农技培训"));

        Screen.tap(visibleList(), "瑞安举办农民丰收节");
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity2.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the article id as a String extra.
        assertEquals("7", detail.getStringExtra("Id"));
    }

    @Test
    public void aSectionShowsItsSpecialTopicOnTop() {
        TabLayout tabs = main.findViewById(R.id.question_tab_layout);
        // All four tabs must exist before one is selected.
        Jobs.until(() -> tabs.getTabCount() == 4);
        // Index 1 is the second tab, the section that carries a special topic.
        tabs.getTabAt(1).select();
        Jobs.until(() -> screen().contains("春耕备耕专题") && screen().contains("早稻育秧关键技术要点"));
        List<String> texts = screen();
        assertTrue(texts.indexOf("春耕备耕专题") < texts.indexOf("早稻育秧关键技术要点"));
        // The topic shows exactly once, as a single row above the section's articles.
        assertEquals(1, Screen.rows(visibleList()).stream().filter("春耕备耕专题"::equals).count());

        Screen.tap(visibleList(), "春耕备耕专题");
        Intent topic = shadowOf(main).getNextStartedActivity();
        assertEquals(SpecialNewsActivity.class.getName(), topic.getComponent().getClassName());
        // A topic opens SpecialNewsActivity with its id as the int extra newsID.
        assertEquals(101, topic.getIntExtra("newsID", 0));
    }

    @Test
    public void tappingTheNewsTabAgainReloadsTheSection() {
        Jobs.until(() -> screen().contains("瑞安举办农民丰收节"));
        // A new wz_local article is inserted after the first load, so only a reload can show it.
        JsonObject article = new JsonObject();
        article.addProperty("appCode", "ahl");
        JsonArray sections = new JsonArray();
        sections.add("wz_local");
        article.add("sections", sections);
        article.addProperty("articleType", 1);
        article.addProperty("articleTitle", "鹿城区举办插秧机操作培训");
        article.addProperty("pubDate", "2024-03-24 09:00");
        server.store().insert("newsArticles", article);

        // Clicking twice makes the second click a tap on the tab already shown, and that tap must
        // reload the section.
        main.findViewById(R.id.tab_home).performClick();
        main.findViewById(R.id.tab_home).performClick();
        Jobs.until(() -> screen().contains("鹿城区举办插秧机操作培训"));
    }

    @Test
    public void theLastPageListsTheProductionAndSalesPosts() {
        TabLayout tabs = main.findViewById(R.id.question_tab_layout);
        Jobs.until(() -> tabs.getTabCount() == 4);
        // Index 3 is the last page, the community posts.
        tabs.getTabAt(3).select();
        // This page is found by fragment type because it is not a CategoryNewsFragment.
        View page = fragment(CommunityArticleListFragment.class).getView();
        Jobs.until(() -> Screen.texts(page).contains("合作社出售有机大米 量大从优"));
        List<String> texts = Screen.texts(page);
        assertTrue(texts.indexOf("合作社出售有机大米 量大从优") < texts.indexOf("求购红美人柑橘苗"));
        // posts of other categories stay out
        assertFalse(texts.contains("稻瘟病防治经验分享"));
    }

    @Test
    public void theNewsIndexMixesInAPageOfTheNewestCommunityPosts() {
        NewsIndexFragment index = new NewsIndexFragment();
        // The index is added over the main screen's content and marked visible, so its list can be
        // read directly.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, index).commitNow();
        index.setUserVisibleHint(true);
        ListView list = ((RefreshView) index.getView().findViewById(R.id.refresh_view)).getRefreshableView();
        // Both a post and a news item are awaited so that both kinds are in the list before it is
        // read.
        Jobs.until(() -> Screen.rows(list).contains("稻瘟病防治经验分享") && Screen.rows(list).contains("农业农村部发布春季农业生产指导意见"));
        List<String> rows = Screen.rows(list);
        assertTrue(rows.contains("春耕农资补贴申报通知"));
        // five posts a page: the sixth newest comes with the next page
        assertFalse(rows.contains("水稻插秧机怎么选"));
    }

    private Fragment fragment(Class<? extends Fragment> type) {
        // Returns the first fragment of the given type, or fails the test with the type's name.
        for (Fragment f : TechnicalServiceTest.all(main.getSupportFragmentManager())) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private List<String> screen() {
        return Screen.texts(main.getWindow().getDecorView());
    }

    /** The list of the section tab shown. */
    private ListView visibleList() {
        for (Fragment f : TechnicalServiceTest.all(main.getSupportFragmentManager())) {
            // The visible hint tells the selected section's fragment apart from the other pages
            // that are kept alive.
            if (f instanceof CategoryNewsFragment && f.getUserVisibleHint()) {
                return ((RefreshView) f.getView().findViewById(R.id.refresh_view)).getRefreshableView();
            }
        }
        throw new AssertionError("no section shown");
    }
}
