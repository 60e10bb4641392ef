package com.normetix.business.cloudservice.tool;

import com.normetix.base.view.BaseView;
import com.normetix.business.cloudservice.model.HXAccountViewModel;

public interface IHuanxinTool extends BaseView {
    void getHXAccountSuccess(HXAccountViewModel hxAccountViewModel);

    void getHXAccountFailed(String failedMessage);
}
