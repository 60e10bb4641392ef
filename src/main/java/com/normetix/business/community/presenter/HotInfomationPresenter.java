/*
 * Drives the hot-information feed: paged hot and recommended thread lists, recommended experts and
 * courses, banners, random threads and their like statuses. Each is fetched through the inherited
 * CommunityInteractor and sent to the HotInfomationView. The paged requests share one shape,
 * filled from the user's resolved location and, when the user is not a guest, the user id, and
 * they report the end of paging through noMoreData. Random threads trigger a second, separate
 * request for like statuses, so the list and the like map reach the view at different times.
 */
package com.normetix.business.community.presenter;

import com.normetix.api.ServerUrlUtil;
import com.normetix.base.model.LocationModel;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.community.model.BannerItemRequestModel;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.model.HotInfomationBannaerItemViewModel;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.business.community.model.ThreadListRequestModel;
import com.normetix.business.community.view.HotInfomationView;
import com.normetix.business.location.tool.LocationTool;
import com.normetix.common.utils.Utility;
import com.normetix.common.utils.language.LanguageUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class HotInfomationPresenter extends BasePresenter<CommunityInteractor, HotInfomationView> {
    /**
     * Page length for both paged loaders, and the threshold below which a page counts as the last.
     */
    private final int pageSize;
    public HotInfomationPresenter(){
        pageSize = 10;
    }

    /**
     * categoryId is sent in the location field. A page shorter than pageSize, or an empty one,
     * ends paging. Errors go to the view without being logged.
     */
    public void loadHotInfomation(int page, String categoryId) {
        ThreadListRequestModel request = new ThreadListRequestModel();
        request.pageNum = page;
        request.pageSize = pageSize;
        request.location = categoryId;
        request.orderBy = "publishTime desc";
        LocationModel responseLocation = LocationTool.getDefault().getNormetixLocation(userInfoModel.getLocation());
        request.province = responseLocation.getProvince().areaCode;
        request.city = responseLocation.getCity().areaCode;
        request.region = responseLocation.getCounty().areaCode;
        request.provinceName = responseLocation.getProvince().areaName;
        request.cityName = responseLocation.getCity().areaName;
        request.regionName = responseLocation.getCounty().areaName;
        if (!userInfoModel.isGuest()) {
            request.userId = String.valueOf(userInfoModel.getUserId());
        }
        interactor.loadHotInfomation(request).subscribe(list -> {
            if (Utility.listHasElement(list)) {
                view.receiveData(list);
                if (list.size() < pageSize) {
                    view.noMoreData();
                }
            } else {
                view.noMoreData();
            }
        }, throwable -> {
            view.receiveDataError(throwable.getMessage());
        });
    }

    /**
     * Builds the same request as loadHotInfomation but sends it to the recommended-thread
     * endpoint. The results are copied into a List of IInfomationItem before reaching the view,
     * and errors are logged and passed on by their localized message.
     */
    public void loadRecommendThreadList(int page, String categoryId) {
        ThreadListRequestModel request = new ThreadListRequestModel();
        request.pageNum = page;
        request.pageSize = pageSize;
        request.location = categoryId;
        request.orderBy = "publishTime desc";
        LocationModel responseLocation = LocationTool.getDefault().getNormetixLocation(userInfoModel.getLocation());
        request.province = responseLocation.getProvince().areaCode;
        request.city = responseLocation.getCity().areaCode;
        request.region = responseLocation.getCounty().areaCode;
        request.provinceName = responseLocation.getProvince().areaName;
        request.cityName = responseLocation.getCity().areaName;
        request.regionName = responseLocation.getCounty().areaName;
        if (!userInfoModel.isGuest()) {
            request.userId = String.valueOf(userInfoModel.getUserId());
        }
        interactor.loadRecommendedThreadList(request).subscribe(list -> {
            if (Utility.listHasElement(list)) {
                List<IInfomationItem> iInfomationItemList = new ArrayList<>();
                iInfomationItemList.addAll(list);
                view.receiveData(iInfomationItemList);
                if (iInfomationItemList.size() < pageSize) {
                    view.noMoreData();
                }
            } else {
                view.noMoreData();
            }
        }, throwable -> {
            Timber.e(throwable.getLocalizedMessage());
            view.receiveDataError(throwable.getLocalizedMessage());
        });
    }

    /**
     * Passes fixed arguments to the user list query; the result goes to the view unchanged, and
     * errors are only logged.
     */
    public void loadRecommendExpertList() {
        interactor.userList(10, 1, "", "", "21", new ArrayList<>()).subscribe(supRecommendProductListViewModels -> {
            view.loadRecommendExpertListSuccess(supRecommendProductListViewModels);
        },throwable -> Timber.e(throwable.getLocalizedMessage()));
    }

    /**
     * Region banners are requested by the province, city and county codes of the user's resolved
     * location, then handed to the view as recommended courses.
     */
    public void loadRecommendCourseList() {
        LocationModel responseLocation = LocationTool.getDefault().getNormetixLocation(userInfoModel.getLocation());
        interactor.getRegionBannerData(responseLocation.getProvince().areaCode,
                responseLocation.getCity().areaCode, responseLocation.getCounty().areaCode)
                .subscribe(regionBannerViewModels -> {
                    view.loadRecommendCourseListSuccess(regionBannerViewModels);
                }, throwable -> Timber.e(throwable.getLocalizedMessage()));
    }

    /**
     * Only CommunityArticleRecyclerViewModel items contribute ids, and each returned status is
     * keyed by the id at the same index, so the response must follow the order of the id list.
     * Errors are only logged.
     */
    public void loadArticleLikeStatus(List<IInfomationItem> list) {
        List<String> articleIdList = new ArrayList<>();
        for (IInfomationItem item : list) {
            if (item instanceof CommunityArticleRecyclerViewModel) {
                articleIdList.add(((CommunityArticleRecyclerViewModel) item).articleId);
            }
        }
        interactor.threadLikeStatus(userInfoModel.getUserId(), articleIdList).subscribe(threadLikeResponses -> {
            HashMap<String, Integer> map = new HashMap<>();
            for(int i=0;i<threadLikeResponses.size();i++){
                map.put(articleIdList.get(i), threadLikeResponses.get(i));
            }
            view.updateLikeStatus(map);
        }, throwable -> Timber.e(throwable));
    }

    /**
     * 加载热点资讯Banner信息
     */
    public void loadHotInfomationBanner() {
        // The banner key joins the fixed prefix with the app id, and 1 and 5 are passed as further
        // arguments.
        interactor.loadHotInfomationBannerItems("index_recommend_"+ ServerUrlUtil.getAppID(),1,5).subscribe(hotInfomationBannaerItemViewModels -> {
            view.receiveUserBannerViewMode(hotInfomationBannaerItemViewModels);
        }, throwable -> Timber.e(throwable));
    }

    public void loadBannerList() {
        // Location fields come from LocationTool, after which the app code, position 1 and the
        // configured location level are set. Both banner loaders feed the same view method, and
        // errors here are only logged.
        BannerItemRequestModel requestBannerParams = LocationTool.getDefault().getBannerRequestLocation(userInfoModel.getLocation());
        requestBannerParams.appCode = ServerUrlUtil.APP_CODE;
        requestBannerParams.position = 1;
        requestBannerParams.level = ServerUrlUtil.getRequestLocationLevel();
        interactor.loadBannerList(requestBannerParams).subscribe(new Consumer<List<HotInfomationBannaerItemViewModel>>() {
            @Override
            public void accept(List<HotInfomationBannaerItemViewModel> hotInfomationBannaerItemViewModels) throws Exception {
                view.receiveUserBannerViewMode(hotInfomationBannaerItemViewModels);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Timber.e(throwable.getMessage());
            }
        });
    }

    /**
     * Requests eight random threads from page 1, sending user id 0 for guests.
     */
    public void loadRandomThreadList() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("pageNum", 1);
        paramMap.put("pageSize", 8);
        paramMap.put("userId", userInfoModel.isGuest() ? 0 : userInfoModel.getUserId());
        paramMap.put("appCode",ServerUrlUtil.APP_CODE);
        paramMap.put("country",LanguageUtil.getServiceMessageLanguageByCode());
        interactor.loadRandomThreadList(paramMap).subscribe(new Consumer<List<IInfomationItem>>() {
            @Override
            public void accept(List<IInfomationItem> list) throws Exception {
                // A non-empty list starts the like-status request first and is shown at once,
                // without waiting for that request. An empty or missing list is replaced by a new
                // empty list, so this path never hands the view null.
                if (Utility.listHasElement(list)) {
                    loadArticleLikeStatus(list);
                    view.receiveRandomThreadList(list);
                } else {
                    view.receiveRandomThreadList(new ArrayList<>());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Timber.e(throwable);
                view.receiveDataError(throwable.getMessage());
            }
        });
    }

}
