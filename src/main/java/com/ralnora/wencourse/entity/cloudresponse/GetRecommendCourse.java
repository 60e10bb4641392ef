/*
 * Holds a recommended-course reply: a numeric code plus a wrapper whose own data field is the
 * course list. Callers reach the list with getData().getData(), and either step may be null.
 */
package com.ralnora.wencourse.entity.cloudresponse;

import java.util.List;

public class GetRecommendCourse {
    private int code;
    private RecommendData data;

    public int getCode() {
        return code;
    }

    public RecommendData getData() {
        return data;
    }

    public static class RecommendData {
        private List<RecommendCourse> data;

        public List<RecommendCourse> getData() {
            return data;
        }
    }

    /**
     * One course entry. Every field is a String, including the id and category id, and none has a
     * setter.
     */
    public static class RecommendCourse {
        private String id;
        private String categoryId;
        private String title;
        private String middlePicture;
        private String searchUrl;

        public String getId() {
            return id;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getTitle() {
            return title;
        }

        public String getMiddlePicture() {
            return middlePicture;
        }

        public String getSearchUrl() {
            return searchUrl;
        }
    }
}
