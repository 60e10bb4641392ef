/*
 * Drives the expert's service-log tab, the report form and the detail screen against a
 * StandInServer started per test, logged in as expert 1. setUp grants location and contacts
 * permissions and writes a place into the "bd_location" preferences, which the form shows as its
 * service place. fill walks the form field by field (title, content, date dialog, type and
 * industry from dictionary lists, people from faked contacts through the multi-picker) and then
 * commit sends it through the confirm dialog. Each child screen is built from the intent its row
 * started, and its result is handed back with receiveResult on that intent.
 */
package com.ralnora.wencourse.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.expert.view.AddServiceNoteActivity;
import com.ralnora.wencourse.expert.view.ExpertMainActivity;
import com.ralnora.wencourse.expert.view.MultiContactsPickerActivity;
import com.ralnora.wencourse.expert.view.ServiceNoteDetailActivity;
import com.ralnora.wencourse.expert.view.ServiceNoteListFragment;
import com.ralnora.wencourse.expert.view.SimpleRecyclerActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.Store;

/** The expert's service logs: the list, reporting a service (type, industry, date, people served) and its detail. */
@RunWith(RobolectricTestRunner.class)
public class ServiceNoteTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        ExpertUser.expert();
        // Permissions are granted up front so the form and contacts picker don't stop to ask for
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_CONTACTS);
        // These three values joined, "浙江省杭州市余杭区", are what the form must show and send as the
        // service position.
        RuntimeEnvironment.getApplication().getSharedPreferences("bd_location", 0).edit()
                .putString("province", "浙江省").putString("city", "杭州市").putString("district", "余杭区").commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void reportAServiceAndReadIt() {
        ExpertMainActivity main = Robolectric.buildActivity(ExpertMainActivity.class).setup().get();
        View tab = tab(main);
        RecyclerView notes = tab.findViewById(R.id.swipe_target);
        // The seeded store gives this expert two logs.
        Jobs.until(() -> notes.getChildCount() == 2);
        assertEquals("电话解答稻瘟病防治", text(notes.getChildAt(0), R.id.txt_note_title));

        tab.findViewById(R.id.fab_add_note).performClick();
        Intent request = shadowOf(main).getNextStartedActivity();
        AddServiceNoteActivity add = fill(request, "西湖区茶园春季修剪指导");
        Jobs.until(add::isFinishing);
        assertEquals("提交日志成功", ShadowToast.getTextOfLatestToast());
        // Exactly one log with the new title must have been stored.
        List<JsonObject> logs = server.store().where("askServiceLogs", s -> Store.is(s, "serviceTitle", "西湖区茶园春季修剪指导"));
        assertEquals(1, logs.size());
        JsonObject log = logs.get(0);
        assertTrue(Store.is(log, "expertId", 1) && Store.is(log, "serviceType", "现场培训")
                && Store.is(log, "serviceIndustry", "种植业") && Store.is(log, "servicePosition", "浙江省杭州市余杭区"));
        // The picked numbers are joined with commas in the order the rows were picked; "+86
        // 138-0013-8000" is stored as "13800138000", without the country code and dashes.
        assertEquals("13800001001,13800138000", log.get("serviceTargetMobiles").getAsString());

        // Handing back RESULT_OK, even with no data, makes the tab reload; the new log is then
        // listed first.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null);
        Jobs.until(() -> notes.getChildCount() == 3 && "西湖区茶园春季修剪指导".equals(text(notes.getChildAt(0), R.id.txt_note_title)));
        notes.getChildAt(0).performClick();
        ServiceNoteDetailActivity detail = Robolectric.buildActivity(ServiceNoteDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Jobs.until(() -> "西湖区茶园春季修剪指导".equals(text(detail.getWindow().getDecorView(), R.id.txt_note_title)));
        assertEquals("服务类型：现场培训", text(detail.getWindow().getDecorView(), R.id.txt_service_type));
        // The detail screen puts each served number on its own line.
        assertEquals("13800001001\n13800138000", text(detail.getWindow().getDecorView(), R.id.txt_service_object));
    }

    @Test
    public void aLogIsCheckedBeforeItIsSent() {
        AddServiceNoteActivity add = Robolectric.buildActivity(AddServiceNoteActivity.class).setup().get();
        // An empty form is refused before anything is sent.
        commit(add);
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());

        // This title is refused by the server, so the form shows the failure toast and stays open.
        add = fill(new Intent(RuntimeEnvironment.getApplication(), AddServiceNoteActivity.class), "村里赌博成风，顺便讲了防治");
        Jobs.until(() -> "提交日志失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        // The store still holds only its three seeded logs, so nothing of the refused log was
        // saved.
        assertEquals(3, server.store().all("askServiceLogs").size());
    }

    @Test
    public void noLogsShowsTheHint() {
        // Logs are removed before the screen is built, since the tab loads them during setup.
        server.store().remove("askServiceLogs", s -> true);
        ExpertMainActivity main = Robolectric.buildActivity(ExpertMainActivity.class).setup().get();
        Jobs.until(() -> tab(main).findViewById(R.id.hint_txt).getVisibility() == View.VISIBLE);
    }

    /** Fills the report form as the expert does, with this title, and commits it. */
    private AddServiceNoteActivity fill(Intent request, String title) {
        AddServiceNoteActivity add = Robolectric.buildActivity(AddServiceNoteActivity.class, request).setup().get();
        // The place is filled from the saved preferences after the form starts, so it is awaited
        // first.
        Jobs.until(() -> "浙江省杭州市余杭区".equals(text(add.getWindow().getDecorView(), R.id.txt_service_location)));
        ((EditText) add.findViewById(R.id.edt_note_title)).setText(title);
        ((EditText) add.findViewById(R.id.edt_note_content)).setText("讲解了修剪时间和方法，示范了修剪机的使用。");
        // The date dialog is confirmed as it opens, keeping its preset date.
        add.findViewById(R.id.llayout_service_time).performClick();
        Views.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Type item 1 and industry item 0 become "现场培训" and "种植业" in the stored log.
        pick(add, R.id.llayout_service_type, 1);
        pick(add, R.id.llayout_service_industry, 0);

        // The contacts picker queries people and phone numbers when it is set up, so both cursors
        // must be in place before it is built; rows are tied by contact id.
        RoboCursor people = new RoboCursor();
        people.setColumnNames(Arrays.asList(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME));
        people.setResults(new Object[][]{{1L, "张三"}, {2L, "王建国"}});
        RoboCursor phones = new RoboCursor();
        phones.setColumnNames(Arrays.asList(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER));
        phones.setResults(new Object[][]{{1L, "+86 138-0013-8000"}, {2L, "13800001001"}});
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        shadowOf(resolver).setCursor(ContactsContract.Contacts.CONTENT_URI, people);
        shadowOf(resolver).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phones);
        add.findViewById(R.id.llayout_service_object).performClick();
        Intent pickContacts = shadowOf(add).getNextStartedActivity();
        MultiContactsPickerActivity picker = Robolectric.buildActivity(MultiContactsPickerActivity.class, pickContacts).setup().get();
        RecyclerView contacts = picker.findViewById(R.id.recycler_contact);
        // The picker lists "王建国" first, though he is second in the cursor, so its row order is not
        // the cursor's.
        assertEquals("王建国", text(contacts.getChildAt(0), R.id.txt_contact_name));
        // Both rows are picked, so the form reports two people once the result comes back.
        contacts.getChildAt(0).performClick();
        contacts.getChildAt(1).performClick();
        picker.findViewById(R.id.btn_confirm).performClick();
        shadowOf(add).receiveResult(pickContacts, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("已选择2人", text(add.getWindow().getDecorView(), R.id.txt_service_object));
        commit(add);
        return add;
    }

    /** Opens the dictionary list behind the row and picks its item at position. */
    private static void pick(AddServiceNoteActivity add, int row, int position) {
        add.findViewById(row).performClick();
        // The dictionary list may start only after a load, so the started intent is awaited.
        Jobs.until(() -> shadowOf(add).peekNextStartedActivity() != null);
        Intent request = shadowOf(add).getNextStartedActivity();
        SimpleRecyclerActivity list = Robolectric.buildActivity(SimpleRecyclerActivity.class, request).setup().get();
        ((RecyclerView) list.findViewById(R.id.recycler_content)).getChildAt(position).performClick();
        shadowOf(add).receiveResult(request, Activity.RESULT_OK, shadowOf(list).getResultIntent());
    }

    /** Commits the form and confirms that a log can't be changed once sent. */
    private static void commit(AddServiceNoteActivity add) {
        ((Toolbar) add.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_commit, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the queued main-thread work lets what the send posted happen before the caller
        // checks toasts or the store.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the view of the ServiceNoteListFragment, or fails if the main screen has not created
     * it.
     */
    private static View tab(ExpertMainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ServiceNoteListFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no service log tab");
    }


    /**
     * Reads a TextView's text under any root view by id.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
