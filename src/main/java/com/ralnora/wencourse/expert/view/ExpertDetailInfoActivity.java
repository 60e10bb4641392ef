/*
 * Shows the profile of one expert, identified by an id passed through the intent. findView binds
 * the toolbar and text views. initUI sizes the status-bar spacer, sets up the toolbar and starts
 * the detail query. The query callback fills the text views from the first entry of the response
 * content. Every other outcome (wrong type, non-1 code, empty content, network failure) shows the
 * same loading-error toast and leaves the views as the layout defines them.
 */
package com.ralnora.wencourse.expert.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.entity.request.ExpertDetailQueryRequestEntity;
import com.ralnora.wencourse.entity.response.AskExpertListResponseEntity;
import com.ralnora.wencourse.entity.response.ExpertDetailResponseEntity;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;

public class ExpertDetailInfoActivity extends BaseActivity{

    /**
     * Shared by startActivity, which writes the id, and loadExpertDetailInfo, which reads it back.
     */
    private static final String EXTRA_EXPERT_ID="extra_expert_id";


    private TextView txtName;
    private TextView txtSex;
    private TextView txtSpecialty;
    private TextView txtLocation;
    private TextView txtUnit;
    private TextView txtLesson;
    private TextView txtServiceEvaluate;
    private TextView txtQuestionEvaluate;
    private TextView txtExpertBackground;
    private TextView txtExpertGoodAt;
    private TextView txtExpertDesc;

    Toolbar toolbar;


    /**
     * Callers should start the screen through this method so the id is stored under the key
     * loadExpertDetailInfo reads.
     */
    public static void startActivity(Context context,int expertId){
        Intent intent=new Intent(context,ExpertDetailInfoActivity.class);
        intent.putExtra(EXTRA_EXPERT_ID,expertId);
        context.startActivity(intent);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_expert_detail_info);
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        txtName=(TextView)findViewById(R.id.txt_name);
        txtSex=(TextView)findViewById(R.id.txt_sex);
        txtSpecialty=(TextView)findViewById(R.id.txt_specialty);
        txtLocation=(TextView)findViewById(R.id.txt_location);
        txtUnit=(TextView)findViewById(R.id.txt_unit);
        txtLesson=(TextView)findViewById(R.id.txt_lesson);
        txtServiceEvaluate=(TextView)findViewById(R.id.txt_service_evaluate);
        txtQuestionEvaluate=(TextView)findViewById(R.id.txt_question_evaluate);
        txtExpertBackground=(TextView)findViewById(R.id.txt_expert_background);
        txtExpertGoodAt=(TextView)findViewById(R.id.txt_expert_good_at);
        txtExpertDesc=(TextView)findViewById(R.id.txt_expert_desc);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        View statusView = findViewById(R.id.status_view);

        int statusBarHeight = 0;
        // Below API 19, or when the reported height is 0, the spacer keeps the height the layout
        // gives it.
        if (Build.VERSION.SDK_INT >= 19) {
            statusBarHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (statusBarHeight > 0) {
            android.view.ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
            layoutParams.height = statusBarHeight;
        }

        toolbar.setTitle("专家资料");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Runs after the toolbar is set up and relies on the text views findView assigned, because
        // the callback writes into them.
        loadExpertDetailInfo();
    }

    private void loadExpertDetailInfo() {

        ExpertDetailQueryRequestEntity requestEntity=new ExpertDetailQueryRequestEntity();
        // If the extra is missing, the id defaults to 0 and the query is still sent with that id.
        requestEntity.setExpertId(getIntent().getIntExtra(EXTRA_EXPERT_ID,0));
        mDataInterface.expertDetailQuery(context, requestEntity, new HttpResponse2(ExpertDetailResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if(bean instanceof ExpertDetailResponseEntity){
                    // A result is shown only if the code is 1 and the content list has at least
                    // one entry. Otherwise the else branch below shows the error toast.
                    if(((ExpertDetailResponseEntity) bean).getCode()==1 && !((ExpertDetailResponseEntity) bean).getContent().isEmpty()){

                        ExpertDetailResponseEntity responseEntity=(ExpertDetailResponseEntity) bean;

                        // Only the first entry of the content list is shown, and it must be an
                        // AskExpertListResponseEntity.ContentEntity. An empty list shows the
                        // error toast instead.
                        AskExpertListResponseEntity.ContentEntity contentEntity= responseEntity.getContent().get(0);
                        txtName.setText(contentEntity.getExpertName());//专家姓名

                        txtSex.setText(contentEntity.getExpertDescriptionMap().getGENDER());//专家性别

                        txtSpecialty.setText(contentEntity.getExpertDescriptionMap().getPROFESSIONAL());//专家职称

                        txtLocation.setText(contentEntity.getExpertDescriptionMap().getPOSITION());//专家职位

                        String company=contentEntity.getExpertDescriptionMap().getCOMPANY();//专家所在的单位
                        txtUnit.setText(company);

                        String course=contentEntity.getExpertDescriptionMap().getCOURSES_OFFERED();//专家的课程

                        txtLesson.setText(course);
                        // Both ratings start as the "no rating yet" placeholder. Each is replaced
                        // only when the server's value is neither null nor empty.
                        txtServiceEvaluate.setText("暂无评价");//专家的服务评价
                        txtQuestionEvaluate.setText("暂无评价");//专家的问题评价

                        if(!TextUtils.isEmpty(contentEntity.getExpertPerformanceMap().getSERVICE_RATING())){
                            txtServiceEvaluate.setText(contentEntity.getExpertPerformanceMap().getSERVICE_RATING());
                        }

                        if(!TextUtils.isEmpty(contentEntity.getExpertPerformanceMap().getEXPERT_RATING())){
                            txtQuestionEvaluate.setText(contentEntity.getExpertPerformanceMap().getEXPERT_RATING());
                        }

                        txtExpertGoodAt.setText(contentEntity.getExpertDescriptionMap().getINTRODUCE());//专家简介
                        txtExpertBackground.setText(contentEntity.getExpertDescriptionMap().getBACKGROUND());//专家背景
                        txtExpertDesc.setText(contentEntity.getExpertDesc());//专家详细描述

                    }else {
                        // A response of the right type with a code other than 1, or with empty
                        // content, gets the same toast as a network failure.
                        ToastUtil.show(ExpertDetailInfoActivity.this,R.string.loading_error);
                    }
                }else {
                    ToastUtil.show(ExpertDetailInfoActivity.this,R.string.loading_error);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // The status code and server message are not shown; the user sees only the generic
                // loading-error string.
                ToastUtil.show(ExpertDetailInfoActivity.this,R.string.loading_error);
            }
        });
    }
}
