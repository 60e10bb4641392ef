/*
 * Builds a credit-event request from a caller's event plus the logged-in user's data, then hands
 * it to the injected presenter to send. The app code comes from ServerUrlUtil; the user id, device
 * IP and a role of EXPERT or USER come from the app component. The event supplies the code, info
 * type and info id, and generateActionDesc adds a Chinese description built from the event code
 * and info type.
 */
package com.normetix.business.cloudservice.tool;

import com.normetix.api.ServerUrlUtil;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.injection.BaseModule;
import com.normetix.business.cloudservice.injection.CloudServiceModule;
import com.normetix.business.cloudservice.injection.DaggerCloudServiceComponent;
import com.normetix.business.cloudservice.model.UserCreditEventPushRequestModel;
import com.normetix.business.cloudservice.model.UserCreditEventViewModel;
import com.normetix.business.cloudservice.presenter.UserCreditPresenter;
import com.normetix.common.utils.IpHelper;

import javax.inject.Inject;

public class UserCreditTool implements IUserCreditTool {

    private static UserCreditTool tool;

    public static UserCreditTool getDefault() {
        if (tool == null) {
            synchronized (UserCreditTool.class) {
                if (tool == null) {
                    tool = new UserCreditTool();
                }
            }
        }
        return tool;
    }


    @Inject
    UserCreditPresenter presenter;

    private UserCreditTool() {
        DaggerCloudServiceComponent.builder()
                .appComponent(NormetixApp.getAppComponent())
                .cloudServiceModule(new CloudServiceModule(this))
                .baseModule(new BaseModule(NormetixApp.getCurrentActivity(), null))
                .build().inject(this);
    }


    public void pushUserCreditEvent(UserCreditEventViewModel event) {

        UserCreditEventPushRequestModel eventPushRequestModel = new UserCreditEventPushRequestModel();

        eventPushRequestModel.appCode = ServerUrlUtil.APP_CODE;
        eventPushRequestModel.userId = NormetixApp.getAppComponent().getUserInfo().getUserId();
        eventPushRequestModel.eventCode = event.getEventCode();
        // Info type 182 is sent as 180, and every other value is sent unchanged. The description
        // below is built from the original value, so an event of type 182 is sent as 180 yet still
        // described with the 182 suffix.
        eventPushRequestModel.infoType = event.getInfoType() == 182 ? 180 : event.getInfoType();
        eventPushRequestModel.infoId = event.getInfoId();
        eventPushRequestModel.ipAddress = IpHelper.getIp(NormetixApp.getAppComponent().getApplication());
        eventPushRequestModel.changeDescription = generateActionDesc(event.getEventCode(), event.getInfoType());

        // isExpert alone decides the role string, and any non-expert is sent as USER.
        eventPushRequestModel.roleCode = NormetixApp.getAppComponent().getUserInfo().isExpert() ? "EXPERT" : "USER";

        presenter.pushUserCreditEvent(eventPushRequestModel);
    }

    /**
     * 根据事件码和信息类型生成描述文案
     *
     * @param eventCode
     * @param infoType
     * @return
     */
    private String generateActionDesc(String eventCode, int infoType) {
        // Example: SHARE with info type 182 gives "分享视频", ANSWER with 180 gives "回答问题" alone, and
        // an unlisted event code with 180 gives only "图文". eventCode must not be null, since a
        // switch on a null String throws NullPointerException.
        String result = "";
        switch (eventCode) {
            case "CHECK_IN":
                result = "签到";
                break;
            case "CLICK":
                result = "浏览";
                break;
            case "REVIEW":
                result = "评论";
                break;
            case "SHARE":
                result = "分享";
                break;
            case "TURN_ON_NOTIFICATION":
                result = "打开通知";
                break;
            case "ANSWER":
                result = "回答问题";
                break;
            case "AGRICULTURAL_CONDITION":
                result = "发农情";
                break;
            case "SERVICE_LOG":
                result = "发服务日志";
                break;
        }
        switch (infoType) {
            case 180:
                // ANSWER never gets a suffix; other codes get one only for info types 180 and 182.
                if (!eventCode.equals("ANSWER")) {
                    result += "图文";
                }
                break;
            case 182:
                if (!eventCode.equals("ANSWER")) {
                    result += "视频";
                }
                break;
            default:
                break;
        }

        return result;
    }
}
