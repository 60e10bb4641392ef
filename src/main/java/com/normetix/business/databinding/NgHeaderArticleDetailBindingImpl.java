/*
 * Holds references to the forty id-bearing views of an article detail header layout, collected in
 * one pass over the view tree, and has no variables or observable fields. The static table gives
 * each view id its slot in the array that mapBindings fills. The public constructor sizes that
 * array; the private one casts each slot to its widget type for the base class, keeps the root
 * LinearLayout, attaches the binding to the root and marks it dirty. Later rebinds only clear the
 * dirty flag and write nothing to the views.
 */
package com.normetix.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.business.R;

public class NgHeaderArticleDetailBindingImpl extends NgHeaderArticleDetailBinding {

    /**
     * No include layouts are merged here, so mapBindings receives null for includes.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; slots run from 1 to 40, and slot 0 is kept
     * for the root, which has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads, before any constructor can hand it to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_article_title, 1);
        sViewsWithIds.put(R.id.image_avatar, 2);
        sViewsWithIds.put(R.id.txt_user_name, 3);
        sViewsWithIds.put(R.id.txt_time, 4);
        sViewsWithIds.put(R.id.llayout_subcribe, 5);
        sViewsWithIds.put(R.id.image_plus, 6);
        sViewsWithIds.put(R.id.txt_subscribe, 7);
        sViewsWithIds.put(R.id.video, 8);
        sViewsWithIds.put(R.id.video_player, 9);
        sViewsWithIds.put(R.id.txt_video_title, 10);
        sViewsWithIds.put(R.id.card_view_audio, 11);
        sViewsWithIds.put(R.id.image_audio_status, 12);
        sViewsWithIds.put(R.id.txt_audio_title, 13);
        sViewsWithIds.put(R.id.txt_audio_source, 14);
        sViewsWithIds.put(R.id.audio_progress_view, 15);
        sViewsWithIds.put(R.id.txt_article_content, 16);
        sViewsWithIds.put(R.id.nine_grid_view, 17);
        sViewsWithIds.put(R.id.rlayout_invisible_info, 18);
        sViewsWithIds.put(R.id.llayout_relevant, 19);
        sViewsWithIds.put(R.id.img_relevant_user_avatar, 20);
        sViewsWithIds.put(R.id.txt_relevant_user_name, 21);
        sViewsWithIds.put(R.id.img_relevant_vip, 22);
        sViewsWithIds.put(R.id.llayout_relevant_content, 23);
        sViewsWithIds.put(R.id.txt_relevant_article_title, 24);
        sViewsWithIds.put(R.id.txt_relevant_article_summary, 25);
        sViewsWithIds.put(R.id.img_relevant_article_picture, 26);
        sViewsWithIds.put(R.id.video_relevant, 27);
        sViewsWithIds.put(R.id.video_player_relevant, 28);
        sViewsWithIds.put(R.id.txt_video_title_relevant, 29);
        sViewsWithIds.put(R.id.llayout_coloumn, 30);
        sViewsWithIds.put(R.id.image_column, 31);
        sViewsWithIds.put(R.id.txt_column_name, 32);
        sViewsWithIds.put(R.id.txt_subscribe_count, 33);
        sViewsWithIds.put(R.id.btn_column_subscribe, 34);
        sViewsWithIds.put(R.id.llayout_wechat, 35);
        sViewsWithIds.put(R.id.llayout_wechat_moment, 36);
        sViewsWithIds.put(R.id.llayout_qq, 37);
        sViewsWithIds.put(R.id.txt_total_comment_count, 38);
        sViewsWithIds.put(R.id.llayout_empty_view, 39);
        sViewsWithIds.put(R.id.image_sofa, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;
    /**
     * 41 slots: the 40 ids in sViewsWithIds plus slot 0 for the root.
     */
    public NgHeaderArticleDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array mapBindings filled; localFieldCount is 0 because nothing observable is
     * tracked.
     */
    private NgHeaderArticleDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, in that constructor's
        // parameter order rather than slot order; for example slot 15 (audio_progress_view) goes
        // in as AudioProgressView and slot 9 (video_player) as NormetixVideoPlayer. If the layout
        // holds a view of another class at one of these ids, the cast throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (com.normetix.business.community.view.forngonline.AudioProgressView) bindings[15]
            , (android.widget.Button) bindings[34]
            , (android.support.v7.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.normetix.common.view.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[26]
            , (com.normetix.common.view.CircleImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (com.lzy.ninegrid.NineGridView) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.support.v7.widget.CardView) bindings[8]
            , (com.normetix.common.view.jzvd.NormetixVideoPlayer) bindings[9]
            , (com.normetix.common.view.jzvd.NormetixVideoPlayer) bindings[28]
            , (android.support.v7.widget.CardView) bindings[27]
            );
        // Slot 0 is the layout's root LinearLayout, which no id in the table covers.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings used to recognise the root, before setRootTag
        // attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every reference is assigned; it sets the single dirty bit and asks for a
        // rebind.
        invalidateAll();
    }

    /**
     * The only flag bit used is 0x1; setting it and calling requestRebind leads to executeBindings
     * being run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use to write
     * them; true from construction until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are held, so every id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing observable is registered (localFieldCount 0), so a field change never calls for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock; with no variables there is nothing to write to
     * the views afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
