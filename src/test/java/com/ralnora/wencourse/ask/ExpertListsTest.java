/*
 * Covers ExpertActivity, which lists experts ordered by how many answers they gave and returns the
 * picked one as its result, and ExpertAnswerListActivity, which lists the questions one expert
 * answered. Each test starts a fresh server with the farmer signed in, waits for the asynchronous
 * rows with Jobs.until and reads them through rows, which unwraps the HeaderViewListAdapter. One
 * test adds a new expert with four copied answers to show that the order follows the answer count.
 * Another opens the answer list with no expert id and expects an error toast and a finished
 * screen.
 */
package com.ralnora.wencourse.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.ExpertActivity;
import com.ralnora.wencourse.activity.ExpertAnswerListActivity;
import com.ralnora.wencourse.activity.QuestionDetailActivity;
import com.ralnora.wencourse.entity.response.AskExpertListResponseEntity;
import com.ralnora.wencourse.widget.refresh.RefreshView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * Picking an expert from the list of the busiest ones, and the questions an expert answered.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertListsTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        AskUser.farmer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pickTheBusiestExpert() {
        ExpertActivity screen = Robolectric.buildActivity(ExpertActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.refresh_view);
        // The wrapped adapter counts only the two expert rows.
        Jobs.until(() -> rows(list).getCount() == 2);
        View first = rows(list).getView(0, null, list);
        assertEquals("陈晓燕", text(first, R.id.tv_user_name));
        assertEquals("果树专家", text(first, R.id.tv_user_category));
        assertEquals("3个回答", text(first, R.id.answers_num));
        // the row under the experts picks nobody
        list.performItemClick(null, 2, 0);
        assertFalse(screen.isFinishing());
        // Picking the first row finishes the screen with RESULT_OK and the expert entity parcelled
        // under data, whose user id is 5.
        list.performItemClick(first, 0, 0);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        AskExpertListResponseEntity.ContentEntity picked = shadowOf(screen).getResultIntent().getParcelableExtra("data");
        assertEquals(5, picked.getUserId());
    }

    @Test
    public void everyExpertShowsTheirUser() {
        JsonObject user = new JsonObject();
        user.addProperty("id", 15);
        user.addProperty("phone", "13900001015");
        user.addProperty("nickName", "周建国");
        server.store().insert("users", user);
        // Copying expert 2 and changing its user and name makes a separate expert tied to the new
        // user 15.
        JsonObject expert = server.store().byId("askExperts", 2).deepCopy();
        expert.remove("id");
        expert.addProperty("userId", 15);
        expert.addProperty("expertName", "周建国");
        server.store().insert("askExperts", expert);
        // four answers put the new expert (user 15) before 陈晓燕 (user 5)
        for (int i = 0; i < 4; i++) {
            // Each copy of answer 3 given to user 15 counts toward the new expert's total.
            JsonObject answer = server.store().byId("askAnswers", 3).deepCopy();
            answer.remove("id");
            answer.addProperty("userId", 15);
            server.store().insert("askAnswers", answer);
        }
        ExpertActivity screen = Robolectric.buildActivity(ExpertActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.refresh_view);
        // Now there are three rows, and the new expert comes ahead of the one who was first
        // before.
        Jobs.until(() -> rows(list).getCount() == 3);
        assertEquals("周建国", text(rows(list).getView(0, null, list), R.id.tv_user_name));
        assertEquals("陈晓燕", text(rows(list).getView(1, null, list), R.id.tv_user_name));
    }

    @Test
    public void questionsAnExpertAnswered() {
        ExpertAnswerListActivity screen = Robolectric.buildActivity(ExpertAnswerListActivity.class,
                new Intent().putExtra("expert_user_id", String.valueOf(AskUser.EXPERT))).setup().get();
        ListView list = ((RefreshView) screen.findViewById(R.id.list_answer)).getRefreshableView();
        Jobs.until(() -> rows(list).getCount() == 2);
        View row = rows(list).getView(0, null, list);
        assertEquals("早稻秧苗叶片发黄，根也有点发黑，是什么原因？该怎么处理？", text(row, R.id.txt_question_titile));
        // The asker and the answer text fill in after the title, so they are polled separately.
        Jobs.until(() -> "张三".equals(text(row, R.id.txt_asker)) && text(row, R.id.txt_answer_content).startsWith("秧苗发黄"));
        // Clicking a row starts the question's detail screen.
        row.performClick();
        assertEquals(QuestionDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // With no expert_user_id, setup alone is enough for the screen to show the error toast and
        // finish.
        Activity noExpert = Robolectric.buildActivity(ExpertAnswerListActivity.class, new Intent()).setup().get();
        assertEquals("专家信息有误", ShadowToast.getTextOfLatestToast());
        assertTrue(noExpert.isFinishing());
    }

    private static ListAdapter rows(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
