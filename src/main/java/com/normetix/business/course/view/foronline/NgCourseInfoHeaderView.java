/*
 * A FrameLayout that inflates the course-info header and fills it in one of two ways, chosen in
 * loadData by the model's type. A course gets a title, hits, category, description and a teacher
 * strip; a class gets HTML about text and an evaluate button. The fragment calls loadData once. It
 * later pushes class teachers, schedule visibility, about text and the evaluate button state
 * through the public methods. Teacher taps open a route carrying the teacher list, and the
 * evaluate tap posts an RxBus event instead of acting here.
 */
package com.normetix.business.course.view.foronline;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.normetix.apt.LPRouter;
import com.normetix.business.R;
import com.normetix.business.community.tool.ArticleItemTool;
import com.normetix.business.course.model.viewmodel.CourseDetailInfoViewModel;
import com.normetix.business.course.view.adapter.NgClassTeacherAdapter;
import com.normetix.business.databinding.ViewNgCourseInfoHeaderBinding;
import com.normetix.common.RxBus;
import com.normetix.common.utils.Utility;
import com.normetix.common.utils.ValueUtil;
import com.normetix.common.view.NormetixItemDecoration;

import java.util.HashMap;
import java.util.List;

public class NgCourseInfoHeaderView extends FrameLayout {

    /**
     * Assigned only by the one-argument constructor, after the chained constructors and init have
     * run. The two- and three-argument constructors leave it null, while the teacher strip and
     * evaluate styling read it.
     */
    private Context mContext;
    private NgClassTeacherAdapter adapter;
    private ViewNgCourseInfoHeaderBinding binding;
    /**
     * Lets setClassTeacher add the horizontal spacing decoration once across repeated calls; each
     * addItemDecoration call on a RecyclerView adds another decoration.
     */
    private boolean teacherDecorationAdded;

    public NgCourseInfoHeaderView(Context context) {
        // init runs inside the chained constructor before this assignment, which is why init
        // inflates with getContext() rather than mContext.
        this(context, null);
        this.mContext = context;
    }

    public NgCourseInfoHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NgCourseInfoHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Attaching to this view makes the inflated layout its child, so the binding's views are
        // on screen as soon as the constructor returns.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_ng_course_info_header, this, true);
    }

    public void loadData(CourseDetailInfoViewModel viewModel) {
        // A null model leaves the header as inflated. The type must be non-null, and any type
        // other than "class" or "course" also leaves it unfilled.
        if (null == viewModel) {
            return;
        }
        if (viewModel.type.equals("class")) {//班级
            showClassView(viewModel);
        } else if (viewModel.type.equals("course")) {//课程
            showCourseView(viewModel);
        }
    }

    /**
     * 显示课程课件化详情布局
     *
     * @param viewModel 详情实体
     */
    private void showCourseView(CourseDetailInfoViewModel viewModel) {
        // The teacher section is made visible here and hidden again below when the model has no
        // teachers.
        binding.llayoutCourseDetail.setVisibility(VISIBLE);
        binding.llayoutCourseDescription.setVisibility(VISIBLE);
        binding.llayoutClassTeacher.setVisibility(VISIBLE);
        binding.txtCourseTitle.setText(viewModel.title);
        binding.txtHit.setText(getContext().getString(R.string.label_course_hit, viewModel.hitNum));
        binding.txtCourseMajor.setText(viewModel.categoryName);
        // An empty description shows the placeholder label instead of blank space.
        binding.txtCourseDescription.setText(TextUtils.isEmpty(viewModel.about) ? getContext().getString(R.string.label_empty_detail) : viewModel.about);
        if (!Utility.listHasElement(viewModel.teachers)) {
            binding.llayoutClassTeacher.setVisibility(GONE);
        } else {
            binding.llayoutClassTeacher.setVisibility(VISIBLE);
            binding.txtClassTeacherCount.setText(getContext().getString(R.string.label_course_teacher_count, viewModel.teachers.size()));
            // This local adapter shadows the field, so it is separate from the one setClassTeacher
            // keeps; the decoration below is added without the teacherDecorationAdded check.
            NgClassTeacherAdapter adapter = new NgClassTeacherAdapter();
            adapter.setNewData(viewModel.teachers);
            binding.recyclerViewTeacher.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerViewTeacher.setAdapter(adapter);
            binding.recyclerViewTeacher.addItemDecoration(new NormetixItemDecoration.Builder()
                    .setContext(mContext)
                    .setColor(getResources().getColor(R.color.normetix_bg_content))
                    .setOrientation(LinearLayoutManager.HORIZONTAL)
                    .setDeviderSpace(ValueUtil.dp2px(mContext, 8))
                    .build());
            // Both the arrow image and the count text open the full teacher list.
            binding.imageMore.setOnClickListener(v -> showAllTeachers(viewModel.teachers));
            binding.txtClassTeacherCount.setOnClickListener(v -> showAllTeachers(viewModel.teachers));
        }
    }

    /**
     * 显示班级布局
     */
    private void showClassView(CourseDetailInfoViewModel viewModel) {
        binding.llayoutAbout.setVisibility(VISIBLE);
        // A missing about text is set as an empty HTML string. refreshClassAbout later replaces
        // this with the composed class description.
        ArticleItemTool.getDefault().setHtmlText(binding.txtAbout, TextUtils.isEmpty(viewModel.about) ? "" : viewModel.about);
        // The header does not navigate itself; it posts the two strings to RxBus and leaves the
        // handling to a subscriber.
        binding.txtToEvaluate.setOnClickListener(v -> RxBus.getDefault().post("to_multi_evaluate", "evaluate"));
    }

    /**
     * 设置班级老师HeaderView
     *
     * @param model 老师列表
     */
    public void setClassTeacher(List<CourseDetailInfoViewModel.CourseTeacherViewModel> model) {
        // Each call replaces the adapter and layout manager; the item decoration is added to the
        // recycler view only on the first call.
        if (!Utility.listHasElement(model)) {
            // An empty or null list hides the whole teacher section.
            binding.llayoutClassTeacher.setVisibility(GONE);
        } else {
            binding.llayoutClassTeacher.setVisibility(VISIBLE);
            // The count label is formatted with the list size, e.g. three teachers gives the label
            // filled with 3.
            binding.txtClassTeacherCount.setText(getContext().getString(R.string.label_course_teacher_count, model.size()));
            adapter = new NgClassTeacherAdapter();
            adapter.setNewData(model);
            binding.recyclerViewTeacher.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerViewTeacher.setAdapter(adapter);
            if (!teacherDecorationAdded) {
                teacherDecorationAdded = true;
                binding.recyclerViewTeacher.addItemDecoration(new NormetixItemDecoration.Builder()
                        .setContext(mContext)
                        .setColor(getResources().getColor(R.color.normetix_bg_content))
                        .setOrientation(LinearLayoutManager.HORIZONTAL)
                        .setDeviderSpace(ValueUtil.dp2px(mContext, 8))
                        .build()
                );
            }
            binding.imageMore.setOnClickListener(v -> showAllTeachers(model));
            binding.txtClassTeacherCount.setOnClickListener(v -> showAllTeachers(model));
        }
    }

    public void showClassSchedule(boolean show) {
        binding.llayoutCourseSchedule.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Composes the about text: the optional about string followed by <br/>, then four "label:
     * value" lines for training type, year, organization and major, separated by <br/>. For
     * example, about "Intro" with trainingType "A" starts "Intro<br/>" + the training-type label +
     * ": A<br/>".
     */
    public void refreshClassAbout(CourseDetailInfoViewModel viewModel) {
        String classAboutHtml = "";
        if (!TextUtils.isEmpty(viewModel.about)) {
            classAboutHtml = viewModel.about + "<br/>";
        }
        classAboutHtml += getContext().getString(R.string.label_training_type) + ": " + viewModel.trainingType + "<br/>"
                + getContext().getString(R.string.label_training_year) + ": " + viewModel.trainingYear + "<br/>"
                + getContext().getString(R.string.label_training_agent) + ": " + viewModel.organizationName + "<br/>"
                + getContext().getString(R.string.label_training_industry) + ": " + viewModel.majorName;
        ArticleItemTool.getDefault().setHtmlText(binding.txtAbout, classAboutHtml);
    }

    public void showEvaluateButton(String evaluateButtonText) {//显示评价按钮
        binding.llayoutEvaluate.setVisibility(VISIBLE);
        // The disabled state is chosen by comparing the displayed text with the not-started and
        // over-time labels, so callers must pass exactly those resource strings. The enabled
        // branch leaves the background and text colour as they were.
        if (TextUtils.equals(evaluateButtonText, getContext().getString(R.string.label_evaluate_not_start)) || TextUtils.equals(evaluateButtonText, getContext().getString(R.string.label_evaluate_over_time))) {
            binding.txtToEvaluate.setBackground(mContext.getResources().getDrawable(R.drawable.item_solid_color_div_item_2dp));
            binding.txtToEvaluate.setTextColor(mContext.getResources().getColor(R.color.normetix_text_color_content));
            binding.txtToEvaluate.setEnabled(false);//在不能评价时禁止点击
        } else {
            binding.txtToEvaluate.setEnabled(true);
        }
        binding.txtToEvaluate.setText(evaluateButtonText);
    }

    private void showAllTeachers(List<CourseDetailInfoViewModel.CourseTeacherViewModel> teachers) {
        HashMap<String, Object> parameters = new HashMap<>();
        // The whole list is handed to the "ng_course_teachers" route under "extra_data".
        parameters.put("extra_data", teachers);
        LPRouter.go(mContext, "ng_course_teachers", parameters);
    }
}
