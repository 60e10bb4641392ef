package com.normetix.business.community.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An item of the community feeds; its item type picks the row layout of HotInfomationRecyclerAdapter.
 */
public interface IInfomationItem extends MultiItemEntity {
}
