/*
 * Drives SpecialNewsActivity against a server started before each test and stopped after it,
 * checking both what the screen shows and what the server's store recorded. The first test follows
 * topic 101 through its loaded list, a like, and the comment list that the comment row starts. The
 * second makes the review list call throw after the comment row has worked once, then expects the
 * row to answer with a toast instead. The third opens id 999 and expects the server's message as a
 * toast.
 */
package com.ralnora.wencourse.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.CommentsListActivity;
import com.ralnora.wencourse.entity.entity.UpdateComment;
import com.ralnora.wencourse.news.view.SpecialNewsActivity;
import com.ralnora.wencourse.widget.refresh.RefreshView;
import com.ypy.eventbus.EventBus;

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

/** A special topic: its introduction and articles, a like of the topic, and its own comments. */
@RunWith(RobolectricTestRunner.class)
public class SpecialNewsTest {
    /**
     * A new instance per test comes from setUp and is stopped in tearDown; the store counts
     * asserted below are read from this instance.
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
    public void aTopicShowsItsArticlesAndTakesLikesAndComments() {
        SpecialNewsActivity topic = open(101);
        ListView list = ((RefreshView) topic.findViewById(R.id.refresh_view)).getRefreshableView();
        // Rows are read only once an article title shows, since they are not there straight after
        // setup.
        Jobs.until(() -> Screen.rows(list).contains("春耕物资储备充足"));
        List<String> rows = Screen.rows(list);
        // The introduction is expected as the first row, ahead of the article titles.
        assertEquals("农资储备、农机检修、育秧技术，一站看全春耕准备。", rows.get(0));
        assertTrue(rows.contains("春耕农机检修指南"));
        // This article belongs to other news, so its absence shows the list holds only this
        // topic's articles.
        assertFalse(rows.contains("早稻育秧关键技术要点"));
        // Opening the topic should record exactly one click for article 101; a count of two would
        // mean the view was reported twice.
        assertEquals(1, server.store().where("newsClicks", c -> Store.is(c, "articleId", 101)).size());

        TextView likes = topic.findViewById(R.id.txt_praise);
        // The count starts at 16, so one click on the like layout should show 17 and add one like
        // keyed by article 101 and infoType 41.
        assertEquals("16", likes.getText().toString());
        topic.findViewById(R.id.ffayout_praise).performClick();
        Jobs.until(() -> "17".equals(likes.getText().toString()));
        assertEquals(1, server.store().where("newsLikes", l -> Store.is(l, "articleId", 101) && Store.is(l, "infoType", 41)).size());

        // the list opens once the screen has found a comment
        Intent[] opened = new Intent[1];
        // A tap before any comment has loaded starts nothing, so the tap is repeated inside the
        // wait until an activity starts. The one-element array carries the intent out, because a
        // lambda can only capture effectively final locals.
        Jobs.until(() -> {
            topic.findViewById(R.id.ffayout_common_list).performClick();
            return (opened[0] = shadowOf(topic).getNextStartedActivity()) != null;
        });
        Intent intent = opened[0];
        // The started comment list must carry isSpecialNews set to true; a missing extra reads as
        // false and fails here.
        assertTrue(intent.getBooleanExtra("isSpecialNews", false));
        CommentsListActivity comments = CommentsTest.open(intent);
        ListView commentList = comments.findViewById(R.id.new_comment_list);
        // Passes once the topic's own comment shows in the started list.
        Jobs.until(() -> Screen.rows(commentList).contains("专题很实用，已转给合作社的社员。"));
    }

    @Test
    public void aFailedCommentCheckClosesTheCommentList() {
        SpecialNewsActivity topic = open(101);
        // Waiting for the row to open the list first means the comment was found before the
        // failure is set up. The toast below can then only come from the later failed check.
        Jobs.until(() -> {
            topic.findViewById(R.id.ffayout_common_list).performClick();
            return shadowOf(topic).getNextStartedActivity() != null;
        });
        // Clears earlier toasts so that an old 暂无评论 cannot satisfy the wait below.
        ShadowToast.reset();
        server.register("biz:ahl.review.list", call -> {
            throw new IllegalStateException("the review list is down");
        });
        EventBus.getDefault().post(new UpdateComment());
        // The tap is repeated because the toast is only expected once the failed check, prompted
        // by the UpdateComment event, has been handled.
        Jobs.until(() -> {
            topic.findViewById(R.id.ffayout_common_list).performClick();
            return "暂无评论".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void anUnknownTopicShowsTheServersMessage() {
        open(999);
        Jobs.until(() -> "专题不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * setup() takes the activity through create, start and resume, with the topic id in newsID and
     * a title in newsTitle.
     */
    private static SpecialNewsActivity open(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialNewsActivity.class)
                .putExtra("newsID", id).putExtra("newsTitle", "春耕备耕专题");
        return Robolectric.buildActivity(SpecialNewsActivity.class, intent).setup().get();
    }
}
