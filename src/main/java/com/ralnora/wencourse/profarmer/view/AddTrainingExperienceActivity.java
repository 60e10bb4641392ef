/*
 * Round-trips one free-text field. startActivity passes the current text in, initUI puts it into
 * the editor, and only the confirm button sends anything back. Leaving by the back key or the
 * toolbar arrow posts no event, so the caller keeps the text it had.
 */
package com.ralnora.wencourse.profarmer.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.entity.event.SecondEventBus;
import com.ralnora.wencourse.util.ValueUtil;
import com.ypy.eventbus.EventBus;

/**
 * Edits the training experience of the detailed declaration. Confirming posts the text, which
 * may be empty, as a SecondEventBus and closes; the detailed declaration keeps it.
 */
public class AddTrainingExperienceActivity extends BaseActivity {

    /**
     * The same key is used by putExtra in startActivity and getStringExtra in initUI; a missing
     * extra gives null, and setText(null) leaves the editor empty.
     */
    private static final String EXTRA_TRAINING_EXPERIENCE = "extra_training_experience";

    private Toolbar toolbar;
    private EditText edtTrainingExperience;
    private Button btnConfirm;

    /**
     * 打开培训经历编辑页，并带入当前填写的内容
     */
    public static void startActivity(Context context, String trainingExperience) {
        Intent intent = new Intent(context, AddTrainingExperienceActivity.class);
        intent.putExtra(EXTRA_TRAINING_EXPERIENCE, trainingExperience);
        context.startActivity(intent);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_add_training_experience);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        edtTrainingExperience = (EditText) findViewById(R.id.edt_training_experience);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
    }

    @Override
    protected void initListener() {
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so text of only spaces goes back as an empty string; the event is
                // posted before finish.
                EventBus.getDefault().post(new SecondEventBus(edtTrainingExperience.getText().toString().trim()));
                finish();
            }
        });
    }

    @Override
    protected void initUI() {
        int sbHeight = 0;
        View statusView = findViewById(R.id.status_view);

        // The status_view spacer takes the status bar height only on API 19 and up; a height of 0
        // keeps the layout's value.
        if (Build.VERSION.SDK_INT >= 19) {
            sbHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (sbHeight > 0) {
            ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
            layoutParams.height = sbHeight;
        }
        toolbar.setTitle("培训经历");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        edtTrainingExperience.setText(getIntent().getStringExtra(EXTRA_TRAINING_EXPERIENCE));
    }
}
