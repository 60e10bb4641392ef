package com.ralnora.wencourse.trainingclass;

import static com.ralnora.wencourse.trainingclass.ClassUsers.rows;
import static com.ralnora.wencourse.trainingclass.ClassUsers.text;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.trainingclass.view.LiveFragment;
import com.ralnora.wencourse.widget.refresh.RefreshView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** The live lessons to come, soonest first, and the recorded ones to watch again. */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {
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

    /** Nothing in the program hosts the fragment: a plain activity does, with the type argument it reads. */
    private static ListView open(String type) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveFragment fragment = new LiveFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        // commitNow adds the fragment at once, so getView is not null on the next line; the list
        // is the one inside the RefreshView.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return ((RefreshView) fragment.getView().findViewById(R.id.list_live_class)).getRefreshableView();
    }

    @Test
    public void liveLessonsToComeAndRecordedOnes() {
        ListView live = open("live");
        ListAdapter rows = rows(live);
        // Two seeded lessons are still to come, and the one starting soonest is on row 0.
        Jobs.until(() -> rows.getCount() == 2);
        assertEquals("网店开设直播答疑", text(rows.getView(0, null, live), R.id.txt_live_class_title));
        assertEquals("农场成本核算", text(rows.getView(1, null, live), R.id.txt_live_class_title));

        ListView recorded = open("record");
        Jobs.until(() -> rows(recorded).getCount() == 1);
        assertEquals("家庭农场记账入门", text(rows(recorded).getView(0, null, recorded), R.id.txt_live_class_title));
        // For recorded lessons the time field shows 回看 rather than a time.
        assertEquals("回看", text(rows(recorded).getView(0, null, recorded), R.id.txt_live_class_time));
    }
}
