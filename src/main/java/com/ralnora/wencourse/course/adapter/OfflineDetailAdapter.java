/*
 * Shows a downloaded course as rows, each with a chapter header and a nested lesson list built
 * from that row's lessons. Whether edit mode is on and whether chapters exist are flags set before
 * binding and read on each bind.
 */
package com.ralnora.wencourse.course.adapter;

import android.content.Context;

import com.example.filedownload.db.DownloadLessionBo;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;

public class OfflineDetailAdapter extends QuickAdapter<DownloadLessionBo> {
	private Context mContext;
	private boolean isEdit;
	private boolean hasChapter;

	public OfflineDetailAdapter(Context context) {
		super(context, R.layout.item_lv_chapter);
		this.mContext = context;
	}

	public void setHasChapter(boolean hasChapter) {
		this.hasChapter = hasChapter;
	}

	@Override
	protected void convert(int position, BaseAdapterHelper helper, final DownloadLessionBo item) {
		// Without chapters the header is hidden and only the nested lessons show.
		if (hasChapter) {
			helper.setVisible(R.id.flayout_chapter, true);
			helper.setText(R.id.txt_chapter_name, item.getLessionName());
		} else {
			helper.setVisible(R.id.flayout_chapter, false);
		}
		// A fresh child adapter is built on every bind with the current edit flag and this row's
		// position. A change made through setEdit therefore shows only after the list is rebound.
		OfflineLessionAdapter offlineLessionAdapter = new OfflineLessionAdapter(mContext);
		offlineLessionAdapter.setEdit(isEdit);
		offlineLessionAdapter.setChapterIndex(position);
		offlineLessionAdapter.addAll(item.getLessionBos());
		helper.setAdatper(R.id.lv_lession, offlineLessionAdapter);
		offlineLessionAdapter.notifyDataSetChanged();
	}

	public void setEdit(boolean isEdit) {
		this.isEdit = isEdit;
	}
}
