/*
 * Shows a list of image URLs as fixed-height, center-cropped ImageViews, reusing recycled ones and
 * loading each URL through ImageViewUtil. The URL list is held as passed in.
 */
package com.ralnora.wencourse.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ralnora.wencourse.util.ImageViewUtil;
import com.ralnora.wencourse.util.ValueUtil;

import java.util.List;

/**
 * 列表项里的一排小图
 */
public class NewsListImageAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> urls;

    public NewsListImageAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        // A null list gives zero cells.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public String getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled view is taken to be an ImageView built below, since this adapter only ever
        // returns those.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ValueUtil.dp2px(75, context)));
        }
        String url = getItem(position);
        // Surrounding whitespace is trimmed before loading; a null URL is passed on unchanged.
        ImageViewUtil.setNormalImageWithURLString(context, url == null ? null : url.trim(), imageView);
        return imageView;
    }
}
