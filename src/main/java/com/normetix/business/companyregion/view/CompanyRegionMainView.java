/*
 * Receives what the main company region presenter loads: the recommended subjects as grid items
 * and the regions to show as tabs.
 */
package com.normetix.business.companyregion.view;

import com.normetix.base.model.SimpleKeyValueModel;
import com.normetix.base.view.BaseView;
import com.normetix.common.adapter.item.CommonGridItem;

import java.util.List;

public interface CompanyRegionMainView extends BaseView {
    void showRecommendSubject(List<CommonGridItem> recommendSubject);

    /**
     * key: the region's id, value: its name.
     */
    void showCompanyTab(List<SimpleKeyValueModel> companyRegionList);
}
