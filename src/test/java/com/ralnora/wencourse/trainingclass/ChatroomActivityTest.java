package com.ralnora.wencourse.trainingclass;

import static com.ralnora.wencourse.trainingclass.ClassUsers.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.trainingclass.view.ChatroomActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** A class's chat room, opened from the class detail's members: what one member sends, another reads. */
@RunWith(RobolectricTestRunner.class)
public class ChatroomActivityTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        // no one is signed in to the chat service, as after the settings' sign-out
        EMClient.getInstance().logout(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aMessageSentInTheClassChatRoomIsReadByAnotherMember() {
        ClassUsers.logIn(ClassUsers.FARMER);
        Activity farmer = openChatRoom("1");
        ((EditText) farmer.findViewById(R.id.edit_chat_message)).setText("请问明天几点上课？");
        farmer.findViewById(R.id.btn_chat_send).performClick();
        assertEquals("", text(farmer.getWindow().getDecorView(), R.id.edit_chat_message));
        assertEquals("请问明天几点上课？", lastRow(farmer, R.id.txt_chat_message));

        // the farmer signs out; the class's teacher signs in and opens the same room
        EMClient.getInstance().logout(true);
        ClassUsers.logIn(ClassUsers.TEACHER);
        Activity teacher = openChatRoom("1");
        assertEquals("请问明天几点上课？", lastRow(teacher, R.id.txt_chat_message));
        assertEquals("wencourse_1", lastRow(teacher, R.id.txt_chat_from));
        ((EditText) teacher.findViewById(R.id.edit_chat_message)).setText("上午九点");
        teacher.findViewById(R.id.btn_chat_send).performClick();
        // the room still open on the first screen shows the answer in its list
        ListView farmerList = farmer.findViewById(R.id.list_chat_message);
        Jobs.until(() -> "上午九点".equals(text(farmerList.getChildAt(farmerList.getChildCount() - 1), R.id.txt_chat_message)));
        assertEquals("wencourse_2", lastRow(farmer, R.id.txt_chat_from));
    }

    /** Opens the class's detail and its members' "more", which signs in to the chat service and opens the room. */
    private static Activity openChatRoom(String classId) {
        Activity detail = ClassDetailActivityTest.open(classId);
        detail.findViewById(R.id.flayout_more_student).performClick();
        Intent[] started = new Intent[1];
        Jobs.until(() -> (started[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(ChatroomActivity.class.getName(), started[0].getComponent().getClassName());
        Activity room = Robolectric.buildActivity(ChatroomActivity.class, started[0]).setup().get();
        Toolbar toolbar = room.findViewById(R.id.toolbar);
        Jobs.until(() -> "2024年瑞安市水稻生产技术培训班".equals(String.valueOf(toolbar.getTitle())));
        return room;
    }

    private static String lastRow(Activity room, int id) {
        ListView list = room.findViewById(R.id.list_chat_message);
        int last = list.getAdapter().getCount() - 1;
        return text(list.getAdapter().getView(last, null, list), id);
    }
}
