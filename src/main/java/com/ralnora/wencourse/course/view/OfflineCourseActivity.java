/*
 * Lists the courses already downloaded to the device. The list comes from
 * DownloadUtil.getAllOfflineCourse(), and the private setContentView() either binds it to the
 * RecyclerView or shows the empty layout. Tapping the empty layout opens the course search page.
 * Once an adapter exists, each resume rereads the downloads, so changes made on other pages appear
 * here.
 */
package com.ralnora.wencourse.course.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.example.filedownload.DownloadUtil;
import com.example.filedownload.model.OfflineCourseBo;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.course.adapter.OfflineAdapter;
import com.ralnora.wencourse.statistical.view.widget.LoadingView;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.ValueUtil;

import java.util.List;

/**
 * 离线下载课程列表页面。<br/>
 * 用来显示已下载到本地的课程信息。
 *
 */
public class OfflineCourseActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private OfflineAdapter offlineAdapter;
    private Toolbar toolbar;
    /**
     * A snapshot of the stored downloads, replaced on each reload and not updated in place.
     */
    private List<OfflineCourseBo> offLineCourseBos;
    private LoadingView loadingView;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_offline_course);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadingView = (LoadingView) findViewById(R.id.loading_view);
        // The empty-state text and its tap action are set before any data is loaded, so the empty
        // layout is ready when setContentView finds no courses.
        loadingView.setError("空空如也");
        loadingView.setReloadTxt("点击去下载");
        loadingView.setOnErrorLayoutClickListener(new LoadingView.OnErrorLayoutClickListener() {
            @Override public void onErrorLayoutClick() {
                // 当点击无数据重试时，跳转到课程搜索页面。
                Intent i = new Intent(context, CourseSearchActivity.class);
                startActivity(i);
            }
        });

        // The first load happens in findView and not in initUI, so the list is filled as soon as
        // the layout is set.
        offLineCourseBos = DownloadUtil.getAllOfflineCourse();

        // This no-argument call is the private method below, not the Activity's layout method.
        setContentView();

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        View statusView = findViewById(R.id.status_view);
        int statusHeight = 0;
        // The status bar height is read only on API 19 and above. Otherwise statusHeight stays 0
        // and the spacer keeps its layout height.
        if (Build.VERSION.SDK_INT >= 19) {
            statusHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (statusHeight > 0) {
            statusView.getLayoutParams().height = statusHeight;
        }
        statusView.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));

        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setTitle("离线下载");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.onPageStart("OfflineCourseActivity");
        // Both branches of setContentView assign offlineAdapter, so after the first load every
        // resume rereads the downloads.
        if (offlineAdapter != null) {
            offLineCourseBos = DownloadUtil.getAllOfflineCourse();
            setContentView();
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

    /**
     * No view ids are handled here, so every click falls through to the default case.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }

    }

    /**
     * @func 根据已经下载的课程信息，来设置本页面的内容显示。
     */
    private void setContentView() {
        // A null or empty snapshot shows the error layout, which holds the empty text and the link
        // to search.
        if (offLineCourseBos == null || offLineCourseBos.size() <= 0) {
            loadingView.startLoading();
            offlineAdapter = new OfflineAdapter(context);
            loadingView.finishLoading(1);
        } else {
            loadingView.startLoading();
            // The old adapter is detached and a new one is built from the latest snapshot on each
            // call.
            mRecyclerView.setAdapter(null);
            offlineAdapter = new OfflineAdapter(context, offLineCourseBos);
            mRecyclerView.setAdapter(offlineAdapter);
            offlineAdapter.notifyDataSetChanged();
            loadingView.finishLoading(0);
        }
    }

}
