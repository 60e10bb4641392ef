/*
 * Feeds the user's personal info screen from the inherited userInfoModel's id and login phone.
 * Course data is combined with admin-user data or with class lists by zipping interactor streams,
 * then pushed to the view. Interactors other than UserInteractor come from getAnotherInteractor,
 * and when that returns null the method shows nothing. Stream errors are only logged, so the view
 * gets no callback on failure. The static grid and setting rows are built locally with no
 * requests.
 */
package com.normetix.business.user.presenter;

import android.util.Pair;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.R;
import com.normetix.business.course.interactor.CourseInteractor;
import com.normetix.business.statistical.interactor.StatisticalInteractor;
import com.normetix.business.trainclass.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.business.user.interactor.UserInteractor;
import com.normetix.business.user.model.CourseUserViewModel;
import com.normetix.business.user.view.UserInfoView;
import com.normetix.common.adapter.item.CommonGridItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class MyInfoPresenter extends BasePresenter<UserInteractor, UserInfoView> {
    public void getCourseUserInfo() {
        // If this is null, the zip below never runs and the view receives nothing.
        StatisticalInteractor statisticalInteractor = getAnotherInteractor(StatisticalInteractor.class);
        // The user id becomes a String by concatenation with "".
        Observable<CourseUserViewModel> courseObservable = this.interactor.courseUserInfo(userInfoModel.getUserId() + "", 0);
        if (statisticalInteractor != null) {
            // zip pairs the first item from each source (first is admin info, second is course
            // info) and emits only when both have arrived; if either source errors, the error
            // lambda below only logs.
            Observable.zip(
                    statisticalInteractor.getAdminUserInfo(userInfoModel.getLoginPhone()),
                    courseObservable,
                    Pair::new
            ).subscribe(pair -> {
                        CourseUserViewModel viewModel = pair.second;
                        // The course model is filled in place with the admin-side level and region
                        // before going to the view.
                        viewModel.adminUserLevel = pair.first.adminUserLevel;
                        viewModel.declareProvince = pair.first.province;
                        viewModel.declareCity = pair.first.city;
                        viewModel.declareRegion = pair.first.region;
                        this.view.setCourseUserView(viewModel);
                        // Class id 0 asks for the user's total, the learning time row's subtitle.
                        this.view.showCourseLearningTime(viewModel.totalStudyDuration);
                    }
                    , exception -> {
                        Timber.e(exception);
                    });
        }
    }

    public void getUserLearningTime(int yunClassId) {
        this.interactor.courseUserInfo(userInfoModel.getUserId() + "", yunClassId)
                .subscribe(viewModel -> {
                    // The result is stamped with the requested class id, so each callback says
                    // which class it answers even if several requests overlap.
                    viewModel.yunClassId = yunClassId;
                    view.getUserLearningTimeSuccess(viewModel);
                }, exception -> {
                    // Failures are only logged; the view gets no callback.
                    Timber.e(exception);
                });
    }

    public void getUserNgClassDetailInfo() {
        CourseInteractor courseInteractor = getAnotherInteractor(CourseInteractor.class);
        if (courseInteractor != null) {
            // Classroom query: first page, up to 999 entries, for this student, with classroomFrom
            // 1, status APPROVED and PUBLIC.
            HashMap<String, Object> params = new HashMap<>();
            params.put("pageNum", 1);
            params.put("pageSize", 999);
            params.put("studentId", userInfoModel.getUserId());
            params.put("classroomFrom", 1);
            params.put("classroomStatus", "APPROVED");
            params.put("publicStatus", "PUBLIC");

            Observable.zip(
                    courseInteractor.getMyTrainingClassInfoList(userInfoModel.getUserId(), 3),
                    courseInteractor.getNGClassroomInfoList(params),
                    Pair::new
            ).subscribe(pair -> {
                        // pair.first is the user's training classes and pair.second is the
                        // classroom list; their merge goes to the view.
                        view.getUserNgClissList(buildUserClassList(pair.first, pair.second));
                    }
                    , exception -> {
                        Timber.e(exception);
                    });
        }
    }

    /**
     * Merges the training list into the classroom list by yunClassId, then sorts the combined list
     * by class begin time. A training entry is appended only when its id is absent from the
     * classroom ids. ngClassroomList is changed in place and returned. Example: classroom ids [5,
     * 7] and training ids [7, 9] give 5, 7 and the appended 9, then sorted.
     */
    private List<MyNGClassTrainingSimpleViewModel> buildUserClassList(List<MyNGClassTrainingSimpleViewModel> myNGClassTrainingList, List<MyNGClassTrainingSimpleViewModel> ngClassroomList) {
        // Ids are collected once before the loop, so entries appended during the loop are not
        // checked against one another.
        List<Integer> classIdList = buildClassIdList(ngClassroomList);
        for (MyNGClassTrainingSimpleViewModel classTrainingViewModel : myNGClassTrainingList) {
            // Each check is a linear scan of classIdList.
            if (!classIdList.contains(classTrainingViewModel.yunClassId)) {
                ngClassroomList.add(classTrainingViewModel);
            }
        }
        Collections.sort(ngClassroomList, MyNGClassTrainingSimpleViewModel.classBeginTimeComparator());

        return ngClassroomList;
    }

    /**
     * Collects each entry's yunClassId in list order, keeping duplicates.
     */
    private List<Integer> buildClassIdList(List<MyNGClassTrainingSimpleViewModel> trainingSimpleViewModelList) {
        List<Integer> classIdList = new ArrayList<>();
        for (MyNGClassTrainingSimpleViewModel trainingViewModel : trainingSimpleViewModelList) {
            classIdList.add(trainingViewModel.yunClassId);
        }
        return classIdList;
    }

    public void loadDefaultUI() {
        // Main section: four tiles, each with a title string and an icon drawable.
        List<CommonGridItem> defaultMainGrids = new ArrayList<>();
        defaultMainGrids.add(new CommonGridItem.Builder()
                .setTitle(currentContext().getString(R.string.label_my_collection))
                .setIconResId(R.drawable.ic_config_collection)
                .build());
        defaultMainGrids.add(new CommonGridItem.Builder()
                .setTitle(currentContext().getString(R.string.label_learning_log))
                .setIconResId(R.drawable.ic_config_learn)
                .build());
        defaultMainGrids.add(new CommonGridItem.Builder()
                .setTitle(currentContext().getString(R.string.label_download))
                .setIconResId(R.drawable.ic_config_download)
                .build());
        defaultMainGrids.add(new CommonGridItem.Builder()
                .setTitle(currentContext().getString(R.string.label_my_scoiety))
                .setIconResId(R.drawable.ic_config_question)
                .build());
        view.setMainSectionItem(defaultMainGrids);

        // Setting rows in display order. Three are built hidden with setIsVisible(false); the rest
        // keep the builder's default visibility.
        List<CommonGridItem> defaultSettingItems = new ArrayList<>();
        defaultSettingItems.add(new CommonGridItem.Builder()
                .setTitle(currentContext().getResources().getString(R.string.label_service_log))
                .setIsVisible(false)
                .build());
        defaultSettingItems.add(new CommonGridItem.Builder()
                .setTitle(currentContext().getResources().getString(R.string.label_agrorecord_update))
                .setIsVisible(false)
                .build());
        defaultSettingItems.add(new CommonGridItem.Builder()
                .setTitle(currentContext().getResources().getString(R.string.label_profarmer_declare))
                .build());
        defaultSettingItems.add(new CommonGridItem.Builder()
                .setTitle(currentContext().getResources().getString(R.string.label_my_training_class))
                .build());
        defaultSettingItems.add(new CommonGridItem.Builder()
                .setTitle(currentContext().getResources().getString(R.string.label_manage_center))
                .setIsVisible(false)
                .build());
        defaultSettingItems.add(new CommonGridItem.Builder()
                .setTitle(currentContext().getResources().getString(R.string.label_expert_evaluate))
                .build());
        defaultSettingItems.add(new CommonGridItem.Builder()
                .setTitle(currentContext().getResources().getString(R.string.label_learning_time))
                .build());
        defaultSettingItems.add(new CommonGridItem.Builder()
                .setTitle(currentContext().getResources().getString(R.string.btn_set))
                .build());
        // Both lists are rebuilt on every call, and the presenter keeps neither.
        view.setSettingItems(defaultSettingItems);
    }
}
