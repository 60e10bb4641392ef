/*
 * Binds service log entries to rows with content, time, an optional read-only star rating and an
 * optional photo. Tapping a row opens the log detail route, which gets the log id as a string and
 * a false type flag.
 */
package com.normetix.business.serviceskill.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.apt.LPRouter;
import com.normetix.business.R;
import com.normetix.business.serviceskill.model.ServiceLogViewModel;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

import java.util.HashMap;

import timber.log.Timber;

public class ServiceLogAdapter extends BaseQuickAdapter<ServiceLogViewModel, RecyclerViewBaseViewHolder> {
    public ServiceLogAdapter() {
        super(R.layout.item_service_log);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, ServiceLogViewModel item) {
        helper.setText(R.id.txt_service_titile, item.serviceContent);
        helper.setText(R.id.txt_service_time, item.serviceTime);
        RatingBar classRatebar = helper.getView(R.id.ratingbar_class);
        // A score of zero or less hides the rating bar but keeps its space, because setVisible is
        // used rather than setGone. A positive score shows the bar as an indicator the user cannot
        // change.
        if (item.evaluateScore > 0) {
            helper.setVisible(R.id.ratingbar_class, true);
            classRatebar.setIsIndicator(true);
            helper.setRating(R.id.ratingbar_class, item.evaluateScore);
        } else {
            helper.setVisible(R.id.ratingbar_class, false);
        }
        Timber.e("show avg ------" + item.evaluateScore);
        // An empty or null URL removes the image view from layout instead of loading anything.
        if (!TextUtils.isEmpty(item.picUrls)) {
            helper.setUrlImage(R.id.service_img, item.picUrls);
            helper.setGone(R.id.service_img, true);
        } else {
            helper.setGone(R.id.service_img, false);
        }
        // The listener is set on every bind because holders are recycled and must capture the
        // current item.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("extra_data_service_id", String.valueOf(item.serviceLogId));
                map.put("extra_type",false);
                LPRouter.go(helper.getConvertView().getContext(), "service_log_detail", map);
            }
        });
    }
}
