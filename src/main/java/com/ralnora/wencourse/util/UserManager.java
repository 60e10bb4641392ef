/*
 * Saves and loads the login details that fill UserInfo. setLoginInfo writes them as a JSON object,
 * scrambled by encryptData, to the file "LoginInfo" and copies them onto the shared UserInfo.
 * setUserLoginInfo and getUserLoginInfo keep a second copy in the "SomeInfo" preferences, with the
 * account and password passed through Security, and logout clears those preferences. The class
 * also defines the auth type codes and two small holder classes.
 */
package com.ralnora.wencourse.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;

public class UserManager {
    /**
     * This key is used only for the user id inside the JSON written by setLoginInfo; the
     * preferences use "userId".
     */
    private static final String USER_ID = "user_id";
    // 授权类型（-1 代表手机号是登录账号；23代表qq登录；24代表微信 openid 登录；25代表微信 unionid 登录
    public static final int AUTH_TYPE_MOBILE = -1;
    public static final int AUTH_TYPE_QQ = 23;
    public static final int AUTH_TYPE_WX = 24;
    public static final int AUTH_TYPE_WX_UNION_ID = 25;

    private final static String KEY = "YOUR_ENCRYPTION_KEY"; // 加密密钥
    private final static int KEY_LENGTH = KEY.length(); // key长度

    private static final String TAG = "UserManager";

    /**
     * Being a non-static inner class, AuthData can only be created through an enclosing
     * UserManager instance.
     */
    public class AuthData {
        private int authType;
        private String openId;
        private String userId;

        public int getAuthType() {
            return authType;
        }

        public void setAuthType(int authType) {
            this.authType = authType;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Also a non-static inner class, so an instance needs an enclosing UserManager.
     */
    public class GetVerifyCodeData {
        private String mobileNum;
        private int counter;

        public String getMobileNum() {
            return mobileNum;
        }

        public void setMobileNum(String mobileNum) {
            this.mobileNum = mobileNum;
        }

        public int getCounter() {
            return counter;
        }

        public void setCounter(int counter) {
            this.counter = counter;
        }
    }

    /**
     * 加密数据
     *
     * @param data
     *            JSON String
     * @return
     */
    public static String encryptData(String data) {
        // Null and empty input come back unchanged.
        String result = data;
        if (data != null && data.length() > 0) {
            result = encryptPrivate(data);
        }
        return result;
    }

    /**
     * Adds to each character's code the code of the key character at the same position, cycling
     * through the key. Sums above 65535 are reduced modulo 65535 to fit a char: 97 plus 100 gives
     * 197, while 65000 plus 1000 gives 66000, which becomes 465.
     */
    private static String encryptPrivate(String data) {
        int length = data.length();
        char[] encodeText = new char[length];
        int j = 0;
        for (int i = 0; i < length; ++i, ++j) {
            if (j > KEY_LENGTH - 1) {
                j = j % KEY_LENGTH;
            }
            int temp = data.codePointAt(i) + KEY.codePointAt(j);

            if (temp > 65535) {
                temp = temp % 65535;
            }
            encodeText[i] = (char) temp;
        }

        return String.valueOf(encodeText);
    }

    /**
     * 关闭 closeable
     *
     * @param closeable
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }

    /**
     * Returns false if opening, building or writing fails. UserInfo is updated only after the
     * write and flush succeed, and the stream is closed in every case. UserInfo receives the
     * arguments as given, not the getNotNullString values written to the file.
     */
    public static boolean setLoginInfo(Context context, int authType, String mobile, String password, String openId, String wxOpenId, String userId) {
        FileOutputStream out = null;
        try {
            out = context.openFileOutput("LoginInfo", Context.MODE_MULTI_PROCESS);

            JsonObject loginInfo = new JsonObject();

            loginInfo.add("auth_type", new JsonPrimitive(authType));
            loginInfo.add("mobile", new JsonPrimitive(ValueUtil.getNotNullString(mobile)));
            loginInfo.add("password", new JsonPrimitive(ValueUtil.getNotNullString(password)));
            loginInfo.add("open_id", new JsonPrimitive(ValueUtil.getNotNullString(openId)));
            loginInfo.add("wx_open_id", new JsonPrimitive(ValueUtil.getNotNullString(wxOpenId)));
            loginInfo.add(USER_ID, new JsonPrimitive(userId));
            String encryptedData = encryptData(loginInfo.toString());

            out.write(encryptedData.getBytes());
            out.flush();

            UserInfo userInfo = UserInfo.get();

            userInfo.setLoginAccountName(mobile);
            userInfo.setPassword(password);
            userInfo.setId(userId);
            userInfo.setAuthType(authType);
            userInfo.setOpenId(openId);
            userInfo.setWxOpenId(wxOpenId);

            return true;
        } catch (Exception e) {
            return false;
        } finally {
            UserManager.close(out);
        }
    }

    /**
     * Clears only the "SomeInfo" preferences written by setUserLoginInfo; the "LoginInfo" file and
     * the shared UserInfo keep their values.
     */
    public static void logout(Context mContext){
        SharedPreferences preferences = mContext.getSharedPreferences("SomeInfo", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Only the account and password go through Security; the open ids and the user id are stored
     * as given. apply() updates the in-memory preferences at once and writes to disk in the
     * background.
     */
    public static void setUserLoginInfo(Context mContext, int Authtype, String loginAccount, String password, String openId, String wxOpenId, String userId){
        SharedPreferences preferences = mContext.getSharedPreferences("SomeInfo",mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("authType", Authtype);
        String loginAccount_encrypt = Security.encryptData(loginAccount);
        String password_encrypt = Security.encryptData(password);
        editor.putString("loginAccount",loginAccount_encrypt);
        editor.putString("password",password_encrypt);
        editor.putString("openId",openId);
        editor.putString("wxOpenId",wxOpenId);
        editor.putString("userId",userId);
        editor.apply();
    }

    /**
     * Builds a new UserInfo rather than filling the shared instance from UserInfo.get(). When
     * nothing is saved, the auth type is -10, which matches none of the AUTH_TYPE codes, and the
     * strings are empty. The empty account and password are still passed through
     * Security.decryptData.
     */
    public static UserInfo getUserLoginInfo(Context mContext){
        SharedPreferences preferences = mContext.getSharedPreferences("SomeInfo",mContext.MODE_PRIVATE);
        UserInfo userinfo = new UserInfo();
        userinfo.setAuthType(preferences.getInt("authType",-10));
        userinfo.setLoginAccountName(preferences.getString("loginAccount",""));
        userinfo.setPassword(preferences.getString("password",""));
        userinfo.setLoginAccountName(Security.decryptData(userinfo.getLoginAccountName()));
        userinfo.setPassword(Security.decryptData(userinfo.getPassword()));
        userinfo.setOpenId(preferences.getString("openId",""));
        userinfo.setWxOpenId(preferences.getString("wxOpenId",""));
        userinfo.setId(preferences.getString("userId",""));
        return userinfo;
    }
}
