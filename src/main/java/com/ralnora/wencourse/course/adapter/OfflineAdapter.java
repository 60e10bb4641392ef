/*
 * Lists offline courses in a RecyclerView. Each row shows the course name, its image and how many
 * lessons are downloaded out of the course total. Tapping a row opens the offline course detail
 * screen with the course object attached. The two constructors let the adapter start with or
 * without initial data.
 */
package com.ralnora.wencourse.course.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.filedownload.db.DownloadLessionBo;
import com.example.filedownload.model.OfflineCourseBo;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.course.view.OfflineCourseDetailActivity;
import com.ralnora.wencourse.util.ImageViewUtil;

import java.util.List;

public class OfflineAdapter extends BaseQuickAdapter<OfflineCourseBo, BaseViewHolder> {
	private Context mContext;

	public OfflineAdapter(Context context, List<OfflineCourseBo> list) {
		super(R.layout.item_recycle_course_search, list);
		this.mContext = context;
	}

	public OfflineAdapter(Context context) {
		super(R.layout.item_recycle_course_search);
		this.mContext = context;
	}

	@Override
	protected void convert(BaseViewHolder helper, final OfflineCourseBo item) {
		helper.setText(R.id.txt_course_title, item.getCourseName());
		// Each entry from getLessionBos holds its own nested list, and the count sums the sizes of
		// those lists, skipping null ones. Example: nested lists of 3 and 2 with a course total of
		// 8 give "已下载  5/8".
		int lessionCount = 0;
		for (DownloadLessionBo downloadLessionBo : item.getLessionBos()) {
			if (downloadLessionBo.getLessionBos() != null) {
				lessionCount += downloadLessionBo.getLessionBos().size();
			}
		}
		helper.setText(R.id.txt_lession_num, "已下载  " + lessionCount + "/" + item.getLessionCount());
		// The shared row layout's student count is hidden in this list.
		helper.setVisible(R.id.txt_student_num, false);
		ImageView imageView = helper.getView(R.id.img_course);
		ImageViewUtil.setSmallImageWithURLString(mContext, item.getCourseImage(), imageView);
		helper.getConvertView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(mContext, OfflineCourseDetailActivity.class);
				// The course travels as an Intent extra, so OfflineCourseBo must be Serializable
				// or Parcelable.
				intent.putExtra("offline_course", item);
				mContext.startActivity(intent);
			}
		});
	}
}
