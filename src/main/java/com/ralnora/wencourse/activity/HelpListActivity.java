/*
 * Lists the help articles of one category, eight per page. The category's display name and section
 * path come from the launching intent. getData requests one page, and the callback either replaces
 * the list (page 1) or appends to it. A pull-up advances the page and fetches the next one.
 * Tapping a row opens HelpDetailActivity for that article's id.
 */
package com.ralnora.wencourse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.entity.entity.IndexNews;
import com.ralnora.wencourse.entity.request.ArticleArticleListRequestEntity;
import com.ralnora.wencourse.entity.response.ArticleListResponseEntity;
import com.ralnora.wencourse.statistical.view.widget.LoadingView;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.NJBLoadMoreListView;

public class HelpListActivity extends BaseActivity implements NJBLoadMoreListView.OnRefreshListener {

    @BindView(R.id.status_view)
    View statusView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.listview_help)
    NJBLoadMoreListView helpListView;

    /**
     * Holds every page loaded so far, in order, and is cleared only when page 1 arrives.
     */
    private HelpListAdapter adapter;
    /**
     * 1-based page number. It is shared by the retry handler, pull-up loading and the response
     * callback, which reads it to decide between replacing and appending.
     */
    private int currentIndex = 1;
    /**
     * Section path sent with every page request. It stays null if the intent has no
     * "helpCategoryPath" extra.
     */
    private String sectionPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_help_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        // This local lookup finds the same view as the bound statusView field and hides that field
        // in this method.
        View statusView = findViewById(R.id.status_view);
        int statusBarHeight = 0;
        // The placeholder is resized only on API 19 and above, and only when the measured height
        // is positive.
        if (Build.VERSION.SDK_INT >= 19) {
            statusBarHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (statusBarHeight > 0) {
            statusView.getLayoutParams().height = statusBarHeight;
        }
        statusView.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        loadingView.setOnErrorLayoutClickListener(new LoadingView.OnErrorLayoutClickListener() {
            @Override
            public void onErrorLayoutClick() {
                // The retry resets to page 1, so the response clears the adapter instead of
                // appending to rows already shown.
                currentIndex = 1;
                getData(currentIndex);
            }
        });

        Intent intent = this.getIntent();
        txtTitle.setText(intent.getStringExtra("helpCategoryName"));
        sectionPath = intent.getStringExtra("helpCategoryPath");

        // The adapter is attached before the first request, so the first page is shown with a
        // plain notifyDataSetChanged.
        adapter = new HelpListAdapter(context);
        helpListView.setAdapter(adapter);
        helpListView.setLoadMore(null);
        getData(currentIndex);
    }

    private void getData(int index) {
        loadingView.startLoading();

        //请求参数
        ArticleArticleListRequestEntity entity = new ArticleArticleListRequestEntity();
        // The page size of 8 must match the threshold used in the callback. If it changes in one
        // place only, load-more will be enabled or disabled wrongly.
        entity.setPageSize(8);
        entity.setPageNum(index);
        entity.setAppCode("ahl");
        entity.setSectionPaths(sectionPath);

        mDataInterface.articleArticleList(context, entity, new HttpResponse2(ArticleListResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof ArticleListResponseEntity) {
                    ArticleListResponseEntity responseEntity = (ArticleListResponseEntity) bean;
                    if (responseEntity.getCode() == 1) {

                        // The loading state ends as soon as the code is 1. A code-1 response with
                        // no content shows the normal layout and leaves the list as it was.
                        loadingView.finishLoading(0);

                        if (responseEntity.getContent() != null && responseEntity.getContent().size() > 0) {
                            // A full page suggests that more may follow. For example, 8 items keep
                            // load-more on, while 5 items turn it off.
                            if (responseEntity.getContent().get(0).getArticleInfoList().size() >= 8) {
                                helpListView.setCanLoadMore(true);
                            } else {
                                helpListView.setCanLoadMore(false);
                            }

                            // This checks the currentIndex field at the time the response arrives,
                            // not the index argument. Page 1 replaces the list and later pages are
                            // appended.
                            if (currentIndex == 1){
                                adapter.clear();
                                adapter.addAll(responseEntity.getContent().get(0).getArticleInfoList());
                            }
                            else{
                                adapter.addAll(responseEntity.getContent().get(0).getArticleInfoList());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                    else{
                        // A response code other than 1 shows the error layout, which restarts from
                        // page 1 when tapped.
                        loadingView.finishLoading(1);
                        helpListView.setLoadMore(null);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                loadingView.finishLoading(1);
                helpListView.setLoadMore(null);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        AnalyticsUtil.onPageStart("HelpListActivity");
    }

    @Override
    protected void onPause() {
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }

    @Override
    public void onPullUpToRefresh(NJBLoadMoreListView view) {
        // The page number is advanced before the request. That lets the callback see a value above
        // 1 and append the new page.
        currentIndex++;
        getData(currentIndex);
    }

    /**
     * Shows each IndexNews article title in one row of the item_list_location layout and opens
     * that article's detail screen on tap.
     */
    public class HelpListAdapter extends QuickAdapter<IndexNews> {
        private Context mContext;

        public HelpListAdapter(Context context) {
            super(context, R.layout.item_list_location);
            mContext = context;
        }

        @Override
        protected void convert(int position, BaseAdapterHelper helper, final IndexNews item) {
            helper.setText(R.id.title, item.getArticleTitle());
            // The listener is set on every bind, so a row always opens the item it is showing
            // right now.
            helper.getView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext,HelpDetailActivity.class);
                    intent.putExtra("helpName",item.getArticleTitle());
                    // HelpDetailActivity reads this "helpId" extra as the id of the article to
                    // request.
                    intent.putExtra("helpId",item.getArticleId());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
