/*
 * Gives callers typed, non-null references to the views of the comment detail layout, so code
 * reads fields instead of looking views up by id. The static inflate overloads build the view tree
 * from R.layout.activity_comment_detail through DataBindingUtil. The bind overloads attach to a
 * view tree that was already inflated from that layout. Overloads that take no
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent() on, so every path ends in one
 * DataBindingUtil or ViewDataBinding call with the same layout id. The class is abstract: a
 * subclass finds the views and hands them to the protected constructor, after which each final
 * field stays fixed for the life of the binding.
 */
package com.normetix.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normetix.business.R;
import com.normetix.business.community.view.forngonline.CompanyVideoDetailBottomView;
import com.normetix.common.view.CircleImageView;
import com.lzy.ninegrid.NineGridView;

public abstract class ActivityCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final CompanyVideoDetailBottomView bottomView;

  @NonNull
  public final LinearLayout btnSubscribe;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final ImageView imageOperation;

  @NonNull
  public final ImageView imageSubscribeUser;

  @NonNull
  public final LinearLayout llayoutInviteComment;

  @NonNull
  public final RelativeLayout llayoutUserOperation;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final RecyclerView recyclerViewInviteReply;

  @NonNull
  public final RecyclerView recyclerViewReply;

  @NonNull
  public final RelativeLayout rlayoutInvisibleInfo;

  /**
   * This is the root of the layout rather than a child found by id; the subclass fills it from
   * slot 0 of its view array.
   */
  @NonNull
  public final RelativeLayout rlayoutRoot;

  @NonNull
  public final TextView txtCommentContent;

  @NonNull
  public final TextView txtCommentPublishTime;

  @NonNull
  public final TextView txtCommentUserName;

  @NonNull
  public final TextView txtDeleteTips;

  @NonNull
  public final TextView txtInviteReplyCount;

  @NonNull
  public final TextView txtOperationDelete;

  @NonNull
  public final TextView txtReplyCount;

  @NonNull
  public final TextView txtSubscribeUser;

  @NonNull
  public final TextView txtToastTips;

  /**
   * Only a subclass can call this, once it has found every view. Arguments must follow this
   * parameter list exactly: many parameters share a type, such as the nine TextViews, so swapping
   * two would still compile but wire a field to the wrong view. localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected ActivityCommentDetailBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, CompanyVideoDetailBottomView bottomView, LinearLayout btnSubscribe,
      CircleImageView imageAvatar, ImageView imageOperation, ImageView imageSubscribeUser,
      LinearLayout llayoutInviteComment, RelativeLayout llayoutUserOperation, NineGridView nineGridView,
      RecyclerView recyclerViewInviteReply, RecyclerView recyclerViewReply,
      RelativeLayout rlayoutInvisibleInfo, RelativeLayout rlayoutRoot, TextView txtCommentContent,
      TextView txtCommentPublishTime, TextView txtCommentUserName, TextView txtDeleteTips,
      TextView txtInviteReplyCount, TextView txtOperationDelete, TextView txtReplyCount,
      TextView txtSubscribeUser, TextView txtToastTips) {
    super(bindingComponent, root, localFieldCount);
    this.bottomView = bottomView;
    this.btnSubscribe = btnSubscribe;
    this.imageAvatar = imageAvatar;
    this.imageOperation = imageOperation;
    this.imageSubscribeUser = imageSubscribeUser;
    this.llayoutInviteComment = llayoutInviteComment;
    this.llayoutUserOperation = llayoutUserOperation;
    this.nineGridView = nineGridView;
    this.recyclerViewInviteReply = recyclerViewInviteReply;
    this.recyclerViewReply = recyclerViewReply;
    this.rlayoutInvisibleInfo = rlayoutInvisibleInfo;
    this.rlayoutRoot = rlayoutRoot;
    this.txtCommentContent = txtCommentContent;
    this.txtCommentPublishTime = txtCommentPublishTime;
    this.txtCommentUserName = txtCommentUserName;
    this.txtDeleteTips = txtDeleteTips;
    this.txtInviteReplyCount = txtInviteReplyCount;
    this.txtOperationDelete = txtOperationDelete;
    this.txtReplyCount = txtReplyCount;
    this.txtSubscribeUser = txtSubscribeUser;
    this.txtToastTips = txtToastTips;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated tree; with
   * true, the tree is also added to root, as LayoutInflater does.
   */
  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCommentDetailBinding>inflate(inflater, R.layout.activity_comment_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and never attaches, so layout attributes on the root element have no
   * container to apply to.
   */
  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCommentDetailBinding>inflate(inflater, R.layout.activity_comment_detail, null, false, bindingComponent);
  }

  public static ActivityCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommentDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks the binding up by layout id. The cast assumes view is the root of a tree inflated from
    // activity_comment_detail, because that id decides which binding class is built.
    return (ActivityCommentDetailBinding)bind(bindingComponent, view, R.layout.activity_comment_detail);
  }
}
