package com.normetix.business.mall.view;

import com.normetix.base.view.BaseView;
import com.normetix.business.mall.model.MallProductsDetailViewModel;

public interface MallProductionDetailView extends BaseView {
    void showDetailData(MallProductsDetailViewModel viewModel);

    void productsCanExchange();

    /**
     * The exchange cannot go on; cause says why.
     */
    void productsLock(String cause);
}
