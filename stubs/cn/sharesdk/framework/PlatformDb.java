// Stand-in for ShareSDK's PlatformDb: the authorised account of a platform. No account is ever authorised
// here, so it stays empty.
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

    void removeAccount() {
        values.clear();
    }
}
