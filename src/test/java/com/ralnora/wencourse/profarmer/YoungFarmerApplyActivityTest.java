/*
 * Tests YoungFarmerApplyActivity, the production-and-operation application form, against a server
 * that each test starts fresh. The form is reached in three ways. The first goes through the
 * statement and type-list screens as a user would. The second is open, which sends only an
 * extra_type. The third is reopen, which turns an application from the server's store into an
 * ApplyInfoViewModel parcel. fill enters the fields that every new application needs, the person
 * type is picked separately, and submit clicks confirm and accepts the prompt, with results read
 * from toasts, the next started activity and declareApplications.
 */
package com.ralnora.wencourse.profarmer;

import static com.ralnora.wencourse.profarmer.Forms.detail;
import static com.ralnora.wencourse.profarmer.Forms.edit;
import static com.ralnora.wencourse.profarmer.Forms.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.MainActivity;
import com.ralnora.wencourse.profarmer.model.ApplyInfoViewModel;
import com.ralnora.wencourse.profarmer.view.ApplyStatementActivity;
import com.ralnora.wencourse.profarmer.view.ApplyTypeListActivity;
import com.ralnora.wencourse.profarmer.view.IProFarmerApply;
import com.ralnora.wencourse.profarmer.view.YoungFarmerApplyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * The professional-farmer application from its statement, through the type list, to the production-and-operation
 * form (YoungFarmerApplyActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class YoungFarmerApplyActivityTest {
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
    public void aYoungFarmerAppliesFromTheStatement() {
        Farmers.logIn(server, 511, "13807315555");
        ApplyStatementActivity statement = Robolectric.buildActivity(ApplyStatementActivity.class).setup().get();
        statement.findViewById(R.id.btn_confirm).performClick();
        // Each screen is built from the intent that the previous click started, so extras pass
        // along as they do in the app.
        ApplyTypeListActivity types = Robolectric.buildActivity(ApplyTypeListActivity.class,
                shadowOf(statement).getNextStartedActivity()).setup().get();
        types.findViewById(R.id.txt_young_farmer).performClick();
        YoungFarmerApplyActivity form = Robolectric.buildActivity(YoungFarmerApplyActivity.class,
                shadowOf(types).getNextStartedActivity()).setup().get();
        // The phone field is prefilled with the signed-in user's number.
        assertEquals("13807315555", edit(form, R.id.llayout_phone).getText().toString());

        fill(form);
        pick(form, R.id.llayout_person_type, "返乡大学生");
        submit(form);
        Jobs.until(() -> "申请已提交，请耐心等候审核".equals(ShadowToast.getTextOfLatestToast()));
        // A successful submission goes on to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        JsonObject stored = server.store().find("declareApplications", "userId", 511);
        // This path stores declareType 1 with the in-review status, and the male choice is stored
        // as gender "1".
        assertEquals(1, stored.get("declareType").getAsInt());
        assertEquals(IProFarmerApply.STATUS_IN_REVIEW, stored.get("approveStatus").getAsInt());
        assertEquals("刘春生", stored.get("userName").getAsString());
        assertEquals("1", stored.get("userGender").getAsString());
        assertEquals("高中/中专", stored.get("educationName").getAsString());
        assertEquals("茶叶", stored.get("industryInfoName").getAsString());
        // The three region levels are stored in separate fields and are joined here for one
        // comparison.
        assertEquals("浙江省杭州市余杭区", stored.get("industryProvince").getAsString()
                + stored.get("industryCity").getAsString() + stored.get("industryRegion").getAsString());
        assertEquals(30, stored.get("industryScale").getAsInt());
        assertEquals("亩", stored.get("industryUnit").getAsString());
        assertEquals("返乡大学生", stored.get("personCategoryName").getAsString());
    }

    @Test
    public void aFarmerWithAnApplicationInReviewIsRefusedASecond() {
        // User 4 owns application 2, which the last test shows is in review. The server answers a
        // second submission by that user with 不能重复申请.
        Farmers.logInAs(4, "13800001001");
        YoungFarmerApplyActivity form = open(IProFarmerApply.TYPE_PRODUCTION_AND_OPERATION);
        edit(form, R.id.llayout_name).setText("王建国");
        // This ID number differs from the one fill uses only in its last character. The form
        // rejects it locally with a check-digit toast, and fill then overwrites it.
        edit(form, R.id.llayout_id_card).setText("430124198803152619");
        form.findViewById(R.id.btn_confirm).performClick();
        assertEquals("身份证号校验位错误", ShadowToast.getTextOfLatestToast());

        fill(form);
        pick(form, R.id.llayout_person_type, "种养大户");
        submit(form);
        Jobs.until(() -> "提交失败:您已提交过申报，不能重复申请".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the form starts no activity, and the store still holds a single
        // application for user 4.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals(1, server.store().where("declareApplications", a -> a.get("userId").getAsInt() == 4).size());
    }

    @Test
    public void aDeniedApplicationIsSentAgainAsItWas() {
        Farmers.logInAs(1, "13800138000");
        // The store hands back its live record, so changing approveStatus here changes what reopen
        // reads and what the server holds.
        JsonObject denied = server.store().byId("declareApplications", 1);
        denied.addProperty("approveStatus", IProFarmerApply.STATUS_APPROVED_DENIED);
        YoungFarmerApplyActivity form = reopen(denied);
        // The denied application reopens prefilled from the parcel, and its region detail joins
        // the levels without separators.
        assertEquals("浙江省杭州市西湖区", detail(form, R.id.llayout_industry_region));
        submit(form);
        // Resending adds a new record instead of updating the old one. The store goes from two
        // applications to three, and index 2 is the new one.
        Jobs.until(() -> server.store().all("declareApplications").size() == 3);
        JsonObject again = server.store().all("declareApplications").get(2);
        assertEquals("玉米", again.get("industryInfoName").getAsString());
        assertEquals("务农青年", again.get("personCategoryName").getAsString());
        assertEquals("12", edit(form, R.id.llayout_soil_area).getText().toString());
    }

    @Test
    public void anApplicationInReviewOpensLocked() {
        Farmers.logInAs(4, "13800001001");
        // An application in review opens read-only: inputs such as main industry and the confirm
        // button are disabled.
        YoungFarmerApplyActivity form = reopen(server.store().byId("declareApplications", 2));
        assertEquals("王建国", edit(form, R.id.llayout_name).getText().toString());
        assertEquals("水稻", detail(form, R.id.llayout_main_industry));
        assertFalse(form.findViewById(R.id.llayout_main_industry).isEnabled());
        assertFalse(form.findViewById(R.id.btn_confirm).isEnabled());
    }

    private YoungFarmerApplyActivity open(int type) {
        // Without extra_parcelable_object, the form starts as a new application of the given type.
        return Robolectric.buildActivity(YoungFarmerApplyActivity.class, new Intent().putExtra("extra_type", type)).setup().get();
    }

    /** The form as the application list opens it for an application the server answered. */
    private YoungFarmerApplyActivity reopen(JsonObject application) {
        // Gson maps the stored JSON onto the view model by field name, giving the object that the
        // application list would pass.
        ApplyInfoViewModel info = new Gson().fromJson(application, ApplyInfoViewModel.class);
        Intent intent = new Intent().putExtra("extra_type", application.get("declareType").getAsInt()).putExtra("extra_parcelable_object", info);
        return Robolectric.buildActivity(YoungFarmerApplyActivity.class, intent).setup().get();
    }

    private static void fill(Activity form) {
        edit(form, R.id.llayout_name).setText("刘春生");
        edit(form, R.id.llayout_id_card).setText("430124198803152618");
        pick(form, R.id.llayout_sex, "男");
        pick(form, R.id.llayout_education, "高中/中专");
        pick(form, R.id.llayout_main_industry, "经济作物", "茶叶");
        pick(form, R.id.llayout_industry_region, "浙江省", "杭州市", "余杭区");
        // The area is stored as industryScale 30, with industryUnit 亩.
        edit(form, R.id.llayout_soil_area).setText("30");
    }

    private static void submit(Activity form) {
        form.findViewById(R.id.btn_confirm).performClick();
        // Accepts the prompt that the confirm click raises. A check that should fail locally
        // clicks the button without this step.
        Forms.confirm();
    }
}
