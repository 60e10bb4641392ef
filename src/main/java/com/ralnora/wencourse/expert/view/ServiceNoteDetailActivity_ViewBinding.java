/*
 * Connects ServiceNoteDetailActivity's annotated fields to the views in its layout and later
 * clears them. The constructor looks up each view by id under source and assigns it to the
 * matching field, casting where a type is given. ButterKnife's findRequired helpers fail with the
 * field description when a view is missing. unbind sets every field back to null and drops target,
 * so a second call throws.
 */
package com.ralnora.wencourse.expert.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnora.wencourse.R;

public class ServiceNoteDetailActivity_ViewBinding<T extends ServiceNoteDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public ServiceNoteDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // statusView is declared as a plain View, so it needs no cast.
    target.statusView = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtNoteTitle = Utils.findRequiredViewAsType(source, R.id.txt_note_title, "field 'txtNoteTitle'", TextView.class);
    target.imgNote = Utils.findRequiredViewAsType(source, R.id.img_note, "field 'imgNote'", ImageView.class);
    target.txtNoteContent = Utils.findRequiredViewAsType(source, R.id.txt_note_content, "field 'txtNoteContent'", TextView.class);
    target.txtServiceTime = Utils.findRequiredViewAsType(source, R.id.txt_service_time, "field 'txtServiceTime'", TextView.class);
    target.txtServiceType = Utils.findRequiredViewAsType(source, R.id.txt_service_type, "field 'txtServiceType'", TextView.class);
    target.txtServiceIndustry = Utils.findRequiredViewAsType(source, R.id.txt_service_industry, "field 'txtServiceIndustry'", TextView.class);
    target.txtServiceLocation = Utils.findRequiredViewAsType(source, R.id.txt_service_location, "field 'txtServiceLocation'", TextView.class);
    target.txtCreateTime = Utils.findRequiredViewAsType(source, R.id.txt_create_time, "field 'txtCreateTime'", TextView.class);
    target.txtServiceObject = Utils.findRequiredViewAsType(source, R.id.txt_service_object, "field 'txtServiceObject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.toolbar = null;
    target.txtNoteTitle = null;
    target.imgNote = null;
    target.txtNoteContent = null;
    target.txtServiceTime = null;
    target.txtServiceType = null;
    target.txtServiceIndustry = null;
    target.txtServiceLocation = null;
    target.txtCreateTime = null;
    target.txtServiceObject = null;

    this.target = null;
  }
}
