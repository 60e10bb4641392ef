/*
 * Shows the detail screen of one training class whose id arrives in the "class_id" intent extra. A
 * header view inside the ListView holds sections for courses, experts, books, products, members
 * and a device monitor. The ListView body lists hot courses. getClassData fetches the main class
 * detail, and from its success callback fetches the additional detail. Each callback fills its own
 * sections, showing short previews and hiding empty sections. The responses are kept in classInfo
 * and classIAddtionInfo, and onClick reads them to open web pages, the monitor screen, or a chat
 * room after a Hyphenate login. findView must run before initListener and initUI, because both use
 * the views it looks up.
 */
package com.ralnora.wencourse.trainingclass.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.ViewWebPage;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.course.adapter.BookAdapter;
import com.ralnora.wencourse.course.adapter.CourseDetailAdapter;
import com.ralnora.wencourse.course.adapter.CourseExpertAdapter;
import com.ralnora.wencourse.course.adapter.CourseMemberAdapter;
import com.ralnora.wencourse.course.adapter.ProductAdapter;
import com.ralnora.wencourse.statistical.view.widget.LoadingView;
import com.ralnora.wencourse.trainingclass.adapter.ClassDetailAdapter;
import com.ralnora.wencourse.trainingclass.model.ClassIntroductionAddtionResponseBo;
import com.ralnora.wencourse.trainingclass.model.ClassIntroductionRequestBo;
import com.ralnora.wencourse.trainingclass.model.ClassIntroductionResponseBo;
import com.ralnora.wencourse.trainingclass.model.HXAccountRequestBo;
import com.ralnora.wencourse.trainingclass.model.HXAccountRespBo;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.ImageViewUtil;
import com.ralnora.wencourse.util.LogUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.DataInterface;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.ListViewContentHeight;

/**
 * 培育班详情
 *
 */
public class ClassDetailActivity extends BaseActivity {

    private Toolbar toolbar;
    private ListView listView;
    private LoadingView loadingView;

    /**
     * Section containers switched between VISIBLE and GONE in getClassData, depending on whether
     * each section's list has any items.
     */
    private LinearLayout videoLlayout;
    private LinearLayout expertLlayout;
    private LinearLayout bookLlayout;
    private LinearLayout productLlayout;
    private LinearLayout hotClassLlayout;
    private LinearLayout monitorLlayout;
    private TextView monitorStatusTxt;

    private LinearLayout llayout_course;//上部专家背后布局；
    private LinearLayout llayout_more_books;
    private FrameLayout flayout_more_course;
    private FrameLayout flayout_more_book;
    private FrameLayout flayout_more_prudoct;
    private FrameLayout flayout_more_student;

    /**
     * classDetailAdapter backs the ListView body with hot courses; every other adapter backs a
     * section inside the header view.
     */
    private ClassDetailAdapter classDetailAdapter;
    private CourseDetailAdapter expertCourseAdapter;
    private CourseExpertAdapter teacherAdapter;
    private BookAdapter bookAdapter;
    private ProductAdapter productAdapter;
    private CourseMemberAdapter memberAdapter;
    private RecyclerView memberRC;
    private ImageView classImg;
    private TextView classNameTxt;
    private TextView classStudentCountTxt;
    private TextView classLessonCountTxt;
    private TextView classIntroduceTxt;
    private RecyclerView teacherRC;
    private TextView memberCountTxt;

    private ListViewContentHeight lv_class_course;
    private ListViewContentHeight lv_course_books;
    private RecyclerView rc_course_product;

    /**
     * classInfo is set by the main detail callback and classIAddtionInfo by the additional detail
     * callback. Each stays null until its request has succeeded once, and onClick reads both.
     */
    private ClassIntroductionResponseBo.ClassIntroductionBo classInfo;
    private ClassIntroductionAddtionResponseBo.ClassIntroductionAddtionBo classIAddtionInfo;
    /**
     * Read from the "class_id" extra in initUI. It is sent as the classroom id in both detail
     * requests and passed to goChatRoom.
     */
    private String classRoomId;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void findView() {
        // The content view has to be set before any findViewById call, or every lookup below would
        // return null.
        setContentView(R.layout.activity_class_detail);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        listView = (ListView) findViewById(R.id.lv_class_detail);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
    }

    @Override
    protected void initListener() {
        // Retrying from the error layout re-runs the whole load: the spinner restarts and both
        // detail requests are sent again.
        loadingView.setOnErrorLayoutClickListener(new LoadingView.OnErrorLayoutClickListener() {
            @Override
            public void onErrorLayoutClick() {
                getClassData();
            }
        });
    }

    @Override
    protected void initUI() {
        // status_view is a spacer sized to the status bar height on KitKat and later. Below
        // KitKat, or when the reported height is 0, the layout's own height is kept.
        View statusView = findViewById(R.id.status_view);
        int statusBarHeight=0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (statusBarHeight > 0) {
            statusView.getLayoutParams().height = statusBarHeight;
        }
        statusView.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));
        toolbar.setTitle("培育班详情");
        // ARGB value with full alpha, giving opaque white title text.
        toolbar.setTitleTextColor(0xffffffff);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Must be read before getClassData at the end of this method, because the request carries
        // this id.
        classRoomId = getIntent().getStringExtra("class_id");

        // The header is inflated with no parent, so no layout params come from the XML root.
        // AbsListView params are set explicitly because the header lives inside a ListView.
        LinearLayout headerLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.header_rfv_class, null);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        headerLayout.setLayoutParams(layoutParams);
        findHeaderSubView(headerLayout);
        // The header is added before setAdapter. On older Android versions, addHeaderView after
        // setAdapter throws.
        listView.addHeaderView(headerLayout);
        classDetailAdapter = new ClassDetailAdapter(this);
        listView.setAdapter(classDetailAdapter);

        getClassData();
    }

    /**
     * Looks up every widget inside the header and binds a fresh adapter to each list. Clicks on
     * the "more" frames and the monitor layout are routed to this activity's onClick.
     */
    private void findHeaderSubView(LinearLayout headView) {
        classImg = (ImageView) headView.findViewById(R.id.img_class);
        classNameTxt = (TextView) headView.findViewById(R.id.txt_class_name);
        classStudentCountTxt = (TextView) headView.findViewById(R.id.txt_class_student_count);
        classLessonCountTxt = (TextView) headView.findViewById(R.id.txt_class_lesson_count);
        classIntroduceTxt = (TextView) headView.findViewById(R.id.txt_class_introduce);

        lv_class_course = (ListViewContentHeight) headView.findViewById(R.id.lv_class_course);
        expertCourseAdapter = new CourseDetailAdapter(this);
        lv_class_course.setAdapter(expertCourseAdapter);

        teacherRC = (RecyclerView) headView.findViewById(R.id.rc_course_experts);
        teacherAdapter = new CourseExpertAdapter(context);
        // The experts grid uses 3 columns, matching the 3-item preview cap applied in
        // getClassData.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        teacherRC.setLayoutManager(layoutManager);
        teacherRC.offsetTopAndBottom(0);
        teacherRC.setAdapter(teacherAdapter);

        lv_course_books = (ListViewContentHeight) headView.findViewById(R.id.lv_course_books);
        bookAdapter = new BookAdapter(context);
        lv_course_books.setAdapter(bookAdapter);

        rc_course_product = (RecyclerView) headView.findViewById(R.id.rc_course_product);
        productAdapter = new ProductAdapter(context);
        GridLayoutManager layoutManager1 = new GridLayoutManager(context, 3);
        rc_course_product.setLayoutManager(layoutManager1);
        rc_course_product.offsetTopAndBottom(0);
        rc_course_product.setAdapter(productAdapter);

        llayout_course = (LinearLayout) headView.findViewById(R.id.llayout_course);
        flayout_more_course = (FrameLayout) headView.findViewById(R.id.flayout_more_course);
        // Only the four "more" frames and the monitor layout get this listener; the other section
        // layouts are not clickable.
        flayout_more_course.setOnClickListener(this);
        flayout_more_book = (FrameLayout) headView.findViewById(R.id.flayout_more_book);
        flayout_more_book.setOnClickListener(this);
        flayout_more_prudoct = (FrameLayout) headView.findViewById(R.id.flayout_more_prudoct);
        flayout_more_prudoct.setOnClickListener(this);
        flayout_more_student = (FrameLayout) headView.findViewById(R.id.flayout_more_student);
        flayout_more_student.setOnClickListener(this);

        memberCountTxt = (TextView) headView.findViewById(R.id.txt_member_count);
        memberRC = (RecyclerView) headView.findViewById(R.id.rc_member);
        // The members grid uses 4 columns, matching the 4-item member preview cap.
        memberRC.setLayoutManager(new GridLayoutManager(context, 4));
        memberRC.offsetTopAndBottom(0);
        memberAdapter = new CourseMemberAdapter(context);
        memberRC.setAdapter(memberAdapter);
        //设备检测
        monitorLlayout = (LinearLayout) headView.findViewById(R.id.llayout_monitor);
        monitorStatusTxt = (TextView) headView.findViewById(R.id.txt_monitor_status);
        monitorLlayout.setOnClickListener(this);
        videoLlayout = (LinearLayout) headView.findViewById(R.id.llayout_video);
        expertLlayout = (LinearLayout) headView.findViewById(R.id.llayout_expert);
        bookLlayout = (LinearLayout) headView.findViewById(R.id.llayout_book);
        productLlayout = (LinearLayout) headView.findViewById(R.id.llayout_product);
        hotClassLlayout = (LinearLayout) headView.findViewById(R.id.llayout_hot_class);
    }

    /**
     * Starts the spinner and sends the main detail request. The additional detail request is
     * started only from the main request's success callback, and both use the same request object.
     * finishLoading(0) is called only after the additional detail succeeds; a failure at either
     * step calls finishLoading(1).
     */
    private void getClassData() {
        loadingView.startLoading();
        final ClassIntroductionRequestBo classIntroductionRequestBo =
                new ClassIntroductionRequestBo();
        classIntroductionRequestBo.setClassroomId(classRoomId);
        // The user id is turned into a String by concatenating it with an empty string.
        classIntroductionRequestBo.setUserId(MyApplication
                .getInstance().getXNYUserId() + "");
        //获取课程/教师
        mDataInterface.getClassDetail(context, classIntroductionRequestBo, new HttpResponse2(ClassIntroductionResponseBo.class) {
            @Override
            public void onSuccess(Object bean) {
                //获取加餐
                mDataInterface.getClassAddtionDetail(context, classIntroductionRequestBo, new HttpResponse2(ClassIntroductionAddtionResponseBo.class) {

                    @Override
                    public void onSuccess(Object bean) {

                        ClassIntroductionAddtionResponseBo data = (ClassIntroductionAddtionResponseBo) bean;
                        classIAddtionInfo = data.getData();
                        //教程
                        bookAdapter.clear();
                        // The book preview is capped at three. For example, 5 materials give
                        // subList(0,3), the first three; 2 materials are added whole; a null
                        // tutorial, null list or empty list hides the section. The inner null
                        // checks repeat the outer ones.
                        if(classIAddtionInfo.getJiaocheng() != null&&
                                classIAddtionInfo.getJiaocheng().getMaterials()!=null &&
                        		classIAddtionInfo.getJiaocheng().getMaterials().size()>0){
                        	
                        	  if(classIAddtionInfo.getJiaocheng() != null&&
                                      classIAddtionInfo.getJiaocheng().getMaterials()!=null &&
                              		classIAddtionInfo.getJiaocheng().getMaterials().size()>=3){
                        	bookLlayout.setVisibility(View.VISIBLE);
                            bookAdapter.addAll(classIAddtionInfo.getJiaocheng().getMaterials().subList(0,3));
                        }else{
                        	bookLlayout.setVisibility(View.VISIBLE);
                            bookAdapter.addAll(classIAddtionInfo.getJiaocheng().getMaterials());
                        }
                        }else{
                        bookLlayout.setVisibility(View.GONE);
                        }
                        bookAdapter.notifyDataSetChanged();
                        //推荐产品
                        if(classIAddtionInfo.getNongzi() != null&&
                                classIAddtionInfo.getNongzi().getFarmInputs()!=null&&
                        		classIAddtionInfo.getNongzi().getFarmInputs().size()>0){
                        	
                            if(classIAddtionInfo.getNongzi() != null&&
                                    classIAddtionInfo.getNongzi().getFarmInputs()!=null&&
                            		classIAddtionInfo.getNongzi().getFarmInputs().size()>=3){
                            	productLlayout.setVisibility(View.VISIBLE);
                                productAdapter.setMlist(classIAddtionInfo.getNongzi().getFarmInputs().subList(0,3));
                            }else{
                                productLlayout.setVisibility(View.VISIBLE);
                                productAdapter.setMlist(classIAddtionInfo.getNongzi().getFarmInputs());
                            }
                        }else{
                        productLlayout.setVisibility(View.GONE);
                        }
                        productAdapter.notifyDataSetChanged();

                        //推荐课堂课程
                        classDetailAdapter.clear();
                        if(classIAddtionInfo.getHotcourse() != null &&classIAddtionInfo.getHotcourse().size()>0){
                        	hotClassLlayout.setVisibility(View.VISIBLE);
                        }else{
                        	hotClassLlayout.setVisibility(View.GONE);
                        }
                        classDetailAdapter.addAll(classIAddtionInfo.getHotcourse());

                        //停止加载动画
                        loadingView.finishLoading(0);
                        
                        classDetailAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        loadingView.finishLoading(1);
                    }
                });

                // Kept in classInfo so that onClick can later read the URLs, role, live status and
                // chat room id.
                ClassIntroductionResponseBo data = (ClassIntroductionResponseBo) bean;
                classInfo = data.getData();

                ImageViewUtil.setNormalImageWithURLString(context, data.getData().getClassroom().getSmallPicture(), classImg);
                classNameTxt.setText(data.getData().getClassroom().getTitle());
                // Counts are shown as the number followed by a unit suffix. For example, a
                // studentNum of 25 renders as "25" plus the suffix.
                classStudentCountTxt.setText(data.getData().getClassroom().getStudentNum() + "人");
                classLessonCountTxt.setText(data.getData().getClassroom().getCourseNum() + "课时");
                classIntroduceTxt.setText(data.getData().getClassroomDescription());

                //课程
                expertCourseAdapter.clear();
                // Courses use the same rule as books: at most three are shown, and the section is
                // hidden when the list is null or empty.
                if(data.getData().getCourses() != null&&data.getData().getCourses().size()>0){
                	
                    if(data.getData().getCourses() != null&&data.getData().getCourses().size()>=3){
                    	videoLlayout.setVisibility(View.VISIBLE);
                        expertCourseAdapter.addAll(data.getData().getCourses().subList(0,3));
                    }else{
                    	videoLlayout.setVisibility(View.VISIBLE);
                        expertCourseAdapter.addAll(data.getData().getCourses());
                    }
                }else{
                videoLlayout.setVisibility(View.GONE);
                }
                expertCourseAdapter.notifyDataSetChanged();

                //特聘专家
                teacherAdapter.clearList();
                llayout_course.setVisibility(View.VISIBLE);
                if(data.getData().getTeachers() != null&&data.getData().getTeachers().size()>0){
                	
                    if(data.getData().getTeachers() != null&&data.getData().getTeachers().size()>=3){
                    	expertLlayout.setVisibility(View.VISIBLE);
                        teacherAdapter.setMlist(data.getData().getTeachers().subList(0,3));
                    }else{
                    	expertLlayout.setVisibility(View.VISIBLE);
                        teacherAdapter.setMlist(data.getData().getTeachers());
                    }
                }else{
                expertLlayout.setVisibility(View.GONE);
                }
                if(data.getData().getTeachers() == null || data.getData().getTeachers().size() == 0){
                    llayout_course.setVisibility(View.GONE);
                }
                teacherAdapter.notifyDataSetChanged();
                //学习成员
                memberAdapter.clearList();
                if (classInfo.getMembers() != null && classInfo.getMembers().size() > 0) {
                    //学生显示；
                    memberCountTxt.setText(classInfo.getClassroom().getStudentNum() + "人");
                    if(classInfo.getMembers().size()>=4){
                        memberAdapter.setMlist(classInfo.getMembers().subList(0,4));
                    }else{
                        memberAdapter.setMlist(classInfo.getMembers());
                    }

                } else {
                    memberCountTxt.setText("暂无学员");
                }
                memberAdapter.notifyDataSetChanged();
                classDetailAdapter.notifyDataSetChanged();
                // The monitor entry is shown only to admins or users whose role is "teacher". A
                // liveStatus of 0 shows the disconnected text; any other value shows the connected
                // text.
                if (classInfo.isAdmin() || classInfo.getUserRole().equals("teacher")) {
                    monitorLlayout.setVisibility(View.VISIBLE);
                    if (classInfo.getLiveStatus() == 0) {
                        monitorStatusTxt.setText("设备断开");
                    } else {
                        monitorStatusTxt.setText("设备已连接");
                    }

                } else {
                    monitorLlayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                loadingView.finishLoading(1);
            }
        });

    }

    /**
     * Dispatches clicks from the views registered in findHeaderSubView. Every branch reads
     * classInfo or classIAddtionInfo, as filled by the detail callbacks.
     */
    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.flayout_more_course:
                // Opens a web page at the classroom's "more courses" URL, with an empty string as
                // the second argument.
                Intent intent = ViewWebPage.actionView(context, "", classInfo.getMoreCourses());
                startActivity(intent);
                break;
            case R.id.llayout_monitor:
                // The monitor screen opens only when liveStatus is 0. It receives the class title,
                // id and push URL as extras; any other status just shows a toast.
                if (classInfo.getLiveStatus() == 0) {
                    Intent intent1 = new Intent(this, ClassMonitorActivity.class);
                    intent1.putExtra("title", classInfo.getClassroom().getTitle());
                    intent1.putExtra("class_id", classInfo.getClassroom().getId());
                    intent1.putExtra("pushurl", classInfo.getAuthLiveUrl());
                    startActivity(intent1);

                } else {
                    ToastUtil.show(context, "监控已经开启...");
                }
                break;
            case R.id.flayout_more_student:
                // Passes the class id and the Hyphenate chat room id of the classroom; the
                // Hyphenate login check happens in actionIntetnWithHX.
                goChatRoom(classRoomId, classInfo.getClassroom().getHuanxinChatroomId());
                break;
            case R.id.flayout_more_book:
                // The "more" pages for books and products open the URL carried by their own
                // section in the additional detail response.
                Intent intentM = ViewWebPage.actionView(context, "", classIAddtionInfo.getJiaocheng().getUrl());
                startActivity(intentM);
                break;
            case R.id.flayout_more_prudoct:
                Intent intentP = ViewWebPage.actionView(context, "", classIAddtionInfo.getNongzi().getUrl());
                startActivity(intentP);
                break;
            default:
                break;
        }

    }

    /**
     * Builds the ChatroomActivity intent with the chat room id first and the class id second, then
     * hands it to the login-gated launcher.
     */
    private void goChatRoom(String confId,final String mCurrentConfId) {
        final Intent intent = ChatroomActivity.actionView(context, mCurrentConfId, confId);
        actionIntetnWithHX(intent);
    }

    /**
     * Starts the intent at once if the Hyphenate client reports an earlier login. Otherwise it
     * fetches Hyphenate credentials for the current user, logs in with them, and starts the intent
     * only from the login success callback. A non-zero response code does nothing. An empty user
     * or password shows an error toast. A login error is only logged, and a request failure shows
     * the server's message.
     */
    private void actionIntetnWithHX(final Intent intent){
        if(EMClient.getInstance().isLoggedInBefore()) {
            startActivity(intent);
        }else{
            HXAccountRequestBo hxAccountRequestBo = new HXAccountRequestBo(""+ MyApplication.getInstance().getXNYUserId());
            DataInterface.getInstance().getHXAccount(context, hxAccountRequestBo, new HttpResponse2(HXAccountRespBo.class) {
                @Override
                public void onSuccess(Object bean) {
                    // The instanceof check guards the cast; a bean of any other type is ignored.
                    if(bean instanceof HXAccountRespBo){
                        HXAccountRespBo data = (HXAccountRespBo) bean;
                        if(data.getCode().intValue()==0){

                            //开始登陆环信
                            if(TextUtils.isEmpty(data.getData().getHuanxinPassword()) || TextUtils.isEmpty(data.getData().getHuanxinUser())){
                                ToastUtil.show(context, getResources().getString(R.string.hx_account_error));
                            }else{
                                EMClient.getInstance().login(data.getData().getHuanxinUser(), data.getData().getHuanxinPassword(), new EMCallBack() {

                                    @Override
                                    public void onSuccess() {
                                        //登录成功之后进入聊天室；
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onProgress(int progress, String status) {

                                    }

                                    @Override
                                    public void onError(int code, String message) {
                                        // Code and message are logged concatenated with no
                                        // separator, for example code 204 and message "x" log as
                                        // "204x".
                                        LogUtil.e(TAG,  code + message);
                                    }
                                });
                            }

                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {
                    ToastUtil.show(context, errorMsg);

                }
            });

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the analytics page timer for this screen; onPause ends it, so the two calls
        // bracket each time the screen is visible.
        AnalyticsUtil.onPageStart("ClassDetailActivity");
    }

    @Override
    protected void onPause() {
        // The page end is recorded before super.onPause runs.
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }
}
