/*
 * Response whose content is a single int, which reads 0 when never set.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

public class ArticleClickLikeResponseEntity extends BaseResponBo {
    private int content;

    public int getContent() {
        return content;
    }
}
