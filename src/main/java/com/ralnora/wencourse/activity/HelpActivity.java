/*
 * Lists help categories fetched from the article-section service and opens a detail list for the
 * one tapped. getData sends a fixed website code and section path with children requested, and
 * drives the LoadingView. A response with code 1 fills the adapter; anything else shows the error
 * state, and tapping that state calls getData again. Each row opens HelpListActivity with the
 * section's name and path, a separate view opens FeedBackActivity, and onResume and onPause report
 * page start and end to analytics.
 */
package com.ralnora.wencourse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.entity.entity.SubSectionListEntity;
import com.ralnora.wencourse.entity.request.ArticleSectionQueryRequestEntity;
import com.ralnora.wencourse.entity.response.ArticleSectionQueryResponseEntity;
import com.ralnora.wencourse.statistical.view.widget.LoadingView;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;

public class HelpActivity extends BaseActivity{

    @BindView(R.id.status_view)
    View statusView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.list_help)
    ListView helpListView;
    @BindView(R.id.loading_view)
    LoadingView loadingView;

    private HelpAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initUI() {
        // The spacer gets the measured status bar height only on KitKat and later, and only when
        // that height is positive.
        View statusView = findViewById(R.id.status_view);
        int statusHeight = 0;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            statusHeight = ValueUtil.getStatusBarHeight(HelpActivity.this);
        }
        if(statusHeight > 0){
            statusView.getLayoutParams().height = statusHeight;
        }
        statusView.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The error layout's retry reruns the whole query, including startLoading.
        loadingView.setOnErrorLayoutClickListener(new LoadingView.OnErrorLayoutClickListener() {
            @Override
            public void onErrorLayoutClick() {
                getData();
            }
        });
        adapter = new HelpAdapter(context);
        helpListView.setAdapter(adapter);
        getData();
    }

    /**
     * Called once from initUI and again from each retry tap on the error layout.
     */
    private void getData() {
        loadingView.startLoading();
        ArticleSectionQueryRequestEntity entity = new ArticleSectionQueryRequestEntity();
        entity.setWebsiteCode("ahl");
        entity.setSectionPath("ahl_help");
        entity.setWithChildren(true);
        mDataInterface.articleSectionQuery(context, entity, new HttpResponse2(ArticleSectionQueryResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                // A bean of any other type matches neither branch, so the loading view stays in
                // its loading state.
                if(bean instanceof ArticleSectionQueryResponseEntity){
                    ArticleSectionQueryResponseEntity responseEntity = (ArticleSectionQueryResponseEntity) bean;
                    if(responseEntity.getCode() == 1){
                        // In this file, finishLoading(0) follows a successful load and
                        // finishLoading(1) follows every failure path.
                        loadingView.finishLoading(0);
                        // Clearing first means a retry replaces the rows instead of appending
                        // them.
                        adapter.clear();
                        adapter.addAll(responseEntity.getContent().getSubSectionList());
                        adapter.notifyDataSetChanged();
                    } else {
                        loadingView.finishLoading(1);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                loadingView.finishLoading(1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.onPageStart("HelpActivity");
    }

    @Override
    protected void onPause() {
        // Page end is reported before super.onPause, mirroring onPageStart, which runs after
        // super.onResume.
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }

    /**
     * Shows each sub-section's name in the item layout's title view. The row click passes that
     * name and the section path as extras to the detail list.
     */
    public class HelpAdapter extends QuickAdapter<SubSectionListEntity> {
        private Context mContext;
        public HelpAdapter(Context context) {
            super(context, R.layout.item_list_location);
            mContext = context;
        }

        @Override
        protected void convert(int position, BaseAdapterHelper helper, final SubSectionListEntity item) {
            helper.setText(R.id.title, item.getSectionName());
            helper.getView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, HelpListActivity.class);
                    intent.putExtra("helpCategoryName", item.getSectionName());
                    intent.putExtra("helpCategoryPath", item.getSectionPath());
                    mContext.startActivity(intent);
                }
            });

        }
    }

    @OnClick(R.id.textView12)
    public void onClick() {
        startActivity(FeedBackActivity.class);
    }
}
