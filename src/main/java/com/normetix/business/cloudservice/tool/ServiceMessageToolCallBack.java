package com.normetix.business.cloudservice.tool;

import com.normetix.base.view.BaseView;
import com.normetix.dbutil.model.ServiceMessageModel;

import java.util.List;

public interface ServiceMessageToolCallBack extends BaseView {
    void getServiceMessageListSuccess(List<ServiceMessageModel> serviceMessageList);

    void getServiceMessageListFailed(String failedMsg);
}
