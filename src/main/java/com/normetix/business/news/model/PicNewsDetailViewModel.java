/*
 * Holds the pages of one picture article; the list starts empty rather than null.
 */
package com.normetix.business.news.model;

import com.normetix.business.news.model.item.PicNewsPageItem;

import java.util.ArrayList;
import java.util.List;

public class PicNewsDetailViewModel {
    public List<PicNewsPageItem> picNewsPageItemList = new ArrayList<>();
}
