/*
 * Holds the response to an expert-matching request: a list of expert entries plus whatever the
 * ResponseEntity2 base class carries. Each AskExpertContent entry describes one expert by ids,
 * name, tag, description, status, avatar address and subject codes and names. It also points to
 * two small objects, one for a text introduction and background and one for performance figures.
 * All three nested types are plain getter/setter holders with no logic or checks of their own.
 */
package com.ralnora.wencourse.question.model;

import com.ralnora.wencourse.entity.response.ResponseEntity2;

import java.util.List;

/**
 * 匹配专家响应体
 */
public class AskExpertsResponseBO extends ResponseEntity2 {


    /**
     * Null until set; callers should expect a null list as well as an empty one.
     */
    private List<AskExpertContent> content;

    public List<AskExpertContent> getContent() {
        return content;
    }

    public void setContent(List<AskExpertContent> content) {
        this.content = content;
    }

    /**
     * As a non-static inner class, each instance is tied to an enclosing AskExpertsResponseBO
     * instance.
     */
    public class AskExpertContent{
        /** 专家id */
        private int expertId;
        /** 专家姓名 */
        private String expertName;
        /** 用户ID */
        private int userId;
        /** 专家标签 */
        private String expertTag;
        /** 专家描述 */
        private String expertDesc;
        /** 专家简介描述 */
        private ExpertDescription expertDescriptionMap;
        /** 专家业务表现 */
        private ExpertPerformance expertPerformanceMap;
        /** 专家状态 */
        private String expertStatus;
        /** 状态 */
        private int status;
        /** 专家头像地址 */
        private String expertAvatarUrl;
        /** 专家的回答主题英文code */
        private List<String> subjectCodes;
        /** 专家的回答主题中文名称 */
        private List<String> subjectNames;

        public int getExpertId() {
            return expertId;
        }

        public void setExpertId(int expertId) {
            this.expertId = expertId;
        }

        public String getExpertName() {
            return expertName;
        }

        public void setExpertName(String expertName) {
            this.expertName = expertName;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getExpertTag() {
            return expertTag;
        }

        public void setExpertTag(String expertTag) {
            this.expertTag = expertTag;
        }

        public String getExpertDesc() {
            return expertDesc;
        }

        public void setExpertDesc(String expertDesc) {
            this.expertDesc = expertDesc;
        }

        public ExpertDescription getExpertDescriptionMap() {
            return expertDescriptionMap;
        }

        public void setExpertDescriptionMap(ExpertDescription expertDescriptionMap) {
            this.expertDescriptionMap = expertDescriptionMap;
        }

        public ExpertPerformance getExpertPerformanceMap() {
            return expertPerformanceMap;
        }

        public void setExpertPerformanceMap(ExpertPerformance expertPerformanceMap) {
            this.expertPerformanceMap = expertPerformanceMap;
        }

        public String getExpertStatus() {
            return expertStatus;
        }

        public void setExpertStatus(String expertStatus) {
            this.expertStatus = expertStatus;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getExpertAvatarUrl() {
            return expertAvatarUrl;
        }

        public void setExpertAvatarUrl(String expertAvatarUrl) {
            this.expertAvatarUrl = expertAvatarUrl;
        }

        public List<String> getSubjectCodes() {
            return subjectCodes;
        }

        public void setSubjectCodes(List<String> subjectCodes) {
            this.subjectCodes = subjectCodes;
        }

        public List<String> getSubjectNames() {
            return subjectNames;
        }

        public void setSubjectNames(List<String> subjectNames) {
            this.subjectNames = subjectNames;
        }
    }

    /**
     * The question quantity and the rating are both held as strings, so callers must parse them
     * before doing any arithmetic or comparison.
     */
    public class ExpertPerformance{
        /**
         * The upper-case field names are used exactly as written, and the getters and setters copy
         * that spelling.
         */
        private String QUESTION_QUANTITY;
        private String EXPERT_RATING;

        public String getQUESTION_QUANTITY() {
            return QUESTION_QUANTITY;
        }

        public void setQUESTION_QUANTITY(String QUESTION_QUANTITY) {
            this.QUESTION_QUANTITY = QUESTION_QUANTITY;
        }

        public String getEXPERT_RATING() {
            return EXPERT_RATING;
        }

        public void setEXPERT_RATING(String EXPERT_RATING) {
            this.EXPERT_RATING = EXPERT_RATING;
        }
    }

    /**
     * Two free-text parts of an expert's description, stored apart from the plain expertDesc
     * string.
     */
    public class ExpertDescription{
        private String INTRODUCE;
        private String BACKGROUND;

        public String getBACKGROUND() {
            return BACKGROUND;
        }

        public void setBACKGROUND(String BACKGROUND) {
            this.BACKGROUND = BACKGROUND;
        }

        public String getINTRODUCE() {
            return INTRODUCE;
        }

        public void setINTRODUCE(String INTRODUCE) {
            this.INTRODUCE = INTRODUCE;
        }
    }
}
