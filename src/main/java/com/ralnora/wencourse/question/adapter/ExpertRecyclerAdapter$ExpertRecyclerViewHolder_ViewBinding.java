/*
 * Looks up the four expert row views by id in a holder's item view and assigns them to its fields,
 * then clears the fields again on unbind. Each lookup throws if the id is missing or the view has
 * another type, and the error names the field.
 */
package com.ralnora.wencourse.question.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.widget.CircleImageView;

public class ExpertRecyclerAdapter$ExpertRecyclerViewHolder_ViewBinding<T extends ExpertRecyclerAdapter.ExpertRecyclerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ExpertRecyclerAdapter$ExpertRecyclerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgExpertAvatar = Utils.findRequiredViewAsType(source, R.id.img_expert_avatar, "field 'imgExpertAvatar'", CircleImageView.class);
    target.txtExpertName = Utils.findRequiredViewAsType(source, R.id.txt_expert_name, "field 'txtExpertName'", TextView.class);
    target.txtExpertDesc = Utils.findRequiredViewAsType(source, R.id.txt_expert_desc, "field 'txtExpertDesc'", TextView.class);
    target.txtAnswerCount = Utils.findRequiredViewAsType(source, R.id.txt_answer_count, "field 'txtAnswerCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is set to null at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgExpertAvatar = null;
    target.txtExpertName = null;
    target.txtExpertDesc = null;
    target.txtAnswerCount = null;

    this.target = null;
  }
}
