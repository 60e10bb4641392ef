/*
 * Robolectric test of the crop-follow list, run with user 1 signed in. Each row is built through
 * the adapter and read as a "name:button" label. A click on a row goes to the server, the test
 * polls until the refreshed label appears, and it then checks the server's userTagFavorites
 * collection for the change.
 */
package com.ralnora.wencourse.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnora.wencourse.SignIn;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.ConcernGroupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** The crops to follow, the ones the user follows marked; following and unfollowing is kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class ConcernGroupActivityTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        SignIn.as(1, "13800138000", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Each call builds a new row from the adapter's current data. After a click, a row must be
     * fetched again to see its new text.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static String label(ListView list, int position) {
        View row = row(list, position);
        // For example, a followed crop reads "水稻:取消" and a crop the user does not follow reads
        // "柑橘:关注".
        return ((TextView) row.findViewById(R.id.tv_name)).getText() + ":" + ((TextView) row.findViewById(R.id.cb_concern)).getText();
    }

    /**
     * True when the store holds a favorite that links user 1 to the given tag id. The tag ids are
     * compared as strings.
     */
    private boolean follows(String tagId) {
        return !server.store().where("userTagFavorites", f -> f.get("userId").getAsInt() == 1
                && f.get("tagId").getAsString().equals(tagId)).isEmpty();
    }

    @Test
    public void followAndUnfollowCrops() {
        ConcernGroupActivity activity = Robolectric.buildActivity(ConcernGroupActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.group_list);
        // The list fills only after the server answers, so the test waits for all six crops before
        // reading any row.
        Jobs.until(() -> list.getAdapter().getCount() == 6);
        assertEquals("水稻:取消", label(list, 0));
        assertEquals("柑橘:关注", label(list, 3));
        assertEquals("茶叶:取消", label(list, 5));

        // Row 3 holds tag 104. After the click the server records the follow, and the button text
        // turns to 取消.
        row(list, 3).findViewById(R.id.ll_group).performClick();
        Jobs.until(() -> "柑橘:取消".equals(label(list, 3)));
        assertTrue(follows("104"));

        // Row 0, tag 101, starts out followed, so the same click unfollows it.
        row(list, 0).findViewById(R.id.ll_group).performClick();
        Jobs.until(() -> "水稻:关注".equals(label(list, 0)));
        assertFalse(follows("101"));
    }
}
