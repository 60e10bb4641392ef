/*
 * An update prompt dialog that shows release notes with an ignore button and an update button, and
 * passes each click to an optional listener. The layout is inflated in onCreate, and only then do
 * the text view and buttons exist. The dialog does not dismiss itself on a click, so the listener
 * has to close it.
 */
package com.ralnora.wencourse.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralnora.wencourse.R;

public class AppUpdateDialog extends Dialog implements View.OnClickListener {

    /**
     * Theme used by the constructors that take no theme argument.
     */
    private static int mTheme = R.style.AppUpdateDialog;
    private Context mContext;
    private TextView updateContentTxt;
    private AppUpdateDialogOnclickListener listener;
    /**
     * Kept until onCreate puts it into the text view; null shows no text.
     */
    private String updateContent;

    public interface AppUpdateDialogOnclickListener {
        void onYesClick();

        void onNoClick();
    }

    public AppUpdateDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    public AppUpdateDialog(Context context) {
        super(context, mTheme);
        this.mContext = context;
    }

    public AppUpdateDialog(Context context, String content) {
        super(context, mTheme);
        this.mContext = context;
        this.updateContent = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_update);
        // Touches outside the dialog do not cancel it, so the user has to pick a button.
        setCanceledOnTouchOutside(false);
        // 设置更新内容
        updateContentTxt = (TextView) findViewById(R.id.txt_update_content);
        updateContentTxt.setText(updateContent);

        findViewById(R.id.btn_ignore).setOnClickListener(this);
        findViewById(R.id.btn_update).setOnClickListener(this);
    }


    /**
     * Clicks do nothing until setListener is called, and neither button closes the dialog here.
     */
    @Override
    public void onClick(View v) {
        if (this.listener != null) {
            switch (v.getId()) {
                case R.id.btn_ignore:
                    this.listener.onNoClick();
                    break;
                case R.id.btn_update:
                    this.listener.onYesClick();
                    break;
            }
        }
    }

    /**
     * updateContentTxt is set only in onCreate, so this works only after the dialog is created;
     * before that, pass the text to the constructor.
     */
    public void setUpdateContent(String updateContent) {
        updateContentTxt.setText(updateContent);
    }

    public void setListener(AppUpdateDialogOnclickListener listener) {
        this.listener = listener;
    }
}
