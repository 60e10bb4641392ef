package com.normetix.business.mall.interactor;

import com.normetix.business.mall.model.MallProductsDetailViewModel;
import com.normetix.business.mall.model.MallProdutionItemViewModel;
import com.normetix.business.mall.model.UserCoinAccountInfoViewModel;
import com.normetix.business.mall.model.UserCoinLogListRequestModel;
import com.normetix.business.mall.model.UserCreditDetailItemViewModel;

import java.util.List;

import io.reactivex.Observable;

/**
 * The points mall: products, the check before an exchange, and the user's coin account. Results
 * arrive on the main thread; a refused call ends in an error carrying the server's message.
 */
public interface MallInteractor {
    Observable<List<MallProdutionItemViewModel>> loadMallProductList(int pageNum, int pageSize);

    Observable<MallProductsDetailViewModel> loadMallProductDetail(int productId);

    /**
     * The server's status for exchanging number of the product (see MallOrderCheckTool).
     */
    Observable<Integer> checkExchangeOrder(int userId, int productId, int number);

    Observable<UserCoinAccountInfoViewModel> loadUserCoinAccountInfo(int userId);

    Observable<List<UserCreditDetailItemViewModel>> loadUserCoinLogList(UserCoinLogListRequestModel requestModel);
}
