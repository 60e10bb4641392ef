/*
 * Shows the publication details of one teaching material as a column of label and value rows. The
 * caller passes the material through startActivity, which puts it into the Intent as a
 * Serializable extra under "classMaterail". findView reads it back under the same key, so the two
 * keys must stay identical. All setup, including setContentView, happens in findView, and
 * initListener and initUI stay empty.
 */
package com.ralnora.wencourse.trainingclass.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.trainingclass.model.ClassTeachingMaterialRespModel;

public class MaterialDetailActivity extends BaseActivity {

    private Toolbar toolbar;
    private ClassTeachingMaterialRespModel.ClassTeachingMaterialModel materialModel;

    public static void startActivity(Context mContext , ClassTeachingMaterialRespModel.ClassTeachingMaterialModel classTeachingMaterialModel){
        Intent intent = new Intent(mContext,MaterialDetailActivity.class);
        intent.putExtra("classMaterail",classTeachingMaterialModel);
        mContext.startActivity(intent);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_material_detail);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Opaque white title text; the navigation icon below acts as the back button.
        toolbar.setTitleTextColor(0xFFffffff);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setTitle("出版信息");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Every row below dereferences this model, so starting the activity without the extra ends
        // in a NullPointerException.
        materialModel = (ClassTeachingMaterialRespModel.ClassTeachingMaterialModel)this.getIntent().getSerializableExtra("classMaterail");

        // Each row layout reuses the ids text and detail_text, so the lookups are scoped to the
        // row view rather than the whole activity.
        View nameView = findViewById(R.id.llayout_matertial_name);
        ((TextView)nameView.findViewById(R.id.text)).setText("图书名");
        ((TextView)nameView.findViewById(R.id.detail_text)).setText(materialModel.getMaterialName());

        View provinceView = findViewById(R.id.llayout_matertial_province);
        ((TextView)provinceView.findViewById(R.id.text)).setText("省份");
        ((TextView)provinceView.findViewById(R.id.detail_text)).setText(materialModel.getProvince());

        View pushDateView = findViewById(R.id.llayout_matertial_publish_date);
        ((TextView)pushDateView.findViewById(R.id.text)).setText("出版年份");
        ((TextView)pushDateView.findViewById(R.id.detail_text)).setText(materialModel.getPublishingYeah());

        View writeCompanyView = findViewById(R.id.llayout_matertial_write_company);
        ((TextView)writeCompanyView.findViewById(R.id.text)).setText("组编单位");
        ((TextView)writeCompanyView.findViewById(R.id.detail_text)).setText(materialModel.getCompileOrganization());

        View publishCompanyView = findViewById(R.id.llayout_matertial_publish_company);
        ((TextView)publishCompanyView.findViewById(R.id.text)).setText("出版社");
        ((TextView)publishCompanyView.findViewById(R.id.detail_text)).setText(materialModel.getPublishingCompany());

        // Two decimals in the default locale, e.g. a price of 35.5 shows as "35.50元".
        View priceView = findViewById(R.id.llayout_matertial_price);
        ((TextView)priceView.findViewById(R.id.text)).setText("价格");
        ((TextView)priceView.findViewById(R.id.detail_text)).setText(String.format("%.2f元",materialModel.getPrice()));

        View industryView = findViewById(R.id.llayout_matertial_industry);
        ((TextView)industryView.findViewById(R.id.text)).setText("产业");
        ((TextView)industryView.findViewById(R.id.detail_text)).setText(materialModel.getIndustry());

        // The count is shown as given with a unit suffix appended, e.g. 120 shows as "120(千字)".
        View wordNumberView = findViewById(R.id.llayout_matertial_word_number);
        ((TextView)wordNumberView.findViewById(R.id.text)).setText("字数");
        ((TextView)wordNumberView.findViewById(R.id.detail_text)).setText(materialModel.getWordQuantity()+"(千字)");

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {

    }
}
