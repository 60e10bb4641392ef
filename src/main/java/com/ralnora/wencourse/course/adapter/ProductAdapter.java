/*
 * Shows product cards in a RecyclerView with a thumbnail, a title and a price. The list is
 * supplied through setMlist after construction. Binding reads it by position, and getItemCount
 * treats a missing list as empty.
 */
package com.ralnora.wencourse.course.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.course.model.CourseDetailExtensionResponseBo;
import com.ralnora.wencourse.util.ImageViewUtil;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
	private List<CourseDetailExtensionResponseBo.NongZiBo> mlist;
	private Context mContext;

	/**
	 * The list is kept by reference, so the caller's later changes show up here. This call does
	 * not refresh the adapter.
	 */
	public void setMlist(List<CourseDetailExtensionResponseBo.NongZiBo> mlist) {
		this.mlist = mlist;
	}

	/**
	 * Clears the stored list in place, which also empties the caller's list object. The view is
	 * not told to refresh, and a null or empty list is left alone.
	 */
	public void clearList(){
		if( mlist != null && mlist.size() > 0)
		       mlist.clear();
	}

	public ProductAdapter(Context context){
		this.mContext = context;
	}

	@Override
	public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ProductViewHolder holder = new ProductViewHolder(LayoutInflater
				.from(mContext)
				.inflate(
						R.layout.item_rc_product,
						parent, false));
		return holder;
	}

	@Override
	public void onBindViewHolder(final ProductViewHolder holder, int position) {
		ImageViewUtil.setNormalImageWithURLString(mContext, mlist.get(position).getThumbUrl(), holder.productImg);
		holder.productName.setText(mlist.get(position).getProductTitle());
		// The price gets a yuan sign in front. For example, an offer price that prints as 12.5
		// shows as "¥12.5".
		holder.productCost.setText("¥" + mlist.get(position).getOfferPrice());
	}

	@Override
	public int getItemCount() {
		return mlist == null ? 0 : mlist.size();
	}

	public class ProductViewHolder extends RecyclerView.ViewHolder {
		private ImageView productImg;
		private TextView productName;
		private TextView productCost;

		public ProductViewHolder(View view) {
			super(view);
			productImg = (ImageView) view.findViewById(R.id.img_product);
			productName = (TextView) view.findViewById(R.id.txt_product_name);
			productCost = (TextView) view.findViewById(R.id.txt_product_cost);
		}

	}
}
