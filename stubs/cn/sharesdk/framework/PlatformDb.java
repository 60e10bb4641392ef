// Stand-in for ShareSDK's PlatformDb: the authorised account of a platform (userID, token, nickname, unionid),
// filled by Platform.showUser() from the account a setting names.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final Map<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public String getToken() {
        return values.get("token");
    }

    public String getUserId() {
        return values.get("userID");
    }

    void put(String key, String value) {
        values.put(key, value);
    }

    void removeAccount() {
        values.clear();
    }
}
