/*
 * Shows the timetable of one training class. The static starter puts the class id into the Intent,
 * and findView reads it back, sets up the toolbar, the retryable loading view and the list
 * adapter, then fetches. getData is the only loader and runs at setup and again on each tap of the
 * error layout. Its callback either refills the adapter or shows a message and ends loading with
 * 1.
 */
package com.ralnora.wencourse.trainingclass.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.statistical.view.widget.LoadingView;
import com.ralnora.wencourse.trainingclass.adapter.ClassScheduleAdapter;
import com.ralnora.wencourse.trainingclass.model.ClassScheduleRespModel;
import com.ralnora.wencourse.trainingclass.model.NGClassDetailRequestModel;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;

public class ClassScheduleListActivity extends BaseActivity {

    /**
     * Read from the "class_id" extra, 0 when the extra is absent, and sent unchanged in every
     * schedule request.
     */
    private int classId;
    private Toolbar toolbar;
    private LoadingView loadingView;
    private ListView scheduleListView;
    private ClassScheduleAdapter classScheduleAdapter;

    /**
     * The id must be stored under the same "class_id" key that findView reads, or the screen
     * requests class 0.
     */
    public static void startActivity(Context mContext, int id){
        Intent intent = new Intent(mContext,ClassScheduleListActivity.class);
        intent.putExtra("class_id",id);
        mContext.startActivity(intent);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_class_schedule_list);

        classId = getIntent().getIntExtra("class_id",0);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setTitle("课程表");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        loadingView = (LoadingView)findViewById(R.id.loading_view);
        // Tapping the error layout reruns the full request, so a failed load can be retried in
        // place.
        loadingView.setOnErrorLayoutClickListener(new LoadingView.OnErrorLayoutClickListener() {
            @Override
            public void onErrorLayoutClick() {
                getData();
            }
        });

        scheduleListView = (ListView)findViewById(R.id.list_schedule);
        classScheduleAdapter = new ClassScheduleAdapter(context);
        classScheduleAdapter.setShowDividerLine(false);
        scheduleListView.setAdapter(classScheduleAdapter);

        // Called last because getData and its callback use loadingView and the adapter created
        // above.
        getData();

    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initListener() {

    }


    private void getData(){
        loadingView.startLoading();
        NGClassDetailRequestModel requestModel = new NGClassDetailRequestModel(classId);
        mDataInterface.getNGScheduleList(context, requestModel, new HttpResponse2(ClassScheduleRespModel.class) {
            @Override
            public void onSuccess(Object bean) {
                ClassScheduleRespModel respModel = (ClassScheduleRespModel)bean;
                // Only code 1 fills the list, and clear() first makes a retry replace rows instead
                // of appending them. Any other code toasts the server message.
                if (respModel.getCode() == 1) {

                    loadingView.finishLoading(0);
                    classScheduleAdapter.clear();
                    classScheduleAdapter.addAll(respModel.getContent());
                }
                else {
                    ToastUtil.show(context, respModel.getMessage());
                    loadingView.finishLoading(1);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // Network or HTTP failures end loading with the same 1 as a rejected reply, so
                // both show the retryable error layout.
                ToastUtil.show(context, "getNGScheduleList error, statusCode: "
                        + statusCode + ", errorMsg: " + errorMsg);
                loadingView.finishLoading(1);
            }
        });
    }
}
