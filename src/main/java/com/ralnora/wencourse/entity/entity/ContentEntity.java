/*
 * Carries a question with its counts, statuses, creation time, content pages, topics and asking
 * user. Only questionStatus and userInfo have setters. Code can change the status or attach a user
 * after the object is filled, while the other fields have no writer in this class.
 */
package com.ralnora.wencourse.entity.entity;

import java.util.List;

public class ContentEntity {
    private int questionId;
    private String questionTitle;
    private int questionUserId;
    private int answerUserId;
    private int answerCount;
    private int userFavoriteCount;
    private String publicStatus;
    private String questionStatus;
    private String createTime;
    /**
     * Inside this class the name ContentListEntity means the nested type below, not the
     * package-level class of the same name, which has different fields.
     */
    private List<ContentListEntity> contentList;
    private List<TopicInfoListEntity> topicInfoList;
    private UserInfo userInfo;

    public int getQuestionId() {
        return questionId;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public int getQuestionUserId() {
        return questionUserId;
    }

    public int getAnswerUserId() {
        return answerUserId;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public int getUserFavoriteCount() {
        return userFavoriteCount;
    }

    public String getPublicStatus() {
        return publicStatus;
    }

    public String getQuestionStatus() {
        return questionStatus;
    }

    public void setQuestionStatus(String questionStatus) {
        this.questionStatus = questionStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<ContentListEntity> getContentList() {
        return contentList;
    }

    public List<TopicInfoListEntity> getTopicInfoList() {
        return topicInfoList;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Each entry pairs a text block with a list of media strings. It is a separate type from the
     * top-level ContentListEntity that IndexNews uses.
     */
    public static class ContentListEntity {
        private String questionContent;
        private List<String> mediaList;

        public String getQuestionContent() {
            return questionContent;
        }

        public List<String> getMediaList() {
            return mediaList;
        }
    }

    public static class TopicInfoListEntity {
        private String topicName;

        public String getTopicName() {
            return topicName;
        }
    }
}
