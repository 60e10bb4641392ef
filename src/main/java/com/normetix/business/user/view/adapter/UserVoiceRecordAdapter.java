/*
 * Binds a list of voice recordings to rows that show each clip's duration in a bubble whose width
 * grows with its length. Tapping a bubble plays the clip through the shared `AudioPlayManager` and
 * animates its icon while it plays. Because any clip already playing is stopped first, only one
 * recording plays at a time.
 */
package com.normetix.business.user.view.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.business.R;
import com.normetix.business.user.model.UserVoiceRecordViewModel;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;
import com.normetix.common.utils.UIUtil;
import com.normetix.common.utils.audioRecord.AudioPlayManager;
import com.normetix.common.utils.audioRecord.IAudioPlayListener;

public class UserVoiceRecordAdapter extends BaseQuickAdapter<UserVoiceRecordViewModel, RecyclerViewBaseViewHolder> {
    public UserVoiceRecordAdapter() {
        super(R.layout.item_recycler_voice_record);
    }

    protected void convert(RecyclerViewBaseViewHolder helper, UserVoiceRecordViewModel item) {

        helper.setText(R.id.txt_voice_duration, item.recordDuration + this.mContext.getString(R.string.label_seconds));
        // The widest a bubble may be: the screen width minus 16dp and 14dp of margins.
        int maxWidth = UIUtil.getDisplayWidth(this.mContext) - UIUtil.dip2pixel(this.mContext, 16.0F) - UIUtil.dip2pixel(this.mContext, 14.0F);
        // Sixty seconds maps to the full width, and multiplying before dividing avoids integer
        // truncation. For example, with `maxWidth` 900px a 20-second clip gets 20*900/60 = 300px.
        int currentWidth = item.recordDuration * maxWidth / 60;
        // Clamps the width to the range from 108dp to `maxWidth`; a 2-second clip (30px at
        // `maxWidth` 900px) is raised to 108dp, and a clip over 60 seconds is cut back to
        // `maxWidth`.
        if (currentWidth < UIUtil.dip2pixel(this.mContext, 108.0F)) {
            currentWidth = UIUtil.dip2pixel(this.mContext, 108.0F);
        } else if (currentWidth > maxWidth) {
            currentWidth = maxWidth;
        }

        RelativeLayout rlayout_voice = (RelativeLayout) helper.getView(R.id.rlayout_voice);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rlayout_voice.getLayoutParams();
        lp.width = currentWidth;
        rlayout_voice.setLayoutParams(lp);
        // Set on every bind, so a recycled row replaces the previous item's listener with one for
        // the current item.
        rlayout_voice.setOnClickListener((view) -> {
            this.playVoiceRecord(item, (ImageView) helper.getView(R.id.img_audio));
        });
    }

    private void playVoiceRecord(UserVoiceRecordViewModel vm, final ImageView audioIcon) {
        // Stopping first on the shared singleton ends any other row's clip, which should trigger
        // that row's `onStop` and reset its icon.
        AudioPlayManager.getInstance().stopPlay();
        Uri audioUri = Uri.parse(vm.voicePath);
        AudioPlayManager.getInstance().startPlay(this.mContext, audioUri, new IAudioPlayListener() {
            public void onStart(Uri uri) {
                // Animates only when the icon's background is an `AnimationDrawable`; otherwise
                // playback runs without animation.
                if (audioIcon != null && audioIcon.getBackground() instanceof AnimationDrawable) {
                    AnimationDrawable animation = (AnimationDrawable) audioIcon.getBackground();
                    animation.start();
                }

            }

            public void onStop(Uri uri) {
                if (audioIcon != null && audioIcon.getBackground() instanceof AnimationDrawable) {
                    AnimationDrawable animation = (AnimationDrawable) audioIcon.getBackground();
                    animation.stop();
                    // Shows the first frame again, so the icon returns to its resting image;
                    // `onComplete` does the same when the clip ends naturally.
                    animation.selectDrawable(0);
                }
            }

            public void onComplete(Uri uri) {
                if (audioIcon != null && audioIcon.getBackground() instanceof AnimationDrawable) {
                    AnimationDrawable animation = (AnimationDrawable) audioIcon.getBackground();
                    animation.stop();
                    animation.selectDrawable(0);
                }
            }
        });
    }
}
