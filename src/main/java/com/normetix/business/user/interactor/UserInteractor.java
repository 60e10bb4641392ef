package com.normetix.business.user.interactor;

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

import java.util.List;

import io.reactivex.Observable;

/**
 * The user's account and profile on the server. Results arrive on the main thread; a call the server
 * refuses ends in an error carrying the server's message, except the logins and the SimpleViewModel
 * results, which carry the refusal themselves.
 */
public interface UserInteractor {
    Observable<LoginViewModel> userAuth(String userLoginName, String userPassword);

    Observable<LoginViewModel> userAuthWithIdentityNumber(String identityNumber, String userPassword);

    Observable<LoginViewModel> userMobileAuth(UserMobileAuthRequest request);

    Observable<CourseUserViewModel> courseUserInfo(String userId, int yunClassId);

    Observable<SimpleViewModel> userRegister(String phoneNumber, String password, String authCode, String ipAddress);

    Observable<SimpleViewModel> userResetPassword(String phoneNumber, String password, String authCode);

    Observable<SimpleViewModel> updateLoginPhone(int userId, String phoneNumber, String authCode);

    Observable<SimpleViewModel> updateDeclarePhone(String oldPhoneNumber, String newPhoneNumber);

    Observable<FarmerProfileViewModel> loadFarmerProfile(int userId);

    Observable<SimpleViewModel> modifyUserInfo(ModifyUserInfoRequestModel requestModel);

    Observable<MyStudyViewModel> getTotalLearningTime(int userId);

    Observable<UserBaseInfoViewModel> userInfoQuery(int userId);

    Observable<SimpleViewModel> userInfoUpdate(UserInfoModel userInfoModel);

    Observable<SimpleViewModel> updateUserAvatar(int userId, String avatarUrl);

    Observable<SimpleViewModel> userExtendInfoSave(int userId, String dataCode, String dataValue);

    Observable<SimpleViewModel> updateUserTagFavorite(UserTagFavoriteUpdateRequestModel requestModel);

    /**
     * The ids of the training classes the user joined.
     */
    Observable<List<Integer>> userTrainingClassIds(int userId);
}
