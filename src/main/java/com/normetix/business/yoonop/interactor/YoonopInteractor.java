package com.normetix.business.yoonop.interactor;

import com.normetix.business.yoonop.model.InsectPestDetailRequestModel;
import com.normetix.business.yoonop.model.viewmodel.InsectPestDetailViewModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Crop pests. Results arrive on the main thread; a refused call ends in an error carrying the
 * server's message.
 */
public interface YoonopInteractor {
    Observable<InsectPestDetailViewModel> loadInsectPestDetail(InsectPestDetailRequestModel requestModel);

    /**
     * A page of the crop's pests of one category (pestType "病害", "虫害" or "草害").
     */
    Observable<List<InsectPestDetailViewModel>> loadInsectPestList(String cropName, String pestType, int pageNum, int pageSize);
}
