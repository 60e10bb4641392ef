/*
 * Application object that, on top of NormetixApp's component and user, holds this app's session
 * state: the user id and expert flags kept in SharedPreferences, names, the located city, the
 * system mode, the config and objects handed between screens. onCreate sets the static instance
 * used by getInstance, getContext and the static directory helpers. It then starts image loading,
 * downloads, EventBus delivery of the located city, push registration, and the update checker's
 * URL and parser. It also implements ApplicationContract by opening this app's screens from
 * whatever activity is current.
 */
package com.ralnora.wencourse.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.example.filedownload.DownloadUtil;
import com.google.gson.Gson;
import com.normetix.api.ServerUrlUtil;
import com.normetix.apt.LPRouter;
import com.normetix.base.application.ApplicationContract;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.LocationModel;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.business.user.tool.UserInfoTool;
import com.ralnora.wencourse.constant.Constant;
import com.ralnora.wencourse.entity.entity.AnswerInfo;
import com.ralnora.wencourse.entity.entity.ContentEntity;
import com.ralnora.wencourse.entity.event.LocationEventBus;
import com.ralnora.wencourse.entity.response.AppConfigRespModel;
import com.ralnora.wencourse.entity.response.AppUpgradeResponseBo;
import com.ralnora.wencourse.util.ImageLoaderUtil;
import com.ralnora.wencourse.util.SharedPreferencesUtil;
import com.ralnora.wencourse.util.UserLoginTimeUtil;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.ypy.eventbus.EventBus;

import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.lzh.framework.updatepluginlib.model.Update;

import java.io.File;

import timber.log.Timber;

/**
 * 应用：在 NormetixApp（组件和登录用户）之上保存本应用的用户、专家身份、定位城市和各界面之间传递的数据，
 * 并启动图片加载、推送注册、定位城市的接收和版本检查的配置（应用服务器上的检查地址）。
 */
public class MyApplication extends NormetixApp implements ApplicationContract {
    /**
     * The user id, expert flag and expert id are read and written through SharedPreferences under
     * these keys, so they outlast the process.
     */
    private static final String KEY_USER_ID = "xyn_userId";
    private static final String KEY_IS_EXPERT = "is_expert";
    private static final String KEY_EXPERT_ID = "expert_id";
    private static final String KEY_CHANNEL_ID = "channelId";

    private static MyApplication instance;
    /**
     * Screen width in pixels, measured once in onCreate.
     */
    public static int displayWidth;

    /**
     * Created in onCreate; null before that.
     */
    private NormetixBiz normetixBiz;
    private String userName = "";
    private String userHeadImg = "";
    private String locationCity = "";
    private int currentSystemMode;
    private AppConfigRespModel appConfig;
    private ContentEntity contentEntity;
    private AnswerInfo answerInfo;
    private int answerId;
    private int answerPage;
    private int chapterIndex;
    private int chapterChildIndex;
    private Bitmap commentItemBitmap;

    @Override
    public void onCreate() {
        super.onCreate();
        // A previous instance still registered with EventBus would keep receiving location events,
        // so it is unregistered before this one takes its place.
        if (instance != null && instance != this && EventBus.getDefault().isRegistered(instance)) {
            EventBus.getDefault().unregister(instance);
        }
        instance = this;
        displayWidth = getResources().getDisplayMetrics().widthPixels;
        // Wraps the same UserInfoModel held by the app component, so changes made through
        // normetixBiz.userInfo are seen there too.
        normetixBiz = new NormetixBiz(getAppComponent().getUserInfo());
        if (Constant.SHOW_LOG) {
            Timber.plant(new Timber.DebugTree());
        }
        ImageLoaderUtil.init(this);
        DownloadUtil.init(this);
        // Registers onEventMainThread below for LocationEventBus events.
        EventBus.getDefault().register(this);
        XGPushManager.registerPush(this, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                // The registration result is stored as text under channelId.
                SharedPreferencesUtil.putString(MyApplication.this, KEY_CHANNEL_ID, String.valueOf(data));
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Timber.e("push register failed: %d %s", errCode, msg);
            }
        });
        UserLoginTimeUtil.getInstance().resetActivityStartTimeStamp();
        // The check request carries its JSON payload in the data query parameter, URL-encoded by
        // Uri.encode; parseUpdate turns the reply into an Update.
        UpdateConfig.getConfig().url(Constant.getServerUrl(this) + "/biz?method=app.version.check&data="
                + Uri.encode("{\"appCode\":\"" + ServerUrlUtil.APP_CODE + "\",\"platform\":\"android\"}"))
                .jsonParser(MyApplication::parseUpdate);
    }

    /**
     * 应用服务器的版本检查结果（AppUpgradeResponseBo）：code 为 0 时是新版本，isForce 为 0 的可以忽略；否则为 null
     */
    private static Update parseUpdate(String response) {
        AppUpgradeResponseBo responseBo = new Gson().fromJson(response, AppUpgradeResponseBo.class);
        // A missing reply or a null or non-zero code gives null; Integer.valueOf(0).equals avoids
        // unboxing a null code.
        if (responseBo == null || !Integer.valueOf(0).equals(responseBo.getCode())) {
            return null;
        }
        AppUpgradeResponseBo.AppUpgradeBo data = responseBo.getData();
        Update update = new Update(data.getFileSize());
        update.setUpdateTime(System.currentTimeMillis());
        update.setUpdateUrl(data.getUrl());
        update.setVersionCode(data.getVer());
        update.setVersionName(data.getVerText());
        update.setUpdateContent(data.getDescription());
        // isForce chooses one of two modes: 0 makes the update ignorable and not forced, and any
        // other value makes it forced and not ignorable.
        update.setForced(data.getIsForce() != 0);
        update.setIgnore(data.getIsForce() == 0);
        return update;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * 应用的图片目录
     */
    public static File getExternalImageFilesDir() {
        // getExternalFilesDir can return null when external storage is unavailable, so the app's
        // internal files/images directory is used instead.
        File dir = instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(instance.getFilesDir(), "images");
        }
        // The mkdirs result is not checked here; getUserImagesDir checks it for its own
        // subdirectory.
        dir.mkdirs();
        return dir;
    }

    /**
     * 用户图片（头像等）的目录，建不成时为 null
     */
    public static File getUserImagesDir() {
        File dir = new File(getExternalImageFilesDir(), "user");
        // An existing directory is returned without calling mkdirs; the result is null only when
        // the directory is absent and cannot be created.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    /**
     * 定位到的城市（MainActivity 定位后经 LocationEventBus 发来）
     */
    public void onEventMainThread(LocationEventBus event) {
        // Only messages tagged "location" with a non-empty city name update the city; others leave
        // the last value.
        if ("location".equals(event.getmMsg()) && !TextUtils.isEmpty(event.getmCityName())) {
            locationCity = event.getmCityName();
        }
    }

    /**
     * 还没有定位到时为空串
     */
    public String getLocationCity() {
        return locationCity;
    }

    public NormetixBiz getNormetixBiz() {
        return normetixBiz;
    }

    /**
     * 登录用户的ID，没有登录时为 0
     */
    public int getXNYUserId() {
        return SharedPreferencesUtil.getInt(this, KEY_USER_ID, 0);
    }

    public void setUserId(int userId) {
        SharedPreferencesUtil.putInt(this, KEY_USER_ID, userId);
    }

    public boolean isExpert() {
        // Stored as 1 or 0; any value other than 1 reads as not an expert.
        return SharedPreferencesUtil.getInt(this, KEY_IS_EXPERT, 0) == 1;
    }

    /**
     * 同时记在业务库的用户上
     */
    public void setIsExpert(boolean isExpert) {
        SharedPreferencesUtil.putInt(this, KEY_IS_EXPERT, isExpert ? 1 : 0);
        // The userInfo change is cached through UserInfoManager so that the stored user matches
        // the preference.
        normetixBiz.userInfo.setExpert(isExpert);
        UserInfoManager.cacheUserInfo(this, normetixBiz.userInfo);
    }

    public int getExpertUserId() {
        return SharedPreferencesUtil.getInt(this, KEY_EXPERT_ID, 0);
    }

    public void setExpertId(int expertId) {
        SharedPreferencesUtil.putInt(this, KEY_EXPERT_ID, expertId);
        normetixBiz.userInfo.setExpertId(expertId);
        UserInfoManager.cacheUserInfo(this, normetixBiz.userInfo);
    }

    public String getUserMobilePhone() {
        return normetixBiz.userInfo.getLoginPhone();
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        // Null is stored as an empty string, so getUserName never returns null.
        this.userName = userName == null ? "" : userName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    /**
     * 用户所在地区（省、市、县）
     */
    public LocationModel getUserLocationInfo() {
        return normetixBiz.userInfo.getLocation();
    }

    public void setUserLocationInfo(LocationModel.AreaItem province, LocationModel.AreaItem city,
                                    LocationModel.AreaItem county) {
        // The location object is changed in place, then the whole user is cached again.
        LocationModel location = normetixBiz.userInfo.getLocation();
        location.setProvince(province);
        location.setCity(city);
        location.setCounty(county);
        UserInfoManager.cacheUserInfo(this, normetixBiz.userInfo);
    }

    /**
     * 0 普通用户，1 专家
     */
    public int getCurrentSystemMode() {
        return currentSystemMode;
    }

    public void setCurrentSystemMode(int currentSystemMode) {
        this.currentSystemMode = currentSystemMode;
    }

    public AppConfigRespModel getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AppConfigRespModel appConfig) {
        this.appConfig = appConfig;
    }

    public String getApplicationIconUrl() {
        return ServerUrlUtil.appIconUrl;
    }

    public ContentEntity getContentEntity() {
        return contentEntity;
    }

    public void setContentEntity(ContentEntity contentEntity) {
        this.contentEntity = contentEntity;
    }

    public AnswerInfo getAnswerInfo() {
        return answerInfo;
    }

    public void setAnswerInfo(AnswerInfo answerInfo) {
        this.answerInfo = answerInfo;
    }

    public int getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public void setAnswerPage(int answerPage) {
        this.answerPage = answerPage;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public int getChapterChildIndex() {
        return chapterChildIndex;
    }

    public void setChapterChildIndex(int chapterChildIndex) {
        this.chapterChildIndex = chapterChildIndex;
    }

    /**
     * 写评论界面用作背景的上一屏截图
     */
    public Bitmap getCommentItemBitmap() {
        return commentItemBitmap;
    }

    public void setCommentItemBitmap(Bitmap commentItemBitmap) {
        this.commentItemBitmap = commentItemBitmap;
    }

    /**
     * 按类名打开本应用的界面（从当前界面打开；没有当前界面时开新任务）
     */
    private Intent screen(String className) {
        // Class names are relative to com.ralnora.wencourse, for example "activity.LoginActivity".
        return new Intent().setClassName(this, "com.ralnora.wencourse." + className);
    }

    private void startFromCurrent(Intent intent) {
        Activity current = getCurrentActivity();
        if (current != null) {
            current.startActivity(intent);
        } else {
            // Starting an activity from the application context, outside an activity, requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * 未登录时打开本应用的登录界面
     */
    @Override
    public boolean showCustomLoginView() {
        startFromCurrent(screen("activity.LoginActivity"));
        return true;
    }

    @Override
    public void showAboutAppView() {
        startFromCurrent(screen("activity.AboutUsActivity"));
    }

    @Override
    public void showCloudCourseDetail(int courseId) {
        // The course id travels in the course_id extra.
        startFromCurrent(screen("course.view.CourseDetailActivity").putExtra("course_id", courseId));
    }

    @Override
    public void backToMainTabActivity(Activity activity) {
        Intent intent = screen("activity.MainActivity");
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and closes the screens
        // above it instead of stacking a new one; the calling activity is then finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * 业务库一侧的登录状态：userInfo 就是应用组件里的那个用户
     */
    public static class NormetixBiz {
        /**
         * The same object the app component holds; setters on MyApplication change it and cache
         * it.
         */
        public final UserInfoModel userInfo;

        NormetixBiz(UserInfoModel userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * 登录成功：像业务库自己的登录一样记下用户ID和手机号、通知登录并加载用户信息；needCompleteInfo 时，头像或昵称为空就去完善资料
         */
        public void userLogin(int userId, String loginPhone, boolean needCompleteInfo) {
            UserInfoTool.newInstance().userLogin(userId, loginPhone, true);
            // Either an empty avatar or an empty nickname is enough to open the modify_user_info
            // route from the current activity.
            if (needCompleteInfo && (TextUtils.isEmpty(userInfo.getAvatarUrl()) || TextUtils.isEmpty(userInfo.getNickName()))) {
                LPRouter.go(getCurrentActivity(), "modify_user_info");
            }
        }

        public void userLogout() {
            // Clears the stored user through UserInfoManager, using the static instance as the
            // context.
            UserInfoManager.clearUserInfo(instance, userInfo);
        }
    }
}
