/*
 * Signs in the farmer, opens MainActivity, switches to the question tab and presses its add
 * button, then builds the QuestionPublishActivity that the click asked to start. Publishing some
 * text must finish the form with RESULT_OK. It must also leave a question in the server's
 * askQuestions that belongs to the farmer, is in ISSUE status and holds the text as its first
 * content entry.
 */
package com.ralnora.wencourse.ask;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.MainActivity;
import com.ralnora.wencourse.activity.QuestionPublishActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Q: the ask button of the main screen's question tab opens the ask form; the question is stored for review. */
@RunWith(RobolectricTestRunner.class)
public class AskButtonTest {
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
    public void theAskButtonPublishesAQuestion() {
        AskUser.farmer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_question).performClick();
        View button = main.findViewById(R.id.btn_add_question);
        // On the question tab the toolbar is visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.toolbar).getVisibility());
        button.performClick();
        // Robolectric records the start request instead of launching it, so the form is built from
        // the captured intent.
        Intent request = shadowOf(main).getNextStartedActivity();
        assertEquals(QuestionPublishActivity.class.getName(), request.getComponent().getClassName());

        QuestionPublishActivity ask = Robolectric.buildActivity(QuestionPublishActivity.class, request).setup().get();
        ((EditText) ask.findViewById(R.id.edt_question_content)).setText("玉米叶片上有褐色斑点，越来越多怎么办？");
        ask.findViewById(R.id.btn_publish).performClick();
        Jobs.until(ask::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());
        // The row is looked up by the opening characters of the question text given as the title.
        JsonObject question = server.store().find("askQuestions", "questionTitle", "玉米叶片上有褐");
        assertEquals(AskUser.FARMER, question.get("questionUserId").getAsInt());
        assertEquals("ISSUE", question.get("questionStatus").getAsString());
        assertEquals("玉米叶片上有褐色斑点，越来越多怎么办？", question.getAsJsonArray("contentList").get(0)
                .getAsJsonObject().get("questionContent").getAsString());
    }
}
