/*
 * Binds the note list fragment's views and click handling to an inflated layout. The constructor
 * looks up four views by id into the fragment's fields and gives the add button and the hint text
 * debounced listeners that both call onViewClicked. unbind reverses all of it and may run only
 * once.
 */
package com.ralnora.wencourse.expert.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ralnora.wencourse.R;

public class ServiceNoteListFragment_ViewBinding<T extends ServiceNoteListFragment> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can detach the listener set on this view.
     */
    private View fabAddNoteView;
    private View hintTxtView;

    @UiThread
    public ServiceNoteListFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.recyclerNotes = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerNotes'", RecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        // A required lookup throws if the layout lacks this id; its message names the field and
        // the method that depend on it.
        View view = Utils.findRequiredView(source, R.id.fab_add_note, "field 'fabAddNote' and method 'onViewClicked'");
        target.fabAddNote = Utils.castView(view, R.id.fab_add_note, "field 'fabAddNote'", FloatingActionButton.class);

        fabAddNoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.hint_txt, "field 'hintTxt' and method 'onViewClicked'");
        target.hintTxt = Utils.castView(view, R.id.hint_txt, "field 'hintTxt'", TextView.class);

        hintTxtView = view;
        // Both listeners pass the clicked view, so the shared handler can tell the add button from
        // the hint text.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerNotes = null;
        target.swipeToLoadLayout = null;
        target.fabAddNote = null;
        target.hintTxt = null;

        fabAddNoteView.setOnClickListener(null);
        fabAddNoteView = null;
        hintTxtView.setOnClickListener(null);
        hintTxtView = null;

        this.target = null;
    }
}
