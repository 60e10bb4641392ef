/*
 * Lists the teaching materials of one training class. The static starter passes the class id in
 * the Intent, and findView reads it, prepares the toolbar, the retryable loading view and the
 * adapter, and triggers the first load. getData requests the material list and does not hand the
 * raw content to the adapter. It first converts the content through
 * ClassMaterialViewModel.teachingMaterialTransform, and the adapter holds those view models.
 * Rejected replies and network failures both toast and end loading with 1, and tapping the error
 * layout retries.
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
import com.ralnora.wencourse.trainingclass.adapter.ClassMaterialAdapter;
import com.ralnora.wencourse.trainingclass.model.ClassMaterialViewModel;
import com.ralnora.wencourse.trainingclass.model.ClassTeachingMaterialRespModel;
import com.ralnora.wencourse.trainingclass.model.NGClassDetailRequestModel;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;

import java.util.List;

public class ClassTeachingMaterialListActivity extends BaseActivity {

    /**
     * From the "class_id" extra, 0 when missing, and sent in every material request.
     */
    private int classId;
    private Toolbar toolbar;
    private LoadingView loadingView;
    private ListView teachingMaterialListView;
    private ClassMaterialAdapter classMaterialAdapter;

    /**
     * Stores the id under "class_id" so findView can read it back.
     */
    public static void startActivity(Context mContext, int id) {
        Intent intent = new Intent(mContext,ClassTeachingMaterialListActivity.class);
        intent.putExtra("class_id",id);
        mContext.startActivity(intent);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_class_teaching_material_list);

        classId = getIntent().getIntExtra("class_id",0);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setTitle("班级教材");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        loadingView = (LoadingView)findViewById(R.id.loading_view);
        // The retry hook reruns getData, so a failed load can be repeated without leaving the
        // screen.
        loadingView.setOnErrorLayoutClickListener(new LoadingView.OnErrorLayoutClickListener() {
            @Override
            public void onErrorLayoutClick() {
                getData();
            }
        });

        teachingMaterialListView = (ListView)findViewById(R.id.list_teaching_material);
        classMaterialAdapter = new ClassMaterialAdapter(context);
        teachingMaterialListView.setAdapter(classMaterialAdapter);

        // Runs after the adapter is attached, because the success callback writes into it.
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

        mDataInterface.getNGTeachingMaterialList(context, requestModel, new HttpResponse2(ClassTeachingMaterialRespModel.class) {
            @Override
            public void onSuccess(Object bean) {

                ClassTeachingMaterialRespModel respModel = (ClassTeachingMaterialRespModel)bean;

                // A code of 1 is the only success path. Any other value toasts the server message
                // and ends loading with 1.
                if (respModel.getCode() == 1) {

                    loadingView.finishLoading(0);
                    // The server content is converted first because the adapter is filled with
                    // ClassMaterialViewModel items, not the raw response entries.
                    List<ClassMaterialViewModel> viewModelList = ClassMaterialViewModel.teachingMaterialTransform
                            (respModel.getContent());
                    // Clearing before addAll makes a retry replace the list rather than duplicate
                    // it. notifyDataSetChanged then redraws the rows.
                    classMaterialAdapter.clear();
                    classMaterialAdapter.addAll(viewModelList);
                    classMaterialAdapter.notifyDataSetChanged();
                }
                else {
                    ToastUtil.show(context, respModel.getMessage());
                    loadingView.finishLoading(1);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // The toast carries the status code and error text, and loading ends with the same
                // 1 as a rejected reply.
                ToastUtil.show(context, "getNGTeachingMaterialList error, statusCode: "
                        + statusCode + ", errorMsg: " + errorMsg);
                loadingView.finishLoading(1);
            }
        });
    }
}
