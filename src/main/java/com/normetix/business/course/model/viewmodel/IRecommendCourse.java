package com.normetix.business.course.model.viewmodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An item of the course lists; getItemType tells the kind (course, read history entry, short
 * video) and picks its row.
 */
public interface IRecommendCourse extends MultiItemEntity {
    @Override
    int getItemType();
}
