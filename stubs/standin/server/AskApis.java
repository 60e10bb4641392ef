/*
 * Part of the stand-in for the app's server (see StandInServer): the app's questions to experts (ask.*, nytt.*,
 * xny.*, answer.*, service.*, user.question.favorite.*) and the two expert dictionaries of declare.admin: questions
 * with pictures and topics, answers with their likes, replies and ratings, followed questions, experts and their
 * profiles, the topic trees, and the experts' service logs with their ratings. Seeded from seed/ask.json.
 * Success is code 1 on this gateway; the app also tells apart 90000 (content not fit to publish), 80601 (question
 * not reviewed yet) and 81303 (answer already liked).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class AskApis {
    /**
     * Used for a missing expert, question, answer or service log, whether looked up directly or
     * through question(), answer() or service().
     */
    private static final int NOT_FOUND = 109;
    /**
     * Used for refusals such as no login, the wrong owner, empty text, a bad status or rating, or
     * a repeated rating.
     */
    private static final int REFUSED = 110;
    private static final int NOT_FIT = 90000;
    private static final int NOT_REVIEWED = 80601;
    private static final int LIKED = 81303;
    /** The tree of the experts' fields, which is also the tree of question categories. */
    private static final String FIELDS = "expertProfessionRoot";

    public static void register(StandInServer server) {
        Store store = server.store();
        // The ask collections the handlers below filter start from this seed, and the write
        // handlers add to them at run time.
        store.seed("ask.json");

        // topics and dictionaries
        server.register("ask.topic.list", call -> {
            // With withChildren=1, each listed topic also carries its direct children as
            // subTopicList, one level deep; paging applies to the top list only.
            boolean withChildren = call.num("withChildren", 0) == 1;
            JsonArray content = new JsonArray();
            // Without parentTopicPath, pathOr falls back to the FIELDS root, so the top-level
            // fields are listed.
            for (JsonObject topic : page(call, children(store, pathOr(call.str("parentTopicPath")), call.str("topicIds")))) {
                JsonObject item = topicItem(topic);
                if (withChildren) {
                    JsonArray subs = new JsonArray();
                    for (JsonObject sub : store.where("askTopics", t -> Store.is(t, "parentTopicId", id(topic)))) {
                        subs.add(topicItem(sub));
                    }
                    item.add("subTopicList", subs);
                }
                content.add(item);
            }
            return ok(content);
        });
        server.register("nytt.ask.c.list", call -> {
            JsonArray content = new JsonArray();
            for (JsonObject topic : children(store, pathOr(call.str("parentTopicPath")), call.str("topicIds"))) {
                JsonObject item = topicItem(topic);
                // hasChild is found per topic by scanning askTopics for any record whose parent is
                // this topic; this list is not paged.
                item.addProperty("hasChild", !store.where("askTopics", t -> Store.is(t, "parentTopicId", id(topic))).isEmpty());
                content.add(item);
            }
            return ok(content);
        });
        // Both dictionaries return only entries with status 1, in store order and unpaged.
        server.register("declare.admin.teacherType.list", call -> ok(Store.array(store.where("askTeacherTypes", t -> Store.is(t, "status", 1)))));
        server.register("declare.admin.teacherTechnicalGrade.list", call -> ok(Store.array(store.where("askTeacherGrades", t -> Store.is(t, "status", 1)))));

        // experts
        server.register("ask.expert.query", call -> {
            // The single expertId and userId parameters are added to the comma lists; when both
            // lists are set, an expert must match both.
            Set<String> expertIds = ids(call.str("expertIds"));
            Set<String> userIds = ids(call.str("userIds"));
            if (call.num("expertId", 0) > 0) {
                expertIds.add(String.valueOf(call.num("expertId", 0)));
            }
            if (call.num("userId", 0) > 0) {
                userIds.add(String.valueOf(call.num("userId", 0)));
            }
            List<JsonObject> experts = store.where("askExperts", e -> (expertIds.isEmpty() || expertIds.contains(text(e, "id")))
                    && (userIds.isEmpty() || userIds.contains(text(e, "userId"))));
            // The && binds tighter than ||, so this fails both when no id was given at all, which
            // keeps the whole table out of this answer, and when the ids match no expert.
            if (expertIds.isEmpty() && userIds.isEmpty() || experts.isEmpty()) {
                throw new StandInServer.Fail(NOT_FOUND, "专家不存在");
            }
            return ok(experts(server, store, experts));
        });
        // Lists active experts (status 1), sorted by answer count when orderBy is HOTTEST, then
        // paged.
        server.register("ask.expert.list", call -> ok(experts(server, store, page(call, orderedExperts(store, call.str("orderBy"),
                store.where("askExperts", e -> Store.is(e, "status", 1)))))));
        server.register("nytt.ask.e.list", call -> {
            Set<String> topicIds = ids(call.str("topicIds"));
            // A missing expertName becomes "", which every name contains, so the name filter then
            // passes every expert.
            String name = call.str("expertName") == null ? "" : call.str("expertName");
            // topicIds keeps an expert whose topics include a wanted topic or a topic below one,
            // through inTopics' path test.
            return ok(experts(server, store, page(call, orderedExperts(store, call.str("orderBy"), store.where("askExperts",
                    e -> Store.is(e, "status", 1) && text(e, "expertName").contains(name)
                            && (topicIds.isEmpty() || inTopics(store, e.getAsJsonArray("topicIds"), topicIds)))))));
        });
        server.register("ask.expert.manage", call -> {
            JsonObject expert = store.byId("askExperts", call.num("expertId", 0));
            // Only the expert's own user may edit, so the expert found by expertId must also carry
            // the call's userId.
            if (expert == null || !Store.is(expert, "userId", call.num("userId", 0))) {
                throw new StandInServer.Fail(NOT_FOUND, "专家不存在");
            }
            expert.addProperty("expertName", call.str("expertName"));
            // An empty or missing avatarUrl keeps the current avatar, unlike the name, which is
            // overwritten with whatever was sent.
            if (call.str("avatarUrl") != null && !call.str("avatarUrl").isEmpty()) {
                expert.addProperty("avatarUrl", call.str("avatarUrl"));
            }
            // expertTags is a comma list of field names. It is stored as sent and also turned into
            // topicIds by matching the names of topics under FIELDS. An unknown name is dropped,
            // and a name carried by two field topics adds both.
            String tags = call.str("expertTags") == null ? "" : call.str("expertTags");
            expert.addProperty("expertTag", tags);
            Set<String> names = new HashSet<>(Arrays.asList(tags.split(",")));
            JsonArray topicIds = new JsonArray();
            for (JsonObject topic : store.where("askTopics", t -> text(t, "topicPath").startsWith(FIELDS + "/") && names.contains(text(t, "topicName")))) {
                topicIds.add(id(topic));
            }
            expert.add("topicIds", topicIds);
            JsonObject description = expert.getAsJsonObject("expertDescriptionMap");
            // Each of the eight profile keys is overwritten, an absent one with "", so the form
            // has to send every key to keep its value. The expert must already hold an
            // expertDescriptionMap.
            for (String key : new String[]{"INTRODUCE", "BACKGROUND", "GENDER", "COMPANY", "POSITION", "PROFESSIONAL",
                    "PROFESSION_TITLE", "COURSES_OFFERED"}) {
                description.addProperty(key, call.str(key) == null ? "" : call.str(key));
            }
            return ok(null);
        });

        // questions
        server.register("ask.question.query", call -> {
            // questionId is added to the questionIds list. Unknown ids are skipped, and the rest
            // are answered in the order given. A non-numeric id throws NumberFormatException from
            // parseInt.
            Set<String> questionIds = ids(call.str("questionIds"));
            if (call.num("questionId", 0) > 0) {
                questionIds.add(String.valueOf(call.num("questionId", 0)));
            }
            JsonArray content = new JsonArray();
            for (String questionId : questionIds) {
                JsonObject question = store.byId("askQuestions", Integer.parseInt(questionId));
                if (question != null) {
                    content.add(questionView(server, store, question));
                }
            }
            return ok(content);
        });
        server.register("ask.question.list", call -> {
            // A filter such as "OPEN OR ISSUE" becomes a set, and an empty set applies no status
            // filter.
            Set<String> statuses = statuses(call.str("questionStatus"));
            // answerUserIdMy keeps questions this user has answered, found by scanning askAnswers
            // for each question. answerUserId is instead the expert the question was addressed to.
            int answeredBy = call.num("answerUserIdMy", 0);
            int askedBy = call.num("questionUserId", 0);
            int askedTo = call.num("answerUserId", 0);
            return ok(questions(server, store, page(call, ordered(store, call.str("orderBy"), store.where("askQuestions",
                    q -> (statuses.isEmpty() || statuses.contains(text(q, "questionStatus")))
                            && (askedBy <= 0 || Store.is(q, "questionUserId", askedBy))
                            && (askedTo <= 0 || Store.is(q, "answerUserId", askedTo))
                            && (answeredBy <= 0 || !store.where("askAnswers", a -> Store.is(a, "questionId", id(q))
                            && Store.is(a, "userId", answeredBy)).isEmpty()))))));
        });
        server.register("xny.ask.q.t.list", call -> {
            int topicId = call.num("topicId", 0);
            // This list keeps questions in the given topic or any topic below it, and always sorts
            // them newest first whatever orderBy says.
            return ok(questions(server, store, page(call, ordered(store, "LATEST", store.where("askQuestions",
                    q -> inTopics(store, q.getAsJsonArray("topicIds"), Collections.singleton(String.valueOf(topicId))))))));
        });
        server.register("nytt.ask.q.list", call -> {
            // The search word is looked for in the title and in the joined text of all content
            // parts; an empty word matches every question.
            String word = call.str("questionTitle") == null ? "" : call.str("questionTitle");
            Set<String> statuses = statuses(call.str("questionStatus"));
            int answerUserId = call.num("answerUserId", 0);
            int askedBy = call.num("questionUserId", 0);
            return ok(questions(server, store, page(call, ordered(store, call.str("orderBy"), store.where("askQuestions",
                    q -> (text(q, "questionTitle").contains(word) || content(q).contains(word))
                            && (statuses.isEmpty() || statuses.contains(text(q, "questionStatus")))
                            && (answerUserId <= 0 || Store.is(q, "answerUserId", answerUserId))
                            && (askedBy <= 0 || Store.is(q, "questionUserId", askedBy)))))));
        });
        // also the app's own ask form (QuestionPublishActivity, ask.question.add): a course question (questionTag = the
        // course id) is listed among the course's questions (courseQuestions)
        StandInServer.Api addQuestion = call -> {
            // Shared by two API names. The checks run in order (login, non-empty content,
            // sensitive words), and nothing is stored unless all of them pass.
            int userId = call.num("questionUserId", 0);
            String content = call.str("questionContent") == null ? "" : call.str("questionContent");
            if (userId <= 0) {
                throw new StandInServer.Fail(REFUSED, "请先登录");
            }
            if (content.trim().isEmpty()) {
                throw new StandInServer.Fail(REFUSED, "内容不能为空");
            }
            checkFit(store, content);
            JsonObject question = new JsonObject();
            question.addProperty("questionUserId", userId);
            // topicIds is stored as a number array, so a non-numeric id throws from parseInt
            // before the insert.
            question.add("topicIds", numbers(ids(call.str("topicIds"))));
            question.addProperty("questionTitle", call.str("questionTitle"));
            question.addProperty("answerUserId", call.num("answerUserId", 0));
            // publicStatus defaults to PUBLIC; EXPERT_ONLY is the value ask.answer.add checks to
            // let only answerUserId answer.
            question.addProperty("publicStatus", call.str("publicStatus") == null ? "PUBLIC" : call.str("publicStatus"));
            // a new question waits for review, as the app's status filters (OPEN OR ISSUE OR CLOSE) expect
            question.addProperty("questionStatus", "ISSUE");
            question.addProperty("status", 1);
            question.addProperty("userPosition", call.str("userPosition") == null ? "" : call.str("userPosition"));
            question.addProperty("ipAddress", call.str("ipAddress"));
            question.addProperty("questionTag", call.str("questionTag") == null ? "" : call.str("questionTag"));
            // A minute-precision text time, which newestFirst compares as a string.
            question.addProperty("createTime", now());
            question.addProperty("clickReadCount", 0);
            // The question text is stored as a single content part numbered 1, the shape content()
            // and questionView read. Media ids are resolved to their URLs at this point.
            JsonObject part = new JsonObject();
            part.addProperty("questionSequence", 1);
            part.addProperty("questionContent", content);
            part.addProperty("ipAddress", call.str("ipAddress"));
            part.add("mediaList", media(store, call.str("mediaIds")));
            JsonArray contentList = new JsonArray();
            contentList.add(part);
            question.add("contentList", contentList);
            store.insert("askQuestions", question);
            String tag = text(question, "questionTag");
            // Only an all-digit tag that names an existing course record is linked; id(question)
            // relies on the insert having given the record its id.
            if (tag.matches("\\d+") && store.byId("courses", Integer.parseInt(tag)) != null) {
                JsonObject link = new JsonObject();
                link.addProperty("courseId", Integer.parseInt(tag));
                link.addProperty("questionId", id(question));
                store.insert("courseQuestions", link);
            }
            return ok(null);
        };
        server.register("nytt.ask.q.add", addQuestion);
        server.register("ask.question.add", addQuestion);
        // Stores one askMedia record per non-blank URL and answers the new ids as a comma list,
        // the form the mediaIds parameter of the add handlers takes back. For example, "a.jpg,
        // ,b.jpg" stores two records and answers two ids.
        StandInServer.Api addMedia = call -> {
            List<String> mediaIds = new ArrayList<>();
            for (String url : (call.str("mediaUrls") == null ? "" : call.str("mediaUrls")).split(",")) {
                if (!url.trim().isEmpty()) {
                    JsonObject medium = new JsonObject();
                    medium.addProperty("userId", call.num("userId", 0));
                    medium.addProperty("mediaType", call.str("mediaType"));
                    medium.addProperty("mediaUrl", url.trim());
                    medium.addProperty("ipAddress", call.str("ipAddress"));
                    mediaIds.add(text(store.insert("askMedia", medium), "id"));
                }
            }
            JsonObject answer = ok(null);
            // The id list goes into content as a string, replacing the null that ok() put there.
            answer.addProperty("content", String.join(",", mediaIds));
            return answer;
        };
        server.register("ask.media.add", addMedia);
        server.register("nytt.media.add", addMedia);
        // The checks run in order (owner, review state, target status), so a question still in
        // ISSUE gives 80601 even when the requested status is valid.
        server.register("ask.question.update", call -> {
            JsonObject question = question(store, call.num("questionId", 0));
            if (!Store.is(question, "questionUserId", call.num("userId", 0))) {
                throw new StandInServer.Fail(REFUSED, "只能修改自己的问题");
            }
            if (Store.is(question, "questionStatus", "ISSUE")) {
                throw new StandInServer.Fail(NOT_REVIEWED, "问题审核后才能更改状态");
            }
            String status = call.str("questionStatus");
            // Only OPEN and CLOSE can be set, so this call can never put a question back into
            // ISSUE.
            if (!"OPEN".equals(status) && !"CLOSE".equals(status)) {
                throw new StandInServer.Fail(REFUSED, "问题状态有误");
            }
            question.addProperty("questionStatus", status);
            return ok(null);
        });
        server.register("user.question.favorite.update", call -> {
            int userId = call.num("userId", 0);
            // The question is looked up before the login check, so a missing question gives 109
            // even to a caller who is not logged in.
            int questionId = id(question(store, call.num("questionId", 0)));
            if (userId <= 0) {
                throw new StandInServer.Fail(REFUSED, "请先登录");
            }
            // Any existing favorite is removed first, so action 1 re-adds it with a fresh time and
            // any other action only removes it. Repeating action 1 never leaves duplicates.
            store.remove("askQuestionFavorites", f -> Store.is(f, "userId", userId) && Store.is(f, "questionId", questionId));
            if (call.num("action", 1) == 1) {
                JsonObject favorite = new JsonObject();
                favorite.addProperty("userId", userId);
                favorite.addProperty("questionId", questionId);
                favorite.addProperty("createTime", now());
                store.insert("askQuestionFavorites", favorite);
            }
            return ok(null);
        });
        server.register("user.question.favorite.list", call -> {
            List<JsonObject> favorites = store.where("askQuestionFavorites", f -> Store.is(f, "userId", call.num("userId", 0)));
            // Favorites are sorted newest first by their own createTime and paged before the
            // questions are looked up. A page can therefore hold fewer items when a favorited
            // question no longer exists.
            favorites.sort(newestFirst());
            List<JsonObject> questions = new ArrayList<>();
            for (JsonObject favorite : page(call, favorites)) {
                JsonObject question = store.byId("askQuestions", favorite.get("questionId").getAsInt());
                if (question != null) {
                    questions.add(question);
                }
            }
            return ok(questions(server, store, questions));
        });

        // answers
        server.register("ask.answer.list", call -> {
            Set<String> answerIds = ids(call.str("answerIds"));
            Set<String> statuses = statuses(call.str("answerStatus"));
            int questionId = call.num("questionId", 0);
            int answerUserId = call.num("answerUserId", 0);
            int askedBy = call.num("questionUserId", 0);
            int mine = call.num("myAnswerUserId", 0);
            // A status filter is widened by myAnswerUserId: that user's own answers pass whatever
            // their status, so writers still see answers in ISSUE. The questionUserId filter goes
            // through question(), which throws 109 if an answer's question is missing.
            List<JsonObject> answers = store.where("askAnswers", a -> (answerIds.isEmpty() || answerIds.contains(text(a, "id")))
                    && (questionId <= 0 || Store.is(a, "questionId", questionId))
                    && (answerUserId <= 0 || Store.is(a, "userId", answerUserId))
                    && (askedBy <= 0 || Store.is(question(store, a.get("questionId").getAsInt()), "questionUserId", askedBy))
                    && (statuses.isEmpty() || statuses.contains(text(a, "answerStatus")) || mine > 0 && Store.is(a, "userId", mine)));
            // LATEST sorts newest first, and HOTTEST sorts by most likes first, with List.sort
            // keeping store order among ties. Any other value keeps store order.
            if ("LATEST".equals(call.str("orderBy"))) {
                answers.sort(newestFirst());
            } else if ("HOTTEST".equals(call.str("orderBy"))) {
                answers.sort(Comparator.comparingInt((JsonObject a) -> -store.where("askAnswerLikes", l -> Store.is(l, "answerId", id(a))).size()));
            }
            JsonArray content = new JsonArray();
            for (JsonObject answer : page(call, answers)) {
                // userId is the viewer whose likes and ratings are reported, and a limit of 0 is
                // passed on when none is asked for.
                content.add(answerView(server, store, answer, call.num("userId", 0), call.num("clickLikeLimit", 0), call.num("commentLimit", 0)));
            }
            return ok(content);
        });
        server.register("ask.answer.add", call -> {
            // The checks run in order: the question exists, login, not CLOSE, the EXPERT_ONLY
            // addressee, non-empty content, then sensitive words.
            JsonObject question = question(store, call.num("questionId", 0));
            int userId = call.num("userId", 0);
            String content = call.str("answerContent") == null ? "" : call.str("answerContent");
            if (userId <= 0) {
                throw new StandInServer.Fail(REFUSED, "请先登录");
            }
            if (Store.is(question, "questionStatus", "CLOSE")) {
                throw new StandInServer.Fail(REFUSED, "问题已关闭");
            }
            if (Store.is(question, "publicStatus", "EXPERT_ONLY") && !Store.is(question, "answerUserId", userId)) {
                throw new StandInServer.Fail(REFUSED, "此问题仅限指定专家回答");
            }
            if (content.trim().isEmpty()) {
                throw new StandInServer.Fail(REFUSED, "回答内容不能为空");
            }
            checkFit(store, content);
            JsonObject answer = new JsonObject();
            answer.addProperty("questionId", id(question));
            // questionSequence defaults to 1, the number of the single content part that the
            // question add handler stores.
            answer.addProperty("questionSequence", call.num("questionSequence", 1));
            answer.addProperty("userId", userId);
            answer.addProperty("answerContent", content);
            answer.add("mediaList", media(store, call.str("mediaIds")));
            answer.addProperty("isBest", 0);
            answer.addProperty("ipAddress", call.str("ipAddress"));
            // released once reviewed; until then its writer and the asker see it
            answer.addProperty("answerStatus", "ISSUE");
            answer.addProperty("status", 1);
            answer.addProperty("createTime", now());
            store.insert("askAnswers", answer);
            return ok(null);
        });
        server.register("ask.answer.click.like", call -> {
            // The answer is checked before login, so a missing answer gives 109 first.
            int answerId = id(answer(store, call.num("answerId", 0)));
            int userId = call.num("userId", 0);
            if (userId <= 0) {
                throw new StandInServer.Fail(REFUSED, "请先登录");
            }
            // Each user can like an answer only once; a second like gives 81303.
            if (!store.where("askAnswerLikes", l -> Store.is(l, "answerId", answerId) && Store.is(l, "userId", userId)).isEmpty()) {
                throw new StandInServer.Fail(LIKED, "不能重复点赞");
            }
            JsonObject like = new JsonObject();
            like.addProperty("answerId", answerId);
            like.addProperty("questionId", call.num("questionId", 0));
            like.addProperty("userId", userId);
            like.addProperty("clickLikeType", call.num("clickLikeType", 1));
            like.addProperty("createTime", now());
            store.insert("askAnswerLikes", like);
            return ok(null);
        });
        server.register("ask.answer.review.add", call -> {
            // The answer is checked before login. toUserId and toCommentId default to 0, and
            // answerView looks up a 0 user like any other id.
            int answerId = id(answer(store, call.num("answerId", 0)));
            String content = call.str("content") == null ? "" : call.str("content");
            if (call.num("userId", 0) <= 0) {
                throw new StandInServer.Fail(REFUSED, "请先登录");
            }
            if (content.trim().isEmpty()) {
                throw new StandInServer.Fail(REFUSED, "回复内容不能为空");
            }
            checkFit(store, content);
            JsonObject review = new JsonObject();
            review.addProperty("answerId", answerId);
            review.addProperty("userId", call.num("userId", 0));
            review.addProperty("toUserId", call.num("toUserId", 0));
            review.addProperty("toCommentId", call.num("toCommentId", 0));
            review.addProperty("content", content);
            review.addProperty("appCode", call.str("appCode"));
            review.addProperty("infoType", call.num("infoType", 0));
            review.addProperty("ipAddress", call.str("ipAddress"));
            review.addProperty("createTime", now());
            store.insert("askAnswerReviews", review);
            return ok(null);
        });
        server.register("answer.rating.add", call -> {
            JsonObject answer = answer(store, call.num("answerId", 0));
            int userId = call.num("userId", 0);
            // Only the asker of the answer's question may rate it; rate() then enforces the range
            // and a single rating per user.
            if (!Store.is(question(store, answer.get("questionId").getAsInt()), "questionUserId", userId)) {
                throw new StandInServer.Fail(REFUSED, "只有提问者可以评价回答");
            }
            return rate(store, call, "askAnswerRatings", "answerId", id(answer));
        });

        // service logs
        server.register("service.log.list", call -> {
            // With userMobile, only logs naming that mobile are listed, and needToComment is set
            // true. hasCommenced then tells whether some user with that phone has already rated
            // the log.
            int expertId = call.num("expertId", 0);
            String mobile = call.str("userMobile") == null ? "" : call.str("userMobile");
            List<JsonObject> logs = store.where("askServiceLogs", s -> (expertId <= 0 || Store.is(s, "expertId", expertId))
                    && (mobile.isEmpty() || targets(s).contains(mobile)));
            // createTime on logs is a number of epoch milliseconds, so it is sorted numerically
            // here, newest first; getAsLong needs a numeric createTime on every log.
            logs.sort(Comparator.comparingLong((JsonObject s) -> -s.get("createTime").getAsLong()));
            JsonArray content = new JsonArray();
            for (JsonObject log : page(call, logs)) {
                JsonObject item = serviceView(log);
                item.addProperty("needToComment", !mobile.isEmpty());
                // Ratings are matched through the rater's phone, because a log names the people it
                // served by mobile and not by user id.
                item.addProperty("hasCommenced", !mobile.isEmpty() && !store.where("askServiceRatings", r -> Store.is(r, "serviceId", id(log))
                        && mobile.equals(text(user(store, r.get("userId").getAsInt()), "phone"))).isEmpty());
                content.add(item);
            }
            return ok(content);
        });
        server.register("service.log.add", call -> {
            // The caller must be an expert, found by their user id.
            JsonObject expert = store.find("askExperts", "userId", call.num("userId", 0));
            if (expert == null) {
                throw new StandInServer.Fail(REFUSED, "只有专家可以提交服务日志");
            }
            // Title and content are checked together as one string; a missing one adds the text
            // "null" to it.
            checkFit(store, call.str("serviceTitle") + call.str("serviceContent"));
            JsonObject log = new JsonObject();
            log.addProperty("appCode", call.str("appCode"));
            log.addProperty("expertId", id(expert));
            log.addProperty("userId", call.num("userId", 0));
            for (String key : new String[]{"serviceTitle", "serviceContent", "materialUrls", "serviceType", "serviceIndustry",
                    "servicePosition", "serviceTargetMobiles"}) {
                log.addProperty(key, call.str(key) == null ? "" : call.str(key));
            }
            // A missing serviceTime gives 0, and text that is not a long integer throws
            // NumberFormatException.
            log.addProperty("serviceTime", Long.parseLong(call.str("serviceTime") == null ? "0" : call.str("serviceTime")));
            log.addProperty("status", 1);
            // This is epoch milliseconds, unlike the minute text now() gives elsewhere;
            // service.log.list relies on it being numeric.
            log.addProperty("createTime", System.currentTimeMillis());
            store.insert("askServiceLogs", log);
            return ok(null);
        });
        server.register("service.log.info", call -> ok(serviceView(service(store, call.num("serviceId", 0)))));
        server.register("service.rating.add", call -> {
            JsonObject log = service(store, call.num("serviceId", 0));
            // Only a user whose phone is among serviceTargetMobiles may rate. A missing user has
            // phone "", which ids() never returns, so that user is refused.
            if (!targets(log).contains(text(user(store, call.num("userId", 0)), "phone"))) {
                throw new StandInServer.Fail(REFUSED, "只有服务对象可以评价服务");
            }
            return rate(store, call, "askServiceRatings", "serviceId", id(log));
        });
    }

    private static JsonObject ok(JsonElement content) {
        // This is the success envelope, with code 1. Write handlers leave its content null.
        JsonObject answer = StandInServer.envelope(1, "");
        answer.add("content", content);
        return answer;
    }

    /** Refuses text holding a word of the seed's list (askSensitiveWords). */
    private static void checkFit(Store store, String text) {
        // Each seed word is tested as a plain substring in store order, and the first hit refuses
        // the text.
        for (JsonObject word : store.all("askSensitiveWords")) {
            if (text.contains(text(word, "word"))) {
                throw new StandInServer.Fail(NOT_FIT, "有不合适公开讨论的内容");
            }
        }
    }

    /**
     * Shared by answer and service ratings. ratingResult must parse to a number in (0, 5]. "4.5"
     * passes, while "0" and a missing value (read as "0") are refused, and non-numeric text throws
     * NumberFormatException. Each user gets one rating per item.
     */
    private static JsonObject rate(Store store, StandInServer.Call call, String collection, String field, int itemId) {
        int userId = call.num("userId", 0);
        double rating = Double.parseDouble(call.str("ratingResult") == null ? "0" : call.str("ratingResult"));
        if (rating <= 0 || rating > 5) {
            throw new StandInServer.Fail(REFUSED, "评分有误");
        }
        if (!store.where(collection, r -> Store.is(r, field, itemId) && Store.is(r, "userId", userId)).isEmpty()) {
            throw new StandInServer.Fail(REFUSED, "已经评价过了");
        }
        JsonObject item = new JsonObject();
        item.addProperty(field, itemId);
        item.addProperty("userId", userId);
        item.addProperty("ratingResult", rating);
        item.addProperty("appCode", call.str("appCode"));
        item.addProperty("createTime", now());
        store.insert(collection, item);
        return ok(null);
    }

    // topics

    private static String pathOr(String path) {
        // Both null and empty mean the FIELDS root.
        return path == null || path.isEmpty() ? FIELDS : path;
    }

    /** The topics right under the one whose path is given, by priority; topicIds (comma list) narrows them. */
    private static List<JsonObject> children(Store store, String path, String topicIds) {
        // The parent is found by exact topicPath, and an unknown path gives an empty list rather
        // than an error. Sorting by ascending priority needs a numeric priority on every child.
        JsonObject parent = store.find("askTopics", "topicPath", path);
        Set<String> wanted = ids(topicIds);
        List<JsonObject> topics = parent == null ? new ArrayList<>() : store.where("askTopics",
                t -> Store.is(t, "parentTopicId", id(parent)) && (wanted.isEmpty() || wanted.contains(text(t, "id"))));
        topics.sort(Comparator.comparingInt(t -> t.get("priority").getAsInt()));
        return topics;
    }

    private static JsonObject topicItem(JsonObject topic) {
        JsonObject item = new JsonObject();
        item.add("topicId", topic.get("id"));
        for (String key : new String[]{"topicName", "parentTopicId", "priority", "topicPath", "status", "createTime", "createUser"}) {
            // Fields are copied as stored. Gson's add turns an absent field into JSON null.
            item.add(key, topic.get(key));
        }
        return item;
    }

    /** Whether one of the topics is one of the wanted ones or lies under one of them. */
    private static boolean inTopics(Store store, JsonArray topicIds, Set<String> wanted) {
        // Each topic's path is split on "/" and its segments are looked up among the wanted ids,
        // so an id anywhere in the path counts. For example, a path FIELDS/3/12 matches wanted
        // {"3"}. A topic id missing from the store contributes nothing.
        for (JsonElement topicId : topicIds) {
            JsonObject topic = store.byId("askTopics", topicId.getAsInt());
            for (String segment : (topic == null ? "" : text(topic, "topicPath")).split("/")) {
                if (wanted.contains(segment)) {
                    return true;
                }
            }
        }
        return false;
    }

    // experts

    private static JsonArray experts(StandInServer server, Store store, List<JsonObject> experts) {
        JsonArray items = new JsonArray();
        for (JsonObject expert : experts) {
            int userId = expert.get("userId").getAsInt();
            JsonObject item = new JsonObject();
            item.add("expertId", expert.get("id"));
            item.addProperty("userId", userId);
            for (String key : new String[]{"expertName", "expertDesc", "expertStatus", "status"}) {
                item.add(key, expert.get(key));
            }
            item.addProperty("expertTag", text(expert, "expertTag"));
            String avatar = text(expert, "avatarUrl");
            // The expert's own avatar wins, and the user's avatar is the fallback; either one goes
            // through fileUrl.
            item.addProperty("expertAvatarUrl", fileUrl(server, avatar.isEmpty() ? text(user(store, userId), "avatar") : avatar));
            JsonArray codes = new JsonArray();
            JsonArray names = new JsonArray();
            // Topic ids missing from the store are dropped from both arrays, which keeps codes and
            // names aligned by index.
            for (JsonElement topicId : expert.getAsJsonArray("topicIds")) {
                JsonObject topic = store.byId("askTopics", topicId.getAsInt());
                if (topic != null) {
                    codes.add(topicId.getAsString());
                    names.add(text(topic, "topicName"));
                }
            }
            item.add("subjectCodes", codes);
            item.add("subjectNames", names);
            item.add("expertDescriptionMap", expert.get("expertDescriptionMap"));
            // Performance is recomputed on every call from the answers by the expert's user and
            // the ratings of those answers. The same is done with the logs by expert id and their
            // ratings, and the counts go out as strings.
            List<JsonObject> answers = store.where("askAnswers", a -> Store.is(a, "userId", userId));
            List<JsonObject> answerRatings = store.where("askAnswerRatings",
                    r -> answers.stream().anyMatch(a -> Store.is(r, "answerId", id(a))));
            List<JsonObject> logs = store.where("askServiceLogs", s -> Store.is(s, "expertId", id(expert)));
            List<JsonObject> serviceRatings = store.where("askServiceRatings",
                    r -> logs.stream().anyMatch(s -> Store.is(r, "serviceId", id(s))));
            JsonObject performance = new JsonObject();
            performance.addProperty("QUESTION_QUANTITY", String.valueOf(answers.size()));
            performance.addProperty("EXPERT_RATING", average(answerRatings));
            performance.addProperty("SERVICE_QUANTITY", String.valueOf(logs.size()));
            performance.addProperty("SERVICE_RATING", average(serviceRatings));
            item.add("expertPerformanceMap", performance);
            items.add(item);
        }
        return items;
    }

    /** The mean rating to one decimal, or "" without ratings. */
    private static String average(List<JsonObject> ratings) {
        // For example, ratings 4 and 5 give "4.5". Locale.US keeps the decimal separator a dot.
        if (ratings.isEmpty()) {
            return "";
        }
        double sum = 0;
        for (JsonObject rating : ratings) {
            sum += rating.get("ratingResult").getAsDouble();
        }
        return String.format(Locale.US, "%.1f", sum / ratings.size());
    }

    // questions and answers

    private static JsonObject question(Store store, int questionId) {
        JsonObject question = store.byId("askQuestions", questionId);
        if (question == null) {
            throw new StandInServer.Fail(NOT_FOUND, "问题不存在");
        }
        return question;
    }

    private static JsonObject answer(Store store, int answerId) {
        JsonObject answer = store.byId("askAnswers", answerId);
        if (answer == null) {
            throw new StandInServer.Fail(NOT_FOUND, "回答不存在");
        }
        return answer;
    }

    private static String content(JsonObject question) {
        // Joins the text of all parts with no separator; only the nytt.ask.q.list word search uses
        // it.
        StringBuilder text = new StringBuilder();
        for (JsonElement part : question.getAsJsonArray("contentList")) {
            text.append(text(part.getAsJsonObject(), "questionContent"));
        }
        return text.toString();
    }

    private static JsonArray questions(StandInServer server, Store store, List<JsonObject> questions) {
        JsonArray items = new JsonArray();
        for (JsonObject question : questions) {
            items.add(questionView(server, store, question));
        }
        return items;
    }

    /** A question as both ContentEntity (ask.*) and QuestionListItem (nytt.*, xny.*) read it. */
    private static JsonObject questionView(StandInServer server, Store store, JsonObject question) {
        // answerCount counts every answer of the question whatever its status, and answerList
        // gives their ids.
        int questionId = id(question);
        int userId = question.get("questionUserId").getAsInt();
        JsonObject item = new JsonObject();
        item.addProperty("questionId", questionId);
        for (String key : new String[]{"questionTitle", "questionUserId", "answerUserId", "publicStatus", "questionStatus",
                "status", "createTime", "userPosition", "clickReadCount"}) {
            item.add(key, question.get(key));
        }
        item.addProperty("questionTags", text(question, "questionTag"));
        item.addProperty("questionNickName", userName(store, userId));
        item.addProperty("questionAvatarUrl", fileUrl(server, text(user(store, userId), "avatar")));
        JsonArray answerIds = new JsonArray();
        for (JsonObject answer : store.where("askAnswers", a -> Store.is(a, "questionId", questionId))) {
            answerIds.add(id(answer));
        }
        item.addProperty("answerCount", answerIds.size());
        item.add("answerList", answerIds);
        item.addProperty("userFavoriteCount", store.where("askQuestionFavorites", f -> Store.is(f, "questionId", questionId)).size());
        JsonArray parts = new JsonArray();
        for (JsonElement element : question.getAsJsonArray("contentList")) {
            // Each part is deep-copied, so replacing its media names with URLs leaves the stored
            // question unchanged.
            JsonObject part = element.getAsJsonObject().deepCopy();
            part.add("mediaList", fileUrls(server, part.getAsJsonArray("mediaList")));
            parts.add(part);
        }
        item.add("contentList", parts);
        JsonArray topics = new JsonArray();
        // Topics missing from the store are left out of topicInfoList.
        for (JsonElement topicId : question.getAsJsonArray("topicIds")) {
            JsonObject topic = store.byId("askTopics", topicId.getAsInt());
            if (topic != null) {
                JsonObject info = new JsonObject();
                info.add("topicId", topic.get("id"));
                info.add("topicName", topic.get("topicName"));
                topics.add(info);
            }
        }
        item.add("topicInfoList", topics);
        return item;
    }

    /**
     * An answer as AnswerInfo reads it, seen by viewer: whether they liked it, whether they asked the question (and
     * so rate the answer) and have rated it; the first likeLimit likes and commentLimit replies (0: all).
     */
    private static JsonObject answerView(StandInServer server, Store store, JsonObject answer, int viewer, int likeLimit, int commentLimit) {
        int answerId = id(answer);
        int userId = answer.get("userId").getAsInt();
        JsonObject item = new JsonObject();
        item.addProperty("answerId", answerId);
        for (String key : new String[]{"questionId", "questionSequence", "userId", "answerContent", "isBest", "answerStatus",
                "status", "createTime"}) {
            item.add(key, answer.get(key));
        }
        JsonObject expert = store.find("askExperts", "userId", userId);
        // expertId is 0 when the writer is not an expert.
        item.addProperty("expertId", expert == null ? 0 : id(expert));
        item.add("mediaList", fileUrls(server, answer.getAsJsonArray("mediaList")));
        List<JsonObject> likes = store.where("askAnswerLikes", l -> Store.is(l, "answerId", answerId));
        item.addProperty("clickLikeCount", likes.size());
        item.addProperty("hasClickLike", likes.stream().anyMatch(l -> Store.is(l, "userId", viewer)));
        JsonArray likers = new JsonArray();
        // Likes and replies come in store order as page 1 of the given limit.
        for (JsonObject like : Store.page(likes, 1, likeLimit)) {
            JsonObject liker = new JsonObject();
            liker.add("userId", like.get("userId"));
            liker.addProperty("userName", userName(store, like.get("userId").getAsInt()));
            likers.add(liker);
        }
        item.add("clickLikeList", likers);
        List<JsonObject> reviews = store.where("askAnswerReviews", r -> Store.is(r, "answerId", answerId));
        item.addProperty("commentCount", reviews.size());
        JsonArray comments = new JsonArray();
        for (JsonObject review : Store.page(reviews, 1, commentLimit)) {
            JsonObject comment = new JsonObject();
            comment.add("reviewId", review.get("id"));
            comment.add("userId", review.get("userId"));
            comment.addProperty("userName", userName(store, review.get("userId").getAsInt()));
            comment.addProperty("userProfile", fileUrl(server, text(user(store, review.get("userId").getAsInt()), "avatar")));
            comment.add("toUserId", review.get("toUserId"));
            comment.addProperty("toUserName", userName(store, review.get("toUserId").getAsInt()));
            comment.add("toReviewId", review.get("toCommentId"));
            comment.add("content", review.get("content"));
            comment.add("createTime", review.get("createTime"));
            comments.add(comment);
        }
        item.add("commentList", comments);
        JsonObject question = store.byId("askQuestions", answer.get("questionId").getAsInt());
        // needToComment is true only for a logged-in viewer who asked the question. hasCommenced
        // tells whether that viewer has already rated this answer.
        item.addProperty("needToComment", viewer > 0 && question != null && Store.is(question, "questionUserId", viewer));
        item.addProperty("hasCommenced", !store.where("askAnswerRatings", r -> Store.is(r, "answerId", answerId)
                && Store.is(r, "userId", viewer)).isEmpty());
        return item;
    }

    /** The pictures of the media ids (comma list) that media.add answered. */
    private static JsonArray media(Store store, String mediaIds) {
        JsonArray urls = new JsonArray();
        // Ids are taken in list order, unknown ones are skipped, and a non-numeric one throws from
        // parseInt.
        for (String mediaId : ids(mediaIds)) {
            JsonObject medium = store.byId("askMedia", Integer.parseInt(mediaId));
            if (medium != null) {
                urls.add(text(medium, "mediaUrl"));
            }
        }
        return urls;
    }

    // service logs

    private static JsonObject service(Store store, int serviceId) {
        JsonObject log = store.byId("askServiceLogs", serviceId);
        if (log == null) {
            throw new StandInServer.Fail(NOT_FOUND, "服务日志不存在");
        }
        return log;
    }

    private static Set<String> targets(JsonObject log) {
        // The mobiles become a set with blanks dropped, so "" never counts as a target.
        return ids(text(log, "serviceTargetMobiles"));
    }

    private static JsonObject serviceView(JsonObject log) {
        JsonObject item = new JsonObject();
        item.add("serviceId", log.get("id"));
        for (String key : new String[]{"serviceTitle", "serviceContent", "materialUrls", "serviceTime", "serviceType",
                "serviceIndustry", "servicePosition", "serviceTargetMobiles", "status", "createTime", "userId"}) {
            item.add(key, log.get(key));
        }
        return item;
    }

    // shared

    private static JsonObject user(Store store, int userId) {
        JsonObject user = store.byId("users", userId);
        // A missing user becomes an empty object, so text() of any of its fields gives "" instead
        // of failing.
        return user == null ? new JsonObject() : user;
    }

    /** The user's nickname; an expert without one goes by the expert name. */
    private static String userName(Store store, int userId) {
        String name = text(user(store, userId), "nickName");
        // The expert lookup runs only when the nickname is empty, and a user who is neither named
        // nor an expert gives "".
        JsonObject expert = name.isEmpty() ? store.find("askExperts", "userId", userId) : null;
        return expert == null ? name : text(expert, "expertName");
    }

    /** Questions in the order asked for: LATEST newest first, HOTTEST most answered first. */
    private static List<JsonObject> ordered(Store store, String orderBy, List<JsonObject> questions) {
        if ("LATEST".equals(orderBy)) {
            questions.sort(newestFirst());
        } else if ("HOTTEST".equals(orderBy)) {
            // HOTTEST ties fall back to newestFirst, and any other orderBy leaves store order.
            questions.sort(Comparator.comparingInt((JsonObject q) -> -store.where("askAnswers", a -> Store.is(a, "questionId", id(q))).size())
                    .thenComparing(newestFirst()));
        }
        return questions;
    }

    /** Experts in the order asked for: HOTTEST most answers first, else as kept. */
    private static List<JsonObject> orderedExperts(Store store, String orderBy, List<JsonObject> experts) {
        if ("HOTTEST".equals(orderBy)) {
            // The answers by the expert's user are recounted on every comparison of the sort.
            experts.sort(Comparator.comparingInt(e -> -store.where("askAnswers", a -> Store.is(a, "userId", e.get("userId").getAsInt())).size()));
        }
        return experts;
    }

    private static Comparator<JsonObject> newestFirst() {
        // createTime is compared as text, which for now()'s yyyy-MM-dd HH:mm follows time order,
        // with id as the tie-breaker, and reversed() flips both. Two records with the same
        // createTime therefore put the higher id first, and a record without createTime compares
        // as "" and comes last.
        return Comparator.comparing((JsonObject o) -> text(o, "createTime")).thenComparingInt(AskApis::id).reversed();
    }

    private static <T> List<T> page(StandInServer.Call call, List<T> items) {
        // pageNum defaults to 1 and pageSize to 0, the same value answerView passes as a limit
        // when none is asked for.
        return Store.page(items, call.num("pageNum", 1), call.num("pageSize", 0));
    }

    /** The ids of a comma list, in order, without blanks and repeats. */
    private static Set<String> ids(String list) {
        // A LinkedHashSet keeps first-seen order, so " 3,,5,3" gives [3, 5]. The set is mutable,
        // and some callers add to it.
        Set<String> ids = new LinkedHashSet<>();
        for (String part : (list == null ? "" : list).split(",")) {
            if (!part.trim().isEmpty()) {
                ids.add(part.trim());
            }
        }
        return ids;
    }

    private static JsonArray numbers(Set<String> ids) {
        // A non-numeric id throws NumberFormatException.
        JsonArray numbers = new JsonArray();
        for (String id : ids) {
            numbers.add(Integer.parseInt(id));
        }
        return numbers;
    }

    /** The statuses of "A OR B" (any case of OR); empty for none. */
    private static Set<String> statuses(String filter) {
        Set<String> statuses = new HashSet<>();
        // For example, "open or ISSUE" gives {OPEN, ISSUE}. The set does not keep order, which the
        // filters do not need.
        for (String part : (filter == null ? "" : filter).split("(?i)\\s+or\\s+")) {
            if (!part.trim().isEmpty()) {
                statuses.add(part.trim().toUpperCase(Locale.US));
            }
        }
        return statuses;
    }

    private static JsonArray fileUrls(StandInServer server, JsonArray names) {
        JsonArray urls = new JsonArray();
        for (JsonElement name : names) {
            urls.add(fileUrl(server, name.getAsString()));
        }
        return urls;
    }

    /** Where the app reads a picture: a name the seed gives is a file of the server; a full URL stays as it is. */
    private static String fileUrl(StandInServer server, String name) {
        // An empty name stays empty, so a missing avatar gives "" rather than a bare files URL.
        // Any name starting with http counts as a full URL.
        return name.isEmpty() || name.startsWith("http") ? name : server.url() + "/files/" + name;
    }

    private static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    private static String text(JsonObject o, String field) {
        // Absent and JSON null both give "". getAsString renders numbers as text, which lets
        // string ids from ids() be matched against stored numbers.
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static String now() {
        // This has minute precision in the default time zone, so records made in the same minute
        // tie on createTime and newestFirst falls back to id.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
