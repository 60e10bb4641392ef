/*
 * Response extending BaseResponBo whose content is a list of AhlReviewListEntity items, read
 * through a getter only.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.AhlReviewListEntity;
import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class AhlReviewListResponseEntity extends BaseResponBo {
    private List<AhlReviewListEntity> content;

    public List<AhlReviewListEntity> getContent() {
        return content;
    }
}
