/*
 * Builds the request parameters for each course and class call, passes them to the course or train
 * class service, and turns each JSON answer into models. Every answer goes through checked, which
 * throws on a non-zero code so the error reaches the subscriber, and then Gson parses the content
 * into the type asked for. The calls run on an io thread and deliver on the Android main thread;
 * the mappings to list items are chained after that switch and so run on the main thread.
 */
package com.normetix.business.course.interactor;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.normetix.api.service.CommunityService;
import com.normetix.api.service.CourseService;
import com.normetix.api.service.TrainClassService;
import com.normetix.api.service.UserService;
import com.normetix.business.community.model.HotInfomationBannaerItemViewModel;
import com.normetix.business.course.model.CourseCategoryRespModel;
import com.normetix.business.course.model.viewmodel.CountrySpeechViewModel;
import com.normetix.business.course.model.viewmodel.CourseDetailInfoViewModel;
import com.normetix.business.course.model.viewmodel.CourseListViewModel;
import com.normetix.business.course.model.viewmodel.IRecommendCourse;
import com.normetix.business.course.model.viewmodel.ReadHistoryItemViewModel;
import com.normetix.business.trainclass.model.viewmodel.MyNGClassTrainingSimpleViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CourseInteractorImpl implements CourseInteractor {
    /**
     * Gson needs the full generic type to build list elements of the right class, which a plain
     * class literal loses to erasure; each token is made once.
     */
    private static final Type COURSE_LIST = new TypeToken<List<CourseDetailInfoViewModel>>() {
    }.getType();
    /**
     * Read history and both favourite lists parse into this element type.
     */
    private static final Type HISTORY_LIST = new TypeToken<List<ReadHistoryItemViewModel>>() {
    }.getType();
    private static final Type CLASS_LIST = new TypeToken<List<MyNGClassTrainingSimpleViewModel>>() {
    }.getType();

    private final CourseService courseService;
    private final TrainClassService trainClassService;
    /**
     * One Gson instance serves every parse.
     */
    private final Gson gson = new Gson();

    /**
     * The user and community services are taken as the module hands them; no call here needs them.
     */
    public CourseInteractorImpl(CourseService courseService, TrainClassService trainClassService,
                                UserService userService, CommunityService communityService) {
        this.courseService = courseService;
        this.trainClassService = trainClassService;
    }

    @Override
    public Observable<List<CourseDetailInfoViewModel>> loadCourseList(HashMap<String, Object> params) {
        // The map goes to the service as given; the caller picks the filter keys.
        return content(courseService.courseList(params), COURSE_LIST);
    }

    @Override
    public Observable<List<CourseListViewModel>> getCourseList(String categoryId, int pageNum, int pageSize) {
        HashMap<String, Object> params = page(pageNum, pageSize);
        params.put("categoryId", categoryId);
        // The filtered course list is reshaped by toListItems; this map runs after the main-thread
        // switch inside loadCourseList.
        return loadCourseList(params).map(this::toListItems);
    }

    @Override
    public Observable<List<CourseListViewModel>> searchCourseList(String keyword, int pageNum, int pageSize) {
        HashMap<String, Object> params = page(pageNum, pageSize);
        params.put("keyword", keyword);
        // The explicit type argument fixes T for content before map is chained, since Java cannot
        // infer it from the later call.
        return this.<List<CourseDetailInfoViewModel>>content(courseService.courseSearch(params), COURSE_LIST).map(this::toListItems);
    }

    @Override
    public Observable<List<CourseDetailInfoViewModel>> loadRecommendCourses(String appCode, int pageNum, int pageSize) {
        HashMap<String, Object> params = page(pageNum, pageSize);
        params.put("appCode", appCode);
        return content(courseService.recommendCourseList(params), COURSE_LIST);
    }

    @Override
    public Observable<List<CourseDetailInfoViewModel>> loadInterestLesson(int userId, String appCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("appCode", appCode);
        return content(courseService.interestLessonList(params), COURSE_LIST);
    }

    @Override
    public Observable<List<CourseListViewModel>> loadUserLearnedCourseList(int userId, int pageNum, int pageSize) {
        HashMap<String, Object> params = page(pageNum, pageSize);
        params.put("userId", userId);
        return this.<List<CourseDetailInfoViewModel>>content(courseService.userLearnedCourseList(params), COURSE_LIST).map(this::toListItems);
    }

    @Override
    public Observable<List<IRecommendCourse>> loadUserLessonFavoriteList(int userId, int pageNum, int pageSize) {
        // Each of these three user lists sends userId, pageNum and pageSize and parses the same
        // way through userEntries.
        return userEntries(courseService.userLessonFavoriteList(userPage(userId, pageNum, pageSize)));
    }

    @Override
    public Observable<List<IRecommendCourse>> loadUserThreadFavoriteList(int userId, int pageNum, int pageSize) {
        return userEntries(courseService.userThreadFavoriteList(userPage(userId, pageNum, pageSize)));
    }

    @Override
    public Observable<List<IRecommendCourse>> loadUserReadHistory(int userId, int pageNum, int pageSize) {
        return userEntries(courseService.userReadHistoryList(userPage(userId, pageNum, pageSize)));
    }

    @Override
    public Observable<CourseCategoryRespModel> getCategoryList(int userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // A class literal is not a ParameterizedType, so a missing content is not replaced by an
        // empty value here as it is for lists.
        return content(courseService.categoryList(params), CourseCategoryRespModel.class);
    }

    @Override
    public Observable<List<HotInfomationBannaerItemViewModel>> loadCourseBannerList(String appCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appCode", appCode);
        // An inline token works like the shared ones; being parameterized, a missing content
        // yields an empty list.
        return content(courseService.bannerList(params), new TypeToken<List<HotInfomationBannaerItemViewModel>>() {
        }.getType());
    }

    @Override
    public Observable<CourseDetailInfoViewModel> loadRecentLiveCourse(String appCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appCode", appCode);
        // Goes through checked directly rather than content, because an RxJava 2 map may not emit
        // null: an absent content becomes an empty model whose title is empty.
        return courseService.recentLiveCourse(params).map(answer -> {
            CourseDetailInfoViewModel live = gson.fromJson(checked(answer), CourseDetailInfoViewModel.class);
            return live == null ? new CourseDetailInfoViewModel() : live;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CountrySpeechViewModel> loadCountrySpeech(String appCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appCode", appCode);
        return courseService.countrySpeechList(params).map(answer -> {
            // Same handling as the live course: no content gives a model whose fields hold their
            // empty defaults.
            CountrySpeechViewModel speech = gson.fromJson(checked(answer), CountrySpeechViewModel.class);
            return speech == null ? new CountrySpeechViewModel() : speech;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<MyNGClassTrainingSimpleViewModel>> getMyTrainingClassInfoList(int userId, int trainingStatus) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("trainingStatus", trainingStatus);
        // Both class calls parse into the shared class list type.
        return content(trainClassService.userTrainingClassList(params), CLASS_LIST);
    }

    @Override
    public Observable<List<MyNGClassTrainingSimpleViewModel>> getNGClassroomInfoList(HashMap<String, Object> params) {
        return content(trainClassService.classroomList(params), CLASS_LIST);
    }

    /**
     * Copies four fields per course: id and hit count as they are, title into courseName and
     * largePicture into courseImage. A course with id 5 titled A yields an item with id 5 and name
     * A; an empty input list gives an empty result.
     */
    private List<CourseListViewModel> toListItems(List<CourseDetailInfoViewModel> courses) {
        List<CourseListViewModel> items = new ArrayList<>();
        for (CourseDetailInfoViewModel course : courses) {
            CourseListViewModel item = new CourseListViewModel();
            item.courseId = course.courseId;
            item.courseName = course.title;
            item.courseImage = course.largePicture;
            item.hitNum = course.hitNum;
            items.add(item);
        }
        return items;
    }

    private Observable<List<IRecommendCourse>> userEntries(Observable<JsonObject> call) {
        // The parsed list holds read-history items; copying it into a new ArrayList gives it the
        // List<IRecommendCourse> type the interface returns.
        return this.<List<ReadHistoryItemViewModel>>content(call, HISTORY_LIST).map(ArrayList::new);
    }

    /**
     * Starting map for paged calls, holding pageNum and pageSize; callers add their own keys.
     */
    private static HashMap<String, Object> page(int pageNum, int pageSize) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        return params;
    }

    private static HashMap<String, Object> userPage(int userId, int pageNum, int pageSize) {
        HashMap<String, Object> params = page(pageNum, pageSize);
        params.put("userId", userId);
        return params;
    }

    /**
     * The content of an answer; a refused request throws with the server's message.
     */
    private static JsonElement checked(JsonObject answer) {
        // A code other than 0 is a refusal: {"code": 3, "message": "x"} throws with message x, and
        // a missing or JSON null message gives an empty one. Thrown inside map, the exception ends
        // the stream as an error. On success the content element is returned and may be absent, in
        // which case Gson parses the null element to null.
        if (answer.get("code").getAsInt() != 0) {
            JsonElement message = answer.get("message");
            throw new IllegalStateException(message == null || message.isJsonNull() ? "" : message.getAsString());
        }
        return answer.get("content");
    }

    @SuppressWarnings("unchecked")
    private <T> Observable<T> content(Observable<JsonObject> call, Type type) {
        return call.map(answer -> {
            // List tokens are ParameterizedType and class literals are not, so only a list type
            // swaps a null for an empty ArrayList; the unchecked cast holds because an empty list
            // fits any list type. subscribeOn puts the service call and this parse on an io
            // thread.
            T value = gson.fromJson(checked(answer), type);
            // no content for a list is an empty list
            return value == null && type instanceof ParameterizedType ? (T) new ArrayList<>() : value;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
