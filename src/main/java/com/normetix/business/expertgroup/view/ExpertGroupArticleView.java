/*
 * Callbacks for a page of author threads: the page's items, or the error message of a failed load.
 */
package com.normetix.business.expertgroup.view;

import com.normetix.base.view.BaseView;
import com.normetix.business.community.model.IInfomationItem;

import java.util.List;

public interface ExpertGroupArticleView extends BaseView {
    void receiveData(List<IInfomationItem> value);

    void receiveDataError(String errorMsg);
}
