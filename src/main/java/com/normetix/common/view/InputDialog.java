/*
 * Builds and shows an AlertDialog whose content is a single text field: either a plain EditText
 * created on demand or one found in an inflated layout. The builder collects the title, field
 * settings and button texts with their listeners. show() then assembles the dialog and wires each
 * button to pass the field's current text to its listener. Call setView before any setInput...
 * method, because those methods configure whichever field exists at that moment and setView
 * replaces it.
 */
package com.normetix.common.view;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

/**
 * A dialog asking for one text. The buttons hand the text as typed to their listeners; both
 * buttons close the dialog.
 */
public class InputDialog extends AlertDialog {

    private InputDialog(Context context) {
        super(context);
    }

    public interface ButtonActionListener {
        void onClick(CharSequence inputText);
    }

    public static class Builder {
        private Context context;
        private View contentView;
        private EditText editText;
        private String title;
        private String positiveText;
        private String negativeText;
        private ButtonActionListener positiveListener;
        private ButtonActionListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Uses the layout as the dialog's content, inputId naming its text field. Without this the
         * content is a plain text field.
         */
        public Builder setView(int layoutId, int inputId) {
            // Inflating with a null parent means the layout root's own layout_ attributes are not
            // applied.
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
            editText = contentView.findViewById(inputId);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The cursor moves to the end of the default text so typing appends; a null text only
         * clears the field.
         */
        public Builder setInputDefaultText(String text) {
            input().setText(text);
            if (text != null) {
                input().setSelection(input().length());
            }
            return this;
        }

        public Builder setInputHint(String hint) {
            input().setHint(hint);
            return this;
        }

        public Builder setInputMaxWords(int maxWords) {
            // LengthFilter counts characters, and this replaces any filters the field already had.
            input().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxWords)});
            return this;
        }

        public Builder setPositiveButton(String text, ButtonActionListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, ButtonActionListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public InputDialog show() {
            InputDialog dialog = new InputDialog(context);
            dialog.setTitle(title);
            dialog.setView(contentView != null ? contentView : input());
            // A button is added only when its text was set; a listener without button text is
            // never called.
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, (d, which) -> {
                    if (positiveListener != null) {
                        // The listener gets the field's live Editable, and the text is not
                        // trimmed.
                        positiveListener.onClick(editText.getText());
                    }
                });
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, (d, which) -> {
                    if (negativeListener != null) {
                        negativeListener.onClick(editText.getText());
                    }
                });
            }
            dialog.show();
            return dialog;
        }

        /**
         * Creates the plain field lazily, so every setInput... call and show() share one EditText.
         */
        private EditText input() {
            if (editText == null) {
                editText = new EditText(context);
            }
            return editText;
        }
    }
}
