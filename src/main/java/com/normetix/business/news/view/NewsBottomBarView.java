/*
 * Wires the publish button of an inflated, data-bound bar to a trimmed-text check. Only non-blank
 * text reaches the listener. Clearing and closing the keyboard happen only when the owner calls
 * setPublishCommontSuccessStatus.
 */
package com.normetix.business.news.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.normetix.business.R;
import com.normetix.business.databinding.ViewNewsBottomBarBinding;

/**
 * Comment box under a news comment list: hands the typed comment to the listener on publish and is
 * cleared once the comment is published.
 */
public class NewsBottomBarView extends LinearLayout {

    public interface OnClickPublishListener {
        void onClickPublish(String content);
    }

    private ViewNewsBottomBarBinding binding;
    private OnClickPublishListener onClickPublishListener;

    /**
     * Delegates so that views built in code and views inflated from XML both inflate the bar and
     * wire the button.
     */
    public NewsBottomBarView(Context context) {
        this(context, null);
    }

    public NewsBottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached to this view itself, so the binding's views are this bar's
        // children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_news_bottom_bar, this, true);
        binding.txtPublish.setOnClickListener(v -> publish());
    }

    public void setOnClickPublishListener(OnClickPublishListener listener) {
        this.onClickPublishListener = listener;
    }

    /**
     * Publishing does not clear the box on its own. The owner calls this once the server accepts
     * the comment, and until then the text stays in place for a retry.
     */
    public void setPublishCommontSuccessStatus() {
        binding.edtCommont.setText("");
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.edtCommont.getWindowToken(), 0);
    }

    private void publish() {
        // Trimming makes text of only spaces count as empty, so nothing is published for it.
        String content = binding.edtCommont.getText().toString().trim();
        // Without a listener the click is silently ignored, and the text stays in the box.
        if (TextUtils.isEmpty(content) || onClickPublishListener == null) {
            return;
        }
        onClickPublishListener.onClickPublish(content);
    }
}
