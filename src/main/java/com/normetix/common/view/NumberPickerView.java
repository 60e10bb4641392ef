/*
 * Keeps an integer in an EditText flanked by minus and plus labels, and the field's text is the
 * only place the value lives. Every change goes through setNum, which clamps to minDefaultNum,
 * reports the clamp and moves the cursor to the end. The buttons step from getNumText, which reads
 * the field leniently, and losing focus re-applies whatever was typed.
 */
package com.normetix.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normetix.common.utils.UIUtil;

/**
 * A quantity field between "-" and "+" buttons. The number never goes below the minimum: trying to
 * is reported to {@link OnClickInputListener#onWarningMinInput(int)}.
 */
public class NumberPickerView extends LinearLayout {

    private EditText edtNumber;
    /**
     * Serves as both the lower bound and the starting value; it stays 1 until setMinDefaultNum
     * changes it.
     */
    private int minDefaultNum = 1;
    private OnClickInputListener mOnClickInputListener;

    public interface OnClickInputListener {
        void onWarningForInventory(int inventory);

        void onWarningMaxInput(int maxSelectable);

        void onWarningMinInput(int minSelectable);
    }

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(1, Color.parseColor("#CCCCCC"));
        setBackground(border);
        int buttonWidth = UIUtil.dip2pixel(context, 32);

        TextView btnMinus = button(context, "-");
        // From 1 with minimum 1, minus asks for 0; setNum clamps it back to 1 and fires
        // onWarningMinInput(1).
        btnMinus.setOnClickListener(v -> setNum(getNumText() - 1));
        addView(btnMinus, new LayoutParams(buttonWidth, LayoutParams.MATCH_PARENT));

        edtNumber = new EditText(context);
        edtNumber.setBackground(null);
        edtNumber.setGravity(Gravity.CENTER);
        edtNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        edtNumber.setSingleLine(true);
        edtNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        edtNumber.setText(String.valueOf(minDefaultNum));
        // Typed text is only checked when focus leaves. With minimum 1, typing 0 becomes 1 with a
        // warning, while an empty field becomes 1 silently.
        edtNumber.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                setNum(getNumText());
            }
        });
        addView(edtNumber, new LayoutParams(UIUtil.dip2pixel(context, 48), LayoutParams.WRAP_CONTENT));

        TextView btnPlus = button(context, "+");
        // No upper bound applies here. At Integer.MAX_VALUE the sum wraps to a negative number,
        // which setNum turns into the minimum with a warning.
        btnPlus.setOnClickListener(v -> setNum(getNumText() + 1));
        addView(btnPlus, new LayoutParams(buttonWidth, LayoutParams.MATCH_PARENT));
    }

    private static TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(Color.parseColor("#333333"));
        return button;
    }

    /**
     * Sets the minimum and starts the field at it.
     */
    public void setMinDefaultNum(int minDefaultNum) {
        this.minDefaultNum = minDefaultNum;
        // Setting the text directly skips setNum, so no warning fires and the cursor stays where
        // setText leaves it.
        edtNumber.setText(String.valueOf(minDefaultNum));
    }

    public void setmOnClickInputListener(OnClickInputListener listener) {
        this.mOnClickInputListener = listener;
    }

    /**
     * The number in the field; an empty or unreadable field counts as the minimum.
     */
    public int getNumText() {
        String text = edtNumber.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return minDefaultNum;
        }
        try {
            // Text too long for an int also fails to parse and falls back to the minimum.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return minDefaultNum;
        }
    }

    private void setNum(int num) {
        if (num < minDefaultNum) {
            num = minDefaultNum;
            if (mOnClickInputListener != null) {
                mOnClickInputListener.onWarningMinInput(minDefaultNum);
            }
        }
        edtNumber.setText(String.valueOf(num));
        // Puts the cursor at the end so further typing appends to the new number.
        edtNumber.setSelection(edtNumber.length());
    }
}
