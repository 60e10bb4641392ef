/*
 * Connects the three view fields of ServiceNoteRecyclerViewHolder to views in its row, and unbind
 * clears them again. ButterKnife.bind in the holder finds this class by the holder's binary name
 * plus _ViewBinding.
 */
package com.ralnora.wencourse.expert.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnora.wencourse.R;

public class ServiceNoteRecyclerAdapter$ServiceNoteRecyclerViewHolder_ViewBinding<T extends ServiceNoteRecyclerAdapter.ServiceNoteRecyclerViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public ServiceNoteRecyclerAdapter$ServiceNoteRecyclerViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the field if the id is missing from
        // the row or the view has another type.
        target.imgNote = Utils.findRequiredViewAsType(source, R.id.img_note, "field 'imgNote'", ImageView.class);
        target.txtNoteTitle = Utils.findRequiredViewAsType(source, R.id.txt_note_title, "field 'txtNoteTitle'", TextView.class);
        target.txtNoteType = Utils.findRequiredViewAsType(source, R.id.txt_note_type, "field 'txtNoteType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgNote = null;
        target.txtNoteTitle = null;
        target.txtNoteType = null;

        this.target = null;
    }
}
