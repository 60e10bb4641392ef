/*
 * Opens NewsDetailActivity2 for one article through open(), which other test classes reuse. It
 * checks the loaded title, text, like count, hot comments and related news against StandInServer
 * data. Reads, likes and the comment entry points are checked both on screen and in the store's
 * newsClicks and newsLikes rows. MyApplication's user id decides what a guest may do.
 */
package com.ralnora.wencourse.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.CommentsListActivity;
import com.ralnora.wencourse.activity.NewsDetailActivity2;
import com.ralnora.wencourse.activity.WriteCommentActivity;
import com.ralnora.wencourse.app.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.StandInServer;
import standin.server.Store;

/** Reading an article: its text, comments and related news, the read counted, a like, the way to comment. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailTest {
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
    public void anArticleShowsItsTextCommentsAndRelatedNews() {
        NewsDetailActivity2 detail = open("1");
        // The title is awaited because the article arrives from the server after setup().
        Jobs.until(() -> "早稻育秧关键技术要点".equals(text(detail, R.id.news_title)));
        assertTrue(text(detail, R.id.content).startsWith("早稻育秧期间气温波动大"));
        assertEquals("35", text(detail, R.id.txt_praise));
        ListView hot = detail.findViewById(R.id.comment_list);
        ListView related = detail.findViewById(R.id.recommend_list);
        // Both lists fill separately, so the test waits for both counts: three hot comments and
        // two related articles.
        Jobs.until(() -> hot.getCount() == 3 && related.getCount() == 2);
        // most liked first, with the names of the users who wrote them
        List<String> comments = Screen.rows(hot);
        assertEquals("老王种菜", comments.get(0));
        assertTrue(comments.indexOf("补充一点：播种前晒种一到两天，发芽更整齐。") < comments.indexOf("去年就是炼苗没做好，烂了不少秧，今年照着做。"));
        assertTrue(Screen.rows(related).contains("大棚蔬菜防冻措施"));
        // Opening the article must record exactly one read for article 1.
        assertEquals(1, server.store().where("newsClicks", c -> Store.is(c, "articleId", 1)).size());

        detail.findViewById(R.id.ffayout_common_list).performClick();
        Intent list = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommentsListActivity.class.getName(), list.getComponent().getClassName());
        // The article id reaches the list as an int, although the detail screen was opened with
        // the String "1".
        assertEquals(1, list.getIntExtra("article_id", 0));
    }

    @Test
    public void aLikeCountsOnceAndIsRememberedOnTheDevice() {
        NewsDetailActivity2 detail = open("2");
        Jobs.until(() -> "12".equals(text(detail, R.id.txt_praise)));
        detail.findViewById(R.id.ffayout_praise).performClick();
        Jobs.until(() -> "13".equals(text(detail, R.id.txt_praise)));
        detail.findViewById(R.id.ffayout_praise).performClick();
        // The second like is refused with no wait, so the check happens on the device; the store
        // still holds a single like.
        assertEquals("已经点过赞了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store().where("newsLikes", l -> Store.is(l, "articleId", 2)).size());

        // A fresh screen for the same article shows the like as already given, so the like
        // outlives the first screen.
        NewsDetailActivity2 again = open("2");
        assertTrue(again.findViewById(R.id.img_praise).isSelected());
    }

    @Test
    public void aLikeTheServerAlreadyHasIsRefused() {
        // User 1 already has a like of type 42 for article 2 in the store, and the count starts at
        // 13.
        MyApplication.getInstance().setUserId(1);
        JsonObject like = new JsonObject();
        like.addProperty("articleId", 2);
        like.addProperty("infoType", 42);
        like.addProperty("userId", 1);
        server.store().insert("newsLikes", like);
        NewsDetailActivity2 detail = open("2");
        Jobs.until(() -> "13".equals(text(detail, R.id.txt_praise)));
        detail.findViewById(R.id.ffayout_praise).performClick();
        // This refusal comes back from the server, so it is awaited. The count stays 13 and the
        // icon stays unselected.
        Jobs.until(() -> "已经点过赞了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13", text(detail, R.id.txt_praise));
        assertFalse(detail.findViewById(R.id.img_praise).isSelected());
        assertEquals(1, server.store().where("newsLikes", l -> Store.is(l, "articleId", 2)).size());
    }

    @Test
    public void withoutCommentsTheListStaysClosedAndAGuestCannotWrite() {
        NewsDetailActivity2 detail = open("2");
        // Waiting for a non-empty title as well ensures that the article has loaded, not just the
        // empty-comments label.
        Jobs.until(() -> "暂无评论".equals(text(detail, R.id.is_show_more)) && !text(detail, R.id.news_title).isEmpty());
        detail.findViewById(R.id.ffayout_common_list).performClick();
        assertEquals("暂无评论", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.txt_commont).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // A guest gets only a toast, and no editor is started.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());

        MyApplication.getInstance().setUserId(1);
        detail.findViewById(R.id.txt_commont).performClick();
        Intent write = shadowOf(detail).getNextStartedActivity();
        assertEquals(WriteCommentActivity.class.getName(), write.getComponent().getClassName());
        // Once logged in, the editor opens for the same article, with its id passed as an int.
        assertEquals(2, write.getIntExtra("article_id", 0));
    }

    static NewsDetailActivity2 open(String id) {
        // The id goes in as a String extra named Id; setup() creates and resumes the activity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity2.class).putExtra("Id", id);
        return Robolectric.buildActivity(NewsDetailActivity2.class, intent).setup().get();
    }

    private static String text(NewsDetailActivity2 detail, int id) {
        // Casts the view to TextView, so an id that names another kind of view fails with
        // ClassCastException.
        return ((TextView) detail.findViewById(id)).getText().toString();
    }
}
