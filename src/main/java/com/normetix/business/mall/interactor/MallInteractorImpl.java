/*
 * Calls the mall endpoints of MallService and turns their JSON replies into view models. The
 * parsing runs on an io thread, and the results are delivered on the main thread. Each call puts
 * its arguments in a map of request parameters. The product list and product detail calls parse
 * the whole reply into a response model and copy its fields across. The check, account and
 * coin-log calls go through content, which parses only the reply's content element. In both paths,
 * a reply whose code is not BaseRespModel.OK ends the stream with an IllegalStateException
 * carrying the server's message. Subscribers see that exception in their error callback.
 */
package com.normetix.business.mall.interactor;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.normetix.api.service.MallService;
import com.normetix.base.model.BaseRespModel;
import com.normetix.business.mall.model.MallProductsDetailViewModel;
import com.normetix.business.mall.model.MallProdutionItemViewModel;
import com.normetix.business.mall.model.UserCoinAccountInfoViewModel;
import com.normetix.business.mall.model.UserCoinLogListRequestModel;
import com.normetix.business.mall.model.UserCreditDetailItemViewModel;
import com.normetix.business.mall.model.response.MallProductDetailRespModel;
import com.normetix.business.mall.model.response.MallProductListRespModel;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MallInteractorImpl implements MallInteractor {
    private final MallService mallService;
    /**
     * A single Gson instance is shared by the parsing of every call.
     */
    private final Gson gson = new Gson();

    public MallInteractorImpl(MallService mallService) {
        this.mallService = mallService;
    }

    @Override
    public Observable<List<MallProdutionItemViewModel>> loadMallProductList(int pageNum, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // Because of the subscribeOn below, this map runs on an io thread. An exception thrown
        // inside it ends the stream as an error instead of emitting.
        return mallService.productList(params).map(json -> {
            MallProductListRespModel response = gson.fromJson(json, MallProductListRespModel.class);
            if (response.getCode() != BaseRespModel.OK) {
                throw new IllegalStateException(response.getMessage());
            }
            List<MallProdutionItemViewModel> items = new ArrayList<>();
            // Each record becomes one grid item, and the order of the list follows the reply.
            for (MallProductListRespModel.MallProdcutItemModel product : response.getContent().getRecordList()) {
                MallProdutionItemViewModel item = new MallProdutionItemViewModel();
                item.itemId = product.getProductId();
                item.itemName = product.getProductName();
                item.imageURL = product.getMediaUrl();
                item.beanValue = formatBeans(product.getPrice());
                items.add(item);
            }
            return items;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MallProductsDetailViewModel> loadMallProductDetail(int productId) {
        Map<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        return mallService.productDetail(params).map(json -> {
            MallProductDetailRespModel response = gson.fromJson(json, MallProductDetailRespModel.class);
            if (response.getCode() != BaseRespModel.OK) {
                throw new IllegalStateException(response.getMessage());
            }
            MallProductDetailRespModel.MallProductDetailContentModel product = response.getContent();
            MallProductsDetailViewModel viewModel = new MallProductsDetailViewModel();
            viewModel.productId = product.getProductId();
            viewModel.productName = product.getProductName();
            viewModel.imageURL = product.getMediaUrl();
            // This uses the same bean formatting as the list, so a product shows one price on both
            // screens.
            viewModel.beanNumber = formatBeans(product.getPrice());
            viewModel.detail = product.getProductDesc();
            return viewModel;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Integer> checkExchangeOrder(int userId, int productId, int number) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("productId", productId);
        params.put("number", number);
        // The explicit type argument makes content return a JsonObject. This map then runs on the
        // main thread, because it comes after content's observeOn. If checkStatus is absent, get
        // returns null and getAsInt throws a NullPointerException.
        return this.<JsonObject>content(mallService.checkExchangeOrder(params), JsonObject.class)
                .map(result -> result.get("checkStatus").getAsInt());
    }

    @Override
    public Observable<UserCoinAccountInfoViewModel> loadUserCoinAccountInfo(int userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // Gson fills the account view model straight from the content element, with no field
        // copying.
        return content(mallService.coinAccount(params), UserCoinAccountInfoViewModel.class);
    }

    @Override
    public Observable<List<UserCreditDetailItemViewModel>> loadUserCoinLogList(UserCoinLogListRequestModel requestModel) {
        // The anonymous TypeToken subclass keeps the List element type, so Gson builds credit
        // items rather than plain maps. The request model is passed to the service whole, not as a
        // map.
        return content(mallService.coinLogList(requestModel), new TypeToken<List<UserCreditDetailItemViewModel>>() {
        }.getType());
    }

    /**
     * Prices are in beans, shown without a fraction when whole: 120.0 gives "120".
     */
    private static String formatBeans(double price) {
        // The "#.##" pattern keeps up to two decimals: 2.5 gives "2.5" and 3.456 gives "3.46".
        // DecimalFormat built from a pattern alone uses the default locale's decimal separator.
        return new DecimalFormat("#.##").format(price);
    }

    /**
     * If the message is absent or JSON null, the error message is an empty string. If the code is
     * absent, getAsInt on null throws a NullPointerException, and that also ends the stream as an
     * error.
     */
    private <T> Observable<T> content(Observable<JsonObject> response, Type type) {
        return response.map(json -> {
            if (json.get("code").getAsInt() != BaseRespModel.OK) {
                JsonElement message = json.get("message");
                throw new IllegalStateException(message == null || message.isJsonNull() ? "" : message.getAsString());
            }
            // Gson returns null for an absent or JSON-null content, and RxJava 2 map turns a null
            // result into a NullPointerException error.
            return gson.<T>fromJson(json.get("content"), type);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
