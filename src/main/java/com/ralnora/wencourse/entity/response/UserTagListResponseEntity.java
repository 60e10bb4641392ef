/*
 * Tag list response whose entries each carry a tag id, the tag text and a favorite flag.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class UserTagListResponseEntity extends BaseResponBo {
    private List<ContentEntity> content;

    public List<ContentEntity> getContent() {
        return content;
    }

    public static class ContentEntity {
        private String tagId;
        private String tagContent;
        /**
         * The only field with a setter, so it can be changed on a received entry; as a primitive
         * boolean it reads false when never set.
         */
        private boolean favorite;

        public String getTagId() {
            return tagId;
        }

        public String getTagContent() {
            return tagContent;
        }

        public boolean getFavorite() {
            return favorite;
        }

        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }
    }
}
