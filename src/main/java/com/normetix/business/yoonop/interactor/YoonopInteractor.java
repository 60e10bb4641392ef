package com.normetix.business.yoonop.interactor;

import com.normetix.business.yoonop.model.InsectPestDetailRequestModel;
import com.normetix.business.yoonop.model.viewmodel.InsectPestDetailViewModel;

import io.reactivex.Observable;

/**
 * Crop pests. Results arrive on the main thread; a refused call ends in an error carrying the
 * server's message.
 */
public interface YoonopInteractor {
    Observable<InsectPestDetailViewModel> loadInsectPestDetail(InsectPestDetailRequestModel requestModel);
}
