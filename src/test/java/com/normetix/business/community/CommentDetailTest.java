/*
 * Robolectric tests for CommentDetailActivity in two modes: the answers of a thread, and the
 * replies of a comment. Each test signs in user 6 and opens the screen through LPRouter from a
 * blank host activity. Results are read from view texts with Texts and from the StandInServer
 * store. Server calls finish asynchronously, so Jobs.until waits for each expected state.
 */
package com.normetix.business.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.normetix.apt.LPRouter;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.business.R;
import com.normetix.business.Texts;
import com.normetix.business.community.model.ArticleCommentViewModel;
import com.normetix.business.community.view.farmexample.CommentDetailActivity;
import com.ralnora.wencourse.Jobs;

import java.util.HashMap;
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
 * The answers of a thread (with the invited ones, following the author) and the replies of one
 * comment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class CommentDetailTest {
    private StandInServer server;
    private UserInfoModel user;
    /**
     * Blank activity that LPRouter starts from, so open can capture the intent it builds.
     */
    private AppCompatActivity host;

    @Before
    public void setUp() {
        server = StandInServer.start();
        user = NormetixApp.getAppComponent().getUserInfo();
        UserInfoManager.clearUserInfo(RuntimeEnvironment.getApplication(), user);
        // User 6 is the follower whose follow record the first test looks for.
        user.setUserId(6);
        user.setNickName("赵丽");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void threadAnswersShowTheInvitedOnesAndTheAuthorCanBeFollowed() {
        // Detail type 2 with an empty comment id opens the answers of thread 1, whose author is
        // user 1.
        CommentDetailActivity answers = open(comment("1", "", 1, "张伟", 31), 2);
        View root = answers.getWindow().getDecorView();
        assertEquals("回答详情", answers.getTitle().toString());
        // Waits until both the total and the invited answer counts appear with a count of one.
        Jobs.until(() -> Texts.of(root).contains("全部回答1") && Texts.of(root).contains("邀请回答1"));
        assertTrue(Texts.of(root).contains("秧田温度保持在25度左右，注意通风。"));
        assertEquals("关注", text(answers, R.id.txt_subscribe_user));

        answers.findViewById(R.id.btn_subscribe).performClick();
        Jobs.until(() -> "已关注".equals(text(answers, R.id.txt_subscribe_user)));
        // The follow button must leave exactly one snsFollows record linking user 6 to user 1.
        assertEquals(1, server.store().where("snsFollows", f -> f.get("userId").getAsInt() == 6
                && f.get("targetUserId").getAsInt() == 1).size());

        // an answer opens its own detail, which has no replies yet
        RecyclerView list = answers.findViewById(R.id.recycler_view_reply);
        // Clicking the first answer's root row starts another detail screen, which is built here
        // from the captured intent.
        list.getChildAt(0).findViewById(R.id.llayout_root).performClick();
        CommentDetailActivity replies = Robolectric.buildActivity(CommentDetailActivity.class,
                shadowOf(answers).getNextStartedActivity()).setup().get();
        assertEquals("评论详情", replies.getTitle().toString());
        View repliesRoot = replies.getWindow().getDecorView();
        // An answer without replies shows a zero count and the empty-list prompt.
        Jobs.until(() -> Texts.of(repliesRoot).contains("全部回复0"));
        assertTrue(Texts.of(repliesRoot).contains("还没有回复，快来抢沙发吧"));
    }

    @Test
    public void commentRepliesAreListedWithTheirCount() {
        // Detail type 1 shows the replies of comment 1 in thread 2.
        CommentDetailActivity detail = open(comment("2", "1", 1, "张伟", 12), 1);
        View root = detail.getWindow().getDecorView();
        Jobs.until(() -> Texts.of(root).contains("全部回复2"));
        List<String> texts = Texts.of(root);
        // indexOf over the layout-ordered texts checks which reply is drawn above the other.
        assertTrue(texts.indexOf("建议用三环唑，分蘖末期施用。") < texts.indexOf("谢谢李老师！"));
        // no follow button on a comment's replies
        assertEquals(View.GONE, detail.findViewById(R.id.btn_subscribe).getVisibility());
    }

    @Test
    public void aReplyToADeletedCommentClosesTheDetail() {
        // With snsComments record 2 removed, the screen should show a deleted-content toast.
        server.store().remove("snsComments", c -> c.get("id").getAsInt() == 2);
        CommentDetailActivity detail = open(comment("2", "1", 1, "张伟", 12), 1);
        Jobs.until(() -> "该内容已被删除".equals(ShadowToast.getTextOfLatestToast()));
        // Advancing the main looper 1500 ms lets delayed work run before the finishing check.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aDeletedThreadShowsTheServersMessage() {
        server.store().remove("snsThreads", t -> t.get("id").getAsInt() == 2);
        CommentDetailActivity detail = open(comment("2", "1", 1, "张伟", 12), 1);
        // The thread's removal surfaces as the server's message, and no reply is listed.
        Jobs.until(() -> "帖子不存在或已删除".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Texts.of(detail.getWindow().getDecorView()).contains("谢谢李老师！"));
    }

    /**
     * Passes the route name and extras map to LPRouter, then builds and sets up the activity from
     * the intent it started on host.
     */
    private CommentDetailActivity open(ArticleCommentViewModel comment, int detailType) {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("extra_data", comment);
        // extra_code is 0 in every test.
        extras.put("extra_code", 0);
        extras.put("extra_type", detailType);
        LPRouter.go(host, "sns_comment_detail", extras);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();
    }

    /**
     * userViewModel is written directly, so the constructor has to create it.
     */
    private static ArticleCommentViewModel comment(String articleId, String commentId, int userId, String userName, int threadType) {
        ArticleCommentViewModel comment = new ArticleCommentViewModel();
        comment.articleId = articleId;
        comment.commentId = commentId;
        comment.threadType = threadType;
        comment.userViewModel.userId = userId;
        comment.userViewModel.userName = userName;
        return comment;
    }

    /**
     * The view must be a TextView, or the cast throws.
     */
    private static String text(AppCompatActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
