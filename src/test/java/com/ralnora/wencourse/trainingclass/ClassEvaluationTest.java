/*
 * Tests class evaluation. ClassEvaluationActivity lists a student's training classes, and each row
 * opens ClassEvaluationDetailActivity with three items to memo and rate. Commit sends the items
 * once a confirmation is accepted. Each test uses the helpers in order: openList waits for the
 * rows, openItems opens one row and waits for its three children, memo and the rating listener
 * fill the items, and commit clicks and accepts any showing dialog. The h1000dp qualifier gives a
 * tall screen, so that all three items are laid out as children for getChildAt.
 */
package com.ralnora.wencourse.trainingclass;

import static com.ralnora.wencourse.trainingclass.ClassUsers.rows;
import static com.ralnora.wencourse.trainingclass.ClassUsers.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.trainingclass.view.ClassEvaluationActivity;
import com.ralnora.wencourse.trainingclass.view.ClassEvaluationDetailActivity;
import com.ralnora.wencourse.widget.refresh.RefreshView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.StandInServer;
import standin.server.Store;

/** A student evaluates the teachers, courses and base of a training class, once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ClassEvaluationTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ListView openList(int rowCount) {
        Activity screen = Robolectric.buildActivity(ClassEvaluationActivity.class).setup().get();
        // RefreshView wraps the ListView, which getRefreshableView returns.
        ListView list = ((RefreshView) screen.findViewById(R.id.refresh_view)).getRefreshableView();
        // The rows load asynchronously, and reaching the expected count marks the load as done.
        Jobs.until(() -> rows(list).getCount() == rowCount);
        return list;
    }

    private static RecyclerView openItems(ListView list, int row) {
        // The button is clicked on a row view freshly made by the adapter, and the detail intent
        // is then taken from the list's activity.
        rows(list).getView(row, null, list).findViewById(R.id.btn_evalute).performClick();
        Activity detail = Robolectric.buildActivity(ClassEvaluationDetailActivity.class,
                shadowOf((Activity) list.getContext()).getNextStartedActivity()).setup().get();
        RecyclerView items = detail.findViewById(R.id.eveluation_recycleview);
        // Three children means the items have both loaded and been laid out.
        Jobs.until(() -> items.getChildCount() == 3);
        return items;
    }

    private static void memo(RecyclerView items, int row, String text) {
        EditText edit = items.getChildAt(row).findViewById(R.id.edit_evaluation);
        // An ACTION_UP at (0,0) is dispatched before typing, just as a user's tap would come
        // first.
        edit.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        edit.setText(text);
    }

    private static void commit(RecyclerView items) {
        ((Activity) items.getContext()).findViewById(R.id.btn_commit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // getLatestAlertDialog may return null or an earlier dismissed dialog, so the button is
        // pressed only on a showing dialog. A commit refused locally shows none.
        if (dialog != null && dialog.isShowing()) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    private List<JsonObject> evaluations(int classId) {
        // Only this farmer's records for the given class count.
        return server.store().where("classEvaluations", e -> Store.is(e, "classId", classId) && Store.is(e, "userId", ClassUsers.FARMER));
    }

    @Test
    public void aStudentEvaluatesAnOpenClassOnce() {
        ClassUsers.logIn(ClassUsers.FARMER);
        ListView list = openList(2);
        // Row 0 is still open for evaluation, and row 1 closed without one.
        assertEquals("待评教", text(rows(list).getView(0, null, list), R.id.txt_finished));
        assertEquals("未评教，评教已结束", text(rows(list).getView(1, null, list), R.id.txt_finished));
        RecyclerView items = openItems(list, 0);
        memo(items, 0, "讲得实用");
        memo(items, 1, "实用,好懂");
        RatingBar course = items.getChildAt(1).findViewById(R.id.ratingbar_class);
        // The rating is set by calling the bar's listener with fromUser true, the path that a
        // user's touch takes.
        course.getOnRatingBarChangeListener().onRatingChanged(course, 4f, true);
        commit(items);
        Jobs.until(() -> "评教成功".equals(ShadowToast.getTextOfLatestToast()));
        // Class 11 is the class behind row 0. One record is stored per item, in item order.
        assertEquals(3, evaluations(11).size());
        assertEquals("讲得实用", evaluations(11).get(0).get("memo").getAsString());
        assertEquals(4f, evaluations(11).get(1).get("score").getAsFloat(), 0);
        // The ASCII comma typed above is stored as a full-width comma.
        assertEquals("实用，好懂", evaluations(11).get(1).get("memo").getAsString());
        // An untouched item is stored with an empty memo and score 5, so 5 is the starting rating.
        assertEquals("", evaluations(11).get(2).get("memo").getAsString());
        assertEquals(5f, evaluations(11).get(2).get("score").getAsFloat(), 0);

        // The list refreshes after the commit, and row 0 now reads 已评教.
        Jobs.until(() -> "已评教".equals(text(rows(list).getView(0, null, list), R.id.txt_finished)));
        RecyclerView done = openItems(list, 0);
        // Reopening a finished evaluation hides commit and shows the stored ratings and memos
        // read-only.
        assertEquals(View.GONE, ((Activity) done.getContext()).findViewById(R.id.btn_commit).getVisibility());
        assertTrue(((RatingBar) done.getChildAt(1).findViewById(R.id.ratingbar_class)).isIndicator());
        assertEquals(4f, ((RatingBar) done.getChildAt(1).findViewById(R.id.ratingbar_class)).getRating(), 0);
        assertEquals("讲得实用", ((EditText) done.getChildAt(0).findViewById(R.id.edit_evaluation)).getText().toString());
    }

    @Test
    public void aLongMemoAndAClosedEvaluationAreRefused() {
        ClassUsers.logIn(ClassUsers.FARMER);
        RecyclerView items = openItems(openList(2), 0);
        // 51 copies of one character, one over the 50-character limit, are refused before any
        // request.
        memo(items, 2, new String(new char[51]).replace('\0', '好'));
        commit(items);
        assertEquals("请输入50个以内的文字", ShadowToast.getTextOfLatestToast());

        memo(items, 2, "基地条件好");
        // Closing the evaluation in the store after the form loaded makes the server refuse the
        // commit, and nothing is stored.
        server.store().byId("classTrainings", 11).addProperty("evaluateFinished", true);
        commit(items);
        Jobs.until(() -> "评教已结束".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(evaluations(11).isEmpty());
    }

    @Test
    public void committingAClassWhoseItemsDidNotLoadDoesNothing() {
        ClassUsers.logIn(ClassUsers.FARMER);
        ListView list = openList(2);
        // The items are removed after the list has loaded, so the detail receives an empty result.
        server.store().remove("classEvaluationItems", i -> Store.is(i, "classId", 11));
        rows(list).getView(0, null, list).findViewById(R.id.btn_evalute).performClick();
        Activity detail = Robolectric.buildActivity(ClassEvaluationDetailActivity.class,
                shadowOf((Activity) list.getContext()).getNextStartedActivity()).setup().get();
        Jobs.until(() -> "结果为空".equals(text(detail.getWindow().getDecorView(), R.id.txt_error_msg)));
        detail.findViewById(R.id.btn_commit).performClick();
        // With no items loaded, commit raises no confirmation dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aUserWithoutTrainingClassesSeesAnEmptyResult() {
        // The teacher has no training classes to evaluate, so the list shows the empty-result
        // error view.
        ClassUsers.logIn(ClassUsers.TEACHER);
        Activity screen = Robolectric.buildActivity(ClassEvaluationActivity.class).setup().get();
        Jobs.until(() -> screen.findViewById(R.id.error_llayout).getVisibility() == View.VISIBLE);
        assertEquals("结果为空", text(screen.getWindow().getDecorView(), R.id.txt_error_msg));
    }
}
