/*
 * Regroups the text after every edit into groups separated by single spaces and keeps the cursor
 * behind the same typed character. The TextWatcher forwards each callback to the optional
 * OnTextChangeListener, and afterTextChanged calls split first. While split replaces the text,
 * formatting is true, so the replacement's own callbacks neither regroup nor reach the listener.
 * The listener therefore sees the user's edit, and its afterTextChanged sees the grouped text.
 */
package com.normetix.common.view.splitedittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * A text field that shows its content in space-separated groups while it is typed: 3 4 4 for a
 * phone field (inputType phone), otherwise 6 8 4 as for an identity card number. getText() holds
 * the spaces; callers strip them.
 */
public class ContentSplitEditText extends AppCompatEditText {

    /**
     * Group lengths: a space goes after each group but the last, which takes any extra characters.
     * For example, 13812345678 becomes "138 1234 5678".
     */
    private static final int[] PHONE_GROUPS = {3, 4, 4};
    private static final int[] ID_CARD_GROUPS = {6, 8, 4};

    private OnTextChangeListener onTextChangeListener;
    private boolean formatting;

    public interface OnTextChangeListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }

    public ContentSplitEditText(Context context) {
        this(context, null);
    }

    public ContentSplitEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ContentSplitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!formatting && onTextChangeListener != null) {
                    onTextChangeListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!formatting && onTextChangeListener != null) {
                    onTextChangeListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                split(s);
                if (onTextChangeListener != null) {
                    onTextChangeListener.afterTextChanged(s);
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    private void split(Editable s) {
        // The cursor is measured in the current text; counting only the non-space characters
        // before it makes the position independent of where the spaces were.
        int cursor = getSelectionEnd();
        int contentBeforeCursor = 0;
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != ' ') {
                content.append(c);
                if (i < cursor) {
                    contentBeforeCursor++;
                }
            }
        }
        // Only the input type's class is compared, so phone fields with variation or flag bits
        // still get 3-4-4.
        int[] groups = (getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE ? PHONE_GROUPS : ID_CARD_GROUPS;
        StringBuilder result = new StringBuilder();
        int newCursor = 0;
        int groupIndex = 0;
        int groupEnd = groups[0];
        for (int i = 0; i < content.length(); i++) {
            // groupEnd counts content characters up to the end of the current group; the space
            // goes before the first character of the next group.
            if (i == groupEnd && groupIndex < groups.length - 1) {
                result.append(' ');
                groupIndex++;
                groupEnd += groups[groupIndex];
            }
            result.append(content.charAt(i));
            // newCursor ends just after the last character that stood before the cursor. For
            // example, typing the 4th digit into "123" gives "123 4": contentBeforeCursor is 4 and
            // newCursor is 5.
            if (i < contentBeforeCursor) {
                newCursor = result.length();
            }
        }
        // Text that is already grouped is left alone, which also leaves the cursor where the user
        // put it.
        if (result.toString().equals(s.toString())) {
            return;
        }
        formatting = true;
        // replace triggers the watcher again; the flag makes those nested callbacks return at
        // once.
        s.replace(0, s.length(), result);
        formatting = false;
        // min keeps the cursor within the new text's length.
        setSelection(Math.min(newCursor, s.length()));
    }
}
