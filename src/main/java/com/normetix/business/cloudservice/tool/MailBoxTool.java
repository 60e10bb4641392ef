package com.normetix.business.cloudservice.tool;

import com.normetix.api.service.CommunityService;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.BaseRespModel;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The signed-in user's mail box: how many mails are unread (the server's answer is the count).
 */
public class MailBoxTool {
    private static MailBoxTool tool;

    public static MailBoxTool getDefault() {
        if (tool == null) {
            synchronized (MailBoxTool.class) {
                if (tool == null) {
                    tool = new MailBoxTool();
                }
            }
        }
        return tool;
    }

    public void getMailBoxUdReadCount(MailBoxToolListener listener) {
        CommunityService communityService = NormetixApp.getAppComponent().getRetrofit().create(CommunityService.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", NormetixApp.getAppComponent().getUserInfo().getUserId());
        communityService.mailUnreadCount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    if (json.get("code").getAsInt() == BaseRespModel.OK) {
                        listener.onSuccess(json.get("content").getAsInt());
                    } else {
                        listener.onError(json.get("message").getAsString());
                    }
                }, throwable -> listener.onError(throwable.getMessage()));
    }

    public static abstract class MailBoxToolListener {
        public abstract void onSuccess(int messageCount);

        public abstract void onError(String error);
    }
}
