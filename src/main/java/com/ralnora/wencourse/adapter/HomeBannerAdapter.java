/*
 * Feeds banner entries to the carousel. getSize and getView give it one freshly inflated page per
 * entry, showing the entry's title and image. A tap passes the entry's action and params to
 * openBanner, which builds an Intent for a web page, course, class or news screen and starts it.
 */
package com.ralnora.wencourse.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.NewsDetailActivity2;
import com.ralnora.wencourse.activity.ViewWebPage;
import com.ralnora.wencourse.course.view.CourseDetailActivity;
import com.ralnora.wencourse.entity.cloudresponse.GetBannerResponseEntity;
import com.ralnora.wencourse.trainingclass.view.ClassDetailActivity;
import com.ralnora.wencourse.util.ImageViewUtil;
import com.ralnora.wencourse.widget.carousefigure.CarouseFigureBaseAdapter;

import java.util.List;

/**
 * 课程首页的轮播图：点击按 action 打开网页、课程、班级或新闻
 */
public class HomeBannerAdapter extends CarouseFigureBaseAdapter {
    private Context mContext;
    private List<GetBannerResponseEntity.BannerBean> responseEntity;

    public HomeBannerAdapter(Context context, List<GetBannerResponseEntity.BannerBean> responseEntity) {
        this.mContext = context;
        this.responseEntity = responseEntity;
    }

    public void setResponseEntity(List<GetBannerResponseEntity.BannerBean> responseEntity) {
        this.responseEntity = responseEntity;
    }

    @Override
    public int getSize() {
        // A null list counts as no banners, so the adapter can be created with null and filled
        // later through setResponseEntity.
        return responseEntity == null ? 0 : responseEntity.size();
    }

    @Override
    public View getView(int position) {
        final GetBannerResponseEntity.BannerBean banner = responseEntity.get(position);
        // A new view is inflated on every call and nothing is recycled; the banner type label is
        // always hidden.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_carousel, null);
        ImageView image = (ImageView) view.findViewById(R.id.image);
        TextView title = (TextView) view.findViewById(R.id.news_title);
        view.findViewById(R.id.txt_banner_type).setVisibility(View.GONE);
        title.setText(banner.getTitle());
        ImageViewUtil.setLargeImageWithURLString(mContext, banner.getUrl(), image);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBanner(mContext, banner.getAction(), banner.getParams());
            }
        });
        return view;
    }

    /**
     * action：webview 打开网页，course 课程，classroom 班级，New 新闻；其他不处理
     */
    static void openBanner(Context context, String action, String params) {
        // Both values must be non-empty; otherwise a tap does nothing.
        if (TextUtils.isEmpty(action) || TextUtils.isEmpty(params)) {
            return;
        }
        Intent intent;
        // Matching is exact and case-sensitive, so "new" would not open the news screen.
        if (action.equals("webview")) {
            intent = ViewWebPage.showToolbar(ViewWebPage.showTitle(ViewWebPage.actionView(context, "", params)));
        } else if (action.equals("course")) {
            intent = new Intent(context, CourseDetailActivity.class);
            // params must be a decimal integer here, since Integer.parseInt throws
            // NumberFormatException otherwise; the class and news ids are passed on as strings.
            intent.putExtra("course_id", Integer.parseInt(params));
        } else if (action.equals("classroom")) {
            intent = new Intent(context, ClassDetailActivity.class);
            intent.putExtra("class_id", params);
        } else if (action.equals("New")) {
            intent = new Intent(context, NewsDetailActivity2.class);
            intent.putExtra("Id", params);
        } else {
            return;
        }
        context.startActivity(intent);
    }
}
