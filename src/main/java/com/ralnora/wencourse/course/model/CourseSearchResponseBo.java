/*
 * Search response with two nested data levels: the response's data object holds another data list
 * of results. Reading results means getData().getData(), and either step can return null when the
 * body omits it.
 */
package com.ralnora.wencourse.course.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class CourseSearchResponseBo extends BaseResponBo {
    private SearchResultBo data;

    public SearchResultBo getData() {
        return data;
    }

    public static class SearchResultBo {
        private List<SearchResultDataBo> data;

        public List<SearchResultDataBo> getData() {
            return data;
        }

        /**
         * One course hit; lessonNum and studentNum arrive as strings and are not converted here.
         */
        public static class SearchResultDataBo {
            private String id;
            private String title;
            private String picture;
            private String lessonNum;
            private String studentNum;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPicture() {
                return picture;
            }

            public String getLessonNum() {
                return lessonNum;
            }

            public String getStudentNum() {
                return studentNum;
            }
        }
    }
}
