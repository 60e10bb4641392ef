/*
 * Sends one usage record per recordAppEnd call. The span runs from the process start, derived from
 * the monotonic clock, to the current wall-clock time, and the outcome is only logged.
 */
package com.normetix.business.statistical.tool;

import android.os.Process;
import android.os.SystemClock;

import com.normetix.api.service.StatisticalService;
import com.normetix.base.application.NormetixApp;
import com.normetix.business.statistical.interactor.StatisticalInteractor;
import com.normetix.business.statistical.interactor.StatisticalInteractorImpl;

import timber.log.Timber;

/**
 * Reports to the server how long the app ran: from the start of its process to the call of
 * recordAppEnd.
 */
public class AppTimeRecodUtil {
    private static AppTimeRecodUtil recodUtil;

    public static AppTimeRecodUtil getDefault() {
        if (recodUtil == null) {
            synchronized (AppTimeRecodUtil.class) {
                if (recodUtil == null) {
                    recodUtil = new AppTimeRecodUtil();
                }
            }
        }
        return recodUtil;
    }

    public void recordAppEnd() {
        long endTime = System.currentTimeMillis();
        // Process uptime is subtracted from the wall-clock now. For example, with now at 1,000,000
        // ms, elapsed realtime 500,000 and process start 440,000, uptime is 60,000 and startTime
        // 940,000.
        long startTime = endTime - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime());
        int userId = NormetixApp.getAppComponent().getUserInfo().getUserId();
        StatisticalInteractor interactor = new StatisticalInteractorImpl(NormetixApp.getAppComponent().getRetrofit().create(StatisticalService.class));
        // The subscription is not kept; a refused record logs the server message, and any error
        // logs the throwable.
        interactor.recordAppTime(userId, startTime, endTime).subscribe(result -> {
            if (!result.isSuccess) {
                Timber.e(result.message);
            }
        }, throwable -> Timber.e(throwable));
    }
}
