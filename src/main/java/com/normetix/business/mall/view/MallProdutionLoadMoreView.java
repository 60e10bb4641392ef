/*
 * Points the adapter's load-more footer at the mall layout. The returned view ids pick which child
 * the footer shows while loading, after a failed load, and when there is no more data.
 */
package com.normetix.business.mall.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.normetix.business.R;

/**
 * The loading row under the product grid.
 */
public class MallProdutionLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.view_mall_prodution_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.llayout_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.txt_load_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.txt_load_end;
    }
}
