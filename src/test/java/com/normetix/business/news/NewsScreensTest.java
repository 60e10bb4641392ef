/*
 * Tests the picture gallery, the comment list with its hot and newest sections, and a news section
 * list. Each runs against a server that the test starts, and its store both supplies the data and
 * records new comments. setUp clears the user, so tests run as guests unless they set an id.
 * Article 24 is passed as "extra_data" to both the gallery and the comment list. Lists are forced
 * through measure and layout before their rows are read. Failures are produced by registering a
 * handler that throws Fail for one endpoint.
 */
package com.normetix.business.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.business.R;
import com.normetix.business.news.model.item.SectionItem;
import com.normetix.business.news.view.CommentListActivity;
import com.normetix.business.news.view.NewsListFragment;
import com.normetix.business.news.view.PictureNewsDetailActivity;
import com.ralnora.wencourse.Jobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * The picture news gallery and the comments of a news article.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {
    private StandInServer server;
    private UserInfoModel user;

    @Before
    public void setUp() {
        server = StandInServer.start();
        user = NormetixApp.getAppComponent().getUserInfo();
        UserInfoManager.clearUserInfo(RuntimeEnvironment.getApplication(), user);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void galleryShowsEachPictureWithItsDescriptionAndPlace() {
        PictureNewsDetailActivity activity = Robolectric.buildActivity(PictureNewsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PictureNewsDetailActivity.class).putExtra("extra_data", 24)).setup().get();
        TextView page = activity.findViewById(R.id.txt_pic_news_page_num);
        // The page counter fills in only after the pictures load, so "1/3" is awaited before the
        // first title and description are read.
        Jobs.until(() -> page.getText().toString().equals("1/3"));
        assertEquals("春茶开采 茶农忙", text(activity.getWindow().getDecorView(), R.id.txt_pic_news_title));
        assertEquals("清晨，茶农在西湖边的茶园里采摘新芽。", text(activity.getWindow().getDecorView(), R.id.txt_pic_news_img_desc));

        ViewPager pager = activity.findViewById(R.id.vp_pic_news);
        assertEquals(3, pager.getAdapter().getCount());
        // Moving the pager to item 2 updates the counter to "3/3" and shows the third description
        // without a wait, because the pictures are already loaded.
        pager.setCurrentItem(2);
        assertEquals("3/3", page.getText().toString());
        assertEquals("炒茶师傅手工炒制龙井。", text(activity.getWindow().getDecorView(), R.id.txt_pic_news_img_desc));
    }

    @Test
    public void commentsListHotOnesAboveTheNewestAndTakeANewOne() {
        user.setUserId(1);
        CommentListActivity activity = start();
        RecyclerView recent = activity.findViewById(R.id.latest_comment_recycler);
        BaseQuickAdapter recentAdapter = (BaseQuickAdapter) recent.getAdapter();
        Jobs.until(() -> recentAdapter.getData().size() == 3);
        // The hot list is checked right after the newest list reaches 3, with no wait of its own.
        // Each list is laid out so its rows exist before text is read.
        layout(recent);
        RecyclerView hot = activity.findViewById(R.id.recycler_hot_comment);
        assertEquals(2, ((BaseQuickAdapter) hot.getAdapter()).getData().size());
        layout(hot);
        assertEquals("今年的茶叶品质不错！", text(hot.getChildAt(0), R.id.txt_comment_content));
        assertEquals("12", text(hot.getChildAt(0), R.id.txt_like_count));
        assertEquals("手工炒茶真辛苦。", text(recent.getLayoutManager().findViewByPosition(1), R.id.txt_comment_content));

        EditText input = activity.findViewById(R.id.edt_commont);
        input.setText("采茶要趁早。");
        activity.findViewById(R.id.txt_publish).performClick();
        Jobs.until(() -> recentAdapter.getData().size() == 4);
        layout(recent);
        // The published comment appears at position 1 of the newest list, the same slot read
        // before publishing, and carries the signed-in user's name.
        View newest = recent.getLayoutManager().findViewByPosition(1);
        assertEquals("采茶要趁早。", text(newest, R.id.txt_comment_content));
        assertEquals("张三", text(newest, R.id.txt_user_name));
        // After publishing, the input is cleared, the success toast is shown, and the store holds
        // 4 comments for article 24.
        assertEquals("", input.getText().toString());
        assertEquals(activity.getString(R.string.toast_publish_comment_success), ShadowToast.getTextOfLatestToast());
        assertEquals(4, server.store().where("nxNewsComments", c -> c.get("articleId").getAsInt() == 24).size());
    }

    @Test
    public void aGuestsCommentIsRefused() {
        CommentListActivity activity = start();
        EditText input = activity.findViewById(R.id.edt_commont);
        input.setText("好");
        activity.findViewById(R.id.txt_publish).performClick();
        Jobs.until(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // A guest's tap stores nothing, so article 24 still has its 3 comments.
        assertEquals(3, server.store().where("nxNewsComments", c -> c.get("articleId").getAsInt() == 24).size());
    }

    @Test
    public void aFailedPageOfTheNewestCommentsIsToldAndAskedForAgain() {
        // Eight copies of an existing article-24 comment, each with "id" removed before insert,
        // raise the count from 3 to 11. That is more than the 10 rows awaited for the first page.
        for (int i = 0; i < 8; i++) {
            JsonObject comment = server.store().where("nxNewsComments", c -> c.get("articleId").getAsInt() == 24).get(0).deepCopy();
            comment.remove("id");
            server.store().insert("nxNewsComments", comment);
        }
        CommentListActivity activity = start();
        BaseQuickAdapter recentAdapter = (BaseQuickAdapter) ((RecyclerView) activity.findViewById(R.id.latest_comment_recycler)).getAdapter();
        Jobs.until(() -> recentAdapter.getData().size() == 10);

        server.register("news.comment.list", call -> {
            throw new StandInServer.Fail(500, "评论服务维护中");
        });
        // onLoadMoreRequested is called directly to ask for the next page, which now fails.
        activity.onLoadMoreRequested();
        Jobs.until(() -> "评论服务维护中".equals(ShadowToast.getTextOfLatestToast()));
        // The page counter stays at 1 after the failure, so a later load-more asks for the same
        // page again.
        assertEquals(1, activity.currentPageNum);
    }

    @Test
    public void sectionRefreshedToNoArticlesShowsNone() {
        SectionItem section = new SectionItem();
        section.sectionPath = "farm";
        NewsListFragment fragment = NewsListFragment.newInstance(section);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling the main looper runs the tasks that the fragment's start-up queued on the main
        // thread.
        shadowOf(Looper.getMainLooper()).idle();
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) fragment.getView().findViewById(R.id.recycler_list)).getAdapter();
        Jobs.until(() -> adapter.getData().size() == 3);

        // The article endpoint now answers with an empty array, so the refresh must clear the
        // three rows rather than keep them.
        server.register("news.article.list", call -> new JsonArray());
        fragment.onRefresh();
        Jobs.until(() -> adapter.getData().isEmpty());
    }

    private CommentListActivity start() {
        return Robolectric.buildActivity(CommentListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommentListActivity.class).putExtra("extra_data", 24)).setup().get();
    }

    /**
     * A fixed 720 by 2560 size gives the rows room to be created, so getChildAt and
     * findViewByPosition can find them.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2560);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
