/*
 * One fragment type serves several course lists, chosen by an integer mode stored in its
 * arguments. Mode 0 lists a category, 1 is a keyword search, and 2, 3, 5 and 6 call mode-specific
 * presenter loads. Mode 4 is only a container that pages between two child instances in modes 3
 * and 6. onCreateViewInner reads the mode and builds the adapter, then calls onRefresh, which asks
 * the presenter for the first page. Reaching the list end calls onLoadMoreRequested for the next
 * page, and the presenter answers through the view callbacks, which update the adapter and reset
 * the refresh and load-more state.
 */
package com.normetix.business.course.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.AppTypeModel;
import com.normetix.base.view.BaseFragment;
import com.normetix.business.R;
import com.normetix.business.course.model.viewmodel.CourseCategoryViewModel;
import com.normetix.business.course.model.viewmodel.CourseListViewModel;
import com.normetix.business.course.model.viewmodel.IRecommendCourse;
import com.normetix.business.course.presenter.CategoryCourseListPresenter;
import com.normetix.business.course.view.adapter.CourseListAdapter;
import com.normetix.business.databinding.FragmentCategoryCourseListBinding;
import com.normetix.business.maintab.tool.SensorEventTool;
import com.normetix.common.adapter.FragmentPagerAdapter;
import com.normetix.common.utils.StringUtil;
import com.normetix.dbutil.model.ReadHistoryDBModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CategoryCourseListFragment extends BaseFragment<FragmentCategoryCourseListBinding> implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, CategoryCourseListView {

    /**
     * Argument keys written by the factory methods and read back in onCreateViewInner and
     * setUserVisibleHint.
     */
    private static final String COURSE_CATEGORY = "course_category";
    private static final String SEARCH_WORD = "search_word";
    private static final String SEARCH_MODE = "search_mode";
    private static final String SEARCH_EMPTY_WORD = "search_empty_word";
    @Inject
    CategoryCourseListPresenter presenter;

    private CourseListAdapter courseAdapter;
    private CourseCategoryViewModel section;
    private String searchWord = "";
    /**
     * Defaults to search mode, matching the fallback used when the arguments carry no mode.
     */
    private int searchMode = 1;
    /**
     * When true, an empty search word still sends a search request; when false it ends the list
     * without querying.
     */
    public Boolean searchEmptyKeyword = false;
    private Boolean hasInited = false;
    private List<CourseListViewModel> courseList = new ArrayList<>();
    /**
     * Collects every item delivered since the last onRefresh, in the same order they were added to
     * the adapter.
     */
    private List<IRecommendCourse> mCourseList = new ArrayList<>();

    /**
     * The mode goes in through putSerializable as a boxed Integer; Bundle.getInt still returns it
     * because the stored object is an Integer.
     */
    public static CategoryCourseListFragment newInstance(CourseCategoryViewModel section) {
        CategoryCourseListFragment courseListFragment = new CategoryCourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(COURSE_CATEGORY, section);
        bundle.putSerializable(SEARCH_MODE, 0);
        courseListFragment.setArguments(bundle);
        return courseListFragment;
    }

    /**
     * Defaults searchEmptyWord to false, so an empty word shows an empty list instead of querying.
     */
    public static CategoryCourseListFragment newInstance(String searchWord) {
        return CategoryCourseListFragment.newInstance(searchWord, false);
    }

    public static CategoryCourseListFragment newInstance(String searchWord, Boolean searchEmptyWord) {
        CategoryCourseListFragment courseListFragment = new CategoryCourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SEARCH_WORD, searchWord);
        bundle.putSerializable(SEARCH_MODE, 1);
        bundle.putBoolean(SEARCH_EMPTY_WORD, searchEmptyWord);
        courseListFragment.setArguments(bundle);
        return courseListFragment;
    }

    public static CategoryCourseListFragment userLearnedInstance() {
        return CategoryCourseListFragment.searchModeInstance(2);
    }

    public static CategoryCourseListFragment userCollecteddInstance() {
        return CategoryCourseListFragment.searchModeInstance(3);
    }

    public static CategoryCourseListFragment userFavoriteInstance() {
        return CategoryCourseListFragment.searchModeInstance(4);
    }

    public static CategoryCourseListFragment userReadHistoryInstance() {
        return CategoryCourseListFragment.searchModeInstance(5);
    }

    public static CategoryCourseListFragment userThreadFavorite() {
        return CategoryCourseListFragment.searchModeInstance(6);
    }

    /**
     * These modes carry nothing but the mode, because their presenter calls take no category or
     * search word.
     */
    private static CategoryCourseListFragment searchModeInstance(int mode) {
        CategoryCourseListFragment courseListFragment = new CategoryCourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SEARCH_MODE, mode);
        courseListFragment.setArguments(bundle);
        return courseListFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_course_list;
    }

    @Override
    @InjectComponent("CourseComponent")
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // A missing key gives mode 1, so a fragment created without arguments behaves as a
            // search with an empty word.
            searchMode = getArguments().getInt(SEARCH_MODE, 1);
            switch (searchMode) {
                case 0:
                    // Mode 0 needs this category, because onRefresh and onLoadMoreRequested read
                    // its categoryId.
                    section = (CourseCategoryViewModel) getArguments().getSerializable(COURSE_CATEGORY);
                    break;
                case 1:
                    searchWord = getArguments().getString(SEARCH_WORD, "");
                    break;
                case 2:
                    break;
                case 3:
                    break;
                case 4:
                    // Mode 4 hides the swipe list and shows the tab strip and pager, whose child
                    // fragments do their own loading.
                    viewBinding.swipeLayout.setVisibility(View.GONE);
                    viewBinding.tabFavoriteInfoSection.setVisibility(View.VISIBLE);
                    viewBinding.slidingLine.setVisibility(View.VISIBLE);
                    viewBinding.pagerHotInfo.setVisibility(View.VISIBLE);
                    loadSectionArray();
                    break;
                default:
                    break;
            }
            // Read for every mode but only consulted by the mode-1 branch of onRefresh.
            searchEmptyKeyword = getArguments().getBoolean(SEARCH_EMPTY_WORD, false);
        }
        // courseAdapter stays null in mode 4, so onRefresh, onLoadMoreRequested, searchCourse and
        // the data callbacks must only run in the other modes.
        if (searchMode != 4) {
            courseAdapter = new CourseListAdapter(new ArrayList<>());
            // The empty view appears whenever the adapter holds no items, for example after a
            // search with no matches.
            courseAdapter.setEmptyView(R.layout.view_empty, viewBinding.llayoutRoot);
            // The adapter calls onLoadMoreRequested when the recycler scrolls to the last item
            // while load-more is enabled.
            courseAdapter.setOnLoadMoreListener(this, viewBinding.recyclerList);
            viewBinding.recyclerList.setAdapter(courseAdapter);
            viewBinding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
            viewBinding.swipeLayout.setOnRefreshListener(this);
            if (AppTypeModel.isNgOnlineType()) {
                viewBinding.swipeLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
            } else {
                viewBinding.swipeLayout.setColorSchemeColors(NormetixApp.primaryColor());
            }
            // The spinner is turned on now because onRefresh below starts the first load;
            // noMoreData, receiveDataError and the data callbacks turn it off.
            viewBinding.swipeLayout.setRefreshing(true);
            viewBinding.recyclerList.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Item types depend on the mode. Modes 0 and 1 hold CourseListViewModel items
                    // and modes 3, 5 and 6 hold ReadHistoryDBModel items, so each cast matches its
                    // mode. Clicks in mode 2 do nothing.
                    if (searchMode == 1 || searchMode == 0) {
                        CourseListViewModel course = (CourseListViewModel) courseAdapter.getData().get(position);
                        showCourseDetail(course.courseId, position, course.courseName);
                    } else if (searchMode == 5 || searchMode == 3 || searchMode == 6) {
                        ReadHistoryDBModel readHistory = (ReadHistoryDBModel) courseAdapter.getData().get(position);
                        router(readHistory);
                    }
                }
            });
            // Puts back items kept from an earlier view of this same instance; the onRefresh call
            // right after clears both lists again and reloads.
            if (mCourseList.size() > 0) {
                courseAdapter.setNewData(new ArrayList<>(mCourseList));
                courseAdapter.notifyDataSetChanged();
            }
            onRefresh();
        }
    }

    /**
     * Item type 6 opens the article page with the item id, and type 5 opens the course page. Any
     * other type does nothing.
     */
    private void router(ReadHistoryDBModel readHistory) {
        if (readHistory.getItemType() == 6) {
            // open the article detail page
            HashMap<String, Object> data = new HashMap<>();
            data.put("extra_data", readHistory.realmGet$itemId());
            data.put("extra_type", false);
            data.put("extra_intent", "topic");
            LPRouter.go(getActivity(), "ng_article_detail", data);
        } else if (readHistory.getItemType() == 5) {
            // A review lesson id that is not numeric falls back to 0: "12" gives 12, while "" or
            // "abc" gives 0.
            int lessonId = StringUtil.isNumberic(readHistory.realmGet$reviewLessonId()) ? Integer.valueOf(readHistory.realmGet$reviewLessonId()) : 0;
            HashMap<String, Object> params = new HashMap<>();
            params.put("extra_type", readHistory.realmGet$videoType());
            // The item id must be a numeric string here, because it is parsed with no fallback.
            params.put("extra_id", Integer.valueOf(readHistory.realmGet$itemId()));
            params.put("extra_data", 0);
            params.put("extra_code", lessonId);
            // The status is forwarded only when it is exactly "APPROVED"; any other value is sent
            // as an empty string.
            params.put("extra_status", readHistory.realmGet$courseStatus().equals("APPROVED") ? "APPROVED" : "");
            params.put("extra_search_type", false);
            LPRouter.go(getActivity(), "ng_course_detail", params);
        }
    }

    /**
     * Tracks a screen view each time a category-mode page becomes visible, tagged with the
     * category name and this class's simple name.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getArguments() != null) {
            // The mode is re-read from the arguments because this hint can arrive before
            // onCreateViewInner has set the field.
            int seachMode = getArguments().getInt(SEARCH_MODE, 1);
            if (seachMode == 0) {
                // section is only set in onCreateViewInner, so an early visibility hint skips
                // tracking.
                if (section != null) {
                    // track event
                    SensorEventTool.getDefault()
                            .trackViewScreen(section.categoryName, this.getClass().getSimpleName());
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // The adapter holds its own copy of any kept items, so both lists are emptied
        // before the reload. Load-more stays off until a page arrives, so a page request cannot
        // overlap the reload.
        mCourseList.clear();
        courseAdapter.getData().clear();
        courseAdapter.setEnableLoadMore(false);
        switch (searchMode) {
            case 0:
                presenter.reloadCourseList(section.categoryId);
                break;
            case 1:
                // With an empty word and searchEmptyKeyword false, no request is sent; noMoreData
                // stops the spinner and shows the end of the list.
                if (TextUtils.isEmpty(searchWord) && searchEmptyKeyword == false) {
                    noMoreData();
                    return;
                }
                // The flag is true here on refresh and false in onLoadMoreRequested, which uses
                // the same call for the next page.
                presenter.searchCourseList(searchWord, true);
                break;
            case 2:
                presenter.reloadUserLearnedCourseList();
                break;
            case 3:
                presenter.reloadUserLessonFavoriteList();
                break;
            case 5:
                presenter.reloadUserReadHistory();
                break;
            case 6:
                presenter.reloadUserThreadFavoriteList();
                break;
            default:
                break;
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while a page loads so a refresh cannot clear the lists
        // mid-load. Every callback turns it back on.
        viewBinding.swipeLayout.setEnabled(false);
        switch (searchMode) {
            case 0:
                presenter.getCourseList(section.categoryId);
                break;
            case 1:
                presenter.searchCourseList(searchWord, false);
                break;
            case 2:
                presenter.loadUserLearnedCourseList();
                break;
            case 3:
                presenter.loadUserLessonFavoriteList();
                break;
            case 5:
                presenter.loadUserReadHistory();
                break;
            case 6:
                presenter.loadUserThreadFavoriteList();
                break;
            default:
                break;
        }
    }

    @Override
    public void noMoreData() {
        // Ends the refresh and marks the list as finished. Passing false keeps the adapter's
        // end-of-list footer visible rather than hidden.
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
        courseAdapter.loadMoreEnd(false);
    }

    @Override
    public void receiveData(List<CourseListViewModel> list) {
        mCourseList.addAll(list);
        courseAdapter.addData(list);
        courseAdapter.notifyDataSetChanged();
        courseAdapter.setEnableLoadMore(true);
        courseAdapter.loadMoreComplete();
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
        if (searchMode == 1) {
            // track event
            SensorEventTool.getDefault().courseSearch(searchWord, list.size());
        }
    }

    @Override
    public void receiveDataError(String msg) {
        // Stops both spinners and marks the load-more footer as failed, leaving the items already
        // shown in place.
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
        courseAdapter.loadMoreFail();
    }

    /**
     * index is the adapter position of the clicked item. It is reported only for searches, and
     * course details always open with an APPROVED status.
     */
    private void showCourseDetail(int courseId, int index, String courseName) {
        if (searchMode == 1) {
            // track event
            SensorEventTool.getDefault().courseSearchResult(searchWord, index, courseId, courseName);
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("extra_type", "course");
        data.put("extra_id", courseId);
        data.put("extra_data", 0);
        data.put("extra_code", 0);
        data.put("extra_status", "APPROVED");
        data.put("extra_search_type", false);
        LPRouter.go(getContext(), "ng_course_detail", data);
    }

    /**
     * Switches the fragment to search mode even if it was created for another mode, then reloads
     * from the first page.
     */
    public void searchCourse(String word) {
        this.searchWord = word;
        searchMode = 1;
        onRefresh();
    }

    public void refreshCourse() {
        this.lazyLoad();
    }


    @Override
    public void refreshData(List<CourseListViewModel> courses) {
        mCourseList.addAll(courses);
        // The courses are copied into a List of IRecommendCourse because setNewData takes that
        // type, and a List of CourseListViewModel is not assignable to it.
        List<IRecommendCourse> readHistoryDBModels = new ArrayList<>();
        readHistoryDBModels.addAll(courses);
        courseAdapter.setNewData(readHistoryDBModels);
        courseAdapter.notifyDataSetChanged();
        courseAdapter.setEnableLoadMore(true);
        courseAdapter.loadMoreComplete();
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
        if (searchMode == 1) {
            // track event
            SensorEventTool.getDefault().courseSearch(searchWord, courses.size());
        }
    }

    @Override
    public void loadReadHistroyList(List<IRecommendCourse> readHistorys) {
        mCourseList.addAll(readHistorys);
        courseAdapter.addData(readHistorys);
        courseAdapter.notifyDataSetChanged();
        courseAdapter.setEnableLoadMore(true);
        courseAdapter.loadMoreComplete();
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
    }

    /**
     * Builds the two mode-4 pages, one instance in mode 3 and one in mode 6, with their titles in
     * the same order.
     */
    private void loadSectionArray() {
        List<Fragment> mFragments = new ArrayList<>();
        List<String> mTitles = new ArrayList<>();
        // An offscreen limit of 2 keeps both child pages alive, so switching tabs does not
        // recreate their views and reload them.
        viewBinding.pagerHotInfo.setOffscreenPageLimit(2);
        mFragments.add(CategoryCourseListFragment.userCollecteddInstance());
        mTitles.add(getString(R.string.label_course));
        mFragments.add(CategoryCourseListFragment.userThreadFavorite());
        mTitles.add(getString(R.string.label_article));
        initChildFragment(mFragments, mTitles);
    }

    private void initChildFragment(List<Fragment> mFragments, List<String> mTitles) {
        // The child fragment manager ties the pages to this fragment's lifecycle instead of the
        // activity's.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        viewBinding.pagerHotInfo.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        viewBinding.tabFavoriteInfoSection.setViewPager(viewBinding.pagerHotInfo);
    }
}
