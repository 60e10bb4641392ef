/*
 * Loads data for the main hot-information screen: it registers the community user, picks news
 * sections and fetches location-based tags, reporting each result to the HotInfomationMainView.
 * Section loading runs in two steps: loadSectionList settles on a list of section configs, either
 * built locally or fetched, and loadNewsSection then queries the first one or two of them.
 * Failures are logged with Timber, and section failures also reach the view as a message.
 */
package com.normetix.business.community.presenter;

import com.normetix.api.ServerUrlUtil;
import com.normetix.base.model.AppTypeModel;
import com.normetix.base.model.LocationModel;
import com.normetix.base.model.SimpleViewModel;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.R;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.community.model.RecomendInfoListRequestModel;
import com.normetix.business.community.model.ThreadCategoryViewModel;
import com.normetix.business.location.tool.LocationTool;
import com.normetix.business.maintab.HotInfomationMainView;
import com.normetix.business.news.model.NewsCategoryViewModel;
import com.normetix.business.news.model.NewsSectionAppConfigViewModel;
import com.normetix.business.news.model.item.SectionItem;
import com.normetix.common.utils.Utility;
import com.normetix.common.utils.language.LanguageUtil;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class HotInfomationMainPresenter extends com.normetix.base.presenter.BasePresenter<CommunityInteractor, HotInfomationMainView> {
    public HotInfomationMainPresenter(){
    }

    /**
     * Sends the user id and name to the community service; the outcome is only logged, and nothing
     * is shown in the view.
     */
    public void saveCommunityUser(int userId, String userName) {
        interactor.userSave(userId, userName).subscribe(new Consumer<SimpleViewModel>() {
            @Override
            public void accept(SimpleViewModel model) throws Exception {
                Timber.i("---------------------sns.user.save： 保存成功");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Timber.e("---------------------error:"+throwable.getMessage());
            }
        });

    }

    /**
     * For the TYPE_WNY app type the two hard-coded configs are used directly. Other app types
     * fetch configs for the default server location and treat an empty reply as a failure, showing
     * a localized message taken from resources.
     */
    public void loadSectionList() {
        List<NewsSectionAppConfigViewModel> sectionConfig = new ArrayList<>();
        sectionConfig.add(new NewsSectionAppConfigViewModel("ahl", "ngonline_330300"));
        sectionConfig.add(new NewsSectionAppConfigViewModel("ahl", "ngonline_"));
        if (AppTypeModel.getAppType().equals(AppTypeModel.TYPE_WNY)) {
            loadNewsSection(sectionConfig);
        } else {
            interactor.loadNewsSectionAppConfig(ServerUrlUtil.defaultLocation.getLocationCode()).subscribe(new Consumer<List<NewsSectionAppConfigViewModel>>() {
                @Override
                public void accept(List<NewsSectionAppConfigViewModel> list) throws Exception {
                    if (Utility.listHasElement(list)) {
                        loadNewsSection(list);
                    } else {
                        view.loadNewsSectionFailure(currentContext().getString(R.string.toast_load_news_tab_failed));
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    Timber.e(throwable);
                    view.loadNewsSectionFailure(throwable.getMessage());
                }
            });
        }
    }

    /**
     * Expects a non-empty list, since the first element is read unconditionally; both callers pass
     * either the two fixed configs or a list already checked to have elements. Entries past the
     * second are ignored.
     */
    private void loadNewsSection(List<NewsSectionAppConfigViewModel> list) {
        Observable<NewsCategoryViewModel> newsCategoryObservable1 = interactor.queryArticleSection(list.get(0).articleWebsiteCode, list.get(0).articleSectionPath);
        if (list.size() > 1) {
            Observable<NewsCategoryViewModel> newsCategoryObservable2 = interactor.queryArticleSection(list.get(1).articleWebsiteCode, list.get(1).articleSectionPath);
            // zip waits for both section queries, so a failure in either one routes to
            // loadNewsSectionFailure. The combined value is the first query's sections, with a
            // null or empty list replaced by a new empty list.
            Observable.zip(newsCategoryObservable1, newsCategoryObservable2, new BiFunction<NewsCategoryViewModel, NewsCategoryViewModel, List<SectionItem>>() {
                @Override
                public List<SectionItem> apply(NewsCategoryViewModel newsCategoryViewModel, NewsCategoryViewModel newsCategoryViewModel2) throws Exception {
                    if (!Utility.listHasElement(newsCategoryViewModel.sectionList)) {
                        newsCategoryViewModel.sectionList = new ArrayList<>();
                    }
                    return newsCategoryViewModel.sectionList;
                }
            }).subscribe(new Consumer<List<SectionItem>>() {
                @Override
                public void accept(List<SectionItem> sections) throws Exception {
                    view.showNewsSection(sections);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    Timber.e(throwable);
                    view.loadNewsSectionFailure(throwable.getMessage());
                }
            });
        } else {
            // With a single config the sections are passed through as returned, without the
            // empty-list substitution used in the two-config branch.
            newsCategoryObservable1.subscribe(new Consumer<NewsCategoryViewModel>() {
                @Override
                public void accept(NewsCategoryViewModel newsCategoryViewModel) throws Exception {
                    view.showNewsSection(newsCategoryViewModel.sectionList);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    Timber.e(throwable);
                    view.loadNewsSectionFailure(throwable.getMessage());
                }
            });
        }
    }





    /**
     * A null configLocation falls back to the user's stored location. The request carries area
     * names rather than codes, and 1 and 100 are passed to the interactor as further arguments.
     */
    public void loadNgTag(LocationModel configLocation) {
        RecomendInfoListRequestModel request = new RecomendInfoListRequestModel();
        request.appCode = ServerUrlUtil.APP_CODE;
        if (configLocation == null) {
            configLocation = LocationTool.getDefault().getNormetixLocation(userInfoModel.getLocation());
        }
        request.country = LanguageUtil.getServiceMessageLanguageByCode();
        request.province = configLocation.getProvince().areaName;
        request.city = configLocation.getCity().areaName;
        request.region = configLocation.getCounty().areaName;
        interactor.getHotInfoMainTagList(request,1,100).subscribe(new Consumer<List<ThreadCategoryViewModel>>() {
            @Override
            public void accept(List<ThreadCategoryViewModel> list) throws Exception {
                // An empty or missing tag list is reported as null, so the view must treat null as
                // meaning no tags.
                if (Utility.listHasElement(list)) {
                    view.loadRecommendCompanyRegionSuccess(list);
                } else {
                    view.loadRecommendCompanyRegionSuccess(null);
                }
            }
        }, new Consumer<Throwable>() {
            // On error the view is only told to hide its progress text; no failure message is
            // passed.
            @Override
            public void accept(Throwable throwable) throws Exception {
                Timber.e(throwable);
                view.dismissProgressText();
            }
        });
    }
}
