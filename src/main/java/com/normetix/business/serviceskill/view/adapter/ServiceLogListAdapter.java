/*
 * Binds simple service log rows with title, content, time and an optional image, and a row tap
 * routes to the log detail screen. Rows whose item needs evaluation also show an evaluate button
 * that routes to the add-evaluation screen.
 */
package com.normetix.business.serviceskill.view.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.apt.LPRouter;
import com.normetix.business.R;
import com.normetix.business.serviceskill.model.ServiceLogViewModel;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

import java.util.HashMap;

public class ServiceLogListAdapter extends BaseQuickAdapter<ServiceLogViewModel, RecyclerViewBaseViewHolder> {
    public ServiceLogListAdapter() {
        super(R.layout.item_simple_service_log);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, ServiceLogViewModel item) {
        helper.setText(R.id.txt_title, item.serviceName);
        helper.setText(R.id.txt_content, item.serviceContent);
        // The URL is handed to the image first, and the check below then decides whether the view
        // takes any layout space.
        helper.setUrlImage(R.id.img, item.picUrls);
        helper.setText(R.id.txt_service_time, item.serviceTime);
        if (TextUtils.isEmpty(item.picUrls)) {
            helper.setGone(R.id.img, false);
        } else {
            helper.setGone(R.id.img, true);
        }
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                // The detail route receives the id converted to a string, while the evaluate route
                // below passes serviceLogId unconverted.
                map.put("extra_data_service_id", String.valueOf(item.serviceLogId));
                map.put("extra_type",false);
                LPRouter.go(helper.getConvertView().getContext(), "service_log_detail", map);
            }
        });
        // The button's listener is attached only when evaluation is needed. Otherwise the button
        // is removed from layout, so a listener left on a recycled holder cannot be tapped.
        if (item.isNeedEvaluate) {
            helper.setGone(R.id.btn_evaluate, true);
            helper.getView(R.id.btn_evaluate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("extra_data_service_id", item.serviceLogId);
                    LPRouter.go(helper.getConvertView().getContext(), "service_log_add_evalute", map);
                }
            });
        } else {
            helper.setGone(R.id.btn_evaluate, false);
        }
    }
}
