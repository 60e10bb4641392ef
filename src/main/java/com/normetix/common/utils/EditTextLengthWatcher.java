package com.normetix.common.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a text field at most maxLength characters long: whatever is typed or pasted beyond that
 * is cut off.
 */
public class EditTextLengthWatcher implements TextWatcher {

    private final int maxLength;

    public EditTextLengthWatcher(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLength) {
            s.delete(maxLength, s.length());
        }
    }
}
