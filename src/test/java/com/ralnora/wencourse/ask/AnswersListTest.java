/*
 * Exercises AnswersListActivity with the farmer signed in against a fresh server, checking the
 * header and answer rows it renders and the rows the server keeps for questions, favorites,
 * answers and reviews. Most tests go through open, which queries the question through
 * DataInterface, stores it in MyApplication and only then builds the screen with question_from set
 * to question_list; the push test passes the id as an extra instead. Loading is asynchronous, so
 * checks on server-fed text go through Jobs.until. answers unwraps the HeaderViewListAdapter so
 * that row indexes skip the question header. One test calls answersListsQuery directly to count
 * how often it answers.
 */
package com.ralnora.wencourse.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.AnswerActivity;
import com.ralnora.wencourse.activity.AnswersListActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.AnswerInfo;
import com.ralnora.wencourse.entity.entity.ContentEntity;
import com.ralnora.wencourse.entity.request.AnswersListRequestEntity;
import com.ralnora.wencourse.entity.request.AskQuestionQueryRequestEntity;
import com.ralnora.wencourse.entity.response.Answers2ListResponseEntity;
import com.ralnora.wencourse.entity.response.AskQuestionQueryResponseEntity;
import com.ralnora.wencourse.question.view.WriteQuestionCommentActivity;
import com.ralnora.wencourse.util.http.DataInterface;
import com.ralnora.wencourse.util.http.HttpResponse2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;
import standin.server.Store;

/**
 * A question with its answers; following it, replying to an answer, the asker opening and closing it,
 * and who may answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswersListTest {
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
    public void followAQuestionAndReplyToItsAnswer() {
        AnswersListActivity screen = open(2);
        ListView list = screen.findViewById(R.id.listview_answers_list);
        // Waiting until the wrapped adapter holds the one answer ensures the list has loaded
        // before the header is inflated.
        Jobs.until(() -> answers(list).getCount() == 1);
        // Position 0 of the outer adapter is the question header; its user name fills in later, so
        // that too is polled.
        View header = list.getAdapter().getView(0, null, list);
        Jobs.until(() -> "老王种菜".equals(text(header, R.id.tv_user_name)));
        assertEquals("1个回答", text(header, R.id.tv_answers_num));
        assertEquals("柑橘", text(header, R.id.txt_question_tag));

        // Following flips the button label to the cancel-follow text, and the favorites table must
        // then hold exactly one row for this user and question.
        screen.findViewById(R.id.ll_concern).performClick();
        Jobs.until(() -> "取消关注".equals(text(screen.findViewById(R.id.ll_concern), R.id.tv_concern)));
        assertEquals(1, server.store().where("askQuestionFavorites", f -> Store.is(f, "userId", AskUser.FARMER)
                && Store.is(f, "questionId", 2)).size());

        View answer = answers(list).getView(0, null, list);
        assertEquals("陈晓燕", text(answer, R.id.tv_user_name));
        // The add-review link only records a start request under Robolectric, so the comment
        // screen is built by hand from that intent.
        answer.findViewById(R.id.llayout_add_review).performClick();
        Intent request = shadowOf(screen).getNextStartedActivity();
        WriteQuestionCommentActivity write = Robolectric.buildActivity(WriteQuestionCommentActivity.class, request).setup().get();
        // An empty send is refused with a prompt toast; only once text is set does send finish the
        // comment screen.
        write.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) write.findViewById(R.id.et_comment)).setText("打了吡虫啉，蚜虫少多了");
        write.findViewById(R.id.tv_send).performClick();
        assertTrue(write.isFinishing());
        // The comment screen's result intent is passed back to the list screen by hand; the stored
        // review is checked once the success toast appears.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, shadowOf(write).getResultIntent());
        Jobs.until(() -> "发表成功".equals(ShadowToast.getTextOfLatestToast()));
        // Answer 3 is the single answer shown on question 2, and the review must be stored once
        // with this user and text.
        assertEquals(1, server.store().where("askAnswerReviews", r -> Store.is(r, "answerId", 3)
                && Store.is(r, "userId", AskUser.FARMER) && Store.is(r, "content", "打了吡虫啉，蚜虫少多了")).size());
    }

    @Test
    public void aQuestionOpenedFromAPushIsFollowed() {
        // A push gives the question id as a string under questionID, with no question placed in
        // MyApplication beforehand.
        AnswersListActivity screen = Robolectric.buildActivity(AnswersListActivity.class,
                new Intent().putExtra("question_from", "baiduPush").putExtra("questionID", "2")).setup().get();
        ListView list = screen.findViewById(R.id.listview_answers_list);
        // On the push path the adapter is null until the question has loaded, so that is checked
        // before unwrapping.
        Jobs.until(() -> list.getAdapter() != null && answers(list).getCount() == 1);
        screen.findViewById(R.id.ll_concern).performClick();
        Jobs.until(() -> "取消关注".equals(text(screen.findViewById(R.id.ll_concern), R.id.tv_concern)));
        assertEquals(1, server.store().where("askQuestionFavorites", f -> Store.is(f, "userId", AskUser.FARMER)
                && Store.is(f, "questionId", 2)).size());
        // Following must leave the question's status at OPEN.
        assertEquals("OPEN", server.store().byId("askQuestions", 2).get("questionStatus").getAsString());
    }

    @Test
    public void theAskerClosesTheirQuestionButNotOneUnderReview() {
        AnswersListActivity screen = open(1);
        // For the asker the button reads close-question rather than follow; clicking it switches
        // the label to open-question, disables answering and stores CLOSE.
        Jobs.until(() -> "关闭问题".equals(text(screen.findViewById(R.id.ll_concern), R.id.tv_concern)));
        screen.findViewById(R.id.ll_concern).performClick();
        Jobs.until(() -> "开启问题".equals(text(screen.findViewById(R.id.ll_concern), R.id.tv_concern)));
        assertFalse(screen.findViewById(R.id.ll_answer).isEnabled());
        assertEquals("CLOSE", server.store().byId("askQuestions", 1).get("questionStatus").getAsString());

        // Question 5 is still in ISSUE: its button reads open-question, but a click only gives the
        // review-first toast and the status stays the same.
        AnswersListActivity pending = open(5);
        Jobs.until(() -> "开启问题".equals(text(pending.findViewById(R.id.ll_concern), R.id.tv_concern)));
        pending.findViewById(R.id.ll_concern).performClick();
        Jobs.until(() -> "审核后才能更改状态".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("ISSUE", server.store().byId("askQuestions", 5).get("questionStatus").getAsString());
    }

    @Test
    public void anExpertOnlyQuestionIsForItsExpert() {
        AnswersListActivity expertOnly = open(3);
        // the expert's name arrives with the first page of answers
        Jobs.until(() -> {
            // The click is repeated on every poll, as a click made before the name has loaded does
            // not give the toast that names the expert.
            expertOnly.findViewById(R.id.ll_answer).performClick();
            return "此问题仅陈晓燕专家可以回答".equals(ShadowToast.getTextOfLatestToast());
        });
        // A refused answer click starts no activity.
        assertEquals(null, shadowOf(expertOnly).getNextStartedActivity());

        AnswersListActivity open = open(2);
        open.findViewById(R.id.ll_answer).performClick();
        // On an open question the click starts AnswerActivity with the id under qid, the same
        // extra AnswerActivityTest's open passes.
        Intent answer = shadowOf(open).getNextStartedActivity();
        assertEquals(AnswerActivity.class.getName(), answer.getComponent().getClassName());
        assertEquals(2, answer.getIntExtra("qid", 0));
    }

    @Test
    public void theExpertsOwnAnswerShowsTheExpertName() {
        // the expert the question is put to goes by another name than their nickname
        server.store().byId("askExperts", 1).addProperty("expertName", "李四研究员");
        AnswersListActivity screen = open(1);
        ListView list = screen.findViewById(R.id.listview_answers_list);
        Jobs.until(() -> answers(list).getCount() == 2);
        assertEquals("李四研究员", text(answers(list).getView(0, null, list), R.id.tv_user_name));
    }

    @Test
    public void everyAnswererIsNamed() {
        // User 12 has only a phone and a nickname, so the answer added for them comes from someone
        // who is not an expert.
        JsonObject user = new JsonObject();
        user.addProperty("id", 12);
        user.addProperty("phone", "13800001012");
        user.addProperty("nickName", "果农老郑");
        server.store().insert("users", user);
        // Both copies go after answer 3, so in the list row 1 is user 12's and row 2 the expert's.
        answer(12);
        answer(AskUser.EXPERT);
        AnswersListActivity screen = open(2);
        ListView list = screen.findViewById(R.id.listview_answers_list);
        Jobs.until(() -> answers(list).getCount() == 3);
        assertEquals("果农老郑", text(answers(list).getView(1, null, list), R.id.tv_user_name));
        assertEquals("李四", text(answers(list).getView(2, null, list), R.id.tv_user_name));
    }

    @Test
    public void theAnswersAreHandedOverOnce() {
        AnswersListRequestEntity entity = new AnswersListRequestEntity();
        entity.setQuestionId(1);
        entity.setAnswerStatus("RELEASE");
        // Every callback, success or failure, is appended here, so the list's size counts how many
        // times the query answered.
        List<Object> calls = new ArrayList<>();
        DataInterface.getInstance().answersListsQuery(RuntimeEnvironment.getApplication(), entity,
                new HttpResponse2(Answers2ListResponseEntity.class) {
                    @Override
                    public void onSuccess(Object bean) {
                        calls.add(bean);
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        calls.add(errorMsg);
                    }
                });
        // the first answer, by 李四 (expert 1), gets its user and its expert from the two lookups
        Jobs.until(() -> !calls.isEmpty() && calls.get(0) instanceof Answers2ListResponseEntity
                && ((Answers2ListResponseEntity) calls.get(0)).getContent().get(0).getUserInfo() != null
                && ((Answers2ListResponseEntity) calls.get(0)).getContent().get(0).getExpertInfo() != null);
        // Even after both lookups have filled the first answer there must be one entry only: the
        // list is delivered once, not once per finished lookup.
        assertEquals(1, calls.size());
        List<AnswerInfo> answers = ((Answers2ListResponseEntity) calls.get(0)).getContent();
        assertEquals("李四", answers.get(0).getExpertInfo().getExpertName());
        // 秀英, who wrote the second answer, is no expert
        assertEquals(null, answers.get(1).getExpertInfo());
    }

    /** A released answer to question 2 by the user, after those before it. */
    private void answer(int userId) {
        // The seeded row is copied so it stays as it is; dropping id keeps the copy from carrying
        // row 3's id.
        JsonObject answer = server.store().byId("askAnswers", 3).deepCopy();
        answer.remove("id");
        answer.addProperty("userId", userId);
        server.store().insert("askAnswers", answer);
    }

    /** Opens the question as the question lists do: queried, kept by the application, then the screen. */
    private AnswersListActivity open(int questionId) {
        AskQuestionQueryRequestEntity entity = new AskQuestionQueryRequestEntity();
        entity.setQuestionId(questionId);
        // A one-element array lets the anonymous callback pass its result out, since captured
        // locals must be effectively final.
        ContentEntity[] question = new ContentEntity[1];
        DataInterface.getInstance().askQuestionQuery(RuntimeEnvironment.getApplication(), entity,
                new HttpResponse2(AskQuestionQueryResponseEntity.class) {
                    @Override
                    public void onSuccess(Object bean) {
                        // Only the first entry of the query's content is kept.
                        question[0] = ((AskQuestionQueryResponseEntity) bean).getContent().get(0);
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                    }
                });
        // The query is awaited so that the question is already in MyApplication when the screen is
        // built.
        Jobs.until(() -> question[0] != null);
        MyApplication.getInstance().setContentEntity(question[0]);
        return Robolectric.buildActivity(AnswersListActivity.class,
                new Intent().putExtra("question_from", "question_list")).setup().get();
    }

    private static ListAdapter answers(ListView list) {
        // The question sits in the list as a header view, so the adapter is a
        // HeaderViewListAdapter; unwrapping it puts the first answer at index 0.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
