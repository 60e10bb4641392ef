/*
 * A dialog with three choices: save, leave without saving, and cancel. The choice is reported to
 * an optional OnClickListener. showDialog creates and shows it in one call; the buttons are looked
 * up in onCreate, which runs when the dialog is first shown.
 */
package com.ralnora.wencourse.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralnora.wencourse.R;

public class SaveDialog extends AlertDialog implements android.view.View.OnClickListener
{

    private TextView save;
    private TextView nothing;
    private TextView cancel;

    private OnClickListener onClickListener;

    public SaveDialog(Context context, OnClickListener onClickListener)
    {
        super(context);
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View v)
    {

        switch (v.getId())
        {
            // Save calls the listener but does not dismiss the dialog, so the listener must close
            // it if needed.
            case R.id.save:
                if (onClickListener != null)
                    onClickListener.save();
                break;
            case R.id.nothing:
                // Dismisses first and then calls back, so the dialog is already closing when the
                // listener runs.
                dismiss();
                if (onClickListener != null)
                    onClickListener.back();
                break;
            // Cancel only dismisses; the listener is not told.
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_dialog);

        // A tap outside the dialog does not close it, so the three buttons are the only ways out.
        setCanceledOnTouchOutside(false);
        save = (TextView) findViewById(R.id.save);
        nothing = (TextView) findViewById(R.id.nothing);
        cancel = (TextView) findViewById(R.id.cancel);

        save.setOnClickListener(this);
        nothing.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    public static void showDialog(Context context, OnClickListener onClickListener)
    {
        SaveDialog saveDialog = new SaveDialog(context, onClickListener);
        saveDialog.show();
    }

    public interface OnClickListener
    {
        void save();

        void back();
    }
}
