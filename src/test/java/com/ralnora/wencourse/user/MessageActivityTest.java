/*
 * Checks that MessageActivity lists the signed-in user's messages from the server, newest first,
 * with a footer row at the end of the adapter. The footer text is read back to tell "no more"
 * after a page comes back empty from "no messages" when the first page is already empty.
 */
package com.ralnora.wencourse.user;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnora.wencourse.SignIn;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.MessageActivity;
import com.ralnora.wencourse.entity.entity.MessageLists;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** The user's messages from the server, newest first, paged until a page comes back empty. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    /**
     * Started in setUp and stopped in tearDown.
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

    /**
     * The footer is the adapter's last position. getView with a null convertView builds a fresh
     * view, so the text read is the current one.
     */
    private static String footer(ListView list) {
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        return ((TextView) footer.findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void listsTheUsersMessagesNewestFirst() {
        SignIn.as(1, "13800138000", "123456");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_message);
        // The count includes the footer: three messages plus it give 4.
        Jobs.until(() -> list.getAdapter().getCount() == 4);
        MessageLists newest = (MessageLists) list.getAdapter().getItem(0);
        assertEquals("系统通知", newest.getTitle());
        assertEquals("2024-03-18 10:00:00", newest.getCreateTime());
        assertEquals("有3位农友关注了您的问题“茶园杂草如何防除”。", ((MessageLists) list.getAdapter().getItem(1)).getContent());
        // The footer changes only after a further page comes back empty, hence a second wait.
        Jobs.until(() -> "没有更多了".equals(footer(list)));
    }

    @Test
    public void aUserWithoutMessagesIsToldSo() {
        SignIn.as(6, "13800001002", "xiuying88");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_message);
        Jobs.until(() -> "暂无消息".equals(footer(list)));
        // Only the footer is in the adapter, so the count is 1.
        assertEquals(1, list.getAdapter().getCount());
    }
}
