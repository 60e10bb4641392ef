package com.normetix.business.community.presenter;

import com.normetix.api.ServerUrlUtil;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.community.model.CommunityUserViewModel;
import com.normetix.business.community.view.CommunityExpertListView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Pages of experts (user type "21"), of a crop or by name and certificate, and the banners above
 * them.
 */
public class CommunityExpertListPresenter extends BasePresenter<CommunityInteractor, CommunityExpertListView> {
    private static final String USER_TYPE_EXPERT = "21";
    private final int pageSize;

    public CommunityExpertListPresenter() {
        pageSize = 10;
    }

    /**
     * Crop 0 is every crop. The first page also brings the banners.
     */
    public void loadExpertList(int cropId, int page) {
        if (page == 1) {
            interactor.loadHotInfomationBannerItems("expert_recommend_" + ServerUrlUtil.getAppID(), 1, 5)
                    .subscribe(bannerList -> view.receiveUserBannerViewMode(bannerList), throwable -> Timber.e(throwable));
        }
        showPage(interactor.userList(pageSize, page, "", cropId == 0 ? "" : String.valueOf(cropId), USER_TYPE_EXPERT, new ArrayList<>()));
    }

    /**
     * Certificate 0 is any certificate; an empty keyword matches every name.
     */
    public void loadAllExperts(int page, int certificateId, String keyword) {
        List<Integer> certificateIds = new ArrayList<>();
        if (certificateId != 0) {
            certificateIds.add(certificateId);
        }
        showPage(interactor.userList(pageSize, page, keyword, "", USER_TYPE_EXPERT, certificateIds));
    }

    /**
     * The page goes to the view even when empty, so a search without result empties the list; a page
     * shorter than pageSize ends paging.
     */
    private void showPage(Observable<List<CommunityUserViewModel>> page) {
        page.subscribe(list -> {
            view.receiveData(list);
            if (list.size() < pageSize) {
                view.noMoreData();
            }
        }, throwable -> {
            Timber.e(throwable);
            view.receiveDataError(throwable.getMessage());
        });
    }
}
