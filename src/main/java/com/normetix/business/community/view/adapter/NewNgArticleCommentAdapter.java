/*
 * Binds article comment models into list rows. Each row shows the commenter, the comment text, a
 * like button, up to two nested reply previews with a reply-count link, an optional quoted related
 * post, and delete controls for the comment's owner. convert fills one recycled row and wires its
 * listeners. The view ids that convert registers with addOnClickListener are the ones
 * globalClickAction dispatches on, either to navigation or to deleteComment. A like is not applied
 * to the model here: praiseComment only posts the item on the RxBus and plays the button
 * animation.
 */
package com.normetix.business.community.view.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.annotation.aspect.CheckLogin;
import com.normetix.apt.LPRouter;
import com.normetix.base.application.NormetixApp;
import com.normetix.business.R;
import com.normetix.business.community.model.ArticleCommentViewModel;
import com.normetix.business.community.tool.ArticleItemTool;
import com.normetix.business.community.tool.DeletePostItemContract;
import com.normetix.common.RxBus;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;
import com.normetix.common.utils.UIAction;
import com.normetix.common.utils.UIUtil;
import com.normetix.common.utils.Utility;
import com.normetix.common.view.NormetixSimpleDialog;
import com.normetix.common.view.PinchImageView.PinchImageActivity;
import com.normetix.common.view.likebutton.LikeButton;
import com.normetix.common.view.likebutton.OnLikeListener;

import java.util.HashMap;

public class NewNgArticleCommentAdapter extends BaseQuickAdapter<ArticleCommentViewModel, RecyclerViewBaseViewHolder> {

    /**
     * Only the value 2 changes behaviour: it suppresses the related-post block in convert. The
     * default is 0.
     */
    private int pageType = 0;


    public NewNgArticleCommentAdapter(int pageType) {
        super(R.layout.item_ng_article_comment);
        this.pageType = pageType;
    }

    /**
     * Dispatches on the clicked view id. The root opens the comment detail screen with the item,
     * its adapter position and type 1. The two reply-preview rows delete that reply only when its
     * author's id equals the logged-in user's id, and otherwise do nothing. The delete text
     * deletes the top-level comment. The third argument to deleteComment is a 1-based reply index,
     * so 1 means replyPostList[0].
     */
    public void globalClickAction(View view, int position, ArticleCommentViewModel item) {
        if (view.getId() == R.id.llayout_root) {
            HashMap<String, Object> extras = new HashMap<>();
            extras.put("extra_data", item);
            extras.put("extra_code", position);
            extras.put("extra_type", 1);
            LPRouter.go(mContext, "sns_comment_detail", extras);
        } else if (view.getId() == R.id.llayout_second_1) {
            // convert registers this row as a click target only when replyPostList is non-empty
            // and its first entry is non-null, so get(0) has an element here.
            if (item.replyPostList.get(0).userViewModel.userId == NormetixApp.getAppComponent().getUserInfo().getUserId()) {
                deleteComment(item.replyPostList.get(0), 2, 1, position);
            }
        } else if (view.getId() == R.id.llayout_second_2) {
            // This row is registered only when replyPostList has at least two entries.
            if (item.replyPostList.get(1).userViewModel.userId == NormetixApp.getAppComponent().getUserInfo().getUserId()) {
                deleteComment(item.replyPostList.get(1), 2, 2, position);
            }
        } else if (view.getId() == R.id.txt_operation_delete) {
            deleteComment(item, 1, 0, position);
        }
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, final ArticleCommentViewModel item) {
        helper.addOnClickListener(R.id.llayout_root);

        helper.setUrlAvatar(R.id.image_avatar, item.userViewModel.avatarUrl);

        helper.getView(R.id.image_avatar).setOnClickListener(v -> {
            ArticleItemTool.getDefault().showUserInfoView(mContext, item.userViewModel.userId);
        });
        helper.setText(R.id.txt_name, item.userViewModel.userName);
        helper.setText(R.id.txt_time, item.publicTime);
        if (!TextUtils.isEmpty(item.commentContent)) {
            TextView txt_content = helper.getView(R.id.txt_content);
            ArticleItemTool.getDefault().setHtmlText(txt_content, item.commentContent);
            helper.setGone(R.id.txt_content, true);
        } else {
            helper.setGone(R.id.txt_content, false);
        }

        final LikeButton likeButton = helper.getView(R.id.thumb_button);
        likeButton.setLiked(item.isLike);
        // Stores the bind-time adapter position on the model itself. It is refreshed only when the
        // row is bound again.
        item.postion = helper.getAdapterPosition();
        // A zero count shows an empty label instead of "0". For example, likeCount 0 gives "" and
        // likeCount 5 gives "5".
        String praiseCount = item.likeCount == 0 ? "" : String.valueOf(item.likeCount);
        helper.setText(R.id.txt_praise_count, praiseCount);
        if (item.isLike) {
            helper.setTextColor(R.id.txt_praise_count, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setTextColor(R.id.txt_praise_count, mContext.getResources().getColor(R.color.normetix_text_color_subtitle));
        }

        if (item.hideBottomOperation) {
            helper.setGone(R.id.rlayout_bottom_operation, false);
        } else {
            helper.setGone(R.id.rlayout_bottom_operation, true);
        }

        // Both a direct click and the LikeButton's onItemClick call praiseComment. The liked and
        // unLiked callbacks are empty, so the button's own toggle never writes isLike or
        // likeCount.
        helper.getView(R.id.thumb_button).setOnClickListener(v -> {
            praiseComment(item, likeButton, helper);
        });

        likeButton.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
            }

            @Override
            public void unLiked(LikeButton likeButton) {
            }

            @Override
            public void onItemClick() {
                praiseComment(item, likeButton, helper);
            }
        });
        helper.addOnClickListener(R.id.txt_reply);
        // Only for comments flagged isAuthor, a delete link opens a confirmation AlertDialog.
        if (item.isAuthor) {
            helper.setGone(R.id.txt_delete, true);
            helper.getView(R.id.txt_delete).setOnClickListener(v -> {

                AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                        .setTitle(mContext.getString(R.string.txt_delete_article))
                        .setMessage(mContext.getString(R.string.dialog_confirm_to_delete_post))
                        .setPositiveButton(mContext.getString(R.string.label_confirm), (dialog, which) -> {
                            ArticleItemTool.getDefault().deletePostItem(item.commentId, 2, new DeletePostItemContract() {
                                @Override
                                public void deletePostSuccess(String successMessage) {
                                    // Looks up the item's current index at success time rather
                                    // than using the bound position, because rows may have shifted
                                    // while the request was pending.
                                    remove(getData().indexOf(item));
                                }

                                @Override
                                public void deletePostFailed(String originalMessage, String displayMessage) {
                                    UIAction.toast(mContext, mContext.getString(R.string.label_delete_failed) + ": " + displayMessage).show();
                                }
                            });
                            dialog.dismiss();
                        })
                        .setNegativeButton(mContext.getString(R.string.hint_cancel), (dialog, which) -> {
                            dialog.dismiss();
                        }).create();
                alertDialog.show();
                // The button colours are set after show(), because AlertDialog's getButton returns
                // null until the dialog has been shown.
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mContext.getResources().getColor(R.color.normetix_text_color_placeholder));
            });
        } else {
            helper.setGone(R.id.txt_delete, false);
        }

        // Only the first image of nineImageList is displayed. A tap passes the image view's
        // on-screen rectangle as the start bounds for PinchImageActivity.
        if (Utility.listHasElement(item.nineImageList)) {
            helper.setUrlImage(R.id.image_comment_picture, item.nineImageList.get(0));
            helper.getView(R.id.image_comment_picture).setOnClickListener(v -> {
                Rect startBounds = new Rect();
                helper.getView(R.id.image_comment_picture).getGlobalVisibleRect(startBounds);
                PinchImageActivity.startActivity(mContext, item.nineImageList.get(0), startBounds, ImageView.ScaleType.FIT_CENTER);
            });
            helper.setGone(R.id.image_comment_picture, true);
        } else {
            helper.setGone(R.id.image_comment_picture, false);
        }

        if (Utility.listHasElement(item.replyPostList)) {
            // More than two replies cannot all fit in the two preview rows, so a link showing the
            // total and a primary-tinted "more" icon appear. For example, replyCount 5 shows the
            // label with 5, while replyCount 2 hides the link.
            if (item.replyCount > 2) {
                helper.setText(R.id.txt_total_reply_count, mContext.getString(R.string.label_check_reply_count, item.replyCount));
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_more_white);
                drawable.setColorFilter(mContext.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                helper.getView(R.id.image_more).setBackgroundDrawable(drawable);
                helper.setGone(R.id.image_more, true);
                helper.setGone(R.id.llayout_reply_count, true);
            } else {
                helper.setGone(R.id.image_more, false);
                helper.setGone(R.id.llayout_reply_count, false);
            }
            if (item.replyPostList.get(0) != null) {
                // Preview text is the author name, a full-width colon, then the content if it is
                // non-empty. The name is also passed separately as the last argument to
                // setHtmlText.
                String firstReplyContent = item.replyPostList.get(0).userViewModel.userName + "：";
                if (!TextUtils.isEmpty(item.replyPostList.get(0).commentContent)) {
                    firstReplyContent += item.replyPostList.get(0).commentContent;
                }
                ArticleItemTool.getDefault().setHtmlText(helper.getView(R.id.txt_second_reply_1), firstReplyContent, false, false, true, false, false, item.replyPostList.get(0).userViewModel.userName);
                if (Utility.listHasElement(item.replyPostList.get(0).nineImageList)) {
                    helper.setUrlImage(R.id.image_second, item.replyPostList.get(0).nineImageList.get(0));
                    helper.setGone(R.id.image_second, true);
                    helper.getView(R.id.image_second).setOnClickListener(v -> {
                        Rect startBounds = new Rect();
                        helper.getView(R.id.image_second).getGlobalVisibleRect(startBounds);
                        PinchImageActivity.startActivity(mContext, item.replyPostList.get(0).nineImageList.get(0), startBounds, ImageView.ScaleType.FIT_CENTER);
                    });
                } else {
                    helper.setGone(R.id.image_second, false);
                }
                helper.addOnClickListener(R.id.llayout_second_1);
                helper.setGone(R.id.llayout_second_1, true);
            } else {
                helper.setGone(R.id.llayout_second_1, false);
            }
            // The second preview needs at least two entries. Unlike the first entry, this one is
            // not null-checked before use.
            if (item.replyPostList.size() > 1) {
                String secondReplyContent = item.replyPostList.get(1).userViewModel.userName + "：";
                if (!TextUtils.isEmpty(item.replyPostList.get(1).commentContent)) {
                    secondReplyContent += item.replyPostList.get(1).commentContent;
                }
                ArticleItemTool.getDefault().setHtmlText(helper.getView(R.id.txt_second_reply_2), secondReplyContent, false, false, true, false, false, item.replyPostList.get(1).userViewModel.userName);
                if (Utility.listHasElement(item.replyPostList.get(1).nineImageList)) {
                    helper.setUrlImage(R.id.image_second_2, item.replyPostList.get(1).nineImageList.get(0));
                    helper.setGone(R.id.image_second_2, true);
                    helper.getView(R.id.image_second_2).setOnClickListener(v -> {
                        Rect startBounds = new Rect();
                        helper.getView(R.id.image_second_2).getGlobalVisibleRect(startBounds);
                        PinchImageActivity.startActivity(mContext, item.replyPostList.get(1).nineImageList.get(0), startBounds, ImageView.ScaleType.FIT_CENTER);
                    });
                } else {
                    helper.setGone(R.id.image_second_2, false);
                }
                helper.addOnClickListener(R.id.llayout_second_2);
                helper.setGone(R.id.llayout_second_2, true);
            } else {
                helper.setGone(R.id.llayout_second_2, false);
            }
        } else {
            helper.setGone(R.id.llayout_reply_count, false);
            helper.setGone(R.id.llayout_second_2, false);
            helper.setGone(R.id.llayout_second_1, false);
        }

        // The related-post block shows only when relevantPost has an entry and pageType is not 2.
        if (Utility.listHasElement(item.relevantPost) && pageType != 2) {
            if (TextUtils.equals(item.masterReplyId, item.relevantPost.get(0).commentId)) { //等于是楼主回复,不展示这里的回复信息

                helper.setGone(R.id.llayout_fourth, false);
            } else {
                // If the related post has been deleted (commentStatus false), a placeholder text
                // replaces its content. Its image view is hidden.
                if (item.relevantPost.get(0).commentStatus) {
                    String relevantPostContent = item.relevantPost.get(0).userViewModel.userName + "：";
                    if (!TextUtils.isEmpty(item.relevantPost.get(0).commentContent)) {
                        relevantPostContent += item.relevantPost.get(0).commentContent;
                    }
                    ArticleItemTool.getDefault().setHtmlText(helper.getView(R.id.txt_fourth_reply), relevantPostContent, false, false, true, false, false, item.relevantPost.get(0).userViewModel.userName);

                    if (Utility.listHasElement(item.relevantPost.get(0).nineImageList)) {
                        helper.setUrlImage(R.id.image_fourth, item.relevantPost.get(0).nineImageList.get(0));
                        helper.setGone(R.id.image_fourth, true);
                        helper.getView(R.id.image_fourth).setOnClickListener(v -> {
                            Rect startBounds = new Rect();
                            helper.getView(R.id.image_fourth).getGlobalVisibleRect(startBounds);
                            PinchImageActivity.startActivity(mContext, item.relevantPost.get(0).nineImageList.get(0), startBounds, ImageView.ScaleType.FIT_CENTER);
                        });
                    } else {
                        helper.setGone(R.id.image_fourth, false);
                    }
                } else {
                    helper.setText(R.id.txt_fourth_reply, mContext.getString(R.string.label_comment_deleted));
                    helper.setGone(R.id.image_fourth, false);
                }
                helper.setGone(R.id.llayout_fourth, true);
            }
        } else {
            helper.setGone(R.id.llayout_fourth, false);
        }

        // Only the comment's own author gets the operation area. Tapping txt_operation toggles the
        // delete button's width between 0 and 44dp over 100 ms.
        if (item.userViewModel.userId == NormetixApp.getAppComponent().getUserInfo().getUserId()) {
            helper.setGone(R.id.llayout_user_operation, true);
            helper.getView(R.id.txt_operation).setOnClickListener(v -> {
                int width;
                // A current width of 0 counts as collapsed, so the button expands to 44dp; any
                // other width, including a width partway through the expand animation, collapses
                // it back to 0.
                if (helper.getView(R.id.txt_operation_delete).getWidth() == 0) {
                    width = UIUtil.dip2pixel(mContext, 44);
                } else {
                    width = 0;
                }
                ObjectAnimator objectAnimator_delete = ViewPropertyObjectAnimator
                        .animate(helper.getView(R.id.txt_operation_delete))
                        .width(width)
                        .get();
                AnimatorSet animSet = new AnimatorSet();
                animSet.playTogether(objectAnimator_delete);
                animSet.setDuration(100);
                animSet.start();
            });

            // This registers txt_operation_delete as a child click target, which globalClickAction
            // maps to deleting the top-level comment.
            helper.addOnClickListener(R.id.txt_operation_delete);
        } else {
            helper.setGone(R.id.llayout_user_operation, false);
        }

        ArticleItemTool.getDefault().configUserVIPiCon(item.userViewModel.userType, helper.getView(R.id.image_vip));
    }

    /**
     * Posts the item under "community_article_comment_praise" and starts the button animation. The
     * row's count and colour change only when the model is updated elsewhere and the row is
     * rebound.
     */
    @CheckLogin
    private void praiseComment(ArticleCommentViewModel item, LikeButton likeButton, RecyclerViewBaseViewHolder helper) {
        RxBus.getDefault().post("community_article_comment_praise", item);
        likeButton.performAnimation();
    }

    /**
     * Asks for confirmation, then deletes on the server with type 2 for both levels. Level 1
     * removes a top-level comment. Level 2 removes a nested reply from the parent row at position,
     * where replyPostIndex is 1-based. Every success posts "delete_comment_success" with "1" on
     * the RxBus; a failure shows a toast with the display message.
     */
    private void deleteComment(ArticleCommentViewModel item, int level, int replyPostIndex, int position) {
        NormetixSimpleDialog.getDefault().show(mContext, mContext.getString(R.string.dialog_confirm_to_delete_post), true, new NormetixSimpleDialog.OnDiaglogActionListener() {
            @Override
            public void onConfirm() {
                ArticleItemTool.getDefault().deletePostItem(item.commentId, 2, new DeletePostItemContract() {
                    @Override
                    public void deletePostSuccess(String successMessage) {
                        if (level == 1) {
                            // Uses indexOf rather than position, so the row is found even if it
                            // moved after the click.
                            remove(getData().indexOf(item));
                        } else if (level == 2) {
                            // The parent's replyCount is decremented together with removing the
                            // list entry, so the "more replies" threshold in convert stays
                            // consistent. For example, replyPostIndex 2 removes element 1. A full
                            // refresh then rebinds the preview rows.
                            getData().get(position).replyCount--;
                            getData().get(position).replyPostList.remove(replyPostIndex - 1);
                            notifyDataSetChanged();
                        }
                        RxBus.getDefault().post("delete_comment_success", "1");
                    }

                    @Override
                    public void deletePostFailed(String originalMessage, String displayMessage) {
                        UIAction.toast(mContext, mContext.getString(R.string.label_delete_failed) + ": " + displayMessage).show();
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
