/*
 * Fetches the current user's Huanxin account through the injected presenter and handles the
 * outcome through the IHuanxinTool callbacks. A caller gets the shared instance, may set a
 * ResultReceiver, then calls loginHX. The receiver is only ever given 0, and only when the account
 * is unusable or the request fails, while a toast tells the user why.
 */
package com.normetix.business.cloudservice.tool;

import android.text.TextUtils;

import com.normetix.base.application.NormetixApp;
import com.normetix.base.injection.BaseModule;
import com.normetix.business.R;
import com.normetix.business.cloudservice.injection.CloudServiceModule;
import com.normetix.business.cloudservice.injection.DaggerCloudServiceComponent;
import com.normetix.business.cloudservice.model.HXAccountViewModel;
import com.normetix.business.cloudservice.presenter.HuanxinToolPresenter;
import com.normetix.common.ResultReceiver;
import com.normetix.common.utils.UIAction;

import javax.inject.Inject;

/**
 * 工具类，暴露现在只有登录环信账号。
 */
public class HuanxinTool implements IHuanxinTool {

    private static HuanxinTool tool;

    /**
     * Lazily creates the one shared instance under a class lock, so the injection in the
     * constructor runs once, on the first call.
     */
    public static HuanxinTool getDefault() {
        if (tool == null) {
            synchronized (HuanxinTool.class) {
                if (tool == null) {
                    tool = new HuanxinTool();
                }
            }
        }
        return tool;
    }

    private HuanxinTool() {
        DaggerCloudServiceComponent.builder()
                .appComponent(NormetixApp.getAppComponent())
                .cloudServiceModule(new CloudServiceModule(this))
                .baseModule(new BaseModule(NormetixApp.getCurrentActivity(), null))
                .build().inject(this);
    }

    public void loginHX() {
        presenter.getHuanxinAccount();
    }

    @Inject
    HuanxinToolPresenter presenter;

    private ResultReceiver resultReceiver;

    public void setResultReceiver(ResultReceiver resultReceiver) {
        this.resultReceiver = resultReceiver;
    }

    @Override
    public void getHXAccountSuccess(HXAccountViewModel hxAccountViewModel) {
        // Both the user name and the password must be non-empty. If either is null or empty, the
        // receiver gets 0 and the fixed wrong-account toast is shown; otherwise nothing further
        // happens here.
        if (!TextUtils.isEmpty(hxAccountViewModel.huanxinPassword) && !TextUtils.isEmpty(hxAccountViewModel.huanxinUser)) {
            return;
        } else {
            if (resultReceiver != null) {
                resultReceiver.result(0);
            }
            UIAction.showToast(NormetixApp.getAppComponent().getApplication(), NormetixApp.getAppComponent().getApplication().getString(R.string.toast_huanxin_account_wrong));
        }

    }

    @Override
    public void getHXAccountFailed(String failedMessage) {
        // The presenter's failure text is shown as-is, before the receiver hears 0.
        UIAction.showToast(NormetixApp.getAppComponent().getApplication(), failedMessage);
        if (resultReceiver != null) {
            resultReceiver.result(0);
        }
    }
}
