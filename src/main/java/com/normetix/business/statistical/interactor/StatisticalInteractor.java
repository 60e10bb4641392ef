package com.normetix.business.statistical.interactor;

import com.normetix.base.model.SimpleViewModel;
import com.normetix.business.statistical.model.AdminUserInfoViewModel;

import io.reactivex.Observable;

/**
 * Statistics on the server. Results arrive on the main thread; a request the server refuses ends in
 * an error carrying the server's message.
 */
public interface StatisticalInteractor {
    Observable<AdminUserInfoViewModel> getAdminUserInfo(String loginPhone);

    /**
     * Records a span of app use; times are milliseconds since the epoch.
     */
    Observable<SimpleViewModel> recordAppTime(int userId, long startTime, long endTime);
}
