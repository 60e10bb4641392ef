/*
 * Reaches ApplyEntryActivity as a user does, through the me tab of MainActivity, and checks how
 * the entry routes on the logged-in user's declaration. A newly inserted farmer is sent on to
 * ApplyStatementActivity and the entry finishes. User 4, whose application 2 is set approved in
 * the store, sees the status, type and name and can open the detailed form. Committing that form
 * changes the stored status, updates the entry already open, and starts a fresh entry. The fresh
 * entry's detail row leads to a form that keeps the committed values but has its commit button
 * disabled. Both entry controllers are destroyed at the end of each test.
 */
package com.ralnora.wencourse.profarmer;

import static com.ralnora.wencourse.profarmer.Forms.detail;
import static com.ralnora.wencourse.profarmer.Forms.edit;
import static com.ralnora.wencourse.profarmer.Forms.fillRequired;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.MainActivity;
import com.ralnora.wencourse.profarmer.model.ApplyDetailViewModel;
import com.ralnora.wencourse.profarmer.view.ApplyEntryActivity;
import com.ralnora.wencourse.profarmer.view.ApplyStatementActivity;
import com.ralnora.wencourse.profarmer.view.IProFarmerApply;
import com.ralnora.wencourse.profarmer.view.YoungFarmerDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** "职业农民申请" in the "me" tab opens the entry, which checks the user's declaration on the server. */
@RunWith(RobolectricTestRunner.class)
public class ApplyEntryActivityTest {
    /**
     * Started in setUp and stopped in tearDown; the committed status is read back from its store.
     */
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
    public void aFarmerWithoutADeclarationGoesToTheStatement() {
        // The inserted account has no application, which is what should send the entry on to the
        // statement.
        Farmers.logIn(server, 521, "13807316666");
        ActivityController<ApplyEntryActivity> screen = openEntry();
        ApplyEntryActivity entry = screen.get();
        // The entry finishes only after it has its answer, so the started activity is read after
        // this wait.
        Jobs.until(entry::isFinishing);
        assertEquals(ApplyStatementActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        screen.destroy();
    }

    @Test
    public void anApprovedFarmerCommitsTheDetailsAndTheEntryShowsThem() {
        Farmers.logInAs(4, "13800001001");
        // This is the object the store holds, so the status the commit writes later can be read
        // back from it.
        JsonObject application = server.store().byId("declareApplications", 2);
        application.addProperty("approveStatus", IProFarmerApply.STATUS_APPROVED);
        ActivityController<ApplyEntryActivity> screen = openEntry();
        ApplyEntryActivity entry = screen.get();
        // The other rows are read only once the status shows, because they are filled together
        // with it.
        Jobs.until(() -> "审核通过".equals(text(entry, R.id.txt_approve_status)));
        assertEquals("新型农业经营主体带头人（生产经营型）", text(entry, R.id.txt_apply_type));
        assertEquals("王建国", detail(entry, R.id.llayout_apply_info));

        // The form is built from the intent the entry started, carrying the application with its
        // name 王建国.
        YoungFarmerDetailActivity form = Robolectric.buildActivity(YoungFarmerDetailActivity.class, openDetail(entry)).setup().get();
        assertEquals("王建国", text(form, R.id.txt_name));
        fillRequired(form);
        // Commit asks for confirmation first; Forms.confirm presses that dialog's positive button.
        form.findViewById(R.id.btn_commit).performClick();
        Forms.confirm();
        Jobs.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The commit should have changed the stored application from approved to committed.
        assertEquals(IProFarmerApply.STATUS_COMMITTED, application.get("approveStatus").getAsInt());
        // The entry below is told to check again; the commit also brings up the entry.
        Jobs.until(() -> "已提交 审核中".equals(text(entry, R.id.txt_approve_status)));
        // The commit should also start a new ApplyEntryActivity.
        Intent back = shadowOf(form).getNextStartedActivity();
        assertEquals(ApplyEntryActivity.class.getName(), back.getComponent().getClassName());

        // The new entry should load the committed status on its own, not from the first entry.
        ActivityController<ApplyEntryActivity> screenAgain = Robolectric.buildActivity(ApplyEntryActivity.class, back).setup();
        ApplyEntryActivity again = screenAgain.get();
        Jobs.until(() -> "已提交 审核中".equals(text(again, R.id.txt_approve_status)));
        assertEquals("已提交", detail(again, R.id.llayout_apply_detail));
        // The committed details reach the form as an ApplyDetailViewModel under
        // extra_parcelable_object. hasCommit and the nationality 汉族 picked by fillRequired show
        // that the stored details came back.
        Intent committed = openDetail(again);
        ApplyDetailViewModel stored = committed.getParcelableExtra("extra_parcelable_object");
        assertTrue(stored.getHasCommit());
        assertEquals("汉族", stored.getNationalityName());
        // Values chosen by fillRequired, 群众 and 8, should show again, while the commit button
        // stays disabled.
        YoungFarmerDetailActivity locked = Robolectric.buildActivity(YoungFarmerDetailActivity.class, committed).setup().get();
        assertEquals("群众", detail(locked, R.id.llayout_political));
        assertEquals("8", edit(locked, R.id.llayout_working_years).getText().toString());
        assertFalse(locked.findViewById(R.id.btn_commit).isEnabled());
        // Both controllers are destroyed so the entries go through onDestroy before the test ends.
        screen.destroy();
        screenAgain.destroy();
    }

    /** The "me" tab's "职业农民申请" row, and the entry it starts (destroyed at the end, as Android does once it is closed). */
    private static ActivityController<ApplyEntryActivity> openEntry() {
        // setup() takes MainActivity through resume so its tab and rows take clicks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        main.findViewById(R.id.llayout_farmer_apply).performClick();
        // getNextStartedActivity hands over the intent MainActivity started, and the class check
        // fails the test on any other screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ApplyEntryActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ApplyEntryActivity.class, intent).setup();
    }

    /** Taps the detail row and waits for the detailed declaration the entry starts. */
    private static Intent openDetail(ApplyEntryActivity entry) {
        entry.findViewById(R.id.llayout_apply_detail).performClick();
        // The row is tapped once; only the start is waited for, with the array carrying the intent
        // out of the lambda.
        Intent[] started = new Intent[1];
        Jobs.until(() -> (started[0] = shadowOf(entry).getNextStartedActivity()) != null);
        assertEquals(YoungFarmerDetailActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /**
     * The cast fails loudly on any view that is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
