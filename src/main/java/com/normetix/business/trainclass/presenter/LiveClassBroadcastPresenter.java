/*
 * Loads the recent live course and the approved public open classrooms together and merges them
 * into one lecture list. Each item goes to a today list or an other list. The live course is added
 * before the classrooms, which are sorted latest begin time first, and the other list is appended
 * after the today list.
 */
package com.normetix.business.trainclass.presenter;

import com.normetix.api.ServerUrlUtil;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.course.interactor.CourseInteractor;
import com.normetix.business.trainclass.model.viewmodel.LiveClassBroadcastItemViewModel;
import com.normetix.business.trainclass.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.business.trainclass.view.LiveClassBroadcastView;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * The lectures: the recent live course and the open classrooms. Those of today come first, then
 * the live course, then the classrooms, latest first.
 */
public class LiveClassBroadcastPresenter extends BasePresenter<CourseInteractor, LiveClassBroadcastView> {

    public void loadLiveClassList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", 1);
        // A single page of up to 999 classrooms is requested, so any beyond that do not appear.
        params.put("pageSize", 999);
        params.put("classroomStatus", "APPROVED");
        params.put("publicStatus", "PUBLIC");
        // zip waits for one emission from each call; an error from either skips the combiner and
        // goes to the error callback.
        Observable.zip(interactor.loadRecentLiveCourse(ServerUrlUtil.APP_CODE),
                interactor.getNGClassroomInfoList(params),
                (liveCourse, classrooms) -> {
                    // Today is formatted as yyyy-MM-dd in the device's default time zone.
                    String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
                    List<LiveClassBroadcastItemViewModel> todayList = new ArrayList<>();
                    List<LiveClassBroadcastItemViewModel> otherList = new ArrayList<>();
                    // courseId 0: no live course now or to come.
                    if (liveCourse.courseId != 0) {
                        // The live course counts as today when its startTime text begins with
                        // today's date string; a null startTime becomes the text null and never
                        // matches.
                        boolean isToday = String.valueOf(liveCourse.startTime).startsWith(today);
                        (isToday ? todayList : otherList).add(new LiveClassBroadcastItemViewModel(liveCourse.title, liveCourse.liveCourseTime, isToday));
                    }
                    List<MyNGClassTrainingSimpleViewModel> sorted = new ArrayList<>(classrooms);
                    // Sorting a copy leaves the interactor's list untouched; for yyyy-MM-dd text,
                    // descending string order is descending date order.
                    Collections.sort(sorted, MyNGClassTrainingSimpleViewModel.classBeginTimeComparator());
                    for (MyNGClassTrainingSimpleViewModel classroom : sorted) {
                        // Classrooms match only when classBeginTime equals today's string exactly.
                        boolean isToday = today.equals(classroom.classBeginTime);
                        (isToday ? todayList : otherList).add(new LiveClassBroadcastItemViewModel(classroom.className, classroom.classBeginTime, isToday));
                    }
                    todayList.addAll(otherList);
                    return todayList;
                }).subscribe(list -> view.showLiveClassList(list), throwable -> {
                    Timber.e(throwable);
                    view.receiveDataError(throwable.getMessage());
                });
    }
}
