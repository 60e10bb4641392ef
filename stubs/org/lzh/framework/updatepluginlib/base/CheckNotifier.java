// Stand-in for UpdatePlugin 2.x's CheckNotifier: the app builds the update prompt for the found update and
// reports the user's answer.
package org.lzh.framework.updatepluginlib.base;

import android.app.Activity;
import android.app.Dialog;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;

public abstract class CheckNotifier {
    protected Update update;
    private UpdateBuilder builder;
    private Activity activity;

    public abstract Dialog create(Activity context);

    public final void setup(UpdateBuilder builder, Update update, Activity activity) {
        this.builder = builder;
        this.update = update;
        this.activity = activity;
    }

    protected void sendDownloadRequest() {
        builder.download(update, activity);
    }

    protected void sendUserIgnore() {
        builder.ignore(update);
    }

    protected void sendUserCancel() {
        builder.cancel();
    }
}
