/*
 * Shows the signed-in user's messages in a paged list that loads the next page as scrolling nears
 * the end. initUI sizes the status-bar spacer, sets up the toolbar, attaches the footer and
 * adapter, then loads page 1. getData asks for ten items per page with app code "ASK". Its
 * callbacks update the footer text and the page, isLoading and hasMore fields that gate further
 * loads. Toolbar navigation and back both finish with RESULT_OK.
 */
package com.ralnora.wencourse.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.adapter.MessageListAdapter;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.request.MessageListRequestEntity;
import com.ralnora.wencourse.entity.response.UserMessageListResponseEntity;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.FooterView;

public class MessageActivity extends BaseActivity {
    private ListView messageListView;
    private MessageListAdapter mAdapterMessage;
    private FooterView footerView;
    private Toolbar mToolbar;
    /**
     * The last page that loaded successfully; scroll loading asks for page + 1.
     */
    private int page = 1;
    /**
     * Set while a request is in flight, so onScroll cannot start an overlapping one.
     */
    private Boolean isLoading = false;
    /**
     * 1 means more pages may exist; 0 stops scroll loading. It starts at 0, so scroll loading
     * stays off until page 1 succeeds.
     */
    private int hasMore;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_message);
        messageListView = (ListView) findViewById(R.id.list_message);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
    }

    @Override
    protected void initListener() {
        messageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


            }
        });
    }

    @Override
    protected void initUI() {


        //状态栏占位View
        View statusView=findViewById(R.id.status_view);
        int statusBarHeight=0;
        // On API 19 and above the spacer takes the status bar's height. Below that, or when the
        // height is 0, the layout's own height is kept.
        if (Build.VERSION.SDK_INT >= 19)
        {
            statusBarHeight= ValueUtil.getStatusBarHeight(this);
        }
        if(statusBarHeight>0)
        {
            statusView.getLayoutParams().height=statusBarHeight;
        }
        statusView.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));
        mToolbar.setTitle("消息");
        // Opaque white in ARGB form.
        mToolbar.setTitleTextColor(0xffffffff);
        mToolbar.setNavigationIcon(R.drawable.icon_back_24);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        footerView = new FooterView(context);
        int footerViewPadding = ValueUtil.dp2px(8, context);
        footerView.setPadding(footerViewPadding, footerViewPadding, footerViewPadding, footerViewPadding);
        mAdapterMessage = new MessageListAdapter(context);

        messageListView.addFooterView(footerView);
        messageListView.setAdapter(mAdapterMessage);

        messageListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //滚动到最后一行
                if (firstVisibleItem + visibleItemCount > totalItemCount - 4 && !isLoading && hasMore == 1) {
                    getData(page + 1);
                }
            }
        });
        getData(page);
    }

    private void getData(int tPage) {
        // Set before the request so the scroll listener cannot request the same page twice.
        isLoading = true;
        footerView.setText(R.string.loading, Boolean.valueOf(true));

        MessageListRequestEntity entity=new MessageListRequestEntity();
        entity.setUserId(MyApplication.getInstance().getXNYUserId());
        entity.setAppCode("ASK");
        entity.setPageNum(tPage);
        entity.setPageSize(10);

        mDataInterface.userMessageList(context, entity, new HttpResponse2(UserMessageListResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {

                if (bean instanceof UserMessageListResponseEntity) {

                    // Page 1 replaces the list and re-enables paging; later pages append.
                    if (tPage == 1) {

                        mAdapterMessage.clear();
                        hasMore = 1;
                    }
                    UserMessageListResponseEntity responseEntity = (UserMessageListResponseEntity) bean;
                    if (null != responseEntity.getContent() && responseEntity.getContent().size() > 0) {
                        mAdapterMessage.addAll(responseEntity.getContent());
                    }
                    // Only an empty, non-null list ends paging. A short page leaves hasMore at 1,
                    // so the next request is what returns empty. Null content leaves hasMore
                    // unchanged.
                    if (null != responseEntity.getContent() && responseEntity.getContent().size() == 0) {
                        hasMore = 0;
                    }
                    if (hasMore == 1) {
                        footerView.setText(R.string.loading, Boolean.valueOf(true));
                    } else if (hasMore == 0 && mAdapterMessage.getCount() != 0) {
                        footerView.setText(R.string.nothing_more, Boolean.valueOf(false));
                    }
                    // An empty adapter overrides any earlier footer text with the no-messages
                    // message.
                    if (mAdapterMessage.getCount() == 0) {

                        footerView.setText("暂无消息", Boolean.valueOf(false));
                    }
                    isLoading = false;
                    // page advances only on success, so it always names the last page actually
                    // shown.
                    page = tPage;
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // Status 109 is treated as the end of the data. With items already shown, the
                // footer gets the end text. In every other case, including 109 on an empty list,
                // the footer gets the failure text and paging stops.
                if (statusCode == 109) {
                    hasMore = 0;
                }
                if (statusCode == 109 && mAdapterMessage.getCount() != 0) {
                    footerView.setText("没有更多了", Boolean.valueOf(false));

                } else {
                    ToastUtil.debug(context, "error" + statusCode + ":" + errorMsg);
                    footerView.setText("加载失败，请尝试下拉刷新", Boolean.valueOf(false));
                    hasMore = 0;
                }
                isLoading = false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back returns RESULT_OK with an empty intent, the same result as the toolbar navigation.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

}
