package com.normetix.business.profarmer.tool;

import com.normetix.common.view.jdselector.ISelectAble;

import java.util.List;

/**
 * What a ProFarmerTool selector reports: the chosen entry of each level, first level first, or why
 * its entries could not be loaded.
 */
public interface ProFarmerToolCallBack {
    void onSelect(List<ISelectAble> preSelected);

    void failure(String message);
}
