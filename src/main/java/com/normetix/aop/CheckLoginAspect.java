/*
 * Runs around every method annotated with CheckLogin and decides whether that method may run based
 * on the current user. A guest is sent to a login screen unless the annotation sets needLogin to
 * false. A signed-in user is sent to the profile-completion screen when needCompleteInfo is set
 * and the avatar URL or nickname is empty. In every other case the original method proceeds. A
 * single aspect instance, created lazily by aspectOf, holds the injected UserInfoModel and
 * Application that every check reads.
 */
package com.normetix.aop;

import android.app.Application;
import android.text.TextUtils;

import com.normetix.annotation.aspect.CheckLogin;
import com.normetix.apt.LPRouter;
import com.normetix.base.application.ApplicationContract;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.UserInfoModel;

import javax.inject.Inject;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class CheckLoginAspect {
    @Inject
    public UserInfoModel userInfo;

    @Inject
    public Application application;

    private static CheckLoginAspect instance;

    // Written by hand for the decompiled woven code in WebViewFragment (ajc then adds none of its own).
    public static CheckLoginAspect aspectOf() {
        // The first call creates the aspect, and its constructor runs injection; later calls
        // return that same object.
        if (instance == null) {
            instance = new CheckLoginAspect();
        }
        return instance;
    }

    /**
     * This is true only after aspectOf has created the instance at least once.
     */
    public static boolean hasAspect() {
        return instance != null;
    }

    /**
     * Static accessor that returns the given aspect's injected userInfo field.
     */
    public static UserInfoModel ajc$inlineAccessFieldGet$com_normetix_aop_CheckLoginAspect$com_normetix_aop_CheckLoginAspect$userInfo(CheckLoginAspect aspect) {
        return aspect.userInfo;
    }

    /**
     * Static accessor that returns the given aspect's injected application field.
     */
    public static Application ajc$inlineAccessFieldGet$com_normetix_aop_CheckLoginAspect$com_normetix_aop_CheckLoginAspect$application(CheckLoginAspect aspect) {
        return aspect.application;
    }

    /**
     * Fields are injected here from NormetixApp's app component, which must exist before this aspect
     * is created.
     */
    public CheckLoginAspect() {
        DaggerCheckLoginComponent.builder()
            .appComponent(NormetixApp.getAppComponent())
            .build()
            .inject(this);
    }
    //关联到@CheckLogin注解的环绕通知
    @Around("execution(@com.normetix.annotation.aspect.CheckLogin * *(..)) && @annotation(checkLogin)")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, CheckLogin checkLogin) throws Throwable {
        // For a guest the method runs only when needLogin is false.
        if (userInfo.isGuest()) {//如果是游客
            // A null annotation is treated like needLogin being true, so the method is blocked for
            // a guest.
            if (checkLogin == null || checkLogin.needLogin()) {
                //阻止原方法的执行，需要先登录
                //需要提前登录，而且还没有登录
                if (!(application instanceof ApplicationContract
                    && ((ApplicationContract)application).showCustomLoginView())) {
                    //application实现了ApplicationContract，并且显示自定义的登录界面成功，则直接return，否则显示默认登录界面
                    LPRouter.go(NormetixApp.getCurrentActivity(), "login");
                }
            } else {
                // A guest reaches this line only when needLogin is false, so the annotated method
                // runs without a login.
                joinPoint.proceed();
            }
        } else {
            //已登录，看是否需要完善信息
            if (checkLogin.needCompleteInfo() &&
                (TextUtils.isEmpty(userInfo.getAvatarUrl()) || (TextUtils.isEmpty(userInfo.getNickName())))) {
                // For example, if the avatar URL is set but the nickname is empty, the user is
                // routed here and the annotated method is not run.
                LPRouter.go(NormetixApp.getCurrentActivity(), "update_community_user_info");
            } else {
                joinPoint.proceed();
            }
        }
    }
}
