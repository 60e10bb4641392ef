/*
 * Shows a paged list of experts ordered by "HOTTEST" and returns the one the user taps to the
 * caller as a result. initUI sets up the list and its footer, then requests page 1. Each scroll
 * check near the bottom requests the next page. The fields isLoading, hasMore and page are shared
 * by the scroll listener and the request callbacks, so only one request runs at a time and paging
 * stops once a page comes back empty or fails.
 */
package com.ralnora.wencourse.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.adapter.ExpertAdapter;
import com.ralnora.wencourse.entity.request.AskExpertListRequestEntity;
import com.ralnora.wencourse.entity.response.AskExpertListResponseEntity;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.FooterView;

public class ExpertActivity extends BaseActivity {
    /**
     * Set true when a request starts and cleared in both callbacks; the scroll listener checks it
     * so it never starts a second request while one is pending.
     */
    private Boolean isLoading = false;
    /**
     * 1 while more pages may exist, 0 after an empty page or any failure; only a page-1 success
     * sets it back to 1.
     */
    private int hasMore = 1;
    /**
     * Next page to request: starts at 1 and goes up by one after each successful response.
     */
    private int page = 1;
    private FooterView footerView;

    private ExpertAdapter mAdapter;
    private ListView listView;

    @Override
    protected void findView() {
        setContentView(R.layout.activity_expert);
        listView = (ListView) findViewById(R.id.refresh_view);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        View statusView = findViewById(R.id.status);
        int statusBarHeight = 0;
        // The status bar height is only read on KITKAT and later; when it is 0 the status view
        // keeps its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (statusBarHeight > 0) {
            statusView.getLayoutParams().height = statusBarHeight;
        }
        statusView.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));

        footerView = new FooterView(context);
        footerView.setBackgroundResource(R.color.white);
        mAdapter = new ExpertAdapter(context, false);
        footerView.setText(R.string.loading, true);
        int padding = ValueUtil.dp2px(8, context);
        footerView.setPadding(padding, padding, padding, padding);
        // The footer is added before setAdapter, because older platform versions reject
        // addFooterView once an adapter is set.
        listView.addFooterView(footerView);
        listView.setAdapter(mAdapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // totalItemCount counts the footer. With 20 items plus the footer (21), first 14
                // and visible 5 give 19 > 17, so the next page loads.
                if (firstVisibleItem + visibleItemCount > totalItemCount - 4//如果拉到底部就加载更多
                        && !isLoading && hasMore == 1) {
                    getData(page);
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no header views, position == getCount() is the footer row, so tapping it
                // does nothing.
                if (position >= mAdapter.getCount()) {
                    return;
                }
                Intent intent = new Intent();
                // Each adapter item must be Parcelable, or this cast throws.
                intent.putExtra("data", (Parcelable) mAdapter.getItem(position));
                // -1 is the value of Activity.RESULT_OK.
                setResult(-1, intent);
                finish();
            }
        });

        getData(page);
    }

    private void getData(final int page) {
        isLoading = true;
        this.page = page;
        AskExpertListRequestEntity entity = new AskExpertListRequestEntity();
        entity.setPageNum(page);
        entity.setPageSize(20);
        entity.setOrderBy("HOTTEST");
        mDataInterface.askExpertList(context, entity, new HttpResponse2(AskExpertListResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof AskExpertListResponseEntity) {
                    AskExpertListResponseEntity data = (AskExpertListResponseEntity) bean;
                    if (page == 1) {
                        mAdapter.clear();
                        hasMore = 1;
                    }

                    // A non-empty page keeps paging on, even when it holds fewer than 20 rows, so
                    // the list only ends after an empty page comes back.
                    if (data.getContent().size() == 0) {
                        hasMore = 0;
                    }
                    if (hasMore == 1) {
                        footerView.setText(R.string.loading, true);
                    } else if (hasMore == 0) {
                        footerView.setText(R.string.nothing_more, false);
                    }
                    mAdapter.addAll(data.getContent());
                    // Increments the field and not the parameter, so the next scroll request asks
                    // for the following page.
                    ExpertActivity.this.page++;
                }
                // Cleared outside the type check, so a response of an unexpected type does not
                // block later requests.
                isLoading = false;
            }

            @Override
            public void onFailure(int statosCode, String errorMsg) {
                ToastUtil.debug(context, "error" + statosCode + ":" + errorMsg);
                isLoading = false;
                hasMore = 0;
                // Code 109 shows the same end-of-list footer as an empty page. Any other code
                // shows the load-failed text. Paging stops in both cases.
                if (statosCode == 109) {
                    footerView.setText(R.string.nothing_more, false);
                } else {
                    footerView.setText("加载失败，请尝试下拉刷新", false);
                }

            }
        });

    }

}
