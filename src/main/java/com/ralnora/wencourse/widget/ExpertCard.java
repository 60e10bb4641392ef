/*
 * A card view that inflates item_expert_card and fills the avatar, name, description and subject
 * label from one expert entry. Every constructor inflates the layout, so the child views exist
 * before setData is called.
 */
package com.ralnora.wencourse.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.util.Util;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.entity.response.AskExpertListResponseEntity;
import com.ralnora.wencourse.util.ImageViewUtil;

public class ExpertCard extends LinearLayout {

    private CircleImageView userImg;
    private TextView expertName;
    private TextView expertiseAndIntroduction;
    private TextView marketLogo;

    public ExpertCard(Context context) {
        this(context, null);
    }

    public ExpertCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpertCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_expert_card, this);
        userImg = (CircleImageView) findViewById(R.id.user_img);
        expertName = (TextView) findViewById(R.id.expert_name);
        expertiseAndIntroduction = (TextView) findViewById(R.id.expertise_and_introduction);
        marketLogo = (TextView) findViewById(R.id.market_logo);
    }

    public void setData(AskExpertListResponseEntity.ContentEntity data) {
        // The avatar loads only on the main thread; called from another thread, the text fields
        // are still set but the avatar is left unchanged.
        if (Util.isOnMainThread())
            ImageViewUtil.setUserAvatar(getContext(), data.getUserInfo().getAvatarUrl(), userImg);
        expertName.setText(data.getExpertName());
        expertiseAndIntroduction.setText(data.getExpertDesc());
        // Labels the card with the first subject plus the suffix "专家", so ["数学"] gives "数学专家".
        // With an empty list the label keeps its previous text, and a null list would throw.
        if (data.getSubjectNames().size() > 0) {
            marketLogo.setText(data.getSubjectNames().get(0) + "专家");
        }
    }

}
