/*
 * Loads pages of course lists for the course list view. Callers count pages from 0; pageParams and
 * loadRecommendCourses add 1 for the server, so page 0 asks for server page 1. Every load ends in
 * deliver, which passes the page on, marks a short page as the last, and for an empty first page
 * fetches the demo content through the short video interactor instead.
 */
package com.normetix.business.course.presenter;

import com.normetix.api.ServerUrlUtil;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.course.interactor.CourseInteractor;
import com.normetix.business.course.model.viewmodel.CourseDetailInfoViewModel;
import com.normetix.business.course.view.foronline.NgCourseListView;
import com.normetix.business.shortvideo.interactor.ShortVideoInteractor;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * Pages of courses: all, a teacher's, a category's or the recommended ones. Pages count from 0 here
 * and from 1 on the server. A list with no course at all shows the demo content instead.
 */
public class NgCourseListPresenter extends BasePresenter<CourseInteractor, NgCourseListView> {
    private final int pageSize = 10;

    public void getCourseList(int pageNum) {
        deliver(interactor.loadCourseList(pageParams(pageNum)), pageNum);
    }

    public void getCourseListByUserId(int userId, int pageNum) {
        HashMap<String, Object> params = pageParams(pageNum);
        params.put("teacherId", userId);
        deliver(interactor.loadCourseList(params), pageNum);
    }

    public void loadCourseByCategoryId(int categoryId, int pageNum) {
        HashMap<String, Object> params = pageParams(pageNum);
        params.put("categoryId", categoryId);
        deliver(interactor.loadCourseList(params), pageNum);
    }

    public void loadRecommendCourses(int pageNum) {
        deliver(interactor.loadRecommendCourses(ServerUrlUtil.APP_CODE, pageNum + 1, pageSize), pageNum);
    }

    /**
     * Teacher and category loads add their filter to this map; pageNum 2 here is sent as 3.
     */
    private HashMap<String, Object> pageParams(int pageNum) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum + 1);
        params.put("pageSize", pageSize);
        return params;
    }

    private void deliver(Observable<List<CourseDetailInfoViewModel>> courses, int pageNum) {
        courses.subscribe(list -> {
            // Only the first page falls back to the demo; an empty later page still goes to
            // receiveData and then noMoreData, since 0 is below pageSize.
            if (list.isEmpty() && pageNum == 0) {
                showDemo();
                return;
            }
            view.receiveData(list);
            if (list.size() < pageSize) {
                view.noMoreData();
            }
        }, throwable -> {
            Timber.e(throwable);
            view.receiveDataError(throwable.getMessage());
        });
    }

    private void showDemo() {
        ShortVideoInteractor shortVideoInteractor = getAnotherInteractor(ShortVideoInteractor.class);
        // Without a short video interactor the empty list just ends paging.
        if (shortVideoInteractor == null) {
            view.noMoreData();
            return;
        }
        shortVideoInteractor.getShortVideoAndCourseDemo("COURSE_DEMO").subscribe(demo -> {
            view.getShortVideoDemoSuccess(demo);
            // The demo stands as the whole list, so paging ends after it.
            view.noMoreData();
        }, throwable -> {
            Timber.e(throwable);
            view.receiveDataError(throwable.getMessage());
        });
    }
}
