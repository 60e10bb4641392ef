/*
 * Shows a class's monitoring details as three labeled rows: class title, class number and push
 * URL. All three are read as string extras in findView and written to the rows in initUI.
 */
package com.ralnora.wencourse.trainingclass.view;

import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;

/**
 * 课堂监控：班级（extra "title"、"class_id"）和监控画面推送到的地址（extra "pushurl"）。
 * ClassDetailActivity 只在监控未开启（liveStatus 为 0）时打开它。
 */
public class ClassMonitorActivity extends BaseActivity {

    private Toolbar toolbar;
    private String title;
    private String classId;
    private String pushUrl;

    @Override
    protected void findView() {
        setContentView(R.layout.activity_class_monitor);
        // Each extra is read with getStringExtra, so a missing one yields null.
        title = getIntent().getStringExtra("title");
        classId = getIntent().getStringExtra("class_id");
        pushUrl = getIntent().getStringExtra("pushurl");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setTitle("课堂监控");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setRow(R.id.llayout_monitor_class, "班级", title);
        setRow(R.id.llayout_monitor_class_id, "班级编号", classId);
        setRow(R.id.llayout_monitor_push_url, "推流地址", pushUrl);
    }

    /**
     * Uses the same row lookup as BaseDetailActivity.setRow: name and value go into the text and
     * detail_text children of the given container.
     */
    private void setRow(int rowId, String name, String value) {
        View row = findViewById(rowId);
        ((TextView) row.findViewById(R.id.text)).setText(name);
        ((TextView) row.findViewById(R.id.detail_text)).setText(value);
    }
}
