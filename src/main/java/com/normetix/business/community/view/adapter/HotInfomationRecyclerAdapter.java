/*
 * Renders the mixed community feed: convert picks one setter per item type to fill that type's
 * layout. Thread and topic rows register child views as clickable, and globalClickAction turns
 * those taps into opening a topic, an author or a thread. Expert and course cards are nested
 * horizontal lists whose own taps go to the action listener or the router.
 * updateUserSubscribeStatus changes expert models in place and redraws the list. Without an action
 * listener, thread and expert taps do nothing.
 */
package com.normetix.business.community.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.apt.LPRouter;
import com.normetix.business.R;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.model.CommunityUserViewModel;
import com.normetix.business.community.model.HomeRecommendCourseViewModel;
import com.normetix.business.community.model.HomeSubjectCourseItemViewModel;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.business.community.model.NgHotTopicItemViewModel;
import com.normetix.business.community.model.NgTopicSectionHeaderModel;
import com.normetix.business.community.model.RecommendExpertItemViewModel;
import com.normetix.business.community.tool.ArticleItemTool;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;
import com.normetix.common.utils.ImageUtil;
import com.normetix.common.utils.UIUtil;
import com.normetix.common.utils.Utility;

import java.util.HashMap;
import java.util.List;

import cn.jzvd.JzvdStd;

/**
 * Rows of the community feeds by item type: 13 hot topic, 14 thread with one picture (or none), 15
 * thread with pictures, 16 video thread, 17 recommended experts, 18 recommended courses, 19 topic
 * section title, 20 end of a topic.
 */
public class HotInfomationRecyclerAdapter extends BaseMultiItemQuickAdapter<IInfomationItem, RecyclerViewBaseViewHolder> {
    /**
     * Optional and checked for null before each use; protected so subclasses can reach it.
     */
    protected ArticleItemActionListener articleItemActionListener;

    public HotInfomationRecyclerAdapter(Context context, List<IInfomationItem> data) {
        super(data);
        // Set from the argument, so bindings and router calls use the caller's context.
        mContext = context;
        addItemType(13, R.layout.item_company_section_big_picture);
        addItemType(14, R.layout.item_ng_thread_single_picture);
        addItemType(15, R.layout.item_ng_thread_multi_picture);
        addItemType(16, R.layout.view_list_video_player);
        // Types 17, 18 and 19 share one section layout; convert shows or hides its parts per type.
        addItemType(17, R.layout.item_company_section);
        addItemType(18, R.layout.item_company_section);
        addItemType(19, R.layout.item_company_section);
        addItemType(20, R.layout.item_company_section_single_line);
    }

    public void setArticleItemActionListener(ArticleItemActionListener articleItemActionListener) {
        this.articleItemActionListener = articleItemActionListener;
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, IInfomationItem item) {
        // Each case casts to the model class its type implies, so an item must report the type
        // that matches its class.
        switch (item.getItemType()) {
            case 13:
                setHotTopicView(helper, (NgHotTopicItemViewModel) item);
                break;
            case 14:
                // Single- and multi-picture rows pass the plain item and cast inside the protected
                // setters, which subclasses may override.
                setSinglePicView(helper, item);
                break;
            case 15:
                setMultiPicView(helper, item);
                break;
            case 16:
                setVideoView(helper, (CommunityArticleRecyclerViewModel) item);
                break;
            case 17:
                setRecommendExpertView(helper, (RecommendExpertItemViewModel) item);
                break;
            case 18:
                setRecommendCourseView(helper, (HomeRecommendCourseViewModel) item);
                break;
            case 19:
                // A topic title needs only its text, so the nested list of the shared layout is
                // hidden.
                helper.setText(R.id.txt_title, ((NgTopicSectionHeaderModel) item).sectionTitle);
                helper.setGone(R.id.recycler_view, false);
                break;
            case 20:
                // The end marker reuses the single-line layout, with fixed text and no time.
                helper.setText(R.id.txt_title, "— 已经到底了 —");
                helper.setGone(R.id.txt_time, false);
                break;
            default:
                break;
        }
    }

    /**
     * The row's clickable views (registered in convert) open the thread, its author or the topic.
     */
    public void globalClickAction(View view, int position, IInfomationItem item) {
        // A hot topic opens its topic page by topicId, whichever child was tapped.
        if (item instanceof NgHotTopicItemViewModel) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("extra_id", ((NgHotTopicItemViewModel) item).topicId);
            LPRouter.go(mContext, "community_special_detail", params);
        } else if (item instanceof CommunityArticleRecyclerViewModel && articleItemActionListener != null) {
            // Name and avatar open the author; any other registered child opens the thread at this
            // position.
            if (view.getId() == R.id.txt_name || view.getId() == R.id.img_avatar) {
                articleItemActionListener.onShowUserDetailAction(((CommunityArticleRecyclerViewModel) item).userID);
            } else {
                articleItemActionListener.onShowArticleDetailAction(position);
            }
        }
    }

    /**
     * The expert cards show the user as followed.
     */
    public void updateUserSubscribeStatus(Integer userId) {
        // Walks every expert card, so a user listed in several cards is marked in each.
        for (IInfomationItem item : mData) {
            if (item instanceof RecommendExpertItemViewModel) {
                for (CommunityUserViewModel expert : ((RecommendExpertItemViewModel) item).getExpertList()) {
                    if (expert.userId == userId) {
                        expert.subscribeStatus = 1;
                    }
                }
            }
        }
        // Redraws every row; expert cards build a new card adapter on bind and pick up the changed
        // status then.
        notifyDataSetChanged();
    }

    protected void setSinglePicView(RecyclerViewBaseViewHolder helper, IInfomationItem item) {
        CommunityArticleRecyclerViewModel model = (CommunityArticleRecyclerViewModel) item;
        // This layout hides the avatar, yet the name stays tappable.
        helper.setGone(R.id.img_avatar, false);
        helper.setText(R.id.txt_name, model.userName);
        helper.setText(R.id.txt_title, model.title);
        // The title shows only when there is one.
        helper.setGone(R.id.txt_title, !TextUtils.isEmpty(model.title));
        ArticleItemTool.getDefault().setHtmlText(helper.getView(R.id.txt_content), model.content, true, true);
        String picture = model.pictureUrl;
        // The picture falls back to the first listed image: an empty pictureUrl with images [a, b]
        // shows a, and with neither the image is hidden.
        if (TextUtils.isEmpty(picture) && Utility.listHasElement(model.imageList)) {
            picture = model.imageList.get(0);
        }
        if (TextUtils.isEmpty(picture)) {
            helper.setGone(R.id.image, false);
        } else {
            helper.setUrlImage(R.id.image, picture);
            helper.setGone(R.id.image, true);
        }
        // The heat icon and the hit count are hidden here; the ranking goes into this layout's own
        // hit field instead.
        helper.setGone(R.id.img_heat, false);
        helper.setGone(R.id.txt_hit, false);
        helper.setGone(R.id.image_hit, true);
        helper.setText(R.id.txt_single_pic_hit, model.getRanking());
        // Registered views report taps through the adapter's child-click listener.
        helper.addOnClickListener(R.id.txt_title).addOnClickListener(R.id.txt_content).addOnClickListener(R.id.image)
                .addOnClickListener(R.id.txt_name);
    }

    protected void setMultiPicView(RecyclerViewBaseViewHolder helper, IInfomationItem item) {
        CommunityArticleRecyclerViewModel model = (CommunityArticleRecyclerViewModel) item;
        helper.setGone(R.id.img_avatar, false);
        helper.setText(R.id.txt_name, model.userName);
        // An untitled thread shows its content as the title.
        helper.setText(R.id.txt_title, TextUtils.isEmpty(model.title) ? model.content : model.title);
        int[] pictureIds = {R.id.img_picture1, R.id.img_picture2, R.id.img_picture3};
        for (int i = 0; i < pictureIds.length; i++) {
            // Fills up to three slots: with two images, pictures 1 and 2 show and picture 3 turns
            // invisible, keeping its space.
            if (model.imageList != null && i < model.imageList.size()) {
                helper.setUrlImage(pictureIds[i], model.imageList.get(i));
                helper.setVisible(pictureIds[i], true);
            } else {
                helper.setVisible(pictureIds[i], false);
            }
            // Every slot is registered, whether shown or not.
            helper.addOnClickListener(pictureIds[i]);
        }
        helper.setText(R.id.txt_time, model.publishTime);
        // Unlike the single-picture row, this one shows the heat icon and puts the ranking in
        // txt_hit.
        helper.setGone(R.id.img_heat, true);
        helper.setText(R.id.txt_hit, model.getRanking());
        helper.addOnClickListener(R.id.txt_title).addOnClickListener(R.id.txt_name);
    }

    private void setVideoView(RecyclerViewBaseViewHolder helper, CommunityArticleRecyclerViewModel model) {
        helper.setText(R.id.txt_title, model.title);
        helper.setText(R.id.txt_name, model.userName);
        helper.setText(R.id.txt_hit, model.getRanking());
        JzvdStd player = helper.getView(R.id.video_player);
        // Setting up on each bind points a recycled player at this row's video.
        player.setUp(model.videoUrl, model.title);
        // The thumbnail goes into the player's own image view.
        ImageUtil.showImage(mContext, player.thumbImageView, model.videoImage);
        helper.addOnClickListener(R.id.txt_title).addOnClickListener(R.id.txt_name);
    }

    private void setHotTopicView(RecyclerViewBaseViewHolder helper, NgHotTopicItemViewModel topic) {
        helper.setUrlImage(R.id.img, topic.topicImage);
        helper.setText(R.id.txt_title, topic.topicTitle);
        helper.setText(R.id.txt_time, "热门话题");
        // Picture and title both open the topic through globalClickAction.
        helper.addOnClickListener(R.id.img).addOnClickListener(R.id.txt_title);
    }

    private void setRecommendExpertView(RecyclerViewBaseViewHolder helper, RecommendExpertItemViewModel card) {
        helper.setText(R.id.txt_title, "推荐专家");
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // Each bind makes a new layout manager and card adapter, so a recycled row shows the card
        // it is now bound to.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ExpertCardAdapter adapter = new ExpertCardAdapter(card.getExpertList());
        // Looks the expert up by position in the same list the card adapter shows.
        adapter.setOnItemClickListener((cardAdapter, view, position) -> {
            if (articleItemActionListener != null) {
                articleItemActionListener.onShowUserDetailAction(card.getExpertList().get(position).userId);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void setRecommendCourseView(RecyclerViewBaseViewHolder helper, HomeRecommendCourseViewModel card) {
        helper.setText(R.id.txt_title, "推荐课程");
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        CourseCardAdapter adapter = new CourseCardAdapter(card.getItemList());
        // Opens the course through the router with its id plus fixed extras.
        adapter.setOnItemClickListener((cardAdapter, view, position) -> {
            HashMap<String, Object> extraData = new HashMap<>();
            extraData.put("extra_type", "course");
            extraData.put("extra_id", card.getItemList().get(position).courseId);
            extraData.put("extra_data", 0);
            extraData.put("extra_code", 0);
            extraData.put("extra_status", "APPROVED");
            extraData.put("extra_search_type", false);
            LPRouter.go(mContext, "ng_course_detail", extraData);
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * What the feed's rows open; made by ArticleItemTool.buildItemActionListener.
     */
    public interface ArticleItemActionListener {
        void onShowUserDetailAction(int userId);

        /**
         * position: the thread's index in the adapter's data.
         */
        void onShowArticleDetailAction(int position);
    }

    private static class ExpertCardAdapter extends BaseQuickAdapter<CommunityUserViewModel, RecyclerViewBaseViewHolder> {
        ExpertCardAdapter(List<CommunityUserViewModel> data) {
            super(R.layout.item_rc_course_expert, data);
        }

        @Override
        protected void convert(RecyclerViewBaseViewHolder helper, CommunityUserViewModel expert) {
            // Each card is fixed at 96 dp wide in the horizontal row.
            helper.itemView.getLayoutParams().width = UIUtil.dip2pixel(mContext, 96);
            helper.setUrlAvatar(R.id.img_teacher_avadar, expert.avatarUrl);
            // Prefers the expert name, falling back to the user name when it is empty.
            helper.setText(R.id.txt_teacher_name, TextUtils.isEmpty(expert.expertName) ? expert.userName : expert.expertName);
            // The layout's major field carries the follow label; only subscribeStatus 1 reads as
            // followed.
            helper.setText(R.id.txt_teacher_major, mContext.getString(expert.subscribeStatus == 1 ? R.string.label_has_followed : R.string.label_follow));
        }
    }

    private static class CourseCardAdapter extends BaseQuickAdapter<HomeSubjectCourseItemViewModel, RecyclerViewBaseViewHolder> {
        CourseCardAdapter(List<HomeSubjectCourseItemViewModel> data) {
            super(R.layout.item_company_section_double_line, data);
        }

        @Override
        protected void convert(RecyclerViewBaseViewHolder helper, HomeSubjectCourseItemViewModel course) {
            // Course cards are fixed at 140 dp wide.
            helper.itemView.getLayoutParams().width = UIUtil.dip2pixel(mContext, 140);
            helper.setUrlImage(R.id.img, course.courseImage);
            helper.setText(R.id.txt_title, course.courseTitle);
        }
    }
}
