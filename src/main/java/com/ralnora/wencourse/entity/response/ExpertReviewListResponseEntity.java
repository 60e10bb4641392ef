/*
 * Response extending BaseResponBo whose content is a list of ExpertReview items, exposed only
 * through a getter.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.entity.entity.ExpertReview;

import java.util.List;

public class ExpertReviewListResponseEntity extends BaseResponBo {
    private List<ExpertReview> content;

    public List<ExpertReview> getContent() {
        return content;
    }
}
