/*
 * Category tree response: code, message and a data wrapper around a list of top-level groups. Each
 * ChildGroup can hold nested groups in childs and a course list, so the tree has any depth. Only
 * courses can be set after parsing.
 */
package com.ralnora.wencourse.entity.cloudresponse;

import java.util.ArrayList;
import java.util.List;

public class GetCourseCategory {
    private int code;
    private String message;
    private CategoryData data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public CategoryData getData() {
        return data;
    }

    /**
     * A second data level: callers reach the groups through getData().getData(), and either step
     * may return null.
     */
    public static class CategoryData {
        private List<ChildGroup> data;

        public List<ChildGroup> getData() {
            return data;
        }
    }

    public static class ChildGroup {
        private String id;
        private String name;
        private String description;
        /**
         * Declared as ArrayList so getChilds can be passed directly to
         * CourseCategorySelectAdapter.setData, which takes an ArrayList; it is null for a leaf
         * without the key.
         */
        private ArrayList<ChildGroup> childs;
        private List<GetRecommendCourse.RecommendCourse> courses;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public ArrayList<ChildGroup> getChilds() {
            return childs;
        }

        public List<GetRecommendCourse.RecommendCourse> getCourses() {
            return courses;
        }

        /**
         * Lets the app attach courses to a group after parsing; the list reference is stored as
         * given.
         */
        public void setCourses(List<GetRecommendCourse.RecommendCourse> courses) {
            this.courses = courses;
        }
    }
}
