/*
 * Picks a row layout from getItemType and fills it from an article model. Type 3 uses the video
 * layout and every other type uses the normal one, so picture articles (type 2) are shown as
 * normal rows.
 */
package com.normetix.business.news.view.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.normetix.business.R;
import com.normetix.business.news.model.NewsListItemViewModel;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

import java.util.List;

/**
 * Rows of a news section: 1 an article (title, source, date, a cover when it has one), 3 a video
 * (title over its cover, source and reads).
 */
public class NewsListAdapter extends BaseMultiItemQuickAdapter<NewsListItemViewModel, RecyclerViewBaseViewHolder> {

    public NewsListAdapter(List<NewsListItemViewModel> data) {
        super(data);
        addItemType(1, R.layout.item_normal_news);
        addItemType(3, R.layout.item_video_news);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, NewsListItemViewModel item) {
        helper.setText(R.id.txt_news_title, item.title);
        helper.setText(R.id.txt_news_source, item.sourceName);
        if (item.getItemType() == 3) {
            helper.setUrlImage(R.id.img_news_video, item.coverImage);
            // The read count is followed by a fixed suffix, so 120 reads becomes "120" and then
            // that suffix.
            helper.setText(R.id.txt_read_count, item.readCount + "次播放");
        } else {
            helper.setText(R.id.txt_news_time, item.pubDate);
            // The visibility is set on every bind because rows are recycled. A row that last held
            // a covered article must lose its cover when it shows one without a cover.
            helper.setGone(R.id.img_news_cover, !TextUtils.isEmpty(item.coverImage));
            if (!TextUtils.isEmpty(item.coverImage)) {
                helper.setUrlImage(R.id.img_news_cover, item.coverImage);
            }
        }
    }
}
