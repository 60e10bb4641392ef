/*
 * Part of the stand-in for the app's server (see StandInServer): the normetix APIs of the community (threads,
 * likes, shares, comments and replies, users, experts and follows, topics, banners, crops and their sections,
 * system mail), the news sections of the community tabs, the company regions and the discovery menus. Seeded
 * from seed/community.json.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public class CommunityApis {
    private static final String APPROVED = "APPROVED";

    public static void register(StandInServer server) {
        Store store = server.store();
        store.seed("community.json");

        // threads
        server.register("sns.thread.list", call -> threads(server, store, page(call, filtered(store, call)), call));
        server.register("sns.thread.hot.list", call -> threads(server, store, page(call, newestFirst(store.where("snsThreads",
                t -> approved(t) && !flag(t, "isTop")))), call));
        server.register("sns.thread.recommend.list", call -> threads(server, store, page(call, newestFirst(store.where("snsThreads",
                t -> approved(t) && flag(t, "recommend")))), call));
        server.register("sns.thread.top.list", call -> threads(server, store, newestFirst(store.where("snsThreads",
                t -> approved(t) && flag(t, "isTop") && Store.is(t, "topPosition", call.str("topPosition")))), call));
        server.register("sns.thread.random.list", call -> {
            List<JsonObject> all = store.where("snsThreads", t -> approved(t) && !flag(t, "isTop"));
            Collections.shuffle(all);
            return threads(server, store, page(call, all), call);
        });
        server.register("sns.thread.like.status", call -> {
            int userId = call.num("userId", 0);
            JsonArray status = new JsonArray();
            for (JsonElement threadId : list(call, "threadIds")) {
                status.add(store.where("snsThreadLikes", l -> Store.is(l, "userId", userId)
                        && Store.is(l, "threadId", threadId.getAsString())).isEmpty() ? 0 : 1);
            }
            return status;
        });
        server.register("sns.thread.like", call -> {
            thread(store, call.str("threadId"));
            toggle(store, "snsThreadLikes", "threadId", call.str("threadId"), call.num("userId", 0), call.num("operation", 1));
            return null;
        });
        server.register("sns.thread.share.add", call -> {
            thread(store, call.str("threadId"));
            JsonObject share = new JsonObject();
            share.addProperty("threadId", call.num("threadId", 0));
            share.addProperty("userId", call.num("userId", 0));
            share.addProperty("shareChannel", call.str("shareChannel"));
            share.addProperty("shareTime", now());
            store.insert("snsShares", share);
            return null;
        });
        server.register("sns.thread.remove", call -> {
            int threadId = thread(store, call.str("threadId")).get("id").getAsInt();
            store.remove("snsThreads", t -> Store.is(t, "id", threadId));
            store.remove("snsComments", c -> Store.is(c, "threadId", threadId));
            return null;
        });
        server.register("sns.thread.category.list", call -> {
            JsonArray categories = new JsonArray();
            for (JsonObject category : Store.page(store.all("snsCategories"), call.num("pageNum", 1), call.num("pageSize", 10))) {
                JsonObject item = new JsonObject();
                item.add("categoryId", category.get("id"));
                item.add("categoryName", category.get("categoryName"));
                categories.add(item);
            }
            return categories;
        });

        // banners and the courses of a region
        server.register("sns.banner.position.list", call -> banners(server, Store.page(store.where("snsBanners",
                b -> Store.is(b, "position", call.str("position"))), call.num("pageNum", 1), call.num("pageSize", 10))));
        server.register("sns.banner.list", call -> {
            String regionCode = call.str(new String[]{"province", "city", "region"}[Math.max(1, Math.min(3, call.num("level", 2))) - 1]);
            return banners(server, store.where("snsBanners", b -> Store.is(b, "positionNo", call.num("position", 0))
                    && (text(b, "regionCode").isEmpty() || Store.is(b, "regionCode", regionCode))));
        });
        server.register("sns.banner.region.list", call -> {
            Set<String> codes = new HashSet<>();
            for (String key : new String[]{"province", "city", "region"}) {
                codes.add(call.str(key) == null ? "" : call.str(key));
            }
            JsonArray courses = new JsonArray();
            for (JsonObject course : store.where("snsRegionCourses", c -> text(c, "regionCode").isEmpty()
                    || codes.contains(text(c, "regionCode")))) {
                JsonObject item = new JsonObject();
                item.add("courseId", course.get("courseId"));
                item.add("courseTitle", course.get("courseTitle"));
                item.addProperty("courseImage", fileUrl(server, text(course, "courseImage")));
                courses.add(item);
            }
            return courses;
        });

        // users, experts, follows
        server.register("sns.user.list", call -> {
            String userName = call.str("userName") == null ? "" : call.str("userName");
            String subjectId = call.str("subjectId") == null ? "" : call.str("subjectId");
            String userType = call.str("userType") == null ? "" : call.str("userType");
            JsonArray certificates = list(call, "certificateIds");
            List<JsonObject> users = store.where("snsUsers", u -> (userType.isEmpty() || Store.is(u, "userType", userType))
                    && (userName.isEmpty() || text(user(store, u.get("id").getAsInt()), "userName").contains(userName) || text(u, "expertName").contains(userName))
                    && (subjectId.isEmpty() || contains(u.getAsJsonArray("subjectIds"), subjectId))
                    && (certificates.size() == 0 || intersects(u.getAsJsonArray("certificateIds"), certificates)));
            JsonArray result = new JsonArray();
            for (JsonObject user : Store.page(users, call.num("pageNum", 1), call.num("pageSize", 10))) {
                result.add(userView(server, store, user.get("id").getAsInt(), 0));
            }
            return result;
        });
        server.register("sns.user.save", call -> {
            int userId = call.num("userId", 0);
            if (store.byId("snsUsers", userId) == null) {
                JsonObject user = new JsonObject();
                user.addProperty("id", userId);
                user.addProperty("userType", 11);
                store.insert("snsUsers", user);
            }
            return null;
        });
        server.register("sns.user.detail", call -> {
            int userId = call.num("userId", 0);
            JsonObject user = store.byId("snsUsers", userId);
            if (user == null) {
                throw new StandInServer.Fail(301, "用户不存在");
            }
            user = user(store, userId);
            JsonObject detail = new JsonObject();
            detail.addProperty("userId", userId);
            detail.addProperty("userName", text(user, "userName"));
            detail.addProperty("avatarUrl", fileUrl(server, text(user, "avatarUrl")));
            detail.addProperty("userCompanyName", text(user, "userCompanyName"));
            detail.addProperty("hasFollowed", follows(store, call.num("visitorId", 0), userId));
            JsonObject column = new JsonObject();
            column.addProperty("columnId", user.has("columnId") ? user.get("columnId").getAsInt() : 0);
            column.addProperty("columnName", text(user, "columnName"));
            column.addProperty("columnCover", fileUrl(server, text(user, "columnCover")));
            detail.add("specialColumnViewModel", column);
            detail.addProperty("companyMenuMode", text(user, "companyMenuMode"));
            for (String menu : new String[]{"companyCommonMenuList", "companyPictureMenuList", "companyApplicationList"}) {
                detail.add(menu, user.has(menu) ? user.get(menu) : new JsonArray());
            }
            return detail;
        });
        server.register("sns.user.subscribe", call -> {
            toggle(store, "snsFollows", "targetUserId", call.str("targetUserId"), call.num("userId", 0), call.num("operation", 1));
            return null;
        });
        server.register("sns.user.subscribe.status", call ->
                new JsonPrimitive(follows(store, call.num("userId", 0), call.num("targetUserId", 0))));

        // topics
        server.register("sns.topic.hot.list", call -> {
            JsonArray topics = new JsonArray();
            for (JsonObject topic : Store.page(store.where("snsTopics", t -> flag(t, "hot")), call.num("pageNum", 1), call.num("pageSize", 10))) {
                JsonObject item = new JsonObject();
                item.add("topicId", topic.get("id"));
                item.add("topicTitle", topic.get("topicTitle"));
                item.addProperty("topicImage", fileUrl(server, text(topic, "topicImage")));
                topics.add(item);
            }
            return topics;
        });
        server.register("sns.topic.detail", call -> {
            JsonObject topic = store.byId("snsTopics", call.num("topicId", 0));
            if (topic == null) {
                throw new StandInServer.Fail(302, "话题不存在");
            }
            JsonObject detail = new JsonObject();
            detail.add("topicId", topic.get("id"));
            detail.add("topicTitle", topic.get("topicTitle"));
            detail.add("topicGuide", topic.get("topicGuide"));
            detail.addProperty("topicImage", fileUrl(server, text(topic, "topicImage")));
            JsonArray sections = new JsonArray();
            for (JsonObject section : store.where("snsTopicSections", s -> Store.is(s, "topicId", topic.get("id").getAsInt()))) {
                JsonObject item = new JsonObject();
                item.add("sectionId", section.get("id"));
                item.add("sectionTitle", section.get("sectionTitle"));
                sections.add(item);
            }
            detail.add("topicSectionList", sections);
            return detail;
        });
        server.register("sns.topic.section.list", call -> {
            JsonArray sections = new JsonArray();
            for (JsonObject section : Store.page(store.where("snsTopicSections", s -> Store.is(s, "topicId", call.num("topicId", 0))),
                    call.num("pageNum", 1), call.num("pageSize", 10))) {
                JsonObject item = new JsonObject();
                item.add("sectionId", section.get("id"));
                item.add("sectionTitle", section.get("sectionTitle"));
                item.add("threadList", threads(server, store, Store.page(sectionThreads(store, section), 1, call.num("contentSize", 10)), call));
                sections.add(item);
            }
            return sections;
        });
        server.register("sns.topic.section.info", call -> {
            JsonObject section = store.byId("snsTopicSections", call.num("sectionId", 0));
            if (section == null) {
                throw new StandInServer.Fail(303, "栏目不存在");
            }
            JsonObject info = new JsonObject();
            info.add("sectionId", section.get("id"));
            info.add("sectionTitle", section.get("sectionTitle"));
            info.add("content", threads(server, store, Store.page(sectionThreads(store, section), call.num("pageNum", 1), call.num("pageSize", 10)), call));
            return info;
        });

        // comments and replies
        server.register("sns.comment.list", call -> {
            JsonObject thread = thread(store, call.str("threadId"));
            return commentPage(server, store, thread, store.where("snsComments", c -> Store.is(c, "threadId", thread.get("id").getAsInt())
                    && text(c, "masterReplyId").isEmpty()), call, true);
        });
        server.register("sns.comment.reply.list", call -> {
            JsonObject thread = thread(store, call.str("threadId"));
            String commentId = call.str("commentId");
            return commentPage(server, store, thread, store.where("snsComments", c -> Store.is(c, "masterReplyId", commentId)), call, false);
        });
        server.register("sns.comment.invite.list", call -> {
            JsonObject thread = thread(store, call.str("threadId"));
            int threadId = thread.get("id").getAsInt();
            Set<String> invited = new HashSet<>();
            for (JsonObject invite : store.where("snsInvites", i -> Store.is(i, "threadId", threadId))) {
                invited.add(invite.get("userId").getAsString());
            }
            JsonArray comments = new JsonArray();
            for (JsonObject comment : store.where("snsComments", c -> Store.is(c, "threadId", threadId)
                    && text(c, "masterReplyId").isEmpty() && invited.contains(c.get("userId").getAsString()))) {
                comments.add(comment(server, store, thread, comment, true));
            }
            return comments;
        });
        server.register("sns.comment.like.status", call -> {
            int userId = call.num("userId", 0);
            JsonArray status = new JsonArray();
            for (JsonElement commentId : list(call, "commentIds")) {
                status.add(store.where("snsCommentLikes", l -> Store.is(l, "userId", userId)
                        && Store.is(l, "commentId", commentId.getAsString())).isEmpty() ? 0 : 1);
            }
            return status;
        });
        server.register("sns.comment.like", call -> {
            if (store.byId("snsComments", call.num("commentId", 0)) == null) {
                throw new StandInServer.Fail(304, "评论不存在");
            }
            toggle(store, "snsCommentLikes", "commentId", call.str("commentId"), call.num("userId", 0), call.num("operation", 1));
            return null;
        });
        server.register("sns.comment.add", call -> {
            JsonObject thread = thread(store, call.str("threadId"));
            String content = call.str("commentContent") == null ? "" : call.str("commentContent").trim();
            String imageUrl = call.str("imageUrl") == null ? "" : call.str("imageUrl");
            if (content.isEmpty() && imageUrl.isEmpty()) {
                throw new StandInServer.Fail(305, "评论内容不能为空");
            }
            String masterReplyId = call.str("masterReplyId") == null ? "" : call.str("masterReplyId");
            if (!masterReplyId.isEmpty() && store.byId("snsComments", call.num("masterReplyId", 0)) == null) {
                throw new StandInServer.Fail(304, "评论不存在");
            }
            JsonObject comment = new JsonObject();
            comment.add("threadId", thread.get("id"));
            comment.addProperty("userId", call.num("userId", 0));
            comment.addProperty("masterReplyId", masterReplyId);
            comment.addProperty("replyId", call.str("replyId") == null ? "" : call.str("replyId"));
            comment.addProperty("commentContent", content);
            comment.addProperty("imageUrl", imageUrl);
            comment.addProperty("publicTime", now());
            store.insert("snsComments", comment);
            return null;
        });
        server.register("sns.comment.remove", call -> {
            String commentId = call.str("commentId");
            if (store.remove("snsComments", c -> Store.is(c, "id", commentId) || Store.is(c, "masterReplyId", commentId)) == 0) {
                throw new StandInServer.Fail(304, "评论不存在");
            }
            return null;
        });

        // crops and their sections
        server.register("sns.crop.list", call -> sections(store.all("snsCrops")));
        server.register("sns.crop.section.list", call -> sections(store.where("snsSections", s -> Store.is(s, "cropId", call.num("cropId", 0)))));

        // system mail
        server.register("sns.mail.list", call -> {
            List<JsonObject> mails = store.where("snsMails", mail(call));
            mails.sort(Comparator.comparingInt((JsonObject m) -> m.get("id").getAsInt()).reversed());
            JsonArray items = new JsonArray();
            for (JsonObject mail : Store.page(mails, call.num("pageNum", 1), call.num("pageSize", 10))) {
                JsonObject item = new JsonObject();
                item.add("mailId", mail.get("id"));
                item.add("titile", mail.get("titile"));
                item.add("content", mail.get("content"));
                item.add("createTime", mail.get("createTime"));
                item.add("readStatus", mail.get("readStatus"));
                items.add(item);
            }
            JsonObject box = new JsonObject();
            box.add("mailBoxList", items);
            return box;
        });
        server.register("sns.mail.read", call -> {
            JsonObject mail = store.byId("snsMails", call.num("mailId", 0));
            if (mail == null) {
                throw new StandInServer.Fail(306, "消息不存在");
            }
            mail.addProperty("readStatus", 2);
            return null;
        });
        server.register("sns.mail.clear", call -> {
            for (JsonObject mail : store.where("snsMails", mail(call))) {
                mail.addProperty("noticed", true);
            }
            return null;
        });
        server.register("sns.mail.unread.count", call -> new JsonPrimitive(store.where("snsMails",
                m -> Store.is(m, "userId", call.num("userId", 0)) && !flag(m, "noticed")).size()));

        // the news sections of the community tabs: the configuration of a place (the most particular first)
        server.register("news.section.app.config", call -> {
            String locationCode = call.str("locationCode") == null ? "" : call.str("locationCode");
            List<JsonObject> configs = store.where("newsSectionConfigs", c -> locationCode.startsWith(text(c, "locationCode")));
            configs.sort(Comparator.comparingInt((JsonObject c) -> text(c, "locationCode").length()).reversed());
            JsonArray result = new JsonArray();
            for (JsonObject config : configs) {
                JsonObject item = new JsonObject();
                item.add("articleWebsiteCode", config.get("articleWebsiteCode"));
                item.add("articleSectionPath", config.get("articleSectionPath"));
                result.add(item);
            }
            return result;
        });
        server.register("news.article.section.query", call -> {
            JsonArray sections = new JsonArray();
            for (JsonObject section : store.where("newsSections", s -> Store.is(s, "articleWebsiteCode", call.str("articleWebsiteCode"))
                    && Store.is(s, "articleSectionPath", call.str("articleSectionPath")))) {
                JsonObject item = new JsonObject();
                item.add("sectionPath", section.get("sectionPath"));
                item.add("sectionName", section.get("sectionName"));
                sections.add(item);
            }
            JsonObject category = new JsonObject();
            category.add("sectionList", sections);
            return category;
        });

        // company regions
        server.register("company.subject.recommend.list", call -> {
            JsonArray subjects = new JsonArray();
            for (JsonObject subject : Store.page(store.all("companySubjects"), call.num("pageNum", 1), call.num("pageSize", 10))) {
                JsonObject item = new JsonObject();
                item.add("subjectId", subject.get("id"));
                item.add("subjectName", subject.get("subjectName"));
                item.addProperty("iconUrl", fileUrl(server, text(subject, "iconUrl")));
                subjects.add(item);
            }
            return subjects;
        });
        server.register("company.region.list", call -> {
            JsonArray regions = new JsonArray();
            for (JsonObject region : store.all("companyRegions")) {
                JsonObject item = new JsonObject();
                item.add("regionId", region.get("id"));
                item.add("regionName", region.get("regionName"));
                regions.add(item);
            }
            return regions;
        });
        server.register("company.recommend.list", call -> {
            String province = call.str("province") == null ? "" : call.str("province");
            JsonArray companies = new JsonArray();
            for (JsonObject company : Store.page(store.where("snsUsers", u -> Store.is(u, "userType", 31)
                    && Store.is(u, "regionId", call.num("regionId", 0))
                    && (province.isEmpty() || Store.is(u, "provinceCode", province))), call.num("pageNum", 1), call.num("pageSize", 10))) {
                JsonObject item = new JsonObject();
                item.addProperty("userCompanyName", text(company, "userCompanyName"));
                item.addProperty("avatarUrl", fileUrl(server, text(user(store, company.get("id").getAsInt()), "avatarUrl")));
                companies.add(item);
            }
            return companies;
        });
        server.register("company.forum.list", call -> {
            JsonObject forum = store.find("companyForums", "forumId", call.str("forumId"));
            if (forum == null || !Store.is(forum, "userId", call.num("userId", 0))) {
                throw new StandInServer.Fail(307, "该栏目不存在");
            }
            JsonObject content = new JsonObject();
            content.add("name", forum.get("name"));
            content.add("moduleList", forum.get("moduleList"));
            return content;
        });

        // discovery menus
        server.register("discovery.menu.list", call -> banners(server, store.where("discoveryMenus",
                m -> Store.is(m, "menuCode", call.str("menuCode")))));
    }

    /**
     * The threads a sns.thread.list query asks for, newest first. Without an audit status asked for,
     * only approved threads, except for a user's own list.
     */
    private static List<JsonObject> filtered(Store store, StandInServer.Call call) {
        String auditStatus = call.str("auditStatus");
        String author = call.str("userId");
        Set<String> types = new HashSet<>();
        for (String key : new String[]{"threadType", "threadTypes"}) {
            if (call.str(key) != null && !call.str(key).isEmpty()) {
                Collections.addAll(types, call.str(key).split(","));
            }
        }
        int category = call.num("threadCategory", 0);
        boolean videos = call.num("isVideo", 0) == 1;
        Predicate<JsonObject> test = t -> (auditStatus != null ? Store.is(t, "auditStatus", auditStatus) : author != null || approved(t))
                && (author == null || Store.is(t, "userId", author))
                && (category == 0 || Store.is(t, "threadCategory", category))
                && (types.isEmpty() || types.contains(t.get("threadType").getAsString()))
                && (!videos || isVideo(t));
        return newestFirst(store.where("snsThreads", test));
    }

    private static List<JsonObject> page(StandInServer.Call call, List<JsonObject> items) {
        return Store.page(items, call.num("pageNum", 1), call.num("pageSize", 10));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> threads) {
        threads.sort(Comparator.comparing((JsonObject t) -> text(t, "publishTime")).reversed());
        return threads;
    }

    private static List<JsonObject> sectionThreads(Store store, JsonObject section) {
        return newestFirst(store.where("snsThreads", t -> approved(t) && Store.is(t, "topicSectionId", section.get("id").getAsInt())));
    }

    private static JsonObject thread(Store store, String threadId) {
        JsonObject thread = threadId == null ? null : store.find("snsThreads", "id", threadId);
        if (thread == null) {
            throw new StandInServer.Fail(308, "帖子不存在或已删除");
        }
        return thread;
    }

    private static JsonArray threads(StandInServer server, Store store, List<JsonObject> threads, StandInServer.Call call) {
        JsonArray result = new JsonArray();
        for (JsonObject thread : threads) {
            int id = thread.get("id").getAsInt();
            JsonObject author = user(store, thread.get("userId").getAsInt());
            JsonObject item = new JsonObject();
            item.addProperty("articleId", String.valueOf(id));
            item.addProperty("title", text(thread, "title"));
            item.addProperty("content", text(thread, "content"));
            JsonArray images = new JsonArray();
            if (thread.has("imageList")) {
                for (JsonElement image : thread.getAsJsonArray("imageList")) {
                    images.add(fileUrl(server, image.getAsString()));
                }
            }
            item.add("imageList", images);
            item.addProperty("pictureUrl", images.size() > 0 ? images.get(0).getAsString() : "");
            item.addProperty("videoUrl", fileUrl(server, text(thread, "videoUrl")));
            item.addProperty("videoImage", fileUrl(server, text(thread, "videoImage")));
            item.addProperty("userID", author.get("id").getAsInt());
            item.addProperty("userName", text(author, "userName"));
            item.addProperty("userAvatarUrl", fileUrl(server, text(author, "avatarUrl")));
            item.add("userType", author.get("userType"));
            item.addProperty("publishTime", text(thread, "publishTime"));
            item.addProperty("createTime", text(thread, "publishTime"));
            item.addProperty("province", text(thread, "province"));
            item.addProperty("city", text(thread, "city"));
            item.addProperty("auditStatus", text(thread, "auditStatus"));
            item.addProperty("auditMessage", text(thread, "auditMessage"));
            item.addProperty("source", text(thread, "source"));
            item.add("threadType", thread.get("threadType"));
            item.addProperty("postMode", thread.has("postMode") ? thread.get("postMode").getAsInt() : 11);
            item.addProperty("commentCount", store.where("snsComments", c -> Store.is(c, "threadId", id)).size());
            item.addProperty("likeCount", store.where("snsThreadLikes", l -> Store.is(l, "threadId", id)).size());
            item.addProperty("shareCount", store.where("snsShares", s -> Store.is(s, "threadId", id)).size());
            item.addProperty("hitCount", thread.has("hitCount") ? thread.get("hitCount").getAsInt() : 0);
            item.addProperty("isTop", flag(thread, "isTop"));
            item.addProperty("isVideo", isVideo(thread));
            result.add(item);
        }
        return result;
    }

    private static JsonObject commentPage(StandInServer server, Store store, JsonObject thread, List<JsonObject> comments,
                                          StandInServer.Call call, boolean withReplies) {
        comments.sort(Comparator.comparingInt((JsonObject c) -> c.get("id").getAsInt()));
        JsonArray list = new JsonArray();
        for (JsonObject comment : page(call, comments)) {
            list.add(comment(server, store, thread, comment, withReplies));
        }
        JsonObject page = new JsonObject();
        page.addProperty("totalCount", comments.size());
        page.add("commentList", list);
        return page;
    }

    /**
     * A comment as the app shows it; withReplies adds its first two replies, a reply carries the
     * comment it answers as relevantPost (commentStatus false when that one was deleted).
     */
    private static JsonObject comment(StandInServer server, Store store, JsonObject thread, JsonObject comment, boolean withReplies) {
        String id = comment.get("id").getAsString();
        int userId = comment.get("userId").getAsInt();
        JsonObject item = new JsonObject();
        item.addProperty("articleId", thread.get("id").getAsString());
        item.addProperty("commentId", id);
        item.addProperty("commentContent", text(comment, "commentContent"));
        item.addProperty("publicTime", text(comment, "publicTime"));
        item.addProperty("masterReplyId", text(comment, "masterReplyId"));
        item.addProperty("commentStatus", true);
        item.addProperty("isAuthor", Store.is(thread, "userId", userId));
        item.add("threadType", thread.get("threadType"));
        item.addProperty("likeCount", store.where("snsCommentLikes", l -> Store.is(l, "commentId", id)).size());
        List<JsonObject> replies = store.where("snsComments", c -> Store.is(c, "masterReplyId", id));
        item.addProperty("replyCount", replies.size());
        JsonArray images = new JsonArray();
        if (!text(comment, "imageUrl").isEmpty()) {
            images.add(fileUrl(server, text(comment, "imageUrl")));
        }
        item.add("nineImageList", images);
        item.add("userViewModel", userView(server, store, userId, 0));
        if (withReplies) {
            JsonArray replyPostList = new JsonArray();
            for (JsonObject reply : Store.page(replies, 1, 2)) {
                replyPostList.add(comment(server, store, thread, reply, false));
            }
            item.add("replyPostList", replyPostList);
        }
        String replyId = text(comment, "replyId");
        if (!replyId.isEmpty() && !replyId.equals(text(comment, "masterReplyId"))) {
            JsonObject answered = store.find("snsComments", "id", replyId);
            JsonObject relevant = answered == null ? new JsonObject() : comment(server, store, thread, answered, false);
            if (answered == null) {
                relevant.addProperty("commentId", replyId);
                relevant.addProperty("commentStatus", false);
            }
            JsonArray relevantPost = new JsonArray();
            relevantPost.add(relevant);
            item.add("relevantPost", relevantPost);
        }
        return item;
    }

    private static JsonObject user(Store store, int userId) {
        JsonObject user = store.byId("snsUsers", userId);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", userId);
            user.addProperty("userName", "用户" + userId);
            user.addProperty("userType", 11);
        }
        JsonObject account = store.byId("users", userId);
        if (account != null) {
            user = user.deepCopy();
            user.addProperty("userName", text(account, "nickName"));
            user.addProperty("avatarUrl", text(account, "avatar"));
        }
        return user;
    }

    private static JsonObject userView(StandInServer server, Store store, int userId, int viewerId) {
        JsonObject user = user(store, userId);
        JsonObject view = new JsonObject();
        view.addProperty("userId", userId);
        view.addProperty("userName", text(user, "userName"));
        view.addProperty("expertName", text(user, "expertName"));
        view.addProperty("avatarUrl", fileUrl(server, text(user, "avatarUrl")));
        view.add("userType", user.get("userType"));
        view.addProperty("subscribeStatus", follows(store, viewerId, userId) ? 1 : 0);
        return view;
    }

    private static boolean follows(Store store, int userId, int targetUserId) {
        return !store.where("snsFollows", f -> Store.is(f, "userId", userId) && Store.is(f, "targetUserId", targetUserId)).isEmpty();
    }

    /**
     * operation 1 records that userId did it to the item (once), 0 takes it back.
     */
    private static void toggle(Store store, String collection, String field, String itemId, int userId, int operation) {
        Predicate<JsonObject> mine = o -> Store.is(o, "userId", userId) && Store.is(o, field, itemId);
        if (operation == 1) {
            if (store.where(collection, mine).isEmpty()) {
                JsonObject record = new JsonObject();
                record.addProperty("userId", userId);
                record.addProperty(field, Integer.parseInt(itemId));
                store.insert(collection, record);
            }
        } else {
            store.remove(collection, mine);
        }
    }

    private static JsonArray banners(StandInServer server, List<JsonObject> banners) {
        JsonArray result = new JsonArray();
        for (JsonObject banner : banners) {
            JsonObject item = new JsonObject();
            item.add("menuName", banner.get("menuName"));
            item.addProperty("imageURL", fileUrl(server, text(banner, "imageURL")));
            item.addProperty("target", text(banner, "target"));
            item.addProperty("id", text(banner, "targetId"));
            result.add(item);
        }
        return result;
    }

    private static JsonArray sections(List<JsonObject> sections) {
        JsonArray result = new JsonArray();
        for (JsonObject section : sections) {
            JsonObject item = new JsonObject();
            item.add("sectionId", section.get("id"));
            item.add("sectionName", section.get("sectionName"));
            result.add(item);
        }
        return result;
    }

    private static Predicate<JsonObject> mail(StandInServer.Call call) {
        return m -> Store.is(m, "userId", call.num("userId", 0)) && Store.is(m, "mailType", call.str("mailType"));
    }

    private static JsonArray list(StandInServer.Call call, String key) {
        JsonElement e = call.data.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static boolean contains(JsonArray array, String value) {
        if (array != null) {
            for (JsonElement e : array) {
                if (e.getAsString().equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean intersects(JsonArray array, JsonArray values) {
        for (JsonElement value : values) {
            if (contains(array, value.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static boolean approved(JsonObject thread) {
        return Store.is(thread, "auditStatus", APPROVED);
    }

    private static boolean isVideo(JsonObject thread) {
        int type = thread.get("threadType").getAsInt();
        return type == 51 || type == 52;
    }

    private static boolean flag(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsBoolean();
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /**
     * Where the app reads a file the server holds; empty stays empty.
     */
    private static String fileUrl(StandInServer server, String name) {
        return name.isEmpty() ? "" : server.url() + "/files/" + name;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
