/*
 * Filled by Gson from the user info reply and copied into UserInfoModel by
 * UserInfoTool.saveUserInfo. That copy skips an empty loginPhone and skips the whole location when
 * province is empty.
 */
package com.normetix.business.user.model;

import java.util.HashMap;

/**
 * The user's base info as the server keeps it.
 */
public class UserBaseInfoViewModel {
    public int userId;
    public String loginPhone = "";
    public String userNickName = "";
    public String userAvatar = "";
    public int userGender;
    public String userBirthday = "";
    public boolean isExpert;
    public int expertId;
    public String province = "";
    public String provinceCode = "";
    public String city = "";
    public String cityCode = "";
    public String region = "";
    public String regionCode = "";
    public HashMap<String, String> extendInfo = new HashMap<>();
}
