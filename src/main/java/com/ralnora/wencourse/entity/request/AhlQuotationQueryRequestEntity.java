package com.ralnora.wencourse.entity.request;

/**
 * 行情发布规则查看
 */
public class AhlQuotationQueryRequestEntity {

    /**
     * A boxed field, so it stays null until setQuotationId is called.
     */
    private Integer quotationId;

    private String quotationIds;

    /**
     * Unboxes quotationId, so a call before setQuotationId throws NullPointerException.
     */
    public int getQuotationId() {
        return quotationId;
    }

    public void setQuotationId(int quotationId) {
        this.quotationId = quotationId;
    }

    public String getQuotationIds() {
        return quotationIds;
    }

    public void setQuotationIds(String quotationIds) {
        this.quotationIds = quotationIds;
    }
}
