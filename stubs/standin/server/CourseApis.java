/*
 * Part of the stand-in for the app's server (see StandInServer): the app's course APIs (course.*): categories,
 * banners and recommendations, the local courses of a county, search, course detail with lessons (videos, PPT
 * images, live lessons), members (joining, paid courses take the user's course coins), collections, live
 * reservations, the questions of a course, the live list and PPT position, and the chat account of a user.
 * Answers {"code": 0, "message": "", "data": ...}. Seeded from seed/course.json; users are those of UserApis
 * (collection users). Times of live lessons are kept as seconds since the epoch; the seed gives them as offsets
 * (startOffset, duration) from the server's start. The server holds the lessons' video files (placeholder bytes of
 * the recorded size, kept when a lesson is first answered) and answers their URLs.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import standin.server.StandInServer.Fail;

public class CourseApis {
    /** A live lesson counts as starting (students may enter) this many seconds before its start. */
    private static final long STARTING = 30 * 60;

    public static void register(StandInServer server) {
        Store store = server.store();
        store.seed("course.json");
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject lesson : store.all("courseLessons")) {
            if (lesson.has("startOffset")) {
                long start = now + lesson.get("startOffset").getAsLong();
                lesson.addProperty("startTime", String.valueOf(start));
                lesson.addProperty("endTime", String.valueOf(start + lesson.get("duration").getAsLong()));
            }
        }

        server.register("course.category", call -> {
            JsonObject groups = new JsonObject();
            groups.add("data", categories(store, 0));
            return data(groups);
        });
        server.register("course.banner", call -> {
            List<JsonObject> banners = store.where("courseBanners", b -> Store.is(b, "cityCode", call.str("city_code")));
            banners.sort(Comparator.comparingInt(b -> b.get("sort").getAsInt()));
            JsonArray list = new JsonArray();
            for (JsonObject banner : banners) {
                JsonObject item = copy(banner, "title", "action", "params");
                item.addProperty("url", fileUrl(server, text(banner, "image")));
                list.add(item);
            }
            return data(list);
        });
        server.register("course.recommend", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject course : store.where("courses", c -> c.get("recommended").getAsBoolean())) {
                JsonObject item = new JsonObject();
                item.addProperty("id", text(course, "id"));
                item.addProperty("categoryId", String.valueOf(section(store, course.get("categoryId").getAsInt())));
                item.addProperty("title", text(course, "title"));
                item.addProperty("middlePicture", fileUrl(server, text(course, "picture")));
                item.addProperty("searchUrl", page(server, "courses/detail/" + text(course, "id")));
                list.add(item);
            }
            JsonObject courses = new JsonObject();
            courses.add("data", list);
            return data(courses);
        });
        server.register("course.index.local", call -> {
            String region = call.str("region_code");
            JsonObject local = new JsonObject();
            JsonArray banners = new JsonArray();
            for (JsonObject banner : store.where("courseLocalBanners", b -> Store.is(b, "regionCode", region))) {
                JsonObject item = copy(banner, "title", "action", "params", "tags");
                item.addProperty("url", fileUrl(server, text(banner, "image")));
                banners.add(item);
            }
            local.add("banner", banners);
            JsonArray lives = new JsonArray();
            for (JsonObject lesson : liveLessons(store, false)) {
                JsonObject course = store.byId("courses", lesson.get("courseId").getAsInt());
                if (Store.is(course, "regionCode", region)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("title", text(lesson, "title"));
                    item.addProperty("intro", text(course, "about"));
                    item.addProperty("startTime", text(lesson, "startTime"));
                    item.addProperty("reservedNum", String.valueOf(store.where("courseReservations", r -> Store.is(r, "lessonId", id(lesson))).size()));
                    item.addProperty("lessonId", text(lesson, "id"));
                    item.addProperty("courseId", text(course, "id"));
                    item.addProperty("picture", fileUrl(server, text(course, "picture")));
                    item.addProperty("url", page(server, "courses/detail/" + text(course, "id")));
                    lives.add(item);
                }
            }
            local.add("live", lives);
            JsonArray courses = new JsonArray();
            for (JsonObject course : store.where("courses", c -> Store.is(c, "regionCode", region))) {
                JsonObject item = new JsonObject();
                item.addProperty("courseId", text(course, "id"));
                item.addProperty("title", text(course, "title"));
                item.addProperty("studentNum", String.valueOf(students(store, id(course))));
                item.addProperty("picture", fileUrl(server, text(course, "picture")));
                item.addProperty("url", page(server, "courses/detail/" + text(course, "id")));
                courses.add(item);
            }
            local.add("course", courses);
            JsonArray online = new JsonArray();
            for (JsonObject scheme : store.where("courseLocalOnline", o -> Store.is(o, "regionCode", region))) {
                JsonObject item = copy(scheme, "title", "action");
                item.addProperty("params", page(server, text(scheme, "page")));
                online.add(item);
            }
            local.add("online", online);
            return data(local);
        });
        server.register("course.course.search", call -> {
            String search = call.str("search") == null ? "" : call.str("search").trim();
            Set<Integer> categories = call.str("categoryId") == null ? null : subtree(store, call.num("categoryId", -1));
            List<JsonObject> found = store.where("courses", c -> (search.isEmpty() || text(c, "title").contains(search)
                    || text(c, "about").contains(search)) && (categories == null || categories.contains(c.get("categoryId").getAsInt())));
            int start = Math.max(0, call.num("start", 0));
            int limit = call.num("limit", 10);
            JsonArray list = new JsonArray();
            for (JsonObject course : found.subList(Math.min(start, found.size()), Math.min(found.size(), start + limit))) {
                list.add(courseItem(server, store, course, "picture"));
            }
            JsonObject result = new JsonObject();
            result.add("data", list);
            return data(result);
        });
        server.register("course.course.detail", call -> {
            JsonObject course = course(store, call.num("courseId", 0));
            int userId = call.num("userId", 0);
            String courseId = text(course, "id");
            JsonObject detail = new JsonObject();
            JsonObject info = copy(course, "title", "about", "price", "huanxinChatroomId");
            info.addProperty("studentNum", String.valueOf(students(store, id(course))));
            for (String size : new String[]{"smallPicture", "middlePicture", "largePicture"}) {
                info.addProperty(size, fileUrl(server, text(course, "picture")));
            }
            info.addProperty("mobileSiteUrl", page(server, "courses/detail/" + courseId));
            detail.add("course", info);
            JsonArray lessons = new JsonArray();
            for (JsonObject lesson : lessons(store, id(course))) {
                lessons.add(lesson(server, store, lesson, userId));
            }
            detail.add("lessons", lessons);
            JsonArray teachers = new JsonArray();
            for (JsonElement teacherId : course.getAsJsonArray("teacherIds")) {
                teachers.add(teacher(server, store, teacherId.getAsInt()));
            }
            detail.add("teachers", teachers);
            JsonArray members = new JsonArray();
            for (JsonObject member : store.where("courseMembers", m -> Store.is(m, "courseId", id(course)))) {
                JsonObject item = new JsonObject();
                item.addProperty("largeAvatar", fileUrl(server, text(user(store, member.get("userId").getAsInt()), "avatar")));
                members.add(item);
            }
            detail.add("member", members);
            JsonArray reviews = new JsonArray();
            for (JsonObject review : store.where("courseReviews", r -> Store.is(r, "courseId", id(course)))) {
                JsonObject reviewer = user(store, review.get("userId").getAsInt());
                JsonObject item = new JsonObject();
                item.addProperty("nickname", text(reviewer, "nickName"));
                item.addProperty("mediumAvatar", fileUrl(server, text(reviewer, "avatar")));
                item.addProperty("content", text(review, "content"));
                reviews.add(item);
            }
            detail.add("reviews", reviews);
            detail.addProperty("expertDetail", page(server, "courses/" + courseId + "/teachers"));
            detail.addProperty("moreComment", page(server, "courses/" + courseId + "/reviews"));
            detail.addProperty("moreStudent", page(server, "courses/" + courseId + "/members"));
            detail.addProperty("userFavorited", !store.where("courseCollections", c -> Store.is(c, "courseId", id(course))
                    && Store.is(c, "userId", userId)).isEmpty());
            detail.addProperty("userRole", role(store, course, userId));
            return data(detail);
        });
        server.register("course.recommend.course", call -> {
            JsonObject course = course(store, call.num("courseId", 0));
            int section = section(store, course.get("categoryId").getAsInt());
            Set<Integer> categories = subtree(store, section);
            JsonObject extension = new JsonObject();
            JsonArray related = new JsonArray();
            for (JsonObject other : store.where("courses", c -> id(c) != id(course) && categories.contains(c.get("categoryId").getAsInt()))) {
                related.add(courseItem(server, store, other, "middlePicture"));
            }
            extension.add("courses", related);
            JsonArray news = new JsonArray();
            for (JsonObject link : store.where("courseNews", n -> Store.is(n, "courseId", id(course)))) {
                JsonObject article = store.byId("newsArticles", link.get("articleId").getAsInt());
                if (article != null) {
                    JsonObject item = copy(article, "articleTitle", "originalUrl", "pubDate");
                    item.addProperty("articleId", text(article, "id"));
                    item.addProperty("img", fileUrl(server, text(article, "picture1")));
                    news.add(item);
                }
            }
            extension.add("news", news);
            JsonArray books = new JsonArray();
            for (JsonObject book : store.where("courseBooks", b -> Store.is(b, "categoryId", section))) {
                JsonObject item = copy(book, "productTitle", "chiefEditor", "offerPrice");
                item.addProperty("thumbUrl", fileUrl(server, text(book, "thumb")));
                item.addProperty("url", page(server, text(book, "page")));
                books.add(item);
            }
            extension.add("jiaocheng", shelf("materials", books, page(server, "mall/books?category=" + section)));
            extension.add("nongzi", shelf("farmInputs", farmInputs(server, store, section), page(server, "mall/inputs?category=" + section)));
            extension.addProperty("productBaseCount", store.where("courseBases", b -> Store.is(b, "categoryId", section)).size());
            extension.addProperty("productBaseURL", page(server, "bases?category=" + section));
            extension.add("questionIds", questionIds(store, id(course)));
            return data(extension);
        });
        server.register("course.course.question", call -> {
            JsonObject questions = new JsonObject();
            questions.add("questionIds", questionIds(store, id(course(store, call.num("courseId", 0)))));
            return data(questions);
        });
        server.register("course.lesson.file", call -> {
            JsonObject lesson = store.byId("courseLessons", call.num("lesson_id", 0));
            if (lesson == null || !Store.is(lesson, "courseId", call.str("course_id"))) {
                throw new Fail(104, "课时不存在");
            }
            JsonArray resource = new JsonArray();
            if (lesson.has("slides")) {
                for (JsonElement slide : lesson.getAsJsonArray("slides")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("url", fileUrl(server, slide.getAsString()));
                    resource.add(item);
                }
            }
            JsonObject file = new JsonObject();
            file.addProperty("type", call.str("type"));
            file.add("resource", resource);
            JsonArray files = new JsonArray();
            files.add(file);
            return data(files);
        });

        // members, collections, reservations
        server.register("course.course.member", call -> {
            int userId = existingUser(store, call.num("user_id", 0));
            JsonObject course = course(store, call.num("course_id", 0));
            if (role(store, course, userId) != 3) {
                return null;
            }
            float price = Float.parseFloat(text(course, "price"));
            if (price > 0) {
                JsonObject account = store.find("courseCoinAccounts", "userId", userId);
                float balance = account == null ? 0 : account.get("balance").getAsFloat();
                if (balance < price) {
                    throw new Fail(120, "课时币余额不足");
                }
                account.addProperty("balance", balance - price);
            }
            JsonObject member = new JsonObject();
            member.addProperty("courseId", id(course));
            member.addProperty("userId", userId);
            member.addProperty("joinTime", now());
            store.insert("courseMembers", member);
            return null;
        });
        server.register("course.collection.create", call -> {
            int userId = existingUser(store, call.num("userId", 0));
            int courseId = id(course(store, call.num("courseId", 0)));
            if (store.where("courseCollections", c -> Store.is(c, "courseId", courseId) && Store.is(c, "userId", userId)).isEmpty()) {
                JsonObject collection = new JsonObject();
                collection.addProperty("courseId", courseId);
                collection.addProperty("userId", userId);
                collection.addProperty("time", now());
                store.insert("courseCollections", collection);
            }
            return null;
        });
        server.register("course.collection.cancel", call -> {
            int userId = existingUser(store, call.num("userId", 0));
            int courseId = id(course(store, call.num("courseId", 0)));
            store.remove("courseCollections", c -> Store.is(c, "courseId", courseId) && Store.is(c, "userId", userId));
            return null;
        });
        server.register("course.live.reserved", call -> {
            int userId = existingUser(store, call.num("user_id", 0));
            JsonObject lesson = store.byId("courseLessons", call.num("lesson_id", 0));
            if (lesson == null || !"live".equals(text(lesson, "type"))) {
                throw new Fail(104, "直播课时不存在");
            }
            if ("cancel".equals(call.str("action"))) {
                store.remove("courseReservations", r -> Store.is(r, "lessonId", id(lesson)) && Store.is(r, "userId", userId));
                return null;
            }
            if (liveStatus(lesson) == 3) {
                throw new Fail(105, "直播已结束");
            }
            if (store.where("courseReservations", r -> Store.is(r, "lessonId", id(lesson)) && Store.is(r, "userId", userId)).isEmpty()) {
                JsonObject reservation = new JsonObject();
                reservation.addProperty("lessonId", id(lesson));
                reservation.addProperty("userId", userId);
                reservation.addProperty("time", now());
                store.insert("courseReservations", reservation);
            }
            return null;
        });

        // live lessons
        server.register("course.live.show", call -> {
            boolean record = "record".equals(call.str("type"));
            JsonArray list = new JsonArray();
            for (JsonObject lesson : Store.page(liveLessons(store, record), call.num("page", 1), call.num("page_size", 20))) {
                JsonObject course = store.byId("courses", lesson.get("courseId").getAsInt());
                JsonObject item = new JsonObject();
                item.addProperty("startTime", text(lesson, "startTime"));
                item.addProperty("title", text(lesson, "title"));
                item.addProperty("picture", fileUrl(server, text(course, "picture")));
                item.addProperty("courseId", id(course));
                list.add(item);
            }
            return data(list);
        });
        server.register("course.live.ppt.position", call -> {
            JsonObject lesson = store.byId("courseLessons", call.num("lesson_id", 0));
            if (lesson == null || !"live".equals(text(lesson, "type"))) {
                throw new Fail(104, "直播课时不存在");
            }
            return data(pptPosition(server, lesson));
        });
        // the teacher of the course turns the live lesson's PPT page; course.live.ppt.position answers it from then on
        server.register("course.live.ppt.notify", call -> {
            JsonObject lesson = store.byId("courseLessons", call.num("lesson_id", 0));
            if (lesson == null || !"live".equals(text(lesson, "type"))) {
                throw new Fail(104, "直播课时不存在");
            }
            lesson.addProperty("pptPosition", call.num("position", 0));
            return data(pptPosition(server, lesson));
        });
        server.register("course.huanxin.account", call -> {
            int userId = existingUser(store, call.num("user_id", 0));
            JsonObject account = store.find("courseHxAccounts", "userId", userId);
            if (account == null) {
                account = new JsonObject();
                account.addProperty("userId", userId);
                account.addProperty("huanxinUser", "wencourse_" + userId);
                account.addProperty("huanxinPassword", UUID.randomUUID().toString().substring(0, 8));
                store.insert("courseHxAccounts", account);
            }
            return data(copy(account, "huanxinUser", "huanxinPassword"));
        });

        // statistics of the management centre, counted from the learning records (UserApis' userTimeRecords of
        // course videos, activities "vedio"); times in seconds
        server.register("course.statistics.info", call -> {
            List<JsonObject> records = learningRecords(store, null);
            Set<String> learners = new HashSet<>();
            Set<String> courses = new HashSet<>();
            Set<String> lessons = new HashSet<>();
            long total = 0;
            for (JsonObject record : records) {
                learners.add(text(record, "userId"));
                courses.add(text(record, "courseId"));
                lessons.add(text(record, "courseId") + "/" + text(record, "lessonId"));
                total += seconds(record);
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("userCount", store.all("users").size());
            summary.addProperty("learnUserCount", learners.size());
            summary.addProperty("courseCount", courses.size());
            summary.addProperty("lessonCount", lessons.size());
            summary.addProperty("totalTime", total);
            return data(summary);
        });
        server.register("course.statistics.user", call -> {
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject user : store.all("users")) {
                Set<String> courses = new HashSet<>();
                Set<String> lessons = new HashSet<>();
                long total = 0;
                long last = 0;
                for (JsonObject record : learningRecords(store, text(user, "id"))) {
                    courses.add(text(record, "courseId"));
                    lessons.add(text(record, "courseId") + "/" + text(record, "lessonId"));
                    total += seconds(record);
                    last = Math.max(last, Long.parseLong(text(record, "endTime")));
                }
                JsonObject item = copy(user, "realName", "phone");
                item.addProperty("totalTime", total);
                item.addProperty("courseCount", courses.size());
                item.addProperty("lessonCount", lessons.size());
                item.addProperty("lastLearnTime", last == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(last * 1000)));
                users.add(item);
            }
            users.sort(Comparator.comparingLong((JsonObject u) -> u.get("totalTime").getAsLong()).reversed());
            return data(Store.array(users));
        });
    }

    /** The records of course videos watched, of one user or (userId null) of all. */
    static List<JsonObject> learningRecords(Store store, String userId) {
        return store.where("userTimeRecords", r -> Store.is(r, "activities", "vedio") && (userId == null || Store.is(r, "userId", userId)));
    }

    static long seconds(JsonObject record) {
        return Long.parseLong(text(record, "endTime")) - Long.parseLong(text(record, "startTime"));
    }

    /** The live lesson's PPT page now shown (url, position from 0, count) and where its page turns are pushed. */
    private static JsonObject pptPosition(StandInServer server, JsonObject lesson) {
        JsonArray slides = lesson.getAsJsonArray("slides");
        JsonObject position = new JsonObject();
        position.addProperty("url", slides.size() == 0 ? "" : fileUrl(server, slides.get(lesson.get("pptPosition").getAsInt()).getAsString()));
        position.addProperty("host", server.url());
        position.addProperty("rooms", "ppt_" + text(lesson, "id"));
        position.addProperty("position", lesson.get("pptPosition").getAsInt());
        position.addProperty("count", slides.size());
        return position;
    }

    /** The categories under parentId, each with its children (childs, empty for a leaf). */
    private static JsonArray categories(Store store, int parentId) {
        JsonArray list = new JsonArray();
        for (JsonObject category : store.where("courseCategories", c -> Store.is(c, "parentId", parentId))) {
            JsonObject item = copy(category, "name", "description");
            item.addProperty("id", text(category, "id"));
            item.add("childs", categories(store, id(category)));
            list.add(item);
        }
        return list;
    }

    /** The category and every category under it. */
    private static Set<Integer> subtree(Store store, int categoryId) {
        Set<Integer> ids = new HashSet<>();
        ids.add(categoryId);
        for (JsonObject child : store.where("courseCategories", c -> Store.is(c, "parentId", categoryId))) {
            ids.addAll(subtree(store, id(child)));
        }
        return ids;
    }

    /** The section a category belongs to: its ancestor just under a top category (the home tab's groups). */
    private static int section(Store store, int categoryId) {
        JsonObject category = store.byId("courseCategories", categoryId);
        while (category != null) {
            JsonObject parent = store.byId("courseCategories", category.get("parentId").getAsInt());
            if (parent == null || Store.is(parent, "parentId", 0)) {
                return id(category);
            }
            category = parent;
        }
        return categoryId;
    }

    private static JsonObject course(Store store, int courseId) {
        JsonObject course = store.byId("courses", courseId);
        if (course == null) {
            throw new Fail(101, "课程不存在");
        }
        return course;
    }

    private static List<JsonObject> lessons(Store store, int courseId) {
        List<JsonObject> lessons = store.where("courseLessons", l -> Store.is(l, "courseId", courseId));
        lessons.sort(Comparator.comparingInt(l -> l.get("seq").getAsInt()));
        return lessons;
    }

    private static int students(Store store, int courseId) {
        return store.where("courseMembers", m -> Store.is(m, "courseId", courseId)).size();
    }

    private static JsonObject courseItem(StandInServer server, Store store, JsonObject course, String pictureField) {
        JsonObject item = new JsonObject();
        item.addProperty("id", text(course, "id"));
        item.addProperty("title", text(course, "title"));
        item.addProperty(pictureField, fileUrl(server, text(course, "picture")));
        item.addProperty("lessonNum", String.valueOf(lessons(store, id(course)).size()));
        item.addProperty("studentNum", String.valueOf(students(store, id(course))));
        return item;
    }

    /** 2 for a teacher of the course, 1 for a member, 3 for anyone else (guests included). */
    private static int role(Store store, JsonObject course, int userId) {
        if (userId <= 0) {
            return 3;
        }
        for (JsonElement teacherId : course.getAsJsonArray("teacherIds")) {
            if (teacherId.getAsInt() == userId) {
                return 2;
            }
        }
        return store.where("courseMembers", m -> Store.is(m, "courseId", id(course)) && Store.is(m, "userId", userId)).isEmpty() ? 3 : 1;
    }

    private static JsonObject lesson(StandInServer server, Store store, JsonObject lesson, int userId) {
        JsonObject item = copy(lesson, "parentId", "chapterId", "itemType", "type", "title", "length", "liveclassid");
        item.addProperty("id", text(lesson, "id"));
        if (lesson.has("media")) {
            int size = lesson.get("mediaSize").getAsInt();
            if (server.file(text(lesson, "media")) == null) {
                server.putFile(text(lesson, "media"), new byte[size]);
            }
            item.addProperty("mediaUri", fileUrl(server, text(lesson, "media")));
            item.addProperty("mediaSize", String.valueOf(size));
            item.addProperty("mediaSizeH", String.format("%.2fM", size / 1024f / 1024f));
        }
        if ("live".equals(text(lesson, "type"))) {
            item.addProperty("startTime", text(lesson, "startTime"));
            item.addProperty("endTime", text(lesson, "endTime"));
            item.addProperty("liveLessionStatus", liveStatus(lesson));
            item.addProperty("liveOpenTimeInterval", Math.max(0, lesson.get("startTime").getAsLong() - System.currentTimeMillis() / 1000));
            item.addProperty("authLiveUrl", server.url() + "/live/" + text(lesson, "liveclassid") + ".m3u8");
            item.addProperty("afterPlayUrl", fileUrl(server, text(lesson, "afterPlay")));
            item.addProperty("reserved", !store.where("courseReservations", r -> Store.is(r, "lessonId", id(lesson))
                    && Store.is(r, "userId", userId)).isEmpty());
        }
        return item;
    }

    /** 0 not started, 1 starting (within STARTING seconds), 2 on air, 3 ended. */
    private static int liveStatus(JsonObject lesson) {
        long now = System.currentTimeMillis() / 1000;
        long start = lesson.get("startTime").getAsLong();
        if (now > lesson.get("endTime").getAsLong()) {
            return 3;
        }
        return now >= start ? 2 : start - now <= STARTING ? 1 : 0;
    }

    /** Live lessons by start time: the ended ones that have a recording, or the ones not ended. */
    private static List<JsonObject> liveLessons(Store store, boolean recorded) {
        List<JsonObject> lessons = store.where("courseLessons", l -> "live".equals(text(l, "type"))
                && (recorded ? liveStatus(l) == 3 && !text(l, "afterPlay").isEmpty() : liveStatus(l) != 3));
        lessons.sort(Comparator.comparingLong(l -> l.get("startTime").getAsLong()));
        return lessons;
    }

    private static JsonObject teacher(StandInServer server, Store store, int userId) {
        JsonObject user = user(store, userId);
        JsonObject profile = store.find("courseTeachers", "userId", userId);
        JsonObject teacher = new JsonObject();
        teacher.addProperty("nickname", text(user, "nickName"));
        teacher.addProperty("title", text(profile, "title"));
        teacher.addProperty("about", text(profile, "about"));
        teacher.addProperty("mediumAvatar", fileUrl(server, text(user, "avatar")));
        return teacher;
    }

    private static JsonArray farmInputs(StandInServer server, Store store, int section) {
        JsonArray inputs = new JsonArray();
        for (JsonObject input : store.where("courseFarmInputs", f -> Store.is(f, "categoryId", section))) {
            JsonObject item = copy(input, "productTitle", "offerPrice");
            item.addProperty("thumbUrl", fileUrl(server, text(input, "thumb")));
            inputs.add(item);
        }
        return inputs;
    }

    private static JsonObject shelf(String field, JsonArray items, String url) {
        JsonObject shelf = new JsonObject();
        shelf.add(field, items);
        shelf.addProperty("url", url);
        return shelf;
    }

    private static JsonArray questionIds(Store store, int courseId) {
        JsonArray ids = new JsonArray();
        for (JsonObject link : store.where("courseQuestions", q -> Store.is(q, "courseId", courseId))) {
            ids.add(text(link, "questionId"));
        }
        return ids;
    }

    private static JsonObject user(Store store, int userId) {
        return store.byId("users", userId);
    }

    /** The id of a signed-up user; guests (0) and unknown ids are refused. */
    private static int existingUser(Store store, int userId) {
        if (user(store, userId) == null) {
            throw new Fail(102, "请先登录");
        }
        return userId;
    }

    private static JsonObject data(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.add("data", data);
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

    /** A page of the course site, which the server's own address stands for. */
    private static String page(StandInServer server, String path) {
        return server.url() + "/" + path;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
