/*
 * Lists class materials by name and detail. A tap routes by material type: type 0 opens
 * BaseDetailActivity with the item's base id, and type 1 opens MaterialDetailActivity with its
 * teaching-material model.
 */
package com.ralnora.wencourse.trainingclass.adapter;

import android.content.Context;
import android.view.View;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.trainingclass.model.ClassMaterialViewModel;
import com.ralnora.wencourse.trainingclass.view.BaseDetailActivity;
import com.ralnora.wencourse.trainingclass.view.MaterialDetailActivity;

public class ClassMaterialAdapter extends QuickAdapter<ClassMaterialViewModel> {

    public ClassMaterialAdapter(Context context) {
        super(context, R.layout.item_class_material);
    }

    @Override
    protected void convert(int position, final BaseAdapterHelper helper, final ClassMaterialViewModel item) {
        helper.setText(R.id.txt_material_name, item.getMaterialName());
        helper.setText(R.id.txt_material_detail, item.getMaterialDetail());
        helper.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any type other than 0 or 1 makes the row ignore taps.
                if(item.getMaterialType() == 0) {
                    BaseDetailActivity.startActivity(helper.getContext(),item.getClassBaseModel().getBaseId());
                }else if(item.getMaterialType() == 1){
                    MaterialDetailActivity.startActivity(helper.getContext(),item.getClassTeachingMaterialModel());
                }
            }
        });
    }
}
