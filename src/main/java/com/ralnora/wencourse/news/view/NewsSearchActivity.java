/*
 * Searches news articles by title and pages through the results, showing the cached browsing
 * history until the first search answers. findView wires the search box, buttons and list, and
 * initUI then fills the list from NewsHistoryCache or shows an empty state in LoadingView. A
 * search from the button, a keyboard action or the error layout resets page to 1 and calls
 * getData. Pulling up the list increments page and calls getData again. The response callback
 * either replaces the list with a new IndexNewsAdapter on page 1 or appends to it on later pages,
 * and both callbacks compare page with the page they were sent for.
 */
package com.ralnora.wencourse.news.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.adapter.IndexNewsAdapter;
import com.ralnora.wencourse.cache.NewsHistoryCache;
import com.ralnora.wencourse.cache.NewsHistoryCacheBo;
import com.ralnora.wencourse.entity.entity.IndexNews;
import com.ralnora.wencourse.entity.request.ArticleArticleListRequestEntity;
import com.ralnora.wencourse.entity.response.ArticleListResponseEntity;
import com.ralnora.wencourse.news.adapter.NewsHistoryAdapter;
import com.ralnora.wencourse.statistical.view.widget.LoadingView;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.SystemBarTintManager;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.NJBLoadMoreListView;

import java.util.List;

/**
 * Description:资讯搜索页
 */
public class NewsSearchActivity extends BaseActivity implements View.OnFocusChangeListener, TextWatcher, NJBLoadMoreListView.OnRefreshListener {
    private NJBLoadMoreListView listView;
    private EditText searchEdit;
    /**
     * Visibility given to the clear button when it should not show; GONE also removes it from the
     * layout instead of leaving a blank space.
     */
    private int mHideVisibility = View.GONE;
    private LoadingView loadingView;
    private NewsHistoryAdapter historyAdapter;
    private ImageView clearBtn;
    /**
     * Created only when a page-1 search returns items; later pages append to this instance, so it
     * stays null until such a search succeeds.
     */
    private IndexNewsAdapter mAdapter;
    /**
     * 1-based page number sent to the server; 1 means a fresh search that replaces the list, and
     * higher values append to it.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar tint is only applied from KitKat on; older versions keep the default bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(getResources().getColor(R.color.tab_background));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void findView() {
        // The layout has to be set before any findViewById below, otherwise those lookups return
        // null.
        setContentView(R.layout.activity_news_search);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
        loadingView.setOnErrorLayoutClickListener(new LoadingView.OnErrorLayoutClickListener() {
            @Override
            public void onErrorLayoutClick() {
                // This only closes the screen while the box is empty, which is the no-history
                // state. When there is text, a click here runs the search again.
                if (TextUtils.isEmpty(searchEdit.getText().toString())) {
                    finish();
                } else {
                    searchNews();
                }
            }
        });
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.txt_last_read).setOnClickListener(this);
        findViewById(R.id.txt_searh).setOnClickListener(this);
        listView = (NJBLoadMoreListView) findViewById(R.id.refresh_view);
        searchEdit = (EditText) findViewById(R.id.edit_search);
        searchEdit.setOnFocusChangeListener(this);
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Send, Done and Next actions and a hardware Enter key-down all trigger a search;
                // checking ACTION_DOWN keeps one Enter press from searching on both down and up.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_NEXT
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    //处理事件
                    searchNews();
                }
                // Returning false reports the action as not consumed, so the system's default
                // handling for it still runs after the search.
                return false;
            }

        });
        clearBtn = (ImageView) findViewById(R.id.clear);
        clearBtn.setOnClickListener(this);
        listView.setOnRefreshListener(this);
        listView.setCallPullUpWhileScrollTo(0);
        // Load-more starts off because the history list has no further pages; getData turns it on
        // when a first result page comes back full.
        listView.setCanLoadMore(false);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        View statusView = findViewById(R.id.status_view);
        int statusBarHeight = 0;
        // The spacer view is given the status bar's height so content starts below the tinted bar;
        // on older versions, or when the height is 0, its layout height is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (statusBarHeight > 0) {
            statusView.getLayoutParams().height = statusBarHeight;
        }
        loadingView.startLoading();
        // History is read once at start-up. A non-empty list goes into the list view with
        // finishLoading(0); otherwise finishLoading(1) is followed by the no-history error text.
        List<NewsHistoryCacheBo> historyCacheBos = NewsHistoryCache.getInstance().getNews();
        historyAdapter = new NewsHistoryAdapter(context);
        if (historyCacheBos != null && historyCacheBos.size() > 0) {
            listView.setAdapter(historyAdapter);
            historyAdapter.addAll(historyCacheBos);
            historyAdapter.notifyDataSetChanged();
            loadingView.finishLoading(0);
        } else {
            loadingView.finishLoading(1);
            loadingView.setError("暂无浏览记录");
            loadingView.setReloadTxt("点击跳转资讯首页");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page timing starts in onResume and ends in onPause, so each visible stretch of the
        // screen is reported once.
        AnalyticsUtil.onPageStart("NewsSearchActivity");
    }

    @Override
    protected void onPause() {
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }

    @Override
    protected boolean isTransparent() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.clear:
                searchEdit.setText("");
                break;
            case R.id.txt_searh:
                searchNews();
                break;
            case R.id.txt_last_read:
                // Only hides the keyboard; the last-read label has no other action here.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                break;

        }
    }

    /**
     * Starts the screen without extras; none are read, because the first content comes from the
     * history cache.
     */
    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, NewsSearchActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 搜索点击事件
     */
    private void searchNews() {
        // An empty box shows a prompt and sends nothing, so pressing search never sends a request
        // with an empty title.
        if (TextUtils.isEmpty(searchEdit.getText().toString())) {
            ToastUtil.show(context, "请输入关键词");
        } else {
            //隐藏键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
            // Resetting to 1 makes getData show the loading view and replace the list rather than
            // append to it.
            page = 1;
            getData();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        refreshState();
    }

    /**
     * 刷新清除按钮的显示隐藏状态
     */
    private void refreshState() {
        // The clear button shows only while the box has both focus and text; it is rechecked on
        // every text change and every focus change, so either condition can flip it.
        if (searchEdit.hasFocus() && searchEdit.getText().length() > 0) {
            clearBtn.setVisibility(View.VISIBLE);
        } else {
            clearBtn.setVisibility(mHideVisibility);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == searchEdit) {
            refreshState();
        }
    }

    private void getData() {
        // Only the first page covers the list with the loading view; later pages load while the
        // current results stay visible.
        if (page == 1) {
            loadingView.startLoading();
        }
        ArticleArticleListRequestEntity entity = new ArticleArticleListRequestEntity();
        // Page size 8 is also the threshold used on page 1: for example, 5 results turn load-more
        // off, while 8 turn it on.
        entity.setPageSize(8);
        entity.setPageNum(page);
        entity.setAppCode("ahl");
        // The search text is read when each request is built, so typing after sending does not
        // change that request.
        entity.setArticleTitle(searchEdit.getText().toString());
        // The callback drops a response whose page no longer matches the current page.
        final int requestPage = page;
        mDataInterface.articleArticleList(context, entity, new HttpResponse2(ArticleListResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (requestPage != page) {
                    return;
                }
                if (bean instanceof ArticleListResponseEntity) {
                    ArticleListResponseEntity responseEntity = (ArticleListResponseEntity) bean;
                    // Code 1 is treated as success. Any other code shows the server message, as an
                    // error layout on page 1 or as a toast on later pages.
                    if (responseEntity.getCode() == 1) {
                        if (page == 1) {
                            // Hides the last-read block once a first-page search has answered,
                            // whether with results, with none or with an error code.
                            findViewById(R.id.llayout_last).setVisibility(View.GONE);
                            List<IndexNews> newsList = ((ArticleListResponseEntity) bean).getContent().get(0).getArticleInfoList();
                            if (newsList != null && newsList.size() > 0) {
                                loadingView.finishLoading(0);
                                // A fresh adapter for each first page drops the history items and
                                // any earlier search results in one step.
                                mAdapter = new IndexNewsAdapter(NewsSearchActivity.this.context);
                                listView.setAdapter(mAdapter);
                                mAdapter.addAll(mAdapter.transIndexNewsToItem(newsList));
                                mAdapter.notifyDataSetChanged();
                                if (newsList.size() >= 8) {
                                    listView.setCanLoadMore(true);
                                } else {
                                    listView.setCanLoadMore(false);
                                }
                            } else {
                                loadingView.finishLoading(1);
                                loadingView.setError("暂无相关内容");
                                loadingView.setReloadTxt("");
                                listView.setCanLoadMore(false);
                            }
                        } else {
                            List<IndexNews> newsList = ((ArticleListResponseEntity) bean).getContent().get(0).getArticleInfoList();
                            // A later page that returns any items keeps load-more on even when it
                            // has fewer than 8, so the end is only detected by an empty page. For
                            // example, a 3-item page allows one more pull, which comes back empty
                            // and turns load-more off.
                            if (newsList != null && newsList.size() > 0) {
                                mAdapter.addAll(mAdapter.transIndexNewsToItem(newsList));
                                mAdapter.notifyDataSetChanged();
                                listView.setCanLoadMore(true);
                            } else {
                                listView.setCanLoadMore(false);
                            }
                        }
                        listView.setLoadMore(null);
                    } else {
                        if (page == 1) {
                            findViewById(R.id.llayout_last).setVisibility(View.GONE);
                            loadingView.finishLoading(1);
                            loadingView.setError(responseEntity.getMessage());
                            loadingView.setReloadTxt("");
                        } else {
                            ToastUtil.show(context, responseEntity.getMessage());
                        }
                        listView.setCanLoadMore(false);
                        listView.setLoadMore(null);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                if (requestPage != page) {
                    return;
                }
                // On page 1 the failure replaces the list with an error layout, whose click in
                // findView reruns the search while the box holds text; the toast is shown on every
                // page.
                if (page == 1) {
                    findViewById(R.id.llayout_last).setVisibility(View.GONE);
                    loadingView.finishLoading(1);
                    loadingView.setError(errorMsg);
                    loadingView.setReloadTxt("点击重新加载");
                }
                ToastUtil.show(context, errorMsg);
                // After a failed later page, load-more is off and page stays incremented, so
                // nothing more loads until a new search resets page to 1.
                listView.setCanLoadMore(false);
                listView.setLoadMore(null);
            }
        });
    }

    @Override
    public void onPullUpToRefresh(NJBLoadMoreListView listView) {
        // page is advanced before the request, so the callbacks of this request only act while no
        // further pull or search changes page.
        page += 1;
        getData();
    }
}
