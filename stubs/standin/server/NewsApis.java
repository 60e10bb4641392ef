/*
 * Part of the stand-in for the app's server (see StandInServer): the app's news APIs (the news site of each place,
 * its sections, articles with their pages, pictures and video, special topics, reviews, likes and click counts,
 * quotations, the news banners; the help articles are a section of the same site). Seeded from seed/news.json.
 * These APIs answer success with code 1, the banner and the app config with code 0, as the screens read them.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

public class NewsApis {
    /** The infoType of a special topic (likes and reviews); others are about an article. */
    private static final int SPECIAL = 41;
    /** The code the client reads as a review refused for its words. */
    private static final int UNFIT = 90000;

    public static void register(StandInServer server) {
        Store store = server.store();
        store.seed("news.json");

        // the news site of a place: the configs of the region, else of the province, else the default
        server.register("course.app.config", call -> {
            List<JsonObject> configs = new ArrayList<>();
            for (String code : new String[]{call.str("region_code"), call.str("province_code"), ""}) {
                if (configs.isEmpty() && code != null) {
                    configs = store.where("newsAppConfigs", c -> Store.is(c, "regionCode", code));
                }
            }
            if ("single".equals(call.str("mode")) && configs.size() > 1) {
                configs = configs.subList(0, 1);
            }
            JsonArray data = new JsonArray();
            for (JsonObject config : configs) {
                JsonObject item = new JsonObject();
                item.add("article_websiteCode", config.get("websiteCode"));
                item.add("article_sectionPath", config.get("sectionPath"));
                data.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return answer;
        });

        server.register("article.section.query", call -> {
            String website = call.str("websiteCode");
            JsonObject section = store.where("newsArticleSections", s -> Store.is(s, "sectionPath", call.str("sectionPath"))
                    && (website == null || Store.is(s, "websiteCode", website))).stream().findFirst().orElse(null);
            if (section == null) {
                throw new StandInServer.Fail(2, "栏目不存在");
            }
            JsonObject content = section(section);
            if ("true".equals(call.str("withChildren"))) {
                JsonArray children = new JsonArray();
                for (JsonObject child : store.where("newsArticleSections", s -> Store.is(s, "parentPath", text(section, "sectionPath")))) {
                    children.add(section(child));
                }
                content.add("subSectionList", children);
            }
            return ok(content);
        });

        // articles
        server.register("article.article.list", call -> {
            List<String> paths = split(call.str("sectionPaths"));
            List<String> tags = call.str("articleTags") == null || call.str("articleTags").trim().isEmpty()
                    ? new ArrayList<>() : Arrays.asList(call.str("articleTags").split(" OR "));
            String title = call.str("articleTitle") == null ? "" : call.str("articleTitle");
            String appCode = call.str("appCode");
            List<JsonObject> articles = store.where("newsArticles", a -> (appCode == null || Store.is(a, "appCode", appCode))
                    && (paths.isEmpty() || inAny(a.getAsJsonArray("sections"), paths))
                    && (tags.isEmpty() || tags.stream().anyMatch(t -> !t.trim().isEmpty() && text(a, "articleTags").contains(t.trim())))
                    && text(a, "articleTitle").contains(title));
            String orderBy = call.str("orderBy");
            if ("clickReadCount".equals(orderBy)) {
                articles.sort(Comparator.comparingInt((JsonObject a) -> reads(store, a)).reversed());
            } else if ("clickLikeCount".equals(orderBy)) {
                articles.sort(Comparator.comparingInt((JsonObject a) -> likes(store, a, false)).reversed());
            } else {
                articles.sort(Comparator.comparing((JsonObject a) -> text(a, "pubDate")).reversed());
            }
            JsonArray list = new JsonArray();
            for (JsonObject a : Store.page(articles, call.num("pageNum", 1), call.num("pageSize", 20))) {
                list.add(article(server, store, a, false));
            }
            JsonObject block = new JsonObject();
            block.add("articleInfoList", list);
            JsonArray content = new JsonArray();
            content.add(block);
            return ok(content);
        });
        server.register("article.article.query", call -> {
            JsonArray content = new JsonArray();
            if (call.num("articleId", 0) > 0) {
                JsonObject a = store.byId("newsArticles", call.num("articleId", 0));
                if (a == null) {
                    throw new StandInServer.Fail(2, "文章不存在");
                }
                content.add(article(server, store, a, true));
            } else {
                for (String id : split(call.str("articleIds"))) {
                    JsonObject a = store.find("newsArticles", "id", id);
                    if (a != null) {
                        content.add(article(server, store, a, true));
                    }
                }
            }
            return ok(content);
        });
        server.register("ahl.quotation.query", call -> {
            List<String> ids = split(call.str("quotationIds"));
            if (call.str("quotationId") != null) {
                ids.add(call.str("quotationId"));
            }
            JsonArray content = new JsonArray();
            for (String id : ids) {
                JsonObject q = store.find("newsQuotations", "id", id);
                if (q != null) {
                    JsonObject item = q.deepCopy();
                    item.remove("id");
                    item.add("quotationId", q.get("id"));
                    content.add(item);
                }
            }
            return ok(content);
        });

        // clicks and likes
        server.register("ahl.article.click.stat", call -> {
            JsonObject click = new JsonObject();
            click.addProperty("articleId", call.num("articleId", 0));
            click.addProperty("clickStatType", call.num("clickStatType", 1));
            click.addProperty("ipAddress", call.str("ipAddress"));
            click.addProperty("createTime", now());
            store.insert("newsClicks", click);
            return ok(null);
        });
        server.register("ahl.article.click.like", call -> {
            int infoType = call.num("infoType", 0);
            JsonObject target = target(store, infoType, call.num("articleId", 0));
            int userId = call.num("userId", 0);
            String ip = call.str("ipAddress");
            Predicate<JsonObject> same = l -> Store.is(l, "articleId", target.get("id").getAsInt()) && aboutSpecial(l) == (infoType == SPECIAL);
            if (!store.where("newsLikes", l -> same.test(l) && Store.is(l, "userId", userId) && (userId != 0 || Store.is(l, "ipAddress", ip))).isEmpty()) {
                JsonObject answer = ok(null);
                answer.addProperty("content", 0);
                answer.addProperty("message", "已经点过赞了");
                return answer;
            }
            JsonObject like = new JsonObject();
            like.add("articleId", target.get("id"));
            like.addProperty("infoType", infoType);
            like.addProperty("userId", userId);
            like.addProperty("ipAddress", ip);
            like.addProperty("createTime", now());
            store.insert("newsLikes", like);
            JsonObject answer = ok(null);
            answer.addProperty("content", likes(store, target, infoType == SPECIAL));
            return answer;
        });

        // reviews
        server.register("ahl.review.add", call -> {
            int infoType = call.num("infoType", 0);
            JsonObject target = target(store, infoType, call.num("articleId", 0));
            if (call.num("userId", 0) == 0) {
                throw new StandInServer.Fail(3, "请先登录");
            }
            String content = call.str("content") == null ? "" : call.str("content").trim();
            if (content.isEmpty()) {
                throw new StandInServer.Fail(4, "评论内容不能为空");
            }
            for (JsonObject word : store.all("newsBlockedWords")) {
                if (content.contains(text(word, "word"))) {
                    throw new StandInServer.Fail(UNFIT, "有不合适公开讨论的内容");
                }
            }
            JsonObject review = new JsonObject();
            review.addProperty("appCode", call.str("appCode"));
            review.add("articleId", target.get("id"));
            review.addProperty("infoType", infoType);
            review.addProperty("userId", call.num("userId", 0));
            review.addProperty("content", content);
            review.addProperty("ipAddress", call.str("ipAddress"));
            review.addProperty("clickLikeCount", 0);
            review.addProperty("createTime", now());
            store.insert("newsReviews", review);
            JsonObject answer = ok(null);
            answer.addProperty("message", "评论成功");
            return answer;
        });
        server.register("ahl.review.list", call -> {
            int infoType = call.num("infoType", 0);
            List<JsonObject> reviews = store.where("newsReviews", r -> Store.is(r, "articleId", call.num("articleId", 0))
                    && (infoType == 0 || Store.is(r, "infoType", infoType)));
            Comparator<JsonObject> newest = Comparator.comparingInt((JsonObject r) -> r.get("id").getAsInt()).reversed();
            reviews.sort("clickLikeCount".equals(call.str("orderBy"))
                    ? Comparator.comparingInt((JsonObject r) -> r.get("clickLikeCount").getAsInt()).reversed().thenComparing(newest)
                    : newest);
            JsonArray content = new JsonArray();
            for (JsonObject r : Store.page(reviews, call.num("pageNum", 1), call.num("pageSize", 20))) {
                JsonObject item = new JsonObject();
                item.add("appCode", r.get("appCode"));
                item.add("articleId", r.get("articleId"));
                item.add("userId", r.get("userId"));
                item.add("commentId", r.get("id"));
                item.add("ipAddress", r.get("ipAddress"));
                item.add("clickLikeCount", r.get("clickLikeCount"));
                item.add("content", r.get("content"));
                item.add("createTime", r.get("createTime"));
                content.add(item);
            }
            return ok(content);
        });

        // special topics: those shown in each section asked for, or the ones asked for by id
        server.register("section.special.query", call -> {
            JsonObject content = new JsonObject();
            for (String path : split(call.str("sectionPaths"))) {
                JsonArray list = new JsonArray();
                for (JsonObject s : store.where("newsSpecials", s -> Store.is(s, "sectionPath", path))) {
                    list.add(special(server, store, s));
                }
                content.add(path, list);
            }
            return ok(content);
        });
        server.register("section.special.info.query", call -> {
            JsonObject content = new JsonObject();
            for (String id : split(call.str("specialIds"))) {
                JsonObject s = store.find("newsSpecials", "id", id);
                if (s != null) {
                    JsonArray list = new JsonArray();
                    list.add(special(server, store, s));
                    content.add(id, list);
                }
            }
            if (content.size() == 0) {
                throw new StandInServer.Fail(2, "专题不存在");
            }
            return ok(content);
        });

        // banners of the news index: those of every place plus those of the places the request names
        server.register("news.banner", call -> {
            List<String> codes = new ArrayList<>();
            for (String key : new String[]{"province_code", "city_code", "region_code"}) {
                if (call.str(key) != null) {
                    codes.add(call.str(key));
                }
            }
            JsonArray data = new JsonArray();
            for (JsonObject b : store.where("newsBanners", b -> text(b, "regionCode").isEmpty() || codes.contains(text(b, "regionCode")))) {
                JsonObject item = new JsonObject();
                item.addProperty("url", fileUrl(server, text(b, "image")));
                item.add("action", b.get("action"));
                item.add("params", b.get("params"));
                item.add("title", b.get("title"));
                item.add("tag", b.get("tag"));
                data.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return answer;
        });
    }

    private static JsonObject ok(JsonElement content) {
        JsonObject answer = StandInServer.envelope(1, "");
        if (content != null) {
            answer.add("content", content);
        }
        return answer;
    }

    private static JsonObject section(JsonObject section) {
        JsonObject item = new JsonObject();
        item.add("sectionName", section.get("sectionName"));
        item.add("sectionPath", section.get("sectionPath"));
        return item;
    }

    /** An article as the app reads it; with its pages and references when full. */
    private static JsonObject article(StandInServer server, Store store, JsonObject a, boolean full) {
        JsonObject item = new JsonObject();
        item.add("articleId", a.get("id"));
        for (String field : new String[]{"articleType", "articleTitle", "articleSubtitle", "articleTags", "sourceName",
                "originalUrl", "pubDate", "articleUrl"}) {
            if (a.has(field)) {
                item.add(field, a.get(field));
            }
        }
        files(server, a, item);
        item.addProperty("clickReadCount", reads(store, a));
        item.addProperty("clickLikeCount", likes(store, a, false));
        for (String field : new String[]{"relevantList", "questionList", "quotationList"}) {
            item.add(field, a.has(field) ? a.get(field) : new JsonArray());
        }
        if (full) {
            item.add("contentList", a.has("contentList") ? a.get("contentList") : new JsonArray());
        }
        return item;
    }

    /** A special topic as the app reads it: articleCode is the section of its articles. */
    private static JsonObject special(StandInServer server, Store store, JsonObject s) {
        JsonObject item = new JsonObject();
        item.add("articleId", s.get("id"));
        for (String field : new String[]{"articleTitle", "articleSubtitle", "articleCode", "pubDate"}) {
            if (s.has(field)) {
                item.add(field, s.get(field));
            }
        }
        files(server, s, item);
        item.addProperty("clickReadCount", reads(store, s));
        item.addProperty("clickLikeCount", likes(store, s, true));
        return item;
    }

    /** The pictures and the video of an article or topic, as URLs of the files the server holds. */
    private static void files(StandInServer server, JsonObject from, JsonObject to) {
        for (String field : new String[]{"picture1", "picture2", "vedio1"}) {
            if (from.has(field)) {
                to.addProperty(field, fileUrl(server, text(from, field)));
            }
        }
        JsonArray pictures = new JsonArray();
        if (from.has("pictureList")) {
            for (JsonElement picture : from.getAsJsonArray("pictureList")) {
                pictures.add(fileUrl(server, picture.getAsString()));
            }
        }
        to.add("pictureList", pictures);
    }

    /** What a like or review is about: a special topic for infoType 41, an article otherwise. */
    private static JsonObject target(Store store, int infoType, int id) {
        JsonObject target = store.byId(infoType == SPECIAL ? "newsSpecials" : "newsArticles", id);
        if (target == null) {
            throw new StandInServer.Fail(2, infoType == SPECIAL ? "专题不存在" : "文章不存在");
        }
        return target;
    }

    private static int likes(Store store, JsonObject target, boolean ofSpecial) {
        int id = target.get("id").getAsInt();
        return number(target, "clickLikeCount") + store.where("newsLikes", l -> Store.is(l, "articleId", id) && aboutSpecial(l) == ofSpecial).size();
    }

    private static int reads(Store store, JsonObject target) {
        int id = target.get("id").getAsInt();
        return number(target, "clickReadCount") + store.where("newsClicks", c -> Store.is(c, "articleId", id)).size();
    }

    private static boolean aboutSpecial(JsonObject record) {
        return Store.is(record, "infoType", SPECIAL);
    }

    private static boolean inAny(JsonArray values, List<String> wanted) {
        if (values != null) {
            for (JsonElement e : values) {
                if (wanted.contains(e.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static List<String> split(String list) {
        List<String> items = new ArrayList<>();
        if (list != null) {
            for (String item : list.split(",")) {
                if (!item.trim().isEmpty()) {
                    items.add(item.trim());
                }
            }
        }
        return items;
    }

    private static int number(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : 0;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static String fileUrl(StandInServer server, String name) {
        return name.isEmpty() ? "" : server.url() + "/files/" + name;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
