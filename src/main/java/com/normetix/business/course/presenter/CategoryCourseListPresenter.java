/*
 * Loads pages for the course list screen and hands them to the view. Every list shares the one
 * pageNum counter: a reload sets it to 1, a further load adds 1 before asking, and a failure
 * undoes that step. Course pages go through courses, which picks refreshData or receiveData; read,
 * favourite and history pages go through entries, which always uses loadReadHistroyList. Either
 * path calls noMoreData when a page comes back short.
 */
package com.normetix.business.course.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.course.interactor.CourseInteractor;
import com.normetix.business.course.model.viewmodel.CourseListViewModel;
import com.normetix.business.course.model.viewmodel.IRecommendCourse;
import com.normetix.business.course.view.CategoryCourseListView;

import io.reactivex.Observable;

import java.util.List;

import timber.log.Timber;

/**
 * Pages of one list of the course list screen: a category's courses, a search, or the user's
 * learned courses, favourite lessons, favourite articles and read history. A reload starts again
 * at the first page; the other calls ask for the next one. A page shorter than pageSize is the last.
 */
public class CategoryCourseListPresenter extends BasePresenter<CourseInteractor, CategoryCourseListView> {
    /**
     * Both the request size and the short-page test use this, so a full page of 10 means more may
     * follow and 9 or fewer ends the list.
     */
    private final int pageSize = 10;
    /**
     * Shared by all lists; only a reload resets it, so a further load after switching lists
     * continues from the page the previous list reached.
     */
    private int pageNum = 1;

    public void reloadCourseList(String categoryId) {
        pageNum = 1;
        courses(interactor.getCourseList(categoryId, pageNum, pageSize), true);
    }

    public void getCourseList(String categoryId) {
        pageNum++;
        courses(interactor.getCourseList(categoryId, pageNum, pageSize), false);
    }

    public void searchCourseList(String keyword, boolean reload) {
        // reload true gives page 1 and a refreshData; false moves on one page, for example from 2
        // to 3, and appends.
        pageNum = reload ? 1 : pageNum + 1;
        courses(interactor.searchCourseList(keyword, pageNum, pageSize), reload);
    }

    public void reloadUserLearnedCourseList() {
        pageNum = 1;
        courses(interactor.loadUserLearnedCourseList(userInfoModel.getUserId(), pageNum, pageSize), true);
    }

    public void loadUserLearnedCourseList() {
        pageNum++;
        courses(interactor.loadUserLearnedCourseList(userInfoModel.getUserId(), pageNum, pageSize), false);
    }

    public void reloadUserLessonFavoriteList() {
        pageNum = 1;
        entries(interactor.loadUserLessonFavoriteList(userInfoModel.getUserId(), pageNum, pageSize));
    }

    public void loadUserLessonFavoriteList() {
        pageNum++;
        entries(interactor.loadUserLessonFavoriteList(userInfoModel.getUserId(), pageNum, pageSize));
    }

    public void reloadUserThreadFavoriteList() {
        pageNum = 1;
        entries(interactor.loadUserThreadFavoriteList(userInfoModel.getUserId(), pageNum, pageSize));
    }

    public void loadUserThreadFavoriteList() {
        pageNum++;
        entries(interactor.loadUserThreadFavoriteList(userInfoModel.getUserId(), pageNum, pageSize));
    }

    public void reloadUserReadHistory() {
        pageNum = 1;
        entries(interactor.loadUserReadHistory(userInfoModel.getUserId(), pageNum, pageSize));
    }

    public void loadUserReadHistory() {
        pageNum++;
        entries(interactor.loadUserReadHistory(userInfoModel.getUserId(), pageNum, pageSize));
    }

    /**
     * A reload replaces the shown list, a further page is added to it.
     */
    private void courses(Observable<List<CourseListViewModel>> page, boolean reload) {
        page.subscribe(list -> {
            if (reload) {
                view.refreshData(list);
            } else {
                view.receiveData(list);
            }
            if (list.size() < pageSize) {
                view.noMoreData();
            }
        }, this::failed);
    }

    /**
     * Entry pages carry no reload flag, so the view receives first and later pages through the
     * same method.
     */
    private void entries(Observable<List<IRecommendCourse>> page) {
        page.subscribe(list -> {
            view.loadReadHistroyList(list);
            if (list.size() < pageSize) {
                view.noMoreData();
            }
        }, this::failed);
    }

    /**
     * Steps a failed further page back: if page 3 fails, pageNum returns to 2 and the next load
     * asks for 3 again; a failed first page stays at 1.
     */
    private void failed(Throwable throwable) {
        Timber.e(throwable);
        if (pageNum > 1) {
            pageNum--;
        }
        view.receiveDataError(throwable.getMessage());
    }
}
