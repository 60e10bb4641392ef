/*
 * Contract of the paged pest list screen: each loaded page arrives as a list, and a failure
 * arrives as a message.
 */
package com.normetix.business.yoonop.view;

import com.normetix.base.view.BaseView;
import com.normetix.business.yoonop.model.viewmodel.InsectPestDetailViewModel;

import java.util.List;

public interface PlantInsectPestListView extends BaseView {
    void showInsectPestList(List<InsectPestDetailViewModel> list);

    void showErrorMessage(String msg);
}
