/*
 * A HappyBubble bubble dialog that inflates dialog_user_credit_ad, gives it a window animation and
 * a fixed size, and dismisses when its close image is tapped. The constructor does all the setup,
 * so callers only add the anchor view and position before show.
 */
package com.normetix.business.mall.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.normetix.business.R;
import com.normetix.common.utils.UIUtil;
import com.xujiaji.happybubble.BubbleDialog;

public class UserCreditAdDialog extends BubbleDialog{
    /**
     * Both sizes are in dp and are converted to pixels in setupView, so the bubble keeps the same
     * physical size on any screen density.
     */
    public static final int layoutWidth = 327;
    public static final int layoutHeight = 450;
    private ViewHolder mViewHolder;

    public UserCreditAdDialog(Context context) {
        super(context);
        setupView(context);
    }

    private void setupView(Context context) {
        calBar(true);
        View contentView =
            LayoutInflater.from(context).inflate(R.layout.dialog_user_credit_ad, null);
        mViewHolder = new ViewHolder(contentView);
        addContentView(contentView);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);

        mViewHolder.imageClose.setOnClickListener(view -> {
            dismiss();
        });

        setLayout(UIUtil.dip2pixel(context, layoutWidth),
            UIUtil.dip2pixel(context, layoutHeight),0);

    }

    /**
     * Holds the close image so it is looked up once, right after inflation.
     */
    private static class ViewHolder {
        ImageView imageClose;

        public ViewHolder(View rootView) {
            imageClose = (ImageView) rootView.findViewById(R.id.img_close);
        }
    }
}
