/*
 * Part of the stand-in for the app's server (see StandInServer): the app's user APIs (user.*, user2.*, farmer.*),
 * the area lists (base.*, and the ProvinceList/CityList/RegionList pages of the other hosts), and the course
 * server's user side (binding, roles, feedback, time records and learning time, splash screen counts).
 * Owns the shared collection "users" (seed/users.json): id, phone, password, nickName, realName, role
 * ("farmer", "expert" or "teacher"), avatar, gender, birthday, roles (course roles), province/city/region (codes)
 * with provinceName/cityName/regionName, address, zipCode, identityType, identityNumber and the industry fields.
 * Its own collections (prefix "user") are seeded from seed/user.json. SMS codes can't be sent here: they are kept
 * in collection userAuthCodes, where a test reads them.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import standin.server.StandInServer.Fail;

public class UserApis {
    private static final Random RANDOM = new Random();
    /** farmer.profile.update's fields and the user fields they are kept in. */
    private static final String[][] PROFILE_FIELDS = {
            {"userName", "realName"}, {"userNickName", "nickName"}, {"userGender", "gender"}, {"userBirthday", "birthday"},
            {"identityType", "identityType"}, {"identityNumber", "identityNumber"}, {"province", "province"},
            {"city", "city"}, {"region", "region"}, {"privinceName", "provinceName"}, {"cityName", "cityName"},
            {"countryName", "regionName"}, {"address", "address"}, {"zipCode", "zipCode"},
            {"industryTypeId", "industryTypeId"}, {"industryId", "industryId"}, {"industryScale", "industryScale"},
            {"industryUnit", "industryUnit"}, {"industryProvince", "industryProvince"}, {"industryCity", "industryCity"},
            {"industryRegion", "industryRegion"}};

    public static void register(StandInServer server) {
        Store store = server.store();
        store.seed("users.json");
        store.seed("user.json");

        // The user gateway: the answer carries "data"; a refusal's code is what the screens test.
        server.register("user.base.auth", call -> {
            JsonObject user = userByPhone(store, call.str("userLoginPhone"));
            if (user == null) {
                throw new Fail(101, "用户不存在");
            }
            if (!text(user, "password").equals(call.str("userPwd"))) {
                throw new Fail(102, "密码错误");
            }
            return data(user.get("id"));
        });
        server.register("user.base.msg.send", call -> {
            String phone = call.str("userLoginPhone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new Fail(103, "手机号码格式不正确");
            }
            store.remove("userAuthCodes", c -> Store.is(c, "phone", phone));
            JsonObject code = new JsonObject();
            code.addProperty("phone", phone);
            code.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            code.addProperty("time", now());
            store.insert("userAuthCodes", code);
            return data("");
        });
        server.register("user.base.base.query", call -> {
            JsonObject user = userByPhone(store, call.str("userLoginPhone"));
            if (user == null) {
                throw new Fail(101, "该手机号码不存在");
            }
            JsonObject reg = new JsonObject();
            reg.addProperty("userId", user.get("id").getAsInt());
            reg.addProperty("userLoginId", text(user, "phone"));
            reg.addProperty("userLoginPhone", text(user, "phone"));
            return data(reg);
        });
        // userOldPassword holds the SMS code (password recovery) or the present password.
        server.register("user.info.password.update", call -> {
            String phone = call.str("userLoginPhone");
            JsonObject user = userByPhone(store, phone);
            if (user == null) {
                throw new Fail(101, "用户不存在");
            }
            String old = call.str("userOldPassword");
            JsonObject code = store.find("userAuthCodes", "phone", phone);
            boolean byCode = code != null && text(code, "code").equals(old);
            if (!byCode && !text(user, "password").equals(old)) {
                throw new Fail(103, "验证码错误");
            }
            String password = call.str("userNewPassword");
            if (password == null || password.length() < 6 || password.length() > 16) {
                throw new Fail(104, "请输入6-16位数字或字母");
            }
            if (byCode) {
                store.remove("userAuthCodes", c -> c == code);
            }
            user.addProperty("password", password);
            return data("");
        });
        server.register("user.info.auth.faster", call -> {
            JsonObject account = outerAccount(store, call.num("authType", 0), call.str("outerUserId"));
            if (account == null && call.str("userLoginPhone") != null) {
                account = bindOuterAccount(store, call);
            }
            if (account == null) {
                throw new Fail(101, "该账号未绑定手机号");
            }
            account.addProperty("outerToken", call.str("outerToken"));
            JsonObject result = account.deepCopy();
            result.remove("id");
            return data(result);
        });
        // Registration: a new user with the phone, the password and the SMS code sent to that phone.
        server.register("user.base.reg", call -> {
            String phone = call.str("userLoginPhone");
            if (userByPhone(store, phone) != null) {
                throw new Fail(102, "该手机号码已注册");
            }
            String password = call.str("userPwd");
            useAuthCode(store, phone, call.str("phoneAuthCode"));
            JsonObject user = new JsonObject();
            user.addProperty("phone", phone);
            user.addProperty("password", password);
            user.addProperty("nickName", phone);
            user.addProperty("realName", "");
            user.addProperty("role", "farmer");
            JsonArray roles = new JsonArray();
            roles.add("ROLE_USER");
            user.add("roles", roles);
            return data(store.insert("users", user).get("id"));
        });
        server.register("user.info.auth.ticket2", call -> {
            JsonObject user;
            if (call.str("userLoginPhone") != null) {
                user = userByPhone(store, call.str("userLoginPhone"));
                if (user == null || !text(user, "password").equals(call.str("userPwd"))) {
                    throw new Fail(102, "用户名或密码错误");
                }
            } else {
                JsonObject account = outerAccount(store, call.num("authType", 0), call.str("outerUserId"));
                if (account == null) {
                    throw new Fail(101, "该账号未绑定手机号");
                }
                user = store.byId("users", account.get("userId").getAsInt());
            }
            JsonObject ticket = new JsonObject();
            ticket.addProperty("userId", user.get("id").getAsInt());
            ticket.addProperty("ticket", UUID.randomUUID().toString());
            ticket.addProperty("target", call.str("target"));
            ticket.addProperty("time", now());
            store.insert("userTickets", ticket);
            String target = call.str("target");
            return data(target + (target.contains("?") ? "&" : "?") + "ticket=" + text(ticket, "ticket"));
        });
        server.register("user.info.query", call -> {
            JsonObject user = user(store, call.num("userId", 0), 101);
            JsonObject info = new JsonObject();
            info.add("userInfoBean", object("userName", text(user, "realName")));
            info.add("userRegBean", object("userLoginPhone", text(user, "phone")));
            info.add("userDataBean", object("userAvatarUrl", text(user, "avatar")));
            return data(info);
        });
        server.register("user.snap.query", call -> {
            JsonArray users = new JsonArray();
            for (String id : String.valueOf(call.str("userIds")).split(",")) {
                JsonObject user = id.trim().matches("\\d+") ? store.byId("users", Integer.parseInt(id.trim())) : null;
                if (user != null) {
                    JsonObject snap = object("nickName", text(user, "nickName"));
                    snap.addProperty("userId", user.get("id").getAsInt());
                    snap.addProperty("avatarUrl", text(user, "avatar"));
                    users.add(snap);
                }
            }
            return data(users);
        });
        server.register("user.info.device.add", call -> {
            store.remove("userDevices", d -> Store.is(d, "userId", call.num("userId", 0))
                    && Store.is(d, "outerDeviceId", call.str("outerDeviceId")));
            JsonObject device = call.data.deepCopy();
            device.addProperty("time", now());
            store.insert("userDevices", device);
            return data("");
        });

        // The business gateway: these answer code 1 for success, as their screens test.
        server.register("user.message.list", call -> {
            String start = call.str("startTime");
            List<JsonObject> messages = store.where("userMessages", m -> Store.is(m, "userId", call.num("userId", 0))
                    && Store.is(m, "appCode", call.str("appCode")) && (start == null || text(m, "createTime").compareTo(start) >= 0));
            messages.sort(Comparator.comparing((JsonObject m) -> text(m, "createTime")).reversed());
            JsonArray content = new JsonArray();
            for (JsonObject m : Store.page(messages, call.num("pageNum", 1), call.num("pageSize", 0))) {
                JsonObject item = object("title", text(m, "title"));
                item.addProperty("content", text(m, "content"));
                item.addProperty("createTime", text(m, "createTime"));
                content.add(item);
            }
            return content(1, content);
        });
        server.register("user.tag.list", call -> {
            List<JsonObject> tags = store.where("userTags", t -> Store.is(t, "appCode", call.str("appCode"))
                    && Store.is(t, "typeId", call.num("typeId", 0)));
            return content(1, tagItems(Store.page(tags, call.num("pageNum", 1), call.num("pageSize", 0))));
        });
        server.register("user.tag.favorite.list", call -> {
            List<JsonObject> favorites = store.where("userTagFavorites", f -> Store.is(f, "userId", call.num("userId", 0))
                    && Store.is(f, "appCode", call.str("appCode")) && Store.is(f, "typeId", call.num("typeId", 0)));
            return content(1, tagItems(Store.page(favorites, call.num("pageNum", 1), call.num("pageSize", 0))));
        });
        // The normetix service has a method of the same name on its own gateway.
        server.register("biz:user.tag.favorite.update", call -> {
            String tagId = call.str("tagId") == null ? "" : call.str("tagId");
            String tagContent = call.str("tagContent");
            if (call.num("action", 0) == 1 && !tagId.isEmpty()) {
                JsonObject tag = store.where("userTags", t -> Store.is(t, "tagId", tagId) && Store.is(t, "appCode", call.str("appCode"))
                        && Store.is(t, "typeId", call.num("typeId", 0))).stream().findFirst().orElse(null);
                if (tag == null) {
                    throw new Fail(2, "话题不存在");
                }
                tagContent = text(tag, "tagContent");
            }
            String content = tagContent;
            Predicate<JsonObject> same = f -> Store.is(f, "userId", call.num("userId", 0)) && Store.is(f, "appCode", call.str("appCode"))
                    && Store.is(f, "typeId", call.num("typeId", 0))
                    && (tagId.isEmpty() ? Store.is(f, "tagContent", content) : Store.is(f, "tagId", tagId));
            if (call.num("action", 0) == 0) {
                store.remove("userTagFavorites", same);
            } else if (store.where("userTagFavorites", same).isEmpty()) {
                JsonObject favorite = new JsonObject();
                favorite.addProperty("userId", call.num("userId", 0));
                favorite.addProperty("appCode", call.str("appCode"));
                favorite.addProperty("typeId", call.num("typeId", 0));
                favorite.addProperty("tagId", tagId);
                favorite.addProperty("tagContent", content);
                favorite.addProperty("ipAddress", call.str("ipAddress"));
                favorite.addProperty("time", now());
                store.insert("userTagFavorites", favorite);
            }
            return StandInServer.envelope(1, "");
        });

        server.register("base.province.query", call -> content(1, areas(store.where("userProvinces",
                p -> call.str("countryId") == null || Store.is(p, "countryId", call.num("countryId", 0))), "provinceList")));
        server.register("base.city.query", call -> content(1, areas(store.where("userCities",
                c -> call.str("provinceId") == null || Store.is(c, "provinceId", call.num("provinceId", 0))), "cityList")));
        server.register("base.region.query", call -> content(1, areas(store.where("userRegions",
                r -> call.num("cityId", 0) == 0 || Store.is(r, "cityId", call.num("cityId", 0))), "regionList")));
        server.registerPath("/m/ProvinceList.action", call -> content(1, areas(store.all("userProvinces"), "provinceList")));
        server.registerPath("/m/CityList.action", call -> content(1, areas(store.all("userCities"), "cityList")));
        server.registerPath("/m/RegionList.action", call -> content(1, areas(store.all("userRegions"), "regionList")));

        server.register("user2.info.query", call -> {
            JsonObject user = user(store, call.num("userId", 0), 2);
            JsonObject info = new JsonObject();
            info.addProperty("userName", text(user, "realName"));
            info.addProperty("userNickName", text(user, "nickName"));
            info.addProperty("userAvatar", text(user, "avatar"));
            info.addProperty("userPhone", text(user, "phone"));
            for (String field : new String[]{"identityType", "identityNumber", "province", "city", "region", "address", "zipCode"}) {
                info.addProperty(field, text(user, field));
            }
            return content(1, info);
        });
        server.register("user2.data.query", call -> {
            user(store, call.num("userId", 0), 2);
            JsonObject item = userData(store, call);
            if (item == null) {
                return content(1, null);
            }
            JsonObject result = item.deepCopy();
            result.remove("id");
            return content(1, result);
        });
        server.register("user2.data.save", call -> {
            user(store, call.num("userId", 0), 2);
            JsonObject item = userData(store, call);
            if (item == null) {
                item = new JsonObject();
                item.addProperty("userId", call.num("userId", 0));
                item.addProperty("dataCode", call.str("dataCode"));
                store.insert("userData", item);
            }
            item.addProperty("dataValue", call.str("dataValue"));
            return StandInServer.envelope(1, "");
        });
        server.register("user2.avatar.update", call -> {
            String avatar = call.str("userAvatar");
            if (avatar == null || avatar.isEmpty()) {
                throw new Fail(3, "头像地址为空");
            }
            user(store, call.num("userId", 0), 2).addProperty("avatar", avatar);
            return StandInServer.envelope(1, "");
        });
        server.register("farmer.profile.update", call -> {
            JsonObject user = user(store, call.num("userId", 0), 2);
            for (String[] field : PROFILE_FIELDS) {
                JsonElement value = call.data.get(field[0]);
                if (value != null && !value.isJsonNull()) {
                    user.add(field[1], value);
                }
            }
            return StandInServer.envelope(1, "");
        });

        // The course server's user side: code 0 for success.
        server.register("course.user.binding", call -> {
            int userId = user(store, call.num("user_id", 0), 1).get("id").getAsInt();
            if (store.find("userCourseBindings", "userId", userId) == null) {
                JsonObject binding = new JsonObject();
                binding.addProperty("userId", userId);
                binding.addProperty("time", now());
                store.insert("userCourseBindings", binding);
            }
            return null;
        });
        server.register("course.userinfo", call -> {
            JsonObject user = user(store, call.num("userId", 0), 1);
            JsonObject info = new JsonObject();
            info.addProperty("userId", user.get("id").getAsInt());
            info.add("roles", user.has("roles") ? user.get("roles") : new JsonArray());
            JsonObject result = new JsonObject();
            result.add("data", info);
            return result;
        });
        server.register("course.user.feedback", call -> {
            if (call.str("content") == null || call.str("content").trim().isEmpty()) {
                throw new Fail(1, "反馈内容不能为空");
            }
            JsonObject feedback = call.data.deepCopy();
            feedback.addProperty("time", now());
            store.insert("userFeedbacks", feedback);
            return null;
        });
        server.register("course.app.time.record", call -> {
            long start = Long.parseLong(call.str("startTime"));
            long end = Long.parseLong(call.str("endTime"));
            if (end < start) {
                throw new Fail(1, "结束时间早于开始时间");
            }
            JsonObject record = call.data.deepCopy();
            store.insert("userTimeRecords", record);
            JsonObject data = new JsonObject();
            data.addProperty("userId", call.str("userId"));
            data.addProperty("activitie", call.str("activities"));
            data.addProperty("clientIp", call.str("clientIp"));
            data.addProperty("startTime", String.valueOf(start));
            data.addProperty("endTime", String.valueOf(end));
            data.addProperty("totalTime", String.valueOf(end - start));
            JsonObject result = new JsonObject();
            result.add("data", data);
            return result;
        });
        // Learning time is the time spent in course videos.
        server.register("course.statistics.batchuser.learning", call -> {
            JsonArray data = new JsonArray();
            for (String id : String.valueOf(call.str("userId")).split(",")) {
                if (id.trim().isEmpty()) {
                    continue;
                }
                long total = 0;
                for (JsonObject record : CourseApis.learningRecords(store, id.trim())) {
                    total += CourseApis.seconds(record);
                }
                JsonObject item = object("userId", id.trim());
                item.addProperty("totalTime", total);
                data.add(item);
            }
            JsonObject result = new JsonObject();
            result.add("data", data);
            return result;
        });
        server.register("course.splashscreen.viewcount", call -> countSplash(store, call, "viewCount"));
        server.register("course.splashscreen.hitcount", call -> countSplash(store, call, "hitCount"));
    }

    private static Object countSplash(Store store, StandInServer.Call call, String counter) {
        JsonObject ad = store.byId("userSplashAds", call.num("id", 0));
        if (ad == null) {
            throw new Fail(1, "广告不存在");
        }
        ad.addProperty(counter, ad.get(counter).getAsInt() + 1);
        JsonObject count = new JsonObject();
        count.addProperty("adId", ad.get("id").getAsInt());
        count.addProperty("uniqueId", call.str("uniqueId"));
        count.addProperty("kind", counter);
        count.addProperty("time", now());
        store.insert("userSplashCounts", count);
        return null;
    }

    private static JsonObject userByPhone(Store store, String phone) {
        return phone == null ? null : store.find("users", "phone", phone);
    }

    private static JsonObject user(Store store, int id, int failCode) {
        JsonObject user = store.byId("users", id);
        if (user == null) {
            throw new Fail(failCode, "用户不存在");
        }
        return user;
    }

    private static JsonObject outerAccount(Store store, int authType, String outerUserId) {
        List<JsonObject> accounts = store.where("userOuterAccounts",
                a -> Store.is(a, "authType", authType) && Store.is(a, "outerUserId", outerUserId));
        return accounts.isEmpty() ? null : accounts.get(0);
    }

    /** Takes the SMS code last sent to the phone, as password recovery does; a wrong one is refused. */
    private static void useAuthCode(Store store, String phone, String given) {
        JsonObject code = store.find("userAuthCodes", "phone", phone);
        if (code == null || !text(code, "code").equals(given)) {
            throw new Fail(103, "验证码错误");
        }
        store.remove("userAuthCodes", c -> c == code);
    }

    /** Binds a QQ/WeChat account to the registered user of the phone, once the SMS code sent to it checks out. */
    private static JsonObject bindOuterAccount(Store store, StandInServer.Call call) {
        JsonObject user = userByPhone(store, call.str("userLoginPhone"));
        if (user == null) {
            throw new Fail(102, "该手机号码未注册");
        }
        useAuthCode(store, call.str("userLoginPhone"), call.str("phoneAuthCode"));
        JsonObject account = new JsonObject();
        account.addProperty("authType", call.num("authType", 0));
        account.addProperty("outerUserId", call.str("outerUserId"));
        account.addProperty("outerUnionId", call.str("outerUnionId"));
        account.addProperty("outerNickName", call.str("outerNickName"));
        account.addProperty("userId", user.get("id").getAsInt());
        account.addProperty("appCode", call.str("appCode"));
        account.addProperty("storeId", call.num("storeId", 0));
        account.addProperty("time", now());
        return store.insert("userOuterAccounts", account);
    }

    private static JsonObject userData(Store store, StandInServer.Call call) {
        List<JsonObject> items = store.where("userData", d -> Store.is(d, "userId", call.num("userId", 0))
                && Store.is(d, "dataCode", call.str("dataCode")));
        return items.isEmpty() ? null : items.get(0);
    }

    private static JsonArray tagItems(List<JsonObject> tags) {
        JsonArray items = new JsonArray();
        for (JsonObject tag : tags) {
            JsonObject item = object("tagId", text(tag, "tagId"));
            item.addProperty("tagContent", text(tag, "tagContent"));
            items.add(item);
        }
        return items;
    }

    private static JsonObject areas(List<JsonObject> areas, String listName) {
        JsonArray list = new JsonArray();
        for (JsonObject area : areas) {
            JsonObject item = area.deepCopy();
            item.remove("id");
            list.add(item);
        }
        JsonObject content = new JsonObject();
        content.add(listName, list);
        return content;
    }

    private static JsonObject data(Object value) {
        JsonObject result = new JsonObject();
        result.add("data", StandInServer.GSON.toJsonTree(value));
        return result;
    }

    private static JsonObject content(int code, JsonElement content) {
        JsonObject result = StandInServer.envelope(code, "");
        result.add("content", content);
        return result;
    }

    private static JsonObject object(String field, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(field, value);
        return o;
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
