/*
 * Adapts the inherited hot-information list for topic article lists. It renders only item type 14
 * (single picture) and type 15 (multi picture), on top of the parent's binding. It adds a visible
 * avatar, the title-coloured name and optional heat text, and sends avatar and name taps to the
 * inherited articleItemActionListener.
 */
package com.normetix.business.community.view.adapter;

import android.content.Context;

import com.normetix.business.R;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

import java.util.List;

public class SNSTopicArticleRecyclerAdapter extends HotInfomationRecyclerAdapter {
    /**
     * Sets whether the hit-count text shows on both layouts; the default is true. It is unboxed
     * when passed to setGone, so it must not be null at bind time.
     */
    private Boolean showHeat = true;

    public SNSTopicArticleRecyclerAdapter(Context context, List<IInfomationItem> data) {
        super(context, data);
        this.mData = data;
        // Maps the two item types handled by convert to their row layouts.
        addItemType(14, R.layout.item_ng_thread_single_picture);
        addItemType(15, R.layout.item_ng_thread_multi_picture);
    }

    public void setShowHeat(Boolean showHeat) {
        this.showHeat = showHeat;
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, IInfomationItem item) {
        // Any other item type falls through to default and leaves its row unbound.
        switch (item.getItemType()) {
            case 14:
                setSinglePicView(helper, item);
                break;
            case 15:
                setMultiPicView(helper, item);
                break;
            default:
                break;
        }
    }

    @Override
    protected void setSinglePicView(RecyclerViewBaseViewHolder helper, IInfomationItem item) {
        // The parent binds first, then this method overrides avatar, icon visibility and name
        // colour on the same views.
        super.setSinglePicView(helper, item);
        CommunityArticleRecyclerViewModel model = (CommunityArticleRecyclerViewModel) item;
        helper.setUrlImage(R.id.img_avatar, model.userAvatarUrl);
        helper.setGone(R.id.img_avatar, true);
        helper.setGone(R.id.image_hit, true);
        helper.setGone(R.id.txt_single_pic_hit, showHeat);
        helper.setTextColor(R.id.txt_name, mContext.getResources().getColor(R.color.normetix_text_color_title));
        helper.setUrlImage(R.id.img_avatar, model.userAvatarUrl);
        setClickUserViewAction(helper, model);
    }

    @Override
    protected void setMultiPicView(RecyclerViewBaseViewHolder helper, IInfomationItem item) {
        super.setMultiPicView(helper, item);
        helper.setTextColor(R.id.txt_name, mContext.getResources().getColor(R.color.normetix_text_color_title));
        helper.setGone(R.id.img_avatar, true);
        helper.setGone(R.id.img_heat, true);
        helper.setGone(R.id.txt_hit, showHeat);
        CommunityArticleRecyclerViewModel model = (CommunityArticleRecyclerViewModel) item;
        helper.setUrlImage(R.id.img_avatar, model.userAvatarUrl);
        setClickUserViewAction(helper, model);

    }

    /**
     * Avatar and name taps both report model.userID to the listener. When no listener is set, a
     * tap does nothing.
     */
    private void setClickUserViewAction(RecyclerViewBaseViewHolder helper, CommunityArticleRecyclerViewModel model) {
        helper.getView(R.id.img_avatar).setOnClickListener(view -> {
            if (articleItemActionListener != null) {
                articleItemActionListener.onShowUserDetailAction(model.userID);
            }
        });
        helper.getView(R.id.txt_name).setOnClickListener(view -> {
            if (articleItemActionListener != null) {
                articleItemActionListener.onShowUserDetailAction(model.userID);
            }
        });
    }

}
