/*
 * Tests YoungFarmerDetailActivity, the detailed declaration that follows an approved application,
 * opened by Forms.openDetail for a stored application id. Save and commit are separate steps. A
 * save stores a declareDetails record and marks the application saved but not committed, and a
 * commit marks it committed, after which the server refuses further saves. The server also refuses
 * details for an application that is still in review.
 */
package com.ralnora.wencourse.profarmer;

import static com.ralnora.wencourse.profarmer.Forms.detail;
import static com.ralnora.wencourse.profarmer.Forms.edit;
import static com.ralnora.wencourse.profarmer.Forms.fillRequired;
import static com.ralnora.wencourse.profarmer.Forms.openDetail;
import static com.ralnora.wencourse.profarmer.Forms.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.profarmer.view.IProFarmerApply;
import com.ralnora.wencourse.profarmer.view.YoungFarmerDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** The detailed declaration of an approved application, saved and then committed. */
@RunWith(RobolectricTestRunner.class)
public class YoungFarmerDetailActivityTest {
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
    public void anApprovedYoungFarmerSavesThenCommitsTheDetails() {
        Farmers.logInAs(1, "13800138000");
        // The read-only header shows application 1, including its industry line of crop and area.
        YoungFarmerDetailActivity form = openDetail(server, 1);
        assertEquals("张三", ((TextView) form.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("1985-06-12", detail(form, R.id.llayout_birth_date));
        assertTrue(((TextView) form.findViewById(R.id.txt_industry_info)).getText().toString().contains("玉米    12亩"));

        // fillRequired leaves the demonstration-farm level empty, so the first save is refused
        // locally with a toast asking for it.
        fillRequired(form);
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择示范性家庭农场等级", ShadowToast.getTextOfLatestToast());
        pick(form, R.id.llayout_farm_example, "县级");
        edit(form, R.id.llayout_farm_area).setText("50");
        edit(form, R.id.llayout_family_population).setText("4");
        edit(form, R.id.llayout_family_worker).setText("2");
        edit(form, R.id.llayout_last_year_total_income).setText("20");
        form.findViewById(R.id.btn_save).performClick();
        Jobs.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject application = server.store().byId("declareApplications", 1);
        // Details go to a separate declareDetails record keyed by declareId, and the application's
        // status moves to STATUS_SAVED_NOT_COMMIT.
        assertEquals(IProFarmerApply.STATUS_SAVED_NOT_COMMIT, application.get("approveStatus").getAsInt());
        JsonObject details = server.store().find("declareDetails", "declareId", 1);
        assertEquals("01", details.get("nationality").getAsString());
        assertEquals("西湖区", details.get("region").getAsString());
        // The picked level 县级 is stored as code "4", and the farm area as farmLandScale.
        assertEquals("4", details.get("exampleFarmLevel").getAsString());
        assertEquals(50, details.get("farmLandScale").getAsInt());

        form.findViewById(R.id.btn_commit).performClick();
        Forms.confirm();
        Jobs.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // application was fetched before the commit, but it is the live record, so it shows the
        // status the server set.
        assertEquals(IProFarmerApply.STATUS_COMMITTED, application.get("approveStatus").getAsInt());
        form.findViewById(R.id.btn_save).performClick();
        // Once the declaration is committed, every later save is refused by the server.
        Jobs.until(() -> "保存失败:申报信息已提交，不能修改".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anApplicationInReviewTakesNoDetails() {
        Farmers.logInAs(4, "13800001001");
        YoungFarmerDetailActivity form = openDetail(server, 2);
        fillRequired(form);
        form.findViewById(R.id.btn_save).performClick();
        Jobs.until(() -> "保存失败:申报信息尚未通过审核".equals(ShadowToast.getTextOfLatestToast()));
        // A refused save writes no declareDetails record.
        assertTrue(server.store().all("declareDetails").isEmpty());
    }

    @Test
    public void aSkillDeclarationWithoutAJobTakesTheWorkingYears() {
        Farmers.logInAs(1, "13800138000");
        // With declareType changed to 3 and no job set, the detail form enables the skill
        // working-years field.
        server.store().byId("declareApplications", 1).addProperty("declareType", 3);
        YoungFarmerDetailActivity form = openDetail(server, 1);
        assertTrue(edit(form, R.id.llayout_working_years_skill).isEnabled());
    }
}
