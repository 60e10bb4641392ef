package com.normetix.annotation.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The annotated method runs only for a logged-in user (CheckLoginAspect); with needCompleteInfo the
 * user must also have an avatar and a nickname.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CheckLogin {
    boolean needLogin() default true;

    boolean needCompleteInfo() default false;
}
