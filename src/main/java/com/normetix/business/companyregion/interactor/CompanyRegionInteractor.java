package com.normetix.business.companyregion.interactor;

import com.normetix.base.model.SimpleKeyValueModel;
import com.normetix.business.companyregion.model.CompanyForumModel;
import com.normetix.business.companyregion.model.viewmodel.RecommendCompanyItemViewModel;
import com.normetix.common.adapter.item.CommonGridItem;

import io.reactivex.Observable;

import java.util.List;

/**
 * Company regions, their recommended subjects and the companies' forums. Results arrive on the main
 * thread; a refused request fails with the server's message.
 */
public interface CompanyRegionInteractor {
    /**
     * A page of the recommended subjects as grid items; the parameter is the subject's id.
     */
    Observable<List<CommonGridItem>> loadRecommendSubjectList(int pageNum, int pageSize);

    /**
     * The company regions, key the region's id, value its name.
     */
    Observable<List<SimpleKeyValueModel>> loadCompanyRegionList();

    Observable<CompanyForumModel> loadCompanyForum(String forumId, int userId);

    /**
     * A page of the companies recommended in the region; with a province code, those of the province.
     */
    Observable<List<RecommendCompanyItemViewModel>> loadRecommendCompanyList(int regionId, String province, int pageNum, int pageSize);
}
