package com.ralnora.wencourse.course.view;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator;
import com.bumptech.glide.Glide;
import com.example.filedownload.DownloadUtil;
import com.example.filedownload.db.DownloadLessionBo;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.LoginActivity;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.course.adapter.PPTAdapter;
import com.ralnora.wencourse.course.model.CourseDetailExtensionResponseBo;
import com.ralnora.wencourse.course.model.CourseDetailRequestBo;
import com.ralnora.wencourse.course.model.CourseDetailResponseBo;
import com.ralnora.wencourse.course.model.CourseLession;
import com.ralnora.wencourse.course.model.CourseReservedRequestBo;
import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.entity.event.ChangeLessionEventBus;
import com.ralnora.wencourse.entity.event.FirstEventBus;
import com.ralnora.wencourse.entity.event.GetCointEventBus;
import com.ralnora.wencourse.entity.event.SecondEventBus;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.statistical.view.widget.LoadingView;
import com.ralnora.wencourse.trainingclass.model.HXAccountRequestBo;
import com.ralnora.wencourse.trainingclass.model.HXAccountRespBo;
import com.ralnora.wencourse.trainingclass.model.JoinCourseRequestBo;
import com.ralnora.wencourse.trainingclass.model.LessionFileRequstBo;
import com.ralnora.wencourse.trainingclass.model.LessionFileRespBo;
import com.ralnora.wencourse.trainingclass.view.StudentInteractionActivity;
import com.ralnora.wencourse.trainingclass.view.TeacherInteractionActivity;
import com.ralnora.wencourse.util.ACache;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.LogUtil;
import com.ralnora.wencourse.util.NetwokUtil;
import com.ralnora.wencourse.util.ShareUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.UserLoginTimeUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.DataInterface;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.AlertDialog;
import com.ralnora.wencourse.widget.IAlertDialog;
import com.ralnora.wencourse.widget.JCCustomerVideoPlayer;
import com.ralnora.wencourse.widget.ListViewContentHeight;
import com.ralnora.wencourse.widget.PageViewContentHeight;
import com.ralnora.wencourse.widget.carousefigure.CarouselFigureView;
import com.ypy.eventbus.EventBus;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCUtils;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CourseDetailActivity extends BaseActivity implements JCCustomerVideoPlayer.CustomerPlayerListener {

    /**
     * Pager holding the three tab fragments; addScrollListener sets its intercept callback so
     * vertical drags on the tabs drive the header collapse gesture detector.
     */
    public PageViewContentHeight viewPage;
    public TabLayout tabLayout;
    /**
     * Tab titles; their count sets FragmentAdapter.getCount, and their order must match getItem,
     * which maps 0, 1 and 2 to the info, question and chapter fragments.
     */
    private final String[] title = {"简介", "问答", "章节"};
    private CourseInfoFragment courseInfoFragment;
    private CourseChapterFragment courseChapterFragment;
    private CourseQuestionFragment courseQuestionFragment;
    private LoadingView loadingView;
    private JCCustomerVideoPlayer jcVideoPlayerStandard;
    private CarouselFigureView pptFigureView;
    /**
     * Header container whose height is animated between 0 and mediaLayoutHeight when the tab lists
     * are dragged vertically.
     */
    private RelativeLayout media_rlayout;

    /**
     * Read from the "course_id" extra and 0 when that extra is absent; sent with every request and
     * stored as the tracked course id.
     */
    private int courseID;
    /**
     * Set on each successful detail load and null before then; the menu, favorite, download and
     * share handlers each check it for null before use.
     */
    private CourseDetailResponseBo.CourseDetailData courseInfo;
    private FragmentAdapter fragmentAdapter;
    private CourseDetailExtensionResponseBo.CourseDetailExtensionBo courseExtensionInfo;

    // 图片轮播
    private PPTAdapter pptAdapter;
    /**
     * Height the header expands back to; it starts as the layout-param height and is replaced by
     * the measured height each time hideCourseInfo collapses a header taller than 0.
     */
    private int mediaLayoutHeight;
    private TextView txt_left_time;
    private FrameLayout flayout_video;
    private FrameLayout lastPlayTimeFlayout;
    private TextView lastPlayTimeTxt;
    private Button playLastTimeBtn;

    private Button btn_course;
    private TextView txt_course_price_info;

    /**
     * Result of divisionChapter: chapter entries, each holding its child lessons; onDownloadClick
     * needs it to be non-empty.
     */
    private List<CourseLession> courseLessions;
    private CourseLession currentLession;
    /**
     * Chooses onCourseOperationClick's path: false sends the click to joinCourse, true to the
     * live-time branches. setPlayType sets it true and turns it false only for a streamed video
     * when the role is 3.
     */
    private boolean hasJoinCourse = false;
    private IAlertDialog mDialog;
    /**
     * True when the current live lesson was opened with role 3; then clicks inside or just before
     * the live window go to joinCourse instead of the student live screen.
     */
    private boolean isJoinLive;
    private View blurView;
    private View shareLayout;

    private MenuItem favMenuItem;
    private MenuItem unfavMenuItem;
    private Toolbar mToolbar;
    private ProgressDialog progressDialog;
    /**
     * Set once the one-minute trial has elapsed; after that onPrepared and continuePlay stop
     * playback at once for role 3. Nothing in this class sets it back to false.
     */
    private boolean isWatchFree = false;
    /**
     * Set by setLiveStatus when the live status is 3 and the lesson has no replay URL; onError
     * uses it to pick the missing-recording message over the network message.
     */
    private boolean isNoVideo = false;
    /**
     * Cached position of the current lesson, filled by showVideoPlayLog and applied by
     * setVideoProgress; 0 means there is nothing to resume.
     */
    private int lastPlayPostion = 0;

    /**
     * Trial timer for role 3; it is nulled once cancelled so onPrepared builds a new one, because
     * a cancelled java.util.Timer cannot schedule tasks again.
     */
    Timer watchTimer = new Timer();
    /**
     * Created while the activity is constructed on the main thread, so the trial timer's
     * background messages are handled on the main thread, where the player and toasts can be
     * touched.
     */
    Handler watchHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 1 comes from the trial TimerTask 60 seconds after playback was prepared;
                // stopping, flagging the trial as used and cancelling the timer ends the repeating
                // schedule after its first message.
                case 1:
                    stop();
                    ToastUtil.show(context, "试看结束，请加入学习后继续观看");
                    isWatchFree = true;
                    if (watchTimer != null) {
                        watchTimer.cancel();
                        watchTimer = null;
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }

    };
    /**
     * Receives the once-per-second ticks of the live timer and runs setLiveStatus on the main
     * thread, because TimerTask.run executes on the Timer's own thread.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    setLiveStatus();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }

    };

    /**
     * Initial live polling task; setPlayType replaces it with a fresh TimerTask before each
     * schedule, since a TimerTask can be scheduled only once.
     */
    private TimerTask task = new TimerTask() {
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };

    /**
     * How long, in milliseconds, the resume-from-last-position banner stays up: 10 000 ms, ticking
     * each 1000 ms with no work per tick.
     */
    private static final int HIDE_TIME = 10 * 1000;
    /**
     * Live status polling timer; setPlayType cancels and nulls it on every lesson change, and
     * setLiveStatus cancels it once the status reaches 3.
     */
    Timer timer = new Timer();
    /**
     * Started by showVideoPlayLog; on finish it hides the resume banner. onPause and setPlayType
     * cancel it and hide the banner themselves.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(HIDE_TIME, 1000) {
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onTick(long l) {
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onFinish() {
            lastPlayTimeFlayout.setVisibility(View.GONE);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ShareSDK is initialised with the application context before any share handler builds
        // Platform.ShareParams.
        ShareSDK.initSDK(getApplicationContext());
    }

    @Override
    protected void findView() {
        // Registering here lets the onEvent methods receive reload and lesson-change events;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_course_detail);
        loadingView = (LoadingView) findViewById(R.id.loading_view);

        tabLayout = (TabLayout) findViewById(R.id.course_tab_layout);
        viewPage = (PageViewContentHeight) findViewById(R.id.view_pager);
        jcVideoPlayerStandard = (JCCustomerVideoPlayer) findViewById(R.id.custom_videoplayer_standard);
        // The activity itself receives the player's prepared, error, complete and continue
        // callbacks.
        jcVideoPlayerStandard.setPlayerStatusListener(this);

        pptFigureView = (CarouselFigureView) findViewById(R.id.view_ppt);
        media_rlayout = (RelativeLayout) findViewById(R.id.rlayout_media);
        // Read before layout, so this is the height declared in the layout parameters;
        // hideCourseInfo later replaces it with the measured height.
        mediaLayoutHeight = media_rlayout.getLayoutParams().height;


        btn_course = (Button) findViewById(R.id.btn_course_operation);
        txt_course_price_info = (TextView) findViewById(R.id.txt_course_price_info);
        // btn_course, playLastTimeBtn and blurView all route to onClick, which switches on the
        // view id.
        btn_course.setOnClickListener(this);

        flayout_video = (FrameLayout) findViewById(R.id.flayout_video);
        txt_left_time = (TextView) findViewById(R.id.txt_left_time);

        lastPlayTimeFlayout = (FrameLayout) findViewById(R.id.flayout_last_play_time);
        lastPlayTimeTxt = (TextView) findViewById(R.id.txt_last_play_time);
        playLastTimeBtn = (Button) findViewById(R.id.btn_play_last_time);
        playLastTimeBtn.setOnClickListener(this);


        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.drawable.icon_back_24);
        mToolbar.setTitle("课程详情");
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        blurView = findViewById(R.id.blurView);
        shareLayout = findViewById(R.id.share_layout);

        // Shown by each share handler and passed to ShareUtil together with the share parameters.
        progressDialog = new ProgressDialog(context);
        blurView.setOnClickListener(this);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Builds a share item and a More submenu with download, favorite and unfavorite entries,
        // then shows only one of the two favorite entries according to
        // courseInfo.isUserFavorited(), defaulting to the favorite entry while no detail is
        // loaded.
        SubMenu homeMenu = menu.addSubMenu("分享");
        MenuItem item = homeMenu.getItem();
        item.setIcon(R.drawable.icon_course_share);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS
                | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                BtnShareClick();
                return false;
            }
        });

        SubMenu moreMenu = menu.addSubMenu("更多");
        moreMenu.add("下载到本机")
                .setIcon(R.drawable.icon_course_download)
                .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        onDownloadClick();
                        return false;
                    }
                });
        // Both favorite entries call onFavoriteClick, which chooses add or remove from the stored
        // flag, not from which entry was tapped.
        favMenuItem = moreMenu.add("收藏").setIcon(R.drawable.icon_course_unfav)
                .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        onFavoriteClick();
                        return false;
                    }
                });
        unfavMenuItem = moreMenu.add("取消收藏").setIcon(R.drawable.icon_course_fav)
                .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        onFavoriteClick();
                        return false;
                    }
                });

        if (courseInfo != null) {
            if (courseInfo.isUserFavorited()) {
                favMenuItem.setVisible(false);
                unfavMenuItem.setVisible(true);
            } else {
                favMenuItem.setVisible(true);
                unfavMenuItem.setVisible(false);
            }
        } else {
            favMenuItem.setVisible(true);
            unfavMenuItem.setVisible(false);
        }
        // getItem on a submenu returns the item that opens it, so this gives the More entry its
        // toolbar icon and keeps it shown as an action.
        MenuItem menuItem = moreMenu.getItem();
        menuItem.setIcon(R.drawable.icon_course_more);
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS
                | MenuItem.SHOW_AS_ACTION_WITH_TEXT);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initUI() {
        // Uses views bound in findView, such as loadingView, viewPage and tabLayout, so findView
        // has to have run first. A missing extra leaves courseID at 0.
        courseID = getIntent().getIntExtra("course_id", 0);
        courseInfoFragment = CourseInfoFragment.newInstance();
        courseChapterFragment = CourseChapterFragment.newInstance();
        courseQuestionFragment = CourseQuestionFragment.newInstance();
        courseQuestionFragment.setCourseId(courseID);

        // On KitKat and later the spacer view is sized to the status bar height; when that height
        // is 0 the layout's own height is kept.
        int statusHeight = 0;
        View statusView = findViewById(R.id.status_view);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            statusHeight = ValueUtil.getStatusBarHeight(this);
        }
        if(statusHeight > 0){
            statusView.getLayoutParams().height = statusHeight;
        }

        // Tapping the error layout retries the whole two-step load.
        loadingView.setOnErrorLayoutClickListener(new LoadingView.OnErrorLayoutClickListener() {
            @Override
            public void onErrorLayoutClick() {
                getData();
            }
        });

        // getData is asynchronous; the pager and adapter below are set up before any response
        // arrives, and the fragments receive data later through their setters.
        getData();

        // A limit of 4 is above the two needed for three pages, so every tab fragment stays
        // attached while switching tabs.
        viewPage.setOffscreenPageLimit(4);
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        viewPage.setAdapter(fragmentAdapter);
        tabLayout.setupWithViewPager(viewPage);
        setTabIndicator(0, 10, tabLayout);
        setTabIndicator(1, 10, tabLayout);
        setTabIndicator(2, 10, tabLayout);
    }

    @Override
    protected boolean isTransparent() {
        return false;
    }

    private void setTabIndicator(int positoin, int padding, TabLayout tabLayout) {
        // Each tab gets a third of the screen width minus twice the padding, plus that padding as
        // left and right margins, so the three tabs fill the width. With displayWidth 1080 and
        // dp2px giving 60 for 20 and 30 for 10, the width is 1080 / 3 - 60 = 300 and the margins
        // add 30 + 30, so each tab takes 360.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MyApplication.displayWidth / 3 - ValueUtil.dp2px(padding * 2, CourseDetailActivity.this), ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        params.leftMargin = ValueUtil.dp2px(padding, context);
        params.rightMargin = ValueUtil.dp2px(padding, context);
        // TabLayout's first child is the strip holding one view per tab, so positoin indexes
        // straight into it.
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        tabStrip.getChildAt(positoin).setLayoutParams(params);
        tabStrip.getChildAt(positoin).setPadding(0, 0, 0, 0);
    }

    @Override
    public void onBackPressed() {
        // When the player reports that it handled the back press, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the viewing clock and restores the tracked lesson and course ids, which
        // onDestroy clears and setPlayType sets; with no lesson yet only the clock is reset.
        UserLoginTimeUtil.getInstance().resetVideoStartTimeStamp();
        AnalyticsUtil.onPageStart("CourseDetailActivity");
        if (currentLession != null) {
            UserLoginTimeUtil.getInstance().setLessionId(currentLession.getId());
            UserLoginTimeUtil.getInstance().setCourseId("" + courseID);
        }
    }

    @Override
    protected void onPause() {
        AnalyticsUtil.onPageEnd();
        UserLoginTimeUtil.logAppRunTime(context, 1, false);
        // In player state 2, the same state stop() checks, the start button is clicked to toggle
        // the player out of that state before the activity leaves the foreground.
        if (jcVideoPlayerStandard != null && jcVideoPlayerStandard.currentState == 2) {
            jcVideoPlayerStandard.startButton.performClick();
        }
        // The resume banner is dropped on pause so it is not still showing after returning.
        countDownTimer.cancel();
        lastPlayTimeFlayout.setVisibility(View.GONE);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserLoginTimeUtil.getInstance().setLessionId("");
        UserLoginTimeUtil.getInstance().setCourseId("");

        // The position is saved before releaseAllVideos so getCurrentTime is read while the player
        // still holds the lesson.
        saveVideoPlayLog();
        JCVideoPlayer.releaseAllVideos();
        // Both timers are cancelled so no TimerTask posts to the handlers after destruction.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (watchTimer != null) {
            watchTimer.cancel();
            watchTimer = null;
        }
        EventBus.getDefault().unregister(this);
        // Undoes the chapter indexes that onEvent(ChangeLessionEventBus) stores in MyApplication.
        MyApplication.getInstance().setChapterIndex(0);
        MyApplication.getInstance().setChapterChildIndex(0);
    }

    /**
     * 获取课程详情数据
     */
    private void getData() {
        // Two chained requests: course detail, then extension with the same request object. Only
        // the extension's success calls finishLoading(0); a non-OK detail code and every failure
        // call finishLoading(1), so the loading view stays up until both have answered. Guests
        // send no user id.
        loadingView.startLoading();
        final CourseDetailRequestBo requestBo = new CourseDetailRequestBo();
        if (!MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()) {
            requestBo.setUserId(MyApplication.getInstance().getXNYUserId());
        }
        requestBo.setCourseId(courseID);
        mDataInterface.getCourseDetail(context, requestBo, new HttpResponse2(CourseDetailResponseBo.class) {

            @Override
            public void onSuccess(Object bean) {
                // Runs on every successful response, so each reload builds a fresh gesture
                // detector and replaces the pager's intercept callback.
                addScrollListener();
                if (bean instanceof CourseDetailResponseBo) {
                    final CourseDetailResponseBo data = (CourseDetailResponseBo) bean;
                    if (data.getCode() == BaseResponBo.OK) {
                        if (null != data) {
                            courseInfoFragment.setCourseDetail(data);

                            // The chapter entries in the result are the same objects as in the
                            // response's lesson list; they are built before the chapter fragment
                            // receives the list.
                            courseLessions = divisionChapter(data);
                            courseChapterFragment.setCourseDetail(data, courseLessions);
                            courseInfo = data.getData();
                            // Opens the first lesson, in list order, whose type is video, image or
                            // live; chapter headers and other types are skipped, and if none match
                            // setPlayType is not called.
                            for (CourseLession lession : data.getData().getLessons()) {
                                if (lession.getType().equals("video") ||
                                        lession.getType().equals("image") ||
                                        lession.getType().equals("live")) {
                                    setPlayType(lession);
                                    break;
                                }
                            }

                            // The extension reuses requestBo, so it carries the same user and
                            // course ids as the detail request.
                            mDataInterface.getCourseDetailExtension(context, requestBo, new HttpResponse2(CourseDetailExtensionResponseBo.class) {

                                @Override
                                public void onSuccess(Object bean) {
                                    if (bean instanceof CourseDetailExtensionResponseBo) {
                                        final CourseDetailExtensionResponseBo data = (CourseDetailExtensionResponseBo) bean;
                                        courseExtensionInfo = data.getData();
                                        courseInfoFragment.setCourseDetailExtension(data);
                                        courseQuestionFragment.setQuestionIDs(data.getData().getQuestionIds());
                                        loadingView.finishLoading(0);
                                    }
                                }

                                @Override
                                public void onFailure(int i, String s) {
                                    loadingView.finishLoading(1);
                                }
                            });
                        }
                    } else {
                        ToastUtil.show(context, data.getMessage());
                        loadingView.finishLoading(1);
                    }
                }
            }

            @Override
            public void onFailure(int i, String s) {
                loadingView.finishLoading(1);
            }
        });
    }

    /**
     * 图片轮播
     */
    private void initCarouselLayout(List<LessionFileRespBo.UrlDataBo> responseEntity) {
        // An existing adapter is reused: it takes the new list, the indicator is rebuilt, the
        // adapter is attached if missing and the carousel restarts from its first page. Without an
        // adapter one is created only for a non-empty list, so an empty first response leaves the
        // carousel untouched.
        if (pptAdapter != null) {
            pptAdapter.setResponseEntity(responseEntity);
            pptFigureView.initIndicatorView();
            if (pptFigureView.getAdapter() == null) {
                pptFigureView.setAdapter(pptAdapter);
            }
            pptFigureView.setFirst();
            pptFigureView.start();
        } else {
            if (responseEntity.size() > 0) {
                pptFigureView.clear();
                pptFigureView.isShowIndicator(true);
                pptFigureView.start();
                pptAdapter = new PPTAdapter(context, responseEntity);
                //设置轮播视图的数据适配器
                pptFigureView.setAdapter(pptAdapter);
            }
        }
    }

    /**
     * 设置播放类型
     */
    private void setPlayType(CourseLession lession) {
        // Central lesson switch used by the first load and by lesson-change events. It hides the
        // resume banner, saves the outgoing lesson's position, stops live polling and resets the
        // join button before choosing a layout by lesson type.
        lastPlayTimeFlayout.setVisibility(View.GONE);
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        // Must run before currentLession is replaced, or the outgoing position would be stored
        // under the new lesson's id.
        saveVideoPlayLog();
        currentLession = lession;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // When a lesson was already tracked, its run time is logged before the tracked ids move to
        // the new lesson.
        if (!TextUtils.isEmpty(UserLoginTimeUtil.getInstance().getLessionId())) {
            UserLoginTimeUtil.logAppRunTime(context, 1, true);
        }
        UserLoginTimeUtil.getInstance().setLessionId(lession.getId());
        UserLoginTimeUtil.getInstance().setCourseId("" + courseID);
        btn_course.setVisibility(View.GONE);
        txt_course_price_info.setVisibility(View.GONE);

        // Defaults for every type; the video and live branches below change them for role 3.
        hasJoinCourse = true;
        isJoinLive = false;
        if (lession.getType().equals("video")) {
            flayout_video.setVisibility(View.VISIBLE);
            pptFigureView.setVisibility(View.GONE);

            JCVideoPlayer.releaseAllVideos();
            Glide.with(context).load(courseInfo.getCourse().getLargePicture()).into(jcVideoPlayerStandard.thumbImageView);
            txt_left_time.setVisibility(View.GONE);

            // A downloaded copy recorded in the download database wins over streaming; for a local
            // file the price text and join button stay hidden and playback is not started
            // automatically.
            File videoFile = getLessionFile(lession);
            if (videoFile != null && videoFile.exists()) {
                jcVideoPlayerStandard.setUp(videoFile.getAbsolutePath(), 0, "");
            } else {
                jcVideoPlayerStandard.setUp(lession.getMediaUri(), 0, "");
                // Role 3 on a streamed video shows the price note and the join button, hides full
                // screen and sets hasJoinCourse false so the button joins the course.
                if ((courseInfo.getUserRole()) == 3) {
                    txt_course_price_info.setVisibility(View.VISIBLE);
                    String price = courseInfo.getCourse().getPrice();
                    // An empty price, or one that parses to 0 such as "0.00", selects the
                    // free-course text; any other number selects the paid text.
                    if (TextUtils.isEmpty(price) || Float.parseFloat(price) == 0) {
                        txt_course_price_info.setText("此为免费课程，加入学习可帮我们为你推荐更合适的课程");
                    } else {
                        txt_course_price_info.setText("此为收费课程，您可以试看一分钟或加入学习");
                    }
                    btn_course.setVisibility(View.VISIBLE);
                    btn_course.setText("加入学习");
                    hasJoinCourse = false;

                    jcVideoPlayerStandard.fullscreenButton.setVisibility(View.GONE);
                } else {
                    txt_course_price_info.setVisibility(View.GONE);
                    btn_course.setVisibility(View.GONE);
                    jcVideoPlayerStandard.fullscreenButton.setVisibility(View.VISIBLE);
                }
                // Streams start by themselves only on Wi-Fi; otherwise the user taps play.
                if (NetwokUtil.isWifiConnected(context)) {
                    jcVideoPlayerStandard.startButton.callOnClick();
                }
            }
        } else if (lession.getType().equals("image")) {
            flayout_video.setVisibility(View.GONE);
            pptFigureView.setVisibility(View.VISIBLE);
            JCVideoPlayer.releaseAllVideos();

            // The image list is requested with kind "image_ppt", and only the first returned
            // entry's resources are shown.
            LessionFileRequstBo requstBo = new LessionFileRequstBo("" + MyApplication.getInstance().getXNYUserId(), "image_ppt", lession.getId(), "" + courseID);
            mDataInterface.getLessionFile(context, requstBo, new HttpResponse2(LessionFileRespBo.class) {

                @Override
                public void onSuccess(Object bean) {
                    if (bean instanceof LessionFileRespBo) {
                        LessionFileRespBo data = (LessionFileRespBo) bean;
                        if (data.getCode() == BaseResponBo.OK) {
                            if (data.getData() != null && data.getData().size() > 0) {
                                initCarouselLayout(data.getData().get(0).getResource());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(int i, String s) {
                    ToastUtil.debug(context, s);
                }
            });
        } else if (lession.getType().equals("live")) {
            // Role 3 sets isJoinLive, which makes live-window clicks go to joinCourse.
            if (courseInfo.getUserRole() == 3) {
                isJoinLive = true;
            }

            btn_course.setVisibility(View.VISIBLE);
            flayout_video.setVisibility(View.VISIBLE);
            pptFigureView.setVisibility(View.GONE);
            Glide.with(context).load(courseInfo.getCourse().getLargePicture()).into(jcVideoPlayerStandard.thumbImageView);

            // The cancel earlier in this method leaves timer null here, so a new Timer is built,
            // since a cancelled one cannot schedule again.
            if (timer == null) {
                timer = new Timer();
            }

            // A new TimerTask each time, because a task that was scheduled once cannot be
            // scheduled again; it first runs after one second and then every second, each run
            // posting message 1 to handler.
            task = new TimerTask() {
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            };
            timer.schedule(task, 1000, 1000);
        }
    }

    /**
     * 设置直播相关的
     */
    public void setLiveStatus() {
        // Called each second from handler while a live lesson is current. Every tick rereads the
        // lesson's live status and remaining interval and rewrites the countdown and button,
        // choosing the text by status and by whether the role is 2.
        btn_course.setVisibility(View.VISIBLE);
        Long timeOffset = currentLession.getLiveOpenTimeInterval();
        // The interval is split into hours, minutes and seconds: 3725 gives 3725 / 3600 = 1, 3725
        // % 3600 / 60 = 2 and 125 % 60 = 5, shown as 1小时2分钟5秒.
        String timeOffsetStr = timeOffset / 3600 + "小时" + timeOffset % 3600 / 60 + "分钟" + timeOffset % 3600 % 60 + "秒";
        txt_left_time.setText(timeOffsetStr);

        // Cleared on each tick and set again only in the status-3 case when no replay URL exists.
        isNoVideo = false;
        int liveStatus = currentLession.getLiveLessionStatus();
        switch (liveStatus) {
            case 0:
                txt_left_time.setVisibility(View.VISIBLE);
                btn_course.setEnabled(true);
                if (courseInfo.getUserRole() == 2) {
                    btn_course.setText("未开始");
                } else {
                    // The reserved flag is reread on every tick, so a reserve or cancel made
                    // through onCourseOperationClick or showDialog shows here within a second.
                    if (currentLession.isReserved()) {
                        btn_course.setText("已预约");
                    } else {
                        btn_course.setText("预约课程");
                    }
                }
                break;
            case 1:
                btn_course.setEnabled(true);
                txt_left_time.setVisibility(View.VISIBLE);
                if (courseInfo.getUserRole() == 2) {
                    btn_course.setText("开启直播");
                } else {
                    btn_course.setText("进入互动模式");
                }
                break;
            case 2:
                txt_left_time.setVisibility(View.GONE);
                // Role 2 gets no stream set on the player; other roles load getAuthLiveUrl.
                if (courseInfo.getUserRole() != 2) {
                    jcVideoPlayerStandard.setUp(currentLession.getAuthLiveUrl(), 0, "");
                }
                btn_course.setEnabled(true);
                if (courseInfo.getUserRole() == 2) {
                    btn_course.setText("开启直播");
                } else {
                    btn_course.setText("进入互动模式");
                }
                break;
            case 3:
                // Status 3 stops the polling, so this case runs once and the button text it sets
                // stays.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                // An empty replay URL makes onError show the missing-recording message.
                if (TextUtils.isEmpty(currentLession.getAfterPlayUrl())) {
                    isNoVideo = true;
                }
                txt_left_time.setVisibility(View.GONE);
                if (courseInfo.getUserRole() == 3) {
                    btn_course.setText("加入学习，观看回放");
                } else {
                    btn_course.setText("直播已结束，可观看回放");
                    jcVideoPlayerStandard.setUp(currentLession.getAfterPlayUrl(), 0, "");
                }
                break;
        }
    }

    /**
     * A new dialog is built only when none is showing, so repeated clicks do not stack dialogs.
     * Yes sends reserveLive with action "cancel" and clears the lesson's reserved flag on an OK
     * code; No only closes it.
     */
    private void showDialog() {
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = new AlertDialog(context);
            mDialog.setTitle("是否取消预约？");
            mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "是", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    CourseReservedRequestBo reservedRequestBo = new CourseReservedRequestBo();
                    reservedRequestBo.setAction("cancel");
                    reservedRequestBo.setLesson_id(currentLession.getId());
                    reservedRequestBo.setUser_id("" + MyApplication.getInstance().getXNYUserId());
                    mDataInterface.reserveLive(context, reservedRequestBo, new HttpResponse2(BaseResponBo.class) {
                        @Override
                        public void onSuccess(Object bean) {
                            BaseResponBo data = (BaseResponBo) bean;
                            if (data.getCode() == BaseResponBo.OK) {
                                ToastUtil.show(context, "取消成功");
                                currentLession.setReserved(false);
                            } else {
                                ToastUtil.show(context, "取消失败:" + data.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(int i, String s) {
                            ToastUtil.show(context, "操作失败:" + s);
                        }
                    });
                }
            });
            mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            mDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_play_last_time:
                setVideoProgress();
                break;
            case R.id.btn_course_operation:
                onCourseOperationClick();
                break;
            case R.id.blurView:
                BtnShareClick();
                break;
        }
    }

    @Override
    public void onPrepared() {
        // 已加入的用户提示上次播放进度，未加入的用户限时试看
        if ((courseInfo.getUserRole()) != 3) {
            showVideoPlayLog();
        } else {
            // Once the trial has run out, any new prepare stops playback at once.
            if (isWatchFree) {
                ToastUtil.show(context, "加入学习后，更多内容在等待你");
                stop();
            } else {
                // The first trial schedules on the initial Timer; after watchHandler cancels and
                // nulls it, a new Timer is built. The task first fires after 60 000 ms, and
                // watchHandler cancels the timer on that first message.
                if (watchTimer != null) {
                    watchTimer.schedule(new TimerTask() {
                        public void run() {
                            Message message = new Message();
                            message.what = 1;
                            watchHandler.sendMessage(message);
                        }

                    }, 60 * 1000, 60 * 1000);
                } else {
                    watchTimer = new Timer();
                    watchTimer.schedule(new TimerTask() {
                        public void run() {
                            Message message = new Message();
                            message.what = 1;
                            watchHandler.sendMessage(message);
                        }

                    }, 60 * 1000, 60 * 1000);
                }
            }
        }
    }

    @Override
    public void onError(int what, int extra) {
        //错误提示
        if (isNoVideo) {
            ToastUtil.show(context, "此课时缺少录制视频");
        } else {
            ToastUtil.show(context, "网络出错啦T……T");
        }
    }

    @Override
    public void onComplete() {
        //视频播放完成
    }

    @Override
    public void continuePlay() {
        // Resuming after the trial has ended is stopped again for role 3; other roles resume
        // without a check.
        if ((courseInfo.getUserRole()) == 3) {
            if (isWatchFree) {
                ToastUtil.show(context, "加入学习后，更多内容在等待你");
                stop();
            }
        }
    }

    public void stop() {
        // Acts only in player state 2: it sends event 3 to the player, pauses the shared media
        // player directly and moves the player UI to state 5. An exception from pause is shown as
        // a toast instead of propagating.
        if (jcVideoPlayerStandard != null && jcVideoPlayerStandard.currentState == 2) {
            jcVideoPlayerStandard.onEvent(3);
            try {
                if (JCMediaManager.instance().mediaPlayer != null)
                    JCMediaManager.instance().mediaPlayer.pause();
            } catch (Exception e) {
                ToastUtil.show(context, e.toString());
            }
            jcVideoPlayerStandard.setUiWitStateAndScreen(5);
        }
    }

    protected void addScrollListener() {
        // Vertical drags on the pager collapse or expand the media header. A drag whose vertical
        // distance exceeds its horizontal one counts as vertical; a positive distanceY collapses,
        // and a negative one expands only when the current tab's list is at its top. Horizontal
        // drags fall through to the default handling.
        final GestureDetector mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                boolean b = false;
                if (Math.abs(distanceY) > Math.abs(distanceX)) {
                    if (distanceY > 0) {
                        //向上滚动
                        hideCourseInfo();
                    } else {
                        //向下滚动
                        BaseFragment baseFragment = (BaseFragment) fragmentAdapter.getItem(viewPage.getCurrentItem());
                        // Expects every tab fragment to be a BaseFragment whose main list is a
                        // ListViewContentHeight; the casts throw for any other type.
                        ListViewContentHeight lvContent = (ListViewContentHeight) baseFragment.getMainListView();
                        if (lvContent.isTop()) {
                            showCourseInfo();
                        } else {
                            return super.onScroll(e1, e2, distanceX, distanceY);
                        }
                    }
                    // b becomes the detector's result, which the pager's intercept callback
                    // returns.
                    b = true;
                } else {
                    b = super.onScroll(e1, e2, distanceX, distanceY);
                }
                return b;
            }
        });

        viewPage.setInterceptTouchCallback(new PageViewContentHeight.TouchCallback() {
            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return mGestureDetector.onTouchEvent(ev);
            }
        });
    }

    protected void hideCourseInfo() {
        // The measured height is saved before collapsing so showCourseInfo can restore it; a
        // header already at 0 is skipped, so repeated up-drags never overwrite the saved height
        // with 0. With a 600 px header, mediaLayoutHeight becomes 600 and the header animates to 0
        // over 300 ms.
        int height = media_rlayout.getHeight();
        if (height > 0) {
            mediaLayoutHeight = height;
            ViewPropertyObjectAnimator.animate(media_rlayout)
                    .height(0)
                    .setDuration(300)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        }
    }

    protected void showCourseInfo() {
        // Expands only a collapsed header, back to the last height hideCourseInfo saved, or the
        // layout-param height if it has never collapsed.
        int height = media_rlayout.getHeight();
        if (height <= 0) {
            ViewPropertyObjectAnimator.animate(media_rlayout)
                    .height(mediaLayoutHeight)
                    .setDuration(300)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        }
    }

    public void onEvent(final SecondEventBus sec) {
        // Reloads the whole course when the posted message is "22"; other values are ignored.
        if (sec.getmMsg().equals("22")) {
            getData();
        }
    }

    public void onEvent(final FirstEventBus first) {
        // Reloads the whole course when the posted message is "0"; other values are ignored.
        if (first.getmMsg().equals("0")) {
            getData();
        }
    }

    public void onEvent(ChangeLessionEventBus event) {
        // Lesson picks from elsewhere switch the header through setPlayType, and the chosen
        // chapter and child indexes are kept in MyApplication until onDestroy resets them.
        setPlayType(event.getLession());
        MyApplication.getInstance().setChapterIndex(event.getChapterIndex());
        MyApplication.getInstance().setChapterChildIndex(event.getChapterChildIndex());
    }

    private void goTeacherLive(String liveClassId, final String lessionId, String
            chatroomId, String liveUrl) {

        // Builds the teacher screen intent with an empty fourth argument and 0 as the fifth, then
        // passes it through the chat login gate.
        actionIntetnWithHX(TeacherInteractionActivity
                .actionView(context, liveClassId, lessionId, "", 0, chatroomId, liveUrl));
    }

    private void goStudentLive(String liveClassId, final String lessionId,
                               String chatroomId, String courseId, String url) {

        // The student intent takes the stream URL fourth and the course id last, unlike the
        // teacher one.
        actionIntetnWithHX(StudentInteractionActivity
                .actionView(context, liveClassId, lessionId,
                        url, 0, chatroomId, courseId));
    }

    private void actionIntetnWithHX(final Intent intent) {


        // Starts the intent at once when an EMClient session exists. Otherwise it fetches chat
        // credentials, rejects the reply if either user or password is empty, logs in with them
        // and starts the intent only from the login success callback; login errors are logged and
        // shown as a toast.
        if (EMClient.getInstance().isLoggedInBefore()) {
            startActivity(intent);

        } else {
            HXAccountRequestBo hxAccountRequestBo = new HXAccountRequestBo
                    ("" + MyApplication.getInstance().getXNYUserId());
            DataInterface.getInstance().getHXAccount(context,
                    hxAccountRequestBo, new HttpResponse2(HXAccountRespBo.class) {
                        @Override
                        public void onSuccess(Object bean) {
                            if (bean instanceof HXAccountRespBo) {
                                HXAccountRespBo data = (HXAccountRespBo) bean;
                                // A non-OK code ends without any toast or navigation.
                                if (data.getCode() == BaseResponBo.OK) {
                                    if (TextUtils.isEmpty(data.getData().getHuanxinPassword())
                                            || TextUtils.isEmpty(data.getData().getHuanxinUser())) {
                                        ToastUtil.show(context, getResources().getString(R.string.hx_account_error));
                                        return;
                                    }

                                    EMClient.getInstance().login(data.getData().getHuanxinUser(),
                                            data.getData().getHuanxinPassword(), new EMCallBack() {
                                                @Override
                                                public void onSuccess() {
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void onProgress(int progress, String status) {
                                                    LogUtil.e(TAG, progress + status);
                                                }

                                                @Override
                                                public void onError(int code, String message) {
                                                    LogUtil.e(TAG, code + message);
                                                    ToastUtil.show(context, "环信登录错误 code:" + code +
                                                            "   msg: " + message);
                                                }
                                            });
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

    /**
     * 分割章节
     */
    private List divisionChapter(CourseDetailResponseBo
                                         courseDetail) {
        // When any chapter entry exists, the result holds the chapter entries in list order, each
        // given a fresh child list, and every other entry is appended to each chapter whose id
        // equals its parentId; entries with an empty or unmatched parentId are left out. Without
        // chapter entries one new CourseLession wraps all lessons. Example: C(chapter, id "1"),
        // A(parent "1"), B(parent "9") gives [C{A}], and B is dropped.
        Boolean hasChapter = false;
        List<CourseLession> lessions = new ArrayList<>();
        for (CourseLession lession : courseDetail.getData().getLessons()) {
            if (lession.getItemType().equals("chapter")) {
                hasChapter = true;
                break;
            }
        }
        if (hasChapter) {
            for (CourseLession lession : courseDetail.getData().getLessons()) {
                if (lession.getItemType().equals("chapter")) {
                    CourseLession chapter = lession;
                    // The chapter is the same object as in the response, so its child list is
                    // replaced in place and a second call on the same data starts again from
                    // empty.
                    chapter.setLessions(new ArrayList<CourseLession>());
                    lessions.add(chapter);
                }
            }
            for (CourseLession lession : courseDetail.getData().getLessons()) {
                if (!lession.getItemType().equals("chapter")) {
                    for (CourseLession chapter : lessions) {
                        // The inner loop does not stop on a match, so a lesson joins every chapter
                        // with that id.
                        if (!TextUtils.isEmpty(lession.getParentId()) &&
                                lession.getParentId().equals(chapter.getId())) {
                            chapter.getLessions().add(lession);
                        }
                    }
                }
            }
        } else {
            // The wrapper is a blank CourseLession; no id or type is set on it here.
            CourseLession chapter = new CourseLession();
            chapter.setLessions(new ArrayList<CourseLession>());
            for (CourseLession lession : courseDetail.getData().getLessons()) {
                chapter.getLessions().add(lession);
            }
            lessions.add(chapter);
        }
        return lessions;
    }

    public class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the intro, 2 the chapters and any other position, here 1, the
            // questions, matching the title order.
            return position == 0 ? courseInfoFragment : (position == 2 ? courseChapterFragment : courseQuestionFragment);
        }

        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }
    }

    /**
     * 查询下载记录 的mp4 文件
     */
    private File getLessionFile(CourseLession courseLession) {
        // Looks up the download record by lesson id; it returns null when there is no record, and
        // otherwise a File for the recorded path that may not exist, so the caller checks
        // exists().
        DownloadLessionBo lessionBo = DownloadUtil.getDownloadLessionFromDB(courseLession.getId());
        File file = null;
        if (lessionBo != null) {
            file = new File(lessionBo.getPath());
        }
        return file;
    }

    /**
     * 收藏
     */
    private void onFavoriteClick() {
        // Guests go to login. Otherwise, once details are loaded, the stored favorited flag picks
        // add or delete; only an OK reply flips the flag and swaps which menu entry shows, and
        // every other outcome shows the same failure toast.
        if (MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()) {
            Intent intent = new Intent(context, LoginActivity.class);
            startActivity(intent);
        } else {
            if (courseInfo != null) {
                final CourseDetailRequestBo requestBo = new CourseDetailRequestBo();
                requestBo.setUserId(MyApplication.getInstance().getXNYUserId());
                requestBo.setCourseId(courseID);
                if (!courseInfo.isUserFavorited()) {
                    mDataInterface.addCourseCollection(context, requestBo, new HttpResponse2(BaseResponBo.class) {

                        @Override
                        public void onSuccess(Object bean) {
                            BaseResponBo responBo = (BaseResponBo) bean;
                            if (responBo.getCode() == BaseResponBo.OK) {
                                courseInfo.setUserFavorited(true);
                                favMenuItem.setVisible(false);
                                unfavMenuItem.setVisible(true);
                            } else {
                                ToastUtil.show(context, "操作失败");
                            }
                        }

                        @Override
                        public void onFailure(int i, String s) {
                            ToastUtil.show(context, "操作失败");
                        }
                    });
                } else {
                    mDataInterface.deleteCourseCollection(context, requestBo, new HttpResponse2(BaseResponBo.class) {

                        @Override
                        public void onSuccess(Object bean) {
                            BaseResponBo responBo = (BaseResponBo) bean;
                            if (responBo.getCode() == BaseResponBo.OK) {
                                courseInfo.setUserFavorited(false);
                                favMenuItem.setVisible(true);
                                unfavMenuItem.setVisible(false);
                            } else {
                                ToastUtil.show(context, "操作失败");
                            }
                        }

                        @Override
                        public void onFailure(int i, String s) {
                            ToastUtil.show(context, "操作失败");
                        }
                    });
                }
            }
        }
    }

    /**
     * 下载本机
     */
    private void onDownloadClick() {
        // Guests go to login. The download screen opens only when details are loaded, the role is
        // not 3 and courseLessions is non-empty; it receives the course id under the same
        // "course_id" key this activity reads.
        if (MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()) {
            Intent intent = new Intent(context, LoginActivity.class);
            startActivity(intent);
        } else {
            if (courseInfo != null && (courseInfo.getUserRole()) != 3) {
                if (courseLessions != null && courseLessions.size() > 0) {
                    Intent intent = new Intent(this, CourseDownloadActivity.class);
                    intent.putExtra("course_id", courseID);
                    startActivity(intent);
                } else {
                    ToastUtil.show(context, "暂无章节下载");
                }
            } else {
                ToastUtil.show(context, "加入学习后才能下载");
            }
        }
    }

    /**
     * 课程的操作事件处理（预约/加入/进入等）
     */
    private void onCourseOperationClick() {
        // With hasJoinCourse false the click joins; otherwise the current lesson's start and end
        // times, parsed as seconds, are compared with the clock divided down to seconds to pick a
        // branch.
        if (!hasJoinCourse) {
            joinCourse();
        } else {
            Long nowTime = System.currentTimeMillis() / 1000;
            Long liveEndTime = Long.parseLong(currentLession.getEndTime());
            Long liveStartTime = Long.parseLong(currentLession.getStartTime());
            // The branches are tried in order and the first match wins: after the end, within the
            // 15 hours before the start, inside the live window, then more than 15 hours before the
            // start. 60 * 60 * 15 is 54000 seconds. With the start at T, a click at T - 3600 takes
            // the second branch. A click before T - 54000 takes the last branch, which handles
            // reserving.
            if (nowTime > liveEndTime) {
                // After the end only role 3 acts, by joining; other roles get no response here.
                if (courseInfo.getUserRole() == 3) {
                    joinCourse();
                }
            } else if (nowTime >= liveStartTime - 60 * 60 * 15 &&
                    nowTime < liveStartTime) {
                // Role 2 already opens the teacher screen before the start. For other roles a
                // reserved lesson asks to cancel, guests go to login, isJoinLive users join and
                // the rest open the student screen.
                if (courseInfo.getUserRole() == 2) {
                    goTeacherLive(currentLession.getLiveclassid(), currentLession.getId(), courseInfo.getCourse().getHuanxinChatroomId(), currentLession.getAuthLiveUrl());
                } else {
                    if (currentLession.isReserved()) {
                        showDialog();
                    } else if (!MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()) {
                        if (isJoinLive) {
                            joinCourse();
                        } else {
                            goStudentLive(currentLession.getLiveclassid(), currentLession.getId(), courseInfo.getCourse().getHuanxinChatroomId(), "" + courseID, currentLession.getAuthLiveUrl());
                        }
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                    }
                }
            } else if ((nowTime >= liveStartTime && nowTime <= liveEndTime)) {
                // Inside the window the same split applies, without the reserved check.
                if (courseInfo.getUserRole() == 2) {
                    goTeacherLive(currentLession.getLiveclassid(), currentLession.getId(), courseInfo.getCourse().getHuanxinChatroomId(), currentLession.getAuthLiveUrl());
                } else {
                    if (!MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()) {
                        if (isJoinLive) {
                            joinCourse();
                        } else {
                            goStudentLive(currentLession.getLiveclassid(), currentLession.getId(), courseInfo.getCourse().getHuanxinChatroomId(), "" + courseID, currentLession.getAuthLiveUrl());
                        }
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                    }
                }
            } else if (nowTime < liveStartTime - 60 * 60 * 15) {
                // Role 2 only gets a wait toast; for other roles guests go to login, a reserved
                // lesson asks to cancel and otherwise a reserve request is sent.
                if (courseInfo.getUserRole() == 2) {
                    ToastUtil.show(context, "直播尚未开始，请耐心等待");
                } else {
                    if(!MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()){
                        if(currentLession.isReserved()){
                            showDialog();
                        }else{
                            CourseReservedRequestBo reservedRequestBo = new CourseReservedRequestBo();
                            reservedRequestBo.setAction("reserve");
                            reservedRequestBo.setLesson_id(currentLession.getId());
                            reservedRequestBo.setUser_id(""+MyApplication.getInstance().getXNYUserId());
                            mDataInterface.reserveLive(context, reservedRequestBo, new HttpResponse2(BaseResponBo.class) {
                                @Override
                                public void onSuccess(Object bean) {
                                    BaseResponBo data = (BaseResponBo)bean;
                                    // Only an OK code marks the lesson reserved, which
                                    // setLiveStatus shows on its next tick.
                                    if(data.getCode() ==BaseResponBo.OK){
                                        ToastUtil.show(context,"预约成功");
                                        currentLession.setReserved(true);
                                    }else{
                                        ToastUtil.show(context,"预约失败:"+data.getMessage());
                                    }
                                }

                                @Override
                                public void onFailure(int i, String s) {
                                    ToastUtil.show(context,"操作失败:"+s);
                                }
                            });
                        }
                    }else{
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * 加入课程
     */
    private void joinCourse() {
        // Guests go to login. A price parsing to 0 joins straight away; any other price first
        // shows a confirm dialog stating the coin cost. On an OK reply both paths post a refresh
        // event, set the role to "student" and reload with getData, which reopens the header
        // through setPlayType; code 120 gets its own toast.
        if (MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()) {
            Intent intent = new Intent(context, LoginActivity.class);
            startActivity(intent);
        } else {
            mDialog = new AlertDialog(context);
            if (!mDialog.isShowing()) {
                String coinPrice = courseInfo.getCourse().getPrice();
                if (Float.parseFloat(coinPrice) == 0) {
                    JoinCourseRequestBo joinCourseRequestBo = new JoinCourseRequestBo
                            ("" + MyApplication.getInstance().getXNYUserId(), "" + courseID);
                    DataInterface.getInstance().toJoinCourse(context, joinCourseRequestBo,
                            new HttpResponse2(BaseResponBo.class) {
                                @Override
                                public void onSuccess(Object bean) {
                                    if (bean instanceof BaseResponBo) {
                                        BaseResponBo data = (BaseResponBo) bean;
                                        if (data.getCode() == BaseResponBo.OK) {
                                            ToastUtil.show(context, "加入成功");
                                            EventBus.getDefault().post(new GetCointEventBus("refresh"));
                                            courseInfo.setUserRole("student");
                                            getData();
                                        } else if (data.getCode() == 120) {
                                            ToastUtil.show(context, "余额不足");
                                        } else {
                                            ToastUtil.show(context, "加入失败");
                                        }
                                    } else {
                                        ToastUtil.show(context, "加入失败");
                                    }
                                }

                                @Override
                                public void onFailure(int statusCode, String errorMsg) {
                                    // Transport failures on the free path are logged, with no
                                    // toast.
                                    Log.e(TAG, "statusCode:" + statusCode + "  errorMsg:" + errorMsg);
                                }
                            });
                } else {
                    mDialog.setTitle("此直播需要使用" + coinPrice + "个课时币");

                    mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确认加入", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            JoinCourseRequestBo joinCourseRequestBo = new JoinCourseRequestBo
                                    ("" + MyApplication.getInstance().getXNYUserId(), "" + courseID);
                            DataInterface.getInstance().toJoinCourse(context, joinCourseRequestBo,
                                    new HttpResponse2(BaseResponBo.class) {
                                        @Override
                                        public void onSuccess(Object bean) {
                                            if (bean instanceof BaseResponBo) {
                                                BaseResponBo data = (BaseResponBo) bean;
                                                if (data.getCode() == BaseResponBo.OK) {
                                                    ToastUtil.show(context, "扣费成功");
                                                    EventBus.getDefault().post(new GetCointEventBus("refresh"));
                                                    courseInfo.setUserRole("student");
                                                    getData();
                                                } else if (data.getCode() == 120) {
                                                    ToastUtil.show(context, "余额不足");
                                                } else {
                                                    ToastUtil.show(context, "扣费失败");
                                                }
                                            } else {
                                                ToastUtil.show(context, "扣费失败");
                                            }
                                        }

                                        @Override
                                        public void onFailure(int statusCode, String errorMsg) {

                                        }
                                    });
                        }
                    });
                    mDialog.show();
                }

            }
        }

    }

    /**
     * 保存视频播放日志
     */
    private void saveVideoPlayLog() {
        // Saves only for video lessons and for live lessons in status 3. The key is
        // "LesssionVideoLogCache" plus the lesson id and must match showVideoPlayLog's key
        // exactly; the value is getCurrentTime as a decimal string.
        if (currentLession != null &&
                (currentLession.getType().equals("video") || (currentLession.getType().equals("live")
                        && currentLession.getLiveLessionStatus() == 3))) {
            ACache cache = ACache.get(this);
            cache.put("LesssionVideoLogCache" + currentLession.getId(), "" + jcVideoPlayerStandard.getCurrentTime());
        }
    }

    /**
     * 显示视频播放日志
     */
    private void showVideoPlayLog() {
        // lastPlayPostion is reset first so a position from the previous lesson is never offered.
        // A cached value that is empty or "0" shows nothing; otherwise the banner appears with the
        // formatted time, and the 10-second countdown hides it unless the user taps resume first.
        lastPlayPostion = 0;
        if (currentLession != null &&
                (currentLession.getType().equals("video") ||
                        (currentLession.getType().equals("live") && currentLession.getLiveLessionStatus() == 3))) {
            ACache cache = ACache.get(this);
            String lastPlayTime = cache.getAsString("LesssionVideoLogCache" + currentLession.getId());
            if (!TextUtils.isEmpty(lastPlayTime) && !lastPlayTime.equals("0")) {
                lastPlayPostion = Integer.parseInt(lastPlayTime);
                lastPlayTimeFlayout.setVisibility(View.VISIBLE);
                lastPlayTimeTxt.setText("记录到您上次观看到  " + JCUtils.stringForTime(lastPlayPostion));
                countDownTimer.start();
                Log.d(TAG, "上次播放时是：" + JCUtils.stringForTime(lastPlayPostion));
            }
        }
    }

    /**
     * 设置播放的实际进度
     */
    private void setVideoProgress() {
        // Seeks only when a position was found, then hides the banner; with 0 the click does
        // nothing.
        if (lastPlayPostion != 0) {
            jcVideoPlayerStandard.setPlayPostion(lastPlayPostion);
            lastPlayTimeFlayout.setVisibility(View.GONE);
        }
    }

    /**
     * 分享
     */
    public void BtnShareClick() {
        // Toggles the share panel on its current visibility; nothing happens until course details
        // are loaded.
        if (courseInfo != null) {
            if (shareLayout.getVisibility() == View.VISIBLE) {
                hideShareLayoutAnimation();
            } else {
                showShareLayoutAnimation();
            }
        }
    }

    private void showShareLayoutAnimation() {
        // Panel and backdrop become visible before the slide so the animation is drawn; the panel
        // moves up from one own height below its place to its place in 200 ms.
        blurView.setVisibility(View.VISIBLE);
        shareLayout.setVisibility(View.VISIBLE);
        Animation translateAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnim.setDuration(200);
        shareLayout.startAnimation(translateAnim);
    }

    private void hideShareLayoutAnimation() {
        // Slides the panel down by its own height and hides panel and backdrop only when the
        // animation ends, so the slide stays visible.
        Animation translateAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        translateAnim.setDuration(200);
        translateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                blurView.setVisibility(View.GONE);
                shareLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        shareLayout.startAnimation(translateAnim);
    }

    public void BtnWeixinOnClick(View view) {
        // The three share handlers differ only in the ShareUtil method they call, and their public
        // (View) form is the one the XML onClick attribute calls. Title is the course title, text
        // the app name, both URLs the course mobile page, and the image the small picture or a
        // fixed logo when that is empty.
        if (courseInfo != null) {

            progressDialog.show();

            Platform.ShareParams wechat = new Platform.ShareParams();
            wechat.setTitle(courseInfo.getCourse().getTitle());
            wechat.setText(getString(R.string.app_name));
            wechat.setUrl(courseInfo.getCourse().getMobileSiteUrl());
            wechat.setTitleUrl(courseInfo.getCourse().getMobileSiteUrl());
            if (TextUtils.isEmpty(courseInfo.getCourse().getSmallPicture())) {
                wechat.setImageUrl("http://img.sharehost.example/images/app/icon/logo.png");
            } else {
                wechat.setImageUrl(courseInfo.getCourse().getSmallPicture());
            }
            wechat.setShareType(Platform.SHARE_WEBPAGE);
            ShareUtil.WeixinShare(context, wechat, progressDialog);

            // BtnShareClick toggles the panel, which closes it when it is open.
            BtnShareClick();
        }
    }

    public void BtnMomentsOnClick(View view) {
        // Same parameters as the first share handler, sent through MomentsShare.
        if (courseInfo != null) {

            progressDialog.show();

            Platform.ShareParams wechatMoments = new Platform.ShareParams();
            wechatMoments.setTitle(courseInfo.getCourse().getTitle());
            wechatMoments.setText(getString(R.string.app_name));
            wechatMoments.setUrl(courseInfo.getCourse().getMobileSiteUrl());
            wechatMoments.setTitleUrl(courseInfo.getCourse().getMobileSiteUrl());
            if (TextUtils.isEmpty(courseInfo.getCourse().getSmallPicture())) {
                wechatMoments.setImageUrl("http://img.sharehost.example/images/app/icon/logo.png");
            } else {
                wechatMoments.setImageUrl(courseInfo.getCourse().getSmallPicture());
            }
            wechatMoments.setShareType(Platform.SHARE_WEBPAGE);
            ShareUtil.MomentsShare(context, wechatMoments, progressDialog);

            BtnShareClick();
        }
    }

    public void BtnQQOnClick(View view) {
        // Same parameters as the other two handlers, sent through its own ShareUtil call.
        if (courseInfo != null) {

            progressDialog.show();

            Platform.ShareParams qq = new Platform.ShareParams();
            qq.setTitle(courseInfo.getCourse().getTitle());
            qq.setText(getString(R.string.app_name));
            qq.setUrl(courseInfo.getCourse().getMobileSiteUrl());
            qq.setTitleUrl(courseInfo.getCourse().getMobileSiteUrl());
            if (TextUtils.isEmpty(courseInfo.getCourse().getSmallPicture())) {
                qq.setImageUrl("http://img.sharehost.example/images/app/icon/logo.png");
            } else {
                qq.setImageUrl(courseInfo.getCourse().getSmallPicture());
            }
            qq.setShareType(Platform.SHARE_WEBPAGE);
            ShareUtil.QQShare(context, qq, progressDialog);

            BtnShareClick();
        }
    }
}
