/*
 * Walks a path through the app as ClassUsers.FARMER: the main screen's mine tab, then the class
 * entry, then the class detail screen, then its list entries and a base's detail. Each test starts
 * the server in setUp, logs in, and stops the server in tearDown. Each screen is built by
 * Robolectric from the intent that the screen before it queued. Jobs.until holds each step back
 * until the screen shows what that step needs, so texts are read only after the data is on screen.
 */
package com.ralnora.wencourse.trainingclass;

import static com.ralnora.wencourse.trainingclass.ClassUsers.rows;
import static com.ralnora.wencourse.trainingclass.ClassUsers.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.MainActivity;
import com.ralnora.wencourse.trainingclass.view.BaseDetailActivity;
import com.ralnora.wencourse.trainingclass.view.ClassScheduleListActivity;
import com.ralnora.wencourse.trainingclass.view.ClassTeacherListActivity;
import com.ralnora.wencourse.trainingclass.view.ClassTeachingMaterialListActivity;
import com.ralnora.wencourse.trainingclass.view.NGClassDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** A student's training class from "我的培训班": the class, its cloud classroom, bases and students, and the entries to its lists; a base's detail. */
@RunWith(RobolectricTestRunner.class)
public class NGClassDetailActivityTest {
    /**
     * Started in setUp and stopped in tearDown, so it lives for exactly one test.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        ClassUsers.logIn(ClassUsers.FARMER);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Clicks the row and checks it starts a screen of that type for class 12. */
    private static void opens(Activity from, int rowId, Class<? extends Activity> type) {
        // performClick runs the row's listener at once. getNextStartedActivity then removes the
        // intent from the queue, so each call of this method checks only the screen that its own
        // click started.
        from.findViewById(rowId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The default 0 makes an intent without class_id fail this assertion instead of throwing.
        assertEquals(12, intent.getIntExtra("class_id", 0));
    }

    @Test
    public void myTrainingClassShowsTheClassAndOpensItsListsAndBases() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        View entry = main.findViewById(R.id.llayout_country_class);
        // The entry is clicked only once it is shown.
        Jobs.until(entry::isShown);
        entry.performClick();
        // This only peeks, so the intent stays queued for the builder below. The condition holds
        // only when the next queued intent targets NGClassDetailActivity.
        Jobs.until(() -> shadowOf(main).peekNextStartedActivity() != null
                && NGClassDetailActivity.class.getName().equals(shadowOf(main).peekNextStartedActivity().getComponent().getClassName()));
        // Building from the very intent that main started gives the screen the extras that the
        // entry put in.
        NGClassDetailActivity screen = Robolectric.buildActivity(NGClassDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // All three must hold before any text is read: member rows, base rows and the visible
        // cloud-class row. Each comes from its own load.
        Jobs.until(() -> rows(screen.findViewById(R.id.list_member)).getCount() > 0 && rows(screen.findViewById(R.id.list_base)).getCount() > 0
                && screen.findViewById(R.id.llayout_yun_class).getVisibility() == View.VISIBLE);

        // The decor view lets text() search the whole window, not one list.
        View page = screen.getWindow().getDecorView();
        assertEquals("2023年农村电商专业技能型培训班", text(page, R.id.txt_class_name));
        assertEquals("专业技能型 · 农村电商", text(page, R.id.txt_class_major));
        assertEquals("集中培训 2023-06-10 至 2023-06-14", text(page, R.id.txt_class_time));
        assertEquals("2023年农村电商带头人培训班（1门课程）", text(page, R.id.txt_yun_class));
        ListView bases = screen.findViewById(R.id.list_base);
        // getView with a null convertView asks the adapter for a new row view for position 0, not
        // the one on screen.
        assertEquals("温州市农村电商孵化基地", text(rows(bases).getView(0, null, bases), R.id.txt_material_name));
        ListView members = screen.findViewById(R.id.list_member);
        assertEquals("学员（2人）", text(page, R.id.txt_member_count));
        // Position 1 is the second of the two students counted above.
        assertEquals("李秀英", text(rows(members).getView(1, null, members), R.id.text));

        // the lists themselves: ClassListsTest
        opens(screen, R.id.llayout_schedule, ClassScheduleListActivity.class);
        // Each opens call removes its own intent, so these checks do not see one another's
        // screens.
        opens(screen, R.id.llayout_teacher, ClassTeacherListActivity.class);
        opens(screen, R.id.llayout_material, ClassTeachingMaterialListActivity.class);

        // a base opens its detail
        rows(bases).getView(0, null, bases).performClick();
        // The base row's intent is queued on the detail screen, not on main.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // The row was made fresh by the adapter and is not in the ListView. A click on it
        // therefore reaches only a listener set on the row view itself, never the ListView's item
        // listener.
        assertEquals(BaseDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity base = Robolectric.buildActivity(BaseDetailActivity.class, intent).setup().get();
        // A GONE loading view marks the end of the load; before that the detail texts may still be
        // empty.
        Jobs.until(() -> base.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        // Each detail row is a layout with its own detail_text child, so the search is limited to
        // the name row.
        assertEquals("温州市农村电商孵化基地", text(base.findViewById(R.id.llayout_base_name), R.id.detail_text));
        assertEquals("3000平方米", text(base.findViewById(R.id.llayout_base_scale), R.id.detail_text));
        assertEquals("周敏", text(base.findViewById(R.id.llayout_base_contact), R.id.detail_text));
    }
}
