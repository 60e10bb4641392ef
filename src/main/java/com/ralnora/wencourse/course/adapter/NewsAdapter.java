/*
 * Binds course-related news entries to list rows showing title, publish time and image, and opens
 * the news detail screen when a row is tapped.
 */
package com.ralnora.wencourse.course.adapter;

import android.content.Context;
import android.view.View;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.course.model.CourseDetailExtensionResponseBo;
import com.ralnora.wencourse.entity.entity.IndexNews;
import com.ralnora.wencourse.news.util.NewsUtil;

public class NewsAdapter extends QuickAdapter<CourseDetailExtensionResponseBo.CourseNewsBo> {
	private Context mContext;

	public NewsAdapter(Context context) {
		super(context, R.layout.item_lv_news);
		this.mContext = context;
	}

	@Override
	protected void convert(int position, BaseAdapterHelper helper, final CourseDetailExtensionResponseBo.CourseNewsBo item) {
		helper.setText(R.id.txt_news_title, item.getArticleTitle());
		helper.setText(R.id.txt_news_time, item.getPubDate());
		helper.displayImage(R.id.img_new, item.getImg());
		// A new listener is set on every bind, so a recycled row always opens the item it
		// currently shows.
		helper.getView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				IndexNews indexNews = new IndexNews();
				indexNews.setArticleTitle(item.getArticleTitle());
				indexNews.setOriginalUrl(item.getOriginalUrl());
				// The article id arrives as a string, and parseInt throws NumberFormatException if
				// it is not a decimal integer.
				indexNews.setArticleId(Integer.parseInt(item.getArticleId()));
				NewsUtil.startNewsDetailActivity(mContext, indexNews);
			}
		});
	}

}
