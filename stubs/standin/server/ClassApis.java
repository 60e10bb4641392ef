/*
 * Part of the stand-in for the app's server (see StandInServer): the classes. Classrooms of the course server
 * (course.classroom.list, classroom.*: the list of a city, a classroom's introduction with its courses, teachers and
 * members, and its supplement of hot classrooms, books and farm inputs), answered {"code": 0, "data": ...}; and the
 * training classes of the declaration server (declare.myTrainingClass.list, declare.trainingClass.evaluate.*,
 * declare.admin.trainingClass{Item,Teacher,Material}.list: a user's classes, their schedule, teachers and
 * materials, and the evaluations a student makes), answered {"code": 1, "content": ...}, code 1 being what the app
 * takes for success there. Seeded from seed/class.json; courses, books and farm inputs are CourseApis' (courses,
 * courseLessons, courseMembers, courseTeachers, courseBooks, courseFarmInputs), users those of UserApis. Classroom
 * times are seconds since the epoch; the seed gives them as offsets from the server's start.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import standin.server.StandInServer.Fail;

public class ClassApis {
    public static void register(StandInServer server) {
        Store store = server.store();
        store.seed("class.json");
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject classroom : store.all("classRooms")) {
            classroom.addProperty("startTime", now + classroom.get("startOffset").getAsLong());
            classroom.addProperty("endTime", now + classroom.get("endOffset").getAsLong());
        }

        // classrooms
        server.register("course.classroom.list", call -> {
            List<JsonObject> classrooms = store.where("classRooms", c -> Store.is(c, "cityCode", call.str("city_code"))
                    && (call.str("province_code") == null || Store.is(c, "provinceCode", call.str("province_code"))));
            classrooms.sort(Comparator.comparingLong((JsonObject c) -> c.get("startTime").getAsLong()).reversed());
            int userId = call.num("user_id", 0);
            JsonArray list = new JsonArray();
            for (JsonObject classroom : Store.page(classrooms, call.num("page", 1), call.num("page_size", 20))) {
                JsonObject item = copy(classroom, "title", "type", "thirdCategory");
                item.addProperty("id", text(classroom, "id"));
                item.addProperty("picture", fileUrl(server, text(classroom, "picture")));
                item.addProperty("state", state(classroom));
                item.addProperty("startTime", text(classroom, "startTime"));
                item.addProperty("endTime", text(classroom, "endTime"));
                item.addProperty("studentNum", String.valueOf(members(store, id(classroom), "student").size()));
                item.addProperty("courseNum", String.valueOf(classroom.getAsJsonArray("courseIds").size()));
                item.addProperty("student", "student".equals(role(store, id(classroom), userId)));
                list.add(item);
            }
            return data(list);
        });
        server.register("classroom.classroom.introduction", call -> {
            JsonObject classroom = classroom(store, call.num("classroomId", 0));
            int userId = call.num("userId", 0);
            JsonObject room = room(server, store, classroom);
            JsonObject introduction = new JsonObject();
            introduction.add("classroom", room);
            introduction.addProperty("classroomDescription", text(classroom, "description"));
            JsonArray courses = new JsonArray();
            for (JsonElement courseId : classroom.getAsJsonArray("courseIds")) {
                JsonObject course = store.byId("courses", courseId.getAsInt());
                if (course != null) {
                    JsonObject item = copy(course, "title");
                    item.addProperty("id", text(course, "id"));
                    item.addProperty("middlePicture", fileUrl(server, text(course, "picture")));
                    item.addProperty("lessonNum", String.valueOf(store.where("courseLessons", l -> Store.is(l, "courseId", id(course))).size()));
                    item.addProperty("studentNum", String.valueOf(store.where("courseMembers", m -> Store.is(m, "courseId", id(course))).size()));
                    courses.add(item);
                }
            }
            introduction.add("courses", courses);
            JsonArray teachers = new JsonArray();
            for (JsonObject member : members(store, id(classroom), "teacher")) {
                JsonObject user = store.byId("users", member.get("userId").getAsInt());
                JsonObject profile = store.find("courseTeachers", "userId", member.get("userId").getAsInt());
                JsonObject teacher = new JsonObject();
                teacher.addProperty("nickname", text(user, "nickName"));
                teacher.addProperty("title", text(profile, "title"));
                teacher.addProperty("about", text(profile, "about"));
                teacher.addProperty("mediumAvatar", fileUrl(server, text(user, "avatar")));
                teachers.add(teacher);
            }
            introduction.add("teachers", teachers);
            JsonArray students = new JsonArray();
            for (JsonObject member : members(store, id(classroom), "student")) {
                JsonObject item = new JsonObject();
                item.addProperty("largeAvatar", fileUrl(server, text(store.byId("users", member.get("userId").getAsInt()), "avatar")));
                students.add(item);
            }
            introduction.add("members", students);
            introduction.addProperty("moreCourses", server.url() + "/classroom/" + text(classroom, "id") + "/courses");
            JsonObject user = store.byId("users", userId);
            boolean admin = false;
            if (user != null && user.has("roles")) {
                for (JsonElement role : user.getAsJsonArray("roles")) {
                    admin |= "ROLE_ADMIN".equals(role.getAsString());
                }
            }
            introduction.addProperty("admin", admin);
            introduction.addProperty("userRole", role(store, id(classroom), userId));
            introduction.addProperty("liveStatus", classroom.get("liveStatus").getAsInt());
            introduction.addProperty("authLiveUrl", server.url() + "/live/classroom_" + text(classroom, "id") + ".m3u8");
            return data(introduction);
        });
        server.register("classroom.introduction.addtion", call -> {
            JsonObject classroom = classroom(store, call.num("classroomId", 0));
            List<JsonObject> others = store.where("classRooms", c -> id(c) != id(classroom) && Store.is(c, "cityCode", text(classroom, "cityCode")));
            others.sort(Comparator.comparingInt((JsonObject c) -> members(store, id(c), "student").size()).reversed());
            JsonArray hot = new JsonArray();
            for (JsonObject other : others.subList(0, Math.min(3, others.size()))) {
                int lessons = 0;
                for (JsonElement courseId : other.getAsJsonArray("courseIds")) {
                    lessons += store.where("courseLessons", l -> Store.is(l, "courseId", courseId.getAsInt())).size();
                }
                JsonObject item = copy(other, "title");
                item.addProperty("id", text(other, "id"));
                item.addProperty("smallPicture", fileUrl(server, text(other, "picture")));
                item.addProperty("lessonNum", String.valueOf(lessons));
                item.addProperty("studentNum", String.valueOf(members(store, id(other), "student").size()));
                hot.add(item);
            }
            int category = classroom.get("categoryId").getAsInt();
            JsonArray books = new JsonArray();
            for (JsonObject book : store.where("courseBooks", b -> Store.is(b, "categoryId", category))) {
                JsonObject item = copy(book, "productTitle", "chiefEditor", "offerPrice");
                item.addProperty("thumbUrl", fileUrl(server, text(book, "thumb")));
                item.addProperty("url", server.url() + "/" + text(book, "page"));
                books.add(item);
            }
            JsonArray inputs = new JsonArray();
            for (JsonObject input : store.where("courseFarmInputs", f -> Store.is(f, "categoryId", category))) {
                JsonObject item = copy(input, "productTitle", "offerPrice");
                item.addProperty("thumbUrl", fileUrl(server, text(input, "thumb")));
                inputs.add(item);
            }
            JsonObject addition = new JsonObject();
            addition.add("hotcourse", hot);
            addition.add("jiaocheng", shelf("materials", books, server.url() + "/mall/books?category=" + category));
            addition.add("nongzi", shelf("farmInputs", inputs, server.url() + "/mall/inputs?category=" + category));
            return data(addition);
        });

        // training classes of the declaration server
        server.register("declare.myTrainingClass.list", call -> {
            int userId = call.num("userId", 0);
            int status = call.num("classStatus", 0);
            JsonArray classes = new JsonArray();
            for (JsonObject student : store.where("classTrainingStudents", s -> Store.is(s, "userId", userId))) {
                JsonObject training = store.byId("classTrainings", student.get("classId").getAsInt());
                if (status == 0 || Store.is(training, "classStatus", status)) {
                    JsonObject item = copy(training, "className", "evaluateFinished", "majorTypeName", "majorName",
                            "organizationName", "trainingType", "trainingYear", "yunClassId");
                    item.addProperty("classId", id(training));
                    item.addProperty("classStatus", text(training, "classStatus"));
                    item.addProperty("hasEvaluate", !evaluations(store, id(training), userId).isEmpty());
                    classes.add(item);
                }
            }
            return content(classes);
        });
        server.register("declare.trainingClass.evaluate.view", call -> {
            int classId = training(store, call.num("classId", 0));
            List<JsonObject> evaluations = evaluations(store, classId, call.num("userId", 0));
            JsonArray items = new JsonArray();
            for (JsonObject object : store.where("classEvaluationItems", i -> Store.is(i, "classId", classId))) {
                JsonObject item = copy(object, "infoType", "title", "evaluateItem", "description");
                item.addProperty("infoId", text(object, "infoId"));
                JsonObject done = null;
                for (JsonObject evaluation : evaluations) {
                    if (Store.is(evaluation, "infoId", text(object, "infoId")) && Store.is(evaluation, "infoType", text(object, "infoType"))) {
                        done = evaluation;
                    }
                }
                item.addProperty("isEvaluate", done == null ? "未评价" : "已完成");
                item.addProperty("evaluateScore", done == null ? 0 : done.get("score").getAsFloat());
                item.addProperty("memo", text(done, "memo"));
                items.add(item);
            }
            return content(items);
        });
        server.register("declare.trainingClass.evaluate.add", call -> {
            int userId = call.num("userId", 0);
            int classId = training(store, call.num("classId", 0));
            if (store.where("classTrainingStudents", s -> Store.is(s, "classId", classId) && Store.is(s, "userId", userId)).isEmpty()) {
                throw new Fail(3002, "您不是该班级的学员");
            }
            if (store.byId("classTrainings", classId).get("evaluateFinished").getAsBoolean()) {
                throw new Fail(3003, "评教已结束");
            }
            if (!evaluations(store, classId, userId).isEmpty()) {
                throw new Fail(3004, "您已评价过该班级");
            }
            String[] infoIds = split(call.str("infoIds"));
            String[] infoTypes = split(call.str("infoTypes"));
            String[] items = split(call.str("evaluateItems"));
            String[] scores = split(call.str("scores"));
            String[] memos = split(call.str("memos"));
            List<JsonObject> objects = store.where("classEvaluationItems", i -> Store.is(i, "classId", classId));
            if (infoIds.length != objects.size() || infoTypes.length != infoIds.length || scores.length != infoIds.length) {
                throw new Fail(3005, "请评价全部项目");
            }
            for (int i = 0; i < infoIds.length; i++) {
                String infoId = infoIds[i];
                String infoType = infoTypes[i];
                if (objects.stream().noneMatch(o -> Store.is(o, "infoId", infoId) && Store.is(o, "infoType", infoType))) {
                    throw new Fail(3006, "评价项目有误");
                }
                float score = Float.parseFloat(scores[i]);
                if (score < 0.5f || score > 5f) {
                    throw new Fail(3007, "评分有误");
                }
            }
            for (int i = 0; i < infoIds.length; i++) {
                JsonObject evaluation = new JsonObject();
                evaluation.addProperty("classId", classId);
                evaluation.addProperty("userId", userId);
                evaluation.addProperty("infoId", infoIds[i]);
                evaluation.addProperty("infoType", infoTypes[i]);
                evaluation.addProperty("evaluateItem", i < items.length ? items[i] : "");
                evaluation.addProperty("score", Float.parseFloat(scores[i]));
                evaluation.addProperty("memo", i < memos.length ? memos[i] : "");
                evaluation.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                store.insert("classEvaluations", evaluation);
            }
            return content(null);
        });
        server.register("declare.admin.trainingClassItem.list", call -> {
            int classId = training(store, call.num("classId", 0));
            JsonArray items = new JsonArray();
            for (JsonObject item : store.where("classScheduleItems", i -> Store.is(i, "classId", classId))) {
                items.add(copy(item, "itemName", "trainingTeacher", "trainingTime", "isMorningTrained", "isAfternoonTrained", "isEveningTrained"));
            }
            return content(items);
        });
        server.register("declare.admin.trainingClassTeacher.list", call -> {
            int classId = training(store, call.num("classId", 0));
            JsonArray teachers = new JsonArray();
            for (JsonObject teacher : store.where("classTrainingTeachers", t -> Store.is(t, "classId", classId))) {
                JsonObject user = store.byId("users", teacher.get("userId").getAsInt());
                JsonObject item = copy(teacher, "introduction");
                item.addProperty("teacherName", text(user, "realName"));
                item.addProperty("avatarUrl", fileUrl(server, text(user, "avatar")));
                teachers.add(item);
            }
            return content(teachers);
        });
        server.register("declare.admin.trainingClassMaterial.list", call -> {
            int classId = training(store, call.num("classId", 0));
            JsonArray materials = new JsonArray();
            for (JsonObject material : store.where("classMaterials", m -> Store.is(m, "classId", classId))) {
                JsonObject item = material.deepCopy();
                item.remove("id");
                item.remove("classId");
                materials.add(item);
            }
            return content(materials);
        });
        // a training class with its bases (DeclareApis' declareBases, joined through classTrainingBases) and students,
        // and the cloud classroom it is held in (its yunClassId)
        server.register("declare.admin.trainingClassInfoManage.view", call -> {
            JsonObject training = store.byId("classTrainings", training(store, call.num("classId", 0)));
            JsonObject info = copy(training, "className", "majorTypeName", "majorName", "organizationName", "trainingType",
                    "startDate", "endDate", "trainingAddress", "yunClassId");
            return content(info);
        });
        server.register("declare.admin.trainingClassBase.list", call -> {
            int classId = training(store, call.num("classId", 0));
            JsonArray bases = new JsonArray();
            for (JsonObject link : store.where("classTrainingBases", b -> Store.is(b, "classId", classId))) {
                JsonObject base = store.byId("declareBases", link.get("baseId").getAsInt());
                JsonObject item = copy(base, "baseName", "address");
                item.addProperty("baseId", id(base));
                bases.add(item);
            }
            return content(bases);
        });
        server.register("declare.admin.trainingClassMember.list", call -> {
            int classId = training(store, call.num("classId", 0));
            JsonArray members = new JsonArray();
            for (JsonObject student : store.where("classTrainingStudents", s -> Store.is(s, "classId", classId))) {
                JsonObject user = store.byId("users", student.get("userId").getAsInt());
                JsonObject item = new JsonObject();
                item.addProperty("realName", text(user, "realName"));
                item.addProperty("area", text(user, "cityName") + text(user, "regionName"));
                members.add(item);
            }
            return content(members);
        });
        server.register("classroom.classroom.information", call -> {
            return data(room(server, store, classroom(store, call.num("classroomId", 0))));
        });
    }

    /** The classroom as the app's ClassroomBo reads it. */
    private static JsonObject room(StandInServer server, Store store, JsonObject classroom) {
        JsonObject room = copy(classroom, "title", "huanxinChatroomId");
        room.addProperty("id", text(classroom, "id"));
        room.addProperty("smallPicture", fileUrl(server, text(classroom, "picture")));
        room.addProperty("studentNum", String.valueOf(members(store, id(classroom), "student").size()));
        room.addProperty("courseNum", String.valueOf(classroom.getAsJsonArray("courseIds").size()));
        return room;
    }

    private static JsonObject classroom(Store store, int classroomId) {
        JsonObject classroom = store.byId("classRooms", classroomId);
        if (classroom == null) {
            throw new Fail(301, "班级不存在");
        }
        return classroom;
    }

    /** learning while on, enrolled before its start, finished after its end. */
    private static String state(JsonObject classroom) {
        long now = System.currentTimeMillis() / 1000;
        return now < classroom.get("startTime").getAsLong() ? "enrolled" : now > classroom.get("endTime").getAsLong() ? "finished" : "learning";
    }

    private static List<JsonObject> members(Store store, int classroomId, String role) {
        return store.where("classMembers", m -> Store.is(m, "classroomId", classroomId) && Store.is(m, "role", role));
    }

    /** teacher, student, or guest for anyone else. */
    private static String role(Store store, int classroomId, int userId) {
        JsonObject member = null;
        for (JsonObject m : store.where("classMembers", m -> Store.is(m, "classroomId", classroomId) && Store.is(m, "userId", userId))) {
            member = m;
        }
        return member == null ? "guest" : text(member, "role");
    }

    private static int training(Store store, int classId) {
        if (store.byId("classTrainings", classId) == null) {
            throw new Fail(3001, "培训班不存在");
        }
        return classId;
    }

    private static List<JsonObject> evaluations(Store store, int classId, int userId) {
        return store.where("classEvaluations", e -> Store.is(e, "classId", classId) && Store.is(e, "userId", userId));
    }

    /** The parts of a comma-joined list, empty ones kept ("a,,b" has three). */
    private static String[] split(String joined) {
        return joined == null || joined.isEmpty() ? new String[0] : joined.split(",", -1);
    }

    private static JsonObject shelf(String field, JsonArray items, String url) {
        JsonObject shelf = new JsonObject();
        shelf.add(field, items);
        shelf.addProperty("url", url);
        return shelf;
    }

    private static JsonObject data(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    private static JsonObject content(JsonElement content) {
        JsonObject answer = StandInServer.envelope(1, "");
        answer.add("content", content);
        return answer;
    }

    private static JsonObject copy(JsonObject from, String... fields) {
        JsonObject to = new JsonObject();
        for (String field : fields) {
            if (from.has(field)) {
                to.add(field, from.get(field));
            }
        }
        return to;
    }

    private static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String fileUrl(StandInServer server, String name) {
        return name.isEmpty() ? "" : server.url() + "/files/" + name;
    }
}
