/*
 * Runs the farmer's evaluation screen against a StandInServer started fresh for each test, whose
 * store holds the seeded services, answers and ratings. Each test reads the list adapters out of
 * the two ViewPager fragments, drives the rating screen a row opens, and then polls the server
 * store for the saved rating. Background loads and posts are awaited with Jobs.until instead of
 * being assumed done. rate follows the whole round trip: row click, started intent, rating screen
 * built from it, finish, and the result fed back to the list screen so it refreshes.
 */
package com.ralnora.wencourse.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.expert.view.ExpertEvaluationItemActivity;
import com.ralnora.wencourse.expert.view.QuestionEvalutionListFragment;
import com.ralnora.wencourse.expert.view.ServiceAndQuestionEvalutionActivity;
import com.ralnora.wencourse.expert.view.ServiceEvalutionListFragment;
import com.ralnora.wencourse.widget.refresh.RefreshView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.Store;

/**
 * A farmer rates the services they received and the answers to their questions, once each.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {
    /**
     * Started in setUp and stopped in tearDown, so no test sees another's store.
     */
    private StandInServer server;
    private ServiceAndQuestionEvalutionActivity screen;

    @Before
    public void setUp() {
        server = StandInServer.start();
        // The farmer is logged in before the screen is built, so the loads its setup starts run as
        // that user.
        ExpertUser.farmer();
        screen = Robolectric.buildActivity(ServiceAndQuestionEvalutionActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void rateAServiceAndAnAnswer() {
        ListAdapter services = list(ServiceEvalutionListFragment.class);
        // Three service rows are listed: row 0 already carries the "rated" tip and row 1 can still
        // be rated.
        Jobs.until(() -> services.getCount() == 3);
        assertEquals("已经评价过了", text(services.getView(0, null, null), R.id.txt_service_tip));
        View unrated = services.getView(1, null, null);
        assertEquals("余杭区早稻育秧现场指导", text(unrated, R.id.txt_service_title));
        assertEquals("李四", text(unrated, R.id.txt_opertation_name));
        rate(unrated, 4f);
        // Waits for the saved rating of service 1 by the farmer; the 4f stars arrive in the store
        // as the integer result 4.
        Jobs.until(() -> !server.store().where("askServiceRatings", r -> Store.is(r, "serviceId", 1)
                && Store.is(r, "userId", ExpertUser.FARMER) && Store.is(r, "ratingResult", 4)).isEmpty());
        // getView builds the row again from the adapter's current data, so this sees the list as
        // refreshed after the result came back.
        assertEquals("已经评价过了", text(services.getView(1, null, null), R.id.txt_service_tip));

        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The answers fragment lives on the second pager page, reached by the setCurrentItem call
        // just above.
        ListAdapter answers = list(QuestionEvalutionListFragment.class);
        Jobs.until(() -> answers.getCount() == 3);
        // Row 0 is the one tied to answer id 4 in the store check below.
        View newest = answers.getView(0, null, null);
        assertEquals("大棚番茄裂果", text(newest, R.id.txt_question_titile));
        assertEquals("陈晓燕", text(newest, R.id.txt_opertation_name));
        rate(newest, 3f);
        Jobs.until(() -> !server.store().where("askAnswerRatings", r -> Store.is(r, "answerId", 4)
                && Store.is(r, "userId", ExpertUser.FARMER)).isEmpty());
        // Once rated, the row's rate button is no longer visible.
        assertFalse(answers.getView(0, null, null).findViewById(R.id.btn_evalute).getVisibility() == View.VISIBLE);
    }

    @Test
    public void rowsWhoseUserIsUnknownAreListed() {
        // Copies answer 6 and service log 2, drops their ids so the store gives new ones, and
        // points them at user 99, who is not among the seeded users.
        JsonObject answer = server.store().byId("askAnswers", 6).deepCopy();
        answer.remove("id");
        answer.addProperty("userId", 99);
        server.store().insert("askAnswers", answer);
        JsonObject service = server.store().byId("askServiceLogs", 2).deepCopy();
        service.remove("id");
        service.addProperty("userId", 99);
        server.store().insert("askServiceLogs", service);
        // The screen is built again, because the one from setUp loaded its lists before these rows
        // were inserted; each count rises from 3 to 4.
        screen = Robolectric.buildActivity(ServiceAndQuestionEvalutionActivity.class).setup().get();
        ListAdapter services = list(ServiceEvalutionListFragment.class);
        Jobs.until(() -> services.getCount() == 4);
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        ListAdapter answers = list(QuestionEvalutionListFragment.class);
        Jobs.until(() -> answers.getCount() == 4);
    }

    @Test
    public void ratingTwiceIsRefused() {
        // Opens the rating screen directly for an item the seeded store already holds a rating
        // for, with no list screen involved.
        ExpertEvaluationItemActivity item = Robolectric.buildActivity(ExpertEvaluationItemActivity.class,
                new Intent().putExtra("evaluationType", 1).putExtra("evaluationID", 2)).setup().get();
        ((RatingBar) item.findViewById(R.id.ratingbar_class)).setRating(2f);
        item.findViewById(R.id.btn_evalute).performClick();
        Jobs.until(() -> "已经评价过了".equals(ShadowToast.getTextOfLatestToast()));
        // A refused rating shows the "rated" toast and leaves the screen open, unlike a success,
        // which finishes it.
        assertFalse(item.isFinishing());
    }

    /** Taps the row's rate button, rates on the screen it opens and hands its result back. */
    private void rate(View row, float stars) {
        row.findViewById(R.id.btn_evalute).performClick();
        // getNextStartedActivity takes the intent off the started queue; the same intent is the
        // key that receiveResult matches below.
        Intent request = shadowOf(screen).getNextStartedActivity();
        ExpertEvaluationItemActivity item = Robolectric.buildActivity(ExpertEvaluationItemActivity.class, request).setup().get();
        ((RatingBar) item.findViewById(R.id.ratingbar_class)).setRating(stars);
        item.findViewById(R.id.btn_evalute).performClick();
        // The rating screen finishes only after the server answers; only then are the success
        // toast and the "evalited" result extra checked.
        Jobs.until(item::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(item).getResultIntent().getBooleanExtra("evalited", false));
        // Handing the result back with RESULT_OK is what makes the list screen reload, so callers
        // can read the new state right after.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, shadowOf(item).getResultIntent());
    }

    /**
     * Finds the first fragment of the given type and returns the adapter of the list inside its
     * RefreshView; it fails if the pager has not created that fragment yet.
     */
    private ListAdapter list(Class<? extends Fragment> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return ((RefreshView) fragment.getView().findViewById(R.id.list_answer)).getRefreshableView().getAdapter();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Reads a TextView's text in a row view by id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
