/*
 * Lays out a search icon and a weighted EditText on a rounded background built in code. An
 * editor-action listener turns the keyboard's search action, or a hardware Enter press, into one
 * onSearch call with the trimmed text, after hiding the keyboard. setEditable switches the field
 * between typing and a display-only state.
 */
package com.normetix.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.normetix.common.utils.UIUtil;

/**
 * A rounded search field. The search key of the keyboard hands the typed keyword to the
 * {@link SearchListener} and closes the keyboard.
 */
public class NormetixSearchBar extends LinearLayout {

    private EditText edtKeyword;
    private SearchListener searchListener;

    public interface SearchListener {
        void onSearch(String keyword);
    }

    public NormetixSearchBar(Context context) {
        this(context, null);
    }

    public NormetixSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = UIUtil.dip2pixel(context, 10);
        setPadding(padding, 0, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F2F2F2"));
        background.setCornerRadius(UIUtil.dip2pixel(context, 16));
        setBackground(background);

        ImageView imgSearch = new ImageView(context);
        imgSearch.setImageResource(android.R.drawable.ic_menu_search);
        int iconSize = UIUtil.dip2pixel(context, 20);
        addView(imgSearch, new LayoutParams(iconSize, iconSize));

        edtKeyword = new EditText(context);
        // Removing the EditText's own background drops its default underline, so only the bar's
        // rounded shape shows.
        edtKeyword.setBackground(null);
        edtKeyword.setSingleLine(true);
        edtKeyword.setHint("搜索");
        edtKeyword.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        edtKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        edtKeyword.setOnEditorActionListener((v, actionId, event) -> {
            // event is null for soft-keyboard actions, hence the null check; for Enter only the
            // key-down event is accepted.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                UIUtil.hideSoftInputFromWindow(edtKeyword);
                if (searchListener != null) {
                    // The keyword is trimmed, so a blank field reaches the listener as an empty
                    // string.
                    searchListener.onSearch(edtKeyword.getText().toString().trim());
                }
                // Returning true consumes the action, so the default editor handling doesn't also
                // run.
                return true;
            }
            return false;
        });
        // Width 0 with weight 1 lets the field take all the space left after the icon.
        addView(edtKeyword, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * When not editable the bar only shows its hint and can't take focus, so a click on it can
     * open another screen.
     */
    public void setEditable(boolean editable) {
        edtKeyword.setFocusable(editable);
        edtKeyword.setFocusableInTouchMode(editable);
        edtKeyword.setCursorVisible(editable);
        edtKeyword.setClickable(editable);
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }
}
