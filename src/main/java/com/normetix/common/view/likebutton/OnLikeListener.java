package com.normetix.common.view.likebutton;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);

    /**
     * The button was tapped; whether that likes or unlikes is up to the listener.
     */
    void onItemClick();
}
