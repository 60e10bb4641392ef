/*
 * Hosts a chat fragment for one chat room and titles the toolbar with the classroom's title.
 * actionView builds the intent from a chat room id and a class id; findView sets up the toolbar,
 * initListener wires the back button, and initUI reads both extras, adds the fragment and requests
 * the class detail.
 */
package com.ralnora.wencourse.trainingclass.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.trainingclass.model.ClassIntroductionRequestBo;
import com.ralnora.wencourse.trainingclass.model.ClassIntroductionResponseBo;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.ChatFragment;
import com.ralnora.wencourse.entity.entity.BaseResponBo;

/**
 * 班级聊天室。The caller has logged in to Huanxin before starting it; the title is the class's name.
 */
public class ChatroomActivity extends BaseActivity {
    public static final String EXTRA_CHATROOM_ID = "chatroom_id";
    public static final String EXTRA_CLASSROOM_ID = "classroom_id";

    private Toolbar toolbar;
    private String chatroomId;
    private String classroomId;

    /**
     * @param chatroomId  环信聊天室id
     * @param classroomId 班级id
     */
    public static Intent actionView(Context context, String chatroomId, String classroomId) {
        Intent intent = new Intent(context, ChatroomActivity.class);
        intent.putExtra(EXTRA_CHATROOM_ID, chatroomId);
        intent.putExtra(EXTRA_CLASSROOM_ID, classroomId);
        return intent;
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_class_chat_room);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
    }

    @Override
    protected void initListener() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initUI() {
        // Both extras are read as strings; a missing one comes back as null.
        chatroomId = getIntent().getStringExtra(EXTRA_CHATROOM_ID);
        classroomId = getIntent().getStringExtra(EXTRA_CLASSROOM_ID);

        // 聊天显示信息
        Bundle chatBundel = new Bundle();
        // TeacherInteractionActivity passes the same three arguments to its chat fragment, with
        // the chat room id under "userId".
        chatBundel.putInt("chatType", 3);
        chatBundel.putString("userId", chatroomId);
        chatBundel.putBoolean("showinput", true);
        ChatFragment chatFragment = ChatFragment.newInstance(chatBundel);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flayout_chatroom, chatFragment).commit();

        // 班级名称
        ClassIntroductionRequestBo requestBo = new ClassIntroductionRequestBo();
        requestBo.setClassroomId(classroomId);
        // The numeric user id becomes a string by concatenation.
        requestBo.setUserId(MyApplication.getInstance().getXNYUserId() + "");
        mDataInterface.getClassDetail(context, requestBo, new HttpResponse2(ClassIntroductionResponseBo.class) {
            @Override
            public void onSuccess(Object bean) {
                ClassIntroductionResponseBo data = (ClassIntroductionResponseBo) bean;
                // The title is set only on an OK reply; any other code, or a failure, leaves the
                // toolbar title as it was, since onFailure does nothing.
                if (data.getCode() == BaseResponBo.OK) {
                    toolbar.setTitle(data.getData().getClassroom().getTitle());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
            }
        });
    }
}
