/*
 * Builds thread-list requests for a hot-information feed, runs them through the inherited
 * CommunityInteractor and pushes results or error messages to the HotInfomationView. Request
 * fields come from the user's location as resolved by LocationTool, from the service language code
 * and, for signed-in users, from the user id. loadRandomThreadList zips three requests into one
 * mixed list, and buildThreeList spaces video threads between the random ones. Paging ends through
 * view.noMoreData when a page comes back empty or shorter than pageSize.
 */
package com.normetix.business.community.presenter;

import com.normetix.api.ServerUrlUtil;
import com.normetix.base.model.LocationModel;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.business.community.model.ThreadListRequestModel;
import com.normetix.business.community.view.HotInfomationView;
import com.normetix.business.location.tool.LocationTool;
import com.normetix.common.utils.Utility;
import com.normetix.common.utils.language.LanguageUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class HotInfoPresenter extends BasePresenter<CommunityInteractor, HotInfomationView> {

    /**
     * Sets the size of the video block: the video request in loadRandomThreadList asks for this
     * many items, and buildThreeList leaves this many random threads before the first inserted
     * video.
     */
    private static final int ROLENUMBER = 3;
    /**
     * Page length used to decide when paging is over; loadCompanyThreadList also sends it as the
     * request size.
     */
    private final int pageSize;

    public HotInfoPresenter() {
        pageSize = 10;
    }

    /**
     * The request carries requestPage and category, while fetchSize goes to the interactor
     * separately; results are ordered newest first by publishTime.
     */
    public void loadThreadList(int fetchSize, int requestPage, String location, int category) {
        ThreadListRequestModel request = new ThreadListRequestModel();
        request.pageNum = requestPage;
        request.pageSize = 9;
        request.location = location;
        request.threadCategory = category;
        request.orderBy = "publishTime desc";
        // Province, city and county codes and names all come from one LocationModel resolved from
        // the stored user location, so the code fields and the name fields describe the same area.
        LocationModel responseLocation = LocationTool.getDefault().getNormetixLocation(userInfoModel.getLocation());
        request.province = responseLocation.getProvince().areaCode;
        request.city = responseLocation.getCity().areaCode;
        request.region = responseLocation.getCounty().areaCode;
        request.countryName = LanguageUtil.getServiceMessageLanguageByCode();
        request.provinceName = responseLocation.getProvince().areaName;
        request.cityName = responseLocation.getCity().areaName;
        request.regionName = responseLocation.getCounty().areaName;
        if (!userInfoModel.isGuest()) {
            request.userId = String.valueOf(userInfoModel.getUserId());
        }
        interactor.loadNgHotInfomation(request, fetchSize).subscribe(new Consumer<List<IInfomationItem>>() {
            @Override
            public void accept(List<IInfomationItem> list) throws Exception {
                if (Utility.listHasElement(list)) {
                    view.receiveData(list);
                    // A short page means the server has nothing further, so the view gets the data
                    // and then the end-of-list signal; an empty or missing list gets only the
                    // signal.
                    if (list.size() < pageSize) {
                        view.noMoreData();
                    }
                } else {
                    view.noMoreData();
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

    /**
     * The random threads are always requested as page 1; only the video request uses pageNum.
     * Guests are sent user id 0.
     */
    public void loadRandomThreadList(int pageNum, String location) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("pageNum", 1);
        paramMap.put("pageSize", 9);
        paramMap.put("userId", userInfoModel.isGuest() ? 0 : userInfoModel.getUserId());
        paramMap.put("appCode", ServerUrlUtil.APP_CODE);
        paramMap.put("country", LanguageUtil.getServiceMessageLanguageByCode());

        ThreadListRequestModel requestBannerParams = new ThreadListRequestModel();
        LocationModel responseLocation = LocationTool.getDefault().getNormetixLocation(userInfoModel.getLocation());
        //请求参数
        requestBannerParams.countryName = LanguageUtil.getServiceMessageLanguageByCode();
        requestBannerParams.provinceName = responseLocation.getProvince().areaName;
        requestBannerParams.cityName = responseLocation.getCity().areaName;
        requestBannerParams.regionName = responseLocation.getCounty().areaName;
        requestBannerParams.topPosition = "INDEX_THREAD";
        //视频推荐
        ThreadListRequestModel requestVideoParams = new ThreadListRequestModel();
        requestVideoParams.pageNum = pageNum;
        requestVideoParams.pageSize = ROLENUMBER;
        requestVideoParams.orderBy = "publishTime desc";
        requestVideoParams.isVideo = 1;
        requestVideoParams.auditStatus = "APPROVED";
        requestVideoParams.threadTypes = "11,51";
        requestBannerParams.countryName = LanguageUtil.getServiceMessageLanguageByCode();
        // zip emits once, after each of the three requests has emitted, and an error from any of
        // them goes to the error consumer instead; list1 holds random threads, list2 top articles
        // and list3 videos.
        Observable.zip(
                interactor.loadRandomThreadList(paramMap),
                interactor.loadNgTopArticleInfoList(requestBannerParams),
                interactor.loadThreadList(requestVideoParams),
                (list1, list2, list3) -> {
                    List<IInfomationItem> threadList = new ArrayList<>();
                    if (Utility.listHasElement(list2)) {
                        for (CommunityArticleRecyclerViewModel model : list2) {
                            // From the top articles, only thread types 11, 12, 51 and 52 are kept,
                            // and type 51 is flagged as video; these top articles come first in
                            // the result.
                            if (model.threadType == 11 || model.threadType == 12 || model.threadType == 51 ||
                                    model.threadType == 52) {
                                if(model.threadType==51){
                                    model.isVideo=true;
                                }
                                threadList.add(model);
                            }
                        }
                    }
                    // Inserts the videos into list1 in place; the method returns that same list,
                    // so nothing needs reassigning.
                    buildThreeList(list1, list3, 0, ROLENUMBER);
                    if (Utility.listHasElement(list1)) {
                        threadList.addAll(list1);
                    }
                    return threadList;
                }).subscribe(iInfomationItems -> view.receiveRandomThreadList(iInfomationItems), throwable -> {
                    Timber.e(throwable);
                    view.receiveDataError(throwable.getMessage());
                });
    }

    /**
     * Recursively inserts insertList[index] into originList at position gap, then moves on to the
     * next index. The first gap is ROLENUMBER, and each later gap is the previous gap plus
     * ROLENUMBER plus one, which leaves three original items between inserted ones. Example with
     * nine originals and three videos: the first goes in at 3 (size 10), the second at 7 (size
     * 11), the third at 11 (size 12). Recursion stops at the first null element, when the indexes
     * run out, or when originList is shorter than gap.
     */
    private List<IInfomationItem> buildThreeList(List<IInfomationItem> originList, List<CommunityArticleRecyclerViewModel> insertList, int index, int nextIndex) {
        if (Utility.listHasElement(insertList) && index < insertList.size()) {
            int gap = ROLENUMBER;
            if (index != 0) {
                gap = nextIndex + ROLENUMBER + 1;
            }
            if (!(insertList.get(index) == null)) {
                if (originList.size() >= gap) {
                    originList.add(gap, insertList.get(index));
                    buildThreeList(originList, insertList, index + 1, gap);
                }
            }
        }
        return originList;
    }


    /**
     * Loads one page of a category. With isVideo equal to 1 every returned item is kept; otherwise
     * only thread types 11, 12, 51 and 52 pass, and 51 is marked as video. The end-of-list check
     * uses the raw server list size, taken before filtering.
     */
    public void loadCompanyThreadList(int pageNum, int category, String location, int isVideo) {

        ThreadListRequestModel request = new ThreadListRequestModel();
        request.pageNum = pageNum;
        request.pageSize = pageSize;
        request.threadCategory = category;
        request.isVideo = isVideo;
        request.orderBy = "publishTime desc";

        interactor.loadThreadList(request).subscribe(new Consumer<List<CommunityArticleRecyclerViewModel>>() {
            @Override
            public void accept(List<CommunityArticleRecyclerViewModel> list) throws Exception {
                List<IInfomationItem> iList = new ArrayList<>();
                if (Utility.listHasElement(list)) {
                    if (isVideo == 1) {
                        iList.addAll(list);
                    } else {
                        for (CommunityArticleRecyclerViewModel model : list) {
                            if (model.threadType == 11 || model.threadType == 12 || model.threadType == 51 ||
                                    model.threadType == 52) {
                                if (model.threadType == 51) {
                                    model.isVideo = true;
                                }
                                iList.add(model);
                            }
                        }
                    }
                    view.receiveData(iList);
                } else {
                    view.noMoreData();
                }
                if (list.size() < pageSize) {
                    view.noMoreData();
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

    /**
     * Collects article ids from CommunityArticleRecyclerViewModel items only, asks for their like
     * statuses and maps each status to the id at the same index, which relies on the response
     * keeping the request order.
     */
    private void loadArticleLikeStatus(List<IInfomationItem> list) {
        List<String> articleIdList = new ArrayList<>();
        for (IInfomationItem item : list) {
            if (item instanceof CommunityArticleRecyclerViewModel) {
                articleIdList.add(((CommunityArticleRecyclerViewModel) item).articleId);
            }
        }
        interactor.threadLikeStatus(userInfoModel.getUserId(), articleIdList).subscribe(threadLikeResponses -> {
            HashMap<String, Integer> map = new HashMap<>();
            for (int i = 0; i < threadLikeResponses.size(); i++) {
                map.put(articleIdList.get(i), threadLikeResponses.get(i));
            }
            view.updateLikeStatus(map);
        }, throwable -> Timber.e(throwable));
    }
}
