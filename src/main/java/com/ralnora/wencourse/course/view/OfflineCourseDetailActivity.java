/*
 * Shows the chapters of one downloaded course, which arrives as a serialized OfflineCourseBo under
 * "offline_course". The right title button opens the edit page with the current course object. The
 * download-more button opens CourseDownloadActivity with the course id. On each resume after
 * setup, the course is fetched again by id from DownloadUtil, so deletions made on the edit page
 * are shown.
 */
package com.ralnora.wencourse.course.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.example.filedownload.DownloadUtil;
import com.example.filedownload.model.OfflineCourseBo;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.course.adapter.OfflineDetailAdapter;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.widget.TitleBar;

/**
 * @class OfflineCourseDetailActivity
 * @func 离线下载课程详情列表页面。
 */

public class OfflineCourseDetailActivity extends BaseActivity {

    private TitleBar mTitileBar;
    private OfflineCourseBo offlineCourseBo;
    private ListView chapterListView;
    private OfflineDetailAdapter chapterAdapter;
    /**
     * Stored apart from offlineCourseBo because onResume replaces that object with a lookup that
     * may return null, while the id must still be usable for the download-more button.
     */
    private int courseID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_offline_course_detail);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        View statusView = findViewById(R.id.status_view);
        int statusHeight = 0;
        if (Build.VERSION.SDK_INT >= 19) {
            statusHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (statusHeight > 0) {
            statusView.getLayoutParams().height = statusHeight;
        }
        statusView.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));

        mTitileBar = (TitleBar) findViewById(R.id.title_offline_detail);

        // The caller must put an OfflineCourseBo under "offline_course". Without it, the next line
        // throws a NullPointerException.
        offlineCourseBo = (OfflineCourseBo) getIntent().getSerializableExtra("offline_course");
        courseID = offlineCourseBo.getCourseID();

        mTitileBar.setTitle(offlineCourseBo.getCourseName());
        mTitileBar.setRightButtonVisibility(View.VISIBLE);
        mTitileBar.setRightButtonTitle("编辑");

        mTitileBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }
        });

        mTitileBar.setRightButtonOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // offlineCourseBo can be null after onResume if the course is no longer stored. In
                // that case the edit page is not opened.
                if (offlineCourseBo == null) {
                    return;
                }
                Intent intent = new Intent(OfflineCourseDetailActivity.this,
                        OfflineCourseDetailEditActivity.class);
                // After a resume, this is the refreshed copy from DownloadUtil and no longer the
                // object from the intent.
                intent.putExtra("offline_course", offlineCourseBo);
                startActivity(intent);
            }
        });

        chapterListView = (ListView) findViewById(R.id.lv_list);
        chapterAdapter = new OfflineDetailAdapter(context);
        chapterListView.setAdapter(chapterAdapter);
        chapterAdapter.clear();
        chapterAdapter.addAll(offlineCourseBo.getLessionBos());
        // The same adapter type is used on the edit page with setEdit(true). Here it stays in
        // read-only mode.
        chapterAdapter.setEdit(false);
        chapterAdapter.notifyDataSetChanged();

        // This activity is the listener, and onClick matches the button id.
        findViewById(R.id.btn_download_more).setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.onPageStart("OfflineCourseDetailActivity");
        // chapterAdapter is set in initUI, so this reload runs only after the UI has been built.
        if (chapterAdapter != null) {
            // Looked up by the stored id. A null result, or a course with no lessons, leaves the
            // list empty after clear().
            offlineCourseBo = DownloadUtil.getOfflineCourse(courseID);
            chapterAdapter.clear();
            if (offlineCourseBo != null && offlineCourseBo.getLessionBos() != null) {
                chapterAdapter.addAll(offlineCourseBo.getLessionBos());
            }
            chapterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onPause() {
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_download_more:
                Intent intent = new Intent(this, CourseDownloadActivity.class);
                intent.putExtra("course_id", courseID);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    protected boolean isTransparent() {
        return false;
    }


}
