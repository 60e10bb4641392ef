/*
 * Drives AnswerActivity under Robolectric against a server started afresh for each test, with the
 * expert signed in, and checks both the screen and the rows the server keeps in askAnswers. The
 * first test attaches a generated PNG through the picture selector and waits for the grid to show
 * it. It then publishes and checks the stored answer's text, its ISSUE status and that its first
 * media URL names a file the server holds. The refusal test sends three answers through open and
 * assertRefused and checks that the answer count stays the same.
 */
package com.ralnora.wencourse.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.GridView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.AnswerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

/**
 * An expert answers a question; answers the server refuses keep the screen open.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerTest {
    private StandInServer server;

    @Before
    public void setUp() {
        // Each test gets its own server, stopped in tearDown, so rows one test inserts never reach
        // another; signing in as the expert sets the user id the stored answer is later matched
        // on.
        server = StandInServer.start();
        AskUser.expert();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void expertAnswersAQuestion() throws Exception {
        // On a freshly opened screen the publish button is not clickable before any text or photo
        // is given.
        AnswerActivity screen = open(2);
        assertFalse(screen.findViewById(R.id.publish_answer).isClickable());
        // with a photo, which is uploaded to the image host
        File photo = new File(screen.getFilesDir(), "aphid.png");
        // A blank 40×30 bitmap written as PNG into the app's files directory gives a real path to
        // hand back as the selector's result.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Both permissions are granted before the add-picture click, and the next started activity
        // is then answered with the file path as a one-element list under select_result.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.findViewById(R.id.add_pic).performClick();
        Intent selector = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(selector, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(photo.getPath()))));
        GridView grid = screen.findViewById(R.id.grid_view);
        // The grid fills asynchronously, so the test polls until it holds the one photo before
        // typing and publishing.
        Jobs.until(() -> grid.getAdapter().getCount() == 1);
        ((EditText) screen.findViewById(R.id.text)).setText("蚜虫要早治，新梢抽发期喷吡虫啉，果园里可以挂黄板诱杀。");
        screen.findViewById(R.id.publish_answer).performClick();
        // On success the screen finishes; the toast and the stored row are only checked once it
        // has.
        Jobs.until(screen::isFinishing);
        assertEquals("发布答案成功", ShadowToast.getTextOfLatestToast());
        // Filtering on both question 2 and the expert's user id means a size of 1 shows the
        // publish stored exactly one answer.
        List<JsonObject> answers = server.store().where("askAnswers", a -> a.get("questionId").getAsInt() == 2
                && a.get("userId").getAsInt() == AskUser.EXPERT);
        assertEquals(1, answers.size());
        assertEquals("ISSUE", answers.get(0).get("answerStatus").getAsString());
        assertEquals("蚜虫要早治，新梢抽发期喷吡虫啉，果园里可以挂黄板诱杀。", answers.get(0).get("answerContent").getAsString());
        String url = answers.get(0).getAsJsonArray("mediaList").get(0).getAsString();
        assertTrue(server.file(url.substring(url.indexOf("/images/") + 1)).length > 0);
    }

    @Test
    public void refusedAnswersLeaveTheScreenOpen() {
        // The count is taken before any attempt, so the last assertion shows that none of the
        // three refusals stored a row.
        int before = server.store().all("askAnswers").size();
        // question 4 is closed, question 3 is for another expert only
        assertRefused(open(4), "纹枯病要在孕穗前用药。", "问题已关闭");
        assertRefused(open(3), "番茄裂果要均匀浇水。", "此问题仅限指定专家回答");
        // Here the refusal comes from the wording itself, on question 2, which the expert is
        // otherwise allowed to answer.
        assertRefused(open(2), "有赌博网站推荐给大家", "有不合适公开讨论的内容,请修改后发表");
        assertEquals(before, server.store().all("askAnswers").size());
    }

    private AnswerActivity open(int questionId) {
        // setup() runs the screen through to resumed, with the question id under the qid extra.
        return Robolectric.buildActivity(AnswerActivity.class, new Intent().putExtra("qid", questionId)).setup().get();
    }

    private void assertRefused(AnswerActivity screen, String answer, String toast) {
        ((EditText) screen.findViewById(R.id.text)).setText(answer);
        screen.findViewById(R.id.publish_answer).performClick();
        // The poll waits for this exact toast, because an earlier refusal leaves its own toast as
        // the latest one.
        Jobs.until(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        // A refused answer leaves the screen open and the publish button clickable again for
        // another try.
        assertFalse(screen.isFinishing());
        assertTrue(screen.findViewById(R.id.publish_answer).isClickable());
    }
}
