/*
 * Exposes the topic detail header's card, topic image, tag list and introduction text as final
 * fields set by a subclass constructor. The inflate overloads load view_ng_topic_detail_header
 * through DataBindingUtil, and the bind overloads attach to an already inflated view of that
 * layout. Overloads lacking a DataBindingComponent fill in DataBindingUtil.getDefaultComponent()
 * and delegate.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ViewNgTopicDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView imageTopic;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewTag;
    @NonNull
    public final android.widget.TextView txtIntroduction;
    protected ViewNgTopicDetailHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.CardView cardView, android.widget.ImageView imageTopic
        , android.support.v7.widget.RecyclerView recyclerViewTag, android.widget.TextView txtIntroduction
    ) {
        // The superclass receives localFieldCount so it can track that many observable fields; the
        // shown subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageTopic = imageTopic;
        this.recyclerViewTag = recyclerViewTag;
        this.txtIntroduction = txtIntroduction;
    }

    @NonNull
    public static ViewNgTopicDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNgTopicDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root may be null; it becomes the parent only when attachToRoot is true, and otherwise
        // just supplies layout parameters.
        return android.databinding.DataBindingUtil.<ViewNgTopicDetailHeaderBinding>inflate(inflater, com.normetix.business.R.layout.view_ng_topic_detail_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewNgTopicDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNgTopicDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached: with no parent, the root view gets no layout parameters from a
        // container.
        return android.databinding.DataBindingUtil.<ViewNgTopicDetailHeaderBinding>inflate(inflater, com.normetix.business.R.layout.view_ng_topic_detail_header, null, false, bindingComponent);
    }
    public static ViewNgTopicDetailHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewNgTopicDetailHeaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view should be the root of this layout; the library's generic binding is cast to this
        // type.
        return (ViewNgTopicDetailHeaderBinding)bind(bindingComponent, view, com.normetix.business.R.layout.view_ng_topic_detail_header);
    }
}
