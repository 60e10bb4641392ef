/*
 * Builds the dialog that the update plugin shows for an available update. It fills in the release
 * notes and connects the buttons to the DialogCreator callbacks for download, ignore and cancel.
 * On the update button it downloads at once over Wi-Fi, and otherwise asks first whether to use
 * mobile data. A forced update hides the cancel button and ends the activity if the user declines
 * the mobile download.
 */
package com.ralnora.wencourse.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.util.NetwokUtil;

import org.lzh.framework.updatepluginlib.creator.DialogCreator;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.SafeDialogOper;

public class AppUpdateDialogCreator extends DialogCreator {
    @Override
    public Dialog create(final Update update, final Activity context) {
        // Uses the same dialog_app_update layout as AppUpdateDialog, but inside a builder dialog
        // whose buttons are wired here.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_app_update, null);
        builder.setView(view);
        final Button btnOk = (Button) view.findViewById(R.id.btn_update);
        final Button btnCancel = (Button) view.findViewById(R.id.btn_ignore);
        TextView txtContent = (TextView) view.findViewById(R.id.txt_update_content);
        txtContent.setText(update.getUpdateContent());
        // Back cannot dismiss it, so only the buttons close the dialog.
        builder.setCancelable(false);
        final android.app.Dialog dialog = builder.create();
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Over Wi-Fi the download starts straight away. Otherwise this dialog closes
                // first, and the confirmation dialog decides whether to download.
                if (NetwokUtil.isWifiConnected(context)) {
                    sendDownloadRequest(update, context);
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    showNoWifiTips(update, context);
                }
            }
        });
        // Relabels the cancel button when the update may be ignored and is not forced.
        if (update.isIgnore() && !update.isForced()) {
            btnCancel.setText("忽略");
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendUserIgnore(update);
                    dialog.dismiss();
                }
            });
        }
        // On a non-forced update, cancel sends an ignore when the update allows it and a plain
        // cancel otherwise, then closes the dialog.
        if (!update.isForced()) {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (update.isIgnore()) {
                        sendUserIgnore(update);
                    } else {
                        sendUserCancel();
                    }
                    dialog.dismiss();
                }
            });
        } else {
            // A forced update has no cancel path in this dialog, since it also cannot be
            // cancelled.
            btnCancel.setVisibility(View.GONE);
        }
        return dialog;
    }


    /**
     * Asks before downloading over mobile data; confirming starts the same download as the Wi-Fi
     * path.
     */
    private void showNoWifiTips(final Update update, final Activity context) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context)
                .setMessage("当前没有wifi网络，是否用移动网络下载" + update.getOriginal() + "的更新包？")
                .setTitle(R.string.update_title);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sendDownloadRequest(update, context);
                SafeDialogOper.safeDismissDialog((Dialog) dialog);
            }
        });
        builder.setNegativeButton("我再想想", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sendUserCancel();
                SafeDialogOper.safeDismissDialog((Dialog) dialog);
                // For a forced update, declining the mobile download closes the host activity,
                // since the update cannot be skipped.
                if (update.isForced()) {
                    context.finish();
                }
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
    }
}
