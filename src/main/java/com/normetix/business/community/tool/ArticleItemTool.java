/*
 * Gathers the actions the community lists share in one process-wide instance: building the share
 * and post menus, rendering HTML into a TextView, and sending delete, follow, like and share
 * requests. Each request builds a fresh interactor from the app component and acts as the
 * signed-in user read from it. Results are reported through small contract interfaces. Thread
 * likes and follows also post an RxBus event so other feeds can update. Navigation goes through
 * LPRouter routes and the user and thread tools.
 */
package com.normetix.business.community.tool;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.normetix.api.service.CommunityService;
import com.normetix.api.service.NewsService;
import com.normetix.api.service.UserService;
import com.normetix.apt.LPRouter;
import com.normetix.base.application.NormetixApp;
import com.normetix.business.R;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.community.interactor.CommunityInteractorImpl;
import com.normetix.business.community.model.CommunityArticlePostViewModel;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.business.community.view.adapter.HotInfomationRecyclerAdapter;
import com.normetix.common.GlideImageGetter;
import com.normetix.common.RxBus;
import com.normetix.common.view.popview.PopMenuItem;
import com.normetix.common.view.popview.PopMenuItemListener;
import com.normetix.common.view.xrichtext.RichTextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Retrofit;
import timber.log.Timber;

/**
 * What the community lists do with a thread or comment: menus, rich text, likes, shares, deletes,
 * following experts and opening users and threads.
 */
public class ArticleItemTool {
    /**
     * userType of an expert, who gets the VIP mark.
     */
    private static final int USER_TYPE_EXPERT = 21;
    /**
     * The class has no instance fields, so the one shared instance carries no per-screen state.
     */
    private static ArticleItemTool tool;

    public static ArticleItemTool getDefault() {
        if (tool == null) {
            synchronized (ArticleItemTool.class) {
                if (tool == null) {
                    tool = new ArticleItemTool();
                }
            }
        }
        return tool;
    }

    /**
     * Made for each request from the app component in use, since this tool outlives it.
     */
    private CommunityInteractor interactor() {
        // Read on every call, so whatever Retrofit the component holds at that moment is the one
        // used.
        Retrofit retrofit = NormetixApp.getAppComponent().getRetrofit();
        return new CommunityInteractorImpl(retrofit.create(CommunityService.class), retrofit.create(NewsService.class),
                retrofit.create(UserService.class));
    }

    private int currentUserId() {
        // Likes, follows and new posts are all made in the name of this id.
        return NormetixApp.getAppComponent().getUserInfo().getUserId();
    }

    /**
     * Tags 2 WeChat, 1 Moments, 3 QQ, 4 QZone.
     */
    public List<PopMenuItem> buildArticleSharePopMenuItem(Context context) {
        // The titles are shown as written, and a picked entry is identified by its tag.
        List<PopMenuItem> list = new ArrayList<>();
        list.add(new PopMenuItem("微信", null, 2));
        list.add(new PopMenuItem("朋友圈", null, 1));
        list.add(new PopMenuItem("QQ", null, 3));
        list.add(new PopMenuItem("QQ空间", null, 4));
        return list;
    }

    /**
     * A positive tag is the postType of a personal post (21 post, 11 long article, 31 question);
     * the report and service-log entries have none and are told apart by title.
     */
    public List<PopMenuItem> buildCommunityPopMenuItem(Context context) {
        List<PopMenuItem> list = new ArrayList<>();
        // Order matters: communityPopMenuItemListener looks entries up by position in its own copy
        // of this list.
        list.add(new PopMenuItem("发帖", context.getResources().getDrawable(R.drawable.ic_post_type_normal), 21));
        list.add(new PopMenuItem("长文", context.getResources().getDrawable(R.drawable.ic_post_type_long), 11));
        list.add(new PopMenuItem(context.getString(R.string.label_question), context.getResources().getDrawable(R.drawable.ic_post_type_question), 31));
        // Tags 0 and -1 both fail the listener's positive test, so the listener compares titles to
        // choose the form type.
        list.add(new PopMenuItem(context.getString(R.string.label_post_report), context.getResources().getDrawable(R.drawable.ic_post_picture), 0));
        list.add(new PopMenuItem(context.getString(R.string.label_post_service_log), context.getResources().getDrawable(R.drawable.ic_post_crop), -1));
        return list;
    }

    /**
     * Opens what an entry of buildCommunityPopMenuItem stands for.
     */
    public PopMenuItemListener communityPopMenuItemListener(Context context) {
        // A separate copy of the list is built here. The listener indexes it by position, so it
        // assumes the menu on screen has the same entries in the same order.
        List<PopMenuItem> menuItems = buildCommunityPopMenuItem(context);
        return (popMenu, position) -> {
            PopMenuItem menuItem = menuItems.get(position);
            // Example: picking 长文 gives tag 11, so a post of type 11 opens in the editor. Picking
            // the report entry gives tag 0 and falls to the else branch.
            if (menuItem.getTag() > 0) {
                CommunityArticlePostViewModel postViewModel = new CommunityArticlePostViewModel();
                postViewModel.postType = menuItem.getTag();
                // postMode is always 11 here, whatever the post type.
                postViewModel.postMode = 11;
                postViewModel.userID = currentUserId();
                HashMap<String, Object> extraMap = new HashMap<>();
                extraMap.put("extra_data", postViewModel);
                extraMap.put("extra_id", 0);
                extraMap.put("extra_is_special_cloumn", true);
                LPRouter.go(context, "community_post_article", extraMap);
            } else {
                HashMap<String, Object> extraMap = new HashMap<>();
                // The report entry opens the form with type 1. Any other non-positive entry, which
                // is the service log, opens it with type 2.
                extraMap.put("extra_type", menuItem.getTitle().equals(context.getString(R.string.label_post_report)) ? 1 : 2);
                LPRouter.go(context, "agricultural_condition_add", extraMap);
            }
            // The menu is closed after either branch.
            popMenu.hide();
        };
    }

    /**
     * The VIP mark is shown for experts only.
     */
    public void configUserVIPiCon(int userType, View vipView) {
        // Any userType other than 21 hides the mark with GONE, so it takes no space in the layout.
        vipView.setVisibility(userType == USER_TYPE_EXPERT ? View.VISIBLE : View.GONE);
    }

    public void setHtmlText(TextView textView, String html) {
        setHtmlText(textView, html, false, false);
    }

    /**
     * hideImage shows "[图片]" in place of pictures; ellipsize keeps the text to three lines.
     */
    public void setHtmlText(TextView textView, String html, boolean hideImage, boolean ellipsize) {
        setHtmlText(textView, html, hideImage, ellipsize, false, true, false, null);
    }

    /**
     * highlightName colours userName where the text starts with it; linkClickable lets links in the
     * text be followed; selectable lets the text be copied.
     */
    public void setHtmlText(TextView textView, String html, boolean hideImage, boolean ellipsize, boolean highlightName,
                            boolean linkClickable, boolean selectable, String userName) {
        // A null html renders as empty text instead of failing.
        String source = html == null ? "" : html;
        Spanned spanned;
        if (hideImage) {
            // Image tags are replaced before parsing, so no image getter is needed on this path.
            spanned = Html.fromHtml(RichTextUtil.replaceImgTag(source), Html.FROM_HTML_MODE_LEGACY);
        } else {
            // Images are sized to getWidth at this moment, which is 0 if the view has not been
            // laid out yet.
            GlideImageGetter imageGetter = new GlideImageGetter.Builder().context(textView.getContext()).textView(textView)
                    .imgWidth(textView.getWidth()).build();
            spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
        }
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        // The span covers userName.length() characters of the rendered text, not of the HTML.
        // Example: userName "Tom" and text "Tom: hi" colours the first 3 characters.
        if (highlightName && !TextUtils.isEmpty(userName) && text.toString().startsWith(userName)) {
            text.setSpan(new ForegroundColorSpan(NormetixApp.primaryColor()), 0, userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // When ellipsize is false, max lines and ellipsis are not reset, so a reused TextView
        // keeps what an earlier call set.
        if (ellipsize) {
            textView.setMaxLines(3);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
        textView.setText(text);
        // LinkMovementMethod makes link spans clickable. The transparent highlight keeps a pressed
        // link from being painted with a background.
        if (linkClickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
        // Set on every call, so passing false turns off selection that an earlier call turned on.
        textView.setTextIsSelectable(selectable);
    }

    public void showUserInfoView(Context context, int userId) {
        CommunityUserInfoTool.newInstance().jumpToUserDetailView(context, userId);
    }

    /**
     * What the rows of a feed open: the author's page, the thread (isHome tells the detail the
     * thread was opened from the home feed).
     */
    public HotInfomationRecyclerAdapter.ArticleItemActionListener buildItemActionListener(Context context, HotInfomationRecyclerAdapter adapter,
                                                                                         boolean isHome) {
        // The listener reads adapter.getData() at click time, so it follows the adapter's current
        // rows rather than a copy.
        return new HotInfomationRecyclerAdapter.ArticleItemActionListener() {
            @Override
            public void onShowUserDetailAction(int userId) {
                showUserInfoView(context, userId);
            }

            @Override
            public void onShowArticleDetailAction(int position) {
                IInfomationItem item = adapter.getData().get(position);
                // Rows that are not threads are ignored.
                if (item instanceof CommunityArticleRecyclerViewModel) {
                    CommunityArticleRecyclerViewModel article = (CommunityArticleRecyclerViewModel) item;
                    // isHome picks the source "home" or "list", and isVideo picks the video page.
                    CommunityThreadInfoTool.newInstance().jumpToThreadDetailInfoView(context, article.articleId,
                            isHome ? "home" : "list", article.isVideo);
                }
            }
        };
    }

    /**
     * postType 1 a thread, 2 a comment.
     */
    public void deletePostItem(String postId, int postType, DeletePostItemContract contract) {
        // The one interactor serves whichever of the two calls is chosen.
        CommunityInteractor interactor = interactor();
        (postType == 1 ? interactor.removeThread(postId) : interactor.removeComment(postId)).subscribe(result -> {
            if (result.isSuccess) {
                contract.deletePostSuccess(result.message);
            } else {
                // An empty server message falls back to the label_delete_failed text for display.
                // The raw message is still passed as the first argument.
                contract.deletePostFailed(result.message, TextUtils.isEmpty(result.message)
                        ? NormetixApp.getAppComponent().getApplication().getString(R.string.label_delete_failed) : result.message);
            }
        }, throwable -> contract.deletePostFailed(throwable.getMessage(),
                NormetixApp.getAppComponent().getApplication().getString(R.string.label_delete_failed)));
    }

    /**
     * operation 1 follows the expert, 0 unfollows. A change is told to the feeds on
     * "community_user_subscribe" with the expert's id.
     */
    public void subscribeExpert(int expertUserId, SubscribeExpertContract contract, int operation) {
        // On refusal the contract is not told and only a warning is logged. A request error is
        // only logged as well.
        interactor().userSubscribe(currentUserId(), expertUserId, operation).subscribe(result -> {
            if (result.isSuccess) {
                contract.subscribeExpertSuccess();
                // Posted after the contract is told, with the expert id as a string.
                RxBus.getDefault().post("community_user_subscribe", String.valueOf(expertUserId));
            } else {
                Timber.w("sns.user.subscribe: " + result.message);
            }
        }, throwable -> Timber.e(throwable));
    }

    /**
     * operation 1 likes, 0 takes the like back.
     */
    public void userCommentClickLike(String commentId, int operation, ThreadClickLikeContract contract) {
        // Only success is reported. A refused like or an error leaves the contract untouched, and
        // unlike thread likes, no bus event is posted.
        interactor().commentLike(currentUserId(), commentId, operation).subscribe(result -> {
            if (result.isSuccess) {
                contract.threadClickLikeSuccess(result);
            }
        }, throwable -> Timber.e(throwable));
    }

    /**
     * operation 1 likes, 0 takes the like back; the feeds hear of it on
     * "farm_example_refresh_list_praise_status".
     */
    public void userThreadClickLike(String threadId, int operation, ThreadClickLikeContract contract) {
        interactor().threadLike(currentUserId(), threadId, operation).subscribe(result -> {
            if (result.isSuccess) {
                contract.threadClickLikeSuccess(result);
                // The event carries threadId and operation, so listeners can set the like state of
                // that thread without reloading.
                HashMap<String, Object> event = new HashMap<>();
                event.put("threadId", threadId);
                event.put("operation", operation);
                RxBus.getDefault().post("farm_example_refresh_list_praise_status", event);
            }
        }, throwable -> Timber.e(throwable));
    }

    /**
     * Records that the user shared the thread on a channel (WECHAT, MOMENTS, QQ, QZONE).
     */
    public void threadShareAdd(String threadId, int userId, String shareChannel) {
        // The outcome is only logged; nothing is reported back to the caller.
        interactor().threadShareAdd(threadId, userId, shareChannel).subscribe(result ->
                Timber.i("sns.thread.share.add: " + result.isSuccess), throwable -> Timber.e(throwable));
    }
}
