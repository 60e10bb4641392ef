/*
 * Collects the data needed to write a comment: the answer, the comment and user being replied to,
 * the reply type, a position and the replied-to user name. Everything is set through setters on a
 * default-constructed instance, so unset ints read as 0 and the user name reads as null.
 */
package com.ralnora.wencourse.entity.event;

public class WriteQuestionCommondEvenBus {

    /**
     * Values for QuestionCommondType. The setter takes any int, and an instance whose type was
     * never set reads as 0, the same value as QUESTIONREVIEW.
     */
    public static final int QUESTIONREVIEW = 0;
    public static final int REVIEW2REVIEW=1;

    private int answerId;
    private int toCommentId;
    private int toUserId;
    private int QuestionCommondType;
    private  int position;
    /**
     * Null until setToUserName is called; nothing links it to toUserId, so the two can disagree.
     */
    private String toUserName;

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public void setToCommentId(int toCommentId) {
        this.toCommentId = toCommentId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setQuestionCommondType(int questionCommondType) {
        QuestionCommondType = questionCommondType;
    }

    public int getAnswerId() {
        return answerId;
    }

    public int getToCommentId() {
        return toCommentId;
    }

    public int getToUserId() {
        return toUserId;
    }

    public int getQuestionCommondType() {
        return QuestionCommondType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }
}
