/*
 * Part of the stand-in for the app's server (see StandInServer): the normetix course APIs (CourseService,
 * TrainClassService, ShortVideoService, the admin and app-time calls of StatisticalService, ProFarmerService):
 * courses, categories and the user's interests, banners, live courses, the user's learned / favourite / read lists,
 * training classes and classrooms (joining by code), the SMS codes of evaluations (kept here, as no SMS can be sent:
 * a test reads them from collection ncEvaluationSms), certification, demo content, admin users, app use time, and the
 * region and industry lists of the farmer profile. Seeded from seed/normetix-course.json.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class NormetixCourseApis {
    private static final Random RANDOM = new Random();

    public static void register(StandInServer server) {
        Store store = server.store();
        store.seed("normetix-course.json");

        server.register("course.list", call -> {
            Set<String> categories = call.str("categoryId") == null ? null : withChildren(store, call.str("categoryId"));
            String teacherId = call.str("teacherId");
            List<JsonObject> courses = store.where("ncCourses", c -> (categories == null || categories.contains(c.get("categoryId").getAsString()))
                    && (teacherId == null || Store.is(c, "teacherId", teacherId)));
            courses.sort(Comparator.comparing((JsonObject c) -> c.get("courseId").getAsInt()).reversed());
            return page(courses, call);
        });
        server.register("course.search", call -> {
            String keyword = call.str("keyword") == null ? "" : call.str("keyword");
            List<JsonObject> courses = store.where("ncCourses", c -> text(c, "title").contains(keyword) || text(c, "about").contains(keyword));
            return page(courses, call);
        });
        server.register("course.recommend.list", call -> {
            List<JsonObject> courses = store.where("ncCourses", c -> c.has("recommend") && c.get("recommend").getAsBoolean());
            courses.sort(byHits());
            return page(courses, call);
        });
        server.register("course.lesson.interest.list", call -> {
            Set<String> categories = new HashSet<>();
            for (JsonObject interest : store.where("ncUserCategories", i -> Store.is(i, "userId", call.str("userId")))) {
                categories.addAll(withChildren(store, interest.get("categoryId").getAsString()));
            }
            List<JsonObject> courses = store.where("ncCourses", c -> categories.contains(c.get("categoryId").getAsString()));
            courses.sort(byHits());
            return Store.array(courses);
        });
        server.register("course.category.list", call -> {
            JsonArray tree = new JsonArray();
            for (JsonObject top : store.where("ncCategories", c -> Store.is(c, "parentId", "0"))) {
                JsonObject category = category(top);
                for (JsonObject child : store.where("ncCategories", c -> Store.is(c, "parentId", top.get("categoryId").getAsString()))) {
                    category.getAsJsonArray("childCategoryModels").add(category(child));
                }
                tree.add(category);
            }
            JsonArray selected = new JsonArray();
            for (JsonObject interest : store.where("ncUserCategories", i -> Store.is(i, "userId", call.str("userId")))) {
                selected.add(interest.get("categoryId").getAsString());
            }
            JsonObject result = new JsonObject();
            result.add("categoryList", tree);
            result.add("selectedCategoryIds", selected);
            return result;
        });
        server.register("course.banner.list", call -> {
            List<JsonObject> banners = store.where("ncBanners", b -> Store.is(b, "appCode", call.str("appCode")));
            banners.sort(Comparator.comparing((JsonObject b) -> b.get("sort").getAsInt()));
            return Store.array(banners);
        });
        server.register("course.live.recent", call -> {
            // the live one, else the next to start
            List<JsonObject> lives = store.where("ncCourses", c -> Store.is(c, "liveCourseStatus", 7) || Store.is(c, "liveCourseStatus", 4));
            lives.sort(Comparator.comparing((JsonObject c) -> -c.get("liveCourseStatus").getAsInt()).thenComparing(c -> text(c, "startTime")));
            return lives.isEmpty() ? null : lives.get(0);
        });
        server.register("course.country.speech.list", call -> store.find("ncCountrySpeech", "appCode", call.str("appCode")));
        server.register("course.user.learned.list", call -> {
            List<JsonObject> courses = new ArrayList<>();
            for (JsonObject learned : userEntries(store, "ncLearned", call)) {
                JsonObject course = store.find("ncCourses", "courseId", learned.get("courseId").getAsInt());
                if (course != null) {
                    courses.add(course);
                }
            }
            return page(courses, call);
        });
        server.register("course.user.lesson.favorite.list", call -> page(kind(userEntries(store, "ncUserEntries", call), "lessonFavorite"), call));
        server.register("course.user.thread.favorite.list", call -> page(kind(userEntries(store, "ncUserEntries", call), "threadFavorite"), call));
        server.register("course.user.read.history.list", call -> page(kind(userEntries(store, "ncUserEntries", call), "readHistory"), call));

        server.register("classroom.user.list", call -> {
            int status = call.num("trainingStatus", 3);
            return Store.array(store.where("ncTrainingClasses", c -> hasStudent(c, call.str("userId"))
                    && (status == 3 || Store.is(c, "trainingStatus", status))));
        });
        server.register("classroom.list", call -> page(store.where("ncClassrooms", c -> (call.str("studentId") == null || hasStudent(c, call.str("studentId")))
                && matches(c, call, "classroomFrom") && matches(c, call, "classroomStatus") && matches(c, call, "publicStatus")), call));
        server.register("classroom.join.code", call -> {
            JsonObject classroom = store.find("ncClassrooms", "classId", call.str("classId"));
            if (classroom == null) {
                throw new StandInServer.Fail(2002, "班级不存在");
            }
            if (hasStudent(classroom, call.str("userId"))) {
                throw new StandInServer.Fail(2001, "您已加入该班级");
            }
            classroom.getAsJsonArray("students").add(Integer.parseInt(call.str("userId")));
            JsonObject result = new JsonObject();
            result.addProperty("yunClassId", classroom.get("yunClassId").getAsString());
            return result;
        });
        server.register("classroom.evaluation.sms.send", call -> {
            String phone = call.str("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new StandInServer.Fail(3001, "手机号格式不正确");
            }
            store.remove("ncEvaluationSms", s -> Store.is(s, "phone", phone));
            JsonObject sms = new JsonObject();
            sms.addProperty("phone", phone);
            sms.addProperty("authCode", String.format("%04d", RANDOM.nextInt(10000)));
            store.insert("ncEvaluationSms", sms);
            return null;
        });
        server.register("classroom.evaluation.sms.affirm", call -> {
            JsonObject sms = store.find("ncEvaluationSms", "phone", call.str("phone"));
            if (sms == null || !sms.get("authCode").getAsString().equals(call.str("authCode"))) {
                throw new StandInServer.Fail(3002, "验证码错误");
            }
            store.remove("ncEvaluationSms", s -> s == sms);
            return null;
        });

        server.register("video.demo", call -> store.find("ncVideoDemos", "demoCode", call.str("demoCode")));
        server.register("video.certify.info", call -> {
            JsonObject result = new JsonObject();
            result.add("personal", store.find("ncCertify", "userId", call.str("userId")));
            return result;
        });

        server.register("stat.admin.user.info", call -> {
            JsonObject admin = store.find("ncAdminUsers", "loginPhone", call.str("loginPhone"));
            return admin == null ? new JsonObject() : admin;
        });
        server.register("stat.app.time.record", call -> {
            long start = Long.parseLong(call.str("startTime"));
            long end = Long.parseLong(call.str("endTime"));
            if (end < start) {
                throw new StandInServer.Fail(4001, "结束时间早于开始时间");
            }
            store.insert("ncAppTimes", call.data.deepCopy());
            return null;
        });

        server.register("farmer.province.list", call -> Store.array(store.all("ncProvinces")));
        server.register("farmer.city.list", call -> Store.array(store.where("ncCities", c -> Store.is(c, "provinceId", call.str("provinceId")))));
        server.register("farmer.county.list", call -> Store.array(store.where("ncCounties", c -> Store.is(c, "cityId", call.str("cityId")))));
        server.register("farmer.industry.type.list", call -> Store.array(store.all("ncIndustryTypes")));
        server.register("farmer.industry.info.list", call -> Store.array(store.where("ncIndustries",
                i -> Store.is(i, "industryTypeId", call.str("industryTypeId")))));
    }

    private static JsonArray page(List<JsonObject> items, StandInServer.Call call) {
        return Store.array(Store.page(items, call.num("pageNum", 1), call.num("pageSize", 0)));
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Comparator<JsonObject> byHits() {
        return Comparator.comparing((JsonObject c) -> c.get("hitNum").getAsInt()).reversed();
    }

    /**
     * The category and its sub categories.
     */
    private static Set<String> withChildren(Store store, String categoryId) {
        Set<String> ids = new HashSet<>();
        ids.add(categoryId);
        for (JsonObject child : store.where("ncCategories", c -> Store.is(c, "parentId", categoryId))) {
            ids.add(child.get("categoryId").getAsString());
        }
        return ids;
    }

    private static JsonObject category(JsonObject stored) {
        JsonObject category = new JsonObject();
        category.addProperty("categoryId", stored.get("categoryId").getAsString());
        category.addProperty("categoryName", stored.get("categoryName").getAsString());
        category.add("childCategoryModels", new JsonArray());
        return category;
    }

    /**
     * The user's entries of a collection, latest first.
     */
    private static List<JsonObject> userEntries(Store store, String collection, StandInServer.Call call) {
        List<JsonObject> entries = store.where(collection, e -> Store.is(e, "userId", call.str("userId")));
        entries.sort(Comparator.comparing((JsonObject e) -> text(e, "time")).reversed());
        return entries;
    }

    private static List<JsonObject> kind(List<JsonObject> entries, String kind) {
        entries.removeIf(e -> !Store.is(e, "kind", kind));
        return entries;
    }

    private static boolean hasStudent(JsonObject c, String userId) {
        for (JsonElement student : c.getAsJsonArray("students")) {
            if (student.getAsString().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the object has the call's value of field, or the call gives none.
     */
    private static boolean matches(JsonObject o, StandInServer.Call call, String field) {
        return call.str(field) == null || Store.is(o, field, call.str(field));
    }
}
