/*
 * Extends the article row with detail fields and implements INewsItem, so articles can sit in the
 * mixed news list. It inherits getItemType unchanged, so its layout still comes from the parent's
 * articleType and pictureList, while getNewsItemType always reports 1. Every field added here is
 * read-only except quotationContext, which only has a setter.
 */
package com.ralnora.wencourse.entity.entity;

import com.normetix.business.community.model.INewsItem;
import com.ralnora.wencourse.entity.response.AhlQuotationQueryResponseEntity;

import java.util.List;

public class IndexNews extends ArticleInfoListEntity implements INewsItem {
    private String articleCode;
    private String articleUrl;
    private String pubDate;
    private String picture2;
    private String vedio1;
    private int clickLikeCount;
    private String categoryName;
    private int categoryPosition;
    private boolean first;
    private boolean last;
    /**
     * Entries are the package-level ContentListEntity with page text and image, not the nested
     * type inside ContentEntity.
     */
    private List<ContentListEntity> contentList;
    private List<Integer> questionList;
    private List<Integer> quotationList;
    private List<Integer> relevantList;
    /**
     * Nested content type from AhlQuotationQueryResponseEntity. It is assigned after construction
     * through setQuotationContext and has no getter here.
     */
    private AhlQuotationQueryResponseEntity.ContentEntity quotationContext;

    public String getArticleCode() {
        return articleCode;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public String getPubDate() {
        return pubDate;
    }

    public String getPicture2() {
        return picture2;
    }

    public String getVedio1() {
        return vedio1;
    }

    public int getClickLikeCount() {
        return clickLikeCount;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategoryPosition() {
        return categoryPosition;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isLast() {
        return last;
    }

    public List<ContentListEntity> getContentList() {
        return contentList;
    }

    public List<Integer> getQuestionList() {
        return questionList;
    }

    public List<Integer> getQuotationList() {
        return quotationList;
    }

    public List<Integer> getRelevantList() {
        return relevantList;
    }

    public void setQuotationContext(AhlQuotationQueryResponseEntity.ContentEntity quotationContext) {
        this.quotationContext = quotationContext;
    }

    /**
     * Item type 1 in the mixed news list (articles beside community posts).
     */
    public int getNewsItemType() {
        return 1;
    }
}
