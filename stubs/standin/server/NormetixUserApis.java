/*
 * Part of the stand-in for the app's server (see StandInServer): the normetix user APIs (UserService, the learning
 * time of StatisticalService): accounts and logins, SMS codes (kept here, as no SMS can be sent: a test reads them
 * from collection nxAuthCodes), phone changes, profiles, extend fields, web page tickets, the region lists.
 * Seeded from seed/normetix-user.json. The accounts are the one collection "users" of UserApis (seed/users.json),
 * which keeps a field under the app's name where the library calls it otherwise (FIELDS); the library's own
 * fields (huanxinUser, huanxinPassword, coinBalance, extendInfo, isReportAdmin) stand beside them. A user's
 * teacher, admin and expert roles are the app's "roles", the expert's id that of the app's expert (askExperts).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class NormetixUserApis {
    private static final Random RANDOM = new Random();
    /** The library's names of user fields and the names the store keeps them under. */
    private static final String[][] FIELDS = {
            {"loginPhone", "phone"}, {"userNickName", "nickName"}, {"userName", "realName"}, {"userAvatar", "avatar"},
            {"userGender", "gender"}, {"userBirthday", "birthday"}, {"province", "provinceName"},
            {"provinceCode", "province"}, {"city", "cityName"}, {"cityCode", "city"}, {"region", "regionName"},
            {"regionCode", "region"}};

    public static void register(StandInServer server) {
        Store store = server.store();
        store.seed("normetix-user.json");

        server.register("user.auth", call -> login(userByPhone(store, call.str("userLoginName")), call.str("userPassword")));
        server.register("user.auth.identity", call -> login(store.find("users", "identityNumber", call.str("identityNumber")),
                call.str("userPassword")));
        server.register("user.auth.mobile", call -> {
            JsonObject user = userByPhone(store, call.str("userLoginPhone"));
            if (user == null) {
                throw new StandInServer.Fail(1001, "该手机号未注册");
            }
            useAuthCode(store, call.str("userLoginPhone"), call.str("authCode"));
            return loginResult(user);
        });
        server.register("user.register", call -> {
            String phone = call.str("userLoginPhone");
            checkPassword(call.str("userPassword"));
            if (userByPhone(store, phone) != null) {
                throw new StandInServer.Fail(1003, "该手机号已注册");
            }
            useAuthCode(store, phone, call.str("authCode"));
            JsonObject user = new JsonObject();
            user.addProperty("phone", phone);
            user.addProperty("password", call.str("userPassword"));
            user.addProperty("nickName", "");
            user.addProperty("role", "farmer");
            user.add("roles", new JsonArray());
            user.getAsJsonArray("roles").add("ROLE_USER");
            user.addProperty("registerIp", call.str("ipAddress"));
            user.add("extendInfo", new JsonObject());
            return loginResult(store.insert("users", user));
        });
        server.register("user.password.reset", call -> {
            JsonObject user = userByPhone(store, call.str("userLoginPhone"));
            if (user == null) {
                throw new StandInServer.Fail(1001, "该手机号未注册");
            }
            checkPassword(call.str("userPassword"));
            useAuthCode(store, call.str("userLoginPhone"), call.str("authCode"));
            user.addProperty("password", call.str("userPassword"));
            return null;
        });
        server.register("user.phone.update", call -> {
            JsonObject user = user(store, call);
            String phone = call.str("userLoginPhone");
            JsonObject owner = userByPhone(store, phone);
            if (owner != null && owner != user) {
                throw new StandInServer.Fail(1003, "该手机号已被其他账号使用");
            }
            useAuthCode(store, phone, call.str("authCode"));
            user.addProperty("phone", phone);
            return null;
        });
        server.register("user.declare.phone.update", call -> {
            List<JsonObject> declarations = store.where("nxDeclarations", d -> Store.is(d, "phone", call.str("oldPhone")));
            for (JsonObject declaration : declarations) {
                declaration.addProperty("phone", call.str("newPhone"));
            }
            JsonObject result = new JsonObject();
            result.addProperty("count", declarations.size());
            return result;
        });
        server.register("user.info", call -> baseInfo(store, user(store, call)));
        server.register("user.info.update", call -> {
            JsonObject user = user(store, call);
            for (Map.Entry<String, JsonElement> field : call.data.entrySet()) {
                String name = field(field.getKey());
                if (!field.getValue().isJsonNull() && name != null && !name.equals("userId") && !name.equals("requestFrom")) {
                    user.add(name, field.getValue());
                }
            }
            return null;
        });
        server.register("user.avatar.update", call -> {
            String avatar = call.str("userAvatar");
            if (avatar == null || avatar.isEmpty()) {
                throw new StandInServer.Fail(1010, "头像地址为空");
            }
            user(store, call).addProperty("avatar", avatar);
            return null;
        });
        server.register("user.extend.info.save", call -> {
            JsonObject user = user(store, call);
            if (!user.has("extendInfo")) {
                user.add("extendInfo", new JsonObject());
            }
            user.getAsJsonObject("extendInfo").addProperty(call.str("dataCode"), call.str("dataValue"));
            return null;
        });
        server.register("user.farmer.profile", call -> farmerProfile(store, user(store, call)));
        server.register("user.course.info", call -> courseInfo(store, user(store, call), call.num("yunClassId", 0)));
        server.register("user.tag.favorite.update", call -> {
            user(store, call);
            JsonObject tag = call.data.deepCopy();
            tag.addProperty("time", now());
            store.insert("nxUserTags", tag);
            return null;
        });
        server.register("user.authcode.send", call -> {
            String phone = call.str("userLoginPhone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new StandInServer.Fail(1020, "手机号格式不正确");
            }
            store.remove("nxAuthCodes", c -> Store.is(c, "phone", phone));
            JsonObject code = new JsonObject();
            code.addProperty("phone", phone);
            code.addProperty("code", String.format("%04d", RANDOM.nextInt(10000)));
            code.addProperty("appCode", call.str("appCode"));
            code.addProperty("time", now());
            store.insert("nxAuthCodes", code);
            return null;
        });
        server.register("user.authcode.verify", call -> {
            JsonObject code = store.find("nxAuthCodes", "phone", call.str("userLoginPhone"));
            if (code == null || !code.get("code").getAsString().equals(call.str("authCode"))) {
                throw new StandInServer.Fail(1021, "验证码错误");
            }
            return null;
        });
        server.register("user.ticket", call -> {
            JsonObject user = user(store, call);
            String url = call.str("url");
            JsonObject ticket = new JsonObject();
            ticket.addProperty("userId", user.get("id").getAsInt());
            ticket.addProperty("ticket", UUID.randomUUID().toString());
            store.insert("nxTickets", ticket);
            JsonObject result = new JsonObject();
            result.addProperty("loginUrl", url + (url.contains("?") ? "&" : "?") + "ticket=" + ticket.get("ticket").getAsString());
            return result;
        });
        server.register("user.hx.account", call -> {
            JsonObject user = user(store, call);
            JsonObject account = new JsonObject();
            account.addProperty("huanxinUser", user.has("huanxinUser") ? user.get("huanxinUser").getAsString() : "");
            account.addProperty("huanxinPassword", user.has("huanxinPassword") ? user.get("huanxinPassword").getAsString() : "");
            return account;
        });
        server.register("base.province.list", call -> regions(store, "nxProvinces", "provinceList"));
        server.register("base.city.list", call -> regions(store, "nxCities", "cityList"));
        server.register("base.region.list", call -> regions(store, "nxRegions", "regionList"));
        server.register("stat.learning.time.total", call -> {
            JsonObject user = user(store, call);
            int seconds = 0;
            for (JsonObject record : store.where("nxLearningRecords", r -> Store.is(r, "userId", user.get("id").getAsInt()))) {
                seconds += record.get("seconds").getAsInt();
            }
            JsonObject result = new JsonObject();
            result.addProperty("userLearningTotalTime", seconds / 3600 + "小时" + seconds % 3600 / 60 + "分钟");
            return result;
        });
    }

    private static JsonObject userByPhone(Store store, String phone) {
        return phone == null ? null : store.find("users", "phone", phone);
    }

    private static JsonObject user(Store store, StandInServer.Call call) {
        JsonObject user = store.byId("users", call.num("userId", 0));
        if (user == null) {
            throw new StandInServer.Fail(1001, "用户不存在");
        }
        return user;
    }

    private static Object login(JsonObject user, String password) {
        if (user == null) {
            throw new StandInServer.Fail(1001, "账号不存在");
        }
        if (!user.get("password").getAsString().equals(password)) {
            throw new StandInServer.Fail(1002, "密码错误");
        }
        return loginResult(user);
    }

    private static JsonObject loginResult(JsonObject user) {
        JsonObject result = new JsonObject();
        result.addProperty("userId", user.get("id").getAsInt());
        return result;
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < 6) {
            throw new StandInServer.Fail(1004, "密码不能少于6位");
        }
    }

    /**
     * The code last sent to the phone, used once.
     */
    private static void useAuthCode(Store store, String phone, String authCode) {
        JsonObject code = phone == null ? null : store.find("nxAuthCodes", "phone", phone);
        if (code == null || !code.get("code").getAsString().equals(authCode)) {
            throw new StandInServer.Fail(1021, "验证码错误");
        }
        store.remove("nxAuthCodes", c -> c == code);
    }

    /**
     * The store's name of a field the library names so; null for a name that the store keeps another field under
     * (the library's requests send cityName and the like for the place of the industry, also sent as industryCity).
     */
    private static String field(String name) {
        for (String[] field : FIELDS) {
            if (field[0].equals(name)) {
                return field[1];
            }
        }
        for (String[] field : FIELDS) {
            if (field[1].equals(name)) {
                return null;
            }
        }
        return name;
    }

    private static boolean hasRole(JsonObject user, String role) {
        return user.has("roles") && user.getAsJsonArray("roles").contains(new JsonPrimitive(role));
    }

    private static JsonObject baseInfo(Store store, JsonObject user) {
        JsonObject info = new JsonObject();
        info.addProperty("userId", user.get("id").getAsInt());
        for (String field : new String[]{"loginPhone", "userNickName", "userAvatar", "userBirthday", "province",
                "provinceCode", "city", "cityCode", "region", "regionCode"}) {
            info.addProperty(field, text(user, field(field)));
        }
        info.addProperty("userGender", number(user, "gender"));
        JsonObject expert = store.find("askExperts", "userId", user.get("id").getAsInt());
        info.addProperty("isExpert", hasRole(user, "ROLE_EXPERT"));
        info.addProperty("expertId", expert == null ? 0 : expert.get("id").getAsInt());
        info.add("extendInfo", user.has("extendInfo") ? user.get("extendInfo") : new JsonObject());
        return info;
    }

    private static JsonObject farmerProfile(Store store, JsonObject user) {
        JsonObject profile = new JsonObject();
        profile.addProperty("userName", text(user, "realName"));
        profile.addProperty("identityNumber", text(user, "identityNumber"));
        int gender = number(user, "gender");
        profile.addProperty("userGender", gender);
        profile.addProperty("userGenderName", gender == 1 ? "男" : gender == 2 ? "女" : "");
        profile.addProperty("userBirthday", text(user, "birthday"));
        profile.addProperty("industryProvince", text(user, "industryProvince"));
        profile.addProperty("industryCity", text(user, "industryCity"));
        profile.addProperty("industryRegion", text(user, "industryRegion"));
        profile.addProperty("industryScale", text(user, "industryScale"));
        profile.addProperty("industryUnit", text(user, "industryUnit"));
        JsonObject industry = number(user, "industryId") == 0 ? null : store.byId("nxIndustries", number(user, "industryId"));
        profile.addProperty("industryId", industry == null ? 0 : industry.get("id").getAsInt());
        profile.addProperty("industryName", industry == null ? "" : industry.get("name").getAsString());
        profile.addProperty("industryTypeId", industry == null ? 0 : industry.get("typeId").getAsInt());
        profile.addProperty("industryTypeName", industry == null ? "" : industry.get("typeName").getAsString());
        return profile;
    }

    /**
     * The user's learning: hours and time in the class asked for, total time, and the user's roles.
     */
    private static JsonObject courseInfo(Store store, JsonObject user, int yunClassId) {
        int total = 0;
        int inClass = 0;
        for (JsonObject record : store.where("nxLearningRecords", r -> Store.is(r, "userId", user.get("id").getAsInt()))) {
            total += record.get("seconds").getAsInt();
            if (yunClassId != 0 && Store.is(record, "yunClassId", yunClassId)) {
                inClass += record.get("seconds").getAsInt();
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("cash", user.has("coinBalance") ? user.get("coinBalance").getAsInt() : 0);
        info.addProperty("isAdmin", hasRole(user, "ROLE_ADMIN"));
        info.addProperty("isReportAdmin", user.has("isReportAdmin") && user.get("isReportAdmin").getAsBoolean());
        info.addProperty("isTeacher", hasRole(user, "ROLE_TEACHER"));
        info.addProperty("classStudyHours", Math.round(inClass / 360.0) / 10.0);
        info.addProperty("classStudyDuration", inClass / 60 + "分钟");
        info.addProperty("totalStudyDuration", total / 60 + "分钟");
        info.addProperty("yunClassId", yunClassId);
        return info;
    }

    private static JsonObject regions(Store store, String collection, String listName) {
        JsonArray list = new JsonArray();
        for (JsonObject region : store.all(collection)) {
            JsonObject item = region.deepCopy();
            item.remove("id");
            list.add(item);
        }
        JsonObject content = new JsonObject();
        content.add(listName, list);
        return content;
    }

    /** A whole number the app keeps as a number or as text; 0 when there is none. */
    private static int number(JsonObject o, String field) {
        return text(o, field).matches("\\d+") ? Integer.parseInt(text(o, field)) : 0;
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
