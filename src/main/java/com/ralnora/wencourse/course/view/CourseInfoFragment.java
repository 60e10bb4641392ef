/*
 * Renders a course's details as one scrolling list. A non-selectable header holds course facts,
 * reviews, members, teachers, training-base count, books, news and farm products, and the list
 * body shows recommended courses. initUI inflates that header and binds its views and adapters.
 * setCourseDetail then fills the course, review, member and teacher parts from one response, and
 * setCourseDetailExtension fills the rest from a second response. Both setters clip lists to a few
 * items and hide empty sections. Click handlers read values kept from those two responses to open
 * web pages or the course search screen.
 */
package com.ralnora.wencourse.course.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.ViewWebPage;
import com.ralnora.wencourse.course.adapter.BookAdapter;
import com.ralnora.wencourse.course.adapter.CourseDetailAdapter;
import com.ralnora.wencourse.course.adapter.CourseExpertAdapter;
import com.ralnora.wencourse.course.adapter.CourseMemberAdapter;
import com.ralnora.wencourse.course.adapter.CourseReviewAdapter;
import com.ralnora.wencourse.course.adapter.NewsAdapter;
import com.ralnora.wencourse.course.adapter.ProductAdapter;
import com.ralnora.wencourse.course.model.CourseDetailExtensionResponseBo;
import com.ralnora.wencourse.course.model.CourseDetailResponseBo;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.widget.ListViewContentHeight;
import com.ralnora.wencourse.widget.SpacesItemDecoration;

public class CourseInfoFragment extends BaseFragment {

    /**
     * Takes no arguments; course data arrives later through the two public setters, not through
     * fragment arguments.
     */
    public static CourseInfoFragment newInstance() {
        return new CourseInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_info, container, false);
    }

    /**
     * Outer list: its header carries almost all of the content, and its own rows come from the
     * recommended-course adapter.
     */
    private ListViewContentHeight courseInfoLV;

    @Override
    protected void findView() {
        courseInfoLV = (ListViewContentHeight) findViewById(R.id.lv_course_info);

    }

    @Override
    protected void initListener() {

    }

    /**
     * Backs the body rows of courseInfoLV; it is filled only by setCourseDetailExtension with at
     * most three recommended courses.
     */
    private CourseDetailAdapter adapter;

    @Override
    protected void initUI() {
        // ListView课程信息
        LinearLayout headerLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.header_course_info, null);
        // The header becomes a ListView child, so it needs AbsListView layout params rather than
        // the LinearLayout params its inflated root would otherwise expect.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        headerLayout.setLayoutParams(layoutParams);
        // Binds all header views and their adapters; both setters dereference these fields, so
        // they must not be called before initUI has run.
        findHeaderSubView(headerLayout);

        // Passing false makes the header non-selectable, so taps on it reach only the child views
        // given click listeners in findHeaderSubView.
        courseInfoLV.addHeaderView(headerLayout, null, false);

        adapter = new CourseDetailAdapter(mContext);
        courseInfoLV.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Kept after setCourseDetail so that onClick can later read the comment, expert and student
     * values from it.
     */
    private CourseDetailResponseBo courseDetail;
    private TextView courseNameTxt;        //课程名
    private TextView courseDetialTxt;    //课程详情
    private TextView courseIntroTxt;       //课程介绍

    private ListViewContentHeight reviewLV;
    private CourseReviewAdapter reviewAdapter;
    private TextView reviewsCountTxt;

    /**
     * Must run after initUI, since every view and adapter it touches is created in
     * findHeaderSubView. It reads getData() and its course and lessons without null checks, so
     * those parts are required.
     */
    public void setCourseDetail(CourseDetailResponseBo courseDetail) {
        this.courseDetail = courseDetail;

        // 课程信息赋值
        courseNameTxt.setText(this.courseDetail.getData().getCourse().getTitle());
        // The lesson count comes from the lessons list size and the learner count from the
        // course's studentNum. For example, 12 lessons and 300 students give "12课时  共300人学习".
        courseDetialTxt.setText(this.courseDetail.getData().getLessons().size() + "课时  " + "共" + this.courseDetail.getData().getCourse().getStudentNum() + "人学习");
        courseIntroTxt.setText(this.courseDetail.getData().getCourse().getAbout());

        // Clearing first means a repeated call replaces the reviews instead of appending to them;
        // a null or empty review list leaves the adapter empty.
        reviewAdapter.clear();
        if (courseDetail.getData().getReviews() != null && courseDetail.getData().getReviews().size() > 0) {
            reviewsCountTxt.setText(courseDetail.getData().getReviews().size() + "条评论");
            // The count label shows the full number while only the first three rows are listed.
            // For example, 5 reviews give "5条评论" and rows 0 to 2.
            if (courseDetail.getData().getReviews().size() >= 3) {
                reviewAdapter.addAll(courseDetail.getData().getReviews().subList(0, 3));
            } else {
                reviewAdapter.addAll(courseDetail.getData().getReviews());
            }
        } else {
            reviewsCountTxt.setText("暂无评论");
        }

        // Runs on every path, so the cleared or refilled review list is always redrawn.
        reviewAdapter.notifyDataSetChanged();

        // 课程学员赋值
        memberAdapter.clearList();

        if (courseDetail.getData().getMember() != null &&
                courseDetail.getData().getMember().size() > 0) {
            // The label uses the course's studentNum, not the size of the member list. For
            // example, studentNum 120 with 6 members shows "120人" while the four-column grid gets
            // the first 4 members.
            memberCountTxt.setText(this.courseDetail.getData().getCourse().getStudentNum() + "人");
            // At most one grid row of four members is shown; with 2 members both are passed
            // unchanged.
            if (courseDetail.getData().getMember().size() >= 4) {
                memberAdapter.setMlist(courseDetail.getData().getMember().subList(0, 4));
            } else {
                memberAdapter.setMlist(courseDetail.getData().getMember());
            }
        } else {
            memberCountTxt.setText("暂无学员");
        }
        memberAdapter.notifyDataSetChanged();

        // 课程专家赋值
        teacherAdapter.clearList();
        // Teacher 0 is shown in the profile block below, so the grid gets teachers 1 to 3. With
        // fewer than two teachers, teacherLlayout is hidden.
        if (courseDetail.getData().getTeachers() != null) {
            // subList(1, 4) skips teacher 0 and takes indexes 1 to 3, matching the three-column
            // grid set up in findHeaderSubView.
            if (courseDetail.getData().getTeachers().size() >= 4) {
                teacherAdapter.setMlist(courseDetail.getData().getTeachers().subList(1, 4));
                teacherLlayout.setVisibility(View.VISIBLE);
            } else if (courseDetail.getData().getTeachers().size() > 1) {
                // For example, 3 teachers give subList(1, 3), so indexes 1 and 2 fill two grid
                // cells.
                teacherAdapter.setMlist(courseDetail.getData().getTeachers().subList(1, courseDetail.getData().getTeachers().size()));
                teacherLlayout.setVisibility(View.VISIBLE);
            } else {
                teacherLlayout.setVisibility(View.GONE);
            }
        } else {
            teacherLlayout.setVisibility(View.GONE);
        }
        teacherAdapter.notifyDataSetChanged();

        // 课程专家简介
        if (this.courseDetail.getData().getTeachers() != null && this.courseDetail.getData().getTeachers().size() > 0) {
            // The profile block uses teacher 0, the same entry the grid skips above; the avatar is
            // loaded asynchronously by Glide.
            Glide.with(mContext).load(this.courseDetail.getData().getTeachers().get(0).getMediumAvatar()).into(teacherAvadarImg);
            teacherNameTxt.setText(this.courseDetail.getData().getTeachers().get(0).getNickname());
            teacherMajorTxt.setText(this.courseDetail.getData().getTeachers().get(0).getTitle());
            teacherIntroduoceTxt.setText(this.courseDetail.getData().getTeachers().get(0).getAbout());
            expertsLlayout.setVisibility(View.VISIBLE);
        } else {
            expertsLlayout.setVisibility(View.GONE);
        }
    }

    /**
     * Kept after setCourseDetailExtension so that onClick can read the book, product and base
     * values from it.
     */
    private CourseDetailExtensionResponseBo courseDetailExtension;

    /**
     * Also requires initUI first, because it uses the body adapter and the header adapters and
     * layouts. getData() is dereferenced without a null check.
     */
    public void setCourseDetailExtension(CourseDetailExtensionResponseBo bo) {
        this.courseDetailExtension = bo;
        // 推荐课程赋值
        adapter.clear();

        // 基地数量
        if (courseDetailExtension.getData().getProductBaseCount() <= 0) {
            // A count of zero or less hides the whole base section; a count of 5 shows it with
            // "5个培训基地".
            baseLlayout.setVisibility(View.GONE);
        } else {
            baseLlayout.setVisibility(View.VISIBLE);
            baseCountTxt.setText(courseDetailExtension.getData().getProductBaseCount() + "个培训基地");
        }

        // 推荐课程
        if (courseDetailExtension.getData().getCourses() != null && courseDetailExtension.getData().getCourses().size() > 0) {
            // Three or more courses are cut to the first three; fewer are added as they are. The
            // section is visible in both cases.
            if (courseDetailExtension.getData().getCourses() != null && courseDetailExtension.getData().getCourses().size() >= 3) {
                courseLlayout.setVisibility(View.VISIBLE);
                adapter.addAll(courseDetailExtension.getData().getCourses().subList(0, 3));
            } else {
                courseLlayout.setVisibility(View.VISIBLE);
                adapter.addAll(courseDetailExtension.getData().getCourses());
            }
        } else {
            courseLlayout.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();

        // 推荐图书
        bookAdapter.clear();
        // Books require non-null Jiaocheng and materials, and at least one material; the list is
        // then clipped to three items in the same way as courses.
        if (courseDetailExtension.getData().getJiaocheng() != null && courseDetailExtension.getData().getJiaocheng().getMaterials() != null && courseDetailExtension.getData().getJiaocheng().getMaterials().size() > 0) {
            if (courseDetailExtension.getData().getJiaocheng() != null && courseDetailExtension.getData().getJiaocheng().getMaterials() != null && courseDetailExtension.getData().getJiaocheng().getMaterials().size() >= 3) {
                booksLlayout.setVisibility(View.VISIBLE);
                bookAdapter.addAll(courseDetailExtension.getData().getJiaocheng().getMaterials().subList(0, 3));
            } else {
                booksLlayout.setVisibility(View.VISIBLE);
                bookAdapter.addAll(courseDetailExtension.getData().getJiaocheng().getMaterials());
            }


        } else {
            booksLlayout.setVisibility(View.GONE);
        }

        // Called even when the books section is hidden, so items cleared above disappear from the
        // list.
        bookAdapter.notifyDataSetChanged();
        // 推荐资讯
        newsAdapter.clear();
        if (courseDetailExtension.getData().getNews() != null && courseDetailExtension.getData().getNews().size() > 0) {
            if (courseDetailExtension.getData().getNews() != null && courseDetailExtension.getData().getNews().size() >= 3) {
                newsLlayout.setVisibility(View.VISIBLE);
                newsAdapter.addAll(courseDetailExtension.getData().getNews().subList(0, 3));
            } else {
                newsLlayout.setVisibility(View.VISIBLE);
                newsAdapter.addAll(courseDetailExtension.getData().getNews());
            }
        } else {
            newsLlayout.setVisibility(View.GONE);
        }
        newsAdapter.notifyDataSetChanged();

        // 推荐农资
        if (courseDetailExtension.getData().getNongzi() != null &&
                courseDetailExtension.getData().getNongzi().getFarmInputs() != null &&
                courseDetailExtension.getData().getNongzi().getFarmInputs().size() > 0) {
            // Unlike the other sections, the product adapter is never cleared. An empty or missing
            // list hides the section but leaves earlier products in the adapter, while a non-empty
            // list replaces them through setMlist.
            if (courseDetailExtension.getData().getNongzi() != null &&
                    courseDetailExtension.getData().getNongzi().getFarmInputs() != null &&
                    courseDetailExtension.getData().getNongzi().getFarmInputs().size() >= 3) {
                productLlayout.setVisibility(View.VISIBLE);
                // Three products exactly fill one row of the three-column grid.
                productAdapter.setMlist(courseDetailExtension.getData().getNongzi().getFarmInputs().subList(0, 3));
            } else {
                productLlayout.setVisibility(View.VISIBLE);
                productAdapter.setMlist(courseDetailExtension.getData().getNongzi().getFarmInputs());
            }
        } else {
            productLlayout.setVisibility(View.GONE);
        }
        productAdapter.notifyDataSetChanged();
    }

    /**
     * These views and adapters for the base, books, news and products are created in
     * findHeaderSubView and filled by setCourseDetailExtension.
     */
    private TextView baseCountTxt;
    private ListViewContentHeight lv_course_books;
    private BookAdapter bookAdapter;
    private ListViewContentHeight lv_course_news;
    private NewsAdapter newsAdapter;
    private RecyclerView rc_course_product;
    private ProductAdapter productAdapter;

    /**
     * Runs once from initUI with the freshly inflated header. It binds every header field and
     * builds each adapter before any data arrives, and it routes the "more" tappable views to
     * onClick.
     */
    private void findHeaderSubView(LinearLayout headView) {
        courseNameTxt = (TextView) headView.findViewById(R.id.txt_course_name);
        courseDetialTxt = (TextView) headView.findViewById(R.id.txt_course_detial);
        courseIntroTxt = (TextView) headView.findViewById(R.id.txt_course_intro);
        reviewsCountTxt = (TextView) headView.findViewById(R.id.txt_reviews_count);                //课程的学员评论
        reviewLV = (ListViewContentHeight) headView.findViewById(R.id.lv_course_review);
        reviewAdapter = new CourseReviewAdapter(mContext);
        reviewLV.setAdapter(reviewAdapter);
        //课程学员
        memberCountTxt = (TextView) headView.findViewById(R.id.txt_member_count);
        memberRC = (RecyclerView) headView.findViewById(R.id.rc_member);
        // Four columns match the four-member cap applied in setCourseDetail.
        memberRC.setLayoutManager(new GridLayoutManager(mContext, 4));
        memberRC.offsetTopAndBottom(0);
        memberAdapter = new CourseMemberAdapter(mContext);
        memberRC.setAdapter(memberAdapter);
        //课程专家
        teacherRC = (RecyclerView) headView.findViewById(R.id.rc_course_experts);
        teacherAdapter = new CourseExpertAdapter(mContext);
        // Three columns match the at-most-three teachers placed in the grid.
        teacherRC.setLayoutManager(new GridLayoutManager(mContext, 3));
        teacherRC.offsetTopAndBottom(0);
        teacherRC.setAdapter(teacherAdapter);
        //课程专家简介
        teacherAvadarImg = (ImageView) headView.findViewById(R.id.img_teacher_avadar);
        teacherNameTxt = (TextView) headView.findViewById(R.id.txt_teacher_name);
        teacherMajorTxt = (TextView) headView.findViewById(R.id.txt_teacher_major);
        teacherIntroduoceTxt = (TextView) headView.findViewById(R.id.txt_teacher_introduoce);
        // 基地数量
        baseCountTxt = (TextView) headView.findViewById(R.id.txt_base_count);

        // 推荐图书
        lv_course_books = (ListViewContentHeight) headView.findViewById(R.id.lv_course_books);
        bookAdapter = new BookAdapter(mContext);
        lv_course_books.setAdapter(bookAdapter);
        // 推荐资讯
        lv_course_news = (ListViewContentHeight) headView.findViewById(R.id.lv_course_news);
        newsAdapter = new NewsAdapter(mContext);
        lv_course_news.setAdapter(newsAdapter);

        // 推荐农资
        rc_course_product = (RecyclerView) headView.findViewById(R.id.rc_course_product);
        productAdapter = new ProductAdapter(mContext);
        rc_course_product.setLayoutManager(new GridLayoutManager(mContext, 3));
        rc_course_product.offsetTopAndBottom(0);
        // Adds spacing between product cells through the project's item decoration, using a value
        // of 8.
        rc_course_product.addItemDecoration(new SpacesItemDecoration(8));
        rc_course_product.setAdapter(productAdapter);

        //更多研修评论
        llayout_course_review = (LinearLayout) headView.findViewById(R.id.llayout_course_review);
        // The fragment itself is the click listener, so each "more" view below is dispatched by
        // its id in onClick.
        llayout_course_review.setOnClickListener(this);
        //更多课程专家详情
        txt_more_teacher_info = (TextView) headView.findViewById(R.id.txt_more_teacher_info);
        txt_more_teacher_info.setOnClickListener(this);
        //更多图书
        llayout_more_books = (LinearLayout) headView.findViewById(R.id.llayout_more_books);
        llayout_more_books.setOnClickListener(this);
        //更多农资
        layout_more_product = (LinearLayout) headView.findViewById(R.id.layout_more_product);
        layout_more_product.setOnClickListener(this);
        // 更多课程
        llayout_more_course = (LinearLayout) headView.findViewById(R.id.llayout_more_course);
        llayout_more_course.setOnClickListener(this);
        // 更多学员
        llayout_more_student = (LinearLayout) headView.findViewById(R.id.llayout_more_student);
        llayout_more_student.setOnClickListener(this);
        // 更多基地
        flayout_more_base = (FrameLayout) headView.findViewById(R.id.flayout_more_base);
        flayout_more_base.setOnClickListener(this);

        // These section containers are toggled VISIBLE or GONE by the setters: teacher and experts
        // by setCourseDetail, and the other five by setCourseDetailExtension.
        teacherLlayout = (LinearLayout) headView.findViewById(R.id.llayout_teacher);
        expertsLlayout = (LinearLayout) headView.findViewById(R.id.llayout_experts);
        booksLlayout = (LinearLayout) headView.findViewById(R.id.llayout_books);
        newsLlayout = (LinearLayout) headView.findViewById(R.id.llayout_news);
        productLlayout = (LinearLayout) headView.findViewById(R.id.llayout_product);
        courseLlayout = (LinearLayout) headView.findViewById(R.id.llayout_course);
        baseLlayout = (LinearLayout) headView.findViewById(R.id.llayout_base);
    }

    private LinearLayout llayout_more_course;
    private LinearLayout llayout_more_student;
    private FrameLayout flayout_more_base;

    private TextView teacherNameTxt;
    private TextView teacherMajorTxt;
    private TextView teacherIntroduoceTxt;
    private TextView txt_more_teacher_info;
    private LinearLayout llayout_more_books;
    private LinearLayout layout_more_product;
    private LinearLayout llayout_course_review;

    private ImageView teacherAvadarImg;
    private RecyclerView teacherRC;
    private CourseExpertAdapter teacherAdapter;
    private RecyclerView memberRC;
    private CourseMemberAdapter memberAdapter;
    private TextView memberCountTxt;

    /**
     * Each web-page case passes an empty string and a value from a stored response to
     * ViewWebPage.actionView. The review, teacher and student cases read courseDetail, and the
     * book, product and base cases read courseDetailExtension, so the matching setter must already
     * have stored its response.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llayout_course_review:
                // The Intent declared here is reused by the later cases, because all the switch
                // cases share a single scope.
                Intent intent = ViewWebPage.actionView(mContext, "", courseDetail.getData().getMoreComment());
                mContext.startActivity(intent);
                break;
            case R.id.txt_more_teacher_info:
                intent = ViewWebPage.actionView(mContext, "", courseDetail.getData().getExpertDetail());
                mContext.startActivity(intent);
                break;
            case R.id.llayout_more_books:
                intent = ViewWebPage.actionView(mContext, "", courseDetailExtension.getData().getJiaocheng().getUrl());
                mContext.startActivity(intent);
                break;
            case R.id.layout_more_product:
                intent = ViewWebPage.actionView(mContext, "", courseDetailExtension.getData().getNongzi().getUrl());
                mContext.startActivity(intent);
                break;
            case R.id.flayout_more_base:
                intent = ViewWebPage.actionView(mContext, "", courseDetailExtension.getData().getProductBaseURL());
                mContext.startActivity(intent);
                break;
            case R.id.llayout_more_student:
                intent = ViewWebPage.actionView(mContext, "", courseDetail.getData().getMoreStudent());
                mContext.startActivity(intent);
                break;
            case R.id.llayout_more_course:
                // Opens the search screen with no extras, so it shows no link to the current
                // course. This case uses the fragment's startActivity rather than the context's.
                Intent i = new Intent(mContext, CourseSearchActivity.class);
                startActivity(i);
        }
    }

    private LinearLayout teacherLlayout;            //名师名家整栏是否显示
    private LinearLayout expertsLlayout;            //专家资料整栏是否显示
    private LinearLayout booksLlayout;              //推荐图书整栏是否显示
    private LinearLayout newsLlayout;               //相关资讯整栏是否显示
    private LinearLayout productLlayout;            //推销农资整栏是否显示
    private LinearLayout courseLlayout;             //推荐课程整栏是否显示
    private LinearLayout baseLlayout;               //培训基地整栏是否显示

    /**
     * Returns the outer list, which holds the header, so callers get the whole scrolling content
     * of this fragment.
     */
    @Override
    public ListView getMainListView() {
        return courseInfoLV;
    }
}
