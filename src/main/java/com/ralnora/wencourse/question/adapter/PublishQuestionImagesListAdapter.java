/*
 * Shows the question's picked image paths, plus an add tile, and reports taps on an image or its
 * delete icon to an optional listener with a command code. setList copies the given paths and
 * appends the NONE_IMAGE marker when fewer than three paths are given, so the list then ends with
 * an add tile. Binding a real path compresses it through ImageUtil, replaces it in imageList with
 * the compressed path, then decodes that file into a bitmap.
 */
package com.ralnora.wencourse.question.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class PublishQuestionImagesListAdapter extends RecyclerView.Adapter<PublishQuestionImagesListAdapter.ImagesViewHolder> {

	/**
	 * Marker path that stands for the add tile. Any entry equal to this string is drawn as the add
	 * image, with the delete icon hidden.
	 */
	public static final String NONE_IMAGE = "empty_image";
	private List<String> imageList = new ArrayList<>();
	private Context mContext;

	private OnItemClickLitener mOnItemClickLitener;

	/**
	 * Command codes passed as the third argument of onItemClick. The image view reports
	 * COMMAND_ADD_IMAGE even when it shows a real picture, and the delete icon reports
	 * COMMAND_DELETE_IMAGE.
	 */
	public static final int COMMAND_ADD_IMAGE = 1;
	public static final int COMMAND_DELETE_IMAGE = 0;

	public PublishQuestionImagesListAdapter(Context context) {
		mContext = context;
	}

	public void setList(List<String> list) {
		this.imageList.clear();
		this.imageList.addAll(list);
		// For example, two paths give three rows with the add tile last, while three paths give
		// three rows and no add tile.
		if (imageList.size() < 3) {
			imageList.add(NONE_IMAGE);
		}
	}

	public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
		this.mOnItemClickLitener = mOnItemClickLitener;
	}

	@Override
	public ImagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ImagesViewHolder holder = new ImagesViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recycler_question_image, parent, false));
		return holder;
	}

	@Override
	public void onBindViewHolder(final ImagesViewHolder holder, int position) {
		String imagePath = imageList.get(position);
		if (!imagePath.equals(NONE_IMAGE)) {
			holder.deleteImg.setVisibility(View.VISIBLE);
			String imageNewPath = ImageUtil.compress(mContext, imagePath, 1280, 80);
			// The compressed path is written back at this position, so later reads of imageList
			// return the compressed file rather than the original.
			imageList.set(position, imageNewPath);
			BitmapFactory.Options opts = new BitmapFactory.Options();
			Bitmap selectedBitmap = BitmapFactory.decodeFile(imageNewPath, opts);
			holder.selectedImg.setImageBitmap(selectedBitmap);
		} else {
			holder.deleteImg.setVisibility(View.GONE);
			holder.selectedImg.setImageResource(R.drawable.add_click_105);
		}

		// Click listeners are only attached if a listener exists at bind time. Setting one later
		// has no effect on rows until they are rebound.
		if (mOnItemClickLitener != null) {
			holder.selectedImg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The position is read when the click happens rather than captured at bind
					// time, so it stays correct after rows shift.
					int pos = holder.getLayoutPosition();
					mOnItemClickLitener.onItemClick(holder.selectedImg, pos, COMMAND_ADD_IMAGE);
				}
			});

			holder.deleteImg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int pos = holder.getLayoutPosition();
					mOnItemClickLitener.onItemClick(holder.deleteImg, pos, COMMAND_DELETE_IMAGE);
				}
			});

		}
	}

	@Override
	public int getItemCount() {
		return null == imageList ? 0 : imageList.size();
	}

	class ImagesViewHolder extends RecyclerView.ViewHolder {
		ImageView selectedImg;
		ImageView deleteImg;

		public ImagesViewHolder(View view) {
			super(view);
			selectedImg = (ImageView) view.findViewById(R.id.img_question_image);
			deleteImg = (ImageView) view.findViewById(R.id.img_delete_image);
		}
	}

	public interface OnItemClickLitener {
		void onItemClick(View view, int position, int command);
	}
}
