/*
 * Checks NewsSearchActivity against NewsHistoryCache and StandInServer. Opening an article through
 * NewsDetailTest.open records it in the history, and the search screen first lists that history. A
 * search replaces the history with the matching titles. An empty history, a blank search and a
 * search with no match each show a message instead.
 */
package com.ralnora.wencourse.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.cache.NewsHistoryCache;
import com.ralnora.wencourse.news.view.NewsSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** The news search: the reading history first, then the articles whose title has the words. */
@RunWith(RobolectricTestRunner.class)
public class NewsSearchTest {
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
    public void theHistoryShowsWhatWasReadAndASearchReplacesIt() {
        // The detail screen fills the history cache after it loads, so the test waits for the
        // cache before opening the search.
        NewsDetailTest.open("1");
        Jobs.until(() -> !NewsHistoryCache.getInstance().getNews().isEmpty());
        NewsSearchActivity search = Robolectric.buildActivity(NewsSearchActivity.class).setup().get();
        // In this activity, refresh_view is the ListView itself, not a RefreshView around one.
        ListView list = search.findViewById(R.id.refresh_view);
        assertTrue(Screen.rows(list).contains("早稻育秧关键技术要点"));

        ((EditText) search.findViewById(R.id.edit_search)).setText("杨梅");
        search.findViewById(R.id.txt_searh).performClick();
        Jobs.until(() -> Screen.rows(list).contains("杨梅预售火热 果农忙签单"));
        // Results replace the history rather than being appended to it.
        assertFalse(Screen.rows(list).contains("早稻育秧关键技术要点"));
    }

    @Test
    public void emptyHistoryBlankWordsAndNoMatch() {
        NewsSearchActivity search = Robolectric.buildActivity(NewsSearchActivity.class).setup().get();
        assertTrue(Screen.texts(search.findViewById(R.id.loading_view)).contains("暂无浏览记录"));

        // With nothing typed, the search is refused at once with a toast.
        search.findViewById(R.id.txt_searh).performClick();
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.edit_search)).setText("拖拉机");
        search.findViewById(R.id.txt_searh).performClick();
        Jobs.until(() -> Screen.texts(search.findViewById(R.id.loading_view)).contains("暂无相关内容"));
    }
}
