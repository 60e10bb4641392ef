/*
 * Lets the user pick lessons of one course for offline download. getData fetches the course detail
 * for the "course_id" extra, divisionChapter groups the flat item list into chapters, and the
 * groups are shown through CourseChapterAdapter in download mode. Each selection change arrives as
 * a CourseLession EventBus event, which onEvent adds to or subtracts from the running selected
 * size and displays. Pressing the start button checks that total against free disk space, builds
 * an OfflineCourseBo from the ticked lessons and hands it to DownloadUtil.downloadFile. The
 * EventBus registration made in findView is dropped in onDestroy.
 */
package com.ralnora.wencourse.course.view;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.example.filedownload.DownloadUtil;
import com.example.filedownload.db.DownloadLessionBo;
import com.example.filedownload.model.OfflineCourseBo;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.course.adapter.CourseChapterAdapter;
import com.ralnora.wencourse.course.model.CourseDetailRequestBo;
import com.ralnora.wencourse.course.model.CourseDetailResponseBo;
import com.ralnora.wencourse.course.model.CourseLession;
import com.ralnora.wencourse.statistical.view.widget.LoadingView;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.DeviceInfoUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CourseDownloadActivity extends BaseActivity {

    private ListView downloadRV;
    private Button downloadBtn;
    private Toolbar toolbar;
    private CourseChapterAdapter courseChapterAdapter;
    private TextView downloadSizeTxt;
    private LoadingView loadingView;

    /**
     * Read from the "course_id" extra in initUI; 0 when the extra is absent.
     */
    private int courseID;
    /**
     * Sum of the ticked lessons' mediaSize divided by 1024 twice; changed only by onEvent and
     * compared with DeviceInfoUtil.getAvailableDiskSize().
     */
    private float selectDownloadSize; //下载课程的大小
    /**
     * Chapter groups built by divisionChapter; null until the first successful load, and onClick
     * walks them to find ticked lessons.
     */
    private List<CourseLession> courseLessions;
    private CourseDetailResponseBo.CourseDetailData courseInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_course_download);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        downloadRV = (ListView) findViewById(R.id.lv_download);
        downloadBtn = (Button) findViewById(R.id.btn_start_download);
        downloadSizeTxt = (TextView) findViewById(R.id.txt_download_size);
        loadingView = (LoadingView) findViewById(R.id.loading_view);

        //注册EventBUs
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {

        downloadBtn.setOnClickListener(this);
    }

    @Override
    protected void initUI() {

        final View statusView = findViewById(R.id.status_view);
        int statusHeight = 0;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            statusHeight = ValueUtil.getStatusBarHeight(this);
        }
        if(statusHeight > 0) {
            statusView.getLayoutParams().height = statusHeight;
        }
        statusView.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));

        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setTitle("下载");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseDownloadActivity.this.finish();
            }
        });
        // Tapping the loading view's error layout repeats the request.
        loadingView.setOnErrorLayoutClickListener(new LoadingView.OnErrorLayoutClickListener() {
            @Override
            public void onErrorLayoutClick() {
                getData();
            }
        });
        courseID = getIntent().getIntExtra("course_id", 0);
        courseChapterAdapter = new CourseChapterAdapter(context);
        courseChapterAdapter.setDownload(true);

        downloadRV.setAdapter(courseChapterAdapter);

        getData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.onPageStart(CourseDownloadActivity.class.getSimpleName());
    }

    @Override
    protected void onPause() {
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_start_download:
                // The same free-space check as in onEvent, repeated so a download cannot start
                // while the selected total is at or above the available size.
                if(selectDownloadSize >= DeviceInfoUtil.getAvailableDiskSize()){
                    ToastUtil.show(context, "系统可用空间不足");
                    return;
                }
                // Counts every lesson in non-empty chapters, ticked or not; chapter entries are
                // not counted. Example: a chapter of 4 lessons with 2 ticked and a non-null id
                // adds 3 entries, and the count becomes 4.
                int totoalCount = 0;
                List<DownloadLessionBo> lessionBos = new ArrayList<DownloadLessionBo>();
                // Precondition: courseLessions and courseInfo were set by a successful getData;
                // groups with a null or empty lesson list are skipped.
                for (CourseLession chapter : courseLessions) {
                    if(chapter.getLessions() != null && chapter.getLessions().size() > 0){
                        Boolean isSelect = false;
                        for (CourseLession lession : chapter.getLessions()) {
                            if(lession.isSelected()){
                                // Each ticked lesson becomes a download entry carrying its media
                                // url, with the course title and courseID copied into every entry.
                                DownloadLessionBo lessionBo = new DownloadLessionBo();
                                lessionBo.setUrl(lession.getMediaUri());
                                lessionBo.setLessionName(lession.getTitle());
                                lessionBo.setLessionID(lession.getId());
                                lessionBo.setCourseName(courseInfo.getCourse().getTitle());
                                lessionBo.setCourseID(courseID);
                                lessionBo.setChapterId(lession.getChapterId());
                                lessionBo.setType(lession.getType());
                                lessionBo.setItemType(lession.getItemType());
                                lessionBo.setParentId(lession.getParentId());
                                lessionBos.add(lessionBo);
                                isSelect = true;
                            }
                            totoalCount += 1;
                        }
                        // A chapter entry, which carries no url, is appended after its lessons
                        // only when at least one of them was ticked and the chapter id is not
                        // null.
                        if(isSelect && chapter.getId() != null){
                            DownloadLessionBo lessionBo = new DownloadLessionBo();
                            lessionBo.setLessionName(chapter.getTitle());
                            lessionBo.setLessionID(chapter.getId());
                            lessionBo.setCourseName(courseInfo.getCourse().getTitle());
                            lessionBo.setCourseID(courseID);
                            lessionBo.setChapterId(chapter.getChapterId());
                            lessionBo.setType(chapter.getType());
                            lessionBo.setItemType(chapter.getItemType());
                            lessionBo.setParentId(chapter.getParentId());
                            lessionBos.add(lessionBo);
                        }
                    }
                }
                // The stored lesson count is totoalCount, all lessons in the groups, while
                // lessionBos holds only the ticked lessons plus their chapter entries.
                OfflineCourseBo courseBo = new OfflineCourseBo();
                courseBo.setCourseID(courseID);
                courseBo.setCourseName(courseInfo.getCourse().getTitle());
                courseBo.setCourseImage(courseInfo.getCourse().getLargePicture());
                courseBo.setLessionCount(totoalCount);
                courseBo.setLessionBos(lessionBos);
                DownloadUtil.downloadFile(courseBo);
                break;
            default:
                break;
        }
    }

    /**
     * 接收EventBus传来的数据
     * @param courseLession
     */
    public void onEvent(CourseLession courseLession) {
        // Events with an empty mediaSize change nothing, not even the label; a non-numeric
        // mediaSize makes Float.parseFloat throw NumberFormatException.
        if(!TextUtils.isEmpty(courseLession.getMediaSize())){
            if(courseLession.isSelected()){
                // mediaSize is divided by 1024 twice; for example "5242880" adds 5.0, and with
                // nothing else ticked the label reads 已选择 5.00 M.
                selectDownloadSize += Float.parseFloat(courseLession.getMediaSize())/1024/1024;
            }else{
                // An unticked event subtracts the same amount, so the total stays right only if
                // each toggle is posted exactly once.
                selectDownloadSize -= Float.parseFloat(courseLession.getMediaSize())/1024/1024;
            }
            // At or above the available space the label turns red and a toast warns; below it the
            // label gets its normal color back.
            if(selectDownloadSize >= DeviceInfoUtil.getAvailableDiskSize()){
                downloadSizeTxt.setTextColor(getResources().getColor(R.color.red_4a));
                ToastUtil.show(context, "系统可用空间不足");
            }else{
                downloadSizeTxt.setTextColor(getResources().getColor(R.color.black33));
            }
            downloadSizeTxt.setText(String.format("已选择 %.2f M",selectDownloadSize));
        }
    }

    /**
     * 调用请求网络，获取数据
     */
    private void getData() {
        //display the loading view
        loadingView.startLoading();
        CourseDetailRequestBo requestBo = new CourseDetailRequestBo();
        // Guests send no user id.
        if(!MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()){
            requestBo.setUserId(MyApplication.getInstance().getXNYUserId());
        }
        requestBo.setCourseId(courseID);
        mDataInterface.getCourseDetail(context, requestBo, new HttpResponse2(CourseDetailResponseBo.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof CourseDetailResponseBo) {
                    CourseDetailResponseBo data = (CourseDetailResponseBo) bean;
                    // courseInfo is replaced before divisionChapter reads it, and the adapter is
                    // cleared first so rows from an earlier load are not kept.
                    courseInfo = data.getData();
                    loadingView.finishLoading(0);
                    courseChapterAdapter.clear();
                    courseLessions = divisionChapter(courseInfo);
                    courseChapterAdapter.addAll(courseLessions);
                    courseChapterAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // On failure courseLessions and courseInfo keep whatever the previous load left.
                loadingView.finishLoading(1);
            }
        });


    }

    /**
     * 整理课程章节
     * @param courseDetail
     */
    private List divisionChapter(CourseDetailResponseBo.CourseDetailData courseDetail) {
        // Groups the flat item list. If any item's itemType is "chapter", each chapter item becomes
        // a group with an empty lesson list. Otherwise a single group holds every item.
        Boolean hasChapter = false;
        //将数据分为几块
        List<CourseLession> lessions = new ArrayList<CourseLession>();
        // Every item needs a non-null itemType, since equals is called on it.
        for (CourseLession lession : courseDetail.getLessons()) {
            if (lession.getItemType().equals("chapter")) {
                hasChapter = true;
                break;
            }
        }
        if (hasChapter) {
            for (CourseLession lession : courseDetail.getLessons()) {
                if (lession.getItemType().equals("chapter")) {
                    // The chapter item itself is reused as the group, and its lesson list is
                    // replaced by a new empty one before matching.
                    CourseLession chapter = lession;
                    chapter.setLessions(new ArrayList<CourseLession>());
                    lessions.add(chapter);
                }
            }
            // Example: items C1 (chapter, id 1), L1 (parentId 1) and L2 (parentId 9) give one
            // group C1 holding L1, while L2 is in no group and is not shown; groups and lessons
            // keep input order.
            for (CourseLession lession : courseDetail.getLessons()) {
                if (!lession.getItemType().equals("chapter")) {
                    for (CourseLession chapter : lessions) {
                        // A non-chapter item joins every group whose id equals the item's
                        // parentId, so it can land in several groups or in none.
                        if (chapter.getId() != null && chapter.getId().equals(lession.getParentId())) {
                            chapter.getLessions().add(lession);
                        }
                    }
                }
            }
        } else {
            // Without chapters, a fresh CourseLession with no title or id set here acts as the one
            // group holding every item in input order.
            CourseLession chapter = new CourseLession();
            chapter.setLessions(new ArrayList<CourseLession>());
            for (CourseLession lession : courseDetail.getLessons()) {
                chapter.getLessions().add(lession);
            }
            lessions.add(chapter);
        }
        return lessions;
    }
}
