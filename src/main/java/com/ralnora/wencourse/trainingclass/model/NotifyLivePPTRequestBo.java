package com.ralnora.wencourse.trainingclass.model;

public class NotifyLivePPTRequestBo {
    private String user_id;
    private String chatroom_id;
    private int lesson_id;
    private Integer position;

    public NotifyLivePPTRequestBo(String user_id, String chatroom_id, int lesson_id) {
        this.user_id = user_id;
        this.chatroom_id = chatroom_id;
        this.lesson_id = lesson_id;
    }

    /**
     * The teacher's notice: position is the PPT page (from 0) the students are to see.
     */
    public NotifyLivePPTRequestBo(String user_id, String chatroom_id, int lesson_id, int position) {
        this(user_id, chatroom_id, lesson_id);
        this.position = position;
    }
}
