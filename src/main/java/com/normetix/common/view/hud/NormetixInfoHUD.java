/*
 * Shows a NormetixToastView centred over the activity's content for about two seconds. show binds
 * the text, moves the view into android.R.id.content, fades it in, and schedules a fade-out that
 * removes it again. The same toast view is reused on every call, so it is first detached from any
 * earlier parent.
 */
package com.normetix.common.view.hud;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows a message in the middle of the activity's screen for a moment, then fades it out.
 */
public class NormetixInfoHUD {

    private static final long SHOW_DURATION = 2000;
    private static final long FADE_DURATION = 250;

    private Activity activity;
    private NormetixToastView toastView;

    public NormetixInfoHUD(Activity activity, NormetixToastView toastView) {
        this.activity = activity;
        this.toastView = toastView;
    }

    public void show(NormetixHUDInfoViewModel viewModel) {
        toastView.bind(viewModel);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // A view can have only one parent, and addView would throw if the toast were still
        // attached from an earlier show.
        if (toastView.getParent() instanceof ViewGroup) {
            ((ViewGroup) toastView.getParent()).removeView(toastView);
        }
        content.addView(toastView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        toastView.setAlpha(0f);
        toastView.animate().alpha(1f).setDuration(FADE_DURATION).start();
        // The delay counts from the start of the fade-in. The message is therefore fully visible
        // for about 1750 ms (2000 − 250) and then fades out over 250 ms.
        toastView.postDelayed(() -> toastView.animate().alpha(0f).setDuration(FADE_DURATION)
                .withEndAction(() -> content.removeView(toastView)).start(), SHOW_DURATION);
    }
}
