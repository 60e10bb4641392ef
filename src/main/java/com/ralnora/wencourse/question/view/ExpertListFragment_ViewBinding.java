/*
 * Binds ExpertListFragment's RecyclerView, SwipeToLoadLayout and hint TextView from the inflated
 * layout into its fields, and clears those fields again on unbind.
 */
package com.ralnora.wencourse.question.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ralnora.wencourse.R;

public class ExpertListFragment_ViewBinding<T extends ExpertListFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ExpertListFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has a
        // different type.
        target.recyclerExpert = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerExpert'", RecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerExpert = null;
        target.swipeToLoadLayout = null;
        target.hintTxt = null;

        this.target = null;
    }
}
