/*
 * Holds one page of questions returned by the server. It keeps whatever ResponseEntity2 already
 * holds and adds a content list of QuestionListItem entries. Each entry bundles a question's
 * asker, answerer, counters and status values, plus its text parts as QuestionContent and a list
 * of answer ids. None of these classes has any logic: fields keep Java defaults (0 or null) until
 * a setter runs, and getters return the stored lists as they are.
 */
package com.ralnora.wencourse.question.model;

import com.ralnora.wencourse.entity.response.ResponseEntity2;

import java.util.List;

public class QuestionListResponseBO extends ResponseEntity2 {

    /**
     * Null until setContent is called, so readers must handle a missing page as well as an empty
     * one.
     */
    private List<QuestionListItem> content;
    public List<QuestionListItem> getContent() {
        return content;
    }
    public void setContent(List<QuestionListItem> content) {
        this.content = content;
    }

    /**
     * This is an inner class, not a static one, so every item belongs to an enclosing response;
     * building one by hand needs the form response.new QuestionListItem().
     */
    public class QuestionListItem{
        private int questionId;
        private String questionTitle;
        private int questionUserId;
        private String questionNickName;
        private String questionAvatarUrl;
        private int answerUserId;
        /**
         * Like the other int fields, this reads 0 when the server sent nothing, so an unset value
         * cannot be told apart from a real 0.
         */
        private int answerUserStatus;
        private String questionTags;
        private String userPosition;
        private String ipAddress;
        private int answerCount;
        /**
         * These two statuses are strings, while status below is an int; compare them as the types
         * they are.
         */
        private String publicStatus;
        private String questionStatus;
        private int status;
        private String createTime;
        private int userFavoriteCount;
        private int clickReadCount;
        /**
         * Each part carries its own questionSequence; the list keeps whatever order the setter
         * received.
         */
        private List<QuestionContent> contentList;
        /**
         * Boxed Integers, so single elements may be null, and the list itself may be null when no
         * answers were set.
         */
        private List<Integer> answerList;

        public int getQuestionId() {
            return questionId;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }

        public void setQuestionTitle(String questionTitle) {
            this.questionTitle = questionTitle;
        }

        public int getQuestionUserId() {
            return questionUserId;
        }

        public void setQuestionUserId(int questionUserId) {
            this.questionUserId = questionUserId;
        }

        public String getQuestionNickName() {
            return questionNickName;
        }

        public void setQuestionNickName(String questionNickName) {
            this.questionNickName = questionNickName;
        }

        public String getQuestionAvatarUrl() {
            return questionAvatarUrl;
        }

        public void setQuestionAvatarUrl(String questionAvatarUrl) {
            this.questionAvatarUrl = questionAvatarUrl;
        }

        public int getAnswerUserId() {
            return answerUserId;
        }

        public void setAnswerUserId(int answerUserId) {
            this.answerUserId = answerUserId;
        }

        public int getAnswerUserStatus() {
            return answerUserStatus;
        }

        public void setAnswerUserStatus(int answerUserStatus) {
            this.answerUserStatus = answerUserStatus;
        }

        public String getQuestionTags() {
            return questionTags;
        }

        public void setQuestionTags(String questionTags) {
            this.questionTags = questionTags;
        }

        public String getUserPosition() {
            return userPosition;
        }

        public void setUserPosition(String userPosition) {
            this.userPosition = userPosition;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public void setAnswerCount(int answerCount) {
            this.answerCount = answerCount;
        }

        public String getPublicStatus() {
            return publicStatus;
        }

        public void setPublicStatus(String publicStatus) {
            this.publicStatus = publicStatus;
        }

        public String getQuestionStatus() {
            return questionStatus;
        }

        public void setQuestionStatus(String questionStatus) {
            this.questionStatus = questionStatus;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getUserFavoriteCount() {
            return userFavoriteCount;
        }

        public void setUserFavoriteCount(int userFavoriteCount) {
            this.userFavoriteCount = userFavoriteCount;
        }

        public int getClickReadCount() {
            return clickReadCount;
        }

        public void setClickReadCount(int clickReadCount) {
            this.clickReadCount = clickReadCount;
        }

        public List<QuestionContent> getContentList() {
            return contentList;
        }

        public void setContentList(List<QuestionContent> contentList) {
            this.contentList = contentList;
        }

        public List<Integer> getAnswerList() {
            return answerList;
        }

        public void setAnswerList(List<Integer> answerList) {
            this.answerList = answerList;
        }
    }

    /**
     * Also an inner class, so it can only be created through an enclosing response instance.
     */
    public class QuestionContent{
        /**
         * Defaults to 0 when unset, which is the same value a real first sequence could have.
         */
        private int questionSequence;
        private String questionContent;
        private String ipAddress;
        /**
         * Plain strings with no format enforced here; null when no media was set.
         */
        private List<String> mediaList;

        public int getQuestionSequence() {
            return questionSequence;
        }

        public void setQuestionSequence(int questionSequence) {
            this.questionSequence = questionSequence;
        }

        public String getQuestionContent() {
            return questionContent;
        }

        public void setQuestionContent(String questionContent) {
            this.questionContent = questionContent;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public List<String> getMediaList() {
            return mediaList;
        }

        public void setMediaList(List<String> mediaList) {
            this.mediaList = mediaList;
        }
    }
}
