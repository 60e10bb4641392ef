/*
 * Adapts the platform AlertDialog to IAlertDialog; setRecommendButton does nothing here.
 */
package com.ralnora.wencourse.widget;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog implements IAlertDialog {

    public AlertDialog(Context context) {
        super(context);
    }

    /**
     * 设置推荐按钮，有些弹窗会有推荐（或者说默认）按钮
     */
    @Override
    public void setRecommendButton(int button) {
    }

}
