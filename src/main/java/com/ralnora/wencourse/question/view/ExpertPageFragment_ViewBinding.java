/*
 * Binds ExpertPageFragment's tab layout, all-topics row and pager into its fields, and routes
 * clicks on the all-topics row and the floating button to the fragment's onClick. unbind clears
 * the fields, removes both click listeners and may be called only once.
 */
package com.ralnora.wencourse.question.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnora.wencourse.R;

public class ExpertPageFragment_ViewBinding<T extends ExpertPageFragment> implements Unbinder {
    protected T target;

    private View llayoutAllTopicsView;
    private View fabView;

    @UiThread
    public ExpertPageFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.tabTopics = Utils.findRequiredViewAsType(source, R.id.tab_topics, "field 'tabTopics'", TabLayout.class);
        // The row is both a bound field and a click source, so the view is also kept in
        // llayoutAllTopicsView for unbind to detach its listener.
        View view = Utils.findRequiredView(source, R.id.llayout_all_topics, "field 'llayoutAllTopics' and method 'onClick'");
        target.llayoutAllTopics = Utils.castView(view, R.id.llayout_all_topics, "field 'llayoutAllTopics'", LinearLayout.class);
        llayoutAllTopicsView = view;
        // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
        // runs, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.viewpagerExpert = Utils.findRequiredViewAsType(source, R.id.viewpager_expert, "field 'viewpagerExpert'", ViewPager.class);
        // The floating button has no field, only the click handler, so fabView is its only
        // reference.
        view = Utils.findRequiredView(source, R.id.fab, "method 'onClick'");
        fabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tabTopics = null;
        target.llayoutAllTopics = null;
        target.viewpagerExpert = null;

        // Removing the listeners stops the views from keeping the fragment reachable through
        // target.
        llayoutAllTopicsView.setOnClickListener(null);
        llayoutAllTopicsView = null;
        fabView.setOnClickListener(null);
        fabView = null;

        this.target = null;
    }
}
