/*
 * Collects the dialog operations that widget code calls, so AlertDialog can be handled through
 * this type.
 */
package com.ralnora.wencourse.widget;

import android.content.DialogInterface;
import android.view.View;

public interface IAlertDialog extends DialogInterface {

    boolean isShowing();

    void setCanceledOnTouchOutside(boolean b);

    void setMessage(CharSequence message);

    void setButton(int whichButton, CharSequence text, OnClickListener listener);

    void setTitle(int titleId);

    void setTitle(CharSequence title);

    void show();

    void setOnCancelListener(OnCancelListener listener);

    void setOnDismissListener(OnDismissListener listener);

    /**
     * Marks one button as the recommended, or default, choice; AlertDialog implements it as a
     * no-op.
     */
    void setRecommendButton(int button);

    void setView(View view);
}
