/*
 * Shows one shop product as a vertical card with image, name, description and price, and opens its
 * detail page in ViewWebPage when tapped. setData fills the views and keeps the item for onClick.
 * Until setData gets a non-null item, tapping does nothing.
 */
package com.ralnora.wencourse.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.ViewWebPage;
import com.ralnora.wencourse.shop.model.WDProductListResponseBo;
import com.nostra13.universalimageloader.core.ImageLoader;

public class WDProductItem extends LinearLayout implements View.OnClickListener {

    /**
     * Set only by a non-null setData call; onClick reads it.
     */
    private WDProductListResponseBo.WDProductItemModel productItem;//商品数据
    private ImageView productImg;//商品图片
    private TextView productNameTxt;//商品名称
    private TextView productDetailTxt;//商品详细描述
    private TextView productPriceTxt;//商品价格
    /**
     * Constructor context, used in onClick to start the activity.
     */
    private Context context;

    public WDProductItem(Context context) {
        this(context, null);
    }

    public WDProductItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WDProductItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.item_wd_product, this);
        productImg = (ImageView) findViewById(R.id.img_product);
        productNameTxt = (TextView) findViewById(R.id.txt_product_name);
        productDetailTxt = (TextView) findViewById(R.id.txt_product_detail);
        productPriceTxt = (TextView) findViewById(R.id.txt_product_price);

        setOnClickListener(this);
    }

    /**
     * 设置产品的显示数据
     * @param productItem
     */
    public void setData(WDProductListResponseBo.WDProductItemModel productItem) {

        // A null item is ignored, so the previous product's views and stored item stay in place.
        if (productItem != null) {
            if (productItem.getImgs() != null && productItem.getImgs().size() > 0) {
                // Only the first image is shown; with no images the image view keeps what it
                // showed before.
                ImageLoader.getInstance().displayImage(productItem.getImgs().get(0), productImg);
            }
            productNameTxt.setText(productItem.getItem_name());
            productDetailTxt.setText(productItem.getItem_desc());
            // The price is shown as "¥ " followed by getPrice() unchanged, so 12.5 becomes "¥
            // 12.5".
            productPriceTxt.setText("¥ " + productItem.getPrice());
            this.productItem = productItem;
        }
    }

    @Override
    public void onClick(View v) {
        if (productItem != null) {
            // The intent is built with the application context and an empty string plus the detail
            // URL. It is started from the constructor's context.
            Intent intent = ViewWebPage.actionView(getContext().getApplicationContext(), "", productItem.getDetail_url());
            context.startActivity(intent);
        }
    }
}
