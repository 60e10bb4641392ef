/*
 * Shows each child group of a course category as a button in a RecyclerView and reports taps to
 * one registered listener. The list and listener come in through setters after construction.
 * onCreateViewHolder inflates a row, onBindViewHolder puts the group name on the button and wires
 * its clicks, and getItemCount sizes the list.
 */
package com.ralnora.wencourse.course.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.entity.cloudresponse.GetCourseCategory;

import java.util.List;

public class CourseSubCategorySelectAdapter extends RecyclerView.Adapter<CourseSubCategorySelectAdapter.SubCategoryViewHolder> {
	private List<GetCourseCategory.ChildGroup> mlist;
	private Context mContext;
	private OnItemClickLitener mOnItemClickLitener;

	/**
	 * The list is kept by reference and nothing is refreshed here, so callers must notify the
	 * adapter after swapping it.
	 */
	public void setMlist(List<GetCourseCategory.ChildGroup> mlist) {
		this.mlist = mlist;
	}

	public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
		this.mOnItemClickLitener = mOnItemClickLitener;
	}

	public CourseSubCategorySelectAdapter(Context context){
		this.mContext = context;
	}

	@Override
	public SubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		SubCategoryViewHolder holder = new SubCategoryViewHolder(LayoutInflater
				.from(mContext)
				.inflate(
						R.layout.item_recycleview_sub_category,
						parent, false));
		return holder;
	}

	@Override
	public void onBindViewHolder(final SubCategoryViewHolder holder, int position) {
		String keyword = mlist.get(position).getName();
		holder.subCategoryBtn.setText(keyword);

		// Click handlers are attached only if a listener was set before this row was bound.
		if (mOnItemClickLitener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// The position is read when the tap happens, so it matches the current layout
					// even if rows moved after binding.
					int pos = holder.getLayoutPosition();
					mOnItemClickLitener.onItemClick(holder.itemView, pos);

				}
			});

			// The button consumes its own taps, so it needs the same handler for those taps to
			// reach the listener. Both handlers report the row view, not the button.
			holder.subCategoryBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int pos = holder.getLayoutPosition();
					mOnItemClickLitener.onItemClick(holder.itemView, pos);
				}
			});
		}

	}

	@Override
	public int getItemCount() {
		return mlist == null ? 0 : mlist.size();
	}

	public class SubCategoryViewHolder extends RecyclerView.ViewHolder {
		private Button subCategoryBtn;

		public SubCategoryViewHolder(View view) {
			super(view);
			subCategoryBtn = (Button) view.findViewById(R.id.btn_sub_category);
		}

	}

	public interface OnItemClickLitener {
		void onItemClick(View view, int position);

		void onItemLongClick(View view, int position);
	}
}
