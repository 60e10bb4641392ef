/*
 * Binds each community user to a row showing the avatar, a display name and a follow label.
 */
package com.normetix.business.community.view.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.business.R;
import com.normetix.business.community.model.CommunityUserViewModel;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

/**
 * Rows of community users: avatar, name and whether the viewer follows them. With showExpertName an
 * expert shows under the expert name.
 */
public class CommunitySearchUserRecyclerAdapter extends BaseQuickAdapter<CommunityUserViewModel, RecyclerViewBaseViewHolder> {
    private final boolean showExpertName;

    public CommunitySearchUserRecyclerAdapter(boolean showExpertName) {
        super(R.layout.item_community_user);
        this.showExpertName = showExpertName;
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, CommunityUserViewModel item) {
        helper.setUrlAvatar(R.id.img_avatar, item.avatarUrl);
        // The expert name is used only when asked for and present: with showExpertName true but an
        // empty expertName, the user name shows.
        helper.setText(R.id.txt_name, showExpertName && !TextUtils.isEmpty(item.expertName) ? item.expertName : item.userName);
        // Only subscribeStatus 1 counts as followed; any other value shows the follow label.
        helper.setText(R.id.txt_subscribe, mContext.getString(item.subscribeStatus == 1 ? R.string.label_has_followed : R.string.label_follow));
    }
}
