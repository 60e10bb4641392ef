// Stand-in for UpdatePlugin's UpdateCheckCB: the outcome of an update check.
package org.lzh.framework.updatepluginlib.callback;

import org.lzh.framework.updatepluginlib.model.Update;

public interface UpdateCheckCB {
    void hasUpdate(Update update);

    void noUpdate();

    void onCheckError(int code, String errorMsg);

    void onUserCancel();

    void onCheckIgnore(Update update);
}
