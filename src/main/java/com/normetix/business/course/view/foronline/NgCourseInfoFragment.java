/*
 * Shows a course or class detail page as a list whose header is an NgCourseInfoHeaderView and
 * whose rows are class schedule items. newInstance puts the type and view model straight into
 * fields. onCreateViewInner registers with RxBus and calls loadData, which builds the adapter and
 * the header. The refresh methods then update that header or list with schedule, teacher,
 * evaluation and description data pushed in by the caller.
 */
package com.normetix.business.course.view.foronline;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.view.BaseFragment;
import com.normetix.business.R;
import com.normetix.business.course.model.viewmodel.CourseDetailInfoViewModel;
import com.normetix.business.course.model.viewmodel.NgClassScheduleItemViewModel;
import com.normetix.business.course.view.adapter.NgClassScheduleAdapter;
import com.normetix.business.databinding.FragmentNgCourseInfoBinding;
import com.normetix.common.RxBus;
import com.normetix.common.utils.Utility;
import com.normetix.common.utils.ValueUtil;
import com.normetix.common.view.NormetixItemDecoration;

import java.util.List;

public class NgCourseInfoFragment extends BaseFragment<FragmentNgCourseInfoBinding> {

    private NgCourseInfoHeaderView headerView;
    /**
     * Compared against "class" to decide whether the evaluate button is shown, and copied into the
     * view model so the header can branch on it.
     */
    private String type = "";
    private CourseDetailInfoViewModel mViewModel;
    private NgClassScheduleAdapter adapter = null;

    public NgCourseInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Values go into fields, not an arguments bundle; loadData covers a missing view model by
     * creating an empty one.
     */
    public static NgCourseInfoFragment newInstance(String type, CourseDetailInfoViewModel viewModel) {
        NgCourseInfoFragment fragment = new NgCourseInfoFragment();
        fragment.type = type;
        fragment.mViewModel = viewModel;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ng_course_info;
    }

    @Override
    @InjectComponent("CourseComponent")
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RxBus.getDefault().register(this);
        viewBinding.txtContactUs.setOnClickListener(view -> contactUs());
        loadData();
    }

    public void loadData() {
        // Builds the adapter, the divider decoration and the header in one pass.
        // refreshClassSchudule, refreshEvaluateButton and refreshClassAbout all use the adapter
        // and headerView set here.
        adapter = new NgClassScheduleAdapter();
        viewBinding.recyclerViewCourseInfo.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        viewBinding.recyclerViewCourseInfo.setAdapter(adapter);
        viewBinding.recyclerViewCourseInfo.addItemDecoration(new NormetixItemDecoration.Builder()
                .setContext(getActivity())
                .setColor(getResources().getColor(R.color.normetix_div_item))
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setPadding(ValueUtil.dp2px(getActivity(), 12))
                .setDeviderSpace(ValueUtil.dp2px(getActivity(), 0.5f))
                .build());

        headerView = new NgCourseInfoHeaderView(getActivity());
        // An empty model lets the header and the evaluate check below run without a
        // caller-supplied model.
        if (null == mViewModel) {
            mViewModel = new CourseDetailInfoViewModel();
        }
        // The header chooses its class or course layout from this field, so it must be set before
        // headerView.loadData.
        mViewModel.type = type;
        headerView.loadData(mViewModel);
        if (TextUtils.equals(type, "class") && !TextUtils.isEmpty(mViewModel.evaluateTitle)) {//班级且评价标题不为空时显示评价按钮
            refreshEvaluateButton(mViewModel.evaluateTitle);
        }
        // The header is attached only after its content is filled, as the first item above the
        // schedule rows.
        adapter.addHeaderView(headerView);
    }

    /**
     * While adapter is null (loadData not yet run), schedule data is dropped. An empty schedule
     * hides the schedule section but leaves any earlier rows in the adapter. An empty teacher list
     * changes nothing, so previously shown teachers stay.
     */
    public void refreshClassSchudule(List<NgClassScheduleItemViewModel> schuduleData, List<CourseDetailInfoViewModel.CourseTeacherViewModel> teacherList) {
        if (adapter != null) {
            if (Utility.listHasElement(schuduleData)) {
                adapter.setNewData(schuduleData);
                headerView.showClassSchedule(true);
            } else {
                headerView.showClassSchedule(false);
            }
        }
        if (headerView != null && Utility.listHasElement(teacherList)) {
            headerView.setClassTeacher(teacherList);
        }
    }

    public void refreshEvaluateButton(String buttonText) {//按钮文字
        // While classStatus is "TRAINING", the caller's text is swapped for the not-started label.
        // showEvaluateButton recognises that label and disables the button.
        if (mViewModel.classStatus.equals("TRAINING")) {
            buttonText = getString(R.string.label_evaluate_not_start);
        }
        headerView.showEvaluateButton(buttonText);
    }

    public void refreshClassAbout(CourseDetailInfoViewModel viewModel) {
        headerView.refreshClassAbout(viewModel);
    }


    private void contactUs() {
        // Opens the "contact_us" route.
        LPRouter.go(getContext(), "contact_us");
    }
}
