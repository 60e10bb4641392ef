/*
 * Lists the application types as tappable text views and sends each one to the form for that type.
 * initUI sets up the same status-bar spacer and toolbar as the statement screen. It also registers
 * this activity as the click listener of the five type entries. onClick maps each view id to an
 * IProFarmerApply type constant: three ids open YoungFarmerApplyActivity and two open
 * ProfessionalApplyActivity. Each call passes the type, so one form screen serves several types.
 */
package com.ralnora.wencourse.profarmer.view;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.util.ValueUtil;

public class ApplyTypeListActivity extends BaseActivity implements View.OnClickListener {


    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_apply_type_list);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
    }

    /**
     * Left empty because the type entries get their listeners in initUI, right after they are
     * looked up.
     */
    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        int sbHeight = 0;
        View statusView = findViewById(R.id.status_view);

        // Below API 19 the spacer is left at its layout height, because sbHeight stays 0.
        if (Build.VERSION.SDK_INT >= 19) {
            sbHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (sbHeight > 0) {
            ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
            layoutParams.height = sbHeight;
        }
        toolbar.setTitle("新型职业农民申请");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Each of these five ids needs a matching case in onClick; an entry without one still
        // takes clicks but does nothing.
        TextView txtYoungFarmer = (TextView) findViewById(R.id.txt_young_farmer);
        txtYoungFarmer.setOnClickListener(this);

        TextView txtBusinessEntities = (TextView) findViewById(R.id.txt_agriculture_business_entities);
        txtBusinessEntities.setOnClickListener(this);

        TextView txtProductionAndOP = (TextView) findViewById(R.id.txt_production_and_operation);
        txtProductionAndOP.setOnClickListener(this);

        TextView txtProSkills = (TextView) findViewById(R.id.txt_professional_skills);
        txtProSkills.setOnClickListener(this);

        TextView txtProServices = (TextView) findViewById(R.id.txt_professional_services);
        txtProServices.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // 生產經營型
            case R.id.txt_young_farmer:
            // Young farmer and business entities share this branch, and the ternary picks the type
            // from the id. For example, txt_agriculture_business_entities yields
            // TYPE_AGRICULTURE_BUSINESS_ENTITIES (5).
            case R.id.txt_agriculture_business_entities:
                YoungFarmerApplyActivity.startActivity(this, v.getId() == R.id.txt_young_farmer ? IProFarmerApply.TYPE_MODERN_YOUNG_FARMER: IProFarmerApply.TYPE_AGRICULTURE_BUSINESS_ENTITIES);
                break;
            case R.id.txt_production_and_operation:
                // Production and operation also opens YoungFarmerApplyActivity, which shows it
                // shares the form with the two types above.
                YoungFarmerApplyActivity.startActivity(this, IProFarmerApply.TYPE_PRODUCTION_AND_OPERATION);
                break;
            // 专业技能型
            case R.id.txt_professional_skills:
                // The two professional types open ProfessionalApplyActivity and differ only in the
                // type constant passed.
                ProfessionalApplyActivity.startActivity(this, IProFarmerApply.TYPE_PROFESSIONAL_SKILLS);
                break;
            // 专业服务型
            case R.id.txt_professional_services:
                ProfessionalApplyActivity.startActivity(this, IProFarmerApply.TYPE_PROFESSIONAL_SERVICES);
                break;
        }
    }
}
