/*
 * Header view for a column page that shows the column's cover and name and changes its controls
 * depending on whether the column belongs to the signed-in user. The owner sees the edit and add
 * controls, and anyone else sees only the follow button. Every button only posts an RxBus event,
 * so a subscriber elsewhere handles the action itself. Callers update the follow button through
 * changeSubcribeButton when the follow state changes.
 */
package com.normetix.business.community.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normetix.base.application.NormetixApp;
import com.normetix.business.R;
import com.normetix.business.community.model.CommunityUserDetailViewModel;
import com.normetix.common.RxBus;
import com.normetix.common.utils.ImageUtil;
import com.normetix.common.utils.UIUtil;
import com.normetix.common.view.RoundImageView;

public class SpecialColumnView extends LinearLayout {
	private RoundImageView rImageView_avatar;
	private ImageButton ibtn_back;
	private TextView txt_edit;
	private Button btn_add_special_column, btn_subscribe;
	private TextView txt_column_name;
	private CommunityUserDetailViewModel userDetailViewModel;
	/**
	 * Replaced by the constructor before init runs, because init compares it with the signed-in
	 * user's id.
	 */
	private int userId = 0;

	public SpecialColumnView(Context context, AttributeSet attrs,
			int defStyleAttr, CommunityUserDetailViewModel model,int userId) {
		super(context, attrs, defStyleAttr);
		// The model and user id are stored before init, which reads both.
		this.userDetailViewModel = model;
		this.userId = userId;
		init();
	}

	public SpecialColumnView(Context context, CommunityUserDetailViewModel model,int userId) {
		this(context, null, 0, model, userId);
	}

	public SpecialColumnView(Context context, AttributeSet attrs, CommunityUserDetailViewModel model,int userId) {
		this(context, attrs, 0, model, userId);
	}

	private void init() {
		inflate(getContext(), R.layout.view_special_column_top, this);
		ibtn_back = (ImageButton) findViewById(R.id.ibtn_back);
		txt_edit = (TextView) findViewById(R.id.txt_edit);
		rImageView_avatar = (RoundImageView) findViewById(R.id.rImageView_avatar);
		btn_add_special_column = (Button) findViewById(R.id.btn_add_special_column);
		txt_column_name = (TextView) findViewById(R.id.txt_column_name);
		btn_subscribe = (Button) findViewById(R.id.btn_subscribe);
		// The owner check compares the id given to the constructor with the id of the signed-in
		// user.
		boolean isMyself = NormetixApp.getAppComponent().getUserInfo().getUserId() == userId;

        txt_edit.setVisibility(isMyself ? View.VISIBLE : View.GONE);
        btn_add_special_column.setVisibility(isMyself ? View.VISIBLE : View.GONE);
        btn_subscribe.setVisibility(isMyself ? View.GONE : View.VISIBLE);
        // Draws the initial follow state from the model, so the button is right before any event
        // arrives.
        changeSubcribeButton(userDetailViewModel.hasFollowed);
        ibtn_back.setBackground(UIUtil.actionBarBackArrow(getContext()));

		// The model's column view model must be non-null here, because both its cover and its name
		// are read.
		ImageUtil.showImage(getContext(), rImageView_avatar,
				userDetailViewModel.specialColumnViewModel.columnCover);
		txt_column_name.setText(userDetailViewModel.specialColumnViewModel.columnName);

		ibtn_back.setOnClickListener(view -> back());
		txt_edit.setOnClickListener(view -> edit());
		btn_add_special_column.setOnClickListener(view -> addSpecialColumn());
		btn_subscribe.setOnClickListener(view -> subscribeAction());
	}

	private void back() {
		RxBus.getDefault().post("community_special_column_back", "back");
	}

	private void edit() {
		RxBus.getDefault().post("community_edit_column_name", "edit");
	}

	private void addSpecialColumn() {
		RxBus.getDefault().post("community_add_special_column", "add");
	}

	private void subscribeAction() {
		// Uses the same tag as addSpecialColumn, so a subscriber tells the two actions apart by
		// the payload: "add" or "subscribe".
		RxBus.getDefault().post("community_add_special_column", "subscribe");
	}

	/**
	 * When true, the button gets the secondary background, the content text color and the followed
	 * label. When false, it gets the primary background, the background color as text color and
	 * the follow label.
	 */
	public void changeSubcribeButton(boolean isSubcribe) {
		btn_subscribe.setBackgroundResource(isSubcribe ? R.drawable.normetix_btn_secondary : R.drawable.normetix_btn_primary_color_bg);
		btn_subscribe.setTextColor(isSubcribe ? getResources().getColor(R.color.normetix_text_color_content) : getResources().getColor(R.color.normetix_bg_content));
		btn_subscribe.setText(getContext().getString(isSubcribe? R.string.label_has_followed : R.string.label_follow));
	}
}
