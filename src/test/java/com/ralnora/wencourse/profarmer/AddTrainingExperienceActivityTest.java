/*
 * Turns on the training section of the detailed declaration for approved application 2, types a
 * count of 3, and opens the experience row. That row starts AddTrainingExperienceActivity, where
 * the text is entered and confirmed. The form row should then read 已填写 rather than the text
 * itself. Saving with the required rows filled should store the exact text as trainingExperience
 * in the declareDetails record for declareId 2.
 */
package com.ralnora.wencourse.profarmer;

import static com.ralnora.wencourse.profarmer.Forms.detail;
import static com.ralnora.wencourse.profarmer.Forms.edit;
import static com.ralnora.wencourse.profarmer.Forms.fillRequired;
import static com.ralnora.wencourse.profarmer.Forms.openDetail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.profarmer.view.AddTrainingExperienceActivity;
import com.ralnora.wencourse.profarmer.view.IProFarmerApply;
import com.ralnora.wencourse.profarmer.view.YoungFarmerDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** The training experience of the detailed declaration, edited on its own screen and saved with the details. */
@RunWith(RobolectricTestRunner.class)
public class AddTrainingExperienceActivityTest {
    /**
     * Started in setUp and stopped in tearDown; the saved details are read back from its store.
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
    public void theTrainingExperienceIsEditedAndSaved() {
        Farmers.logInAs(4, "13800001001");
        // The approved status must be in place before Forms.openDetail copies the application into
        // the intent.
        server.store().byId("declareApplications", 2).addProperty("approveStatus", IProFarmerApply.STATUS_APPROVED);
        YoungFarmerDetailActivity form = openDetail(server, 2);
        // The section is switched on through its inner sb_md widget; the count and experience rows
        // are used only after this.
        form.findViewById(R.id.llayout_training_switch).findViewById(R.id.sb_md).performClick();
        // The count goes into the row's inner edit field, not the row layout.
        edit(form, R.id.llayout_training_times).setText("3");
        form.findViewById(R.id.llayout_training_experience).performClick();

        // Built from the intent the experience row started, since Robolectric only records the
        // start.
        AddTrainingExperienceActivity experience = Robolectric.buildActivity(AddTrainingExperienceActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        EditText text = experience.findViewById(R.id.edt_training_experience);
        // With nothing entered yet, the editor opens empty.
        assertEquals("", text.getText().toString());
        text.setText("2018年参加县农广校水稻种植培训");
        experience.findViewById(R.id.btn_confirm).performClick();
        assertTrue(experience.isFinishing());
        // The form shows only a filled marker; the text itself is checked in the store after
        // saving.
        assertEquals("已填写", detail(form, R.id.llayout_training_experience));

        // Saving also needs every required row, not just the training section.
        fillRequired(form);
        form.findViewById(R.id.btn_save).performClick();
        Jobs.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored text must match exactly what was typed on the editor.
        assertEquals("2018年参加县农广校水稻种植培训",
                server.store().find("declareDetails", "declareId", 2).get("trainingExperience").getAsString());
    }
}
