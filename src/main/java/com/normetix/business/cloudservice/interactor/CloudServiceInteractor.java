package com.normetix.business.cloudservice.interactor;

import com.normetix.base.model.SimpleViewModel;
import com.normetix.business.cloudservice.model.HXAccountViewModel;
import com.normetix.business.cloudservice.model.UserCreditEventPushRequestModel;
import com.normetix.dbutil.model.ServiceMessageModel;

import java.util.List;

import io.reactivex.Observable;

/**
 * The cloud services of the app: SMS codes, the IM account, web page tickets, the server's messages
 * and credit events. Results arrive on the main thread; a refused call that returns data ends in an
 * error carrying the server's message.
 */
public interface CloudServiceInteractor {
    Observable<SimpleViewModel> sendAuthCode(String appCode, String storeId, String phoneNumber);

    Observable<SimpleViewModel> verifyAuthCode(String phoneNumber, String authCode);

    Observable<HXAccountViewModel> getHuanxinAccount(int userId);

    Observable<String> getUserTicket(int userId, String url);

    Observable<List<ServiceMessageModel>> getServiceMessageList(String language);

    Observable<SimpleViewModel> pushMessageLog(String msgDescription, int apiCode);

    Observable<SimpleViewModel> pushUserCreditEvent(UserCreditEventPushRequestModel requestModel);
}
