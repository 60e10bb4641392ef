package com.normetix.annotation.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Before the annotated method runs, InjectComponentAspect fills the @Inject fields of its object from
 * the named Dagger component, e.g. "CourseComponent".
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface InjectComponent {
    String value();
}
