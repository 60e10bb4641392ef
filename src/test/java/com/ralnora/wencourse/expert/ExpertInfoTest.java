/*
 * Checks two ways into the expert profile form against a StandInServer started per test: editing
 * from the "me" tab, and the prompt an incomplete profile gets at start. Form rows are read
 * through their detail_text child, the grade picker is the WheelView in the latest shown dialog,
 * and the saved values are checked in the store's askExperts record and its expertDescriptionMap.
 * Main screen texts are read from the "me" fragment only, and the profile prompt is told apart
 * from other dialogs by its type.
 */
package com.ralnora.wencourse.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.expert.view.ExpertMainActivity;
import com.ralnora.wencourse.expert.view.ExpertMainInfoFragment;
import com.ralnora.wencourse.expert.view.ExpertModifyInfoActivity;

import cn.qqtheme.framework.widget.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** The expert's "me" tab and the expert profile form. */
@RunWith(RobolectricTestRunner.class)
public class ExpertInfoTest {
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
    public void editTheProfileFromTheMeTab() {
        // Logs in as user 2 with expert id 1, whose profile is complete.
        ExpertUser.expert();
        ExpertMainActivity main = Robolectric.buildActivity(ExpertMainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        // The tab loads its data in the background, so both the name and the phone are awaited.
        Jobs.until(() -> "李四".equals(text(main, R.id.txt_user_name)) && "13900139000".equals(text(main, R.id.txt_user_phone)));

        main.findViewById(R.id.img_modify_info).performClick();
        // The form is built from the very intent the edit icon started.
        ExpertModifyInfoActivity form = Robolectric.buildActivity(ExpertModifyInfoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The grade row is filled only once the form's load returns, so it is awaited before any
        // editing.
        Jobs.until(() -> "正高级".equals(row(form, R.id.llayout_grade)));
        assertEquals("粮油作物,水稻", row(form, R.id.llayout_major));
        ((EditText) form.findViewById(R.id.llayout_name).findViewById(R.id.edit)).setText("李四清");
        form.findViewById(R.id.llayout_grade).performClick();
        // wheel() gives null until the picker dialog is shown, which this wait relies on.
        Jobs.until(() -> wheel() != null);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Moving the wheel to index 1 and confirming sets the grade row to "副高级", checked below.
        wheel().setValue(1);
        Views.clickText(picker, "确定");
        assertEquals("副高级", row(form, R.id.llayout_grade));
        form.findViewById(R.id.title_bar_btn_right).performClick();
        Jobs.until(form::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Record 1 is the logged-in expert's; the new name and title must have reached it.
        JsonObject expert = server.store().byId("askExperts", 1);
        assertEquals("李四清", expert.get("expertName").getAsString());
        JsonObject description = expert.getAsJsonObject("expertDescriptionMap");
        assertEquals("副高级", description.get("PROFESSION_TITLE").getAsString());
        // the form shows INTRODUCE as its skills and BACKGROUND as its introduction, and sends them back the same way
        assertEquals("水稻育秧、病虫害绿色防控", description.get("INTRODUCE").getAsString());
        assertEquals("省农业科学院水稻研究所研究员", description.get("BACKGROUND").getAsString());
        // The main screen, never rebuilt, picks up the new name after the form finishes.
        Jobs.until(() -> "李四清".equals(text(main, R.id.txt_user_name)));
    }

    @Test
    public void anIncompleteProfileIsAskedForAndChecked() {
        // User 5 with expert id 2 has an incomplete profile, which makes the main screen prompt
        // for it.
        ExpertUser.expert(5, "13900002002", 2);
        ExpertMainActivity main = Robolectric.buildActivity(ExpertMainActivity.class).setup().get();
        // the update check may put its own prompt on top: the profile's is the one support AlertDialog
        Jobs.until(() -> profilePrompt() != null);
        // The prompt's positive button starts the profile form.
        profilePrompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent request = shadowOf(main).getNextStartedActivity();
        // The default true makes a missing extra fail: this form must open in create mode, not
        // modify mode.
        assertFalse(request.getBooleanExtra("extra_is_modify", true));
        ExpertModifyInfoActivity form = Robolectric.buildActivity(ExpertModifyInfoActivity.class, request).setup().get();
        // In this mode the extra-information row is hidden.
        assertEquals(View.GONE, form.findViewById(R.id.llayout_more_info).getVisibility());
        Jobs.until(() -> "果树,柑橘".equals(row(form, R.id.llayout_major)));
        form.findViewById(R.id.title_bar_btn_right).performClick();
        // Saving without a region is refused with a toast, and the form stays open.
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    private static String row(ExpertModifyInfoActivity form, int row) {
        return ((TextView) form.findViewById(row).findViewById(R.id.detail_text)).getText().toString();
    }



    /**
     * The predicate accepts any WheelView, so the first one in the dialog's view tree is returned.
     */
    private static WheelView wheel() {
        return Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WheelView.class, w -> true);
    }

    /** A text of the "me" tab (the question rows of the questions tab hold a user name too). */
    private static String text(ExpertMainActivity main, int id) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExpertMainInfoFragment) {
                return ((TextView) fragment.getView().findViewById(id)).getText().toString();
            }
        }
        throw new AssertionError("no me tab");
    }

    /**
     * Returns the first shown dialog that is a support AlertDialog and is still showing, or null,
     * which the polling waits treat as not shown yet.
     */
    private static AlertDialog profilePrompt() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }
}
