/*
 * Lets the profarmer tests work the declaration screens the way a user does. A form row is a
 * layout holding an inner edit or detail_text view, and choices are made in dialogs found through
 * ShadowDialog. pick taps a row, waits for its dialog to show NumberPicker wheels, turns wheel i
 * to items[i] by its displayed text, then clicks the dialog's 确定 text. fillRequired chains pick
 * and edit over the rows the forms need, and openDetail builds YoungFarmerDetailActivity from an
 * application held in the server's store. None of the helpers keeps state between calls.
 */
package com.ralnora.wencourse.profarmer;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.profarmer.model.ApplyInfoViewModel;
import com.ralnora.wencourse.profarmer.view.YoungFarmerDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

/** Test helper: the declaration forms' rows, wheel pickers and confirmation dialogs, used as a user does. */
final class Forms {
    private Forms() {
    }

    /**
     * The row id names a layout, not an EditText; the field is its child with id edit.
     */
    static EditText edit(Activity activity, int row) {
        return activity.findViewById(row).findViewById(R.id.edit);
    }

    /**
     * Reads the row's detail_text child, where picked values and status labels show.
     */
    static String detail(Activity activity, int row) {
        return ((TextView) activity.findViewById(row).findViewById(R.id.detail_text)).getText().toString();
    }

    /** The detailed declaration as it is started for an application the server answered. */
    static YoungFarmerDetailActivity openDetail(StandInServer server, int declareId) {
        // Gson turns the stored application into the ApplyInfoViewModel the screen receives.
        // Properties set on the JsonObject beforehand, such as approveStatus, travel with it.
        JsonObject application = server.store().byId("declareApplications", declareId);
        ApplyInfoViewModel info = new Gson().fromJson(application, ApplyInfoViewModel.class);
        // declareType goes in as extra_type, and Extra_Service_Organizer is always false here.
        Intent intent = new Intent().putExtra("extra_type", application.get("declareType").getAsInt())
                .putExtra("Extra_Apply_info", info).putExtra("Extra_Service_Organizer", false);
        return Robolectric.buildActivity(YoungFarmerDetailActivity.class, intent).setup().get();
    }

    /** Fills the rows every declaration form requires. */
    static void fillRequired(Activity form) {
        // Each pick passes one item per wheel in order, so location takes three.
        pick(form, R.id.llayout_nationality, "汉族");
        pick(form, R.id.llayout_political, "群众");
        pick(form, R.id.llayout_location, "浙江省", "杭州市", "西湖区");
        pick(form, R.id.llayout_applytype, "个人申请");
        // The two number rows are typed straight into their edit fields, with no dialog.
        edit(form, R.id.llayout_working_years).setText("8");
        edit(form, R.id.llayout_last_year_income).setText("15");
    }

    /** Taps the row, waits for its wheel picker, turns each wheel to the item and confirms. */
    static void pick(Activity activity, int row, String... items) {
        activity.findViewById(row).performClick();
        List<NumberPicker> wheels = new ArrayList<>();
        // The wheel list is rebuilt on every check, so wheels from an earlier dialog are dropped.
        // A dialog that is not yet showing adds none, and the wait goes on.
        Jobs.until(() -> {
            wheels.clear();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                collect(dialog.getWindow().getDecorView(), wheels);
            }
            return !wheels.isEmpty();
        });
        try {
            // setValueInternal is private; calling it with true fires the wheel's value-change
            // listener, which the public setValue does not.
            Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            turn.setAccessible(true);
            for (int i = 0; i < items.length; i++) {
                // items[i] goes to the i-th wheel found in view order; wheels past items.length
                // keep their values, and more items than wheels throws IndexOutOfBoundsException.
                int index = Arrays.asList(wheels.get(i).getDisplayedValues()).indexOf(items[i]);
                assertTrue(items[i] + " not offered", index >= 0);
                turn.invoke(wheels.get(i), index, true);
            }
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes a test failure that carries the cause.
            throw new AssertionError(e);
        }
        // The confirm button is found by its 确定 text rather than by an id.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    /**
     * Only for AlertDialog prompts; if the latest dialog is another kind, the cast fails.
     */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Depth-first in child order, which sets the order pick matches items against.
     */
    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /**
     * A matching TextView counts only if performClick reports a listener; otherwise the search
     * moves on to later views.
     */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // false means no view with that text took the click, and pick does not check it.
        return false;
    }
}
