/*
 * Lists the teachers of one training class. A static starter passes the class id as an Intent
 * extra, and findView restores it, builds the toolbar, the loading view and the adapter, and then
 * loads. getData sends the id and, on code 1, replaces the adapter contents. On any other code or
 * a network failure it shows a message and ends loading with 1, and tapping the resulting error
 * layout calls getData again.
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
import com.ralnora.wencourse.trainingclass.adapter.TeacherListAdapter;
import com.ralnora.wencourse.trainingclass.model.ClassTeacherRespModel;
import com.ralnora.wencourse.trainingclass.model.NGClassDetailRequestModel;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;

public class ClassTeacherListActivity extends BaseActivity {

    /**
     * Taken from the "class_id" extra, falling back to 0 when the starter did not set it.
     */
    private int classId;
    private Toolbar toolbar;
    private LoadingView loadingView;
    private ListView teacherListView;
    private TeacherListAdapter teacherListAdapter;

    /**
     * Writes the id under "class_id", the key findView later reads.
     */
    public static void startActivity(Context mContext, int id) {
        Intent intent = new Intent(mContext,ClassTeacherListActivity.class);
        intent.putExtra("class_id",id);
        mContext.startActivity(intent);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_class_teacher_list);
        // Read before getData runs at the end of this method, so the first request carries the id.
        classId = getIntent().getIntExtra("class_id",0);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setTitle("培训教师");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        loadingView = (LoadingView)findViewById(R.id.loading_view);
        // Retry path: each tap on the error layout issues a fresh teacher request.
        loadingView.setOnErrorLayoutClickListener(new LoadingView.OnErrorLayoutClickListener() {
            @Override
            public void onErrorLayoutClick() {
                getData();
            }
        });

        teacherListView = (ListView)findViewById(R.id.list_teacher);
        teacherListAdapter = new TeacherListAdapter(context);
        teacherListView.setAdapter(teacherListAdapter);

        getData();

    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initListener() {

    }


    private void getData() {
        loadingView.startLoading();
        NGClassDetailRequestModel requestModel = new NGClassDetailRequestModel(classId);

        // The reply is parsed into ClassTeacherRespModel before onSuccess receives it, which is
        // why the cast below holds.
        mDataInterface.getNGTeacherList(context, requestModel, new HttpResponse2(ClassTeacherRespModel.class) {
            @Override
            public void onSuccess(Object bean) {
                ClassTeacherRespModel respModel = (ClassTeacherRespModel)bean;

                // Code 1 clears the old rows, adds the new ones and notifies the list to redraw.
                // Other codes keep the old rows and only toast the server message.
                if (respModel.getCode() == 1) {
                    loadingView.finishLoading(0);
                    teacherListAdapter.clear();
                    teacherListAdapter.addAll(respModel.getContent());
                    teacherListAdapter.notifyDataSetChanged();
                }
                else
                {
                    ToastUtil.show(context, respModel.getMessage());
                    loadingView.finishLoading(1);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // Failure toasts the status code and error text, then ends loading with 1 like a
                // rejected reply.
                ToastUtil.show(context, "getNGTeacherList error, statusCode: "
                        + statusCode + ", errorMsg: " + errorMsg);
                loadingView.finishLoading(1);
            }
        });


    }
}
