/*
 * Response whose content is a list of entries, each exposing only an integer quotation id,
 * alongside whatever BaseResponBo declares.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class AhlQuotationQueryResponseEntity extends BaseResponBo {
    private List<ContentEntity> content;

    public List<ContentEntity> getContent() {
        return content;
    }

    public static class ContentEntity {
        private int quotationId;

        public int getQuotationId() {
            return quotationId;
        }
    }
}
