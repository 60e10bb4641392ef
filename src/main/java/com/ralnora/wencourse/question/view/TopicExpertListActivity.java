/*
 * Shows the experts for one topic inside an ExpertListFragment and returns the chosen expert to
 * the caller as a result. Callers build the launch intent with actionView, which stores the topic
 * under EXTRA_TOPIC. initUI sizes a status-bar spacer, sets up the toolbar, and adds the list
 * fragment.
 */
package com.ralnora.wencourse.question.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.question.model.AskExpertsResponseBO;
import com.ralnora.wencourse.question.model.AskTopicsResponseBO;
import com.ralnora.wencourse.util.ValueUtil;

public class TopicExpertListActivity extends BaseActivity {

    /**
     * Key under which actionView stores the topic and initUI reads it back; both sides must use
     * this same constant.
     */
    static final String EXTRA_TOPIC = "extra_topic";

    public static final int EXPERT_REQUEST_CODE = 1011;

    @BindView(R.id.status_view)
    View statusView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void findView() {

        setContentView(R.layout.activity_topic_expert_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {

        int statusBarHeight = 0;

        // The status bar height is read only on API 19 and above; otherwise it stays 0.
        if (android.os.Build.VERSION.SDK_INT >= 19) {

            statusBarHeight = ValueUtil.getStatusBarHeight(this);
        }

        // The spacer is resized only for a positive height; otherwise its layout height is left as
        // it is.
        if (statusBarHeight > 0) {

            statusView.getLayoutParams().height = statusBarHeight;
        }

        toolbar.setTitle("专家");
        toolbar.setTitleTextColor(0xffffffff);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ExpertListFragment expertListFragment =
                ExpertListFragment.newInstance((AskTopicsResponseBO.TopicContent) getIntent().getParcelableExtra(EXTRA_TOPIC), true);
        expertListFragment.setSelectListener(new ExpertListFragment.OnExpertSelectListener() {
            @Override
            public void onSelect(View view, AskExpertsResponseBO.AskExpertContent expert) {

                // The result carries the chosen expert's id and name under expertId and
                // expertName, then the screen closes with RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("expertId", expert.getUserId());
                intent.putExtra("expertName", expert.getExpertName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fragment_expert_topic, expertListFragment);
        ft.commit();
    }

    public static Intent actionView(Context context, AskTopicsResponseBO.TopicContent topic) {

        Intent intent = new Intent(context, TopicExpertListActivity.class);
        intent.putExtra(EXTRA_TOPIC, topic);
        return intent;
    }
}
