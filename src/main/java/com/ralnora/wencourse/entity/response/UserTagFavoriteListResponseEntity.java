/*
 * Favorite tag list response whose entries carry only a tag id, with no tag text, unlike the
 * entries of the tag list response.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class UserTagFavoriteListResponseEntity extends BaseResponBo {
    private List<ContentEntity> content;

    public List<ContentEntity> getContent() {
        return content;
    }

    public static class ContentEntity {
        private String tagId;

        public String getTagId() {
            return tagId;
        }
    }
}
