/*
 * Response body for one course's detail page. It nests the course itself, its lesson tree,
 * teachers, members, reviews, extra text fields and the caller's favourite flag and role. Only
 * userFavorited and userRole can be changed after parsing, so a held response can be updated in
 * place when the user favourites or joins.
 */
package com.ralnora.wencourse.course.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

/**
 * getData returns null when the body has no data object.
 */
public class CourseDetailResponseBo extends BaseResponBo {
    private CourseDetailData data;

    public CourseDetailData getData() {
        return data;
    }

    /**
     * List getters can return null when a key is absent; the screen must treat null like an empty
     * list.
     */
    public static class CourseDetailData {
        private CourseBo course;
        private List<CourseLession> lessons;
        private List<CourseTeacher> teachers;
        /**
         * Each member exposes only an avatar URL.
         */
        private List<CouseMember> member;
        private List<CourseReview> reviews;
        /**
         * expertDetail, moreComment and moreStudent are plain strings passed through as received.
         */
        private String expertDetail;
        private String moreComment;
        private String moreStudent;
        /**
         * Defaults to false when the key is absent; setUserFavorited overwrites the parsed value.
         */
        private boolean userFavorited;
        /**
         * Defaults to 0 when absent, a value that neither the server codes above nor setUserRole
         * produce.
         */
        private int userRole;

        public CourseBo getCourse() {
            return course;
        }

        public List<CourseLession> getLessons() {
            return lessons;
        }

        public List<CourseTeacher> getTeachers() {
            return teachers;
        }

        public List<CouseMember> getMember() {
            return member;
        }

        public List<CourseReview> getReviews() {
            return reviews;
        }

        public String getExpertDetail() {
            return expertDetail;
        }

        public String getMoreComment() {
            return moreComment;
        }

        public String getMoreStudent() {
            return moreStudent;
        }

        public boolean isUserFavorited() {
            return userFavorited;
        }

        public void setUserFavorited(boolean userFavorited) {
            this.userFavorited = userFavorited;
        }

        public int getUserRole() {
            return userRole;
        }

        /**
         * The server sends the role as a code (2 teaches the course, 3 has not joined it); after
         * joining, the app sets it by name, and a "student" is a member (code 1).
         */
        public void setUserRole(String userRole) {
            // "student" maps to 1; any other string, including null or "teacher", maps to 3, so
            // this setter never yields 2.
            this.userRole = "student".equals(userRole) ? 1 : 3;
        }
    }

    /**
     * price and studentNum are strings; no numeric conversion is done here.
     */
    public static class CourseBo {
        private String title;
        private String about;
        private String price;
        private String studentNum;
        private String smallPicture;
        private String largePicture;
        private String mobileSiteUrl;
        /**
         * The chat room id is passed through unchanged and may be null.
         */
        private String huanxinChatroomId;

        public String getTitle() {
            return title;
        }

        public String getAbout() {
            return about;
        }

        public String getPrice() {
            return price;
        }

        public String getStudentNum() {
            return studentNum;
        }

        public String getSmallPicture() {
            return smallPicture;
        }

        public String getLargePicture() {
            return largePicture;
        }

        public String getMobileSiteUrl() {
            return mobileSiteUrl;
        }

        public String getHuanxinChatroomId() {
            return huanxinChatroomId;
        }
    }

    public static class CourseTeacher {
        private String nickname;
        private String title;
        private String about;
        private String mediumAvatar;

        public String getNickname() {
            return nickname;
        }

        public String getTitle() {
            return title;
        }

        public String getAbout() {
            return about;
        }

        public String getMediumAvatar() {
            return mediumAvatar;
        }
    }

    /**
     * Holds a single avatar URL per member.
     */
    public static class CouseMember {
        private String largeAvatar;

        public String getLargeAvatar() {
            return largeAvatar;
        }
    }

    /**
     * A review carries only the author's nickname, avatar and the text.
     */
    public static class CourseReview {
        private String nickname;
        private String mediumAvatar;
        private String content;

        public String getNickname() {
            return nickname;
        }

        public String getMediumAvatar() {
            return mediumAvatar;
        }

        public String getContent() {
            return content;
        }
    }
}
