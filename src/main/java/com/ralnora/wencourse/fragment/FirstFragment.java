/*
 * The home tab: a pull-to-refresh list whose header holds a banner carousel, a five-column
 * category grid and location-based banner, live, course and scheme sections. The list body shows
 * recommended courses grouped under each child category. getData sends three independent requests,
 * for banners, categories (with recommendations chained after them) and local content. It runs the
 * first time the fragment becomes visible, and again on pull-to-refresh, a tap on the error
 * layout, or refresh(). The callbacks store localData, categoryList and courseCategory, which the
 * click handlers later read. Scroll callbacks are relayed as NewsIndexScrollEventBus posts.
 */
package com.ralnora.wencourse.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.LoginActivity;
import com.ralnora.wencourse.activity.MessageActivity;
import com.ralnora.wencourse.activity.ViewWebPage;
import com.ralnora.wencourse.adapter.HomeBannerAdapter;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.course.view.CourseCategorySelectActivity;
import com.ralnora.wencourse.course.view.CourseDetailActivity;
import com.ralnora.wencourse.course.view.CourseSearchActivity;
import com.ralnora.wencourse.entity.cloudresponse.GetBannerResponseEntity;
import com.ralnora.wencourse.entity.cloudresponse.GetCourseCategory;
import com.ralnora.wencourse.entity.cloudresponse.GetRecommendCourse;
import com.ralnora.wencourse.entity.event.LocationEventBus;
import com.ralnora.wencourse.entity.event.NewsIndexScrollEventBus;
import com.ralnora.wencourse.entity.request.RequestWithLocationInfoModel;
import com.ralnora.wencourse.entity.response.LocalCourseResponBo;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.statistical.view.widget.LoadingView;
import com.ralnora.wencourse.util.DateUtil;
import com.ralnora.wencourse.util.ImageViewUtil;
import com.ralnora.wencourse.util.ServerUris;
import com.ralnora.wencourse.util.SharedPreferencesUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.carousefigure.CarouselFigureView;
import com.ralnora.wencourse.widget.refresh.RefreshListView;
import com.ralnora.wencourse.widget.refresh.RefreshView;
import com.normetix.base.view.RefreshableContract;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own touch listener for the carousel, its own scroll and refresh listener for the
 * RefreshView, and its own click listener for every header view wired through
 * setOnClickListener(this).
 */
public class FirstFragment extends BaseFragment implements View.OnTouchListener, RefreshListView.OnListViewScrollListener,
        RefreshView.OnRefreshingListener, RefreshableContract {
    /**
     * A RefreshView wrapper, not a plain ListView; its getRefreshableView() is the inner list that
     * receives the header and is scrolled by refresh().
     */
    private RefreshView listView;

    private LinearLayout seachViewLlayout;
    private CarouselFigureView carouselFigureView;
    private HomeBannerAdapter carouseFigureAdapter;
    /**
     * Adapter for the list body: one row per child of courseCategory, each holding that child's
     * recommended courses.
     */
    private HomeCourseAdapter adapter;
    /**
     * Adapter for the category grid inside the header; it always shows one extra trailing "more"
     * cell.
     */
    private HomeAdapter mAdapter;
    private RecyclerView recyclerView;
    private LoadingView loadingView;

    /**
     * Set to true by onStop so that the next onScroll callback is swallowed instead of posted.
     */
    Boolean isFirst=true;
    /**
     * Preferences key for the time the message box was last opened, stored as milliseconds in a
     * decimal string.
     */
    private static final String MESSAGE_TIME = "message_time";

    private FrameLayout localBannerFlayout;
    private ImageView localBannerImg;
    private TextView localBannerTxt;

    private LinearLayout localLiveLlayout;
    private ImageView liveImg;
    private TextView liveTitileTxt, liveDetialTxt, liveOpenTimeTxt,liveStudentNumerTxt;

    private LinearLayout localCourseLlayout;
    private ListView localCourseList;
    private LocalCourseAdapter localAdapter;

    private FrameLayout localEduSchemeflayout;

    /**
     * Children of the first top-level category. It stays null until a category response arrives
     * whose first group has children, and the grid click handler indexes into it.
     */
    private ArrayList<GetCourseCategory.ChildGroup> categoryList;
    /**
     * First top-level category group from the last successful category response; the
     * recommendation callback fills each child's course list in place before handing it to the
     * body adapter.
     */
    private GetCourseCategory.ChildGroup courseCategory;

    /**
     * Last local-content response whose code was OK. It is null until then, and the banner, live,
     * scheme and course click handlers take elements from its lists.
     */
    private LocalCourseResponBo localData;

    /**
     * Takes no arguments; all data is fetched after the fragment becomes visible.
     */
    public static FirstFragment newInstance() {
        FirstFragment fragment = new FirstFragment();
        return fragment;
    }

    /**
     * 用于标记当前fragment是否已经初始化过
     */
    private boolean hasInit = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration here is paired with the unregister call in onDestroyView, so each view
        // lifetime registers once and onEventMainThread can receive location events.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_first, container, false);
        return view;
    }

    @Override
    protected void findView() {
        // Only the top-level views are looked up here; header children are found later in
        // initHeadView and initLocalView.
        listView = (RefreshView) findViewById(R.id.refresh_view);
        seachViewLlayout = (LinearLayout) findViewById(R.id.llayout_seach_view);
        loadingView=(LoadingView)findViewById(R.id.loading_view);
    }

    @Override
    protected void initListener() {
        // Both listeners are the fragment itself, and onClick dispatches on the view id.
        seachViewLlayout.setOnClickListener(this);
        findViewById(R.id.btn_msg_box).setOnClickListener(this);
    }

    /**
     * 开始初始化数据
     */
    private void lazyLoad() {
        // Starts all three data requests; see getData.
        getData();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Loads data only on the first transition to visible. hasInit then blocks later calls, so
        // returning to the tab does not refetch; further loads come only from onRefresh, refresh()
        // or the error layout.
        super.setUserVisibleHint(isVisibleToUser);
        //如果fragment已经初始化过，不再重新初始化和加载任何数据
        if (!hasInit && getUserVisibleHint()) {
            lazyLoad();
            hasInit = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Each case maps a header view id to its navigation. The banner, live and local-course
        // cases read only the first element of the matching list in localData.
        int id = v.getId();

        switch (id) {

            case R.id.flayout_local_edu_scheme:
                // Opens the first online scheme entry as a web page, and only when its params
                // string is non-empty.
                if(localData.getData().getOnline() !=null&& localData.getData().getOnline().size()>0&&!TextUtils.isEmpty(localData.getData().getOnline().get(0).getParams())){
                    Intent intent = ViewWebPage.actionView(mContext, "", localData.getData().getOnline().get(0).getParams());
                    startActivity(intent);
                }
                break;

            case R.id.flayout_local_banner:
                // An action of "webview" opens params as a URL, and "course" parses params as an
                // integer course id for CourseDetailActivity. Any other action does nothing. A
                // non-numeric id makes Integer.parseInt throw NumberFormatException.
                if(localData!=null&&localData.getData().getBanner().size()>0){
                    LocalCourseResponBo.LocalBanner banner=localData.getData().getBanner().get(0);

                    if(banner.getAction().equals("webview")){
                        Intent intent = ViewWebPage.actionView(mContext, "", banner.getParams());
                        startActivity(intent);
                    }else if(banner.getAction().equals("course")){
                        Intent i = new Intent(mContext, CourseDetailActivity.class);
                        i.putExtra("course_id", Integer.parseInt(banner.getParams()));
                        mContext.startActivity(i);
                    }
                }

                break;

            case R.id.llayout_local_live:
                if(localData!=null&&localData.getData().getLive().size()>0){
                    LocalCourseResponBo.LocalLive live=localData.getData().getLive().get(0);

                    // A live entry with no course id is opened by its URL. Otherwise its id is
                    // parsed and the course detail screen is shown.
                    if(TextUtils.isEmpty(live.getCourseId())){
                        Intent intent = ViewWebPage.actionView(mContext, "", live.getUrl());
                        startActivity(intent);
                    }else {
                        Intent i = new Intent(mContext, CourseDetailActivity.class);
                        i.putExtra("course_id", Integer.parseInt(live.getCourseId()));
                        mContext.startActivity(i);
                    }
                }

                break;

            case R.id.llayout_seach_view:
                // The search screen opens with no extras; category searches elsewhere add
                // "categoryId".
                Intent i = new Intent(mContext, CourseSearchActivity.class);
                startActivity(i);
                break;
            case R.id.btn_msg_box:

                // Guests are sent to login. Otherwise the current time is stored and the message box
                // is opened for a result.
                if (MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                }else {
                    // The timestamp is written at tap time, before MessageActivity starts.
                    SharedPreferencesUtil.putString(mContext, MESSAGE_TIME, System.currentTimeMillis()+"");
                    Intent intent = new Intent(getActivity(), MessageActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_MSG_BOX);
                }

                break;
        }
    }

    /**
     * Request code passed to startActivityForResult when the message box is opened.
     */
    protected static final int REQUEST_CODE_MSG_BOX = 1;

    @Override
    protected void initUI() {
        loadingView.setOnErrorLayoutClickListener(new LoadingView.OnErrorLayoutClickListener() {
            @Override
            public void onErrorLayoutClick() {
                // Tapping the error layout shows the spinner again and refetches everything
                // through onRefresh.
                loadingView.startLoading();
                onRefresh();
            }
        });

        // The spinner stays until the banner callback calls finishLoading. The category and local
        // requests do not affect it.
        loadingView.startLoading();

        adapter = new HomeCourseAdapter(getContext());

        initHeadView();

        recyclerView.setAdapter(mAdapter = new HomeAdapter());
        mAdapter.setOnItemClickLitener(new OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) {
                // The grid has categoryList.size() + 1 cells, and the last one is "more". For
                // example, with 7 categories positions 0–6 open CourseSearchActivity with that
                // category's id, and position 7 opens CourseCategorySelectActivity. When no
                // categories are loaded, the single cell at position 0 is "more".
                if (categoryList == null && position == 0 || categoryList.size() == position) {//最后一项和没有分类第一项都是更多
                    startActivity(new Intent(mContext, CourseCategorySelectActivity.class));
                } else {

                    GetCourseCategory.ChildGroup child = categoryList.get(position);
                    Intent i = new Intent(mContext, CourseSearchActivity.class);
                    i.putExtra("categoryId", child.getId());
                    startActivity(i);
                }
            }
        });
    }

    /**
     * 初始化头布局
     */
    private void initHeadView() {
        // The header is inflated without a parent, so it gets no layout params from XML.
        // AbsListView params are set by hand because it becomes a list header.
        LinearLayout headerLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.first_head_view, null);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerLayout.setLayoutParams(layoutParams);
        recyclerView = (RecyclerView) headerLayout.findViewById(R.id.id_recyclerview);
        // The category grid is five columns wide, so up to five cells fit in each row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.offsetTopAndBottom(0);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        carouselFigureView = (CarouselFigureView) headerLayout.findViewById(R.id.view_banner);
        // Touches on the carousel go to onTouch, which suspends pull-to-refresh while the banner
        // is dragged.
        carouselFigureView.setViewPagerOnTouchListener(this);

        // Passing false for isSelectable keeps the header out of item clicks and selection. It is
        // added before setAdapter, which older ListView versions require for header views.
        listView.getRefreshableView().addHeaderView(headerLayout, null, false);

        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);

        // The local sections live in the same header and are shown or hidden later by
        // getLocalInfo.
        initLocalView(headerLayout);
    }

    /**
     * 本地化信息加载
     */
    private void initLocalView(LinearLayout headerLayout) {

        // Each section's container (banner, live, course list, scheme) has its visibility toggled
        // by getLocalInfo according to whether its list in the response is empty.
        localBannerImg = (ImageView) headerLayout.findViewById(R.id.img_local_banner);
        localBannerTxt = (TextView) headerLayout.findViewById(R.id.txt_local_banner);
        localBannerFlayout = (FrameLayout) headerLayout.findViewById(R.id.flayout_local_banner);
        localBannerFlayout.setOnClickListener(this);

        localLiveLlayout = (LinearLayout) headerLayout.findViewById(R.id.llayout_local_live);
        liveImg = (ImageView) headerLayout.findViewById(R.id.img_live);
        liveTitileTxt = (TextView) headerLayout.findViewById(R.id.txt_live_titile);
        liveDetialTxt = (TextView) headerLayout.findViewById(R.id.txt_live_detial);
        liveOpenTimeTxt = (TextView) headerLayout.findViewById(R.id.txt_live_open_time);
        liveStudentNumerTxt=(TextView)headerLayout.findViewById(R.id.txt_live_student_numer);
        localLiveLlayout.setOnClickListener(this);

        localCourseLlayout = (LinearLayout) headerLayout.findViewById(R.id.llayout_local_course);
        localCourseList = (ListView) headerLayout.findViewById(R.id.list_local_course);

        localAdapter = new LocalCourseAdapter(mContext);
        // Clicks in the nested local course list use position as an index into localData's course
        // list, which is the same list handed to localAdapter.
        localCourseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if(localData!=null&&localData.getData().getCourse().size()>0){
                    LocalCourseResponBo.LocalCourse course=localData.getData().getCourse().get(position);

                    // The same rule as the live entry applies: an empty course id opens the URL in
                    // a web page, otherwise the parsed id opens the detail screen.
                    if(TextUtils.isEmpty(course.getCourseId())){
                        Intent intent = ViewWebPage.actionView(mContext, "", course.getUrl());
                        startActivity(intent);
                    }else {
                        Intent i = new Intent(mContext, CourseDetailActivity.class);
                        i.putExtra("course_id", Integer.parseInt(course.getCourseId()));
                        mContext.startActivity(i);
                    }
                }
            }
        });

        localEduSchemeflayout = (FrameLayout) headerLayout.findViewById(R.id.flayout_local_edu_scheme);
        localEduSchemeflayout.setOnClickListener(this);
    }

    /**
     * The three requests are independent and their callbacks can arrive in any order. Only
     * getCourse ends the pull-to-refresh indicator, and only getBannerData ends the loading view.
     */
    private void getData() {
        getBannerData();
        getCourse();
        getLocalInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                break;
            case MotionEvent.ACTION_MOVE:
                listView.setEnabled(false);
                break;

            case MotionEvent.ACTION_UP:

            case MotionEvent.ACTION_CANCEL:
                listView.setEnabled(true);
                break;
        }
        return false;
    }

    /**
     * The first non-empty banner list creates the adapter and starts the carousel. An empty first
     * response creates nothing, so a later refresh can still build it. Once the adapter exists,
     * each response replaces its data, even an empty one, rebuilds the indicators and resets to
     * the first page.
     */
    private void initCarouselLayout(final List<GetBannerResponseEntity.BannerBean> responseEntity) {

        if (carouseFigureAdapter != null) {
            carouseFigureAdapter.setResponseEntity(responseEntity);
            carouselFigureView.initIndicatorView();

            // The adapter is attached here only if the carousel has none, which covers an adapter
            // that exists while the view lacks one.
            if (carouselFigureView.getAdapter() == null) {
                carouselFigureView.setAdapter(carouseFigureAdapter);
            }
            carouselFigureView.setFirst();
        } else {
            //第一次调用接口 没有数据的时候不加载
            if (responseEntity.size() > 0) {
                carouselFigureView.clear();
                carouselFigureView.isShowIndicator(true);
                carouselFigureView.start();

                carouseFigureAdapter = new HomeBannerAdapter(mContext, responseEntity);
                carouselFigureView.setAdapter(carouseFigureAdapter);
            }

        }

    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh re-runs all three requests, the same as the first load.
        getData();
    }

    @Override
    public void onFling(float y,Boolean isTop) {
        // The first constructor argument tells apart the three scroll event kinds this fragment
        // posts: 1 for fling, 2 for scroll and 0 for stop.
        EventBus.getDefault().post(new NewsIndexScrollEventBus(1,y,isTop));

    }

    @Override
    public void onStop(Boolean isTop) {
        // Posts with y = 0 and re-arms isFirst so that the first onScroll of the next gesture is
        // skipped.
        EventBus.getDefault().post(new NewsIndexScrollEventBus(0,0,isTop));
        isFirst=true;
    }

    @Override
    public void onScroll(float y,Boolean isTop) {
        //跳过第一次滑动回调
        if(isFirst){
            // The first callback after each stop is consumed here without posting. Only later
            // calls post a type-2 event with the current y.
            isFirst=false;
        }else {
            EventBus.getDefault().post(new NewsIndexScrollEventBus(2,y,isTop));
        }

    }

    /**
     * 刷新回调
     */
    @Override
    public void refresh() {
        // Scrolls the inner list to the top and shows the refreshing state before triggering the
        // RefreshView's refresh.
        listView.getRefreshableView().smoothScrollToPosition(0);
        listView.getRefreshableView().setRefreshing(true);
        listView.onRefresh();
    }

    /**
     * Adapter for the nested local course list. With no list set it reports zero items. getItem
     * and getItemId return placeholders, because the click handler reads courses straight from
     * localData.
     */
    public class LocalCourseAdapter extends BaseAdapter {
        private ArrayList<LocalCourseResponBo.LocalCourse> mlist;
        private Context mContext;

        public LocalCourseAdapter(Context context) {
            this.mContext = context;
        }

        public void setMlist(ArrayList<LocalCourseResponBo.LocalCourse> mlist) {
            this.mlist = mlist;
        }

        @Override
        public int getCount() {
            return mlist == null ? 0 : mlist.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // View holder pattern: views are looked up once per inflated row and reused through
            // the tag on recycled rows.
            LocalCourseAdapter.LocalCourseViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_local_course, null);
                holder = new LocalCourseAdapter.LocalCourseViewHolder();
                holder.courseImg = (ImageView) convertView.findViewById(R.id.img_course);
                holder.courseTitleTxt = (TextView) convertView.findViewById(R.id.txt_course_title);
                holder.courseMemberTxt = (TextView) convertView.findViewById(R.id.txt_course_member);
                convertView.setTag(holder);
            } else {
                holder = (LocalCourseAdapter.LocalCourseViewHolder) convertView.getTag();
            }

            LocalCourseResponBo.LocalCourse course=mlist.get(position);
            ImageLoader.getInstance().displayImage(course.getPicture(), holder.courseImg);
            // The student count is shown followed by the "people studying" label.
            holder.courseMemberTxt.setText(course.getStudentNum() + "人学习");
            holder.courseTitleTxt.setText(course.getTitle());

            return convertView;
        }

        public final class LocalCourseViewHolder {
            public ImageView courseImg;
            public TextView courseTitleTxt;
            public TextView courseMemberTxt;
        }
    }

    /**
     * 加载数据
     */
    private void getLocalInfo(){
        // The request is sent only when the user's location has a non-empty county name. Otherwise
        // the local sections keep their current state. This method also runs when the location
        // event arrives.
        if(!TextUtils.isEmpty(MyApplication.getInstance().getNormetixBiz().userInfo.getLocation().getCounty().areaName)){
            mDataInterface.getLocalLession(mContext, RequestWithLocationInfoModel.getRequestObject(), new HttpResponse2(LocalCourseResponBo.class) {
                @Override
                public void onSuccess(Object bean) {
                    if (bean instanceof LocalCourseResponBo) {
                        LocalCourseResponBo data = (LocalCourseResponBo) bean;
                        // A response with a non-OK code changes neither localData nor any view. On
                        // OK, each section is shown only when its list is non-null and non-empty,
                        // and is hidden otherwise.
                        if (data.getCode() == LocalCourseResponBo.OK) {
                            localData = data;

                            if (data.getData().getBanner() != null && data.getData().getBanner().size() > 0) {
                                localBannerFlayout.setVisibility(View.VISIBLE);
                                // Only the first banner entry is displayed, matching the click
                                // handler, which opens element 0.
                                localBannerTxt.setText(data.getData().getBanner().get(0).getTitle());
                                ImageLoader.getInstance().displayImage(data.getData().getBanner().get(0).getUrl(), localBannerImg);
                            } else {
                                localBannerFlayout.setVisibility(View.GONE);
                            }

                            if (data.getData().getLive() != null && data.getData().getLive().size() > 0) {
                                localLiveLlayout.setVisibility(View.VISIBLE);
                                LocalCourseResponBo.LocalLive live=data.getData().getLive().get(0);
                                ImageLoader.getInstance().displayImage(live.getPicture(), liveImg);
                                liveDetialTxt.setText(live.getIntro());
                                liveTitileTxt.setText(live.getTitle());
                                // Start time is formatted as a date, two spaces, then the time of
                                // day, both from the same value.
                                liveOpenTimeTxt.setText(DateUtil.timeYMD(live.getStartTime())+"  "+DateUtil.timeHSM(live.getStartTime()));
                                // Reserved count is wrapped in the "N people signed up" label.
                                liveStudentNumerTxt.setText("共"+live.getReservedNum() + "人报名");
                            } else {
                                localLiveLlayout.setVisibility(View.GONE);
                            }

                            if (data.getData().getCourse() != null && data.getData().getCourse().size() > 0) {
                                localCourseLlayout.setVisibility(View.VISIBLE);

                                // The adapter is reattached on each successful response, then
                                // given the new course list and notified.
                                localCourseList.setAdapter(localAdapter);
                                localAdapter.setMlist(data.getData().getCourse());
                                localAdapter.notifyDataSetChanged();
                            } else {
                                localCourseLlayout.setVisibility(View.GONE);
                            }

                            if (data.getData().getOnline() != null && data.getData().getOnline().size() > 0) {
                                localEduSchemeflayout.setVisibility(View.VISIBLE);
                                TextView txt = (TextView) localEduSchemeflayout.findViewById(R.id.txt_local_edu_scheme_titile);
                                // The scheme title TextView is looked up inside the container on
                                // each response rather than cached like the other header views.
                                txt.setText(data.getData().getOnline().get(0).getTitle());
                            } else {
                                localEduSchemeflayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {
                    // On failure only a debug toast is shown. localData and the header sections
                    // keep their previous content.
                    ToastUtil.debug(mContext, "getLocalLession"+errorMsg);
                }
            });
        }

    }
    /**
     * 加载Banner
     */
    public void getBannerData() {

        // A code of 0 rebuilds the carousel, and any other code shows a toast with the server
        // message. Either way finishLoading(0) runs, even if the bean has an unexpected type. Only
        // a transport failure passes 1.
        ServerUris.getBanner(mContext, RequestWithLocationInfoModel.getCourseBannerRequestObject(), new HttpResponse2(GetBannerResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof GetBannerResponseEntity) {
                    if (((GetBannerResponseEntity) bean).getCode() == 0) {
                        initCarouselLayout(((GetBannerResponseEntity) bean).getData());
                    } else {
                        ToastUtil.show(getContext(),"getBannerData"+ ((GetBannerResponseEntity) bean).getMessage());
                    }
                }
                loadingView.finishLoading(0);
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.debug(mContext,"getBannerData"+ errorMsg);
                loadingView.finishLoading(1);
            }
        });
    }

    /**
     * 加载方案数据
     */
    public void getCourse() {

        // The category request carries no body. The recommendation request is chained inside its
        // success callback so that courseCategory is already set when courses are matched to
        // categories.
        ServerUris.getCourseCategory(mContext, null, new HttpResponse2(GetCourseCategory.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof GetCourseCategory) {
                    GetCourseCategory resObject = (GetCourseCategory) bean;

                    if (resObject.getCode() == 0) {
                        // With no category data, the refresh indicator is closed and the method
                        // returns. Neither adapter is touched and no recommendations are
                        // requested.
                        if (resObject.getData() == null || resObject.getData().getData() == null|| resObject.getData().getData().size() == 0) {
                            listView.onRefreshComplete();
                            return;
                        }
                        // Only the first top-level group is used. If its children are null,
                        // categoryList and the grid keep their previous contents.
                        courseCategory = resObject.getData().getData().get(0);
                        if (courseCategory.getChilds() != null) {
                            categoryList = courseCategory.getChilds();
                            mAdapter.setMlist(categoryList);
                            mAdapter.notifyDataSetChanged();
                        }

                        ServerUris.getCourseRecommend(mContext, RequestWithLocationInfoModel.getCourseRequestObject(), new HttpResponse2(GetRecommendCourse.class) {
                            @Override
                            public void onSuccess(Object bean) {
                                if (bean instanceof GetRecommendCourse) {

                                    GetRecommendCourse recommendCourse = (GetRecommendCourse) bean;
                                    if (recommendCourse.getCode() == 0) {
                                        if (recommendCourse != null && recommendCourse.getData() != null) {
                                            if (courseCategory != null && courseCategory.getChilds() != null) {

                                                // Each child's course list is replaced, then filled
                                                // with the recommended courses whose category id
                                                // equals the child's id. For example, children with
                                                // ids 3 and 5 and courses in categories 3, 3, 5 and
                                                // 9 give child 3 two courses and child 5 one, and
                                                // the category-9 course appears in no row.
                                                for (GetCourseCategory.ChildGroup child : courseCategory.getChilds()) {
                                                    child.setCourses(new ArrayList<GetRecommendCourse.RecommendCourse>());
                                                    for (GetRecommendCourse.RecommendCourse course : recommendCourse.getData().getData()) {
                                                        if (child.getId().equals(course.getCategoryId())) {//判断分类
                                                            child.getCourses().add(course);
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }

                                    // This runs whenever the bean is a GetRecommendCourse,
                                    // whatever its code. With a non-zero code the adapter gets
                                    // courseCategory with whatever course lists its children
                                    // already hold.
                                    adapter.setCourseCategory(courseCategory);
                                    adapter.notifyDataSetChanged();

                                    // Once recommendations are requested, the pull-to-refresh
                                    // indicator is closed from their callbacks, on success or failure.
                                    listView.onRefreshComplete();
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, String errorMsg) {
                                ToastUtil.debug(mContext, "getCourseRecommend" + errorMsg);
                                listView.onRefreshComplete();
                            }
                        });
                    } else {
                        // A non-zero category code shows the server message and ends the refresh
                        // indicator.
                        ToastUtil.show(mContext, "getCourseRecommend"+ ((GetCourseCategory) bean).getMessage());
                        listView.onRefreshComplete();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.debug(mContext, "getCourseRecommend" + errorMsg);
                listView.onRefreshComplete();
            }
        });
    }

    /**
     * Holds a body row's category header, its title text and its nested course grid.
     */
    public class ItemViewHolder {
        RelativeLayout categoryLlayout;
        TextView categoryTxt;
        RecyclerView courseRcyv;
    }

    /**
     * 方案课程分类
     */
    public class HomeCourseAdapter extends BaseAdapter {
        private List mList;
        private Context mContext;
        private LayoutInflater mInflater;


        public void setCourseCategory(GetCourseCategory.ChildGroup courseCategory) {
            // Keeps a reference to the object the fragment's courseCategory points to, so course
            // lists filled in place on it are what rows display after notifyDataSetChanged.
            this.courseCategory = courseCategory;
        }

        GetCourseCategory.ChildGroup courseCategory;

        public HomeCourseAdapter(Context context) {
            this.mContext = context;
            mInflater = LayoutInflater.from(context);
        }


        /**
         * A new FirstAdapter and GridLayoutManager are built on every bind, recycled rows
         * included. The row position is captured as final so that the click handlers resolve the
         * same child later.
         */
        public View getMyView(final int position, View convertView, ViewGroup parent) {
            ItemViewHolder holder;
            if (convertView == null) {

                convertView = mInflater.inflate(R.layout.recommod_course_item, parent, false);
                holder = new ItemViewHolder();
                holder.categoryLlayout = (RelativeLayout) convertView.findViewById(R.id.category_llayout);
                holder.categoryTxt = (TextView) convertView.findViewById(R.id.category_txt);
                holder.courseRcyv = (RecyclerView) convertView.findViewById(R.id.course_rcyv);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }


            FirstAdapter adapter = new FirstAdapter();
            holder.courseRcyv.setLayoutManager(new GridLayoutManager(getContext(), 2));
            adapter.setOnItemClickLitener(new OnItemClickLitener() {

                @Override
                public void onItemClick(View view, int positionX) {

                    // position is the outer row and positionX the cell in that row's grid.
                    // Together they select the course from the child's current course list.
                    GetCourseCategory.ChildGroup child = courseCategory.getChilds().get(position);
                    GetRecommendCourse.RecommendCourse course = child.getCourses().get(positionX);

                    // A course with no id is opened by its search URL in a web page. Otherwise the
                    // id is parsed as an integer for the detail screen.
                    if (TextUtils.isEmpty(course.getId())) {
                        Intent intent = ViewWebPage.actionView(getContext().getApplicationContext(), "", course.getSearchUrl());
                        startActivity(intent);
                    } else {
                        Intent i = new Intent(mContext, CourseDetailActivity.class);
                        i.putExtra("course_id", Integer.parseInt(course.getId()));
                        mContext.startActivity(i);
                    }

                }
            });

            // The child's course list is null until the recommendation callback fills it, and
            // FirstAdapter then reports zero items.
            List<GetRecommendCourse.RecommendCourse> courses = courseCategory.getChilds().get(position).getCourses();

            adapter.setMlist(courses);
            adapter.notifyDataSetChanged();
            holder.courseRcyv.setAdapter(adapter);
            holder.categoryLlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(mContext, CourseSearchActivity.class);
                    i.putExtra("categoryId", courseCategory.getChilds().get(position).getId());
                    startActivity(i);
                }
            });
            holder.categoryTxt.setText(courseCategory.getChilds().get(position).getName());
            return convertView;
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position % 6;
        }

        @Override
        public int getCount() {
            // Row count is the number of children in courseCategory, or zero before any category
            // response has been delivered.
            return courseCategory != null && courseCategory.getChilds() != null ? courseCategory.getChilds().size() : 0;
        }

        @Override
        public final View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are built by getMyView; getView is final, so subclasses cannot change this.
            return getMyView(position, convertView, parent);
        }
    }

    /**
     * 方案课程子选项
     */
    class FirstAdapter extends RecyclerView.Adapter<FirstAdapter.FirstViewHolder> {
        private List mlist;
        private OnItemClickLitener mOnItemClickLitener;

        public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
            this.mOnItemClickLitener = mOnItemClickLitener;
        }

        @Override
        public FirstViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FirstViewHolder holder = new FirstViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.first_course_item, parent, false));
            return holder;
        }

        public void setMlist(List mlist) {
            this.mlist = mlist;
        }

        @Override
        public void onBindViewHolder(final FirstViewHolder holder, final int position) {

            GetRecommendCourse.RecommendCourse course = (GetRecommendCourse.RecommendCourse) mlist.get(position);
            // The picture URL is trimmed before loading, so surrounding whitespace from the server
            // does not break the request.
            ImageViewUtil.setNormalImageWithURLString(mContext, course.getMiddlePicture().trim(), holder.imgView);
            holder.detailTv.setText(course.getTitle());
            if (mOnItemClickLitener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read from the holder when the click happens, not from
                        // the bind-time position, so it matches the current layout.
                        int pos = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(holder.itemView, pos);
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            return mlist != null ? mlist.size() : 0;
        }


        class FirstViewHolder extends RecyclerView.ViewHolder {

            ImageView imgView;
            TextView detailTv;

            public FirstViewHolder(View view) {
                super(view);
                imgView = (ImageView) view.findViewById(R.id.course_img);
                detailTv = (TextView) view.findViewById(R.id.course_name_txt);
            }

        }

    }

    /**
     * 方案分类项
     */
    class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {
        private List mlist;
        private OnItemClickLitener mOnItemClickLitener;

        public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
            this.mOnItemClickLitener = mOnItemClickLitener;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.category_item, parent, false));
            return holder;
        }

        public void setMlist(List mlist) {
            this.mlist = mlist;
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // The cell at index mlist.size() is the "more" cell. For example, with 3 categories
            // getItemCount is 4 and position 3 shows "...", the more-courses label and the more
            // icon. With no list, position 0 is that cell.
            if (mlist == null && position == 0 || mlist.size() == position) {//最后一项和没有分类第一项都是更多
                holder.tv.setText("...");
                holder.detailTv.setText(getString(R.string.label_more_course));
                holder.fLayout.setBackgroundResource(R.drawable.more_icon);
                if (mOnItemClickLitener != null) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int pos = holder.getLayoutPosition();
                            mOnItemClickLitener.onItemClick(holder.itemView, pos);
                        }
                    });
                }
            } else {
                GetCourseCategory.ChildGroup child = (GetCourseCategory.ChildGroup) mlist.get(position);
                // The cell's large character is the first character of the description, or of the
                // name when the description is empty.
                String des = "";
                if (TextUtils.isEmpty(child.getDescription())) {
                    des = child.getName().substring(0, 1);
                } else {
                    des = child.getDescription().substring(0, 1);
                }

                holder.tv.setText(des);
                holder.detailTv.setText(child.getName());
                // Positions 0 through 7 each get a fixed background drawable, chosen by position
                // rather than by category id. No other position is given a background here.
                if (position == 0) {
                    holder.fLayout.setBackgroundResource(R.drawable.zhong_icon);
                } else if (position == 1) {
                    holder.fLayout.setBackgroundResource(R.drawable.xun_icon);
                } else if (position == 2) {
                    holder.fLayout.setBackgroundResource(R.drawable.yu_icon);
                } else if (position == 3) {
                    holder.fLayout.setBackgroundResource(R.drawable.jing_icon);
                } else if (position == 4) {
                    holder.fLayout.setBackgroundResource(R.drawable.nong_icon);
                } else if (position == 5) {
                    holder.fLayout.setBackgroundResource(R.drawable.shang_icon);
                } else if (position == 6) {
                    holder.fLayout.setBackgroundResource(R.drawable.jin_icon);
                } else if (position == 7) {
                    holder.fLayout.setBackgroundResource(R.drawable.more_icon);
                }

                if (mOnItemClickLitener != null) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int pos = holder.getLayoutPosition();
                            mOnItemClickLitener.onItemClick(holder.itemView, pos);
                        }
                    });
                }
            }

        }

        @Override
        public int getItemCount() {
            // Always one more than the category count, to hold the "more" cell, or exactly 1 when
            // no list has been set.
            return mlist != null ? mlist.size() + 1 : 1;
        }


        class MyViewHolder extends RecyclerView.ViewHolder {
            FrameLayout fLayout;
            TextView tv;
            TextView detailTv;

            public MyViewHolder(View view) {
                super(view);
                tv = (TextView) view.findViewById(R.id.img_txt);
                fLayout = (FrameLayout) view.findViewById(R.id.back_img);
                detailTv = (TextView) view.findViewById(R.id.detial_txt);
            }

        }
    }

    /**
     * The position passed is the holder's layout position at click time, which the grid handlers
     * use as an index into their lists.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * EventBus delivers this on the main thread because of the method name, so getLocalInfo can
     * update views directly. Only the "getLocationNews" message triggers a reload of the local
     * sections.
     */
    public void onEventMainThread(LocationEventBus event) {

        if (event.getmMsg().equals( "getLocationNews")) {

            getLocalInfo();
        }

    }

}
