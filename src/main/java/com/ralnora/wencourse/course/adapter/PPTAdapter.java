/*
 * Supplies carousel pages for a list of slide image URLs. getSize reports the page count. For each
 * position, getView inflates a page, hides the title and type labels and loads the image.
 */
package com.ralnora.wencourse.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.trainingclass.model.LessionFileRespBo;
import com.ralnora.wencourse.util.ImageViewUtil;
import com.ralnora.wencourse.widget.carousefigure.CarouseFigureBaseAdapter;

import java.util.List;

public class PPTAdapter extends CarouseFigureBaseAdapter {
	List<LessionFileRespBo.UrlDataBo> responseEntity;
	Context mContext;

	public PPTAdapter(Context context, List<LessionFileRespBo.UrlDataBo> data) {
		this.mContext = context;
		responseEntity = data;
	}

	@Override
	public int getSize() {
		return responseEntity.size();
	}

	/**
	 * This only replaces the reference, and later getSize and getView calls read the new list.
	 */
	public void setResponseEntity(List<LessionFileRespBo.UrlDataBo> responseEntity) {
		this.responseEntity = responseEntity;
	}

	@Override
	public View getView(int position) {
		// The page is inflated with no parent, so every call builds a new view that is not
		// attached to anything.
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_carousel, null);
		ImageView image = (ImageView) view.findViewById(R.id.image);
		TextView newsTitle = (TextView) view.findViewById(R.id.news_title);
		TextView txtBannerType = (TextView) view.findViewById(R.id.txt_banner_type);
		newsTitle.setVisibility(View.GONE);
		txtBannerType.setVisibility(View.GONE);
		String url = responseEntity.get(position).getUrl().trim();
		ImageViewUtil.setNormalImageWithURLString(mContext, url, image);

		return view;
	}
}
