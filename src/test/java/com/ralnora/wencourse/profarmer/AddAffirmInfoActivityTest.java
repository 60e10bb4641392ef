/*
 * Follows one certification row through its whole life on the detailed declaration form for
 * application 2, which the store marks approved first. The switch is turned on and the add row
 * starts AddAffirmInfoActivity. Its level, date and department are confirmed back into the form's
 * RecyclerView. Saving writes the row to declareDetails. Tapping the row then reopens the editor
 * with the saved values, and its delete button removes the row. tap sends a down and up pair to a
 * row's centre once the list has laid that row out.
 */
package com.ralnora.wencourse.profarmer;

import static com.ralnora.wencourse.profarmer.Forms.fillRequired;
import static com.ralnora.wencourse.profarmer.Forms.openDetail;
import static com.ralnora.wencourse.profarmer.Forms.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.profarmer.view.AddAffirmInfoActivity;
import com.ralnora.wencourse.profarmer.view.IProFarmerApply;
import com.ralnora.wencourse.profarmer.view.YoungFarmerDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.server.StandInServer;

/** The certification rows of the detailed declaration, added and deleted on their own screen. */
@RunWith(RobolectricTestRunner.class)
public class AddAffirmInfoActivityTest {
    /**
     * Created in setUp and stopped in tearDown; its store is both edited before the form opens and
     * read after saving.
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
    public void aCertificationRowIsAddedSavedAndDeleted() {
        // Only the session is set, for user 4; unlike Farmers.logIn, no account is inserted.
        Farmers.logInAs(4, "13800001001");
        // Forms.openDetail copies this application into the intent, so the status has to be set
        // before that call.
        server.store().byId("declareApplications", 2).addProperty("approveStatus", IProFarmerApply.STATUS_APPROVED);
        YoungFarmerDetailActivity form = openDetail(server, 2);
        // The click goes to the switch row's inner sb_md widget, not to the row layout.
        form.findViewById(R.id.llayout_pro_farmer_affirm_switch).findViewById(R.id.sb_md).performClick();
        form.findViewById(R.id.rlayout_add_affirm_info).performClick();

        // The editor is built from the intent the add row started, as Robolectric records started
        // activities without running them.
        AddAffirmInfoActivity add = Robolectric.buildActivity(AddAffirmInfoActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        pick(add, R.id.llayout_level, "中级新型职业农民");
        // One item per wheel, year then month then day; these come back as 2019-06-18 when the
        // saved row is reopened.
        pick(add, R.id.llayout_affirm_time, "2019", "06", "18");
        ((EditText) add.findViewById(R.id.edt_affirm_department)).setText("长沙县农业农村局");
        add.findViewById(R.id.btn_confirm).performClick();
        // The row count is read with no wait, so the new row must reach the form during the
        // confirm click itself.
        assertTrue(add.isFinishing());
        RecyclerView rows = form.findViewById(R.id.recycler_affirm);
        assertEquals(1, rows.getAdapter().getItemCount());

        // The save below needs the required rows filled as well as the certification row.
        fillRequired(form);
        form.findViewById(R.id.btn_save).performClick();
        Jobs.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first stored certification holds the level 中级新型职业农民 as certificationGrade 2.
        JsonObject certification = server.store().find("declareDetails", "declareId", 2)
                .getAsJsonArray("farmerCertifications").get(0).getAsJsonObject();
        assertEquals("2", certification.get("certificationGrade").getAsString());
        assertEquals("长沙县农业农村局", certification.get("certificationDepartment").getAsString());

        // Tapping the saved row should reopen the editor showing that row's values, with a delete
        // button.
        tap(rows, 0);
        AddAffirmInfoActivity shown = Robolectric.buildActivity(AddAffirmInfoActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        assertEquals("中级新型职业农民", ((TextView) shown.findViewById(R.id.txt_level)).getText().toString());
        assertEquals("2019-06-18", ((TextView) shown.findViewById(R.id.txt_affirm_time)).getText().toString());
        shown.findViewById(R.id.btn_delete).performClick();
        assertTrue(shown.isFinishing());
        // Like adding, deleting reaches the form at once, leaving zero rows.
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    /** A tap on the row at this position, once the list has laid it out. */
    private static void tap(RecyclerView list, int position) {
        // Each check advances the main looper by 20 ms so pending layout passes run. Until the
        // list has more children than position, getChildAt would return null.
        Jobs.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getChildCount() > position;
        });
        // position counts laid-out children, not adapter positions; the two agree while the list
        // shows from its first item.
        View row = list.getChildAt(position);
        // Row bounds are in the list's coordinates, so the centre lands inside the row; a row at
        // left 0 with width 720 gives x 360.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up share one timestamp, so nothing elapses between them and the pair reads as a
        // tap, not a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
