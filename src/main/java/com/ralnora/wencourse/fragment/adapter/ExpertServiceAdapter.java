/*
 * Binds each ServiceEvalutionViewModel to an item_expert_service row, filling in its title,
 * service type, time and image. Tapping a row opens the note detail screen for that row's note.
 */
package com.ralnora.wencourse.fragment.adapter;

import android.content.Context;
import android.view.View;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.expert.model.ServiceEvalutionViewModel;
import com.ralnora.wencourse.expert.view.ServiceNoteDetailActivity;

public class ExpertServiceAdapter extends QuickAdapter<ServiceEvalutionViewModel> {
    public ExpertServiceAdapter(Context context) {
        super(context, R.layout.item_expert_service);
    }

    @Override
    protected void convert(final int position, final BaseAdapterHelper helper, final ServiceEvalutionViewModel item) {

        helper.setText(R.id.txt_service_title, item.getNoteTitle());
        helper.setText(R.id.txt_service_type, item.getServiceType());
        helper.setText(R.id.txt_service_time, item.getOperationTime());
        helper.displayImage(R.id.img_class, item.getNoteImageUrl());


        helper.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The note id is held as text and parsed on each tap. A value that is not a plain
                // decimal int makes parseInt throw NumberFormatException at click time, not while
                // binding.
                ServiceNoteDetailActivity.startActivity(helper.getContext(),
                        Integer.parseInt(item.getNoteId()));

            }
        });
    }
}
