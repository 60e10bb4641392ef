/*
 * Checks ModifyPortraitActivity against accounts that Farmers.logIn adds to the store, each test
 * under its own user id. One account gets a full profile first, and the screen should show it. An
 * empty account shows how the industry choice sets the unit and hides the area button. A third
 * edits the introduction through EditTextActivity and hands the result back by hand. An id with no
 * account gets the 用户不存在 message. pickIndustry, choose, position and find work the industry dialog
 * by locating its ListView and clicking rows by adapter item.
 */
package com.ralnora.wencourse.profarmer;

import static com.ralnora.wencourse.profarmer.Forms.detail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.ModifyPortraitActivity;
import com.ralnora.wencourse.expert.view.EditTextActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * The farmer's personal data (ModifyPortraitActivity) with its introduction editor (EditTextActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyPortraitActivityTest {
    /**
     * Started in setUp and stopped in tearDown; each test adds its own account to its store.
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
    public void opensWithTheDeclaredProfile() {
        // logIn returns the account as the store holds it, so the properties added below are what
        // the screen loads.
        JsonObject farmer = Farmers.logIn(server, 501, "13807312222");
        farmer.addProperty("gender", 2);
        farmer.addProperty("birthday", "1990-10-15");
        farmer.addProperty("industryRegion", "宁乡市");
        // Type 1 and industry 1 are expected to show as 粮食作物    水稻.
        farmer.addProperty("industryTypeId", "1");
        farmer.addProperty("industryId", "1");
        farmer.addProperty("industryScale", "12");
        farmer.addProperty("industryUnit", "亩");

        ModifyPortraitActivity activity = Robolectric.buildActivity(ModifyPortraitActivity.class).setup().get();
        // Reads start only once the industry row has text.
        Jobs.until(() -> detail(activity, R.id.llayout_main_industry).length() > 0);
        assertEquals("粮食作物    水稻", detail(activity, R.id.llayout_main_industry));
        assertEquals("女", detail(activity, R.id.llayout_sex));
        assertEquals("1990-10-15", detail(activity, R.id.llayout_brithday));
        assertEquals("宁乡市", detail(activity, R.id.llayout_industry_region));
        assertEquals("亩", detail(activity, R.id.select_unit));
        assertEquals("12", ((EditText) activity.findViewById(R.id.llayout_soil_area).findViewById(R.id.edit)).getText().toString());
        // With an industry and unit set, the area button is expected hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_soil_area).getVisibility());
    }

    @Test
    public void theIndustryDecidesTheUnit() {
        Farmers.logIn(server, 502, "13807313333");
        ModifyPortraitActivity activity = Robolectric.buildActivity(ModifyPortraitActivity.class).setup().get();
        // A fresh account has no industry, so the sex row is what the wait watches.
        Jobs.until(() -> detail(activity, R.id.llayout_sex).length() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_soil_area).getVisibility());
        activity.findViewById(R.id.select_unit).performClick();
        // Asking for a unit before any industry is chosen gets a toast instead of a dialog.
        assertEquals("请优先选择产业类型", ShadowToast.getTextOfLatestToast());

        pickIndustry(activity, "经济作物", "食用菌");
        assertEquals("经济作物    食用菌", detail(activity, R.id.llayout_main_industry));
        // 食用菌 leaves the unit empty and also hides the area button.
        assertEquals("", detail(activity, R.id.select_unit));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_soil_area).getVisibility());

        pickIndustry(activity, "畜禽养殖", "蛋鸡");
        // 蛋鸡 brings its own unit 羽, so the unit row then refuses a choice.
        assertEquals("羽", detail(activity, R.id.select_unit));
        activity.findViewById(R.id.select_unit).performClick();
        assertEquals("已有单位，无需选择", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theIntroductionIsEditedOnItsOwnScreen() {
        Farmers.logIn(server, 503, "13807314444");
        ModifyPortraitActivity activity = Robolectric.buildActivity(ModifyPortraitActivity.class).setup().get();
        activity.findViewById(R.id.llayout_introduction).performClick();
        // The same request intent is handed back in receiveResult below.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditTextActivity.class.getName(), request.getComponent().getClassName());

        EditTextActivity editor = Robolectric.buildActivity(EditTextActivity.class, request).setup().get();
        EditText content = editor.findViewById(R.id.edit_info_content);
        // 301 characters shows 301/300, and confirming is refused while the editor stays open.
        content.setText("种".repeat(301));
        assertEquals("301/300", ((TextView) editor.findViewById(R.id.txt_info_count)).getText().toString());
        editor.findViewById(R.id.title_bar_btn_right).performClick();
        assertEquals("最多只能输入300个文字", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());

        content.setText("种茶二十年，专注有机茶园管理。");
        editor.findViewById(R.id.title_bar_btn_right).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Robolectric does not deliver the editor's result on its own, so it is passed to the
        // portrait screen with the original request.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals("种茶二十年，专注有机茶园管理。", detail(activity, R.id.llayout_introduction));
    }

    @Test
    public void anUnknownUserIsToldSo() {
        // No account is inserted for 9999, so the server has none to return.
        Farmers.logInAs(9999, "13807319999");
        Robolectric.buildActivity(ModifyPortraitActivity.class).setup();
        Jobs.until(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Both taps go to one ListView: after the type, the same list is expected to hold that type's
     * industries, which choose waits for.
     */
    private static void pickIndustry(ModifyPortraitActivity activity, String type, String industry) {
        activity.findViewById(R.id.llayout_main_industry).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first ListView found depth-first in the dialog; a dialog without one gives null and
        // the next step fails.
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        choose(list, type);
        choose(list, industry);
    }

    /** Waits for the name among the list's rows, then taps it. */
    public static void choose(ListView list, String name) {
        Jobs.until(() -> position(list, name) >= 0);
        int position = position(list, name);
        // A null view is passed, with the position reused as the row id.
        list.performItemClick(null, position, position);
    }

    /**
     * Items are compared with equals, so the adapter must hold the name strings themselves; -1
     * when absent keeps the wait in choose going.
     */
    private static int position(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Depth-first, the view itself first; returns the first match in child order, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
