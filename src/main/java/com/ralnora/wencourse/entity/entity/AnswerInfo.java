/*
 * Models one answer to a question: ids linking it to the question, user and expert, the content,
 * status values, a like count, media strings, and the author's UserInfo or ExpertInfo. A second
 * group of fields, the comment and like lists, a comment count and two flags, has getters only,
 * while hasClickLike has both a getter and a setter. Two nested types describe a single comment
 * and a single like. Comment user names fall back to a fixed placeholder when blank.
 */
package com.ralnora.wencourse.entity.entity;

import android.text.TextUtils;

import java.util.List;

public class AnswerInfo {
    private int answerId;
    private int questionId;
    private int questionSequence;
    private int userId;
    private int expertId;
    private String answerContent;
    /**
     * isBest is an int rather than a boolean, and the class stores whatever number it is given
     * without checking its range.
     */
    private int isBest;
    private String ipAddress;
    /**
     * Both answerStatus (text) and status (int) exist. They are set independently, and nothing
     * here keeps them in step.
     */
    private String answerStatus;
    private int status;
    private String createTime;
    private int clickLikeCount;
    /**
     * The setter stores the caller's list by reference, so later changes the caller makes to that
     * list show through getMediaList.
     */
    private List<String> mediaList;
    private UserInfo userInfo;
    private ExpertInfo expertInfo;

    /**
     * This is a primitive field, so it reads false until set. Its accessors sit at the end of the
     * class and are named getHasClickLike and setHasClickLike rather than using an is prefix.
     */
    private boolean hasClickLike;

    public ExpertInfo getExpertInfo() {
        return expertInfo;
    }

    public void setExpertInfo(ExpertInfo expertInfo) {
        this.expertInfo = expertInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionSequence(int questionSequence) {
        this.questionSequence = questionSequence;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setExpertId(int expertId) {
        this.expertId = expertId;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setIsBest(int isBest) {
        this.isBest = isBest;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setAnswerStatus(String answerStatus) {
        this.answerStatus = answerStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setClickLikeCount(int clickLikeCount) {
        this.clickLikeCount = clickLikeCount;
    }

    public void setMediaList(List<String> mediaList) {
        this.mediaList = mediaList;
    }

    public int getAnswerId() {
        return answerId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getQuestionSequence() {
        return questionSequence;
    }

    public int getUserId() {
        return userId;
    }

    public int getExpertId() {
        return expertId;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public int getIsBest() {
        return isBest;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getAnswerStatus() {
        return answerStatus;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getClickLikeCount() {
        return clickLikeCount;
    }

    public List<String> getMediaList() {
        return mediaList;
    }


    /**
     * No setter or constructor in this class assigns these five fields, so they keep their
     * defaults of false, null and 0 unless something outside these methods writes them. In
     * particular, the two lists stay null rather than empty when unset, so a caller iterating them
     * must check for null first.
     */
    private boolean needToComment;
    private List<AnswerCommentInfo> commentList;
    private List<AnswerClickLikeInfo> clickLikeList;
    private int commentCount;
    private boolean hasCommenced;

    public boolean isNeedToComment() {
        return needToComment;
    }

    public boolean isHasCommenced() {
        return hasCommenced;
    }

    public List<AnswerClickLikeInfo> getClickLikeList() {
        return clickLikeList;
    }

    public List<AnswerCommentInfo> getCommentList() {
        return commentList;
    }

    public int getCommentCount() {
        return commentCount;
    }

    /**
     * This is a static nested class, so a comment can exist without an AnswerInfo instance. It
     * records the writer's id, name and profile, plus a second user id, user name and review id
     * under the to prefix, alongside the review's own id, content and creation time.
     */
    public static class AnswerCommentInfo {
        private int userId;
        private String userName;
        private int toUserId;
        private String toUserName;
        private String content;
        private String userProfile;
        private int reviewId;
        private int toReviewId;
        private String createTime;

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            // TextUtils.isEmpty is true for both null and a zero-length string, so either case
            // returns the fixed placeholder. A name made only of spaces is not empty and comes
            // back unchanged. For example, null gives the placeholder, while "a" gives "a".
            return TextUtils.isEmpty(userName) ? "匿名用户" : userName;
        }

        public int getToUserId() {
            return toUserId;
        }

        public int getToReviewId() {
            return toReviewId;
        }

        /**
         * Applies the same placeholder fallback as getUserName, here to the to-side name.
         */
        public String getToUserName() {
            return TextUtils.isEmpty(toUserName) ? "匿名用户" : toUserName;
        }

        public String getContent() {
            return content;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setToUserId(int toUserId) {
            this.toUserId = toUserId;
        }

        public void setToReviewId(int toReviewId) {
            this.toReviewId = toReviewId;
        }

        public void setToUserName(String toUserName) {
            this.toUserName = toUserName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * reviewId, userProfile and createTime have getters but no setters, so they keep their
         * defaults unless written from outside these methods.
         */
        public int getReviewId() {
            return reviewId;
        }

        public String getUserProfile() {
            return userProfile;
        }

        public String getCreateTime() {
            return createTime;
        }
    }

    /**
     * Unlike AnswerCommentInfo, this is a non-static inner class, so each instance needs an
     * enclosing AnswerInfo. Its two fields have getters only.
     */
    public class AnswerClickLikeInfo {
        private int userId;
        private String userName;

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }
    }




    public boolean getHasClickLike() {
        return hasClickLike;
    }

    public void setHasClickLike(boolean hasClickLike) {
        this.hasClickLike = hasClickLike;
    }
}
