/*
 * Starts activities by route name and passes arguments to them. go looks the route up in a fixed
 * table of class names. Parcelable and Serializable values go into the Intent; any other value is
 * parked in a static map under a random key that the Intent carries. bind, called from the opened
 * activity, reads both sources back into @Extra fields by reflection. A lifecycle callback drops
 * the parked values once that activity is destroyed while finishing. The parked map is shared
 * between calls and locked on itself wherever it is used.
 */
package com.normetix.apt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.normetix.annotation.apt.Extra;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Opens screens by route name and fills their @Extra fields. A route whose screen this program
 * does not hold opens nothing; it is logged.
 */
public class LPRouter {
    private static final String TAG = "LPRouter";
    /**
     * Extra naming the entry of OBJECT_EXTRAS that holds the values an Intent cannot carry.
     */
    private static final String KEY_OBJECT_EXTRAS = "lprouter_object_extras";
    /**
     * Maps a route name to a fully qualified class name. It is filled once in the static block and
     * only read afterwards.
     */
    private static final Map<String, String> ROUTES = new HashMap<>();
    /**
     * Maps a random key to the values of one go call that could not travel in the Intent. Entries
     * stay until the receiving activity finishes.
     */
    private static final Map<String, Map<String, Object>> OBJECT_EXTRAS = new HashMap<>();

    static {
        // The values are class names, resolved only when an Intent is started, so this class needs
        // no compile-time link to the screens.
        ROUTES.put("community_expert_list", "com.normetix.business.community.view.CommunityTypedExpertListActivity");
        ROUTES.put("community_simple_section_list", "com.normetix.business.community.view.SimpleSectionListActivity");
        ROUTES.put("community_system_mail_box_detail", "com.normetix.business.community.view.CommunitySystemMailDetailActivity");
        ROUTES.put("contact_us", "com.normetix.business.user.view.ContactUsActivity");
        ROUTES.put("login", "com.normetix.business.user.view.login.LoginEntryActivity");
        ROUTES.put("login_with_auth_code", "com.normetix.business.user.view.login.LoginWithAuthCodeActivity");
        ROUTES.put("mall_prodution_detail", "com.normetix.business.mall.view.MallProductionDetailActivity");
        ROUTES.put("mall_prodution_list", "com.normetix.business.mall.view.MallProdutionListActivity");
        ROUTES.put("modify_user_info", "com.normetix.business.user.view.ModifyUserInfoActivity");
        ROUTES.put("ng_course_list", "com.normetix.business.course.view.foronline.NgCourseListActivity");
        ROUTES.put("picture_news_detail", "com.normetix.business.news.view.PictureNewsDetailActivity");
        ROUTES.put("products_exchange_success", "com.normetix.business.mall.view.ProductsExchangeSuccessDialog");
        ROUTES.put("sns_comment_detail", "com.normetix.business.community.view.farmexample.CommentDetailActivity");
        ROUTES.put("user_set_password", "com.normetix.business.user.view.UserSetPasswordActivity");
        ROUTES.put("verify_id_card", "com.normetix.business.user.view.VerifyIdCardActivity");
        ROUTES.put("web_view", "com.normetix.business.cloudservice.view.WebViewActivity");
    }

    public static void go(Context context, String route) {
        go(context, route, null);
    }

    /**
     * Opens the screen of the route with the given extras. Values an Intent can carry (Parcelable,
     * Serializable) travel in the Intent; any other value is kept here for bind.
     */
    public static void go(Context context, String route, Map<String, ?> extras) {
        // An unknown route, null included, logs and returns before the context is checked, so
        // nothing is started for it.
        String screen = ROUTES.get(route);
        if (screen == null) {
            Log.w(TAG, "no screen for route \"" + route + "\"; nothing opened");
            return;
        }
        if (context == null) {
            Log.w(TAG, "no context to open route \"" + route + "\"");
            return;
        }
        Intent intent = new Intent();
        // setClassName uses the caller's own package, so only screens inside this app can be
        // targeted.
        intent.setClassName(context, screen);
        // Starting from an application or service context needs FLAG_ACTIVITY_NEW_TASK. An
        // Activity context starts the screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (extras != null) {
            Map<String, Object> objects = new HashMap<>();
            for (Map.Entry<String, ?> entry : extras.entrySet()) {
                Object value = entry.getValue();
                // Parcelable is tested first, so a value that is both Parcelable and Serializable
                // is sent as Parcelable. A null value is dropped, and its field keeps its default.
                if (value instanceof Parcelable) {
                    intent.putExtra(entry.getKey(), (Parcelable) value);
                } else if (value instanceof Serializable) {
                    intent.putExtra(entry.getKey(), (Serializable) value);
                } else if (value != null) {
                    objects.put(entry.getKey(), value);
                }
            }
            // A map is parked only when some value could not go in the Intent. For example, extras
            // {id: 5, listener: l} put id into the Intent as a Serializable Integer and park
            // {listener: l} under a fresh UUID.
            if (!objects.isEmpty()) {
                String key = UUID.randomUUID().toString();
                synchronized (OBJECT_EXTRAS) {
                    OBJECT_EXTRAS.put(key, objects);
                }
                intent.putExtra(KEY_OBJECT_EXTRAS, key);
            }
        }
        context.startActivity(intent);
    }

    /**
     * Fills the @Extra fields of an activity from the extras it was opened with. A field whose
     * extra is absent keeps its value.
     */
    public static void bind(Object target) {
        // Only activities are handled. A fragment or any other object returns with its fields
        // untouched.
        if (!(target instanceof Activity)) {
            return;
        }
        Intent intent = ((Activity) target).getIntent();
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return;
        }
        Map<String, Object> objects = null;
        // Bundle.getString returns null when the activity was opened without parked values.
        String objectsKey = extras.getString(KEY_OBJECT_EXTRAS);
        if (objectsKey != null) {
            synchronized (OBJECT_EXTRAS) {
                objects = OBJECT_EXTRAS.get(objectsKey);
            }
            // The entry is read, not removed, so a recreated activity holding the same Intent can
            // bind again. Removal waits for the destroy that finishes the activity.
            if (objects != null) {
                releaseOnFinish((Activity) target, objectsKey);
            }
        }
        // Walks up the class chain so @Extra fields declared in app base classes are filled too,
        // stopping at Activity.
        for (Class<?> type = target.getClass(); type != null && type != Activity.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                Extra extra = field.getAnnotation(Extra.class);
                if (extra == null) {
                    continue;
                }
                // A parked value wins over an Intent extra with the same key. Parked maps never
                // hold null, so containsKey matches a usable value.
                Object value = objects != null && objects.containsKey(extra.value())
                        ? objects.get(extra.value()) : extras.get(extra.value());
                // An absent or null value leaves the field as it was.
                if (value != null) {
                    set(target, field, value);
                }
            }
        }
    }

    /**
     * Registers one callback for each bound activity. The callback removes itself at that
     * activity's destroy and frees the parked values only if the activity is finishing. A destroy
     * for a configuration change therefore keeps the values for the recreated instance, whose own
     * bind registers a new callback.
     */
    private static void releaseOnFinish(final Activity activity, final String key) {
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                // The callback hears about every activity in the app; only the one it was made for
                // counts.
                if (a != activity) {
                    return;
                }
                a.getApplication().unregisterActivityLifecycleCallbacks(this);
                if (a.isFinishing()) {
                    synchronized (OBJECT_EXTRAS) {
                        OBJECT_EXTRAS.remove(key);
                    }
                }
            }
        });
    }

    private static void set(Object target, Field field, Object value) {
        Class<?> type = field.getType();
        try {
            field.setAccessible(true);
            // Any Number can fill any of the six numeric primitive fields, by widening or
            // narrowing. For example, a Long 3000000000 put into an int field becomes -1294967296.
            if (type.isPrimitive() && value instanceof Number) {
                Number number = (Number) value;
                if (type == int.class) {
                    field.setInt(target, number.intValue());
                } else if (type == long.class) {
                    field.setLong(target, number.longValue());
                } else if (type == float.class) {
                    field.setFloat(target, number.floatValue());
                } else if (type == double.class) {
                    field.setDouble(target, number.doubleValue());
                } else if (type == short.class) {
                    field.setShort(target, number.shortValue());
                } else if (type == byte.class) {
                    field.setByte(target, number.byteValue());
                }
            } else if (type == boolean.class && value instanceof Boolean) {
                field.setBoolean(target, (Boolean) value);
            } else if (type.isInstance(value)) {
                field.set(target, value);
            } else {
                // A mismatch is logged and skipped, and bind moves on to the next field.
                Log.w(TAG, "extra of type " + value.getClass().getName() + " does not fit " + field);
            }
        } catch (IllegalAccessException e) {
            Log.w(TAG, "cannot set " + field, e);
        }
    }
}
