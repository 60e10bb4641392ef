/*
 * Shows one training base's details: findView reads the base id from the intent, wires the toolbar
 * and loading view, and requests the base detail at once. On a code-1 reply six labeled rows and
 * the introduction are filled from the response. On any other code, or on failure, a toast is
 * shown and the loading view switches to its error state, and tapping that state reruns the same
 * request.
 */
package com.ralnora.wencourse.trainingclass.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.statistical.view.widget.LoadingView;
import com.ralnora.wencourse.trainingclass.model.NGBaseInfoRequestModel;
import com.ralnora.wencourse.trainingclass.model.NGBaseInfoRespModel;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;

/**
 * 培训基地详情，基地由 startActivity 写入的 extra "base_id" 给出
 */
public class BaseDetailActivity extends BaseActivity {

    /**
     * Defaults to 0 when the intent has no "base_id" extra; the request is still sent with that
     * value.
     */
    private int baseId;
    private Toolbar toolbar;
    private LoadingView loadingView;
    private TextView introductionTxt;

    /**
     * Starts the screen straight from the given context instead of returning an intent for the
     * caller to start.
     */
    public static void startActivity(Context mContext, int baseId) {
        Intent intent = new Intent(mContext, BaseDetailActivity.class);
        intent.putExtra("base_id", baseId);
        mContext.startActivity(intent);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_ngbase_detail);
        baseId = getIntent().getIntExtra("base_id", 0);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setTitle("基地详情");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        loadingView = (LoadingView) findViewById(R.id.loading_view);
        // Tapping the error layout retries by calling getData, which puts the view back into its
        // loading state.
        loadingView.setOnErrorLayoutClickListener(new LoadingView.OnErrorLayoutClickListener() {
            @Override
            public void onErrorLayoutClick() {
                getData();
            }
        });
        introductionTxt = (TextView) findViewById(R.id.txt_base_introduction);

        getData();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {

    }

    /**
     * 每一行都用 item_info_row 的 text 和 detail_text，所以在各自的行里找
     */
    private void setRow(int rowId, String title, String value) {
        // If rowId is not in the layout, row is null and the child lookups that follow throw.
        View row = findViewById(rowId);
        ((TextView) row.findViewById(R.id.text)).setText(title);
        ((TextView) row.findViewById(R.id.detail_text)).setText(value);
    }

    private void getData() {
        loadingView.startLoading();
        mDataInterface.getNGClassBaseDetail(context, new NGBaseInfoRequestModel(baseId), new HttpResponse2(NGBaseInfoRespModel.class) {
            @Override
            public void onSuccess(Object bean) {
                NGBaseInfoRespModel respModel = (NGBaseInfoRespModel) bean;
                // This call reports success as code 1, not BaseResponBo.OK; content is read only
                // on that branch.
                if (respModel.getCode() == 1) {
                    loadingView.finishLoading(LoadingView.RESULT_SUCCESS);
                    NGBaseInfoRespModel.BaseInfoModel base = respModel.getContent();
                    setRow(R.id.llayout_base_name, "基地名称", base.getBaseName());
                    setRow(R.id.llayout_base_type, "基地类型", base.getBaseType());
                    setRow(R.id.llayout_base_address, "地址", base.getAddress());
                    setRow(R.id.llayout_base_scale, "规模", base.getScale());
                    setRow(R.id.llayout_base_contact, "联系人", base.getContactPerson());
                    setRow(R.id.llayout_base_phone, "联系电话", base.getContactPhone());
                    introductionTxt.setText(base.getIntroduction());
                } else {
                    ToastUtil.show(context, respModel.getMessage());
                    loadingView.finishLoading(LoadingView.RESULT_ERROR);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // Status code and message are joined into one toast, e.g. 500 and "timeout" give
                // "...statusCode: 500, errorMsg: timeout".
                ToastUtil.show(context, "getNGClassBaseDetail error, statusCode: " + statusCode + ", errorMsg: " + errorMsg);
                loadingView.finishLoading(LoadingView.RESULT_ERROR);
            }
        });
    }
}
