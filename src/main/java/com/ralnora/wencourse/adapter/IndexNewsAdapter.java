/*
 * Binds one mixed list of INewsItem rows that holds two kinds of content. News rows (type 1) are
 * drawn by a NewsItem widget, with an optional category header above and a "go to category" footer
 * below. Community article rows (type 2) show the author, a scaled picture, an optional quoted
 * relevant article and a like/comment/share bar. getView picks the layout from getItemViewType and
 * falls back to a progress view for any other type. Clicks route through LPRouter to profiles or
 * article details, or to a cloud course detail for EDU mode 22 posts, and a footer click posts the
 * category position on the default EventBus.
 */
package com.ralnora.wencourse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.entity.entity.IndexNews;
import com.ralnora.wencourse.widget.NewsItem;
import com.normetix.apt.LPRouter;
import com.normetix.base.application.ApplicationContract;
import com.normetix.base.application.NormetixApp;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.model.CommunityBottomToolViewModel;
import com.normetix.business.community.model.INewsItem;
import com.normetix.business.community.tool.ArticleItemTool;
import com.normetix.business.community.view.CommunityBottomToolView;
import com.normetix.common.utils.UIUtil;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IndexNewsAdapter extends QuickAdapter<INewsItem> {
    public IndexNewsAdapter(Context context) {
        // The layout given to the superclass is the news row layout, but getView below picks the
        // layout per row itself.
        super(context, R.layout.item_index_news);
    }

    @Override
    protected void convert(final int position, final BaseAdapterHelper helper, INewsItem newsItem) {
        // Type 1 items are cast to IndexNews, and every other type that reaches convert is cast to
        // CommunityArticleRecyclerViewModel.
        if (newsItem.getNewsItemType() == 1) {
            IndexNews item = (IndexNews)newsItem;
            final NewsItem news = helper.getView(R.id.news);
            news.setData(item);
            // Only the first item of a category shows the header, whose title is the category name
            // with the literal shown removed. For example, "X推荐" shows as "X".
            if(item.isFirst()){
                helper.setVisible(R.id.first, true);
                helper.setText(R.id.title, item.getCategoryName().replace("推荐", ""));
            }else{
                // Visibility is set in both branches because rows are recycled through
                // convertView, so a reused row would otherwise keep the header of its earlier
                // item.
                helper.setVisible(R.id.first, false);
            }
            if(item.isLast()){
                helper.setVisible(R.id.go_to_category, true);
                helper.setText(R.id.go_to_category, "进入" + item.getCategoryName().replace("推荐", "") + "  >>");
                // The listener is replaced on every bind, so a recycled footer always posts the
                // position of the category it currently shows.
                helper.getView(R.id.go_to_category).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position object goes on the default EventBus, so any subscriber to
                        // its type receives it.
                        EventBus.getDefault().post(item.getCategoryPosition());
                    }
                });
            }else{
                helper.setVisible(R.id.go_to_category, false);
            }
        } else {
            CommunityArticleRecyclerViewModel postItem = (CommunityArticleRecyclerViewModel)newsItem;
            setCommunityContent(postItem, helper);
        }
    }

    @Override
    public int getViewTypeCount() {
        // There are three view types: 0 for the progress row, 1 for news and 2 for community
        // articles.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions at or beyond the data size map to type 0, which getView renders as the
        // progress view, so getItem is never called past the list end.
        return position >= data.size() ? 0 : getItem(position).getNewsItemType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // Each type binds its own layout. ListView hands back only a convertView of the same view
        // type, so a view inflated from one layout is never reused for the other.
        if(getItemViewType(position) == 1){
            BaseAdapterHelper helper = BaseAdapterHelper.get(context, convertView, parent, R.layout.item_index_news, position);
            convert(position, helper, getItem(position));
            view = helper.getView();
        } else if(getItemViewType(position) == 2){
            BaseAdapterHelper helper = BaseAdapterHelper.get(context, convertView, parent, R.layout.item_community_article, position);
            convert(position, helper, getItem(position));
            view = helper.getView();
        }else{
            view = createIndeterminateProgressView(convertView, parent);
        }
        return view;
    }

    /**
     * Every view in the community layout is set or hidden on each bind, since a recycled row still
     * carries the previous article's state.
     */
    private void setCommunityContent(final CommunityArticleRecyclerViewModel articleRecyclerViewModel, BaseAdapterHelper helper) {
        helper.setText(R.id.txt_user_name, articleRecyclerViewModel.userName);
        helper.setText(R.id.txt_publish_time, articleRecyclerViewModel.publishTime);
        helper.displayImage(R.id.img_user_avatar, articleRecyclerViewModel.userAvatarUrl);
        // The avatar and the user name both open the author's profile through showCommunityUser.
        helper.getView(R.id.img_user_avatar).setOnClickListener(v -> showCommunityUser(articleRecyclerViewModel.userID));
        helper.getView(R.id.txt_user_name).setOnClickListener(v -> showCommunityUser(articleRecyclerViewModel.userID));
        // set article image
        if (TextUtils.isEmpty(articleRecyclerViewModel.pictureUrl)) {
            helper.setVisible(R.id.img_article_picture, false);
        } else {
            helper.setVisible(R.id.img_article_picture, true);
            // picture height follows a 336:252 aspect ratio
            int imageViewWidth = UIUtil.getDisplayWidth(context) - UIUtil.dip2pixel(context, 24);
            int imageViewHeight = imageViewWidth * 252 / 336;

            ImageView imgArticlePicture = helper.getView(R.id.img_article_picture);
            ViewGroup.LayoutParams lp = imgArticlePicture.getLayoutParams();
            // The height is written into the view's existing layout params before the image loads,
            // so the row keeps its size however large the loaded bitmap is.
            lp.height = imageViewHeight;
            imgArticlePicture.setLayoutParams(lp);
            helper.displayImage(R.id.img_article_picture, articleRecyclerViewModel.pictureUrl);
        }

        ArticleItemTool.getDefault().configUserVIPiCon(articleRecyclerViewModel.userType, (ImageView) helper.getView(R.id.img_vip));

        // The content block, the picture and the title all open the main article (false selects it
        // rather than the relevant one).
        helper.getView(R.id.llayout_content).setOnClickListener(v -> showCommunityPost(articleRecyclerViewModel, false));
        helper.getView(R.id.img_article_picture).setOnClickListener(v -> showCommunityPost(articleRecyclerViewModel, false));
        helper.getView(R.id.txt_article_title).setOnClickListener(v -> showCommunityPost(articleRecyclerViewModel, false));


        // A fresh toolbar model is built on each bind. relevantArticleId becomes an empty string
        // when there is no relevant article.
        CommunityBottomToolViewModel bottomToolViewModel = new CommunityBottomToolViewModel();
        bottomToolViewModel.articleId = articleRecyclerViewModel.articleId;
        bottomToolViewModel.relevantArticleId = articleRecyclerViewModel.relevantArticle == null ? "" : articleRecyclerViewModel.relevantArticle.articleId;
        bottomToolViewModel.commentCount = articleRecyclerViewModel.commentCount;
        bottomToolViewModel.likeCount = articleRecyclerViewModel.likeCount;
        bottomToolViewModel.shareCount = articleRecyclerViewModel.shareCount;
        bottomToolViewModel.isLike = articleRecyclerViewModel.hasClickedLike;
        CommunityBottomToolView bar = helper.getView(R.id.bottom_tool_bar);
        bar.setViewModel(bottomToolViewModel);
        bar.setWriteComment(false);

        // The article header is always hidden in this feed.
        helper.setVisible(R.id.llayout_article_header, false);
        helper.setVisible(R.id.txt_article_title, !TextUtils.isEmpty(articleRecyclerViewModel.title));
        helper.setText(R.id.txt_article_title, articleRecyclerViewModel.title);
        ArticleItemTool.getDefault().setHtmlText((TextView) helper.getView(R.id.txt_article_summary), articleRecyclerViewModel.content, true, true);
        helper.getView(R.id.txt_article_summary).setOnClickListener(v -> showCommunityPost(articleRecyclerViewModel, false));
        // The quoted relevant article block is shown only when the model carries one, and every
        // view inside it is rebound in the else branch.
        if (articleRecyclerViewModel.relevantArticle == null) {
            helper.setVisible(R.id.llayout_relevant, false);
        } else {
            helper.setText(R.id.txt_relevant_user_name, articleRecyclerViewModel.relevantArticle.userName);
            helper.setVisible(R.id.llayout_relevant, true);
            helper.displayImage(R.id.img_relevant_user_avatar, articleRecyclerViewModel.relevantArticle.userAvatarUrl);
            helper.getView(R.id.img_relevant_user_avatar).setOnClickListener(v -> showCommunityUser(articleRecyclerViewModel.relevantArticle.userID));
            helper.getView(R.id.txt_relevant_user_name).setOnClickListener(v -> showCommunityUser(articleRecyclerViewModel.relevantArticle.userID));
            if (TextUtils.isEmpty(articleRecyclerViewModel.relevantArticle.pictureUrl)) {
                helper.setVisible(R.id.img_relevant_article_picture, false);
            } else {
                helper.setVisible(R.id.img_relevant_article_picture, true);
                // picture height follows a 336:252 aspect ratio
                int imageViewWidth = UIUtil.getDisplayWidth(context) - UIUtil.dip2pixel(context, 24);
                int imageViewHeight = imageViewWidth * 252 / 336;

                ImageView imgArticlePicture = helper.getView(R.id.img_relevant_article_picture);
                ViewGroup.LayoutParams lp = imgArticlePicture.getLayoutParams();
                lp.height = imageViewHeight;
                imgArticlePicture.setLayoutParams(lp);
                helper.displayImage(R.id.img_relevant_article_picture, articleRecyclerViewModel.relevantArticle.pictureUrl);
            }
            ArticleItemTool.getDefault().configUserVIPiCon(articleRecyclerViewModel.relevantArticle.userType, (ImageView) helper.getView(R.id.img_relevant_vip));
            helper.setVisible(R.id.txt_relevant_article_title, !TextUtils.isEmpty(articleRecyclerViewModel.relevantArticle.title));
            helper.setText(R.id.txt_relevant_article_title, articleRecyclerViewModel.relevantArticle.title);
            ArticleItemTool.getDefault().setHtmlText((TextView) helper.getView(R.id.txt_relevant_article_summary), articleRecyclerViewModel.relevantArticle.content, true, true);
            // Taps inside the quoted block pass true, so the detail screen opens the relevant
            // article's ID instead of the main one.
            helper.getView(R.id.llayout_relevant_content).setOnClickListener(v -> showCommunityPost(articleRecyclerViewModel, true));
            helper.getView(R.id.img_relevant_article_picture).setOnClickListener(v -> showCommunityPost(articleRecyclerViewModel, true));
            helper.getView(R.id.txt_relevant_article_title).setOnClickListener(v -> showCommunityPost(articleRecyclerViewModel, true));
            helper.getView(R.id.txt_relevant_article_summary).setOnClickListener(v -> showCommunityPost(articleRecyclerViewModel, true));

            if (TextUtils.isEmpty(articleRecyclerViewModel.relevantArticle.title)) {
                helper.setVisible(R.id.txt_relevant_article_title, false);
            } else {
                helper.setVisible(R.id.txt_relevant_article_title, true);
            }
        }
        // EDU posts of mode 22 hide the comment and like bar
        if (articleRecyclerViewModel.postMode == 22 && articleRecyclerViewModel.source.equals("EDU")) {
            helper.setVisible(R.id.view_tool_bar_divider, false);
            helper.setVisible(R.id.bottom_tool_bar, false);
        } else {
            helper.setVisible(R.id.view_tool_bar_divider, true);
            helper.setVisible(R.id.bottom_tool_bar, true);
        }
        // The divider under the row is always shown.
        helper.setVisible(R.id.view_div_for_news_main_page, true);
    }



    /**
     * The ID is compared with the logged-in user's ID. A match opens the self profile route, and
     * any other ID is passed under "extra_data" to the user info route.
     */
    private void showCommunityUser(int userID) {
        int currentUserID = NormetixApp.getAppComponent().getUserInfo().getUserId();
        if (userID == currentUserID) {
            LPRouter.go(context, "community_self_info");
        } else {
            HashMap<String, Object> extra = new HashMap<>(1);
            extra.put("extra_data", userID);
            LPRouter.go(context, "community_user_info", extra);
        }
    }
    

    /**
     * EDU posts of mode 22 open a cloud course detail instead of an article. This happens only
     * when the application implements ApplicationContract, and otherwise the tap does nothing.
     */
    private void showCommunityPost(CommunityArticleRecyclerViewModel articleRecyclerViewModel, Boolean isRelevantContent) {
        if (articleRecyclerViewModel.postMode == 22 && articleRecyclerViewModel.source.equals("EDU")) {
            // The course ID comes from the model's own relevantArticleId string, not from
            // relevantArticle. Integer.parseInt throws NumberFormatException if that text is not a
            // whole number.
            if (NormetixApp.getAppComponent().getApplication() instanceof ApplicationContract) {
                ((ApplicationContract) NormetixApp.getAppComponent().getApplication()).showCloudCourseDetail(Integer.parseInt(articleRecyclerViewModel.relevantArticleId));
            }
        }else{
            // Otherwise the main article ID is used unless isRelevantContent is true, in which
            // case relevantArticle must be non-null. Callers pass true only from views bound when
            // it is set.
            String articleID = articleRecyclerViewModel.articleId;
            if (isRelevantContent) {
                articleID = articleRecyclerViewModel.relevantArticle.articleId;
            }

            HashMap<String, String> extra = new HashMap<>();
            extra.put("extra_data", articleID);
            // The type extra is sent as the string "11" alongside the article ID.
            extra.put("extra_type", String.valueOf(11));
            LPRouter.go(context, "community_article_detail", extra);
        }
    }

    /**
     * The items are copied in order into a new list typed for this adapter. An empty input gives
     * an empty list, and a null input throws NullPointerException in the for-each.
     */
    public List<INewsItem> transIndexNewsToItem(List<IndexNews> indexNewsList) {
        List<INewsItem> newsList = new ArrayList<>();
        for(IndexNews indexNews:indexNewsList){
            newsList.add(indexNews);
        }
        return newsList;
    }

    /**
     * This works the same way as transIndexNewsToItem, widening community posts to INewsItem so
     * both kinds can share one adapter list.
     */
    public List<INewsItem> transPostToItem(List<CommunityArticleRecyclerViewModel> postList) {
        List<INewsItem> newsList = new ArrayList<>();
        for(CommunityArticleRecyclerViewModel post:postList){
            newsList.add(post);
        }
        return newsList;
    }
}
