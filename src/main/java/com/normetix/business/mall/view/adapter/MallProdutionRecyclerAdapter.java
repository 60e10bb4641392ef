/*
 * Fills the cells of a two-column product grid and sizes each cell from the screen width. The
 * constructor computes one cell width once. getItemView inflates each cell through data binding
 * and forces the card and a square product image to that width. convert then shows the image, name
 * and bean value, and toggles the header view by position.
 */
package com.normetix.business.mall.view.adapter;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.base.application.NormetixApp;
import com.normetix.business.R;
import com.normetix.business.mall.model.MallProdutionItemViewModel;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;
import com.normetix.common.utils.ImageUtil;
import com.normetix.common.utils.UIUtil;

public class MallProdutionRecyclerAdapter extends BaseQuickAdapter<MallProdutionItemViewModel, RecyclerViewBaseViewHolder> {
    /**
     * Pixel width shared by every cell's card and image. It is fixed when the adapter is built, so
     * a later change in display width is not picked up.
     */
    private int itemWidth;

    public MallProdutionRecyclerAdapter() {
        super(R.layout.item_grid_mall_production);
        Application application = NormetixApp.getAppComponent().getApplication();
        int spacingTotal = UIUtil.dip2pixel (application,12.0F) * 2 + UIUtil.dip2pixel (application,10.0F);
        // Half of what is left after the spacing is taken off. For example, on a 1080 px wide
        // display where dip2pixel gives 36 for 12dp and 30 for 10dp, the spacing is 36*2+30 = 102,
        // and the width is (1080-102)/2 = 489 after integer division.
        itemWidth = (UIUtil.getDisplayWidth(application) - spacingTotal) / 2;
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder holder, MallProdutionItemViewModel item) {
        // The flag is true only for layout positions 0 and 1, the first row of the two-column
        // grid.
        holder.setGone(R.id.view_header, holder.getLayoutPosition() < 2);

        ImageView productionImageView = holder.getView(R.id.img_production);
        ImageUtil.showImage(mContext, productionImageView, item.imageURL, R.drawable.default_image);
        holder.setText(R.id.txt_production_name, item.itemName);
        holder.setText(R.id.txt_bean_number, item.beanValue);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A null binding falls back to the base inflation, and that cell then keeps its layout's
        // own sizes instead of itemWidth.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setClickable(false);
        CardView cardContainer = view.findViewById(R.id.card_container);
        ImageView ImgProduction = view.findViewById(R.id.img_production);
        ((LinearLayout.LayoutParams) cardContainer.getLayoutParams()).width = itemWidth;
        LinearLayout.LayoutParams picLayoutParams = (LinearLayout.LayoutParams) ImgProduction.getLayoutParams();
        picLayoutParams.width = itemWidth;
        picLayoutParams.height = itemWidth;
        return view;
    }
}
