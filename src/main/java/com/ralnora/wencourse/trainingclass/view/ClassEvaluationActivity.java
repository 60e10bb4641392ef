/*
 * Shows the current user's training classes in a pull-to-refresh list and reloads them when asked.
 * initUI sets up the toolbar, the refresh listener and the retry action on the loading view,
 * registers for EventBus events and starts the first load. onDestroy unregisters from EventBus.
 * Every load goes through getData: the first load, a pull-to-refresh, a tap on the error layout
 * and a RefreshClassListEventBus with flag 1. The callbacks of getData drive the LoadingView and
 * RefreshView states.
 */
package com.ralnora.wencourse.trainingclass.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.request.MyTrainingClassListRequestBo;
import com.ralnora.wencourse.entity.response.MyTrainingClassListResponseBo;
import com.ralnora.wencourse.statistical.view.widget.LoadingView;
import com.ralnora.wencourse.trainingclass.adapter.ClassEvaluationAdapter;
import com.ralnora.wencourse.trainingclass.model.RefreshClassListEventBus;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.refresh.RefreshView;
import com.ypy.eventbus.EventBus;

public class ClassEvaluationActivity extends BaseActivity implements RefreshView.OnRefreshingListener {

    private RefreshView listView;
    private ClassEvaluationAdapter classEvaluationAdapter;
    private Toolbar toolbar;
    private LoadingView loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_class_evaluation);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        listView = (RefreshView) findViewById(R.id.refresh_view);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        // This registration is paired with the unregister in onDestroy. Without it,
        // onEventMainThread never receives the reload event that the detail screen posts after a
        // submission.
        EventBus.getDefault().register(this);
        int heightStatus = 0;
        View v = findViewById(R.id.status_view);
        // On KitKat and later, the status_view placeholder is resized to the status bar height
        // that ValueUtil returns. On older versions, or when the height comes back as 0, the
        // placeholder keeps its layout height.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            heightStatus = ValueUtil.getStatusBarHeight(this);
        }
        if (heightStatus > 0) {
            v.getLayoutParams().height = heightStatus;
        }
        v.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));
        toolbar.setTitle("班级评价");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        listView.setOnRefreshListener(this);
        // A tap on the error layout shows the spinner again and reruns the same load as a
        // pull-to-refresh.
        loadingView.setOnErrorLayoutClickListener(new LoadingView.OnErrorLayoutClickListener() {
            @Override
            public void onErrorLayoutClick() {
                loadingView.startLoading();
                onRefresh();
            }
        });
        loadingView.startLoading();
        classEvaluationAdapter = new ClassEvaluationAdapter(this);
        listView.setAdapter(classEvaluationAdapter);
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests the class list for the current user id. On code 1 with a non-empty list, the
     * adapter is cleared before addAll, so repeated loads replace the rows rather than append
     * duplicates. A null or empty list shows a fixed error text. Any other code shows the server's
     * message.
     */
    private void getData() {
        MyTrainingClassListRequestBo classListRequestBo = new MyTrainingClassListRequestBo();
        classListRequestBo.setUserId(MyApplication.getInstance().getXNYUserId());
        mDataInterface.getMyTrainingClass(context, classListRequestBo, new HttpResponse2(MyTrainingClassListResponseBo.class) {
            @Override
            public void onSuccess(Object bean) {
                MyTrainingClassListResponseBo classListResponseBo = (MyTrainingClassListResponseBo) bean;
                if(classListResponseBo.getCode() == 1) {
                    if(classListResponseBo.getContent() != null && classListResponseBo.getContent().size() > 0) {
                        loadingView.finishLoading(0);
                        classEvaluationAdapter.clear();
                        classEvaluationAdapter.addAll(classListResponseBo.getContent());
                        classEvaluationAdapter.notifyDataSetChanged();
                    } else {
                        loadingView.finishLoading(1);
                        loadingView.setError("结果为空");
                    }
                } else {
                    loadingView.finishLoading(1);
                    loadingView.setError(classListResponseBo.getMessage());
                }
                // Ends the pull-to-refresh animation on every success outcome. onFailure does the
                // same, so a refresh never stays spinning.
                listView.onRefreshComplete();
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                loadingView.finishLoading(1);
                loadingView.setError(R.string.loading_error);
                listView.onRefreshComplete();
            }
        });
    }

    /**
     * EventBus calls this on the main thread for each posted RefreshClassListEventBus. The detail
     * screen posts flag 1 after a successful submission, which reloads the list; other flags are
     * ignored.
     */
    public void onEventMainThread(RefreshClassListEventBus eventBus) {
        if(eventBus.getFlag() == 1) {
            getData();
        }
    }
}
