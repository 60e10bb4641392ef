/*
 * Shows a paged, pull-to-refresh course list and opens course detail when a row is tapped. Refresh
 * and load-more each pick one of four presenter calls from categoryId, userId and isZhiNong. The
 * presenter answers through receiveData, noMoreData, receiveDataError or getShortVideoDemoSuccess,
 * which update the adapter and swipe layout. pageNum is shared state: refresh resets it to 0,
 * load-more increments it, an error rolls it back, and receiveData uses it to choose between
 * replacing and appending.
 */
package com.normetix.business.course.view.foronline;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.view.BaseFragment;
import com.normetix.business.R;
import com.normetix.business.course.model.viewmodel.CourseDetailInfoViewModel;
import com.normetix.business.course.presenter.NgCourseListPresenter;
import com.normetix.business.course.view.adapter.NgCourseMainInnerAdapter;
import com.normetix.business.databinding.FragmentNgCourseListBinding;
import com.normetix.business.shortvideo.model.ShortVideoDemoViewModel;
import com.normetix.common.utils.ImageUtil;
import com.normetix.common.utils.UIUtil;
import com.normetix.common.utils.ValueUtil;
import com.normetix.common.view.NormetixItemDecoration;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class NgCourseListFragment extends BaseFragment<FragmentNgCourseListBinding> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, NgCourseListView {

    /**
     * Injected through the CourseComponent annotation on onCreateViewInner, which then calls
     * onRefresh, so it must be ready by that point.
     */
    @Inject
    NgCourseListPresenter presenter;

    private NgCourseMainInnerAdapter adapter;
    private int pageNum = 0;
    private int categoryId = 0;
    private int userId = 0;
    /**
     * Passed to the adapter and the detail route. When categoryId is 0 it selects
     * presenter.getCourseList.
     */
    private boolean isZhiNong = false;

    public NgCourseListFragment() {
    }

    /**
     * Of the two factories, this one leaves isZhiNong false and the other leaves userId 0. Both
     * also store the values as arguments, which onCreateViewInner reads back.
     */
    public static NgCourseListFragment newInstance(int categoryId, int userId) {
        NgCourseListFragment fragment = new NgCourseListFragment();
        fragment.categoryId = categoryId;
        fragment.userId = userId;
        Bundle args = new Bundle();
        args.putInt("categoryId", categoryId);
        args.putInt("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    public static NgCourseListFragment newInstance(int categoryId, boolean isZhiNong) {
        NgCourseListFragment fragment = new NgCourseListFragment();
        fragment.categoryId = categoryId;
        fragment.isZhiNong = isZhiNong;
        Bundle args = new Bundle();
        args.putInt("categoryId", categoryId);
        args.putBoolean("isZhiNong", isZhiNong);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ng_course_list;
    }

    @Override
    @InjectComponent("CourseComponent")
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keys that one factory did not set read back as 0 or false.
        Bundle args = getArguments();
        if (args != null) {
            categoryId = args.getInt("categoryId");
            userId = args.getInt("userId");
            isZhiNong = args.getBoolean("isZhiNong");
        }
        initCourseAdapter();
        viewBinding.swipeLayout.setColorSchemeColors(NormetixApp.primaryColor());
        viewBinding.swipeLayout.setOnRefreshListener(this);
        // Shows the spinner and starts the first page load immediately.
        viewBinding.swipeLayout.setRefreshing(true);
        this.onRefresh();
    }

    private void initCourseAdapter() {
        adapter = new NgCourseMainInnerAdapter(isZhiNong);
        adapter.setEmptyView(R.layout.view_empty, viewBinding.llayoutRoot);
        adapter.setOnLoadMoreListener(this, viewBinding.recyclerView);
        adapter.setOnItemClickListener(((adapter1, view, position) -> {
            // Rows are CourseDetailInfoViewModel items, looked up by position in the adapter's
            // current data.
            CourseDetailInfoViewModel viewModel = (CourseDetailInfoViewModel) adapter1.getData().get(position);
            showCourseTopicDetail(viewModel);
        }));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new NormetixItemDecoration.Builder()
                .setContext(getContext())
                .setColor(getResources().getColor(R.color.normetix_div_item))
                .setPadding(ValueUtil.dp2px(getContext(), 12))
                .setDeviderSpace(UIUtil.dip2pixel(getContext(), 0.5f))
                .build());
    }

    @Override
    public void onRefresh() {
        // Load-more is off while page 0 loads, so reaching the list end cannot request page 1 in
        // parallel; receiveData turns it back on.
        adapter.setEnableLoadMore(false);
        pageNum = 0;
        // Branch order sets priority. For example, categoryId 0 with userId 7 and isZhiNong false
        // calls getCourseListByUserId(7, 0). categoryId 5 with userId 0 calls
        // loadCourseByCategoryId(5, 0).
        if (categoryId == 0 && isZhiNong) {
            presenter.getCourseList(pageNum);
        } else if (userId != 0) {
            presenter.getCourseListByUserId(userId, pageNum);
        } else if (categoryId == 0) {
            presenter.loadRecommendCourses(pageNum);
        } else {
            presenter.loadCourseByCategoryId(categoryId, pageNum);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while a page loads; every result callback re-enables it.
        viewBinding.swipeLayout.setEnabled(false);
        // Incremented before the request; receiveDataError decrements it so a retry asks for the
        // same page.
        pageNum++;
        if (categoryId == 0 && isZhiNong) {
            presenter.getCourseList(pageNum);
        } else if (userId != 0) {
            presenter.getCourseListByUserId(userId, pageNum);
        } else if (categoryId == 0) {
            presenter.loadRecommendCourses(pageNum);
        } else {
            presenter.loadCourseByCategoryId(categoryId, pageNum);
        }
    }

    @Override
    public void noMoreData() {
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
        // Tells the adapter the list is complete, so no further load-more requests fire.
        adapter.loadMoreEnd(false);
    }

    @Override
    public void receiveData(List<CourseDetailInfoViewModel> viewModels) {
        viewBinding.recyclerView.setVisibility(View.VISIBLE);
        // Hides the demo video card and image that getShortVideoDemoSuccess may have shown.
        viewBinding.cardView.setVisibility(View.GONE);
        viewBinding.image.setVisibility(View.GONE);
        // Page 0 replaces the rows, as after a refresh; later pages append, e.g. the second
        // load-more (pageNum 2) adds its rows to the end.
        if (pageNum == 0) {
            adapter.setNewData(viewModels);
        } else {
            adapter.addData(viewModels);
        }
        adapter.setEnableLoadMore(true);
        adapter.loadMoreComplete();
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
    }

    @Override
    public void receiveDataError(String message) {
        showHUD(message, -1);
        // Only a failed later page is rolled back, so a failed refresh keeps pageNum at 0.
        if (pageNum > 0) {
            pageNum--;
        }
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
        adapter.loadMoreFail();
    }

    /**
     * 跳转到课程专题细节
     *
     * @param viewModel 实体
     */
    private void showCourseTopicDetail(CourseDetailInfoViewModel viewModel) {
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("extra_type", "course");
        parameters.put("extra_id", viewModel.courseId);
        // The data and code extras are always 0 from this list.
        parameters.put("extra_data", 0);
        parameters.put("extra_code", 0);
        // Only "APPROVED" is passed through; any other status becomes an empty string, and
        // courseStatus must be non-null.
        parameters.put("extra_status", viewModel.courseStatus.equals("APPROVED") ? "APPROVED" : "");
        parameters.put("extra_search_type", isZhiNong);
        LPRouter.go(getContext(), "ng_course_detail", parameters);
    }

    @Override
    public void getShortVideoDemoSuccess(ShortVideoDemoViewModel viewModel) {
        // Replaces the list with a demo video card and an image, each hidden when its URL is
        // empty.
        viewBinding.recyclerView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(viewModel.videoUrl)) {
            viewBinding.cardView.setVisibility(View.GONE);
        } else {
            viewBinding.cardView.setVisibility(View.VISIBLE);
            viewBinding.videoPlayer.setUp(viewModel.videoUrl, "", 0);
            ImageUtil.showLargeImage(getContext(), viewBinding.videoPlayer.thumbImageView, viewModel.videoImage);
        }
        if (TextUtils.isEmpty(viewModel.image)) {
            viewBinding.image.setVisibility(View.GONE);
        } else {
            viewBinding.image.setVisibility(View.VISIBLE);
            ImageUtil.showLargeImage(getContext(), viewBinding.image, viewModel.image);
        }
    }
}
