/*
 * Sends each request to CompanyRegionService as a parameter map and passes the JSON answer through
 * the shared content helper. That helper checks the answer's code, parses its content with Gson,
 * runs the work on the IO scheduler and delivers results on the main thread. Three of the four
 * requests add the app code. Subject and region answers are parsed into private content classes
 * and then mapped to CommonGridItem and SimpleKeyValueModel; forum and recommended company answers
 * are parsed straight into their models.
 */
package com.normetix.business.companyregion.interactor;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.normetix.api.ServerUrlUtil;
import com.normetix.api.service.CompanyRegionService;
import com.normetix.base.model.SimpleKeyValueModel;
import com.normetix.business.companyregion.model.CompanyForumModel;
import com.normetix.business.companyregion.model.viewmodel.RecommendCompanyItemViewModel;
import com.normetix.common.adapter.item.CommonGridItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompanyRegionInteractorImpl implements CompanyRegionInteractor {
    private final CompanyRegionService companyRegionService;
    /**
     * A single Gson instance serves every parse in this interactor.
     */
    private final Gson gson = new Gson();

    public CompanyRegionInteractorImpl(CompanyRegionService companyRegionService) {
        this.companyRegionService = companyRegionService;
    }

    @Override
    public Observable<List<CommonGridItem>> loadRecommendSubjectList(int pageNum, int pageSize) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appCode", ServerUrlUtil.APP_CODE);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // The anonymous TypeToken subclass keeps the generic list type, which a class literal
        // would lose, so Gson builds SubjectContent elements.
        Observable<List<SubjectContent>> subjects = content(companyRegionService.recommendSubjectList(params),
                new TypeToken<List<SubjectContent>>() {
                }.getType());
        // This map comes after content's observeOn, so it runs on the main thread; an empty list
        // gives an empty grid.
        return subjects.map(list -> {
            List<CommonGridItem> items = new ArrayList<>();
            for (SubjectContent subject : list) {
                items.add(new CommonGridItem.Builder()
                        .setTitle(subject.subjectName)
                        .setIconUrl(subject.iconUrl)
                        .setParameter(String.valueOf(subject.subjectId))
                        .build());
            }
            return items;
        });
    }

    @Override
    public Observable<List<SimpleKeyValueModel>> loadCompanyRegionList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appCode", ServerUrlUtil.APP_CODE);
        Observable<List<RegionContent>> regions = content(companyRegionService.regionList(params),
                new TypeToken<List<RegionContent>>() {
                }.getType());
        return regions.map(list -> {
            List<SimpleKeyValueModel> items = new ArrayList<>();
            for (RegionContent region : list) {
                SimpleKeyValueModel item = new SimpleKeyValueModel();
                // Region ids become string keys, so regionId 12 gives key "12" with the region's
                // name as the value.
                item.key = String.valueOf(region.regionId);
                item.value = region.regionName;
                items.add(item);
            }
            return items;
        });
    }

    @Override
    public Observable<CompanyForumModel> loadCompanyForum(String forumId, int userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("forumId", forumId);
        params.put("userId", userId);
        // A Class is itself a Type, so the forum model goes to the same helper without a
        // TypeToken.
        return content(companyRegionService.forumList(params), CompanyForumModel.class);
    }

    @Override
    public Observable<List<RecommendCompanyItemViewModel>> loadRecommendCompanyList(int regionId, String province, int pageNum, int pageSize) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appCode", ServerUrlUtil.APP_CODE);
        params.put("regionId", regionId);
        params.put("province", province);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // The list is parsed straight into RecommendCompanyItemViewModel, with no intermediate
        // content class.
        return content(companyRegionService.recommendCompanyList(params), new TypeToken<List<RecommendCompanyItemViewModel>>() {
        }.getType());
    }

    /**
     * The content of the answer parsed as type. A refused request fails with the server's message,
     * an answer without content as such.
     */
    private <T> Observable<T> content(Observable<JsonObject> call, Type type) {
        // A code of 0 passes, and any other code throws with the server's message, which reaches
        // subscribers as onError. For example, {"code":3,"message":"x"} fails with "x", and
        // {"code":0,"content":[]} yields an empty list.
        return call.map(answer -> {
            if (answer.get("code").getAsInt() != 0) {
                throw new IllegalStateException(answer.get("message").getAsString());
            }
            // Gson returns null when content is absent or JSON null, which fails as "no content";
            // an empty array still parses to an empty list.
            T value = gson.fromJson(answer.get("content"), type);
            if (value == null) {
                throw new IllegalStateException("no content");
            }
            return value;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Gson fills these fields by reflection from JSON keys of the same names, and fields missing
     * from the answer keep their default values.
     */
    private static class SubjectContent {
        int subjectId;
        String subjectName;
        String iconUrl;
    }

    private static class RegionContent {
        int regionId;
        String regionName;
    }
}
