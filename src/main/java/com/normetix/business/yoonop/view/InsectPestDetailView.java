/*
 * Contract for a pest detail screen: it receives either the loaded detail model or an error text.
 */
package com.normetix.business.yoonop.view;

import com.normetix.base.view.BaseView;
import com.normetix.business.yoonop.model.viewmodel.InsectPestDetailViewModel;

public interface InsectPestDetailView extends BaseView {
    void showDetailInfo(InsectPestDetailViewModel model);

    void showErrorMessage(String msg);
}
