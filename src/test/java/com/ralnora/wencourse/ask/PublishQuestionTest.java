/*
 * Drives the question publishing screen end to end against a local server started for each test,
 * then reads the server's store to check what was saved. Each picker the screen opens is rebuilt
 * from the intent the screen started, or skipped, and its result is handed back with
 * receiveResult, as if the picker had finished. The publish checks are walked in the order the
 * screen applies them: text length, then category, then the server's own content refusal.
 */
package com.ralnora.wencourse.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.question.view.AskTopicSelectActivity;
import com.ralnora.wencourse.question.view.PublishQuestionActivity;
import com.ralnora.wencourse.question.view.TopicExpertListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/**
 * Asking a question: its category, an expert of that category, pictures, and what the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishQuestionTest {
    /**
     * Started before and stopped after every test; its store is queried directly to see which
     * questions were saved.
     */
    private StandInServer server;
    private PublishQuestionActivity screen;

    @Before
    public void setUp() {
        // The server comes first, then the signed-in user, so the screen built on the next line
        // starts with both already in place.
        server = StandInServer.start();
        AskUser.farmer();
        screen = Robolectric.buildActivity(PublishQuestionActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Stopping here means the next test starts from a server with its initial data.
        server.stop();
    }

    @Test
    public void askAnExpertOfTheChosenCategoryWithAPicture() throws Exception {
        click(R.id.llayout_select_topic);
        // Robolectric only records a started activity; the recorded intent is used both to build
        // the topic picker and later as the request that the result answers.
        Intent topicRequest = shadowOf(screen).getNextStartedActivity();
        AskTopicSelectActivity topics = Robolectric.buildActivity(AskTopicSelectActivity.class, topicRequest).setup().get();
        RecyclerView topicList = topics.findViewById(R.id.recycler_topic);
        // The topic rows load asynchronously, so the test polls until all five are bound before
        // reading the first one.
        Jobs.until(() -> topicList.getChildCount() == 5);
        assertEquals("粮油作物", ((TextView) topicList.getChildAt(0).findViewById(R.id.txt_topic_name)).getText().toString());
        topicList.getChildAt(0).performClick();
        // The picker's own result intent is passed back unchanged, so whatever extras the clicked
        // row put into it reach the publish screen.
        shadowOf(screen).receiveResult(topicRequest, Activity.RESULT_OK, shadowOf(topics).getResultIntent());
        assertEquals("粮油作物", text(R.id.txt_topic_name));

        click(R.id.llayout_select_expert);
        Intent expertRequest = shadowOf(screen).getNextStartedActivity();
        TopicExpertListActivity experts = Robolectric.buildActivity(TopicExpertListActivity.class, expertRequest).setup().get();
        // The expert picker is built from the screen's second request, so it lists experts of the
        // category chosen above.
        RecyclerView expertList = experts.findViewById(R.id.swipe_target);
        // only the rice expert works in this category (through its sub-category 水稻)
        Jobs.until(() -> expertList.getChildCount() == 1);
        assertEquals("2个回答", ((TextView) expertList.getChildAt(0).findViewById(R.id.txt_answer_count)).getText().toString());
        expertList.getChildAt(0).performClick();
        // Picking a row finishes the picker at once; only after that is its result intent complete
        // enough to hand back.
        assertTrue(experts.isFinishing());
        shadowOf(screen).receiveResult(expertRequest, Activity.RESULT_OK, shadowOf(experts).getResultIntent());
        assertEquals("李四", text(R.id.txt_expert_name));

        // The three bytes only make a real file at the path; its content is never checked.
        File picture = File.createTempFile("leaf", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        click(R.id.llayout_add_image);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getPath());
        // The image picker is never built: its result is faked as a list of file paths under the
        // extra "select_result".
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", paths));

        ((EditText) screen.findViewById(R.id.edt_question_content)).setText("稻田里的稻飞虱越来越多，用什么药防治好？");
        click(R.id.btn_publish);
        // Publishing runs in the background; the screen finishing is the sign that the server
        // replied with success.
        Jobs.until(screen::isFinishing);
        assertEquals("问题发布成功", ShadowToast.getTextOfLatestToast());
        // The stored title is a leading part of the typed text, so the query matches on that
        // shorter title and on the farmer's user id.
        List<JsonObject> asked = server.store().where("askQuestions", q -> q.get("questionUserId").getAsInt() == AskUser.FARMER
                && q.get("questionTitle").getAsString().equals("稻田里的稻飞虱"));
        assertEquals(1, asked.size());
        JsonObject question = asked.get(0);
        // Id 11 is what the store holds for the first category picked from the topic list.
        assertEquals(11, question.getAsJsonArray("topicIds").get(0).getAsInt());
        assertEquals(AskUser.EXPERT, question.get("answerUserId").getAsInt());
        assertEquals("ISSUE", question.get("questionStatus").getAsString());
        JsonObject content = question.getAsJsonArray("contentList").get(0).getAsJsonObject();
        // The expected address ends with index 0 and the temporary file's own name, so it changes
        // with every run's file name.
        assertEquals("http://files.example/img/wencourse/u/question/1/0_" + picture.getName(),
                content.getAsJsonArray("mediaList").get(0).getAsString());
    }

    @Test
    public void twoPicturesOfTheSameNameAreBothKept() throws Exception {
        click(R.id.llayout_select_topic);
        // The category is set by answering the topic request directly with topicId 12 and its
        // name, without building the picker.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("topicId", 12).putExtra("topicName", "果树"));
        ArrayList<String> paths = new ArrayList<>();
        // Two files with the same name "leaf.jpg" but one-byte contents 1 and 2, each in its own
        // temporary directory, so both paths exist at once.
        for (byte b = 1; b <= 2; b++) {
            File picture = new File(Files.createTempDirectory("camera").toFile(), "leaf.jpg");
            Files.write(picture.toPath(), new byte[]{b});
            paths.add(picture.getPath());
        }
        click(R.id.llayout_add_image);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", paths));

        ((EditText) screen.findViewById(R.id.edt_question_content)).setText("柑橘叶片发黄卷曲，是缺什么肥还是病害？");
        click(R.id.btn_publish);
        Jobs.until(screen::isFinishing);
        JsonObject question = server.store().where("askQuestions", q -> q.get("questionTitle").getAsString().startsWith("柑橘叶片")).get(0);
        JsonArray media = question.getAsJsonArray("contentList").get(0).getAsJsonObject().getAsJsonArray("mediaList");
        assertEquals(2, media.size());
        // Two distinct addresses show that the second upload did not overwrite or replace the
        // first.
        assertNotEquals(media.get(0), media.get(1));
    }

    @Test
    public void whatIsCheckedBeforeAndAfterSending() {
        ((EditText) screen.findViewById(R.id.edt_question_content)).setText("稻飞虱怎么治");
        click(R.id.btn_publish);
        assertEquals("内容不可少于10个字", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.edt_question_content)).setText("代开发票，有需要的请联系我，价格优惠");
        click(R.id.btn_publish);
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
        // Without a category the expert picker is refused instead of being opened.
        click(R.id.llayout_select_expert);
        assertEquals("请先选择分类", ShadowToast.getTextOfLatestToast());

        // Taken before the last attempt so that a refused post can be shown to add nothing to the
        // store.
        int before = server.store().all("askQuestions").size();
        click(R.id.llayout_select_topic);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("topicId", 12).putExtra("topicName", "果树"));
        click(R.id.btn_publish);
        // The server's refusal arrives asynchronously, so the test polls for its toast rather than
        // reading it at once.
        Jobs.until(() -> "有不合适公开讨论的内容,请修改后发表".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, server.store().all("askQuestions").size());
    }

    /** Lets the main looper run first: the screen's ButterKnife clicks ignore a click until it has. */
    private void click(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    /**
     * Reads a label of the publish screen as a plain string.
     */
    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
