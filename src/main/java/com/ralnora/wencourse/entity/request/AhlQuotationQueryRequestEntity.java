/*
 * Holds query parameters for a quotation lookup, either by one id or by a string of ids.
 * quotationId is boxed so it can stay unset, and getQuotationId hides that by returning 0.
 */
package com.ralnora.wencourse.entity.request;

/**
 * 行情发布规则查看
 */
public class AhlQuotationQueryRequestEntity {

    private Integer quotationId;

    /**
     * A plain string; no code here splits or checks it.
     */
    private String quotationIds;

    /**
     * Unboxes quotationId, returning 0 when setQuotationId has not been called.
     */
    public int getQuotationId() {
        return quotationId == null ? 0 : quotationId;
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
