/*
 * Part of the stand-in for the app's server (see StandInServer): the declaration APIs (declare.*) of the farmer's
 * profile and the professional-farmer applications, the industry types and industries, and the admin option lists.
 * These answer {"code": 1, "message": ..., "content": ...}: code 1 is what the app takes for success. Seeded from
 * seed/declare.json; users are those of UserApis (collection users), which keeps the farmer's industry on the user.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DeclareApis {
    /** The option lists answered as {status, value}: API method, collection. */
    private static final String[][] OPTIONS = {
            {"declare.admin.educationLevel.list", "declareEducationLevels"},
            {"declare.admin.companyType.list", "declareCompanyTypes"},
            {"declare.admin.politicalStatus.list", "declarePoliticalStatuses"},
            {"declare.admin.nationality.list", "declareNationalities"},
            {"declare.admin.nationalCertificationGrade.list", "declareNationalCertificationGrades"},
            {"declare.admin.farmLevel.list", "declareFarmLevels"},
            {"declare.admin.applyType.list", "declareApplyTypes"},
            {"declare.admin.certificationLevel.list", "declareCertificationLevels"},
    };
    /** The farmer's industry, kept on the user (UserApis' farmer.profile.update writes it). */
    private static final String[] PROFILE_FIELDS = {"industryProvince", "industryCity", "industryRegion", "industryTypeId",
            "industryId", "industryScale", "industryUnit"};

    // approveStatus of an application (the app's IProFarmerApply)
    private static final int DENIED = 0;
    private static final int NOT_APPLIED = 1;
    private static final int IN_REVIEW = 2;
    private static final int APPROVED = 3;
    private static final int SAVED = 4;
    private static final int COMMITTED = 5;

    public static void register(StandInServer server) {
        Store store = server.store();
        store.seed("declare.json");

        for (String[] option : OPTIONS) {
            server.register(option[0], call -> ok(options(store.all(option[1]))));
        }
        server.register("declare.admin.personCategory.list", call -> ok(options(store.where("declarePersonCategories",
                c -> Store.is(c, "declareType", call.num("declareType", 0))))));
        server.register("declare.admin.jobType.list", call -> ok(jobTypes(store, "job")));
        server.register("declare.admin.serviceType.list", call -> ok(jobTypes(store, "service")));
        server.register("declare.admin.serviceInfo.list", call -> {
            JsonArray jobs = new JsonArray();
            for (JsonObject job : store.all("declareJobs")) {
                JsonObject item = new JsonObject();
                item.add("typeId", job.get("typeId"));
                item.addProperty("typeName", name(store, "declareJobTypes", job.get("typeId").getAsString(), "typeName"));
                item.add("jobId", job.get("id"));
                item.add("jobName", job.get("jobName"));
                jobs.add(item);
            }
            return ok(jobs);
        });

        server.register("declare.industryType.list", call -> {
            JsonArray types = new JsonArray();
            for (JsonObject type : store.all("declareIndustryTypes")) {
                JsonObject item = new JsonObject();
                item.addProperty("typeId", type.get("id").getAsString());
                item.add("typeName", type.get("typeName"));
                types.add(item);
            }
            return ok(types);
        });
        server.register("declare.industryInfo.list", call -> {
            JsonArray industries = new JsonArray();
            for (JsonObject industry : store.all("declareIndustries")) {
                JsonObject item = new JsonObject();
                item.addProperty("typeId", industry.get("typeId").getAsString());
                item.addProperty("industryId", industry.get("id").getAsString());
                item.add("industryName", industry.get("industryName"));
                item.add("unit", industry.get("unit"));
                industries.add(item);
            }
            return ok(industries);
        });

        // a training base (seed declareBases)
        server.register("declare.admin.baseInfo.view", call -> {
            JsonObject base = store.byId("declareBases", call.num("baseId", 0));
            if (base == null) {
                throw new StandInServer.Fail(2101, "基地不存在");
            }
            JsonObject content = base.deepCopy();
            content.remove("id");
            content.add("baseId", base.get("id"));
            return ok(content);
        });

        server.register("declare.profile.view", call -> {
            JsonObject user = user(store, call.num("userId", 0));
            JsonObject content = new JsonObject();
            content.add("userId", user.get("id"));
            content.addProperty("userGender", user.has("gender") ? user.get("gender").getAsInt() : 0);
            content.addProperty("userBirthday", text(user, "birthday"));
            for (String field : PROFILE_FIELDS) {
                content.addProperty(field, text(user, field));
            }
            content.addProperty("industryTypeName", name(store, "declareIndustryTypes", text(user, "industryTypeId"), "typeName"));
            content.addProperty("industryName", name(store, "declareIndustries", text(user, "industryId"), "industryName"));
            return ok(content);
        });

        // the farmer's industry region alone (SetFarmerLocationActivity), as declare.profile.view then gives it
        server.register("declare.profile.regionInfo.update", call -> {
            JsonObject user = user(store, call.num("userId", 0));
            for (String field : new String[]{"industryProvince", "industryCity", "industryRegion"}) {
                user.addProperty(field, call.str(field) == null ? "" : call.str(field));
            }
            return ok(null);
        });

        server.register("declare.declareInfoManage.add", call -> {
            int userId = user(store, call.num("userId", 0)).get("id").getAsInt();
            int declareType = call.num("declareType", 0);
            if (declareType < 1 || declareType > 5) {
                throw new StandInServer.Fail(2002, "申报类型有误");
            }
            if (!store.where("declareApplications", a -> Store.is(a, "userId", userId)
                    && !Store.is(a, "approveStatus", DENIED)).isEmpty()) {
                throw new StandInServer.Fail(2003, "您已提交过申报，不能重复申请");
            }
            JsonObject application = call.data.deepCopy();
            application.remove("declareId");
            application.addProperty("approveStatus", IN_REVIEW);
            application.addProperty("userGenderName", "1".equals(call.str("userGender")) ? "男" : "女");
            application.addProperty("educationName", option(store, "declareEducationLevels", call.str("education")));
            application.addProperty("personCategoryName", option(store, "declarePersonCategories", call.str("personCategory")));
            application.addProperty("companyTypeName", option(store, "declareCompanyTypes", call.str("companyType")));
            application.addProperty("industryTypeName", name(store, "declareIndustryTypes", call.str("industryTypeId"), "typeName"));
            application.addProperty("industryInfoName", name(store, "declareIndustries", call.str("industryInfoId"), "industryName"));
            application.addProperty("jobTypeName", name(store, "declareJobTypes", call.str("jobTypeId"), "typeName"));
            application.addProperty("jobName", name(store, "declareJobs", call.str("jobId"), "jobName"));
            store.insert("declareApplications", application);
            application.add("declareId", application.get("id"));
            return StandInServer.envelope(1, "申报成功");
        });
        server.register("declare.declareInfoManage.edit", call -> {
            JsonObject application = store.byId("declareApplications", call.num("declareId", 0));
            if (application == null || !Store.is(application, "userId", call.num("userId", 0))) {
                throw new StandInServer.Fail(2004, "申报信息不存在");
            }
            int status = application.get("approveStatus").getAsInt();
            if (status == COMMITTED) {
                throw new StandInServer.Fail(2005, "申报信息已提交，不能修改");
            }
            if (status != APPROVED && status != SAVED) {
                throw new StandInServer.Fail(2006, "申报信息尚未通过审核");
            }
            boolean commit = "commit".equals(call.str("oprateType"));
            JsonObject detail = call.data.deepCopy();
            String certifications = call.str("farmerCertifications");
            detail.add("farmerCertifications", certifications == null ? new JsonArray() : new JsonParser().parse(certifications));
            detail.addProperty("hasCommit", commit);
            store.remove("declareDetails", d -> Store.is(d, "declareId", application.get("id").getAsInt()));
            store.insert("declareDetails", detail);
            application.addProperty("approveStatus", commit ? COMMITTED : SAVED);
            return StandInServer.envelope(1, commit ? "提交成功" : "保存成功");
        });

        // The entry of the application (ApplyEntryActivity): the user's latest declaration, its status, and its
        // detailed declaration as the edit above stored it.
        server.register("declare.declareInfo.check", call -> {
            JsonObject application = latestApplication(store, user(store, call.num("userId", 0)).get("id").getAsInt());
            JsonObject content = new JsonObject();
            content.addProperty("approveStatus", application == null ? NOT_APPLIED : application.get("approveStatus").getAsInt());
            return ok(content);
        });
        server.register("declare.declareInfoManage.view", call ->
                ok(latestApplication(store, user(store, call.num("userId", 0)).get("id").getAsInt())));
        server.register("declare.declareDetailInfo.view", call -> {
            JsonObject detail = store.find("declareDetails", "declareId", call.num("declareId", 0));
            return ok(detail == null ? JsonNull.INSTANCE : detailView(store, detail));
        });
    }

    private static JsonObject ok(JsonElement content) {
        JsonObject answer = StandInServer.envelope(1, "成功");
        answer.add("content", content);
        return answer;
    }

    private static JsonArray options(List<JsonObject> items) {
        JsonArray options = new JsonArray();
        for (JsonObject item : items) {
            JsonObject option = new JsonObject();
            option.add("status", item.get("status"));
            option.add("value", item.get("value"));
            options.add(option);
        }
        return options;
    }

    private static JsonArray jobTypes(Store store, String kind) {
        JsonArray types = new JsonArray();
        for (JsonObject type : store.where("declareJobTypes", t -> Store.is(t, "kind", kind))) {
            JsonObject item = new JsonObject();
            item.add("typeId", type.get("id"));
            item.add("typeName", type.get("typeName"));
            types.add(item);
        }
        return types;
    }

    private static JsonObject user(Store store, int userId) {
        JsonObject user = store.byId("users", userId);
        if (user == null) {
            throw new StandInServer.Fail(2001, "用户不存在");
        }
        return user;
    }

    /** The field of the item with this id, or "" when there is none. */
    private static String name(Store store, String collection, String id, String field) {
        JsonObject item = id == null || id.isEmpty() ? null : store.find(collection, "id", id);
        return item == null ? "" : text(item, field);
    }

    /** The value of the option with this status, or "" when there is none. */
    private static String option(Store store, String collection, String status) {
        JsonObject item = status == null ? null : store.find(collection, "status", status);
        return item == null ? "" : text(item, "value");
    }

    /** The user's application with the highest id, or null when the user has none. */
    private static JsonObject latestApplication(Store store, int userId) {
        JsonObject latest = null;
        for (JsonObject application : store.where("declareApplications", a -> Store.is(a, "userId", userId))) {
            if (latest == null || application.get("id").getAsInt() > latest.get("id").getAsInt()) {
                latest = application;
            }
        }
        return latest;
    }

    /** A stored detailed declaration (the fields the app sent) as the app reads it back, with the option names. */
    private static JsonObject detailView(Store store, JsonObject detail) {
        JsonObject view = new JsonObject();
        view.addProperty("hasCommit", detail.get("hasCommit").getAsBoolean());
        for (String field : new String[]{"imagePath", "nationality", "politicalStatus", "province", "city", "region",
                "trainingExperience", "exampleFarmLevel", "jobProvince", "jobCity", "jobRegion"}) {
            view.addProperty(field, text(detail, field));
        }
        view.addProperty("nationalityName", option(store, "declareNationalities", text(detail, "nationality")));
        view.addProperty("politicalStatusName", option(store, "declarePoliticalStatuses", text(detail, "politicalStatus")));
        view.addProperty("exampleFarmLevelName", option(store, "declareFarmLevels", text(detail, "exampleFarmLevel")));
        view.addProperty("trained", "1".equals(text(detail, "isTrained")));
        view.addProperty("otherTrainingTime", (int) number(detail, "otherTrainingTime"));
        for (String field : new String[]{"hasNoCertification", "hasNewTypeTrainingCertification", "hasNationalCertification",
                "hasNewTypeCertification", "hasRegisted"}) {
            view.addProperty(field, number(detail, field) == 1);
        }
        int grade = (int) number(detail, "nationalCertificationGrade");
        view.addProperty("nationalCertificationGrade", grade);
        view.addProperty("nationalCertificationGradeName", option(store, "declareNationalCertificationGrades", String.valueOf(grade)));
        for (String field : new String[]{"industryExperience", "lastYearIncome", "farmLandScale", "lastYearFamilyIncome",
                "income", "jobExperience"}) {
            view.addProperty(field, number(detail, field));
        }
        for (String field : new String[]{"familyPerson", "familyWorkingPerson", "jobType", "jobId"}) {
            view.addProperty(field, (int) number(detail, field));
        }
        view.addProperty("jobTypeName", name(store, "declareJobTypes", text(detail, "jobType"), "typeName"));
        view.addProperty("jobName", name(store, "declareJobs", text(detail, "jobId"), "jobName"));
        JsonArray affirms = new JsonArray();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (JsonElement e : detail.getAsJsonArray("farmerCertifications")) {
            JsonObject certification = e.getAsJsonObject();
            JsonObject affirm = new JsonObject();
            affirm.addProperty("levelCode", text(certification, "certificationGrade"));
            affirm.addProperty("levelName", option(store, "declareCertificationLevels", text(certification, "certificationGrade")));
            affirm.addProperty("affirmTime", day.format(new Date((long) number(certification, "certificationDate"))));
            affirm.addProperty("affirmDeparment", text(certification, "certificationDepartment"));
            affirms.add(affirm);
        }
        view.add("farmerAffirmList", affirms);
        return view;
    }

    /** The field as a number; missing or empty text counts as 0. */
    private static double number(JsonObject o, String field) {
        String s = text(o, field);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
