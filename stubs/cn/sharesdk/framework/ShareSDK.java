// Stand-in for ShareSDK (Mob): hands out the share platforms the app names.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static Context context;

    public static void initSDK(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Platform getPlatform(String name) {
        return getPlatform(context, name);
    }

    /**
     * Only four names give a platform in this stub; other platforms ShareSDK supports give null
     * here.
     */
    public static Platform getPlatform(Context ctx, String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat(ctx);
        } else if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments(ctx);
        } else if (QQ.NAME.equals(name)) {
            return new QQ(ctx);
        } else if (QZone.NAME.equals(name)) {
            return new QZone(ctx);
        }
        return null;
    }
}
