/*
 * Shows a thread's comment, like and share counts in three equal columns and turns taps into a
 * comment screen, a thread page or a like toggle. setViewModel stores the model and redraws the
 * counts. The like reply changes the model the tap started with, and redraws only if the view
 * still holds that model, so a view reused for another thread keeps its own counts.
 */
package com.normetix.business.community.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normetix.annotation.aspect.CheckLogin;
import com.normetix.apt.LPRouter;
import com.normetix.business.R;
import com.normetix.business.community.model.CommunityBottomToolViewModel;
import com.normetix.business.community.tool.ArticleItemTool;
import com.normetix.business.community.tool.CommunityThreadInfoTool;

import java.util.HashMap;

/**
 * The bar under a thread in a list: comment, like and share counts. A tap on the comment count
 * writes a comment, or with writeComment off opens the thread; a tap on the like count likes the
 * thread or takes the like back.
 */
public class CommunityBottomToolView extends LinearLayout {
    private final TextView txtComment;
    private final TextView txtLike;
    private final TextView txtShare;
    /**
     * Both tap actions read this, so setViewModel must come before the first tap.
     */
    private CommunityBottomToolViewModel viewModel;
    /**
     * True by default; false makes the comment count open the thread page instead of the comment
     * screen.
     */
    private boolean writeComment = true;

    public CommunityBottomToolView(Context context) {
        this(context, null);
    }

    public CommunityBottomToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        txtComment = addCountView();
        txtLike = addCountView();
        txtShare = addCountView();
        txtComment.setOnClickListener(v -> commentAction());
        txtLike.setOnClickListener(v -> likeAction());
    }

    private TextView addCountView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        textView.setPadding(0, padding, 0, padding);
        // Width 0 with weight 1 splits the row equally among the three counts.
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return textView;
    }

    public void setViewModel(CommunityBottomToolViewModel viewModel) {
        this.viewModel = viewModel;
        showCounts();
    }

    public void setWriteComment(boolean writeComment) {
        this.writeComment = writeComment;
    }

    private void showCounts() {
        txtComment.setText("评论 " + viewModel.commentCount);
        txtLike.setText("赞 " + viewModel.likeCount);
        // The like count takes the primary color while the viewer likes the thread, and the
        // subtitle color otherwise.
        txtLike.setTextColor(getResources().getColor(viewModel.isLike ? R.color.colorPrimary : R.color.normetix_text_color_subtitle));
        txtShare.setText("分享 " + viewModel.shareCount);
    }

    private void commentAction() {
        if (writeComment) {
            HashMap<String, Object> extra = new HashMap<>(1);
            extra.put("extra_data", viewModel.articleId);
            LPRouter.go(getContext(), "community_post_comment", extra);
        } else {
            CommunityThreadInfoTool.newInstance().jumpToThreadDetailInfoView(getContext(), viewModel.articleId, "list", false);
        }
    }

    @CheckLogin
    private void likeAction() {
        // The model is captured now, so the reply updates the thread that was tapped even if the
        // view has been rebound meanwhile.
        CommunityBottomToolViewModel model = viewModel;
        boolean like = !model.isLike;
        ArticleItemTool.getDefault().userThreadClickLike(model.articleId, like ? 1 : 0, simpleViewModel -> {
            // Applies the change only if the state still differs. Example: isLike false and
            // likeCount 5 give like true, so the reply sets 6 and true; a second reply for the
            // same toggle finds isLike already true and adds nothing.
            if (model.isLike != like) {
                model.likeCount += like ? 1 : -1;
                model.isLike = like;
            }
            if (model == viewModel) {
                showCounts();
            }
        });
    }
}
