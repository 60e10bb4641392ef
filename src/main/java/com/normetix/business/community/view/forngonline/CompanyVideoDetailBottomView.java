package com.normetix.business.community.view.forngonline;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.annotation.aspect.CheckLogin;
import com.normetix.api.service.CommunityService;
import com.normetix.api.service.NewsService;
import com.normetix.api.service.UserService;
import com.normetix.base.application.NormetixApp;
import com.normetix.business.R;
import com.normetix.business.community.interactor.CommunityInteractorImpl;
import com.normetix.common.RxBus;
import com.normetix.common.utils.ImageUtil;
import com.normetix.common.utils.UIUtil;

import java.util.HashMap;

import retrofit2.Retrofit;
import timber.log.Timber;

/**
 * The bar under a thread or comment detail: write a comment (or a reply), like, collect, share. It
 * opens an input with a picture; the picture is asked of the screen on "upload_comment_image" and
 * arrives on "comment_img_upload_success". A sent comment is told on "video_send_comment_success",
 * a like on "community_article_click_like", a share on "answer_comment_detail_share".
 */
public class CompanyVideoDetailBottomView extends FrameLayout {
    private final LinearLayout llayoutBar;
    private final LinearLayout llayoutInput;
    private final EditText edtComment;
    private final ImageView imgLike;
    private final ImageView imgCollect;
    private final ImageView imgShare;
    private final ImageView imgCommentPicture;

    private String threadId = "";
    private int threadType;
    private String postId = "";
    private boolean threadIsLike;
    private boolean articleClickLike;
    private String replyUserName = "";
    private String masterReplyId = "";
    private String replyId = "";
    private boolean isReply;
    private int replyPosition;
    private boolean coverReplyId = true;
    private boolean hasSavedReplyTarget;
    private String savedMasterReplyId;
    private String savedReplyId;
    private int savedReplyPosition;
    private String imageUrl = "";

    public CompanyVideoDetailBottomView(Context context) {
        this(context, null);
    }

    public CompanyVideoDetailBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_company_video_detail_bottom, this);
        llayoutBar = findViewById(R.id.llayout_bar);
        llayoutInput = findViewById(R.id.llayout_input);
        edtComment = findViewById(R.id.edt_comment);
        imgLike = findViewById(R.id.img_like);
        imgCollect = findViewById(R.id.img_collect);
        imgShare = findViewById(R.id.img_share);
        imgCommentPicture = findViewById(R.id.img_comment_picture);
        TextView txtWriteComment = findViewById(R.id.txt_write_comment);
        txtWriteComment.setOnClickListener(v -> writeComment(replyUserName, false));
        imgLike.setOnClickListener(v -> likeAction());
        imgShare.setOnClickListener(v -> RxBus.getDefault().post("answer_comment_detail_share", "1"));
        findViewById(R.id.img_add_picture).setOnClickListener(v -> RxBus.getDefault().post("upload_comment_image", "1"));
        findViewById(R.id.txt_send).setOnClickListener(v -> sendComment());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        RxBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        RxBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public void setThreadType(int threadType) {
        this.threadType = threadType;
    }

    /**
     * The comment the detail is about; its like is asked for when the like acts on it.
     */
    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setThreadIsLike(boolean isLike) {
        threadIsLike = isLike;
        imgLike.setImageResource(isLike ? R.drawable.thumb_on_b : R.drawable.thumb_off_b);
    }

    /**
     * true: the like is for the thread, false: for the comment of setPostId.
     */
    public void setArticleClickLike(boolean articleClickLike) {
        this.articleClickLike = articleClickLike;
    }

    /**
     * The name a comment answers when none is given; showInput opens the input at once.
     */
    public void setReplyInfo(String userName, boolean showInput) {
        replyUserName = userName;
        if (showInput) {
            writeComment(userName, false);
        }
    }

    /**
     * false: the next setMasterReplyId only holds for the next comment, after which the reply target
     * before it comes back.
     */
    public void setCoverReplyId(boolean coverReplyId) {
        this.coverReplyId = coverReplyId;
    }

    /**
     * What a comment answers: masterReplyId the comment a reply goes under, replyId the comment
     * answered (both empty: the thread); isReply sends it as a reply; position of the comment in
     * its list, told with the sent comment.
     */
    public void setMasterReplyId(String masterReplyId, String replyId, boolean isReply, int position) {
        if (!coverReplyId && !hasSavedReplyTarget) {
            hasSavedReplyTarget = true;
            savedMasterReplyId = this.masterReplyId;
            savedReplyId = this.replyId;
            savedReplyPosition = this.replyPosition;
        }
        this.masterReplyId = masterReplyId == null ? "" : masterReplyId;
        this.replyId = replyId == null ? "" : replyId;
        this.isReply = isReply;
        this.replyPosition = position;
    }

    public void hideCollectIcon() {
        imgCollect.setVisibility(GONE);
    }

    public void showShareIcon() {
        imgShare.setVisibility(VISIBLE);
    }

    public boolean isShowing() {
        return llayoutInput.getVisibility() == VISIBLE;
    }

    /**
     * Opens the input, addressed to userName (or, isAnswer, as an answer to the thread).
     */
    public void writeComment(String userName, boolean isAnswer) {
        edtComment.setHint(isAnswer || TextUtils.isEmpty(userName) ? "写回答..." : "回复 " + userName);
        llayoutBar.setVisibility(GONE);
        llayoutInput.setVisibility(VISIBLE);
        edtComment.requestFocus();
    }

    /**
     * Closes the input, drops what was typed and the picture, and restores the reply target of
     * before a one-time setMasterReplyId.
     */
    public void backToInitial() {
        UIUtil.hideSoftKeyboard(getContext(), edtComment);
        edtComment.setText("");
        imageUrl = "";
        imgCommentPicture.setVisibility(GONE);
        llayoutInput.setVisibility(GONE);
        llayoutBar.setVisibility(VISIBLE);
        if (hasSavedReplyTarget) {
            hasSavedReplyTarget = false;
            masterReplyId = savedMasterReplyId;
            replyId = savedReplyId;
            replyPosition = savedReplyPosition;
        }
        coverReplyId = true;
    }

    private void likeAction() {
        HashMap<String, Object> event = new HashMap<>();
        event.put("extra_id", articleClickLike ? threadId : postId);
        event.put("extra_data", threadIsLike ? "1" : "0");
        event.put("extra_code", articleClickLike ? "THREAD" : "POST");
        RxBus.getDefault().post("community_article_click_like", event);
    }

    @CheckLogin
    private void sendComment() {
        String content = edtComment.getText().toString().trim();
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(imageUrl)) {
            Toast.makeText(getContext(), "请输入评论内容", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean reply = isReply && !TextUtils.isEmpty(masterReplyId);
        int position = replyPosition;
        Retrofit retrofit = NormetixApp.getAppComponent().getRetrofit();
        new CommunityInteractorImpl(retrofit.create(CommunityService.class), retrofit.create(NewsService.class),
                retrofit.create(UserService.class))
                .addComment(NormetixApp.getAppComponent().getUserInfo().getUserId(), threadId, reply ? masterReplyId : "",
                        reply ? replyId : "", content, imageUrl)
                .subscribe(result -> {
                    if (result.isSuccess) {
                        backToInitial();
                        HashMap<String, Object> event = new HashMap<>();
                        event.put("extra_id", threadId);
                        event.put("extra_type", threadType);
                        event.put("extra_code", position);
                        RxBus.getDefault().post(event, "video_send_comment_success");
                    } else {
                        Toast.makeText(getContext(), result.message, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Timber.e(throwable);
                    Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("comment_img_upload_success")})
    public void receiveCommentImage(HashMap<String, Object> bundle) {
        imageUrl = String.valueOf(bundle.get("extra_data"));
        ImageUtil.showImage(getContext(), imgCommentPicture, imageUrl);
        imgCommentPicture.setVisibility(VISIBLE);
    }
}
