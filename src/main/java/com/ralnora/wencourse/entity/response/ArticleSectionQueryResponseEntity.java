/*
 * Section query response whose content is one object, not a list. That object holds a list of
 * SubSectionListEntity sub-sections, and getContent returns null when no content was set.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.entity.entity.SubSectionListEntity;

import java.util.List;

public class ArticleSectionQueryResponseEntity extends BaseResponBo {
    private ContentEntity content;

    public ContentEntity getContent() {
        return content;
    }

    public static class ContentEntity {
        private List<SubSectionListEntity> subSectionList;

        public List<SubSectionListEntity> getSubSectionList() {
            return subSectionList;
        }
    }
}
