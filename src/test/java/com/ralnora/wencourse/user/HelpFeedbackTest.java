/*
 * Robolectric tests of help and feedback, run with user 4 signed in. The help test walks from the
 * category list through an article list to one article. Each screen is built from the intent the
 * previous screen started, and the test polls until the server's data shows up. The feedback test
 * reaches the feedback screen from the settings and sends one text that is too short and one that
 * is accepted, then checks the server's userFeedbacks collection.
 */
package com.ralnora.wencourse.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralnora.wencourse.SignIn;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.FeedBackActivity;
import com.ralnora.wencourse.activity.HelpActivity;
import com.ralnora.wencourse.activity.HelpDetailActivity;
import com.ralnora.wencourse.activity.HelpListActivity;
import com.ralnora.wencourse.activity.SettingActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Help lists its categories, their articles and an article; from the settings to help and on to feedback, which the server keeps; a text under 5 characters is not sent, one of 5 is. */
@RunWith(RobolectricTestRunner.class)
public class HelpFeedbackTest {
    private StandInServer server;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Both tests click bound views, so the gate that an earlier test may have left shut is
        // opened first.
        ButterKnifeClicks.open();
        server = StandInServer.start();
        // User 4 is signed in, and the feedback record is expected to carry userId "4".
        SignIn.as(4, "13800001001", "wang1972");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the row at this position from the adapter and reads its title text.
     */
    private static String title(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void helpListsItsCategoriesTheirArticlesAndOneArticle() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        ListView categories = help.findViewById(R.id.list_help);
        // The categories arrive from the server, so the test waits for all three before reading
        // them.
        Jobs.until(() -> categories.getAdapter().getCount() == 3);
        assertEquals("账号与登录", title(categories, 0));
        categories.getAdapter().getView(0, null, categories).performClick();
        Intent intent = shadowOf(help).getNextStartedActivity();
        // A click on the first category starts the article list, with the category path passed as
        // helpCategoryPath.
        assertEquals("ahl_help_account", intent.getStringExtra("helpCategoryPath"));

        // The article list is built from that intent, which is how it gets the category's title.
        HelpListActivity articles = Robolectric.buildActivity(HelpListActivity.class, intent).setup().get();
        assertEquals("账号与登录", ((TextView) articles.findViewById(R.id.txt_title)).getText().toString());
        ListView list = articles.findViewById(R.id.listview_help);
        // The adapter may still be null until the server answers, so it is checked first. The test
        // then waits for at least two rows, with the second one titled as expected.
        Jobs.until(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2 && "忘记密码怎么办？".equals(title(list, 1)));
        list.getAdapter().getView(0, null, list).performClick();
        intent = shadowOf(articles).getNextStartedActivity();
        // The first article is expected to have helpId 18. The default of 0 would mean the extra
        // is missing.
        assertEquals(18, intent.getIntExtra("helpId", 0));

        HelpDetailActivity article = Robolectric.buildActivity(HelpDetailActivity.class, intent).setup().get();
        TextView content = article.findViewById(R.id.txt_help_content);
        // The article text is loaded after the screen is built, so the test polls the content view
        // until the expected sentence appears.
        Jobs.until(() -> content.getText().toString().contains("没有账号请联系所在班级的管理员开通。"));
        assertEquals("如何注册和登录？", ((TextView) article.findViewById(R.id.txt_help_title)).getText().toString());
    }

    @Test
    public void feedbackIsSentFromTheHelpScreen() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.llayout_help).performClick();
        Intent help = shadowOf(setting).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        HelpActivity helpScreen = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        // textView12 on the help screen is the way in to feedback.
        helpScreen.findViewById(R.id.textView12).performClick();
        Intent intent = shadowOf(helpScreen).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), intent.getComponent().getClassName());

        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, intent).setup().get();
        EditText content = feedback.findViewById(R.id.txt_feedback_content);
        content.setText("视频卡顿");
        // "视频卡顿" has four characters, so the screen refuses it with a toast at once. The single
        // record counted afterwards shows it never reached the server.
        feedback.findViewById(R.id.btn_confirm).performClick();
        assertEquals("问题建议至少输入5个字", ShadowToast.getTextOfLatestToast());
        // ButterKnife reopens its clicks through a task on the main looper. Without this idle, the
        // second confirm click would be ignored.
        shadowOf(Looper.getMainLooper()).idle();

        // "视频总卡顿" has five characters, the least the screen accepts.
        content.setText("视频总卡顿");
        ((EditText) feedback.findViewById(R.id.txt_contact_information)).setText("13800001001");
        feedback.findViewById(R.id.btn_confirm).performClick();
        Jobs.until(() -> "反馈成功，我们会尽快与您联系的，谢谢".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store().all("userFeedbacks").size());
        JsonObject sent = server.store().all("userFeedbacks").get(0);
        assertEquals("4", sent.get("userId").getAsString());
        assertEquals("视频总卡顿", sent.get("content").getAsString());
        assertEquals("13800001001", sent.get("contact").getAsString());
        // Two seconds of looper time let the screen's delayed close run after the success toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(feedback.isFinishing());
    }
}
