/*
 * Lists cached history entries as rows that show the news title. Tapping a row rebuilds an
 * IndexNews from the cached fields and hands it to NewsUtil, which opens the detail screen.
 */
package com.ralnora.wencourse.news.adapter;

import android.content.Context;
import android.view.View;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.cache.NewsHistoryCacheBo;
import com.ralnora.wencourse.entity.entity.IndexNews;
import com.ralnora.wencourse.news.util.NewsUtil;

public class NewsHistoryAdapter extends QuickAdapter<NewsHistoryCacheBo> {
    private Context mContext;

    public NewsHistoryAdapter(Context context) {
        super(context, R.layout.item_history_news);
        mContext = context;
    }

    @Override
    protected void convert(final int position, final BaseAdapterHelper helper, final NewsHistoryCacheBo item) {
        helper.setText(R.id.txt_news_title, item.getNewsTitle());
        helper.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the id, title, original URL, news type and article type are copied over.
                // Every other IndexNews field keeps whatever a new object starts with.
                IndexNews news = new IndexNews();
                news.setArticleId(item.getNewsID());
                news.setArticleTitle(item.getNewsTitle());
                news.setOriginalUrl(item.getOriginalUrl());
                news.setNewsType(item.getNewsType());
                news.setArticleType(item.getArticleType());
                NewsUtil.startNewsDetailActivity(context, news);
            }
        });
    }
}
