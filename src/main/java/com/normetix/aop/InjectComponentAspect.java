package com.normetix.aop;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.injection.AppComponent;
import com.normetix.base.injection.BaseModule;
import com.normetix.base.view.BaseView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

/**
 * Before a method annotated @InjectComponent("XComponent") runs, fills the @Inject fields of its
 * object from a new XComponent: the Dagger-generated DaggerXComponent of the package
 * com.normetix.business.x.injection (x = the name without "Component", in lower case), built with the
 * app component and a BaseModule for the object's screen.
 */
@Aspect
public class InjectComponentAspect {
    private static final String SUFFIX = "Component";

    @Before("execution(@com.normetix.annotation.aspect.InjectComponent * *(..)) && @annotation(injectComponent)")
    public void injectComponent(JoinPoint joinPoint, InjectComponent injectComponent) throws Throwable {
        Object target = joinPoint.getThis();
        String name = injectComponent.value();
        String feature = name.endsWith(SUFFIX) ? name.substring(0, name.length() - SUFFIX.length()) : name;
        String className = "com.normetix.business." + feature.toLowerCase() + ".injection.Dagger" + name;
        try {
            Class<?> componentClass = Class.forName(className);
            Object builder = componentClass.getMethod("builder").invoke(null);
            for (Method method : builder.getClass().getMethods()) {
                Class<?>[] parameters = method.getParameterTypes();
                if (parameters.length != 1) {
                    continue;
                }
                if (parameters[0] == AppComponent.class) {
                    method.invoke(builder, NormetixApp.getAppComponent());
                } else if (parameters[0] == BaseModule.class) {
                    method.invoke(builder, baseModule(target));
                }
            }
            Object component = builder.getClass().getMethod("build").invoke(builder);
            injectMethod(component.getClass(), target.getClass()).invoke(component, target);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inject " + target.getClass().getName() + " with " + name, e);
        }
    }

    private static BaseModule baseModule(Object target) {
        Activity activity;
        if (target instanceof Activity) {
            activity = (Activity) target;
        } else if (target instanceof Fragment) {
            activity = ((Fragment) target).getActivity();
        } else {
            activity = NormetixApp.getCurrentActivity();
        }
        return new BaseModule(activity, target instanceof BaseView ? (BaseView) target : null);
    }

    /**
     * The component's inject method for the target's class or, failing that, its nearest superclass:
     * Dagger fills the fields of the declared type.
     */
    private static Method injectMethod(Class<?> componentClass, Class<?> targetClass) throws NoSuchMethodException {
        for (Class<?> type = targetClass; type != null; type = type.getSuperclass()) {
            try {
                return componentClass.getMethod("inject", type);
            } catch (NoSuchMethodException e) {
                // try the superclass
            }
        }
        throw new NoSuchMethodException("inject(" + targetClass.getName() + ")");
    }
}
