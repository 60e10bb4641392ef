/*
 * A title bar inflated from title_bar with a left image button, a title text and a right button
 * that is a TextView. Only the two-argument constructor, used when inflating from XML, applies the
 * TitleBar attributes. The other constructors leave the layout's own defaults. The setters change
 * one child view each, skipping it when that view is null.
 */
package com.ralnora.wencourse.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnora.wencourse.R;

/**
 * 自定义标题栏
 */
@SuppressLint("NewApi")
public class TitleBar extends LinearLayout
{
	private ImageView leftButton;
	private TextView titleText;
	private TextView txtRightButton;

	/**
	 * Attribute values read only by the two-argument constructor.
	 */
	private int leftIcon;
	private String leftText;
	private String rightText;
	private int rightIcon;

	public TitleBar(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initView(context);
	}

	public TitleBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView(context);
		// Attributes are read by index 0 to 3, so this code depends on the order of entries in the
		// TitleBar styleable. Index 0 is the text shown as the title, 1 is the left icon, 2 is the
		// right text and 3 is the right icon.
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
		// Without a left icon attribute, R.drawable.navigation_icon is used.
		leftIcon = ta.getResourceId(1, R.drawable.navigation_icon);
		leftText = ta.getString(0);
		rightText = ta.getString(2);
		// -1 marks "no right icon", since a valid resource id is never -1.
		rightIcon = ta.getResourceId(3, -1);
		ta.recycle();

		leftButton.setImageDrawable(this.getResources().getDrawable(leftIcon));
		titleText.setText(leftText);
		// Right text takes precedence: when both text and icon are given, only the text is
		// applied.
		if (!TextUtils.isEmpty(rightText))
		{
			txtRightButton.setText(rightText);
		}
		else if (rightIcon != -1)
		{
			// The icon is set as the right button's background, because that button is a TextView.
			txtRightButton.setBackgroundResource(rightIcon);
		}
	}

	/**
	 * Only inflates the layout; no attributes are applied.
	 */
	public TitleBar(Context context)
	{
		super(context);
		initView(context);
	}

	private void initView(Context context)
	{
		LayoutInflater.from(context).inflate(R.layout.title_bar, this, true);
		leftButton = (ImageView) findViewById(R.id.title_bar_iv_left);
		titleText = (TextView) findViewById(R.id.title_bar_tv_title);
		txtRightButton = (TextView) findViewById(R.id.title_bar_btn_right);
	}

	public void setLeftButtonResource(int resId)
	{
		if (leftButton != null)
		{
			leftButton.setImageResource(resId);
		}
	}

	public void setLeftButtonBackgroundResource(int resId)
	{
		if (leftButton != null)
		{
			leftButton.setBackgroundResource(resId);
		}
	}


	public void setLeftButtonOnClickListener(View.OnClickListener onClickListener)
	{
		if (leftButton != null)
		{
			leftButton.setOnClickListener(onClickListener);
		}
	}

	public void setRightButtonTitle(String title)
	{
		if (txtRightButton != null)
		{

			txtRightButton.setText(title);
		}
	}

	public void setRightButtonEnabled(Boolean isVisiable)
	{
		if (txtRightButton != null)
		{

			txtRightButton.setEnabled(isVisiable);
		}
	}

	public void setRightButtonTextColor(int resId)
	{
		if (txtRightButton != null)
		{
			// The int goes straight to setTextColor, so it is used as a color value.
			txtRightButton.setTextColor(resId);
		}
	}

	public void setRightButtonOnClickListener(View.OnClickListener onClickListener)
	{
		if (txtRightButton != null)
		{
			txtRightButton.setOnClickListener(onClickListener);
		}
	}

	public void setLeftButtonVisibility(int visibility)
	{
		if (leftButton != null)
		{
			leftButton.setVisibility(visibility);
		}
	}

	public void setRightButtonVisibility(int visibility)
	{
		if (txtRightButton != null)
		{
			txtRightButton.setVisibility(visibility);
		}
	}

	public void setRightButtonSelected(boolean isSelected)
	{
		if (txtRightButton != null)
		{
			txtRightButton.setSelected(isSelected);
		}
	}

	public void setTitle(String title)
	{
		if (titleText != null)
		{
			titleText.setText(title);
		}
	}

	public void setTitle(int resId)
	{
		if (titleText != null)
		{
			titleText.setText(resId);
		}
	}
}
