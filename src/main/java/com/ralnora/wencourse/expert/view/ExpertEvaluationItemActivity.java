/*
 * Lets the user rate either an expert's service or an expert's answer with a half-star rating bar,
 * and shows a word for each rating. The intent supplies the avatar URL, a display name, the kind
 * of rating and the id of the item being rated. Pressing the button sends the current rating to
 * the service-rate or answer-rate endpoint, depending on the kind. A response with code 1 returns
 * RESULT_OK with "evalited" set to true and closes the screen. Other responses only show a toast.
 */
package com.ralnora.wencourse.expert.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.expert.model.requestmodel.AnswerRateRequest;
import com.ralnora.wencourse.expert.model.requestmodel.ServiceRateRequest;
import com.ralnora.wencourse.util.ImageViewUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.CircleImageView;

/**
 * 专家问答评价
 */

public class ExpertEvaluationItemActivity extends BaseActivity implements RatingBar.OnRatingBarChangeListener{

    private CircleImageView expertAvatarImg;//专家图像
    private TextView     evalutionItemTxt;//专家名称

    private Toolbar toolbar;
    private Button evaluteBtn;
    private TextView helpTxt;
    private RatingBar classRatingBar;
    private TextView evaluationTxt;

    private String avatarUrl;//专家头像的地址
    private String userName;//用户名

    /**
     * Set in initUI. A value of 1 means a service rating and 2 means an answer rating; both type
     * and itemID default to 1 when their extras are missing.
     */
    private int  type;//服务或者回答评价
    private int  itemID;//评价对应的ID号

    /**
     * Indexed by rating × 2 − 1, so the ten entries cover 0.5 to 5.0 stars in half steps, and 0.5
     * and 1.0 share the same word. For example, 3.5 stars gives 7, which is index 6, "较好".
     */
    private static final String[] EVALUTION=new String[]{"很差","很差","较差","有待提高","凑合","一般","较好","不错","满意","非常满意"};


    @Override
    protected void findView() {
        setContentView(R.layout.activity_expert_evaluation_item);
        toolbar=(Toolbar)findViewById(R.id.toolbar);

        classRatingBar=(RatingBar)findViewById(R.id.ratingbar_class);

        classRatingBar.setOnRatingBarChangeListener(this);//监听
        evaluationTxt=(TextView)findViewById(R.id.txt_evaluation);
        evaluteBtn=(Button)findViewById(R.id.btn_evalute);
        // Passing this works because onClick is overridden below through BaseActivity's
        // click-listener contract. Clicks on this button are handled in that onClick.
        evaluteBtn.setOnClickListener(this);
        helpTxt=(TextView)findViewById(R.id.txt_help);

        evalutionItemTxt =(TextView)findViewById(R.id.txt_evalution_item);

        expertAvatarImg=(CircleImageView)findViewById(R.id.img_expert_avatar);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        View statusView = findViewById(R.id.status_view);

        int statusBarHeight = 0;
        if (Build.VERSION.SDK_INT >= 19) {
            statusBarHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (statusBarHeight > 0) {
            android.view.ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
            layoutParams.height = statusBarHeight;
        }

        Intent intent=getIntent();
        avatarUrl=intent.getStringExtra("evaluationExpertAvatarUrl");
        userName=intent.getStringExtra("evaluationName");
        type=intent.getIntExtra("evaluationType",1);
        itemID=intent.getIntExtra("evaluationID",1);

        ImageViewUtil.setNormalImageWithURLString(context,avatarUrl,expertAvatarImg);//加载专家头像
        evalutionItemTxt.setText(userName);//加载专家名称

        toolbar.setTitle("问答评价");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_evalute:
                // Types other than 1 or 2 make the button do nothing.
                if(type==1){//服务评价
                    evalutionService();
                }else if(type==2){
                    //回答评价
                    evautionAnswer();
                }
                break;
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {//星级打分

        // A zero rating is pushed back to half a star, so zero can never be submitted. The
        // setRating call fires this listener again with 0.5, which then shows index 0, "很差".
        if(v==0){
            ratingBar.setRating((float)0.5);
        }else{
            // With half-star steps, 2 × v is already a whole number, so the cast loses nothing.
            // For example, 4.5 becomes 9 and shows index 8, "满意".
            double d=2*v;
            int point=(int)d;
            evaluationTxt.setText(EVALUTION[point-1]);
        }
    }

    /**
     * 专家回答评价
     */
    private void evautionAnswer(){
        AnswerRateRequest requestEntity=new AnswerRateRequest();
        requestEntity.setAnswerId(itemID);
        requestEntity.setAppCode("ASK");
        // Sends the raw star value as a float, such as 3.5, not the 1–10 index used for the label.
        requestEntity.setRatingResult(classRatingBar.getRating());
        requestEntity.setUserId(MyApplication.getInstance().getXNYUserId());

        mDataInterface.addAnswerRate(context, requestEntity, new HttpResponse2(BaseResponBo.class) {
            @Override
            public void onSuccess(Object bean) {
                // Cast as BaseResponBo, the class handed to HttpResponse2 above, to read the code
                // and message.
                BaseResponBo responseEntity=(BaseResponBo)bean;

                if(((BaseResponBo) bean).getCode()==1){

                    ToastUtil.show(context,"评价成功");

                    Intent intent=new Intent();
                    // The caller can read "evalited" from the result to know a rating was
                    // recorded.
                    intent.putExtra("evalited",true);

                    setResult(RESULT_OK,intent);

                    finish();

                }else{
                    ToastUtil.show(context,responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // The error message from the HTTP layer is shown to the user unchanged.
                ToastUtil.show(context,errorMsg);
            }
        });
    }

    /**
     * 专家服务评价
     */
    private void evalutionService(){
        // Mirrors evautionAnswer but sends the item id as a service id to addServiceRate. The
        // success result and error handling are the same.
        ServiceRateRequest requestEntity=new ServiceRateRequest();
        requestEntity.setServiceId(itemID);
        requestEntity.setAppCode("ASK");
        requestEntity.setRatingResult(classRatingBar.getRating());
        requestEntity.setUserId(MyApplication.getInstance().getXNYUserId());

        mDataInterface.addServiceRate(context, requestEntity, new HttpResponse2(BaseResponBo.class) {
            @Override
            public void onSuccess(Object bean) {
                BaseResponBo responseEntity=(BaseResponBo)bean;

                if(((BaseResponBo) bean).getCode()==1){

                    ToastUtil.show(context,"评价成功");

                    Intent intent=new Intent();
                    intent.putExtra("evalited",true);

                    setResult(RESULT_OK,intent);

                    finish();
                }else {
                    ToastUtil.show(context,responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.show(context,errorMsg);

            }
        });
    }
}
