// Stand-in for UpdatePlugin's UpdateBuilder (both the 1.x DialogCreator and the 2.x CheckNotifier prompts).
// check() fetches the update address (its own or UpdateConfig's) on a worker thread, has the app's parser
// read the answer, compares the version code with the installed one and answers through UpdateCheckCB; an
// update not ignored before is offered through the app's prompt. A download request saves the package to
// the cache dir, with a progress dialog, and hands it to the installer.
package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.lzh.framework.updatepluginlib.base.CheckNotifier;
import org.lzh.framework.updatepluginlib.callback.UpdateCheckCB;
import org.lzh.framework.updatepluginlib.creator.DialogCreator;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.model.UpdateParser;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;
import org.lzh.framework.updatepluginlib.util.SafeDialogOper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

public class UpdateBuilder {
    private static final String TAG = "UpdateBuilder";
    private static final String PREFS = "update_plugin";
    private static final String IGNORED = "ignored_versions";

    private final Handler main = new Handler(Looper.getMainLooper());
    private String url;
    private UpdateParser jsonParser;
    private UpdateStrategy strategy;
    private UpdateCheckCB checkCB;
    private DialogCreator dialogCreator;
    private CheckNotifier checkNotifier;
    private Context appContext;

    public static UpdateBuilder create() {
        return new UpdateBuilder();
    }

    public UpdateBuilder url(String url) {
        this.url = url;
        return this;
    }

    public UpdateBuilder jsonParser(UpdateParser jsonParser) {
        this.jsonParser = jsonParser;
        return this;
    }

    public UpdateBuilder strategy(UpdateStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public UpdateBuilder checkCB(UpdateCheckCB checkCB) {
        this.checkCB = checkCB;
        return this;
    }

    public UpdateBuilder updateDialogCreator(DialogCreator dialogCreator) {
        this.dialogCreator = dialogCreator;
        return this;
    }

    public UpdateBuilder checkNotifier(CheckNotifier checkNotifier) {
        this.checkNotifier = checkNotifier;
        return this;
    }

    public void check(final Activity activity) {
        appContext = activity.getApplicationContext();
        final String checkUrl = url != null ? url : UpdateConfig.getConfig().getUrl();
        final UpdateParser parser = jsonParser != null ? jsonParser : UpdateConfig.getConfig().getJsonParser();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (checkUrl == null || parser == null) {
                        throw new IllegalStateException("no update url or parser set");
                    }
                    final Update update = parser.parse(new String(fetch(checkUrl, null, null), "UTF-8"));
                    if (update == null) {
                        throw new IllegalStateException("the parser found no update");
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            onChecked(activity, update);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (checkCB != null) {
                                checkCB.onCheckError(-1, String.valueOf(e.getMessage()));
                            }
                        }
                    });
                }
            }
        }, TAG);
        thread.setDaemon(true);
        thread.start();
    }

    private void onChecked(Activity activity, Update update) {
        int installed = 0;
        try {
            installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, e);
        }
        if (update.getVersionCode() <= installed) {
            if (checkCB != null) {
                checkCB.noUpdate();
            }
            return;
        }
        if (update.isIgnore() && ignoredVersions().contains(String.valueOf(update.getVersionCode()))) {
            if (checkCB != null) {
                checkCB.onCheckIgnore(update);
            }
            return;
        }
        if (checkCB != null) {
            checkCB.hasUpdate(update);
        }
        if (strategy != null && !strategy.isShowUpdateDialog(update)) {
            download(update, activity);
            return;
        }
        Dialog dialog = null;
        if (dialogCreator != null) {
            dialogCreator.setBuilder(this);
            dialog = dialogCreator.create(update, activity);
        } else if (checkNotifier != null) {
            checkNotifier.setup(this, update, activity);
            dialog = checkNotifier.create(activity);
        }
        if (dialog == null) {
            download(update, activity);
        } else {
            SafeDialogOper.safeShowDialog(dialog);
        }
    }

    private Set<String> ignoredVersions() {
        return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getStringSet(IGNORED, new HashSet<String>());
    }

    public void ignore(Update update) {
        Set<String> ignored = new HashSet<>(ignoredVersions());
        ignored.add(String.valueOf(update.getVersionCode()));
        appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putStringSet(IGNORED, ignored).apply();
        if (checkCB != null) {
            checkCB.onCheckIgnore(update);
        }
    }

    public void cancel() {
        if (checkCB != null) {
            checkCB.onUserCancel();
        }
    }

    /**
     * Unlike the library's builder, this stub accepts no download callback, so a failed download
     * is only logged and its file deleted.
     */
    public void download(final Update update, final Activity activity) {
        final ProgressDialog progress;
        if (strategy == null || strategy.isShowDownloadDialog()) {
            progress = new ProgressDialog(activity);
            progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progress.setMax(100);
            progress.setCancelable(false);
            progress.setTitle(update.getVersionName());
            SafeDialogOper.safeShowDialog(progress);
        } else {
            progress = null;
        }
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        final File apk = new File(dir, "update_" + update.getVersionCode() + ".apk");
        final boolean install = strategy == null || strategy.isAutoInstall();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OutputStream out = new FileOutputStream(apk);
                    try {
                        fetch(update.getUpdateUrl(), out, progress);
                    } finally {
                        out.close();
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            SafeDialogOper.safeDismissDialog(progress);
                            if (install) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                appContext.startActivity(intent);
                            }
                        }
                    });
                } catch (final Exception e) {
                    Log.e(TAG, "update download failed", e);
                    apk.delete();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            SafeDialogOper.safeDismissDialog(progress);
                        }
                    });
                }
            }
        }, TAG);
        thread.setDaemon(true);
        thread.start();
    }

    /** GETs the address into out, or into the returned bytes when out is null, moving progress as it goes. */
    private byte[] fetch(String address, OutputStream out, final ProgressDialog progress) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IllegalStateException("HTTP " + connection.getResponseCode() + " from " + address);
            }
            long total = connection.getContentLength();
            ByteArrayOutputStream bytes = out == null ? new ByteArrayOutputStream() : null;
            OutputStream target = out == null ? bytes : out;
            InputStream in = connection.getInputStream();
            byte[] buffer = new byte[8192];
            long done = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                target.write(buffer, 0, n);
                done += n;
                if (progress != null && total > 0) {
                    final int percent = (int) (done * 100 / total);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            progress.setProgress(percent);
                        }
                    });
                }
            }
            in.close();
            return bytes == null ? null : bytes.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
