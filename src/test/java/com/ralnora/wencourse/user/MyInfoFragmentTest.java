/*
 * Checks the 我的 tab of MainActivity for two signed-in roles. openMe builds the main screen and
 * presses the tab. A regular user sees name, phone, the learning time the server totals and the
 * user entries; an admin sees the control centre instead of the user entries. Profile and learning
 * time load after the tab opens, so each test waits for them.
 */
package com.ralnora.wencourse.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ralnora.wencourse.SignIn;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** The "me" tab shows the user, the video learning time the server totals, and the entries of the user's role. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoFragmentTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The user must be signed in before this runs; a guest would be sent to login instead.
     */
    private static MainActivity openMe() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        return main;
    }

    /**
     * Rows reuse the same child ids, such as txt_name and txt_sub, so the row is found first and
     * the child is looked up inside it.
     */
    private static String text(View parent, int row, int id) {
        return ((TextView) parent.findViewById(row).findViewById(id)).getText().toString();
    }

    @Test
    public void aFarmerSeesProfileLearningTimeAndTheUserEntries() {
        SignIn.as(1, "13800138000", "123456");
        MainActivity main = openMe();
        TextView name = main.findViewById(R.id.tv_user_name);
        // The name comes from the server, so the test waits for it rather than reading it at once.
        Jobs.until(() -> "张三".equals(name.getText().toString()));
        assertEquals("13800138000", ((TextView) main.findViewById(R.id.tv_user_phone)).getText().toString());
        // The learning time is the txt_sub of its row, after the server's total arrives.
        Jobs.until(() -> "01:02:05".equals(text(main.getWindow().getDecorView(), R.id.llayout_learn_time, R.id.txt_sub)));
        // Waits for the admin group to be hidden, which happens once the user's role is known.
        Jobs.until(() -> main.findViewById(R.id.llayout_admin_item).getVisibility() == View.GONE);
        assertTrue(main.findViewById(R.id.llayout_expert_evalution).isShown());
        assertEquals("专家评价", text(main.getWindow().getDecorView(), R.id.llayout_expert_evalution, R.id.txt_name));
    }

    @Test
    public void anAdminSeesTheControlCentre() {
        // User 3 is a seeded admin account.
        SignIn.as(3, "10000000000", "888888");
        MainActivity main = openMe();
        // For an admin, the user entries are hidden and the control centre row is shown.
        Jobs.until(() -> main.findViewById(R.id.llayout_user_item).getVisibility() == View.GONE);
        assertTrue(main.findViewById(R.id.llayout_control_centre).isShown());
        assertEquals("管理中心", text(main.getWindow().getDecorView(), R.id.llayout_control_centre, R.id.txt_name));
    }
}
