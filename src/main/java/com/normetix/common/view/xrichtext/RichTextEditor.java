package com.normetix.common.view.xrichtext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;

/**
 * An editor of rich text: plain text, pictures and links. Everything is inserted at the cursor.
 * Pictures are kept as image spans whose source is the picture's key and links as URL spans, so
 * {@code Html.toHtml(getText())} gives the content as HTML with img and a tags.
 */
public class RichTextEditor extends AppCompatEditText {

    private static final String OBJECT_CHAR = "\uFFFC";

    public RichTextEditor(Context context) {
        this(context, null);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RichTextEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void insert(String text) {
        if (text == null) {
            return;
        }
        replaceSelection(text);
    }

    /**
     * Puts the picture on a line of its own, followed by newLines line breaks so typing goes on
     * below it. It is shown as a placeholder the width of the editor.
     */
    public void insertImage(String imageKey, int newLines) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        Drawable placeholder = new ColorDrawable(Color.parseColor("#EEEEEE"));
        placeholder.setBounds(0, 0, width, width * 9 / 16);
        SpannableString image = new SpannableString(OBJECT_CHAR);
        image.setSpan(new ImageSpan(placeholder, imageKey), 0, image.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        Editable editable = getText();
        int start = Math.max(getSelectionStart(), 0);
        if (start > 0 && editable.charAt(start - 1) != '\n') {
            replaceSelection("\n");
        }
        replaceSelection(image);
        for (int i = 0; i < newLines; i++) {
            replaceSelection("\n");
        }
    }

    /**
     * Inserts text that links to url.
     */
    public void insertLinkText(String url, String text) {
        SpannableString link = new SpannableString(text);
        link.setSpan(new URLSpan(url), 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        replaceSelection(link);
    }

    private void replaceSelection(CharSequence text) {
        Editable editable = getText();
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), 0);
        editable.replace(Math.min(start, end), Math.max(start, end), text);
        setSelection(Math.min(start, end) + text.length());
    }
}
