/*
 * Models a response with a status code, a message and a data block grouping four lists: banners,
 * live sessions, courses and online entries. The outer class and its nested types expose getters
 * only, so nothing in this file assigns their fields; they are filled from outside or keep their
 * defaults. The nested types are inner classes, so creating one directly needs an enclosing
 * LocalCourseResponBo instance.
 */
package com.ralnora.wencourse.entity.response;

import java.util.ArrayList;

public class LocalCourseResponBo {
    /**
     * Status value meaning success; code is a boxed Integer and may be null, so check it before
     * comparing with OK, since unboxing null throws NullPointerException.
     */
    public static final int OK = 0;
    private Integer code;
    private String message;
    private LocalData data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public LocalData getData() {
        return data;
    }

    /**
     * Any of the four lists is null when never assigned, so callers check each one before
     * iterating.
     */
    public class LocalData {
        private ArrayList<LocalBanner> banner;
        private ArrayList<LocalLive> live;
        private ArrayList<LocalCourse> course;
        private ArrayList<Online> online;

        public ArrayList<LocalBanner> getBanner() {
            return banner;
        }

        public ArrayList<LocalLive> getLive() {
            return live;
        }

        public ArrayList<LocalCourse> getCourse() {
            return course;
        }

        public ArrayList<Online> getOnline() {
            return online;
        }
    }

    public class Online {
        private String title;
        private String action;
        private String params;

        public String getAction() {
            return action;
        }

        public String getTitle() {
            return title;
        }

        public String getParams() {
            return params;
        }
    }

    /**
     * Keeps studentNum as text, so a count used as a number must be parsed by the caller.
     */
    public class LocalCourse {
        private String courseId;
        private String title;
        private String studentNum;
        private String picture;
        private String url;

        public LocalCourse() {
        }

        public String getPicture() {
            return picture;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getTitle() {
            return title;
        }

        public String getStudentNum() {
            return studentNum;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Holds both lessonId and courseId, linking a live session to its course; startTime and
     * reservedNum stay plain strings with no parsing here.
     */
    public class LocalLive {
        private String title;
        private String intro;
        private String startTime;
        private String reservedNum;
        private String lessonId;
        private String courseId;
        private String picture;
        private String url;

        public LocalLive() {
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getReservedNum() {
            return reservedNum;
        }

        public String getLessonId() {
            return lessonId;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getPicture() {
            return picture;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Shares action and params with Online, and adds a url and a list of tags, which is null if
     * never assigned.
     */
    public class LocalBanner {
        private String url;
        private String action;
        private String params;
        private String title;
        private ArrayList<String> tags;

        public String getUrl() {
            return url;
        }

        public String getAction() {
            return action;
        }

        public String getParams() {
            return params;
        }

        public String getTitle() {
            return title;
        }

        public ArrayList<String> getTags() {
            return tags;
        }
    }
}
