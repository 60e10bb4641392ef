// Stand-in for UpdatePlugin 1.x's DialogCreator: the app builds the update prompt and reports the user's answer.
package org.lzh.framework.updatepluginlib.creator;

import android.app.Activity;
import android.app.Dialog;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;

public abstract class DialogCreator {
    private UpdateBuilder builder;

    public abstract Dialog create(Update update, Activity context);

    public final void setBuilder(UpdateBuilder builder) {
        this.builder = builder;
    }

    protected void sendDownloadRequest(Update update, Activity activity) {
        builder.download(update, activity);
    }

    protected void sendUserIgnore(Update update) {
        builder.ignore(update);
    }

    protected void sendUserCancel() {
        builder.cancel();
    }
}
