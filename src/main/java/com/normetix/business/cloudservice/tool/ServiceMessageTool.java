/*
 * Turns numeric service error codes into display messages, using an in-memory map filled from the
 * local message store or from the server. checkServiceMessage fills the map that getServiceMsg
 * reads. When the stored version code is not 13 it clears the store and fetches the list for the
 * current language; otherwise it loads the stored list. changeLanguageRefreshMessage always clears
 * the store and refetches for the given language code. Fetch results reach the single listener
 * field through the ServiceMessageToolCallBack methods.
 */
package com.normetix.business.cloudservice.tool;

import android.text.TextUtils;

import com.normetix.base.application.NormetixApp;
import com.normetix.base.injection.BaseModule;
import com.normetix.business.R;
import com.normetix.business.cloudservice.injection.CloudServiceModule;
import com.normetix.business.cloudservice.injection.DaggerCloudServiceComponent;
import com.normetix.business.cloudservice.presenter.ServiceMessagePresenter;
import com.normetix.common.utils.language.LanguageUtil;
import com.normetix.dbutil.ServiceMessageDBFactory;
import com.normetix.dbutil.model.ServiceMessageModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ServiceMessageTool implements ServiceMessageToolCallBack {

    private static ServiceMessageTool tool;
    @Inject
    ServiceMessagePresenter presenter;

    private Map<Integer, String> errorMessageMap;

    public static ServiceMessageTool getDefault() {
        if (tool == null) {
            synchronized (ServiceMessageTool.class) {
                if (tool == null) {
                    tool = new ServiceMessageTool();
                }
            }
        }
        return tool;
    }

    private ServiceMessageTool() {
        DaggerCloudServiceComponent.builder()
                .appComponent(NormetixApp.getAppComponent())
                .cloudServiceModule(new CloudServiceModule(this))
                .baseModule(new BaseModule(NormetixApp.getCurrentActivity(), null))
                .build().inject(this);
        errorMessageMap = new HashMap<>();
    }

    /**
     * Only one listener is kept, so a second call before a reply arrives replaces it and that
     * reply goes to the newer listener.
     */
    public void getAllErrorMessage(String language, GetMessageListener listener) {
        this.listener = listener;
        presenter.getServiceMessageList(language);
    }

    private GetMessageListener listener;

    @Override
    public void getServiceMessageListSuccess(List<ServiceMessageModel> serviceMessageList) {
        if (listener != null) {
            listener.onSuccess(serviceMessageList);
        }
    }


    @Override
    public void getServiceMessageListFailed(String failedMsg) {
        if (listener != null) {
            // The presenter's failedMsg is not passed on. The listener gets the generic
            // service-error string, or an empty string when no application is available.
            String errorMsg = "";
            if (null != NormetixApp.getAppComponent().getApplication()) {
                errorMsg = NormetixApp.getAppComponent().getApplication().getString(R.string.toast_service_error);
            }
            listener.onFailure(errorMsg);
        }
    }

    /**
     * 根据service那边的错误码转化成message
     *
     * @param code
     * @return
     */
    public String getServiceMsg(int code) {
        // Example: a code absent from the map, or mapped to an empty message, returns the generic
        // service-error string, while a code with a non-empty entry returns that entry.
        String defaultErrorMsg = "";
        if (null != NormetixApp.getAppComponent().getApplication()) {
            defaultErrorMsg = NormetixApp.getAppComponent().getApplication().getString(R.string.toast_service_error);
        }
        if (errorMessageMap == null) {
            return defaultErrorMsg;
        }
        String errorMsg = errorMessageMap.get(code);

        if (TextUtils.isEmpty(errorMsg)) {

            return defaultErrorMsg;
        }
        return errorMsg;
    }


    /**
     * 检查错误码版本信息，过期则重新获取错误码，方便前端展示错误码
     */
    public void checkServiceMessage() {
        // Any stored version other than 13 triggers a full refetch. If that fetch fails, the store
        // stays empty and the map keeps whatever it already held.
        if (ServiceMessageDBFactory.getCurrentVersionCode() != 13) {
            ServiceMessageDBFactory.deleteAllServiceMessages();
            ServiceMessageTool.getDefault().getAllErrorMessage(LanguageUtil.getServiceMessageLanguageByCode(), new GetMessageListener() {
                @Override
                public void onSuccess(List<ServiceMessageModel> serviceMessageList) {
                    ServiceMessageDBFactory.saveServiceMessages(serviceMessageList);
                    setErrorMessageMap(serviceMessageList);
                }

                @Override
                public void onFailure(String errorMessage) {

                }
            });
        } else {
            setErrorMessageMap(ServiceMessageDBFactory.getAllMessages());
        }

    }

    /**
     * 切换语言需要调用刷新错误码
     *
     * @param laCode
     */
    public void changeLanguageRefreshMessage(String laCode) {
        // The store is emptied before the request, so a failed fetch leaves it empty until the
        // next successful refresh.
        ServiceMessageDBFactory.deleteAllServiceMessages();
        ServiceMessageTool.getDefault().getAllErrorMessage(laCode, new GetMessageListener() {
            @Override
            public void onSuccess(List<ServiceMessageModel> serviceMessageList) {
                ServiceMessageDBFactory.saveServiceMessages(serviceMessageList);
                setErrorMessageMap(serviceMessageList);
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    /**
     * 设置错误码
     *
     * @param serviceMessageList
     */
    public void setErrorMessageMap(List<ServiceMessageModel> serviceMessageList) {
        // Entries are added or overwritten but never removed, so codes missing from a new list
        // keep their earlier message. A later duplicate code in the same list overwrites an
        // earlier one.
        for (final ServiceMessageModel item : serviceMessageList) {
            errorMessageMap.put(item.getCode(), item.getMessage());
        }
    }

    public interface GetMessageListener {
        void onSuccess(List<ServiceMessageModel> serviceMessageList);

        void onFailure(String errorMessage);
    }

    /**
     * Forwards a message description and API code to the presenter for logging.
     */
    public void pushMessageLog(String msgDescription, int apiCode) {
        presenter.pushMessageLog(msgDescription, apiCode);
    }
}
