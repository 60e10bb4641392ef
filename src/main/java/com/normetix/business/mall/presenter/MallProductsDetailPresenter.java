/*
 * Presenter for the product detail screen. It asks the interactor for data, subscribes to the
 * returned streams and forwards the results to the view. One call loads the detail; the other
 * checks whether an exchange of a given quantity can go ahead. interactor, view, userInfoModel and
 * currentContext() are inherited rather than declared here.
 */
package com.normetix.business.mall.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.mall.interactor.MallInteractor;
import com.normetix.business.mall.model.MallOrderCheckTool;
import com.normetix.business.mall.model.MallProductsDetailViewModel;
import com.normetix.business.mall.view.MallProductionDetailView;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public class MallProductsDetailPresenter extends BasePresenter<MallInteractor, MallProductionDetailView> {
    /**
     * Failures are only logged; the view is not called on error.
     */
    public void loadDetailData(int productId) {
        interactor.loadMallProductDetail(productId)
                .subscribe(new Consumer<MallProductsDetailViewModel>() {
                    @Override
                    public void accept(MallProductsDetailViewModel viewModel) throws Exception {
                        view.showDetailData(viewModel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Timber.e(throwable);
                    }
                });
    }

    public void checkInventory(int productId, int number) {
        // The user id comes from the inherited user info, so the check always runs for the current
        // user.
        interactor.checkExchangeOrder(userInfoModel.getUserId(), productId, number)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer statusCode) throws Exception {
                        // Any code other than ORDER_STATUS_VALID locks the exchange, with the text
                        // chosen by MallOrderCheckTool.
                        if (statusCode != MallOrderCheckTool.ORDER_STATUS_VALID) {
                            view.productsLock(MallOrderCheckTool.getOrderCheckStatusMessage(currentContext(), statusCode));
                        } else {
                            view.productsCanExchange();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Stream errors also lock the exchange and show the throwable's own
                        // message, which Throwable allows to be null.
                        view.productsLock(throwable.getMessage());
                    }
                });
    }
}
