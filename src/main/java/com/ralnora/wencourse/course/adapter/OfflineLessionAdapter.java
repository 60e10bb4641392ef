/*
 * Binds downloaded lessons to rows showing the title, the on-disk video size and a selection
 * marker. In edit mode a tap toggles the lesson's selected flag. Otherwise a tap plays the local
 * video full screen.
 */
package com.ralnora.wencourse.course.adapter;

import android.content.Context;
import android.view.View;

import com.example.filedownload.db.DownloadLessionBo;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.util.FileUtil;
import com.ralnora.wencourse.widget.JCCustomerVideoPlayer;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;

public class OfflineLessionAdapter extends QuickAdapter<DownloadLessionBo> {
	private Context mContext;
	private boolean isEdit;
	private int chapterIndex;

	public OfflineLessionAdapter(Context context) {
		super(context, R.layout.item_lession_download);
		this.mContext = context;
	}

	@Override
	protected void convert(int position, final BaseAdapterHelper helper, final DownloadLessionBo item) {

		helper.setText(R.id.txt_lession_titile, item.getLessionName());

		// The selected state is applied in both modes so the marker is already correct when edit
		// mode reveals it. Only its visibility differs.
		if (!isEdit) {
			helper.setVisible(R.id.img_selected, false);
			helper.setSelected(R.id.img_selected, item.isSelected());

		} else {
			helper.setVisible(R.id.img_selected, true);
			helper.setSelected(R.id.img_selected, item.isSelected());
		}

		// The size is shown only when the file at the stored path exists. For example, a deleted
		// download hides the size label.
		File lessionVideo = new File(item.getPath());

		if (lessionVideo.exists()) {
			// size type 3: megabytes
			helper.setVisible(R.id.txt_lession_video_size, true);
			helper.setText(R.id.txt_lession_video_size, FileUtil.getFileOrFilesSize(lessionVideo.getPath(), 3) + "M");
		} else {
			helper.setVisible(R.id.txt_lession_video_size, false);
		}

		helper.getView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// isEdit is read at tap time, not at bind time.
				if (isEdit) {
					// The flag lives on the model item, so the selection survives row recycling
					// and rebinding.
					item.setSelected(!item.isSelected());
					helper.setSelected(R.id.img_selected, item.isSelected());
				} else {
					JCVideoPlayerStandard.startFullscreen(mContext, JCCustomerVideoPlayer.class, item.getPath(), item.getLessionName());
				}
			}
		});
	}

	public void setEdit(boolean isEdit) {
		this.isEdit = isEdit;
	}

	public void setChapterIndex(int chapterIndex) {
		this.chapterIndex = chapterIndex;
	}
}
