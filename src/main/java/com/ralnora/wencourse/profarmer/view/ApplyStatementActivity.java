/*
 * Shows the application statement screen and, when the confirm button is tapped, opens the
 * application type list. BaseActivity's hooks findView, initListener and initUI fill the screen
 * in. findView has to run first because it sets the layout and looks up the button and toolbar
 * that the other two hooks use. initUI sizes a status-bar spacer view and sets a fixed white title
 * on the toolbar, whose navigation icon acts as back.
 */
package com.ralnora.wencourse.profarmer.view;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.util.ValueUtil;

public class ApplyStatementActivity extends BaseActivity{

    private Button btnConfirm;
    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void findView() {
        // setContentView must come before the findViewById calls, or they find nothing to look up.
        setContentView(R.layout.activity_apply_statement);

        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
    }

    @Override
    protected void initListener() {
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ApplyTypeListActivity.class);
            }
        });
    }

    @Override
    protected void initUI() {
        int sbHeight = 0;
        View statusView = findViewById(R.id.status_view);

        // The status bar height is only queried on API 19 and newer. On older versions sbHeight
        // stays 0, so the spacer keeps its layout height.
        if (Build.VERSION.SDK_INT >= 19) {
            sbHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (sbHeight > 0) {
            ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
            layoutParams.height = sbHeight;
        }
        toolbar.setTitle("新型职业农民申请");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
