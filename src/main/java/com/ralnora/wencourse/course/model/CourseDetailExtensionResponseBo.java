/*
 * Response body for the extra sections of a course detail page: recommended courses, news items, a
 * jiaocheng block of books, a nongzi block of products, a product count with link, and question
 * ids. None of the nested types has setters or constructors, so fields get values only through
 * reflection-based deserialization and otherwise keep their defaults.
 */
package com.ralnora.wencourse.course.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

/**
 * getData returns null when the body carries no data object, so callers must check before reading
 * any section.
 */
public class CourseDetailExtensionResponseBo extends BaseResponBo {
    private CourseDetailExtensionBo data;

    public CourseDetailExtensionBo getData() {
        return data;
    }

    /**
     * Every list or object field can be null when its key is absent; productBaseCount then stays
     * 0.
     */
    public static class CourseDetailExtensionBo {
        private List<RecommendCourseBo> courses;
        private List<CourseNewsBo> news;
        private JiaochengBo jiaocheng;
        private NongziInfoBo nongzi;
        /**
         * Paired with productBaseURL: a count and the link to the page listing those products.
         */
        private int productBaseCount;
        private String productBaseURL;
        /**
         * Ids are strings, matching the list that CourseQuestionResponse returns.
         */
        private List<String> questionIds;

        public List<RecommendCourseBo> getCourses() {
            return courses;
        }

        public List<CourseNewsBo> getNews() {
            return news;
        }

        public JiaochengBo getJiaocheng() {
            return jiaocheng;
        }

        public NongziInfoBo getNongzi() {
            return nongzi;
        }

        public int getProductBaseCount() {
            return productBaseCount;
        }

        public String getProductBaseURL() {
            return productBaseURL;
        }

        public List<String> getQuestionIds() {
            return questionIds;
        }
    }

    /**
     * lessonNum and studentNum are strings, so callers that need numbers must parse them and
     * handle non-numeric text.
     */
    public static class RecommendCourseBo {
        private String id;
        private String title;
        private String middlePicture;
        private String lessonNum;
        private String studentNum;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMiddlePicture() {
            return middlePicture;
        }

        public String getLessonNum() {
            return lessonNum;
        }

        public String getStudentNum() {
            return studentNum;
        }
    }

    /**
     * pubDate is kept as raw text; no date parsing happens in this class.
     */
    public static class CourseNewsBo {
        private String articleId;
        private String articleTitle;
        private String img;
        private String originalUrl;
        private String pubDate;

        public String getArticleId() {
            return articleId;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getImg() {
            return img;
        }

        public String getOriginalUrl() {
            return originalUrl;
        }

        public String getPubDate() {
            return pubDate;
        }
    }

    /**
     * Groups a list of books with one URL for the whole block rather than per book.
     */
    public static class JiaochengBo {
        private List<BookBo> materials;
        private String url;

        public List<BookBo> getMaterials() {
            return materials;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * offerPrice is a string, so it is shown as sent and not rounded or formatted here.
     */
    public static class BookBo {
        private String productTitle;
        private String chiefEditor;
        private String offerPrice;
        private String thumbUrl;
        private String url;

        public String getProductTitle() {
            return productTitle;
        }

        public String getChiefEditor() {
            return chiefEditor;
        }

        public String getOfferPrice() {
            return offerPrice;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Same shape as JiaochengBo: an item list plus one URL for the section.
     */
    public static class NongziInfoBo {
        private List<NongZiBo> farmInputs;
        private String url;

        public List<NongZiBo> getFarmInputs() {
            return farmInputs;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Holds only title, price and thumbnail; unlike BookBo it has no per-item URL.
     */
    public static class NongZiBo {
        private String productTitle;
        private String offerPrice;
        private String thumbUrl;

        public String getProductTitle() {
            return productTitle;
        }

        public String getOfferPrice() {
            return offerPrice;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }
    }
}
