/*
 * Drives the comment list and the comment editor against a StandInServer started before each test
 * and stopped after it, and checks both the screens and the rows in the server's store. The list
 * is opened with an int article_id extra. The editor is reached either from the list's prompt or
 * directly through write(). Whether a send may go ahead depends on the user id set on
 * MyApplication.
 */
package com.ralnora.wencourse.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.CommentsListActivity;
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

/** The comments of an article (newest, and the most liked on top) and writing one. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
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
    public void aWrittenCommentIsStoredAndListedFirst() {
        // A logged-in user is needed for the send to reach the server;
        // refusedCommentsStayInTheEditor covers the guest.
        MyApplication.getInstance().setUserId(1);
        CommentsListActivity comments = open(new Intent().putExtra("article_id", 1));
        ListView list = comments.findViewById(R.id.new_comment_list);
        Jobs.until(() -> Screen.rows(list).contains("请问棚内温度用什么办法控制比较好？"));

        // Tapping the prompt starts the editor, and the started intent is replayed into a real
        // WriteCommentActivity so the editor sends for the article the list passed.
        Screen.tap(comments.getWindow().getDecorView(), "来说点什么吧");
        Intent intent = shadowOf(comments).getNextStartedActivity();
        WriteCommentActivity write = Robolectric.buildActivity(WriteCommentActivity.class, intent).setup().get();
        ((EditText) write.findViewById(R.id.et_comment)).setText("照着做了，出苗很整齐");
        write.findViewById(R.id.tv_send).performClick();
        // The editor finishing is the sign that the server accepted the comment; only then are the
        // toast and the stored row checked.
        Jobs.until(write::isFinishing);
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store().where("newsReviews", r -> Store.is(r, "content", "照着做了，出苗很整齐")
                && Store.is(r, "userId", 1) && Store.is(r, "articleId", 1) && Store.is(r, "infoType", 50)).size());

        Jobs.until(() -> Screen.rows(list).contains("照着做了，出苗很整齐"));
        List<String> rows = Screen.rows(list);
        // the header holds the most liked, then the newest come first
        assertTrue(rows.indexOf("照着做了，出苗很整齐") < rows.indexOf("请问棚内温度用什么办法控制比较好？"));
        // Rows are each row's texts laid end to end, so the writer's name lies two texts before
        // the content, and user 1 must resolve to this name.
        assertEquals("张三", rows.get(rows.indexOf("照着做了，出苗很整齐") - 2));
    }

    @Test
    public void everyReviewerIsNamed() {
        // User 15 is inserted here, so the reviewer's name for the second review can only come
        // from this new users row.
        JsonObject user = new JsonObject();
        user.addProperty("id", 15);
        user.addProperty("phone", "13800001015");
        user.addProperty("nickName", "果农小周");
        server.store().insert("users", user);
        review(5, "杨梅什么时候上市？");
        review(15, "去年买过，很甜。");
        CommentsListActivity comments = open(new Intent().putExtra("article_id", 6));
        ListView list = comments.findViewById(R.id.new_comment_list);
        Jobs.until(() -> Screen.rows(list).contains("杨梅什么时候上市？"));
        List<String> rows = Screen.rows(list);
        assertEquals("果农小周", rows.get(rows.indexOf("去年买过，很甜。") - 2));
        assertEquals("陈晓燕", rows.get(rows.indexOf("杨梅什么时候上市？") - 2));
    }

    @Test
    public void refusedCommentsStayInTheEditor() {
        // Three sends are refused in turn: empty text, a guest, and text the server rejects. None
        // of them may close the editor.
        WriteCommentActivity write = write();
        write.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());

        ((EditText) write.findViewById(R.id.et_comment)).setText("好文章");
        write.findViewById(R.id.tv_send).performClick();
        // The login refusal is awaited, unlike the empty-text toast, which is read at once.
        Jobs.until(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));

        MyApplication.getInstance().setUserId(1);
        ((EditText) write.findViewById(R.id.et_comment)).setText("低价代开发票");
        write.findViewById(R.id.tv_send).performClick();
        // With user 1 logged in, the content itself is refused, and the send button must be
        // enabled again for another try.
        Jobs.until(() -> "有不合适公开讨论的内容,请修改后发表".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(write.findViewById(R.id.tv_send).isEnabled());
        assertFalse(write.isFinishing());
        // The expected count of 5 means none of the three attempts stored a review.
        assertEquals(5, server.store().all("newsReviews").size());
    }

    /** A comment on article 6 by the user, newer than those before it. */
    private void review(int userId, String content) {
        // Review 4 is copied as a template, and its id is removed so the copy is not stored under
        // review 4's id; then the writer and text are set.
        JsonObject review = server.store().byId("newsReviews", 4).deepCopy();
        review.remove("id");
        review.addProperty("userId", userId);
        review.addProperty("content", content);
        server.store().insert("newsReviews", review);
    }

    static CommentsListActivity open(Intent intent) {
        // Sets the target class, so callers pass an Intent that holds only extras. setup() takes
        // the activity through creation and resume.
        intent.setClass(RuntimeEnvironment.getApplication(), CommentsListActivity.class);
        return Robolectric.buildActivity(CommentsListActivity.class, intent).setup().get();
    }

    private static WriteCommentActivity write() {
        // Opens the editor for article 1 without this test setting a user id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WriteCommentActivity.class).putExtra("article_id", 1);
        return Robolectric.buildActivity(WriteCommentActivity.class, intent).setup().get();
    }
}
