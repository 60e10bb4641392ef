package com.ralnora.wencourse.trainingclass;

import static com.ralnora.wencourse.trainingclass.ClassUsers.rows;
import static com.ralnora.wencourse.trainingclass.ClassUsers.text;
import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;
import android.widget.ListView;

import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.trainingclass.view.MyClassActivity;
import com.ralnora.wencourse.widget.refresh.RefreshView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** My classes in three tabs; the finished tab shows the category where the others show the times. */
@RunWith(RobolectricTestRunner.class)
public class MyClassActivityTest {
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

    @Test
    public void theFinishedTabShowsEndedClassesByCategory() {
        MyClassActivity screen = Robolectric.buildActivity(MyClassActivity.class).setup().get();
        // Fragments are listed in the order the activity added them; index 2 is the finished tab
        // here.
        ListView finished = ((RefreshView) screen.getSupportFragmentManager().getFragments().get(2).getView()
                .findViewById(R.id.list_common_class)).getRefreshableView();
        ListAdapter rows = rows(finished);
        Jobs.until(() -> rows.getCount() == 3);
        assertEquals("已结束", text(rows.getView(1, null, finished), R.id.course_time_txt));
        assertEquals("粮油作物", text(rows.getView(1, null, finished), R.id.course_status_txt));
        ListView learning = ((RefreshView) screen.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.list_common_class)).getRefreshableView();
        // The learning tab's list loads separately, so it needs its own wait.
        Jobs.until(() -> rows(learning).getCount() == 3);
        assertEquals(true, text(rows(learning).getView(1, null, learning), R.id.course_time_txt).contains(" 至 "));
    }
}
