/*
 * Sends each user call to UserService, TrainClassService or StatisticalService, usually as a
 * parameter map built here, and passes the raw JsonObject reply through one of three adapters.
 * login and result turn every readable reply into a value, refused replies included. content
 * throws on a refusal, so the Observable ends in an error carrying the server's message; otherwise
 * it deserializes the reply's "content" with Gson. All three adapters subscribe on the io
 * scheduler and deliver on the main thread, so subscribers can touch views directly. isOk and
 * message read the reply's "code" and "message" for every adapter.
 */
package com.normetix.business.user.interactor;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.normetix.api.service.StatisticalService;
import com.normetix.api.service.TrainClassService;
import com.normetix.api.service.UserService;
import com.normetix.base.model.BaseRespModel;
import com.normetix.base.model.LocationModel;
import com.normetix.base.model.SimpleViewModel;
import com.normetix.base.model.UserInfoModel;
import com.normetix.business.user.model.CourseUserViewModel;
import com.normetix.business.user.model.FarmerProfileViewModel;
import com.normetix.business.user.model.LoginViewModel;
import com.normetix.business.user.model.ModifyUserInfoRequestModel;
import com.normetix.business.user.model.MyStudyViewModel;
import com.normetix.business.user.model.UserBaseInfoViewModel;
import com.normetix.business.user.model.UserMobileAuthRequest;
import com.normetix.business.user.model.UserTagFavoriteUpdateRequestModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserInteractorImpl implements UserInteractor {
    private final UserService userService;
    private final TrainClassService trainClassService;
    private final StatisticalService statisticalService;
    /**
     * One Gson instance does the parsing for every content() call of this interactor.
     */
    private final Gson gson = new Gson();

    public UserInteractorImpl(UserService userService, TrainClassService trainClassService, StatisticalService statisticalService) {
        this.userService = userService;
        this.trainClassService = trainClassService;
        this.statisticalService = statisticalService;
    }

    @Override
    public Observable<LoginViewModel> userAuth(String userLoginName, String userPassword) {
        Map<String, Object> params = new HashMap<>();
        params.put("userLoginName", userLoginName);
        params.put("userPassword", userPassword);
        return login(userService.userAuth(params));
    }

    @Override
    public Observable<LoginViewModel> userAuthWithIdentityNumber(String identityNumber, String userPassword) {
        Map<String, Object> params = new HashMap<>();
        params.put("identityNumber", identityNumber);
        params.put("userPassword", userPassword);
        return login(userService.userAuthWithIdentityNumber(params));
    }

    @Override
    public Observable<LoginViewModel> userMobileAuth(UserMobileAuthRequest request) {
        // The request object goes to the service as it is, with no parameter map.
        return login(userService.userMobileAuth(request));
    }

    @Override
    public Observable<CourseUserViewModel> courseUserInfo(String userId, int yunClassId) {
        Map<String, Object> params = new HashMap<>();
        // userId goes as the String the caller passed, unlike the int user ids of the other calls.
        params.put("userId", userId);
        params.put("yunClassId", yunClassId);
        return content(userService.courseUserInfo(params), CourseUserViewModel.class);
    }

    @Override
    public Observable<SimpleViewModel> userRegister(String phoneNumber, String password, String authCode, String ipAddress) {
        Map<String, Object> params = new HashMap<>();
        // The phone number travels under the key userLoginPhone, as it does in userResetPassword
        // and updateLoginPhone.
        params.put("userLoginPhone", phoneNumber);
        params.put("userPassword", password);
        params.put("authCode", authCode);
        params.put("ipAddress", ipAddress);
        return result(userService.userRegister(params));
    }

    @Override
    public Observable<SimpleViewModel> userResetPassword(String phoneNumber, String password, String authCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("userLoginPhone", phoneNumber);
        params.put("userPassword", password);
        params.put("authCode", authCode);
        return result(userService.userResetPassword(params));
    }

    @Override
    public Observable<SimpleViewModel> updateLoginPhone(int userId, String phoneNumber, String authCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("userLoginPhone", phoneNumber);
        params.put("authCode", authCode);
        return result(userService.updateLoginPhone(params));
    }

    @Override
    public Observable<SimpleViewModel> updateDeclarePhone(String oldPhoneNumber, String newPhoneNumber) {
        Map<String, Object> params = new HashMap<>();
        params.put("oldPhone", oldPhoneNumber);
        params.put("newPhone", newPhoneNumber);
        return result(userService.updateDeclarePhone(params));
    }

    @Override
    public Observable<FarmerProfileViewModel> loadFarmerProfile(int userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        return content(userService.farmerProfile(params), FarmerProfileViewModel.class);
    }

    @Override
    public Observable<SimpleViewModel> modifyUserInfo(ModifyUserInfoRequestModel requestModel) {
        // Calls the same userService.userInfoUpdate as userInfoUpdate below, but sends the whole
        // request model instead of a map.
        return result(userService.userInfoUpdate(requestModel));
    }

    @Override
    public Observable<MyStudyViewModel> getTotalLearningTime(int userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // Learning time comes from StatisticalService, not UserService; a refused reply ends the
        // stream in an error rather than emitting.
        return content(statisticalService.totalLearningTime(params), MyStudyViewModel.class);
    }

    @Override
    public Observable<UserBaseInfoViewModel> userInfoQuery(int userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        return content(userService.userInfo(params), UserBaseInfoViewModel.class);
    }

    @Override
    public Observable<SimpleViewModel> userInfoUpdate(UserInfoModel userInfoModel) {
        // The model must hold a location with province, city and county all set. The map is built
        // before any request, so a missing area throws here in the caller rather than in the
        // stream.
        LocationModel location = userInfoModel.getLocation();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userInfoModel.getUserId());
        params.put("province", location.getProvince().areaName);
        params.put("provinceCode", location.getProvince().areaCode);
        params.put("city", location.getCity().areaName);
        params.put("cityCode", location.getCity().areaCode);
        // The county is sent as region and regionCode; UserInfoTool.saveUserInfo reads those two
        // back into the county.
        params.put("region", location.getCounty().areaName);
        params.put("regionCode", location.getCounty().areaCode);
        return result(userService.userInfoUpdate(params));
    }

    @Override
    public Observable<SimpleViewModel> updateUserAvatar(int userId, String avatarUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("userAvatar", avatarUrl);
        return result(userService.updateUserAvatar(params));
    }

    @Override
    public Observable<SimpleViewModel> userExtendInfoSave(int userId, String dataCode, String dataValue) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("dataCode", dataCode);
        params.put("dataValue", dataValue);
        return result(userService.userExtendInfoSave(params));
    }

    @Override
    public Observable<SimpleViewModel> updateUserTagFavorite(UserTagFavoriteUpdateRequestModel requestModel) {
        return result(userService.userTagFavoriteUpdate(requestModel));
    }

    @Override
    public Observable<List<Integer>> userTrainingClassIds(int userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // For JsonArray.class, Gson returns the "content" array itself. Each element must be an
        // object with an integer classId, e.g. [{"classId":5},{"classId":9}] gives [5, 9], keeping
        // the server's order.
        return this.<JsonArray>content(trainClassService.userTrainingClassList(params), JsonArray.class).map(classes -> {
            List<Integer> classIds = new ArrayList<>();
            for (JsonElement trainingClass : classes) {
                classIds.add(trainingClass.getAsJsonObject().get("classId").getAsInt());
            }
            return classIds;
        });
    }

    /**
     * A refused login is a result too: the view model carries the server's message.
     */
    private Observable<LoginViewModel> login(Observable<JsonObject> response) {
        // The map runs for every reply, so a refused login still emits a view model. Only a failed
        // request or an unreadable reply ends in an error.
        return response.map(json -> {
            // The instance LoginViewModel.getInstance() hands out is filled in place and then
            // emitted.
            LoginViewModel viewModel = LoginViewModel.getInstance();
            boolean success = isOk(json);
            viewModel.setLoginSucess(success);
            viewModel.setResponseMessage(message(json));
            if (success) {
                // userId is read only on success, so a refused reply is never asked for
                // content.userId.
                viewModel.setUserId(json.getAsJsonObject("content").get("userId").getAsInt());
            }
            return viewModel;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<SimpleViewModel> result(Observable<JsonObject> response) {
        // A refusal becomes SimpleViewModel(false, message); callers check isSuccess instead of
        // waiting for onError.
        return response.map(json -> new SimpleViewModel(isOk(json), message(json)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private <T> Observable<T> content(Observable<JsonObject> response, Class<T> type) {
        return response.map(json -> {
            // The thrown message is the server's text, or empty text when the reply has none.
            if (!isOk(json)) {
                throw new IllegalStateException(message(json));
            }
            // A reply without "content" gives null from get, Gson then returns null, and RxJava's
            // map rejects a null result, so the call ends in an error.
            return gson.fromJson(json.get("content"), type);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static boolean isOk(JsonObject json) {
        // A reply without "code" makes get return null and the call fails inside map, ending the
        // stream in an error for every adapter.
        return json.get("code").getAsInt() == BaseRespModel.OK;
    }

    private static String message(JsonObject json) {
        JsonElement message = json.get("message");
        // Absent and JSON-null messages both become empty text, so result messages and thrown
        // messages are never null.
        return message == null || message.isJsonNull() ? "" : message.getAsString();
    }
}
