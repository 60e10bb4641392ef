/*
 * Builds share content for community comments, articles, answers and videos, and sends it to
 * WeChat, WeChat Moments, QQ or QZone through ShareUtil. Each public overload picks a title text,
 * a cover image and an author name from its view model, then passes them to one private method.
 * That method builds the ShareSDK parameters and link, shows a progress text, and starts the share
 * with a listener that clears the progress and pushes a credit event on success. It then records
 * the share channel through ArticleItemTool. Callers get the single shared instance from
 * getDefault.
 */
package com.normetix.business.community.tool;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.normetix.annotation.aspect.CheckLogin;
import com.normetix.api.ServerUrlUtil;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.cloudservice.model.UserCreditEventViewModel;
import com.normetix.business.cloudservice.tool.UserCreditTool;
import com.normetix.business.community.model.ArticleCommentViewModel;
import com.normetix.business.community.model.ArticleDetailViewModel;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.model.CommunityBottomToolViewModel;
import com.normetix.business.community.model.CompanyVideoDetailHeadViewModel;
import com.normetix.business.community.model.ServiceAnswerItemViewModel;
import com.normetix.common.utils.ShareUtil;
import com.normetix.common.utils.Utility;
import com.normetix.common.view.xrichtext.RichTextUtil;
import com.pixplicity.htmlcompat.HtmlCompat;

public class SNSArticleShareTool {

    /**
     * Created on the first getDefault call and reused after that.
     */
    private static SNSArticleShareTool tool = null;


    @CheckLogin
    public void shareToSNS(BaseActivity activity, String shareType, ArticleCommentViewModel articleCommentViewModel) {
        String article = articleCommentViewModel.commentContent;
        // Here the stripped comment body is used whenever it is present; if it is empty, the empty
        // content itself becomes the title.
        if (!TextUtils.isEmpty(articleCommentViewModel.commentContent)) {
            // Image tags are rewritten by RichTextUtil before HtmlCompat parses the HTML, and the
            // result is wrapped so its spans can be dropped.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(HtmlCompat.fromHtml(activity, RichTextUtil.replaceImgTag(articleCommentViewModel.commentContent), 0));
            spannableStringBuilder.clearSpans();
            // Newlines are removed so the title is one line; the next step keeps at most 30 chars,
            // e.g. 45 chars become chars 0 to 29, while 12 chars stay whole.
            String commentContent = spannableStringBuilder.toString().replace("\n", "");
            // 如果高于30个字符，进行截取
            article = commentContent.substring(0, commentContent.length() < 30 ? commentContent.length() : 30);
        }

        // The first nine-grid image is the cover, or an empty string, which the private method
        // replaces with the app icon URL.
        shareToSNS(activity, shareType, articleCommentViewModel.articleId, article, Utility.listHasElement(articleCommentViewModel.nineImageList) ? articleCommentViewModel.nineImageList.get(0) : "", articleCommentViewModel.userViewModel.userName);
    }

    @CheckLogin
    public void shareToSNS(BaseActivity activity, String shareType, ArticleDetailViewModel detailViewModel) {
        String article = detailViewModel.articleTitle;
        // Unlike the comment overload, a non-empty title wins, and the HTML body is only flattened
        // as a fallback.
        if (TextUtils.isEmpty(detailViewModel.articleTitle)) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(HtmlCompat.fromHtml(activity, RichTextUtil.replaceImgTag(detailViewModel.articleContent), 0));
            spannableStringBuilder.clearSpans();
            String commentContent = spannableStringBuilder.toString().replace("\n", "");
            // 如果高于30个字符，进行截取
            article = commentContent.substring(0, commentContent.length() < 30 ? commentContent.length() : 30);
        }
        // Goes through the six-argument overload, so isVideo is false for the credit event.
        shareToSNS(activity, shareType, detailViewModel.articleID, article, detailViewModel.communityViewModel.imgUrl, detailViewModel.userViewModel.userName);
    }

    @CheckLogin
    public void shareToSNS(BaseActivity activity, String shareType, CommunityBottomToolViewModel viewModel) {
        String article = viewModel.articleTitle;
        if (TextUtils.isEmpty(viewModel.articleTitle)) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(HtmlCompat.fromHtml(activity, RichTextUtil.replaceImgTag(viewModel.articleInfo), 0));
            spannableStringBuilder.clearSpans();
            String articleContent = spannableStringBuilder.toString().replace("\n", "");
            // 如果高于30个字符，进行截取
            article = articleContent.substring(0, articleContent.length() < 30 ? articleContent.length() : 30);
        }
        // threadType 51 表示视频帖
        shareToSNS(activity, shareType, viewModel.articleId, article, viewModel.imgUrl, viewModel.articleUserNickName, viewModel.threadType == 51);
    }

    @CheckLogin
    public void shareToSNS(BaseActivity activity, String shareType, ServiceAnswerItemViewModel viewModel) {
        // Same title rule as the article overloads: the thread title if set, else the first 30
        // chars of the flattened thread content.
        String threadContent = viewModel.threadTitle;
        if (TextUtils.isEmpty(viewModel.threadTitle)) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(HtmlCompat.fromHtml(activity, RichTextUtil.replaceImgTag(viewModel.threadContent), 0));
            spannableStringBuilder.clearSpans();
            String content = spannableStringBuilder.toString().replace("\n", "");
            // 如果高于30个字符，进行截取
            threadContent = content.substring(0, content.length() < 30 ? content.length() : 30);
        }
        // Cover is the first nine-grid image or empty, and isVideo is passed as false.
        shareToSNS(activity, shareType, viewModel.threadId, threadContent, Utility.listHasElement(viewModel.nineImageList) ? viewModel.nineImageList.get(0) : "", viewModel.userNickname, false);
    }

    @CheckLogin
    public void shareVideoToSNS(BaseActivity activity, String shareType, CommunityArticleRecyclerViewModel viewModel) {
        String title = viewModel.title;
        // Video shares fall back to a fixed localized label instead of body text when the title is
        // empty.
        if (TextUtils.isEmpty(title)) {
            title = activity.getString(R.string.label_video_share);
        }
        shareToSNS(activity, shareType, viewModel.articleId, title, viewModel.videoImage, viewModel.userName);
    }

    @CheckLogin
    public void shareVideoToSNS(BaseActivity activity, String shareType, CompanyVideoDetailHeadViewModel viewModel) {
        String title = viewModel.title;
        if (TextUtils.isEmpty(title)) {
            title = activity.getString(R.string.label_video_share);
        }
        // Passes isVideo true, which selects the video info type in the credit event sent on
        // success.
        shareToSNS(activity, shareType, viewModel.articleId, title, viewModel.videoImageUrl, viewModel.userName, true);
    }


    public static SNSArticleShareTool getDefault() {
        if (tool == null) {
            // The outer check skips locking once the instance exists; the inner check under the
            // class lock stops two threads from both creating one.
            synchronized (SNSArticleShareTool.class) {
                if (tool == null) {
                    tool = new SNSArticleShareTool();
                }
            }
        }
        return tool;
    }


    /**
     * Defaults isVideo to false for callers that do not say.
     */
    private void shareToSNS(BaseActivity activity, String shareType, String articleId, String article, String imgUrl, String userName) {
        shareToSNS(activity, shareType, articleId, article, imgUrl, userName, false);
    }

    private void shareToSNS(BaseActivity activity, String shareType, String articleId, String article, String imgUrl, String userName, boolean isVideo) {
        // An empty share type returns before any progress text is shown or any share is counted.
        if (TextUtils.isEmpty(shareType)) {
            return;
        }
        // The share type must be a numeric string; values 0 to 3 select a channel in the switch
        // below.
        int shareTypeInt = Integer.valueOf(shareType);
        // For a package name such as "a.b.demo", the last element is "demo", which is put into the
        // share link.
        String[] paths = activity.getPackageName().split("\\.");
        activity.showProgressText(activity.getString(R.string.dialog_jumping), false);
        Platform.ShareParams sp = new Platform.ShareParams();
        // The format receives the article id first and the package segment second.
        String shareUrl = String.format(ServerUrlUtil.SNSShareURL_NG, articleId, paths[paths.length - 1]);// 以包名最后一段区分来源
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = ServerUrlUtil.appIconUrl;
        }
        sp.setTitle(article);
        // The author name becomes the share text, and the same link serves as both url and title
        // url.
        sp.setText(userName);
        sp.setUrl(shareUrl);
        sp.setTitleUrl(shareUrl);
        // Type 0, WeChat friends, is sent as a mini program card that opens the article detail
        // page for this id.
        if (shareTypeInt == 0) {
            sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
            sp.setWxPath("pages/articleDetail/articleDetail?id=" + articleId);
            sp.setWxUserName(ServerUrlUtil.wechatUserName);
        } else {
            // Every other type shares a plain web page link.
            sp.setShareType(Platform.SHARE_WEBPAGE);
        }
        sp.setImageUrl(imgUrl);
        // Each callback dismisses the progress text shown before the share started.
        ShareUtil.ShareResultListener shareResultListener = new ShareUtil.ShareResultListener() {
            @Override
            public void onComplete(String platform) {
                activity.dismissProgressText();
                activity.showToast(activity.getString(R.string.toast_share_success));
                /**
                 * 分享需要调用积分信息的接口
                 */
                UserCreditEventViewModel viewModel = new UserCreditEventViewModel.Builder()
                        .setInfoType(isVideo ? 182 : 180)
                        .setEventCode("SHARE")
                        .setInfoId(articleId)
                        .build();
                // Credit is pushed only from onComplete, so failed or cancelled shares push no
                // credit event.
                UserCreditTool.getDefault().pushUserCreditEvent(viewModel);
            }

            @Override
            public void onError(String platform, String errorMsg) {
                activity.dismissProgressText();
                activity.showToast(activity.getString(R.string.toast_share_fail));
            }

            @Override
            public void onCancel(String platform) {
                activity.dismissProgressText();
            }

            @Override
            public void onAppNotFound(String platform) {
                // Only QQ and WeChat friends get a missing-app toast; for other platforms the
                // progress text is just dismissed.
                if (platform.equals(QQ.NAME)) {
                    activity.showToast(activity.getString(R.string.toast_share_no_qq));
                } else if (platform.equals(Wechat.NAME)) {
                    activity.showToast(activity.getString(R.string.toast_share_no_wechat));
                }
                activity.dismissProgressText();
            }
        };
        // Stays empty when the share type is outside 0 to 3, because no case matches.
        String shareChannel = "";
        switch (shareTypeInt) {
            case 0:
                ShareUtil.share(sp, Wechat.NAME, shareResultListener);
                shareChannel = "WECHAT";
                break;
            case 1:
                ShareUtil.share(sp, WechatMoments.NAME, shareResultListener);
                shareChannel = "MOMENTS";
                break;
            case 2:
                ShareUtil.share(sp, QQ.NAME, shareResultListener);
                shareChannel = "QQ";
                break;
            case 3:
                ShareUtil.share(sp, QZone.NAME, shareResultListener);
                shareChannel = "QZONE";
                break;
        }
        // Runs right after the switch, whichever listener callback later fires, and sends the
        // current user's id with the channel name.
        ArticleItemTool.getDefault().threadShareAdd(articleId, NormetixApp.getAppComponent().getUserInfo().getUserId(), shareChannel);
    }
}
