/*
 * Drives the professional services and skills application form under Robolectric against a server
 * that each test starts fresh and stops. Every test logs a farmer in first. It then reaches the
 * form through open, which clicks a type on ApplyTypeListActivity and builds
 * ProfessionalApplyActivity from the intent that click started. Outcomes are checked by polling
 * for a toast and, after a submission, by reading the stored application back from the server's
 * store.
 */
package com.ralnora.wencourse.profarmer;

import static com.ralnora.wencourse.profarmer.Forms.edit;
import static com.ralnora.wencourse.profarmer.Forms.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.profarmer.view.ApplyTypeListActivity;
import com.ralnora.wencourse.profarmer.view.ProfessionalApplyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.Store;

/** The professional services (and skills) application form, opened from the type list. */
@RunWith(RobolectricTestRunner.class)
public class ProfessionalApplyActivityTest {
    private StandInServer server;

    @Before
    public void setUp() {
        // A new server per test keeps store edits, such as the removals below, out of the other
        // tests.
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aServiceWorkerApplies() {
        Farmers.logIn(server, 521, "13807316666");
        ProfessionalApplyActivity form = open(R.id.txt_professional_services);
        edit(form, R.id.llayout_name).setText("赵秀兰");
        edit(form, R.id.llayout_id_card).setText("430105199207071526");
        pick(form, R.id.llayout_sex, "女");
        pick(form, R.id.llayout_education, "大专");
        // The job is picked in two levels, type then job, and the record keeps them as jobTypeName
        // and jobName.
        pick(form, R.id.llayout_job, "农产品营销", "农村电商营销员");
        pick(form, R.id.llayout_job_region, "江苏省", "南京市", "玄武区");
        edit(form, R.id.llayout_working_years).setText("6");
        pick(form, R.id.llayout_employer_type, "农民专业合作社");
        form.findViewById(R.id.btn_confirm).performClick();
        // Accepts the confirmation that the submit click raises before the test waits for the
        // result toast.
        Forms.confirm();
        Jobs.until(() -> "申请已提交，请耐心等候审核".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject stored = server.store().find("declareApplications", "userId", 521);
        // Services applications are stored with declareType 4, and the female choice picked above
        // is stored as gender "2".
        assertEquals(4, stored.get("declareType").getAsInt());
        assertEquals("2", stored.get("userGender").getAsString());
        assertEquals("农产品营销", stored.get("jobTypeName").getAsString());
        assertEquals("农村电商营销员", stored.get("jobName").getAsString());
        assertEquals("玄武区", stored.get("jobRegion").getAsString());
        assertEquals(6, stored.get("experience").getAsInt());
        assertEquals("农民专业合作社", stored.get("companyTypeName").getAsString());
    }

    @Test
    public void noJobTypesAreReported() {
        Farmers.logIn(server, 522, "13807317777");
        // With declareJobTypes emptied, opening the job row yields a toast starting 获取工作类型失败, and
        // the row stays blank.
        server.store().remove("declareJobTypes", type -> true);
        ProfessionalApplyActivity form = open(R.id.txt_professional_skills);
        form.findViewById(R.id.llayout_job).performClick();
        Jobs.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("获取工作类型失败"));
        assertTrue(Forms.detail(form, R.id.llayout_job).isEmpty());
    }

    @Test
    public void aJobTypeWithoutJobsPicksNothing() {
        Farmers.logIn(server, 522, "13807317777");
        // Removes every job of type 13, the type picked below, so its list offers only the 暂无数据
        // row, and picking that row must leave the job detail empty.
        server.store().remove("declareJobs", job -> Store.is(job, "typeId", 13));
        ProfessionalApplyActivity form = open(R.id.txt_professional_services);
        pick(form, R.id.llayout_job, "农村经纪", "暂无数据");
        assertTrue(Forms.detail(form, R.id.llayout_job).isEmpty());
    }

    private static ProfessionalApplyActivity open(int type) {
        // setup() runs the type list through create, start and resume, so its click listeners are
        // live before the click.
        ApplyTypeListActivity types = Robolectric.buildActivity(ApplyTypeListActivity.class).setup().get();
        types.findViewById(type).performClick();
        // Building the form from the recorded intent, rather than a new one, carries the extras
        // that choose services or skills.
        return Robolectric.buildActivity(ProfessionalApplyActivity.class, shadowOf(types).getNextStartedActivity()).setup().get();
    }
}
