/*
 * Shows the course home screen: a banner carousel, a header with the next live course, the user's
 * training classes and a promo image, then a merged list of recommended and interest courses, with
 * a footer link to pick interests. A refresh asks the injected presenter for each part, and the
 * presenter answers through the NgCourseMainView callbacks, which fill the header views or the
 * shared list adapter. RxBus events for category, location, login and user-info changes trigger
 * partial reloads. The bus is registered when the view is created and unregistered when it is
 * destroyed. A country-speech mode, set by its own factory, hides the action bar and skips every
 * user-specific load.
 */
package com.normetix.business.course.view.foronline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.annotation.aspect.CheckLogin;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.api.ServerUrlUtil;
import com.normetix.apt.LPRouter;
import com.normetix.base.model.AppTypeModel;
import com.normetix.base.model.LocationModel;
import com.normetix.base.model.LoginEvent;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseFragment;
import com.normetix.business.R;
import com.normetix.business.cloudservice.model.WebViewParams;
import com.normetix.business.cloudservice.tool.CommonRouterTool;
import com.normetix.business.community.model.HotInfomationBannaerItemViewModel;
import com.normetix.business.course.model.CourseCategoryChangeRxBusModel;
import com.normetix.business.course.model.viewmodel.BisonOperationInnerModel;
import com.normetix.business.course.model.viewmodel.CountrySpeechViewModel;
import com.normetix.business.course.model.viewmodel.CourseCategoryViewModel;
import com.normetix.business.course.model.viewmodel.CourseDetailInfoViewModel;
import com.normetix.business.course.model.viewmodel.IRecommendCourse;
import com.normetix.business.course.model.viewmodel.NgCourseMainViewModel;
import com.normetix.business.course.model.viewmodel.NgLiveCourseViewModel;
import com.normetix.business.course.presenter.NgCourseMainPresenter;
import com.normetix.business.course.view.adapter.NgCourseMainAdapter;
import com.normetix.business.course.view.adapter.NgUserTrainingClassItemAdapter;
import com.normetix.business.databinding.FragmentNgCourseMainBinding;
import com.normetix.business.maintab.DoubleClickRefreshProtocal;
import com.normetix.business.maintab.tool.SensorEventTool;
import com.normetix.business.trainclass.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.business.user.model.CourseUserViewModel;
import com.normetix.common.NoScrollLinearLayoutManager;
import com.normetix.common.RxBus;
import com.normetix.common.utils.ImageUtil;
import com.normetix.common.utils.ListUtil;
import com.normetix.common.utils.Utility;
import com.normetix.common.utils.ValueUtil;
import com.normetix.common.view.NormetixItemDecoration;
import com.normetix.common.view.RoundImageView;
import com.normetix.common.view.scanner.NormetixCaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Fragment and view for the course home page; it is the refresh listener of its own
 * SwipeRefreshLayout and answers double-tap refresh from the tab bar.
 */
public class NgCourseMainFragment extends BaseFragment<FragmentNgCourseMainBinding> implements SwipeRefreshLayout.OnRefreshListener, NgCourseMainView, DoubleClickRefreshProtocal {
    @Inject
    NgCourseMainPresenter presenter;
    @Inject
    UserInfoModel userInfoModel;
    /**
     * Deep copy of the last category list from loadCourseCategoryList, handed to the interest
     * selection page; null until the first category load.
     */
    private List<CourseCategoryViewModel> allCategoryModels;
    /**
     * Makes loadCourseCategoryList open the first-time selection page at most once; logoutRefresh
     * sets it back to false.
     */
    private boolean hasShowCategoryPage = false;
    /**
     * App code sent with every presenter load; countrySpeechInstance replaces the default.
     */
    private String appCode = ServerUrlUtil.APP_CODE;
    /**
     * Category ids the user has chosen, set by loadCourseCategoryList and onCategoryChange and
     * passed back to the selection page.
     */
    private List<String> selectedCategoryIds;
    private static final int REQUEST_QR_CODE = 1;
    /**
     * When true, the action bar is hidden and class, live-course, country-speech and interest
     * loads are skipped.
     */
    private boolean countrySpeechMode = false;
    /**
     * Once true, getCategoryList always sends the real user id, even for a guest.
     */
    private boolean isUserSaveSuccess = false;
    private boolean isShowingNotication = false;
    private boolean hasShowNotification = false;
    private NgCourseMainAdapter adapter;
    private Toolbar toolbar;
    private NgCourseMainCarouseView bannerView;
    private View headerView, footerView;
    private RelativeLayout llayoutClass;
    private LinearLayout llayoutLiveCourse, llayoutCheckMoreClass;
    private TextView txtLiveTitle, txtLiveTime, txtLiveGuest, txtClassTitle, txtClassCount;
    private RoundImageView imageClass, imageCountrySpeech;
    private ImageView imageLiveStatus;
    private RecyclerView recyclerViewClassInfo;
    private NgUserTrainingClassItemAdapter classItemAdapter;
    /**
     * Holds the latest banner list and live-course model so click handlers read what was last
     * shown.
     */
    private NgCourseMainViewModel mainViewModel = new NgCourseMainViewModel();
    /**
     * Recommended and interest courses are kept apart so either can be reloaded alone and then
     * merged again in changeCourseAdapterData.
     */
    private List<IRecommendCourse> recommendCourseList = new ArrayList<>();
    private List<IRecommendCourse> userInterestCourseList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ng_course_main;
    }

    /**
     * The toolbar is set on the new instance before it is attached; countrySpeechMode stays false.
     */
    public static NgCourseMainFragment newInstance(Toolbar toolbar) {
        NgCourseMainFragment fragment = new NgCourseMainFragment();
        fragment.toolbar = toolbar;
        return fragment;
    }

    /**
     * Sets the mode and app code on the instance before it is attached, so onCreateViewInner and
     * every load see them.
     */
    public static NgCourseMainFragment countrySpeechInstance(String appCode) {
        NgCourseMainFragment fragment = new NgCourseMainFragment();
        fragment.countrySpeechMode = true;
        fragment.appCode = appCode;
        return fragment;
    }

    /**
     * Registers for RxBus first so no event is missed while the view is built. The adapter must
     * exist before initHeaderAndFooterView, which adds the header and footer to it. In normal mode
     * the app type picks the action-bar look: three types get a coloured bar with text icons and
     * no title image, two others only hide the title image, and all others show it.
     */
    @Override
    @InjectComponent("CourseComponent")
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RxBus.getDefault().register(this);
        adapter = new NgCourseMainAdapter(new ArrayList<>());
        viewBinding.recyclerViewCourseMain.setAdapter(adapter);
        viewBinding.recyclerViewCourseMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.swipeLayout.setOnRefreshListener(this);
        viewBinding.swipeLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        viewBinding.recyclerViewCourseMain.addItemDecoration(
                new NormetixItemDecoration.Builder()
                        .setContext(getContext())
                        .setOrientation(LinearLayoutManager.VERTICAL)
                        .setColor(getResources().getColor(R.color.normetix_bg_window))
                        .setDeviderSpace(ValueUtil.dp2px(getContext(), 8))
                        .build());
        initHeaderAndFooterView();
        if (!countrySpeechMode) {
            String appType = AppTypeModel.getAppType();
            if (appType.equals(AppTypeModel.TYPE_XNY) || appType.equals(AppTypeModel.TYPE_WNY)
                    || appType.equals(AppTypeModel.TYPE_JILINNY)) {
                viewBinding.actionBar.courseActionFrame.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                viewBinding.actionBar.imgToolbarTitle.setVisibility(View.GONE);
                viewBinding.actionBar.imageChoose.setImageResource(R.drawable.icon_xny_lesson_choose_text);
                viewBinding.actionBar.imageSearch.setImageResource(R.drawable.icon_xny_search_text);
                viewBinding.actionBar.imageQrCode.setImageResource(R.drawable.icon_xny_scan_code_text);
            } else if (appType.equals(AppTypeModel.TYPE_ZHENY) || appType.equals(AppTypeModel.TYPE_YUNY)) {
                viewBinding.actionBar.imgToolbarTitle.setVisibility(View.GONE);
            } else {
                viewBinding.actionBar.imgToolbarTitle.setVisibility(View.VISIBLE);
            }
            viewBinding.actionBar.imageQrCode.setOnClickListener(view -> {
                scanQRCode();
            });
            viewBinding.actionBar.llayoutChooseCourse.setOnClickListener(view -> {
                toUpdateUserInterest();
            });

            viewBinding.actionBar.imageSearch.setOnClickListener(view -> {
                LPRouter.go(getActivity(), "ng_course_search");
            });
        } else {
            // Country-speech mode keeps none of the scan, choose or search actions.
            viewBinding.actionBar.courseActionFrame.setVisibility(View.GONE);

        }
    }

    /**
     * Builds the course header, which holds the class block, the live-course row and the promo
     * image, and the footer. Both are inflated with no parent and placed in the main adapter, so
     * they scroll with the course list.
     */
    private void initHeaderAndFooterView() {
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_ng_course_header, null);
        llayoutClass = headerView.findViewById(R.id.llayout_class);
        llayoutLiveCourse = headerView.findViewById(R.id.llayout_live_course);
        txtLiveTitle = headerView.findViewById(R.id.txt_live_title);
        txtLiveTime = headerView.findViewById(R.id.txt_live_time);
        txtLiveGuest = headerView.findViewById(R.id.txt_live_guest);
        txtClassTitle = headerView.findViewById(R.id.txt_class_title);
        imageClass = headerView.findViewById(R.id.image_class);
        imageLiveStatus = headerView.findViewById(R.id.image_live_status);
        imageCountrySpeech = headerView.findViewById(R.id.image_speech);
        llayoutCheckMoreClass = headerView.findViewById(R.id.llayout_check_more_class);
        txtClassCount = headerView.findViewById(R.id.txt_class_count);
        recyclerViewClassInfo = headerView.findViewById(R.id.recycler_view_class_info);

        // classItemAdapter stays null in country-speech mode; receiveUserNgClassIdInfo and
        // getUserLearningTimeSuccess check for that.
        if (!countrySpeechMode) {
            // 初始化用户班级信息adapter
            initUserNgclassItemAdapter();
        }
        llayoutLiveCourse.setOnClickListener(v -> {
            // Does nothing until loadRecentLiveCourseSuccess has stored a model.
            if (mainViewModel.liveCourseModel == null) {
                return;
            }
            NgLiveCourseViewModel liveCourseViewModel = new NgLiveCourseViewModel();
            liveCourseViewModel.courseId = String.valueOf(mainViewModel.liveCourseModel.courseId);
            liveCourseViewModel.lessonName = mainViewModel.liveCourseModel.title;
            // The teacher name is read back from the label, so it carries the label prefix that
            // loadRecentLiveCourseSuccess put in front of the names.
            liveCourseViewModel.teacherName = txtLiveGuest.getText().toString();
            liveCourseViewModel.mediaUri = mainViewModel.liveCourseModel.mediaUri;
            liveCourseViewModel.startTime = mainViewModel.liveCourseModel.startTime;
            liveCourseViewModel.endTime = mainViewModel.liveCourseModel.endTime;
            liveCourseViewModel.liveCourseTime = mainViewModel.liveCourseModel.liveCourseTime;
            liveCourseViewModel.liveStatus = mainViewModel.liveCourseModel.liveCourseStatus;
            liveCourseViewModel.mediaBackgroundImage = mainViewModel.liveCourseModel.largePicture;
            Map<String, Object> intentData = new HashMap<>();
            intentData.put("extra_data", liveCourseViewModel);
            LPRouter.go(getActivity(), "ng_live_course", intentData);
        });
        adapter.addHeaderView(headerView);
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_ng_course_footer, null);
        adapter.addFooterView(footerView);
        footerView.findViewById(R.id.txt_hobbit_select).setOnClickListener(view -> {
            toUpdateUserInterest();
        });
    }

    /**
     * Sets up the list of the user's classes inside the header; NoScrollLinearLayoutManager is
     * used because this list sits inside the scrolling course list.
     */
    private void initUserNgclassItemAdapter() {
        recyclerViewClassInfo.setLayoutManager(new NoScrollLinearLayoutManager(getContext()));
        // 填充User班级item
        classItemAdapter = new NgUserTrainingClassItemAdapter(true);
        recyclerViewClassInfo.setAdapter(classItemAdapter);
        classItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> params = new HashMap<>();
                params.put("extra_type", "class");
                // The detail page gets the item's yunClassId as extra_id and its classId as
                // extra_data.
                params.put("extra_id", classItemAdapter.getData().get(position).yunClassId);
                params.put("extra_data", classItemAdapter.getData().get(position).classId);
                params.put("extra_code", 0);

                params.put("extra_status", "APPROVED");
                params.put("extra_search_type", false);
                LPRouter.go(getActivity(), "ng_course_detail", params);
                // Disables the class block once a class has been opened.
                llayoutClass.setEnabled(false);
            }
        });
        classItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child views such as buttons inside a row are handled by the adapter itself, with
                // the row's model.
                classItemAdapter.globalClickAction(view, position, classItemAdapter.getData().get(position));
            }
        });
    }

    @Override
    protected void lazyLoad() {
        viewBinding.swipeLayout.setRefreshing(true);
        onRefresh();
    }


    @Override
    public void onRefresh() {
        // The carousel stops before the reload because receiveData starts it again with the new
        // banners.
        if (bannerView != null && bannerView.getVisibility() != View.INVISIBLE) {
            bannerView.stopAutoPlay();
        }
        // Clears the list at once so old courses are not shown while the new ones load.
        if (adapter != null && Utility.listHasElement(adapter.getData())) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        presenter.loadNgCourseMainBannerInfo(appCode);
        presenter.loadNgRecommendCourses(appCode);
        if (!countrySpeechMode) {
            presenter.loadRecentLiveCourse(appCode);
        }
        if (AppTypeModel.getAppType().equals(AppTypeModel.TYPE_NGONLINE) && !userInfoModel.isGuest() && !countrySpeechMode) {
            presenter.loadCountrySpeech(appCode);
        }
        // 用户登录后才加载用户班级和兴趣课程
        if (!userInfoModel.isGuest() && !countrySpeechMode) {
            presenter.loadUserNgClassInfo();
            presenter.loadInterestLesson(userInfoModel.getUserId(), appCode);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        if (isVisible) {
        }

    }

    @CheckLogin
    private void scanQRCode() {
        if (getContext() != null) {
            Intent intent = new Intent();
            intent.setClass(getContext(), NormetixCaptureActivity.class);
            startActivityForResult(intent, REQUEST_QR_CODE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateViewInner.
        RxBus.getDefault().unregister(this);
        if (bannerView != null && bannerView.getVisibility() != View.INVISIBLE) {
            bannerView.stopAutoPlay();
        }
        // Dropping the carousel makes receiveData build a new one for the next view, since the old
        // one belonged to the destroyed adapter header.
        bannerView = null;
    }

    @Override
    public void noMoreData() {
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
    }

    @Override
    public void receiveData(NgCourseMainViewModel result) {
        mainViewModel.bannerList = result.bannerList;
        if (!Utility.listHasElement(result.bannerList)) {
            if (bannerView != null) {
                adapter.removeHeaderView(bannerView);
                bannerView = null;
            }
        } else {
            if (bannerView == null) {
                bannerView = new NgCourseMainCarouseView(getActivity());
                bannerView.setOnCarouselItemClickListener(item -> {
                    showBannerItemDetail(item);
                });
                bannerView.setIndicatorPaddingBottom(-1);
                bannerView.setIndicatorSize(16, 2);
                bannerView.setIndicatorColor(R.color.normetix_ng_banner_indicator_normal, R.color.colorPrimary);
                adapter.addHeaderView(bannerView, 0);
            }
            bannerView.setData(result.bannerList);
            bannerView.startAutoPlay();
        }
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);

    }

    private void showBannerItemDetail(HotInfomationBannaerItemViewModel item) {
        // Opens whatever target the banner item names and records the tap with SensorEventTool.
        CommonRouterTool.getDefault().jumpToTargetView(getContext(), item);
        SensorEventTool.getDefault().tapCourseBanner(item);
    }

    @Override
    public void receiveDataError(String message) {
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
        showToast(message);
    }

    @CheckLogin
    private void toUpdateUserInterest() {
        Map<String, Object> params = new HashMap<>();
        params.put("extra_data", allCategoryModels);
        params.put("extra_select_course_category", selectedCategoryIds);
        params.put("extra_type", false);
        LPRouter.go(getContext(), "ng_course_category_select", params);
        getActivity().overridePendingTransition(R.anim.bottom_dialog_enter, R.anim.bottom_dialog_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_QR_CODE) {
            if (data != null) {
                String result = data.getStringExtra("result");
                Timber.e("QRCode -> " + result);
                String content = "";
                try {
                    // Text that is not valid Base64 throws IllegalArgumentException, which is
                    // answered with the wrong-code toast.
                    content = new String(android.util.Base64.decode(result, android.util.Base64.DEFAULT));
                } catch (IllegalArgumentException e) {
                    // case base64 decoder error
                    showToast(getString(R.string.toast_scan_correct_qrcode));
                    return;
                }
                if (content.startsWith("normetix://")) {
                    if (content.startsWith("normetix://joinClass/")) {
                        String classId = content.replaceAll("normetix://joinClass/", "");
                        // The progress text stays until joinClassSuccess or joinClassFailed
                        // dismisses it.
                        showProgressText(getString(R.string.toast_joining_class), true);
                        presenter.scanCodeJoinClass(String.valueOf(userInfoModel.getUserId()), classId);

                    } else if (content.startsWith("normetix://webview/")) {
                        content = content.replaceAll("normetix://webview/", "");
                        if (content.startsWith("http://") || content.startsWith("https://")) {
                            Map<String, Object> params = new HashMap<>(1);
                            params.put("extra_data", new WebViewParams.Maker().setUrl(content).make());
                            LPRouter.go(getActivity(), "web_view", params);
                        }
                    }
                } else {
                    showToast(getString(R.string.toast_scan_correct_qrcode));
                }
            }
        }
    }

    @Override
    public void joinClassSuccess(String yunClassId) {
        dismissProgressText();
        showToast(getString(R.string.toast_join_class_success));
        onRefresh();
        Map<String, Object> params = new HashMap<>();
        params.put("extra_type", "class");
        params.put("extra_id", Integer.valueOf(yunClassId));
        params.put("extra_data", 0);
        params.put("extra_code", 0);
        params.put("extra_status", "APPROVED");
        params.put("extra_search_type", false);
        LPRouter.go(getContext(), "ng_course_detail", params);
    }

    @Override
    public void joinClassFailed(String message) {
        dismissProgressText();
        showToast(message);
    }

    @Override
    public void loadCourseCategoryList(List<CourseCategoryViewModel> categoryModels, List<String> selectedCategoryIds) {
        dismissProgressText();
        if (Utility.listHasElement(allCategoryModels)) {
            allCategoryModels.clear();
        }
        allCategoryModels = ListUtil.deepCopyList(categoryModels);
        if (userInfoModel.isGuest() || Utility.listHasElement(selectedCategoryIds)) {
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("action_dialog_dismiss"));
        } else {
            if (!hasShowCategoryPage && !isShowingNotication) {
                Map<String, Object> params = new HashMap<>();
                params.put("extra_data", allCategoryModels);
                params.put("extra_select_course_category", new ArrayList<>());
                params.put("extra_type", true);
                LPRouter.go(getContext(), "ng_course_category_select", params);
                getActivity().overridePendingTransition(R.anim.bottom_dialog_enter, R.anim.bottom_dialog_exit);
                hasShowCategoryPage = true;
            } else {
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("action_dialog_dismiss"));
            }
        }
        this.selectedCategoryIds = selectedCategoryIds;
    }

    @Override
    public void loadAllKindsOfCourses(List<IRecommendCourse> lessonDetailInfoViewModels) {
        userInterestCourseList.clear();
        userInterestCourseList.addAll(lessonDetailInfoViewModels);
        changeCourseAdapterData();
    }

    @Override
    public void loadNgRecommendCourses(List<IRecommendCourse> lessonDetailInfoViewModels) {
        recommendCourseList.clear();
        recommendCourseList.addAll(lessonDetailInfoViewModels);
        changeCourseAdapterData();
    }

    /**
     * Merges both lists, recommended first; for example, 3 recommended and 2 interest courses give
     * 5 rows with the recommended ones on top. A new list is built so later clear() calls on the
     * adapter data empty this merged copy, not the two source lists.
     */
    private void changeCourseAdapterData() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        List<IRecommendCourse> adapterList = new ArrayList<>();
        adapterList.addAll(recommendCourseList);
        adapterList.addAll(userInterestCourseList);
        adapter.setNewData(adapterList);
    }

    @Override
    public void loadRecentLiveCourseSuccess(CourseDetailInfoViewModel liveCourseModel) {
        if (liveCourseModel == null) {
            liveCourseModel = new CourseDetailInfoViewModel();
        }
        mainViewModel.liveCourseModel = liveCourseModel;
        if (!TextUtils.isEmpty(liveCourseModel.title)) {
            llayoutLiveCourse.setVisibility(View.VISIBLE);
            txtLiveTitle.setText(liveCourseModel.title);
            txtLiveTime.setText(liveCourseModel.liveCourseTime);
            if (liveCourseModel.liveCourseStatus == 4) {
                imageLiveStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_pre_live));
            } else if (liveCourseModel.liveCourseStatus == 7) {
                imageLiveStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_live_on));
            } else if (liveCourseModel.liveCourseStatus == 8) {
                imageLiveStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_live_record));
            }
            if (Utility.listHasElement(liveCourseModel.teachers)) {
                String nickName = "";
                // Joins teacher nicknames with 、 and then cuts the trailing one, so teachers A and
                // B give "A、B". With no teachers the guest label keeps its earlier text.
                for (CourseDetailInfoViewModel.CourseTeacherViewModel viewModel : liveCourseModel.teachers) {
                    nickName += viewModel.nickname + "、";
                }
                if (liveCourseModel.teachers.size() > 0) {
                    nickName = nickName.substring(0, nickName.length() - 1);
                }
                txtLiveGuest.setText(getString(R.string.label_normal_teachers) + ":" + nickName);
            }
        } else {
            llayoutLiveCourse.setVisibility(View.GONE);
        }

    }

    @Override
    public void receiveUserNgClassIdInfo(List<MyNGClassTrainingSimpleViewModel> trainingInfoViewModel) {
        if (classItemAdapter != null && Utility.listHasElement(trainingInfoViewModel)) {
            llayoutClass.setVisibility(View.VISIBLE);
            recyclerViewClassInfo.setVisibility(View.VISIBLE);
            if (trainingInfoViewModel.size() > 2) {
                txtClassCount.setText(getString(R.string.label_check_more) + "（" + trainingInfoViewModel.size() + "）");
                llayoutCheckMoreClass.setVisibility(View.VISIBLE);
                llayoutCheckMoreClass.setOnClickListener(v -> {
                    LPRouter.go(getContext(), "ng_training_class_list");
                });
            } else {
                llayoutCheckMoreClass.setVisibility(View.GONE);
            }
            for (MyNGClassTrainingSimpleViewModel model : trainingInfoViewModel) {
                if (model.yunClassId != 0) {
                    presenter.getUserLearningTime(model.yunClassId);
                }
            }
            classItemAdapter.setNewData(trainingInfoViewModel.size() > 2 ? trainingInfoViewModel.subList(0, 2) : trainingInfoViewModel);

        }
    }

    @Override
    public void receiveUserNgClassDetailInfo(MyNGClassTrainingSimpleViewModel myTrainClassViewModel) {
        llayoutClass.setVisibility(View.VISIBLE);
        txtClassTitle.setText(myTrainClassViewModel.className);
        if (!TextUtils.isEmpty(myTrainClassViewModel.classCover)) {
            ImageUtil.showClassExtranceImage(getActivity(), imageClass, myTrainClassViewModel.classCover);
        }
    }

    @Override
    public void getUserLearningTimeSuccess(CourseUserViewModel courseUserViewModel) {
        if (classItemAdapter != null && Utility.listHasElement(classItemAdapter.getData())) {
            int index = 0;
            for (MyNGClassTrainingSimpleViewModel model : classItemAdapter.getData()) {
                if (model.yunClassId == courseUserViewModel.yunClassId) {
                    model.classStudyHours = courseUserViewModel.classStudyHours;
                    model.classStudyDuration = courseUserViewModel.classStudyDuration;
                    break;
                }
                index++;
            }
            classItemAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void loadCountrySpeechDataSuccess(CountrySpeechViewModel viewModel) {
        if (!TextUtils.isEmpty(viewModel.imageUrl) && !TextUtils.isEmpty(viewModel.operationData)) {
            ImageUtil.showLargeImage(getContext(), imageCountrySpeech, viewModel.imageUrl);
            imageCountrySpeech.setVisibility(View.VISIBLE);
            imageCountrySpeech.setOnClickListener(v -> {
                jumpToCountrySpeechPage(viewModel.operationData);
            });
        }
    }

    private void jumpToCountrySpeechPage(String operationData) {
        // operationData is JSON; only its appCode is forwarded to the country-speech page.
        BisonOperationInnerModel innerModel = new Gson().fromJson(operationData, BisonOperationInnerModel.class);
        Map<String, Object> params = new HashMap<>();
        params.put("extra_data", innerModel.appCode);
        LPRouter.go(getContext(), "country_speech", params);
    }

    /**
     * Runs when the interest choice changes: stores the new ids, then reloads recommended courses
     * and, for a logged-in user in normal mode, interest courses. The banner and header are left
     * alone.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("course_course_category_change")
    })
    public void onCategoryChange(CourseCategoryChangeRxBusModel model) {
        if (model != null) {
            this.selectedCategoryIds = model.selectedCagegoryIds;
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            presenter.loadNgRecommendCourses(appCode);
            if (!userInfoModel.isGuest() && !countrySpeechMode) {
                presenter.loadInterestLesson(userInfoModel.getUserId(), appCode);
            }

        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("user_location_changed")
    })
    public void onUserLocationChanged(LocationModel locationModel) {
        // Acts only when the list already has rows, so a location event before the first load
        // triggers no loads. Reloads banner, recommended, live course and interest courses, but
        // not classes or the promo.
        if (locationModel != null && Utility.listHasElement(adapter.getData())) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            presenter.loadNgCourseMainBannerInfo(appCode);
            presenter.loadNgRecommendCourses(appCode);
            if (!countrySpeechMode) {
                presenter.loadRecentLiveCourse(appCode);
            }
            if (!userInfoModel.isGuest() && !countrySpeechMode) {
                // 刷新用户兴趣课程
                presenter.loadInterestLesson(userInfoModel.getUserId(), appCode);
            }
        }

    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("rx_login_state_change")
    })
    public void logoutRefresh(LoginEvent loginEvent) {
        if (loginEvent.getState() == 1) {
            userInterestCourseList.clear();
            recommendCourseList.clear();
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            // 加载非登录状态课程推荐列表
            presenter.loadNgRecommendCourses(appCode);
            imageCountrySpeech.setVisibility(View.GONE);
            llayoutClass.setVisibility(View.GONE);
            recyclerViewClassInfo.setVisibility(View.GONE);
            if (classItemAdapter != null) {
                classItemAdapter.getData().clear();
                classItemAdapter.notifyDataSetChanged();
            }
            hasShowCategoryPage = false;
            return;

        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("user_info_query_success")
    })
    public void userInfoQuerySuccess(UserInfoModel model) {
        if (model != null) {
            if (Utility.listHasElement(allCategoryModels)) {
                allCategoryModels.clear();
            }
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            presenter.loadNgRecommendCourses(appCode);
            if (!countrySpeechMode) {
                presenter.loadInterestLesson(userInfoModel.getUserId(), appCode);
                presenter.loadUserNgClassInfo();
            }
            if (AppTypeModel.getAppType().equals(AppTypeModel.TYPE_NGONLINE) && !countrySpeechMode) {
                presenter.loadCountrySpeech(appCode);
            }
        }

    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("refresh_ng_course_main")
    })
    public void refreshPage(String result) {
        // Any non-empty string triggers a full reload with the spinner.
        if (!TextUtils.isEmpty(result)) {
            doubleClickRefresh();
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("edu_user_save_success")
    })
    public void eduUserSaveSuccess(String result) {
        // Only the exact string "success" counts. It sets isUserSaveSuccess for good and then asks
        // for the category list.
        if (!TextUtils.isEmpty(result) && result.equals("success")) {
            isUserSaveSuccess = true;
            getCategoryList();
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("course_insterest_selector_dialog_show")
    })
    public void startUpShowCourseInsterestSelector(String result) {
        getCategoryList();
    }

    /**
     * Before a save succeeds, a guest sends 0 and a logged-in user sends their id; after it, the
     * user id is always sent, even if userInfoModel still reports a guest.
     */
    private void getCategoryList() {
        if (!isUserSaveSuccess) {
            presenter.getCategoryList(userInfoModel.isGuest() ? 0 : userInfoModel.getUserId());
        } else {
            presenter.getCategoryList(userInfoModel.getUserId());
        }
    }

    private String buildInterestIds(List<String> selectedCategoryIds) {
        String selectedIds = "";
        if (Utility.listHasElement(selectedCategoryIds)) {
            for (String categoryId : selectedCategoryIds) {
                selectedIds += categoryId + ",";
            }
            for (String categoryId : selectedCategoryIds) {
                for (CourseCategoryViewModel model : allCategoryModels) {
                    if (model.getChildCategoryModels().size() > 0) {
                        for (CourseCategoryViewModel child : model.getChildCategoryModels()) {
                            if (child.getCategoryId().equals(categoryId)) {
                                child.isSelect = true;
                            }
                        }
                    }
                }
            }
            selectedIds = selectedCategoryIds.size() > 1 ? selectedIds.substring(0, selectedIds.length() - 1) : selectedIds;
        }
        return selectedIds;
    }

    @Override
    public void doubleClickRefresh() {
        lazyLoad();
    }


}
