/*
 * Control centre menu with two rows, statistics and real-time monitoring, each reusing a layout
 * whose txt_name view gets its label in initUI. Taps reach onClick because the activity is the
 * click listener: statistics opens StatisticalMainActivity, and monitoring opens a web page for
 * the control URL.
 */
package com.ralnora.wencourse.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.statistical.view.StatisticalMainActivity;
import com.ralnora.wencourse.util.UrlManageUtil;
import com.ralnora.wencourse.util.ValueUtil;

public class ControlCentreActivity extends BaseActivity {

    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_control_centre);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {

        View statusView = findViewById(R.id.status_view);
        int statusbarHeight = 0;
        // Before KitKat the height stays 0 and the spacer keeps its layout height; from KitKat on,
        // the spacer is sized to the system status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusbarHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (statusbarHeight > 0) {
            statusView.getLayoutParams().height = statusbarHeight;
        }
        statusView.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow takes the same path as the system back button.
                onBackPressed();
            }
        });


        ((TextView) findViewById(R.id.llayout_statistical).findViewById(R.id.txt_name))
                .setText(getString(R.string.label_statistical));

        // Both rows use this activity as their listener; onClick tells them apart by view id.
        findViewById(R.id.llayout_statistical).setOnClickListener(this);

        ((TextView) findViewById(R.id.llayout_video_control).findViewById(R.id.txt_name))
                .setText(getString(R.string.label_realtime_monitor));
        findViewById(R.id.llayout_video_control).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llayout_statistical:
                startActivity(StatisticalMainActivity.class);
                break;
            case R.id.llayout_video_control:
                // ViewWebPage builds the intent for the control URL. The extras set get_passport
                // and show_tool_bar to true, and extra_title supplies the page title.
                Intent intent = ViewWebPage.actionView(this, "", UrlManageUtil.getControl());
                intent.putExtra("get_passport", true);
                intent.putExtra("show_tool_bar", true);
                intent.putExtra("extra_title", "实时监控");//标题
                startActivity(intent);
                break;
        }
    }
}
