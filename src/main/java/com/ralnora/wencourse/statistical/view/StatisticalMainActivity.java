/*
 * Shows the statistics screen in two requests chained in order. getSummary fetches the totals into
 * five text views and only on success calls getDetail, which fills the per-user list. Both
 * requests share one LoadingView: it starts loading once and finishes on whichever step ends the
 * chain. Tapping the error layout restarts the chain from the summary.
 */
package com.ralnora.wencourse.statistical.view;

import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.statistical.model.request.StatisticalDetailRequestBo;
import com.ralnora.wencourse.statistical.model.request.StatisticalSummaryRequestBo;
import com.ralnora.wencourse.statistical.model.response.StatisticalDetailResponseBo;
import com.ralnora.wencourse.statistical.model.response.StatisticalSummaryResponseBo;
import com.ralnora.wencourse.statistical.view.widget.LoadingView;
import com.ralnora.wencourse.util.DateUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;

/**
 * 统计分析：统计简况，和每个用户的学习情况
 */
public class StatisticalMainActivity extends BaseActivity {

    private Toolbar toolbar;
    /**
     * Covers both requests; only getSummary starts it, and either step may finish it.
     */
    private LoadingView loadingView;
    private TextView userCountTxt;
    private TextView learnUserCountTxt;
    private TextView courseCountTxt;
    private TextView lessonCountTxt;
    private TextView totalTimeTxt;
    private ListView userListView;
    /**
     * Created in initUI and refilled in getDetail, so initUI must run before any detail response
     * arrives.
     */
    private QuickAdapter<StatisticalDetailResponseBo.UserLearningBo> userAdapter;

    /**
     * setContentView must come first, or every findViewById below returns null.
     */
    @Override
    protected void findView() {
        setContentView(R.layout.activity_new_statistical_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
        userCountTxt = (TextView) findViewById(R.id.txt_user_count);
        learnUserCountTxt = (TextView) findViewById(R.id.txt_learn_user_count);
        courseCountTxt = (TextView) findViewById(R.id.txt_course_count);
        lessonCountTxt = (TextView) findViewById(R.id.txt_lesson_count);
        totalTimeTxt = (TextView) findViewById(R.id.txt_total_time);
        userListView = (ListView) findViewById(R.id.list_user_learning);
    }

    /**
     * Left empty; the toolbar and retry listeners are set in initUI because they need the adapter
     * and views ready.
     */
    @Override
    protected void initListener() {

    }

    /**
     * Builds the toolbar, adapter and retry handler, then starts the first load.
     */
    @Override
    protected void initUI() {
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setTitle(getString(R.string.label_statistical));
        // The back arrow acts like the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // 学习时长以秒计，按 时:分:秒 显示
        userAdapter = new QuickAdapter<StatisticalDetailResponseBo.UserLearningBo>(context, R.layout.item_statistical_user) {
            // Binds one user row. The course text becomes, for example, "3门课程 · 12课时" for 3
            // courses and 12 lessons.
            @Override
            protected void convert(int position, BaseAdapterHelper helper, StatisticalDetailResponseBo.UserLearningBo item) {
                helper.setText(R.id.txt_user_name, item.getRealName());
                helper.setText(R.id.txt_user_phone, item.getPhone());
                helper.setText(R.id.txt_learn_time, DateUtil.durationHMS(item.getTotalTime()));
                helper.setText(R.id.txt_learn_count, item.getCourseCount() + "门课程 · " + item.getLessonCount() + "课时");
                helper.setText(R.id.txt_last_learn_time, item.getLastLearnTime());
            }
        };
        userListView.setAdapter(userAdapter);

        // Retry always repeats both requests, starting again from the summary.
        loadingView.setOnErrorLayoutClickListener(new LoadingView.OnErrorLayoutClickListener() {
            @Override
            public void onErrorLayoutClick() {
                getSummary();
            }
        });
        // Called last so the adapter and retry listener exist before any response arrives.
        getSummary();
    }

    /**
     * 先取简况，成功后再取每个用户的学习情况
     */
    private void getSummary() {
        // Shown once for the whole chain; getDetail does not start it again.
        loadingView.startLoading();
        StatisticalSummaryRequestBo requestBo = new StatisticalSummaryRequestBo();
        mDataInterface.getStaticalSummary(context, requestBo, new HttpResponse2(StatisticalSummaryResponseBo.class) {
            @Override
            public void onSuccess(Object bean) {
                StatisticalSummaryResponseBo response = (StatisticalSummaryResponseBo) bean;
                // Requires both an OK code and non-null data. Otherwise it shows the server
                // message and stops with an error, and the detail request is never sent.
                if (response.getCode() == BaseResponBo.OK && response.getData() != null) {
                    StatisticalSummaryResponseBo.SummaryBo summary = response.getData();
                    userCountTxt.setText(String.valueOf(summary.getUserCount()));
                    learnUserCountTxt.setText(String.valueOf(summary.getLearnUserCount()));
                    courseCountTxt.setText(String.valueOf(summary.getCourseCount()));
                    lessonCountTxt.setText(String.valueOf(summary.getLessonCount()));
                    totalTimeTxt.setText(DateUtil.durationHMS(summary.getTotalTime()));
                    // The loading view stays in its loading state until this second request ends.
                    getDetail();
                } else {
                    ToastUtil.show(context, response.getMessage());
                    loadingView.finishLoading(LoadingView.RESULT_ERROR);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // Network or HTTP failure: shows the status code and message, then puts the view
                // in its error state.
                ToastUtil.show(context, "getStaticalSummary error, statusCode: " + statusCode + ", errorMsg: " + errorMsg);
                loadingView.finishLoading(LoadingView.RESULT_ERROR);
            }
        });
    }

    /**
     * Only reached from a successful summary. It reuses the loading state already running.
     */
    private void getDetail() {
        StatisticalDetailRequestBo requestBo = new StatisticalDetailRequestBo();
        mDataInterface.getStaticalDetail(context, requestBo, new HttpResponse2(StatisticalDetailResponseBo.class) {
            @Override
            public void onSuccess(Object bean) {
                StatisticalDetailResponseBo response = (StatisticalDetailResponseBo) bean;
                if (response.getCode() == BaseResponBo.OK && response.getData() != null) {
                    // Success is reported before the rows are filled; both happen in the same
                    // callback.
                    loadingView.finishLoading(LoadingView.RESULT_SUCCESS);
                    // Clearing first keeps a retry from adding the users a second time.
                    userAdapter.clear();
                    userAdapter.addAll(response.getData());
                } else {
                    // The summary numbers already set stay on screen behind the error layout. A
                    // retry fetches them again.
                    ToastUtil.show(context, response.getMessage());
                    loadingView.finishLoading(LoadingView.RESULT_ERROR);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.show(context, "getStaticalDetail error, statusCode: " + statusCode + ", errorMsg: " + errorMsg);
                loadingView.finishLoading(LoadingView.RESULT_ERROR);
            }
        });
    }
}
