/*
 * Part of the stand-in for the app's server (see StandInServer): the normetix APIs of the points mall and the
 * user's credit, news pictures and comments, crop pests, the cloud services (server messages, message logs,
 * credit events) and the app version check. Seeded from seed/normetix-other.json; users are the accounts of
 * UserApis (collection users, under the app's field names: see NormetixUserApis), the news pictures those of the
 * app's articles (NewsApis, collection newsArticles: the title is articleTitle, the pictures the files of
 * pictureList with the texts of pictureDescList).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class NormetixOtherApis {

    public static void register(StandInServer server) {
        Store store = server.store();
        store.seed("normetix-other.json");

        server.register("mall.product.list", call -> {
            List<JsonObject> products = store.all("nxProducts");
            JsonArray records = new JsonArray();
            for (JsonObject product : Store.page(products, call.num("pageNum", 1), call.num("pageSize", 10))) {
                JsonObject record = productBase(product);
                record.addProperty("productItemList", product.get("productItemList").toString());
                records.add(record);
            }
            JsonObject content = new JsonObject();
            content.addProperty("totalRecordNumber", products.size());
            content.add("recordList", records);
            return content;
        });
        server.register("mall.product.detail", call -> {
            JsonObject product = store.byId("nxProducts", call.num("productId", 0));
            if (product == null) {
                throw new StandInServer.Fail(201, "商品不存在");
            }
            JsonObject detail = productBase(product);
            detail.add("productItemList", product.get("productItemList"));
            return detail;
        });
        server.register("mall.order.check", call -> {
            JsonObject result = new JsonObject();
            result.addProperty("checkStatus", checkOrder(store, call));
            return result;
        });
        server.register("mall.coin.account", call -> {
            JsonObject user = user(store, call.num("userId", 0));
            JsonObject account = new JsonObject();
            account.addProperty("userName", text(user, "realName"));
            account.addProperty("userNickName", text(user, "nickName"));
            account.addProperty("accountBalance", String.valueOf(balance(user)));
            account.addProperty("status", "NORMAL");
            return account;
        });
        server.register("mall.coin.log.list", call -> {
            int userId = user(store, call.num("userId", 0)).get("id").getAsInt();
            List<JsonObject> logs = store.where("nxCoinLogs", l -> Store.is(l, "userId", userId));
            logs.sort(Comparator.comparingInt((JsonObject l) -> l.get("id").getAsInt()).reversed());
            JsonArray items = new JsonArray();
            for (JsonObject log : Store.page(logs, call.num("pageNumber", 1), call.num("pageSize", 10))) {
                JsonObject item = new JsonObject();
                item.add("changeDescription", log.get("changeDescription"));
                item.add("changeTime", log.get("changeTime"));
                int amount = log.get("amount").getAsInt();
                item.addProperty("changeValue", (amount > 0 ? "+" : "") + amount);
                items.add(item);
            }
            return items;
        });
        server.register("cloud.credit.event.push", call -> {
            JsonObject user = user(store, call.num("userId", 0));
            String eventCode = call.str("eventCode");
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            boolean done = !store.where("nxCreditEvents", e -> Store.is(e, "userId", user.get("id").getAsInt())
                    && Store.is(e, "eventCode", eventCode) && Store.is(e, "day", today)
                    && (eventCode.equals("CHECK_IN") || Store.is(e, "infoId", call.str("infoId")))).isEmpty();
            if (done) {
                throw new StandInServer.Fail(4001, "今日已获得该积分");
            }
            JsonObject event = call.data.deepCopy();
            event.addProperty("day", today);
            store.insert("nxCreditEvents", event);
            int amount = creditOf(eventCode);
            user.addProperty("coinBalance", balance(user) + amount);
            JsonObject log = new JsonObject();
            log.addProperty("userId", user.get("id").getAsInt());
            log.addProperty("changeDescription", call.str("changeDescription"));
            log.addProperty("changeTime", NormetixUserApis.now());
            log.addProperty("amount", amount);
            store.insert("nxCoinLogs", log);
            return null;
        });
        server.register("cloud.service.message.list", call -> {
            String language = call.str("language") == null ? "ch" : call.str("language");
            JsonArray messages = new JsonArray();
            for (JsonObject message : store.where("nxServiceMessages", m -> Store.is(m, "language", language))) {
                JsonObject item = new JsonObject();
                item.add("code", message.get("code"));
                item.add("message", message.get("message"));
                messages.add(item);
            }
            return messages;
        });
        server.register("cloud.message.log.push", call -> {
            JsonObject log = call.data.deepCopy();
            log.addProperty("time", NormetixUserApis.now());
            store.insert("nxMessageLogs", log);
            return null;
        });
        server.register("news.picture.detail", call -> {
            JsonObject article = store.byId("newsArticles", call.num("articleId", 0));
            if (article == null || article.get("articleType").getAsInt() != 2) {
                throw new StandInServer.Fail(2001, "图集不存在");
            }
            JsonArray images = new JsonArray();
            JsonArray pictures = article.has("pictureList") && article.get("pictureList").isJsonArray()
                    ? article.getAsJsonArray("pictureList") : new JsonArray();
            JsonArray descs = article.has("pictureDescList") ? article.getAsJsonArray("pictureDescList") : new JsonArray();
            for (int i = 0; i < pictures.size(); i++) {
                JsonObject image = new JsonObject();
                image.addProperty("imgUrl", server.url() + "/files/" + pictures.get(i).getAsString());
                image.addProperty("imgDesc", i < descs.size() ? descs.get(i).getAsString() : "");
                images.add(image);
            }
            JsonObject detail = new JsonObject();
            detail.add("articleId", article.get("id"));
            detail.add("title", article.get("articleTitle"));
            detail.add("imageList", images);
            return detail;
        });
        server.register("news.comment.hot.list", call -> {
            List<JsonObject> comments = store.where("nxNewsComments",
                    c -> Store.is(c, "articleId", call.num("articleId", 0)) && c.get("likeCount").getAsInt() > 0);
            comments.sort(Comparator.comparingInt((JsonObject c) -> c.get("likeCount").getAsInt())
                    .thenComparingInt(c -> c.get("id").getAsInt()).reversed());
            return comments(Store.page(comments, call.num("pageNum", 1), call.num("pageSize", 10)));
        });
        server.register("news.comment.list", call -> {
            List<JsonObject> comments = store.where("nxNewsComments", c -> Store.is(c, "articleId", call.num("articleId", 0)));
            comments.sort(Comparator.comparingInt((JsonObject c) -> c.get("id").getAsInt()).reversed());
            return comments(Store.page(comments, call.num("pageNum", 1), call.num("pageSize", 10)));
        });
        server.register("news.comment.add", call -> {
            if (store.byId("newsArticles", call.num("articleId", 0)) == null) {
                throw new StandInServer.Fail(2001, "文章不存在");
            }
            if (call.num("userId", 0) == 0) {
                throw new StandInServer.Fail(1005, "请先登录");
            }
            JsonObject user = user(store, call.num("userId", 0));
            String content = call.str("commentContent") == null ? "" : call.str("commentContent").trim();
            if (content.isEmpty()) {
                throw new StandInServer.Fail(2002, "评论内容不能为空");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("articleId", call.num("articleId", 0));
            comment.addProperty("userId", user.get("id").getAsInt());
            comment.addProperty("userName", text(user, "nickName"));
            comment.addProperty("userAvatar", text(user, "avatar"));
            comment.addProperty("commentContent", content);
            comment.addProperty("commentTime", NormetixUserApis.now());
            comment.addProperty("likeCount", 0);
            store.insert("nxNewsComments", comment);
            return null;
        });
        // the articles of one news section, newest first, a page of them
        server.register("news.article.list", call -> {
            List<JsonObject> articles = store.where("newsArticles", a -> a.has("sections")
                    && a.getAsJsonArray("sections").contains(new JsonPrimitive(String.valueOf(call.str("sectionPath")))));
            articles.sort(Comparator.comparing((JsonObject a) -> text(a, "pubDate")).reversed());
            JsonArray items = new JsonArray();
            for (JsonObject article : Store.page(articles, call.num("pageNum", 1), call.num("pageSize", 10))) {
                JsonObject item = new JsonObject();
                item.add("articleId", article.get("id"));
                item.add("articleType", article.get("articleType"));
                item.addProperty("title", text(article, "articleTitle"));
                item.addProperty("sourceName", text(article, "sourceName"));
                item.addProperty("pubDate", text(article, "pubDate"));
                item.addProperty("readCount", article.has("clickReadCount") ? article.get("clickReadCount").getAsInt() : 0);
                item.addProperty("coverImage", text(article, "picture1").isEmpty() ? "" : server.url() + "/files/" + text(article, "picture1"));
                item.addProperty("articleUrl", text(article, "articleUrl"));
                items.add(item);
            }
            return items;
        });
        server.register("yoonop.pest.detail", call -> {
            List<JsonObject> pests = store.where("nxPests",
                    p -> Store.is(p, "cropName", call.str("cropName")) && Store.is(p, "pestName", call.str("pestName")));
            if (pests.isEmpty()) {
                throw new StandInServer.Fail(3001, "暂无该病虫害的资料");
            }
            JsonObject pest = pests.get(0).deepCopy();
            pest.remove("id");
            pest.remove("cropName");
            for (String list : new String[]{"imageList", "largeImageList"}) {
                JsonArray urls = new JsonArray();
                for (JsonElement file : pest.getAsJsonArray(list)) {
                    urls.add(server.url() + "/files/" + file.getAsString());
                }
                pest.add(list, urls);
            }
            return pest;
        });
        server.register("yoonop.pest.list", call -> {
            List<JsonObject> pests = store.where("nxPests",
                    p -> Store.is(p, "cropName", call.str("cropName")) && Store.is(p, "pestType", call.str("pestType")));
            JsonArray items = new JsonArray();
            for (JsonObject pest : Store.page(pests, call.num("pageNum", 1), call.num("pageSize", 20))) {
                JsonObject item = new JsonObject();
                item.add("pestName", pest.get("pestName"));
                item.add("damageSymptoms", pest.get("damageSymptoms"));
                items.add(item);
            }
            return items;
        });
        server.register("app.version.check", call -> {
            JsonObject latest = latestVersion(store, call.str("appCode"));
            latest.addProperty("updateUrl", server.url() + "/files/" + latest.get("packageFile").getAsString());
            latest.remove("packageFile");
            latest.remove("id");
            return latest;
        });
        // the app's own check (MyApplication's UpdateConfig): the same versions, in the app's AppUpgradeResponseBo
        server.register("biz:app.version.check", call -> {
            JsonObject latest = latestVersion(store, call.str("appCode"));
            JsonObject data = new JsonObject();
            data.addProperty("ver", latest.get("versionCode").getAsInt());
            data.addProperty("verText", latest.get("versionName").getAsString());
            String packageFile = latest.get("packageFile").getAsString();
            data.addProperty("url", server.url() + "/files/" + packageFile);
            data.addProperty("fileSize", server.file(packageFile) == null ? "" : server.file(packageFile).length / 1024 + "KB");
            data.addProperty("description", latest.get("updateContent").getAsString());
            data.addProperty("isForce", latest.get("isForced").getAsBoolean() ? 1 : 0);
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return answer;
        });
    }

    private static JsonObject latestVersion(Store store, String appCode) {
        List<JsonObject> versions = store.where("nxAppVersions", v -> Store.is(v, "appCode", appCode));
        if (versions.isEmpty()) {
            throw new StandInServer.Fail(5001, "未找到应用版本");
        }
        versions.sort(Comparator.comparingInt((JsonObject v) -> v.get("versionCode").getAsInt()).reversed());
        return versions.get(0).deepCopy();
    }

    private static JsonObject user(Store store, int userId) {
        JsonObject user = store.byId("users", userId);
        if (user == null) {
            throw new StandInServer.Fail(1001, "用户不存在");
        }
        return user;
    }

    private static int balance(JsonObject user) {
        return user.has("coinBalance") ? user.get("coinBalance").getAsInt() : 0;
    }

    /**
     * Beans earned by an event: a check-in 5, answering a question 3, sharing or commenting 2,
     * anything else 1.
     */
    private static int creditOf(String eventCode) {
        switch (eventCode) {
            case "CHECK_IN":
                return 5;
            case "ANSWER":
                return 3;
            case "SHARE":
            case "REVIEW":
                return 2;
            default:
                return 1;
        }
    }

    /**
     * 1 when the user can exchange the number asked for, else what stops it (the codes of the app's
     * MallOrderCheckTool).
     */
    private static int checkOrder(Store store, StandInServer.Call call) {
        JsonObject product = store.byId("nxProducts", call.num("productId", 0));
        if (product == null) {
            return 201;
        }
        int number = call.num("number", 0);
        JsonObject user = store.byId("users", call.num("userId", 0));
        if (number < 1 || user == null) {
            return 101;
        }
        int inventory = 0;
        for (JsonElement item : product.getAsJsonArray("productItemList")) {
            inventory += item.getAsJsonObject().get("inventoryQuantity").getAsInt();
        }
        if (inventory < number) {
            return 103;
        }
        if (balance(user) < product.get("price").getAsDouble() * number) {
            return 102;
        }
        return 1;
    }

    private static JsonObject productBase(JsonObject product) {
        JsonObject base = new JsonObject();
        base.add("productId", product.get("id"));
        base.add("productName", product.get("productName"));
        base.add("productDesc", product.get("productDesc"));
        base.add("mediaUrl", product.get("mediaUrl"));
        base.add("price", product.get("price"));
        return base;
    }

    private static JsonArray comments(List<JsonObject> comments) {
        JsonArray items = new JsonArray();
        for (JsonObject comment : comments) {
            JsonObject item = new JsonObject();
            item.add("commentId", comment.get("id"));
            item.add("userName", comment.get("userName"));
            item.add("userAvatar", comment.get("userAvatar"));
            item.add("commentContent", comment.get("commentContent"));
            item.add("commentTime", comment.get("commentTime"));
            item.add("likeCount", comment.get("likeCount"));
            items.add(item);
        }
        return items;
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
