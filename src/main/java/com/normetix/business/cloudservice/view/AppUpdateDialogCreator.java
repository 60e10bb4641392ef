/*
 * Builds the non-cancelable dialog shown for an available update, filling it with the release
 * notes from the inherited update object. The update button starts the download at once on Wi-Fi.
 * On other networks it closes this dialog and opens a confirmation that names the version:
 * confirming downloads anyway, and cancelling reports a cancel and, for a forced update, finishes
 * the host activity. The second button reports ignore or cancel depending on the update's flags,
 * and is hidden when the update is forced.
 */
package com.normetix.business.cloudservice.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.normetix.business.R;
import com.normetix.common.utils.NetworkUtils;
import com.normetix.common.view.NormetixSimpleDialog;

import org.lzh.framework.updatepluginlib.base.CheckNotifier;

public class AppUpdateDialogCreator extends CheckNotifier {
    @Override
    public Dialog create(final Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_app_update, null);
        builder.setView(view);
        final Button updateButton = (Button) view.findViewById(R.id.btn_update);
        final Button ignoreButton = (Button) view.findViewById(R.id.btn_ignore);
        TextView txtContent = (TextView) view.findViewById(R.id.txt_update_content);
        txtContent.setText(update.getUpdateContent());
        // Back presses and outside touches do not close the dialog, so the user has to pick one of
        // its buttons.
        builder.setCancelable(false);
        Dialog dialog =  builder.create();
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On Wi-Fi the download request goes out before the dialog closes; otherwise the
                // dialog closes first so that only the confirmation dialog is left on screen.
                if(NetworkUtils.isWifiConnected(context)) {
                    sendDownloadRequest();
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    showNoWifiTips(context);
                }
            }
        });
        // Ignore is offered only when the update permits it and is not forced; the button gets the
        // ignore label and its click reports an ignore.
        if (update.isIgnore() && !update.isForced()) {
            ignoreButton.setText(context.getString(R.string.label_ignore));
            ignoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendUserIgnore();
                    dialog.dismiss();
                }
            });
        }

        if (!update.isForced()) {
            // the same button acts as "ignore" when ignoring is allowed, otherwise as "cancel"
            if (!update.isIgnore()) {
                ignoreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendUserCancel();
                        dialog.dismiss();
                    }
                });
            }
        } else {
            // A forced update hides the second button, so the update button is the only control
            // left on a dialog that cannot be cancelled.
            ignoreButton.setVisibility(View.GONE);
        }

        return dialog;
    }

    private void showNoWifiTips(final Activity context) {
        // The version name fills the format argument of the no-Wi-Fi message.
        String content = context.getString(R.string.dialog_no_wifi_download, update.getVersionName());
        NormetixSimpleDialog.getDefault().show(context, content, true, 0, new NormetixSimpleDialog.OnDiaglogActionListener() {
            @Override
            public void onCancel() {
                sendUserCancel();
                // A forced update cannot be skipped, so declining the download closes the calling
                // activity.
                if (update.isForced()) {
                    context.finish();
                }
            }

            @Override
            public void onConfirm() {
                sendDownloadRequest();
            }
        });
    }
}
