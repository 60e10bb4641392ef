/*
 * Supplies the pages of a carousel from a list of banner models. Each page shows the banner image,
 * its title and, when present, its first tag, and a click hands the banner's action and params to
 * HomeBannerAdapter.openBanner. The list can be replaced later through setResponseEntity, and
 * getSize follows whichever list is current.
 */
package com.ralnora.wencourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.entity.response.NewsBannerRespModel;
import com.ralnora.wencourse.util.ImageViewUtil;
import com.ralnora.wencourse.widget.carousefigure.CarouseFigureBaseAdapter;

import java.util.List;

/**
 * 新闻首页的轮播图：标题、第一个标签，点击和课程首页的轮播图一样按 action 打开
 */
public class NewsBannerCarouseFigureAdapter extends CarouseFigureBaseAdapter {
    private Context mContext;
    private List<NewsBannerRespModel.NewsBannerModel> responseEntity;

    public NewsBannerCarouseFigureAdapter(Context context, List<NewsBannerRespModel.NewsBannerModel> responseEntity) {
        this.mContext = context;
        this.responseEntity = responseEntity;
    }

    /**
     * Only swaps the reference that getSize and getView read.
     */
    public void setResponseEntity(List<NewsBannerRespModel.NewsBannerModel> responseEntity) {
        this.responseEntity = responseEntity;
    }

    @Override
    public int getSize() {
        // A null list counts as zero pages, so the carousel asks for no views.
        return responseEntity == null ? 0 : responseEntity.size();
    }

    @Override
    public View getView(int position) {
        final NewsBannerRespModel.NewsBannerModel banner = responseEntity.get(position);
        // A new page is inflated on every call with no parent, so nothing is reused between pages.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_carousel, null);
        ImageView image = (ImageView) view.findViewById(R.id.image);
        TextView title = (TextView) view.findViewById(R.id.news_title);
        TextView bannerType = (TextView) view.findViewById(R.id.txt_banner_type);
        title.setText(banner.getTitle());
        // A null or empty tag list hides the tag label; with tags ["a", "b"] only "a" is shown.
        if (banner.getTag() != null && banner.getTag().size() > 0) {
            bannerType.setVisibility(View.VISIBLE);
            bannerType.setText(banner.getTag().get(0));
        } else {
            bannerType.setVisibility(View.GONE);
        }
        ImageViewUtil.setLargeImageWithURLString(mContext, banner.getUrl(), image);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeBannerAdapter.openBanner(mContext, banner.getAction(), banner.getParams());
            }
        });
        return view;
    }
}
