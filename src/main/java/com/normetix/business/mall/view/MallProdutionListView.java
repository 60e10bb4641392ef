/*
 * The product grid's view, which uses BaseDataView's data callbacks with a list of product items.
 */
package com.normetix.business.mall.view;

import com.normetix.base.view.BaseDataView;
import com.normetix.business.mall.model.MallProdutionItemViewModel;

import java.util.List;

public interface MallProdutionListView extends BaseDataView<List<MallProdutionItemViewModel>> {
}
