// Stand-in for SelectableTextHelper (com.jaeger.library): makes a TextView's text selectable. A long press selects the
// whole text (in the selected colour) and shows two round handles (cursor handle size and colour) that move the
// selection's ends, and a menu to copy the selection or select all. Tapping the text or scrolling ends the selection.
package com.jaeger.library;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The selection is held as start and end offsets shared with both handles. select() marks that
 * range with one background span and moves both handle popups and the menu above the first
 * selected line. hide() undoes all of this once, guarded by the selecting flag, which also keeps
 * the scroll listener from being added or removed twice.
 */
public class SelectableTextHelper {
    private final TextView textView;
    private final BackgroundColorSpan span;
    private final int handleSize;
    private final int handleColor;
    private final PopupWindow menu;
    private final ViewTreeObserver.OnScrollChangedListener onScroll = this::hide;
    private Handle startHandle;
    private Handle endHandle;
    private int start;
    private int end;
    private boolean selecting;

    private SelectableTextHelper(Builder builder) {
        textView = builder.textView;
        span = new BackgroundColorSpan(builder.selectedColor);
        float density = textView.getResources().getDisplayMetrics().density;
        handleSize = (int) (builder.cursorHandleSizeInDp * density);
        handleColor = builder.cursorHandleColor;
        menu = new PopupWindow(menuView(textView.getContext(), density), -2, -2);
        textView.setOnLongClickListener(v -> {
            select(0, textView.getText().length());
            return true;
        });
        textView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && selecting) {
                hide();
            }
            return false;
        });
    }

    private View menuView(Context context, float density) {
        LinearLayout layout = new LinearLayout(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xEE333333);
        background.setCornerRadius(4 * density);
        layout.setBackground(background);
        layout.addView(menuItem(context, density, "复制", v -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(null, textView.getText().subSequence(start, end)));
            hide();
        }));
        layout.addView(menuItem(context, density, "全选", v -> select(0, textView.getText().length())));
        return layout;
    }

    private static TextView menuItem(Context context, float density, String text, View.OnClickListener listener) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(Color.WHITE);
        item.setGravity(Gravity.CENTER);
        int pad = (int) (12 * density);
        item.setPadding(pad, pad / 2, pad, pad / 2);
        item.setOnClickListener(listener);
        return item;
    }

    private void select(int from, int to) {
        if (!(textView.getText() instanceof Spannable)) {
            textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);
        }
        if (!selecting) {
            textView.getViewTreeObserver().addOnScrollChangedListener(onScroll);
        }
        start = from;
        end = to;
        selecting = true;
        ((Spannable) textView.getText()).setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (startHandle == null) {
            startHandle = new Handle(true);
            endHandle = new Handle(false);
        }
        startHandle.show();
        endHandle.show();
        int[] location = new int[2];
        textView.getLocationInWindow(location);
        Layout layout = textView.getLayout();
        int y = location[1] + textView.getPaddingTop() + layout.getLineTop(layout.getLineForOffset(start)) - 2 * handleSize;
        int x = location[0] + textView.getPaddingLeft() + (int) layout.getPrimaryHorizontal(start);
        if (menu.isShowing()) {
            menu.update(x, Math.max(0, y), -1, -1);
        } else {
            menu.showAtLocation(textView, Gravity.NO_GRAVITY, x, Math.max(0, y));
        }
    }

    private void hide() {
        if (!selecting) {
            return;
        }
        selecting = false;
        textView.getViewTreeObserver().removeOnScrollChangedListener(onScroll);
        ((Spannable) textView.getText()).removeSpan(span);
        menu.dismiss();
        startHandle.popup.dismiss();
        endHandle.popup.dismiss();
    }

    /** A round handle under one end of the selection; dragging it moves that end. */
    private class Handle extends View {
        private final boolean isStart;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final PopupWindow popup;

        Handle(boolean isStart) {
            super(textView.getContext());
            this.isStart = isStart;
            paint.setColor(handleColor);
            popup = new PopupWindow(this, handleSize, handleSize);
            popup.setClippingEnabled(false);
        }

        void show() {
            int offset = isStart ? start : end;
            Layout layout = textView.getLayout();
            int[] location = new int[2];
            textView.getLocationInWindow(location);
            int x = location[0] + textView.getPaddingLeft() + (int) layout.getPrimaryHorizontal(offset) - handleSize / 2;
            int y = location[1] + textView.getPaddingTop() + layout.getLineBottom(layout.getLineForOffset(offset));
            if (popup.isShowing()) {
                popup.update(x, y, -1, -1);
            } else {
                popup.showAtLocation(textView, Gravity.NO_GRAVITY, x, y);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawCircle(handleSize / 2f, handleSize / 2f, handleSize / 2f, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                int[] location = new int[2];
                textView.getLocationOnScreen(location);
                int offset = textView.getOffsetForPosition(event.getRawX() - location[0], event.getRawY() - location[1] - handleSize);
                // A handle dragged past the other end stops there, so start never passes end; the
                // library swaps the two handles instead.
                if (isStart) {
                    select(Math.min(offset, end), end);
                } else {
                    select(start, Math.max(offset, start));
                }
            }
            return true;
        }
    }

    public static class Builder {
        private final TextView textView;
        private int selectedColor = 0xFFAFE1F4;
        private float cursorHandleSizeInDp = 24;
        private int cursorHandleColor = 0xFF1379D6;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        public Builder setCursorHandleSizeInDp(float cursorHandleSizeInDp) {
            this.cursorHandleSizeInDp = cursorHandleSizeInDp;
            return this;
        }

        public Builder setCursorHandleColor(int cursorHandleColor) {
            this.cursorHandleColor = cursorHandleColor;
            return this;
        }

        public SelectableTextHelper build() {
            return new SelectableTextHelper(this);
        }
    }
}
