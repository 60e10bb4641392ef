/*
 * getDefault hands out one shared instance and newInstance a fresh one. Both inject interactor and
 * userInfoModel through a Dagger component built on the app component and the activity current at
 * construction. Logging in sets and caches the user id, then queries the server. The reply
 * overwrites userInfoModel, is cached through UserInfoManager, and is announced. The other calls
 * send one change to the server and report it on an RxBus tag, to a listener, or only to the log.
 * None of them touch the local model except saveUserInfo and updateLocalCommunityUserInfo.
 */
package com.normetix.business.user.tool;

import android.app.Application;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.normetix.apt.LPRouter;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.injection.BaseModule;
import com.normetix.base.model.LocationModel;
import com.normetix.base.model.LoginEvent;
import com.normetix.base.model.SimpleViewModel;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.trainclass.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.business.user.injection.DaggerUserComponent;
import com.normetix.business.user.interactor.UserInteractor;
import com.normetix.business.user.model.FarmerProfileViewModel;
import com.normetix.business.user.model.UserBaseInfoViewModel;
import com.normetix.business.user.model.UserExtendInfoViewModel;
import com.normetix.business.user.model.UserTagFavoriteUpdateRequestModel;
import com.normetix.common.RxBus;
import com.normetix.common.UserBehaviorLogTool;
import com.normetix.dbutil.CommunityUserDBFactory;

import java.util.HashMap;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Keeps the signed-in user (the app's UserInfoModel) in step with the server and tells the screens:
 * results go out on the RxBus tags the screens subscribe to, and as the local broadcast
 * "user_data_updata_broadcast_tag" when the name or avatar changed.
 */
public class UserInfoTool {

    private static UserInfoTool tool;

    /**
     * Both fields are filled by the constructor's inject call, and the methods below use them
     * without null checks.
     */
    @Inject
    UserInteractor interactor;
    @Inject
    UserInfoModel userInfoModel;

    public static UserInfoTool getDefault() {
        if (tool == null) {
            synchronized (UserInfoTool.class) {
                if (tool == null) {
                    tool = new UserInfoTool();
                }
            }
        }
        return tool;
    }

    /**
     * Builds its own component and injection, unlike getDefault, which returns one shared
     * instance.
     */
    public static UserInfoTool newInstance() {
        return new UserInfoTool();
    }

    private UserInfoTool() {
        // The base module gets the activity current at this moment; for the shared instance, that
        // is the activity current on the first getDefault call.
        DaggerUserComponent.builder()
                .appComponent(NormetixApp.getAppComponent())
                .baseModule(new BaseModule(NormetixApp.getCurrentActivity(), null))
                .build().inject(this);
    }

    /**
     * Ends a login screen: the user is signed in, the screens are told and the screen closes.
     */
    public void loginSuccessBroadcast(BaseActivity activity, int userId, String loginPhone, String loginMethod) {
        // Signs in with broadcasting on, records the login method, then closes the screen. The
        // user info query started by userLogin finishes later.
        userLogin(userId, loginPhone, true);
        UserBehaviorLogTool.getDefault().event("login").addProperties("loginMethod", loginMethod).post();
        activity.viewFinish();
    }

    /**
     * Signs the user in on this device and loads the user's info; with broadcast, the login is also
     * announced as login state 0.
     */
    public void userLogin(int userId, String loginPhone, boolean broadcast) {
        // The id and phone are set and cached before the broadcast below, so the cached model
        // already holds the new id when the login event goes out. An empty loginPhone keeps the
        // phone held before.
        userInfoModel.setUserId(userId);
        if (!TextUtils.isEmpty(loginPhone)) {
            userInfoModel.setLoginPhone(loginPhone);
        }
        UserInfoManager.cacheUserInfo(application(), userInfoModel);
        if (broadcast) {
            // State 0 goes out twice: once on the RxBus tag and once as a local broadcast whose
            // action and extra key are both "rx_login_state_change".
            RxBus.getDefault().post("rx_login_state_change", new LoginEvent(0, ""));
            Intent intent = new Intent("rx_login_state_change");
            intent.putExtra("rx_login_state_change", 0);
            LocalBroadcastManager.getInstance(application()).sendBroadcast(intent);
            UserBehaviorLogTool.getDefault().userLogin(String.valueOf(userId));
        }
        // The query runs whether or not the login was broadcast, and its result arrives later on
        // the main thread.
        userInfoQuery(userId);
    }

    public void userInfoQuery(int userId) {
        // The server copy overwrites the local fields first, then screens get
        // user_info_query_success with the updated model, followed by the data-changed broadcast.
        // A refusal or failure is only logged.
        interactor.userInfoQuery(userId).subscribe(info -> {
            saveUserInfo(info);
            RxBus.getDefault().post("user_info_query_success", userInfoModel);
            userDataChanged();
        }, Timber::e);
    }

    public void userInfoUpdate(UserInfoModel userInfo) {
        // A refusal and an error are only logged; nothing is posted, and the local model stays as
        // the caller left it.
        interactor.userInfoUpdate(userInfo).subscribe(result -> {
            if (!result.isSuccess) {
                Timber.e(result.message);
            }
        }, Timber::e);
    }

    public void updateUserAvatar(int userId, String avatarUrl) {
        // Both outcomes post on "user_avatar_update". On success the message field carries the new
        // avatarUrl; a refusal or error carries the reason. userInfoModel is not changed here.
        interactor.updateUserAvatar(userId, avatarUrl).subscribe(
                result -> RxBus.getDefault().post("user_avatar_update",
                        new SimpleViewModel(result.isSuccess, result.isSuccess ? avatarUrl : result.message)),
                throwable -> RxBus.getDefault().post("user_avatar_update", new SimpleViewModel(false, throwable.getMessage())));
    }

    public void userExtendInfoSave(int userId, String dataCode, String dataValue) {
        // A success posts the saved dataCode/dataValue pair. A refusal posts the server's own
        // result, and an error posts a failed SimpleViewModel with the throwable's message. The
        // local extendInfo is left unchanged.
        interactor.userExtendInfoSave(userId, dataCode, dataValue).subscribe(result -> {
            if (result.isSuccess) {
                UserExtendInfoViewModel extendInfo = new UserExtendInfoViewModel();
                extendInfo.dataCode = dataCode;
                extendInfo.dataValue = dataValue;
                RxBus.getDefault().post("user_extend_info_save_success", extendInfo);
            } else {
                RxBus.getDefault().post("user_extend_info_save_failed", result);
            }
        }, throwable -> RxBus.getDefault().post("user_extend_info_save_failed", new SimpleViewModel(false, throwable.getMessage())));
    }

    public void updateUserTagFavorite(UserTagFavoriteUpdateRequestModel requestModel) {
        // The outcome only reaches the log; callers get nothing back.
        interactor.updateUserTagFavorite(requestModel).subscribe(result -> {
            if (!result.isSuccess) {
                Timber.e(result.message);
            }
        }, Timber::e);
    }

    /**
     * Takes over what another screen saved on the server, without asking the server again.
     */
    public void updateLocalCommunityUserInfo(String userAvatar, String userNickName, String introduction) {
        // An empty avatar keeps the current one, but the nickname and introduction are stored as
        // given, even when empty or null.
        if (!TextUtils.isEmpty(userAvatar)) {
            userInfoModel.setAvatarUrl(userAvatar);
        }
        userInfoModel.setNickName(userNickName);
        // The map is created when missing so the put below has a map to write into.
        if (userInfoModel.getExtendInfo() == null) {
            userInfoModel.setExtendInfo(new HashMap<>());
        }
        userInfoModel.getExtendInfo().put("introduction", introduction);
        // The model is cached before the broadcast, so the cache already matches when receivers
        // hear of the change.
        UserInfoManager.cacheUserInfo(application(), userInfoModel);
        userDataChanged();
    }

    public void loadFarmerProfile(FarmerProfileListener listener) {
        // Reads the signed-in user id at call time. A refused load reaches
        // loadFarmerProfileFailure with the server's message, because content() throws on a
        // refusal.
        interactor.loadFarmerProfile(userInfoModel.getUserId()).subscribe(
                listener::loadFarmerProfileSuccess,
                throwable -> listener.loadFarmerProfileFailure(throwable.getMessage()));
    }

    /**
     * The detail of one of the user's training classes.
     */
    public void showTrainingClassDetail(MyNGClassTrainingSimpleViewModel classViewModel) {
        HashMap<String, Object> extra = new HashMap<>();
        // extra_id carries yunClassId and extra_data carries classId; checkUserNGTrainingClassInfo
        // opens the same route with only extra_data.
        extra.put("extra_id", classViewModel.yunClassId);
        extra.put("extra_data", classViewModel.classId);
        LPRouter.go(NormetixApp.getCurrentActivity(), "ngtrain_class_detail", extra);
    }

    /**
     * The training class classId, or with 0 the user's own: a user in none is told on
     * "user_not_join_training_class".
     */
    public void checkUserNGTrainingClassInfo(int classId) {
        // A positive id opens the detail at once; 0 or a negative id asks the server for the
        // user's classes.
        if (classId > 0) {
            HashMap<String, Object> extra = new HashMap<>();
            extra.put("extra_data", classId);
            LPRouter.go(NormetixApp.getCurrentActivity(), "ngtrain_class_detail", extra);
            return;
        }
        interactor.userTrainingClassIds(userInfoModel.getUserId()).subscribe(classIds -> {
            if (classIds.isEmpty()) {
                RxBus.getDefault().post("user_not_join_training_class", userInfoModel.getUserId());
            } else {
                // Calls itself again with the first id the server listed, e.g. ids [12, 30] open
                // class 12.
                checkUserNGTrainingClassInfo(classIds.get(0));
            }
        }, Timber::e);
    }

    /**
     * Forgets what is kept on the device for the signed-in user.
     */
    public void clearUserCache() {
        // Only calls CommunityUserDBFactory.deleteAllUsers; userInfoModel is not touched here.
        CommunityUserDBFactory.deleteAllUsers();
    }

    private void saveUserInfo(UserBaseInfoViewModel info) {
        // An empty phone keeps the one already held. The nickname, avatar, gender, birthday and
        // expert fields are overwritten even when empty.
        if (!TextUtils.isEmpty(info.loginPhone)) {
            userInfoModel.setLoginPhone(info.loginPhone);
        }
        userInfoModel.setNickName(info.userNickName);
        userInfoModel.setAvatarUrl(info.userAvatar);
        userInfoModel.setGender(info.userGender);
        userInfoModel.setBirthday(info.userBirthday);
        userInfoModel.setExpert(info.isExpert);
        userInfoModel.setExpertId(info.expertId);
        // The location is replaced only when the server names a province. The county slot takes
        // region and regionCode, matching how userInfoUpdate sends the county.
        if (!TextUtils.isEmpty(info.province)) {
            LocationModel location = new LocationModel();
            location.setProvince(new LocationModel.AreaItem(0, info.provinceCode, info.province, ""));
            location.setCity(new LocationModel.AreaItem(0, info.cityCode, info.city, ""));
            location.setCounty(new LocationModel.AreaItem(0, info.regionCode, info.region, ""));
            userInfoModel.setLocation(location);
        }
        // Gson leaves extendInfo null when the reply holds null, so an empty map is stored instead
        // and later puts such as the one in updateLocalCommunityUserInfo find a map.
        userInfoModel.setExtendInfo(info.extendInfo == null ? new HashMap<>() : info.extendInfo);
        UserInfoManager.cacheUserInfo(application(), userInfoModel);
    }

    private void userDataChanged() {
        // The broadcast carries no extras; receivers must read the changed data themselves.
        LocalBroadcastManager.getInstance(application()).sendBroadcast(new Intent("user_data_updata_broadcast_tag"));
    }

    private static Application application() {
        // The application is looked up from the app component on every call, so static code can
        // use it without an instance.
        return NormetixApp.getAppComponent().getApplication();
    }

    /**
     * Callbacks for loadFarmerProfile. Exactly one is called per load, on the main thread.
     */
    public interface FarmerProfileListener {
        void loadFarmerProfileSuccess(FarmerProfileViewModel viewModel);

        void loadFarmerProfileFailure(String errorMessage);
    }
}
