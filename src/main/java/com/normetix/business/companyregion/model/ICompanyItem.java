package com.normetix.business.companyregion.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A section of a company's defined page; its item type is the section's style.
 */
public interface ICompanyItem extends MultiItemEntity {
}
