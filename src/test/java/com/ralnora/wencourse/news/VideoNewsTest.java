/*
 * Opens VideoNewsActivity by a string id against a fresh server and checks the source label, view
 * count and related-article list it fills. Video 6 has four related articles, of which only three
 * should show. Video 4 has none, so its list should hold the 暂无内容 row instead.
 */
package com.ralnora.wencourse.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.news.view.VideoNewsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.server.StandInServer;
import standin.server.Store;

/** A video news: its source and views, and at most three related articles. */
@RunWith(RobolectricTestRunner.class)
public class VideoNewsTest {
    /**
     * Started per test in setUp and stopped in tearDown, so the click count below is read from
     * this test's own server.
     */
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
    public void aVideoShowsItsSourceViewsAndThreeRelatedArticles() {
        VideoNewsActivity video = open("6");
        ListView list = video.findViewById(R.id.video_news_listview);
        // The source and count are read only after a related title shows, which means the detail
        // has loaded.
        Jobs.until(() -> Screen.rows(list).contains("本周温州蔬菜批发价格走势"));
        assertEquals("温州电视台", text(video, R.id.txt_video_source));
        // the views counted with this one or not, as the two requests cross
        assertTrue(text(video, R.id.txt_read_count).matches("152[01]观看"));
        // Opening the video should store one click for article 6, not one per request.
        assertEquals(1, server.store().where("newsClicks", c -> Store.is(c, "articleId", 6)).size());
        List<String> rows = Screen.rows(list);
        assertTrue(rows.contains("早稻育秧关键技术要点"));
        assertTrue(rows.contains("大棚蔬菜防冻措施"));
        // the fourth related article is left out
        assertFalse(rows.contains("柑橘春季修剪与施肥"));
    }

    @Test
    public void withoutRelatedArticlesTheListSaysSo() {
        VideoNewsActivity video = open("4");
        ListView list = video.findViewById(R.id.video_news_listview);
        // The empty row is the signal that loading finished, as there are no titles to wait for.
        Jobs.until(() -> Screen.rows(list).contains("暂无内容"));
        assertEquals("温州新闻网", text(video, R.id.txt_video_source));
    }

    private static VideoNewsActivity open(String id) {
        // The id goes in the Id extra as a String, unlike the int newsID that special topics take.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoNewsActivity.class).putExtra("Id", id);
        return Robolectric.buildActivity(VideoNewsActivity.class, intent).setup().get();
    }

    private static String text(VideoNewsActivity video, int id) {
        // The cast makes a view of the wrong type fail with ClassCastException rather than read as
        // empty.
        return ((TextView) video.findViewById(id)).getText().toString();
    }
}
