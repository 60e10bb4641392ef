package com.ralnora.wencourse.trainingclass;

import static com.ralnora.wencourse.trainingclass.ClassUsers.rows;
import static com.ralnora.wencourse.trainingclass.ClassUsers.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.trainingclass.view.ClassScheduleListActivity;
import com.ralnora.wencourse.trainingclass.view.ClassTeacherListActivity;
import com.ralnora.wencourse.trainingclass.view.ClassTeachingMaterialListActivity;
import com.ralnora.wencourse.trainingclass.view.MaterialDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

import standin.server.StandInServer;

/** A training class's schedule, teachers and materials, and a material's publication details. */
@RunWith(RobolectricTestRunner.class)
public class ClassListsTest {
    private StandInServer server;
    private Activity caller;

    @Before
    public void setUp() {
        server = StandInServer.start();
        // Every screen here loads as user 1, the seeded farmer.
        ClassUsers.logIn(ClassUsers.FARMER);
        // A set-up Activity passed as the Context of the static startActivity calls; its shadow
        // records the Intents they start.
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts a list screen the way its static startActivity does, and waits for its rows. */
    private <T extends Activity> T open(Class<T> type, Consumer<Activity> start, int listId, int rowCount) {
        // start fires the screen's own startActivity on caller; the Intent it records is then
        // popped and used to build the screen, whose rows arrive later on the main looper.
        start.accept(caller);
        T screen = Robolectric.buildActivity(type, shadowOf(caller).getNextStartedActivity()).setup().get();
        // Counts through ClassUsers.rows, so a header or footer view never adds to rowCount;
        // Jobs.until fails after 10 s if the count never matches.
        Jobs.until(() -> rows(screen.findViewById(listId)).getCount() == rowCount);
        return screen;
    }

    @Test
    public void theScheduleTeachersAndMaterialsOfAClass() {
        // Class 11 has three schedule entries; row 1, the second, is an afternoon course on day
        // 15.
        Activity schedule = open(ClassScheduleListActivity.class, c -> ClassScheduleListActivity.startActivity(c, 11), R.id.list_schedule, 3);
        ListView list = schedule.findViewById(R.id.list_schedule);
        View second = rows(list).getView(1, null, list);
        assertEquals("早稻病虫害绿色防控", text(second, R.id.txt_course_name));
        assertEquals("下午", text(second, R.id.txt_course_time));
        assertEquals("15", text(second, R.id.txt_day));

        Activity teachers = open(ClassTeacherListActivity.class, c -> ClassTeacherListActivity.startActivity(c, 11), R.id.list_teacher, 2);
        list = teachers.findViewById(R.id.list_teacher);
        assertEquals("陈晓燕", text(rows(list).getView(1, null, list), R.id.txt_teacher_name));

        Activity materials = open(ClassTeachingMaterialListActivity.class, c -> ClassTeachingMaterialListActivity.startActivity(c, 11), R.id.list_teaching_material, 2);
        list = materials.findViewById(R.id.list_teaching_material);
        ListAdapter rows = rows(list);
        assertEquals("中国农业出版社", text(rows.getView(0, null, list), R.id.txt_material_detail));
        // The row's own click listener starts the detail from the materials screen, so the Intent
        // is in that screen's shadow, not caller's.
        rows.getView(0, null, list).performClick();
        Activity detail = Robolectric.buildActivity(MaterialDetailActivity.class, shadowOf(materials).getNextStartedActivity()).setup().get();
        // Each field of the detail is its own layout holding a detail_text view, so the view is
        // looked up inside that layout.
        assertEquals("水稻生产技术", text(detail.findViewById(R.id.llayout_matertial_name), R.id.detail_text));
        assertEquals("26.00元", text(detail.findViewById(R.id.llayout_matertial_price), R.id.detail_text));
        assertEquals("180(千字)", text(detail.findViewById(R.id.llayout_matertial_word_number), R.id.detail_text));
    }

    @Test
    public void anUnknownClassShowsTheServerMessage() {
        ClassScheduleListActivity.startActivity(caller, 99);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        Activity schedule = Robolectric.buildActivity(ClassScheduleListActivity.class, intent).setup().get();
        // The toast carries the server's message text, and the error layout is then shown.
        Jobs.until(() -> "培训班不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.error_llayout).getVisibility());
    }
}
