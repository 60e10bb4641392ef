// Stand-in for ShareSDK's Platform. A share goes to the platform's own app through Android's share intent
// and fails with the platform's "client not exist" error when that app is not installed. A third-party
// login cannot reach QQ or WeChat here: showUser answers with the account that a
// setting names, the SharedPreferences file "sharesdk_<platform>" ("sharesdk_qq", "sharesdk_wechat"; keys
// openId, token, nickname, unionid); with no openId set it ends in onCancel and gives no account. Results
// reach the listener on the main thread.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_WXMINIPROGRAM = 11;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final Context context;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(Context context) {
        this.context = context.getApplicationContext();
    }

    public abstract String getName();

    /** Package of the platform's own app. */
    protected abstract String getClientPackage();

    /** The error reported when that app is not installed. */
    protected abstract Throwable clientNotExist();

    public boolean isClientValid() {
        try {
            context.getPackageManager().getPackageInfo(getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * removeCookie is ignored in this stub, whereas ShareSDK's removeAccount also clears the
     * platform's web authorisation cookies when it is true.
     */
    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    /** Single sign-on or web authorisation: neither can authorise here. */
    public void SSOSetting(boolean disable) {
    }

    public void share(final ShareParams params) {
        if (!isClientValid()) {
            deliverError(ACTION_SHARE, clientNotExist());
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(getClientPackage());
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, params.title);
        // Only the title, text and one link reach the other app, as plain text. imageUrl,
        // shareType, wxPath and wxUserName are stored but never read in this stub, whereas
        // ShareSDK passes them to the platform, so a web page or mini-program card is shared.
        intent.putExtra(Intent.EXTRA_TEXT, params.text(params.url != null ? params.url : params.titleUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            deliverError(ACTION_SHARE, e);
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
                }
            }
        });
    }

    public void showUser(String account) {
        if (!isClientValid()) {
            deliverError(ACTION_USER_INFOR, clientNotExist());
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                HashMap<String, Object> account = settingAccount();
                if (account.get("openId") == null) {
                    listener.onCancel(Platform.this, ACTION_USER_INFOR);
                    return;
                }
                db.put("userID", (String) account.get("openId"));
                db.put("token", (String) account.get("token"));
                db.put("nickname", (String) account.get("nickname"));
                db.put("unionid", (String) account.get("unionid"));
                listener.onComplete(Platform.this, ACTION_USER_INFOR, account);
            }
        });
    }

    private HashMap<String, Object> settingAccount() {
        String platform = getName().toLowerCase(java.util.Locale.ROOT);
        SharedPreferences prefs = context.getSharedPreferences("sharesdk_" + platform, Context.MODE_PRIVATE);
        HashMap<String, Object> account = new HashMap<>();
        for (String key : new String[]{"openId", "token", "nickname", "unionid"}) {
            String value = prefs.getString(key, null);
            if (value != null && !value.isEmpty()) {
                account.put(key, value);
            }
        }
        return account;
    }

    private void deliverError(final int action, final Throwable throwable) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(Platform.this, action, throwable);
                }
            }
        });
    }

    public static class ShareParams {
        String title;
        String titleUrl;
        String text;
        String imageUrl;
        String url;
        int shareType;
        String wxPath;
        String wxUserName;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }

        public void setWxUserName(String wxUserName) {
            this.wxUserName = wxUserName;
        }

        String text(String link) {
            StringBuilder sb = new StringBuilder();
            for (String part : new String[]{title, text, link}) {
                if (part != null && part.length() > 0) {
                    if (sb.length() > 0) {
                        sb.append('\n');
                    }
                    sb.append(part);
                }
            }
            return sb.toString();
        }
    }
}
