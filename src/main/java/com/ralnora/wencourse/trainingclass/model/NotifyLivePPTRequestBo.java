package com.ralnora.wencourse.trainingclass.model;

public class NotifyLivePPTRequestBo {
    private String user_id;
    private String chatroom_id;
    private int lesson_id;

    public NotifyLivePPTRequestBo(String user_id, String chatroom_id, int lesson_id) {
        this.user_id = user_id;
        this.chatroom_id = chatroom_id;
        this.lesson_id = lesson_id;
    }
}
