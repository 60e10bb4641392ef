/*
 * Builds an update check with the update library each time checkUpdate runs: a URL for the version
 * check, a parser that turns the server's JSON into an Update, the dialog creator and a callback.
 * The callback shows a toast only for "no update" and for check errors, and only when showResult
 * is set. It passes every event on to the optional listener. The listener field is read when each
 * event fires, so it must be set before the answer arrives, not necessarily before the call.
 */
package com.normetix.business.cloudservice.tool;

import android.app.Activity;
import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.normetix.api.ServerUrlUtil;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.BaseRespModel;
import com.normetix.business.cloudservice.view.AppUpdateDialogCreator;
import com.normetix.common.utils.UIAction;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.callback.UpdateCheckCB;
import org.lzh.framework.updatepluginlib.model.Update;

/**
 * Asks the server for the newest version of the app and offers it in the update dialog over the
 * activity in front. A check the user asked for (showResult) also says when there is nothing new or
 * the check failed.
 */
public class AppUpdateConfigTool {
    /**
     * Optional; left null, the check still runs and only the toasts and the dialog react.
     */
    private UpdateCheckCB updateListener;

    public static AppUpdateConfigTool newInstance() {
        return new AppUpdateConfigTool();
    }

    public void setUpdateListener(UpdateCheckCB updateListener) {
        this.updateListener = updateListener;
    }

    public void checkUpdate(Application application, boolean showResult) {
        // Without an activity in front the method returns before any request, so neither toasts
        // nor the listener hear of it.
        Activity activity = NormetixApp.getCurrentActivity();
        if (activity == null) {
            return;
        }
        // The query carries the app code from ServerUrlUtil and the android platform, so the
        // answer concerns this app on this platform.
        UpdateBuilder.create()
                .url(ServerUrlUtil.getApiUrl() + "app.version.check?appCode=" + ServerUrlUtil.APP_CODE + "&platform=android")
                .jsonParser(response -> {
                    JsonObject json = new JsonParser().parse(response).getAsJsonObject();
                    // A refused answer throws with the server's message instead of producing an
                    // Update.
                    if (json.get("code").getAsInt() != BaseRespModel.OK) {
                        throw new IllegalStateException(json.get("message").getAsString());
                    }
                    JsonObject content = json.getAsJsonObject("content");
                    // The Update keeps the raw response; each of the six fields below must be
                    // present in content, since get returns null for a missing key and the getAs
                    // call on it then throws.
                    Update update = new Update(response);
                    update.setVersionCode(content.get("versionCode").getAsInt());
                    update.setVersionName(content.get("versionName").getAsString());
                    update.setUpdateUrl(content.get("updateUrl").getAsString());
                    update.setUpdateContent(content.get("updateContent").getAsString());
                    update.setForced(content.get("isForced").getAsBoolean());
                    update.setIgnore(content.get("isIgnore").getAsBoolean());
                    return update;
                })
                .checkNotifier(new AppUpdateDialogCreator())
                .checkCB(new UpdateCheckCB() {
                    @Override
                    public void hasUpdate(Update update) {
                        if (updateListener != null) {
                            updateListener.hasUpdate(update);
                        }
                    }

                    @Override
                    public void noUpdate() {
                        if (showResult) {
                            // The toast text is fixed and tells the user the app is already the
                            // newest version.
                            UIAction.showToast(application, "当前已是最新版本");
                        }
                        if (updateListener != null) {
                            updateListener.noUpdate();
                        }
                    }

                    @Override
                    public void onCheckError(int code, String errorMsg) {
                        if (showResult) {
                            UIAction.showToast(application, errorMsg);
                        }
                        if (updateListener != null) {
                            updateListener.onCheckError(code, errorMsg);
                        }
                    }

                    @Override
                    public void onUserCancel() {
                        if (updateListener != null) {
                            updateListener.onUserCancel();
                        }
                    }

                    @Override
                    public void onCheckIgnore(Update update) {
                        if (updateListener != null) {
                            updateListener.onCheckIgnore(update);
                        }
                    }
                })
                .check(activity);
    }
}
