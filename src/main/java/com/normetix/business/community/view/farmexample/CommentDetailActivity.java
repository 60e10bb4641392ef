/*
 * Shows one comment or answer at the top of the screen, with a paged list of its replies below and
 * a comment bar at the bottom. Extras from the caller pick the mode: type 1 lists the replies to
 * one comment, while type 2 lists the answers to a post and adds an invited-answer list, a follow
 * button and the post's like state. The presenter is asked for data and calls back into the view
 * methods, which fill two list adapters and the reply total; like flags come in a second round
 * keyed "normal" or "invite". Event-bus handlers, registered on create and unregistered on
 * destroy, react to sent or deleted comments, likes, share and image-upload requests. pageNum is
 * shared by load-more, refresh and the error rollback.
 */
package com.normetix.business.community.view.farmexample;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.annotation.apt.Extra;
import com.normetix.annotation.aspect.CheckLogin;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.SimpleViewModel;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.cloudservice.model.UserCreditEventViewModel;
import com.normetix.business.cloudservice.tool.CloudServiceContract;
import com.normetix.business.cloudservice.tool.CloudServiceTool;
import com.normetix.business.cloudservice.tool.UserCreditTool;
import com.normetix.business.community.model.ArticleCommentViewModel;
import com.normetix.business.community.presenter.CommentDetailPresenter;
import com.normetix.business.community.tool.ArticleItemTool;
import com.normetix.business.community.tool.CommunityUserInfoTool;
import com.normetix.business.community.tool.SNSArticleShareTool;
import com.normetix.business.community.tool.SubscribeExpertContract;
import com.normetix.business.community.tool.ThreadClickLikeContract;
import com.normetix.business.community.view.ShareBottomView;
import com.normetix.business.community.view.adapter.NewNgArticleCommentAdapter;
import com.normetix.business.databinding.ActivityCommentDetailBinding;
import com.normetix.common.RxBus;
import com.normetix.common.utils.ImageUtil;
import com.normetix.common.utils.PermissionTool;
import com.normetix.common.utils.UIUtil;
import com.normetix.common.utils.Utility;
import com.normetix.common.utils.ValueUtil;
import com.normetix.common.view.NormetixItemDecoration;
import com.normetix.common.view.NormetixSimpleDialog;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Description: 帖子单个评论的详情
 */
public class CommentDetailActivity extends BaseActivity<ActivityCommentDetailBinding> implements BaseQuickAdapter.RequestLoadMoreListener, CommentDetailView {
    /**
     * 1-based page of the reply list; load-more raises it before each request, a failed request
     * lowers it again, and a refresh after sending a comment resets it to 1 so receiveData
     * replaces the list instead of appending.
     */
    private int pageNum = 1;
    /**
     * Last total received in getCommentDetailSuccess, lowered by one in deleteCommentSuccess for
     * each deleted reply, so a total of 10 is shown as 9 after one deletion.
     */
    private int commentCount = 0;

    /**
     * The comment or answer shown in the header; it supplies the article id, the comment id, the
     * thread type and the author used by every request and bottom-bar call below.
     */
    @Extra("extra_data")
    public ArticleCommentViewModel comment;
    /**
     * Any value other than 1 takes the post path in loadCommentDetail, the refreshes and the like
     * handling, so only 1 and 2 are expected.
     */
    @Extra("extra_type")
    public int detailType; //1: 评论 2:帖子
    /**
     * 回复的第几个
     */
    @Extra("extra_code")
    public int replyPosition;


    /**
     * Main reply or answer list; it is the only adapter with load-more and an empty view, and the
     * one that receiveData and the "normal" like status write to.
     */
    private NewNgArticleCommentAdapter commentAdapter;
    /**
     * Invited-answer list, created only when detailType is 2; it stays null in comment mode, which
     * getInviteCommentListSuccess checks for.
     */
    private NewNgArticleCommentAdapter inviteCommentAdapter;

    /**
     * Issues every network request; its results come back through the CommentDetailView methods
     * further down.
     */
    @Inject
    CommentDetailPresenter presenter;
    /**
     * Current user, compared with the author to show the follow button or the delete operation,
     * and checked for guest status before status requests.
     */
    @Inject
    UserInfoModel userInfoModel;

    @Override
    @InjectComponent("CommunityComponent")
    protected void onCreateSubView(Bundle savedInstanceState) {
        // comment, detailType and replyPosition are @Extra fields read right after this call by
        // setTitle and loadCommentDetail, so the bind comes first.
        LPRouter.bind(this);
        // Registers the tagged @Subscribe handlers below; onDestroy unregisters them, so every
        // live instance of this page receives each event.
        RxBus.getDefault().register(this);
        // Type 1 gets the comment-detail title; any other type chooses by thread type: 31 gets the
        // answer title, any other value the normal comment title.
        setTitle(detailType == 1 ? getString(R.string.label_comment_detail) : comment.threadType == 31 ? getString(R.string.label_answer_detail) :  getString(R.string.label_normal_comment_detail));
        loadCommentDetail();
    }

    /**
     * Sets up the main list: layout, a thin divider, load-more, an empty view and the child-click
     * routing. loadCommentDetail calls it before any request, because the presenter callbacks
     * write into commentAdapter.
     */
    private void initAdapter() {
        commentAdapter = new NewNgArticleCommentAdapter(detailType);
        viewBinding.recyclerViewReply.setLayoutManager(new LinearLayoutManager(this));
        // Divider of 0.5dp in the divider colour; orientation 1 is passed as the builder expects
        // it.
        viewBinding.recyclerViewReply.addItemDecoration(new NormetixItemDecoration.Builder().setColor(getResources().getColor(R.color.normetix_div_item)).setContext(this).setDeviderSpace(ValueUtil.dp2px(this, 0.5f)).setOrientation(1).build());
        viewBinding.recyclerViewReply.setAdapter(commentAdapter);
        // Ties the adapter to its RecyclerView before the load-more listener and empty view are
        // set on it.
        commentAdapter.bindToRecyclerView(viewBinding.recyclerViewReply);
        commentAdapter.setOnLoadMoreListener(this);

        View view = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        ImageView imageView = view.findViewById(R.id.image);
        TextView txtErrorMsg = view.findViewById(R.id.txt_error_msg);
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.icon_empty_sofa));
        txtErrorMsg.setText(detailType == 1 ?  R.string.title_empty_reply : R.string.title_empty_reply_answer);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) txtErrorMsg.getLayoutParams();
        // A negative top margin of 13dp pulls the empty message up toward the sofa image.
        layoutParams.topMargin = ValueUtil.dp2px(this, -13);
        txtErrorMsg.setLayoutParams(layoutParams);

        // Tapping the empty view opens the composer addressed to the author of the page's comment,
        // so the first reply can be written from there.
        view.setOnClickListener(view1 -> viewBinding.bottomView.writeComment(comment.userViewModel.userName, false));

        commentAdapter.setEmptyView(view);

        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reply button: the bottom bar is pointed at the tapped row and the composer opens
                // with that row author's name.
                if (view.getId() == R.id.txt_reply) {
                    if (viewBinding.bottomView != null) {
                        ArticleCommentViewModel clickComment = (ArticleCommentViewModel) adapter.getData().get(position);
                        viewBinding.bottomView.setCoverReplyId(false);
                        // In comment mode the master id stays the page's comment and the second id
                        // is the tapped reply; in post mode both are the tapped answer. The
                        // trailing -1 stands where loadCommentDetail passes replyPosition.
                        viewBinding.bottomView.setMasterReplyId(detailType == 1 ? comment.commentId : clickComment.commentId, clickComment.commentId, true, -1);
                        viewBinding.bottomView.writeComment(commentAdapter.getData().get(position).userViewModel.userName, false);
                    }
                }else if(view.getId() == R.id.llayout_root){
                    // Tapping a whole row opens a detail page only in post mode, so an answer can
                    // be drilled into; in comment mode rows are not opened.
                    if (detailType == 2) {
                        jumpToCommentDetail(commentAdapter.getItem(position), position);
                    }
                }else {
                    // Every other child view is handed to the adapter's shared click handling
                    // along with its item.
                    commentAdapter.globalClickAction(view, position, commentAdapter.getItem(position));
                }
            }
        });

    }

    /**
     * Sets up the invited-answer list with the same divider and the same child-click routing as
     * the main list, but with no load-more and no empty view, since getInviteCommentListSuccess
     * fills it in a single call.
     */
    private void initInviteCommentAdapter(){
        inviteCommentAdapter = new NewNgArticleCommentAdapter(detailType);
        viewBinding.recyclerViewInviteReply.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerViewInviteReply.addItemDecoration(new NormetixItemDecoration.Builder().setColor(getResources().getColor(R.color.normetix_div_item)).setContext(this).setDeviderSpace(ValueUtil.dp2px(this, 0.5f)).setOrientation(1).build());
        viewBinding.recyclerViewInviteReply.setAdapter(inviteCommentAdapter);

        inviteCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.txt_reply) {
                    if (viewBinding.bottomView != null) {
                        ArticleCommentViewModel clickComment = (ArticleCommentViewModel) adapter.getData().get(position);
                        viewBinding.bottomView.setCoverReplyId(false);
                        viewBinding.bottomView.setMasterReplyId(detailType == 1 ? comment.commentId : clickComment.commentId, clickComment.commentId, true, -1);
                        viewBinding.bottomView.writeComment(inviteCommentAdapter.getData().get(position).userViewModel.userName, false);
                    }
                }else if(view.getId() == R.id.llayout_root){
                    if (detailType == 2) {
                        jumpToCommentDetail(inviteCommentAdapter.getItem(position), position);
                    }
                }else {
                    inviteCommentAdapter.globalClickAction(view, position, inviteCommentAdapter.getItem(position));
                }
            }
        });
    }

    /**
     * Fills the header and the bottom bar from comment, wires the header clicks, builds the
     * adapters and sends the first requests. A null comment returns before any view setup and
     * before any request.
     */
    private void loadCommentDetail() {
        if (comment == null) {
            return;
        }
        viewBinding.bottomView.setThreadType(comment.threadType);
        viewBinding.bottomView.setThreadId(comment.articleId);
        // Type 1 addresses new comments to the page's comment and passes the reply index from the
        // extras; type 2 passes empty ids so new comments go to the post itself.
        viewBinding.bottomView.setMasterReplyId(detailType == 1 ? comment.commentId : "", detailType == 1 ? comment.commentId : "", true, replyPosition);
        viewBinding.bottomView.setThreadIsLike(comment.isLike);
        viewBinding.bottomView.setPostId(comment.commentId);
        viewBinding.bottomView.setReplyInfo(comment.userViewModel.userName, false);
        //隐藏收藏，显示分享
        viewBinding.bottomView.hideCollectIcon();
        viewBinding.bottomView.showShareIcon();
        // The bar's like button is tied to the post only in post mode.
        viewBinding.bottomView.setArticleClickLike(detailType == 2);
        ImageUtil.showImage(this, viewBinding.imageAvatar, comment.userViewModel.avatarUrl);
        viewBinding.txtCommentUserName.setText(comment.userViewModel.userName);
        viewBinding.txtCommentPublishTime.setText(comment.publicTime);
        // commentStatus false means the comment was deleted: the text and images are hidden and
        // only the deletion tip is shown.
        if (comment.commentStatus) {
            if (!TextUtils.isEmpty(comment.commentContent)) {
                ArticleItemTool.getDefault().setHtmlText(viewBinding.txtCommentContent, comment.commentContent);
                viewBinding.txtCommentContent.setVisibility(View.VISIBLE);
            } else {
                viewBinding.txtCommentContent.setVisibility(View.GONE);
            }
            // Builds one grid entry per full-size image. When a thumbnail list is present it is
            // read at the same index, so it needs at least as many entries as nineImageList;
            // otherwise the full-size URL is used as the thumbnail too.
            if (Utility.listHasElement(comment.nineImageList)) {
                List<ImageInfo> imageViewModelList = new ArrayList<>();
                for (int i = 0; i < comment.nineImageList.size(); i++) {
                    ImageInfo imageInfo = new ImageInfo();
                    if (Utility.listHasElement(comment.nineImageThumbnailList)) {
                        imageInfo.setThumbnailUrl(comment.nineImageThumbnailList.get(i));
                    } else {
                        imageInfo.setThumbnailUrl(comment.nineImageList.get(i));
                    }
                    imageInfo.setBigImageUrl(comment.nineImageList.get(i));
                    imageViewModelList.add(imageInfo);
                }
                NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(this, imageViewModelList);
                viewBinding.nineGridView.setAdapter(adapter);
                viewBinding.nineGridView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.nineGridView.setVisibility(View.GONE);
            }
        } else {
            //已删除时显示删除提示
            viewBinding.txtDeleteTips.setText(getString(detailType == 2 ? R.string.label_article_deleted : R.string.label_comment_deleted));
            viewBinding.rlayoutInvisibleInfo.setVisibility(View.VISIBLE);
            viewBinding.txtCommentContent.setVisibility(View.GONE);
            viewBinding.nineGridView.setVisibility(View.GONE);
        }

        // Post mode only: the follow button shows for other users' answers, and the
        // operation/delete area shows only for the user's own answer.
        if (detailType == 2) {
            viewBinding.btnSubscribe.setVisibility(comment.userViewModel.userId != userInfoModel.getUserId() ? View.VISIBLE : View.GONE);
            viewBinding.imageSubscribeUser.setImageDrawable(comment.userViewModel.subscribeStatus == 1 ? getResources().getDrawable(R.drawable.icon_tick_gray) : getResources().getDrawable(R.drawable.icon_add_black));
            viewBinding.txtSubscribeUser.setText(comment.userViewModel.subscribeStatus == 1 ? getString(R.string.label_has_followed) : getString(R.string.label_follow));
            viewBinding.txtSubscribeUser.setTextColor(comment.userViewModel.subscribeStatus == 1 ? getResources().getColor(R.color.statistic_color_text_50) : getResources().getColor(R.color.normetix_text_color_title));
            viewBinding.llayoutUserOperation.setVisibility(comment.userViewModel.userId == userInfoModel.getUserId() ? View.VISIBLE : View.GONE);
            // The operation icon slides the delete button open or shut through toggleDeleteButton.
            viewBinding.imageOperation.setOnClickListener(view -> toggleDeleteButton());
            viewBinding.txtOperationDelete.setOnClickListener(view -> {
                // The delete button shuts itself first, then asks for confirmation in a dialog.
                toggleDeleteButton();
                NormetixSimpleDialog.getDefault().show(CommentDetailActivity.this, getString(R.string.dialog_confirm_to_delete_answer), true, 0, () -> {
                });
            });
            //上报点击事件
            UserCreditTool.getDefault().pushUserCreditEvent(new UserCreditEventViewModel.Builder()
                    .setEventCode("CLICK")
                    .setInfoType(180)
                    .setInfoId(comment.articleId)
                    .build());
        }


        // These header listeners are set in both modes; the follow button itself is visible only
        // where the post-mode branch above made it so.
        viewBinding.btnSubscribe.setOnClickListener(view -> subscribeUser());
        viewBinding.imageAvatar.setOnClickListener(view -> CommunityUserInfoTool.newInstance().jumpToUserDetailView(this, comment.userViewModel.userId));
        viewBinding.txtCommentUserName.setOnClickListener(view -> CommunityUserInfoTool.newInstance().jumpToUserDetailView(this, comment.userViewModel.userId));
        initAdapter();
        // Type 1 loads the replies under this comment. Type 2 loads the invited answers and the
        // first page of answers, and for signed-in users also the follow and post-like status.
        if (detailType == 1) {
            //评论详情
            presenter.getCommentDetail(detailType, comment.articleId, comment.commentId, pageNum);
        } else {
            //帖子邀请回答列表
            initInviteCommentAdapter();
            presenter.getInviteCommentList(comment.articleId);
            //帖子回答列表
            presenter.getCommentDetail(detailType, comment.articleId, "", pageNum);
            //游客身份不获取点赞和订阅状态
            if (!userInfoModel.isGuest()) {
                //订阅状态
                presenter.getUserSubscribeStatus(comment.userViewModel.userId);
                //帖子点赞状态
                presenter.getThreadClickLikeStatus(comment.articleId);
            }
        }
    }

    /**
     * Toggles the delete button by width over 100 ms: at width 0 it opens to 44dp, at any other
     * width it closes to 0. A second tap during the animation reads the part-open width and so
     * closes it.
     */
    private void toggleDeleteButton() {
        int targetDeleteButtonWidth = viewBinding.txtOperationDelete.getWidth() == 0 ? UIUtil.dip2pixel(this, 44) : 0;
        ObjectAnimator objectAnimator = ViewPropertyObjectAnimator.animate(viewBinding.txtOperationDelete).width(targetDeleteButtonWidth).get();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimator);
        animatorSet.setDuration(100);
        animatorSet.start();
    }

    @Override
    public int getLayoutId() {
        // Layout whose binding provides every viewBinding view used in this class.
        return R.layout.activity_comment_detail;
    }

    @Override
    public void onBackPressed() {
        // While the bottom comment bar is open, Back only returns the bar to its first state; a
        // second Back leaves the page.
        if (viewBinding.bottomView.isShowing()) {
            viewBinding.bottomView.backToInitial();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateSubView, so a closed page stops getting bus
        // events.
        RxBus.getDefault().unregister(this);
    }

    @CheckLogin
    private void subscribeUser(){
        ArticleItemTool.getDefault().subscribeExpert(comment.userViewModel.userId, new SubscribeExpertContract() {
            @Override
            public void subscribeExpertSuccess() {
                // Example: status 0 becomes 1, and the button shows the grey tick and the followed
                // label.
                comment.userViewModel.subscribeStatus = comment.userViewModel.subscribeStatus == 1 ? 0 : 1;
                viewBinding.imageSubscribeUser.setImageDrawable(comment.userViewModel.subscribeStatus == 1 ? getResources().getDrawable(R.drawable.icon_tick_gray) : getResources().getDrawable(R.drawable.icon_add_black));
                viewBinding.txtSubscribeUser.setText(comment.userViewModel.subscribeStatus == 1 ? getString(R.string.label_has_followed) : getString(R.string.label_follow));
                viewBinding.txtSubscribeUser.setTextColor(comment.userViewModel.subscribeStatus == 1 ? getResources().getColor(R.color.statistic_color_text_50) : getResources().getColor(R.color.normetix_text_color_title));
            }
        }, comment.userViewModel.subscribeStatus == 1 ? 0 : 1);
    }

    /**
     * Uploads one local image with a progress message showing. On success the resulting URL is
     * posted under "comment_img_upload_success" in a map keyed "extra_data", so whoever listens on
     * that tag receives it.
     */
    private void uploadImage(String filePath) {
        showProgressText(getString(R.string.toast_picture_uploading), false);
        CloudServiceTool.getDefault().uploadImage(filePath, false, new CloudServiceContract() {
            @Override
            public void uploadImageSuccess(String filePath, String imageUrl) {
                HashMap<String, Object> bundle = new HashMap<>();
                bundle.put("extra_data", imageUrl);
                RxBus.getDefault().post(bundle, "comment_img_upload_success");
            }

            @Override
            public void getDataSuccess(String url) {

            }
        });
    }


    @Subscribe(tags = {@Tag("upload_comment_image")}, thread = EventThread.MAIN_THREAD)
    public void uploadCommentImage(String isShowPhotoPicker) {
        // Any non-empty string starts the picker; the value itself is not read further.
        if (!TextUtils.isEmpty(isShowPhotoPicker)) {
            // Only the foreground instance reacts, so when one detail page is opened from another,
            // a single picker is shown.
            if (NormetixApp.getCurrentActivity() == this) {
                // The picker opens only once the image permission is granted; a refusal shows a
                // hint to check camera permission.
                PermissionTool.requestAddImgPermission(this, new PermissionTool.PermissionToolListner() {
                    @Override
                    public void getPermissionSuccess() {
                        selectImage();
                    }

                    @Override
                    public void getPermissionFailed() {
                        showHUD(getString(com.normetix.business.R.string.toast_check_camera_permission), -1);
                    }
                });

            }
        }
    }

    /**
     * Opens a single-choice picker with a camera option in three columns and light styling; only
     * the first returned file, if any, is uploaded.
     */
    private void selectImage() {
        Album.image(this)
                .singleChoice()
                .camera(true)
                .columnCount(3)
                .widget(
                        Widget.newLightBuilder(this)
                                .title(getString(R.string.label_select_picture))
                                .statusBarColor(getResources().getColor(R.color.normetix_bg_content))
                                .toolBarColor(getResources().getColor(R.color.normetix_bg_content)) // Toolbar color.
                                .mediaItemCheckSelector(getResources().getColor(R.color.normetix_bg_content), getResources().getColor(R.color.colorPrimary)) // Select box.
                                .bucketItemCheckSelector(getResources().getColor(R.color.normetix_text_color_title), getResources().getColor(R.color.colorPrimary)) // Select box.
                                .buttonStyle( // Button style.
                                        Widget.ButtonStyle.newLightBuilder(this) // Light style.
                                                .setButtonSelector(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary)) // Button selector.
                                                .build()
                                )
                                .build()
                )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        if (Utility.listHasElement(result)) {
                            uploadImage(result.get(0).getPath());
                        }
                    }
                })
                .start();
    }


    @Subscribe(tags = {@Tag("video_send_comment_success")}, thread = EventThread.MAIN_THREAD)
    public void sendCommentSuccess(HashMap<String, Object> map){
        if(map != null){
            //如果当前activity是评论详情，才触发发送成功动画
            if (NormetixApp.getCurrentActivity() instanceof CommentDetailActivity) {
                viewBinding.txtToastTips.setVisibility(View.VISIBLE);
                viewBinding.txtToastTips.setBackgroundColor(getResources().getColor(R.color.normetix_ng_post_comment_success));
                viewBinding.txtToastTips.setText(getString(R.string.toast_comment_post_success));
                Animation tipTxtAnimation = AnimationUtils.loadAnimation(this, R.anim.view_center_fade_in);
                tipTxtAnimation.setInterpolator(new DecelerateInterpolator());
                tipTxtAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The tip stays 1.5 s after its fade-in ends, then hides and the data
                        // reload starts.
                        viewBinding.txtToastTips.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewBinding.txtToastTips.setVisibility(View.GONE);
                                // Back to page 1 so receiveData replaces the list and new items
                                // appear at their sorted place.
                                pageNum = 1;
                                //回答帖子刷新回答列表
                                if (detailType == 2) {
                                    presenter.getInviteCommentList(comment.articleId);
                                }
                                //评论详情或帖子回答列表
                                presenter.getCommentDetail(detailType, comment.articleId, detailType == 1 ? comment.commentId : "", pageNum);
                            }
                        }, 1500);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                viewBinding.txtToastTips.clearAnimation();
                viewBinding.txtToastTips.startAnimation(tipTxtAnimation);
            } else {
                viewBinding.txtToastTips.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        //回答帖子刷新回答列表
                        if (detailType == 2) {
                            presenter.getInviteCommentList(comment.articleId);
                        }
                        //评论详情或帖子回答列表
                        presenter.getCommentDetail(detailType, comment.articleId, detailType == 1 ? comment.commentId : "", pageNum);
                    }
                }, 1500);
            }
        }
    }

    @Subscribe(tags = {@Tag("community_article_comment_praise")}, thread = EventThread.MAIN_THREAD)
    public void commentPraise(ArticleCommentViewModel clickTheCommentModel) {
        if (clickTheCommentModel != null) {
            if (detailType == 2 ) {
                ArticleItemTool.getDefault().userCommentClickLike(clickTheCommentModel.commentId, clickTheCommentModel.isLike ? 0 : 1, new ThreadClickLikeContract() {
                    @Override
                    public void threadClickLikeSuccess(SimpleViewModel simpleViewModel) {

                    }
                });
            }


            // Example: liked with 5 likes becomes not liked with 4; not liked with 5 becomes liked
            // with 6.
            if (clickTheCommentModel.isLike) {
                clickTheCommentModel.likeCount--;
            } else {
                clickTheCommentModel.likeCount++;
            }
            clickTheCommentModel.isLike = !clickTheCommentModel.isLike;
            // The model carries its own list index in postion, and that index is refreshed in the
            // main reply list.
            commentAdapter.notifyItemChanged(clickTheCommentModel.postion);
        }
    }


    @Subscribe(tags = {@Tag("community_article_click_like")}, thread = EventThread.MAIN_THREAD)
    public void userArticleClickLike(HashMap<String, Object> map){
        if(map != null){
            // String.valueOf turns a missing key into the text "null", so these comparisons do not
            // throw on absent keys.
            String articleId = String.valueOf(map.get("extra_id"));
            String isLike = String.valueOf(map.get("extra_data"));
            String clickType = String.valueOf(map.get("extra_code"));

            //更新点赞图标
            viewBinding.bottomView.setThreadIsLike(!isLike.equals("1"));
            //回答帖子点赞
            if(clickType.equals("THREAD")) {
                // Only "THREAD" taps reach the server. extra_data must then be an integer string
                // for Integer.valueOf; 1 sends 0 to unlike, anything else sends 1.
                ArticleItemTool.getDefault().userThreadClickLike(articleId, Integer.valueOf(isLike) == 1 ? 0 : 1, new ThreadClickLikeContract() {
                    @Override
                    public void threadClickLikeSuccess(SimpleViewModel simpleViewModel) {

                    }
                });
            }
        }
    }

    @Subscribe(tags = {@Tag("delete_comment_success")}, thread = EventThread.MAIN_THREAD)
    public void deleteCommentSuccess(String deletePostId) {
        if (!TextUtils.isEmpty(deletePostId)) {
            commentCount--;
            // With a comment detail page on top, a deletion tip fades in and the total label
            // changes when the fade ends; otherwise the label changes at once.
            if (NormetixApp.getCurrentActivity() instanceof CommentDetailActivity) {
                viewBinding.txtToastTips.setVisibility(View.VISIBLE);
                viewBinding.txtToastTips.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                viewBinding.txtToastTips.setText(getString(R.string.toast_comment_deleted));
                Animation tipTxtAnimation = AnimationUtils.loadAnimation(this, R.anim.view_center_fade_in);
                tipTxtAnimation.setInterpolator(new DecelerateInterpolator());
                tipTxtAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Shows the lowered total once the tip animation ends; for
                        // example, 7 shows as 6.
                        String replyCountStr = getString(detailType == 1 ? R.string.label_all_replies : R.string.label_all_answers) + " " + commentCount;
                        viewBinding.txtReplyCount.setText(replyCountStr);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                viewBinding.txtToastTips.clearAnimation();
                viewBinding.txtToastTips.startAnimation(tipTxtAnimation);
            } else {
                // Same label as the animated branch, written immediately because no tip is shown.
                String replyCountStr = getString(detailType == 1 ? R.string.label_all_replies : R.string.label_all_answers) + commentCount;
                viewBinding.txtReplyCount.setText(replyCountStr);
            }

        }
    }

    @Subscribe(tags = {@Tag("answer_comment_detail_share")}, thread = EventThread.MAIN_THREAD)
    public void answerCommentShare(String shareType) {
        if (!TextUtils.isEmpty(shareType)) {
            // Any non-empty share type opens the same share sheet; its value is not passed on.
            ActionShare();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // The page number rises before the request; receiveDataError lowers it again if the
        // request fails, so the same page is asked for next time.
        pageNum++;
        // Type 1 pages through replies to the page's comment; type 2 passes an empty comment id to
        // page through answers to the post.
        presenter.getCommentDetail(detailType, comment.articleId, detailType == 1 ? comment.commentId : "", pageNum);
    }

    @Override
    public void noMoreData() {
        // Passing false keeps the end-of-list footer visible rather than hiding it.
        commentAdapter.loadMoreEnd(false);
    }

    @Override
    public void receiveData(List<ArticleCommentViewModel> data) {
        if (Utility.listHasElement(data)) {
            //被评论的帖子已被删除：给提示后退出这个详情
            if (Utility.listHasElement(data.get(0).relevantPost) && data.get(0).relevantPost != null) {
                if (!data.get(0).relevantPost.get(0).commentStatus) {
                    showHUD(getString(R.string.label_article_deleted), 0);
                    // Load-more is ended here as well, so the spinner stops before the page
                    // closes.
                    commentAdapter.setEnableLoadMore(true);
                    commentAdapter.loadMoreComplete();
                    viewBinding.rlayoutRoot.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onBackPressed();
                        }
                    }, 1500);
                }
            }

            // Page 1 replaces the whole list, which also clears old items after a refresh; later
            // pages append.
            if (pageNum == 1) {
                commentAdapter.setNewData(data);
            } else {
                commentAdapter.addData(data);
            }

            List<String> commentIdList = new ArrayList<>();
            for (ArticleCommentViewModel commentViewModel : data) {
                commentIdList.add(commentViewModel.commentId);
            }
            // Like flags are fetched only for the ids just received and come back through
            // loadCommentClickLikeStatusSuccess with the "normal" key.
            presenter.getCommentClickLikeStatus("normal", commentIdList);
        }
        // Runs even for an empty page, so the adapter can ask for more on the next scroll.
        commentAdapter.setEnableLoadMore(true);
        commentAdapter.loadMoreComplete();
    }

    @Override
    public void receiveDataError(String message) {
        showHUD(message, -1);
        // Only pages above 1 are rolled back; a failing first page stays at 1, so pageNum never
        // goes below 1.
        if (pageNum > 1) {
            pageNum--;
        }
        // Marks the load as failed, so the user can retry it from the footer.
        commentAdapter.loadMoreFail();
    }

    @Override
    public void getCommentDetailSuccess(int count) {
        this.commentCount = count;
        String replyCountStr = getString(detailType == 1 ? R.string.label_all_replies : R.string.label_all_answers) + commentCount;
        viewBinding.txtReplyCount.setText(replyCountStr);
    }

    @Override
    public void getInviteCommentListSuccess(List<ArticleCommentViewModel> inviteCommentList) {
        // The count shown is the size of the list received, not a separate total from the server.
        viewBinding.txtInviteReplyCount.setText(getString(R.string.label_invite_answer) + inviteCommentList.size());
        // The adapter exists only in post mode; the section and the count are still filled in when
        // it does not.
        if(inviteCommentAdapter != null) {
            inviteCommentAdapter.setNewData(inviteCommentList);
        }
        viewBinding.llayoutInviteComment.setVisibility(View.VISIBLE);

        List<String> commentIdList = new ArrayList<>();
        for (ArticleCommentViewModel commentViewModel : inviteCommentList) {
            commentIdList.add(commentViewModel.commentId);
        }
        // The "invite" key sends the like flags back to inviteCommentAdapter and not to the main
        // list.
        presenter.getCommentClickLikeStatus("invite", commentIdList);
    }

    @Override
    public void getUserSubscribeStatusSuccess(boolean isSubScribe) {
        // Stores the server value in the model, so the next subscribeUser call sends the opposite
        // state.
        comment.userViewModel.subscribeStatus = isSubScribe ? 1 : 0;
        if (isSubScribe) {
            viewBinding.imageSubscribeUser.setImageDrawable(getResources().getDrawable(R.drawable.icon_tick_gray));
            viewBinding.txtSubscribeUser.setText(getString(R.string.label_has_followed));
            viewBinding.txtSubscribeUser.setTextColor(getResources().getColor(R.color.statistic_color_text_50));
        } else {
            viewBinding.imageSubscribeUser.setImageDrawable(getResources().getDrawable(R.drawable.icon_add_black));
            viewBinding.txtSubscribeUser.setText(getString(R.string.label_follow));
            viewBinding.txtSubscribeUser.setTextColor(getResources().getColor(R.color.normetix_text_color_title));
        }
    }

    @Override
    public void getArticleClickLikeStatus(boolean isLike) {
        // Shows the server's post-like state on the bottom bar.
        viewBinding.bottomView.setThreadIsLike(isLike);
    }

    @Override
    public void loadCommentClickLikeStatusSuccess(String commenType, HashMap<String, Integer> likeStatusMap) {
        if(commenType.equals("normal")) {
            for (String keyEnumeration : likeStatusMap.keySet()) {
                for (ArticleCommentViewModel commentViewModel : commentAdapter.getData()) {
                    if (commentViewModel.commentId.equals(keyEnumeration)) {
                        // A value of 1 means liked; any other value means not liked.
                        commentViewModel.isLike = likeStatusMap.get(keyEnumeration) == 1;
                    }
                }
            }
            commentAdapter.notifyDataSetChanged();
        }else if(commenType.equals("invite")) {
            for (String keyEnumeration : likeStatusMap.keySet()) {
                for (ArticleCommentViewModel commentViewModel : inviteCommentAdapter.getData()) {
                    if (commentViewModel.commentId.equals(keyEnumeration)) {
                        commentViewModel.isLike = likeStatusMap.get(keyEnumeration) == 1;
                    }
                }
            }
            inviteCommentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the share sheet; the chosen item's code goes out as a string together with the page's
     * comment.
     */
    private void ActionShare() {
        ShareBottomView.getDefault().showShareView(new ShareBottomView.OnShareItemClickListener() {
            @Override
            public void onItemClick(int shareItemCode) {
                SNSArticleShareTool.getDefault().shareToSNS(CommentDetailActivity.this, String.valueOf(shareItemCode), comment);
            }
        });
    }

    /**
     * 跳转到评论详情
     *
     * @param articleCommentViewModel 评论数据
     * @param position                列表position
     */
    private void jumpToCommentDetail(ArticleCommentViewModel articleCommentViewModel, int position) {
        // The answer takes the page's thread type so that the opened page can pick its title.
        articleCommentViewModel.threadType = comment.threadType;
        HashMap<String, Object> extraMap = new HashMap<>();
        extraMap.put("extra_data", articleCommentViewModel);
        extraMap.put("extra_code", position);
        // The opened page gets the keys this class reads as extras, with type 1, so it shows the
        // answer's replies in comment mode with the row index as its reply position.
        extraMap.put("extra_type", 1);
        LPRouter.go(this, "sns_comment_detail", extraMap);
    }

}
