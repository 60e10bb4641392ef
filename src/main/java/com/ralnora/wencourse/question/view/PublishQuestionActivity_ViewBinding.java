/*
 * Connects PublishQuestionActivity to its layout: the constructor looks up each annotated view in
 * the source view and assigns it to the activity's fields. It attaches debounced click listeners
 * to the four clickable views, each forwarding to the activity's onClick. unbind reverses this by
 * nulling the fields, detaching the listeners and clearing the target, and may be called only
 * once.
 */
package com.ralnora.wencourse.question.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnora.wencourse.R;

public class PublishQuestionActivity_ViewBinding<T extends PublishQuestionActivity> implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View llayoutAddImageView;

  private View llayoutSelectTopicView;

  private View llayoutSelectExpertView;

  private View btnPublishView;

  @UiThread
  public PublishQuestionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout, so a layout without one of
    // these views fails when binding rather than later.
    target.statusView = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerImage = Utils.findRequiredViewAsType(source, R.id.recycler_image, "field 'recyclerImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llayout_add_image, "field 'llayoutAddImage' and method 'onClick'");
    target.llayoutAddImage = Utils.castView(view, R.id.llayout_add_image, "field 'llayoutAddImage'", LinearLayout.class);
    this.llayoutAddImageView = view;
    // The debouncing listener ignores extra clicks that arrive right after one, which keeps a
    // double tap on publish from starting two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtQuestionContent = Utils.findRequiredViewAsType(source, R.id.edt_question_content, "field 'edtQuestionContent'", EditText.class);
    target.txtTopicName = Utils.findRequiredViewAsType(source, R.id.txt_topic_name, "field 'txtTopicName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayout_select_topic, "field 'llayoutSelectTopic' and method 'onClick'");
    target.llayoutSelectTopic = Utils.castView(view, R.id.llayout_select_topic, "field 'llayoutSelectTopic'", LinearLayout.class);
    this.llayoutSelectTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtExpertName = Utils.findRequiredViewAsType(source, R.id.txt_expert_name, "field 'txtExpertName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayout_select_expert, "field 'llayoutSelectExpert' and method 'onClick'");
    target.llayoutSelectExpert = Utils.castView(view, R.id.llayout_select_expert, "field 'llayoutSelectExpert'", LinearLayout.class);
    this.llayoutSelectExpertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onClick'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
    this.btnPublishView = view;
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
    // A second unbind throws instead of running the nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.statusView = null;
    target.toolbar = null;
    target.recyclerImage = null;
    target.llayoutAddImage = null;
    target.edtQuestionContent = null;
    target.txtTopicName = null;
    target.llayoutSelectTopic = null;
    target.txtExpertName = null;
    target.llayoutSelectExpert = null;
    target.btnPublish = null;

    // Detaching the listeners stops the views from calling back into the activity after unbinding.
    llayoutAddImageView.setOnClickListener(null);
    llayoutAddImageView = null;
    llayoutSelectTopicView.setOnClickListener(null);
    llayoutSelectTopicView = null;
    llayoutSelectExpertView.setOnClickListener(null);
    llayoutSelectExpertView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;

    this.target = null;
  }
}
