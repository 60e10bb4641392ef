/*
 * Both loaders take the context from itemView and pass the URL to ImageUtil. They return this so
 * calls chain with the inherited setters.
 */
package com.normetix.common.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.normetix.common.utils.ImageUtil;

/**
 * View holder of the quick adapters, adding image loading by URL to the usual setters.
 */
public class RecyclerViewBaseViewHolder extends BaseViewHolder {

    public RecyclerViewBaseViewHolder(View view) {
        super(view);
    }

    public RecyclerViewBaseViewHolder setUrlImage(int viewId, String url) {
        ImageView imageView = getView(viewId);
        ImageUtil.showImage(itemView.getContext(), imageView, url);
        return this;
    }

    /**
     * Same as setUrlImage, but through ImageUtil's avatar loader.
     */
    public RecyclerViewBaseViewHolder setUrlAvatar(int viewId, String url) {
        ImageView imageView = getView(viewId);
        ImageUtil.showUserAvatar(itemView.getContext(), imageView, url);
        return this;
    }
}
