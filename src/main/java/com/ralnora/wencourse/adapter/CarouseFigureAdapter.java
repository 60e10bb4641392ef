/*
 * Builds the slides of a news carousel from a list of IndexNews items. The carousel widget asks
 * getSize for the slide count and getView for each slide. getView inflates item_carousel, fills in
 * the title and an image, and opens the article's detail page on tap. setResponseEntity swaps the
 * backing list, and later lookups read the new list.
 */
package com.ralnora.wencourse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.entity.entity.IndexNews;
import com.ralnora.wencourse.news.util.NewsUtil;
import com.ralnora.wencourse.util.ImageViewUtil;
import com.ralnora.wencourse.widget.carousefigure.CarouseFigureBaseAdapter;

import java.util.List;

public class CarouseFigureAdapter extends CarouseFigureBaseAdapter {

    Context mContext;
    List<IndexNews> responseEntity;

    public CarouseFigureAdapter(Context context, List<IndexNews> responseEntity) {
        mContext = context;
        this.responseEntity = responseEntity;
    }

    /**
     * Caps the slide count at ten: a list of 15 items yields 10 slides, and a list of 4 yields 4.
     */
    @Override
    public int getSize() {
        return responseEntity.size() <= 10 ? responseEntity.size() : 10;
    }

    @Override
    public View getView(final int position) {
        View carouselView = LayoutInflater.from(mContext).inflate(R.layout.item_carousel, null);
        ImageView image = (ImageView) carouselView.findViewById(R.id.image);
        TextView newsTitle = (TextView) carouselView.findViewById(R.id.news_title);
        newsTitle.setText(responseEntity.get(position).getArticleTitle());

        // Takes the image from the first source that has one: picture1, then picture2, then the
        // first entry of the picture list, then the first content page's image. With none, the
        // empty string is passed to the image loader.
        String imgUrl = "";
        if (!TextUtils.isEmpty(responseEntity.get(position).getPicture1())) {
            imgUrl = responseEntity.get(position).getPicture1().trim();
        } else if (!TextUtils.isEmpty(responseEntity.get(position).getPicture2())) {
            imgUrl = responseEntity.get(position).getPicture2().trim();
        } else if (responseEntity.get(position).getPictureList() != null && responseEntity.get(position).getPictureList().size() > 0) {
            imgUrl = responseEntity.get(position).getPictureList().get(0).trim();
        } else if (responseEntity.get(position).getContentList() != null && responseEntity.get(position).getContentList().size() > 0) {
            imgUrl = responseEntity.get(position).getContentList().get(0).getPageImage().trim();
        }

        ImageViewUtil.setLargeImageWithURLString(mContext, imgUrl.trim(), image);
        // The handler looks the item up by position only when tapped, so it reads whatever list
        // the field holds at that moment.
        carouselView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsUtil.startNewsDetailActivity(mContext, responseEntity.get(position));
            }
        });
        return carouselView;
    }

    public void setResponseEntity(List<IndexNews> responseEntity) {
        this.responseEntity = responseEntity;
    }
}
