/*
 * Supplies pages to an auto-scrolling announcement view. Each page is one AnnouncementGroup
 * showing up to four news lines, and each line has a tag label and a title that opens the news
 * detail when tapped. getView inflates an empty page, setItem fills it from a group, and getCount
 * and getItem index the groups. The constructor rejects null or empty data, so every constructed
 * instance has at least one page.
 */
package com.ralnora.wencourse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.entity.entity.AnnouncementGroup;
import com.ralnora.wencourse.entity.entity.AnnouncementGroupForView;
import com.ralnora.wencourse.entity.entity.IndexNews;
import com.ralnora.wencourse.news.util.NewsUtil;
import com.ralnora.wencourse.widget.AutoScrollAdverView;

/**
 * 公告头标题适配器
 */
public class AutoScrollAdverViewAdapter {
    private AnnouncementGroupForView mDatas;
    private Context mContext;

    public AutoScrollAdverViewAdapter(Context context, AnnouncementGroupForView datas) {
        mContext = context;
        mDatas = datas;
        // Failing here ensures there is at least one group. getCount and getItem then rely on
        // getData() staying non-null.
        if (mDatas == null || mDatas.getData() == null || mDatas.getData().isEmpty()) {
            throw new RuntimeException("nothing to show");
        }
    }

    public int getCount() {
        return mDatas == null ? 0 : mDatas.getData().size();
    }

    /**
     * The position must be in the range 0 to getCount() − 1.
     */
    public AnnouncementGroup getItem(int position) {
        return mDatas.getData().get(position);
    }

    public View getView(AutoScrollAdverView parent) {
        // Inflated with no parent, so the layout params declared on the XML root are not applied.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.auto_scroll_item, null);
    }

    /**
     * The group must hold at least one announcement, because slot 1 is always filled from get(0).
     * Slots 2 to 4 are shown only when the group has that many entries and are hidden otherwise,
     * which also hides leftovers when a view is reused for a smaller group.
     */
    public void setItem(View view, AnnouncementGroup object) {
        TextView newsTypeTxt = (TextView) view.findViewById(R.id.txt_news_type1);//新闻标签
        TextView newsTitleTxt = (TextView) view.findViewById(R.id.txt_news_title1);//新闻标题
        LinearLayout llayOut = (LinearLayout) view.findViewById(R.id.llayout1);//新闻布局

        IndexNews indexNews = object.getAnnouncemens().get(0);//第一条新闻
        setNewsInfo(indexNews, newsTypeTxt, newsTitleTxt, llayOut);//设置新闻信息

        newsTypeTxt = (TextView) view.findViewById(R.id.txt_news_type2);
        newsTitleTxt = (TextView) view.findViewById(R.id.txt_news_title2);
        llayOut = (LinearLayout) view.findViewById(R.id.llayout2);
        if (object.getAnnouncemens().size() > 1) {
            indexNews = object.getAnnouncemens().get(1);
            setNewsInfo(indexNews, newsTypeTxt, newsTitleTxt, llayOut);
            llayOut.setVisibility(View.VISIBLE);
        } else {
            llayOut.setVisibility(View.GONE);
        }

        newsTypeTxt = (TextView) view.findViewById(R.id.txt_news_type3);
        newsTitleTxt = (TextView) view.findViewById(R.id.txt_news_title3);
        llayOut = (LinearLayout) view.findViewById(R.id.llayout3);
        if (object.getAnnouncemens().size() > 2) {
            indexNews = object.getAnnouncemens().get(2);
            setNewsInfo(indexNews, newsTypeTxt, newsTitleTxt, llayOut);
            llayOut.setVisibility(View.VISIBLE);
        } else {
            llayOut.setVisibility(View.GONE);
        }

        newsTypeTxt = (TextView) view.findViewById(R.id.txt_news_type4);
        newsTitleTxt = (TextView) view.findViewById(R.id.txt_news_title4);
        llayOut = (LinearLayout) view.findViewById(R.id.llayout4);
        if (object.getAnnouncemens().size() > 3) {
            indexNews = object.getAnnouncemens().get(3);//第四条数据
            llayOut.setVisibility(View.VISIBLE);
            setNewsInfo(indexNews, newsTypeTxt, newsTitleTxt, llayOut);
        } else {
            llayOut.setVisibility(View.GONE);
        }
    }

    /**
     * 设置新闻信息
     *
     * @param indexNews
     * @param newsTypeTxt
     * @param newsTitleTxt
     * @param llayOut
     */
    private void setNewsInfo(final IndexNews indexNews, TextView newsTypeTxt, TextView newsTitleTxt, LinearLayout llayOut) {
        // Types 1 and 2 get fixed labels. Any other type uses the first comma-separated article
        // tag, or the hot label when there are no tags; for example, tags "exam,policy" show
        // "exam".
        if (indexNews.getNewsType() == 1) {//地区新闻
            newsTypeTxt.setVisibility(View.VISIBLE);
            newsTypeTxt.setText(R.string.label_local);
        } else if (indexNews.getNewsType() == 2) {//公告
            newsTypeTxt.setVisibility(View.VISIBLE);
            newsTypeTxt.setText(R.string.label_announcement);
        } else {
            newsTypeTxt.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(indexNews.getArticleTags())) {//热点新闻标签
                newsTypeTxt.setText(R.string.label_hot);
            } else {
                String[] arrTags = indexNews.getArticleTags().split(",");
                // String.split never returns null, but a string made only of commas, such as ",",
                // splits to an empty array and so falls back to the hot label.
                if (arrTags != null && arrTags.length > 0) {
                    newsTypeTxt.setText(arrTags[0]);
                } else {
                    newsTypeTxt.setText(R.string.label_hot);
                }
            }
        }
        newsTitleTxt.setText(indexNews.getArticleTitle());//新闻标题
        // The listener captures the indexNews passed in on this call, and setItem replaces it on
        // every call, so a reused view opens the news it currently shows.
        llayOut.setOnClickListener(new View.OnClickListener() {//整个item的点击事件
            @Override
            public void onClick(View v) {
                NewsUtil.startNewsDetailActivity(mContext, indexNews);//进入新闻详情页面
            }
        });
    }
}
