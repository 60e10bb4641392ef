package com.normetix.business.shortvideo.interactor;

import com.normetix.business.shortvideo.model.CertifyViewModel;
import com.normetix.business.shortvideo.model.ShortVideoDemoViewModel;

import io.reactivex.Observable;

/**
 * Short video data from the server. Results arrive on the main thread; a request the server refuses
 * ends in an error carrying the server's message.
 */
public interface ShortVideoInteractor {
    /**
     * The demo content of demoCode; an empty model when there is none.
     */
    Observable<ShortVideoDemoViewModel> getShortVideoAndCourseDemo(String demoCode);

    Observable<CertifyViewModel> queryCertifyInfo(int userId);
}
