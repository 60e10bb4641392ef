/*
 * Robolectric tests for CommunityTypedExpertListActivity, opened through LPRouter with a Pair of
 * id and name. The id is either a crop id with a name, or certificate id 5 with an empty name.
 * Tests use Jobs.until to wait for expert names among the view texts and check which experts are
 * absent. The third test inserts extra experts into the StandInServer store so the list needs a
 * second page.
 */
package com.normetix.business.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.util.Pair;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.normetix.apt.LPRouter;
import com.normetix.business.Texts;
import com.normetix.business.community.view.CommunityTypedExpertListActivity;
import com.ralnora.wencourse.Jobs;

import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * The experts of a crop (with the expert banners), or of a certificate, and a search by name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CommunityExpertListTest {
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
    public void cropListsItsExpertsUnderTheBanner() {
        // Crop 1 shows its banner text and its experts, and its name becomes the title.
        CommunityTypedExpertListActivity activity = open(1, "水稻");
        View root = activity.getWindow().getDecorView();
        Jobs.until(() -> Texts.of(root).contains("王秀英（植保专家）") && Texts.of(root).contains("专家在线答疑"));
        List<String> texts = Texts.of(root);
        assertTrue(texts.contains("李建国（高级农艺师）"));
        // An expert tied to another listing is left out.
        assertFalse(texts.contains("陈志强（果树专家）"));
        assertEquals("水稻", activity.getTitle().toString());
    }

    @Test
    public void certificateListsItsExpertsAndASearchNarrowsThem() {
        // An empty name with id 5 lists the certificate's experts.
        CommunityTypedExpertListActivity activity = open(5, "");
        View root = activity.getWindow().getDecorView();
        Jobs.until(() -> Texts.of(root).contains("陈志强（果树专家）"));
        assertTrue(Texts.of(root).contains("王秀英（植保专家）"));
        assertFalse(Texts.of(root).contains("李建国（高级农艺师）"));

        // searchAction is called directly instead of typing, and the list narrows to the matching
        // name.
        activity.searchAction("王秀英");
        Jobs.until(() -> !Texts.of(root).contains("陈志强（果树专家）"));
        assertTrue(Texts.of(root).contains("王秀英（植保专家）"));
    }

    @Test
    public void certificateListPagesOnThroughItsExperts() {
        // Ten experts, ids 30 to 39, each with userType 21 and only certificate 5, join the two
        // the store already holds for it.
        for (int id = 30; id < 40; id++) {
            JsonObject expert = new JsonObject();
            expert.addProperty("id", id);
            expert.addProperty("expertName", "认证专家" + id);
            expert.addProperty("userType", 21);
            JsonArray certificates = new JsonArray();
            certificates.add(5);
            expert.add("certificateIds", certificates);
            server.store().insert("snsUsers", expert);
        }
        CommunityTypedExpertListActivity activity = open(5, "");
        View root = activity.getWindow().getDecorView();
        // 12 experts hold certificate 5: the second page brings the last two
        Jobs.until(() -> Texts.of(root).contains("认证专家39"));
        // Experts 38 and 39 come with the second page, and the earlier ones stay listed.
        assertTrue(Texts.of(root).contains("认证专家38"));
        assertTrue(Texts.of(root).contains("陈志强（果树专家）"));
    }

    /**
     * Every call makes its own blank host and captures the intent LPRouter starts from it.
     */
    private static CommunityTypedExpertListActivity open(int id, String name) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HashMap<String, Object> extra = new HashMap<>();
        extra.put("extra_data", new Pair<>(id, name));
        LPRouter.go(host, "community_expert_list", extra);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(CommunityTypedExpertListActivity.class, intent).setup().get();
    }
}
