/*
 * Logs in as the expert and drives the questions tab of the expert main screen against a
 * StandInServer started per test. One test checks the single listed question's texts, then that
 * tapping it starts AnswersListActivity with the question id set on the application's content
 * entity. The other empties the store's questions before the screen is built and waits for the
 * empty hint.
 */
package com.ralnora.wencourse.expert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.AnswersListActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.expert.view.ExpertMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** The expert's questions tab lists the questions put to them and opens one with its answers. */
@RunWith(RobolectricTestRunner.class)
public class ExpertQuestionTabTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        ExpertUser.expert();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void openAQuestionPutToTheExpert() {
        ExpertMainActivity main = Robolectric.buildActivity(ExpertMainActivity.class).setup().get();
        main.findViewById(R.id.tab_question).performClick();
        View tab = main.findViewById(R.id.rlayout_question);
        RecyclerView list = tab.findViewById(R.id.swipe_target);
        // The seeded store gives this expert exactly one question row; rows appear after the
        // background load.
        Jobs.until(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("早稻秧苗叶片发黄，根也有点发黑，是什么原因？该怎么处理？", text(row, R.id.txt_question_titile));
        assertEquals("张三", text(row, R.id.txt_user_name));
        // The count line reads the number of answers followed by "个回答".
        assertEquals("3个回答", text(row, R.id.txt_answer_count));

        row.performClick();
        Jobs.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AnswersListActivity.class.getName(), next.getComponent().getClassName());
        // The question id is passed through the MyApplication singleton, not as an intent extra.
        assertEquals(1, MyApplication.getInstance().getContentEntity().getQuestionId());
    }

    @Test
    public void noQuestionsShowsTheHint() {
        // Questions are removed before the screen is built, because the tab loads them during
        // setup.
        server.store().remove("askQuestions", q -> true);
        ExpertMainActivity main = Robolectric.buildActivity(ExpertMainActivity.class).setup().get();
        View tab = main.findViewById(R.id.rlayout_question);
        Jobs.until(() -> tab.findViewById(R.id.hint_txt).getVisibility() == View.VISIBLE);
        // With the hint shown, the adapter holds no items.
        assertEquals(0, ((RecyclerView) tab.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
