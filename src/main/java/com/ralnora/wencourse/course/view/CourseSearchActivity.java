/*
 * Runs a course search screen that fetches results from the server in pages of 8 and lists them. A
 * query uses the typed search text if there is any, and otherwise the category id passed in the
 * starting intent. A new search, or a tap on the error layout, resets currentIndex to 0, clears
 * the adapter and requests page 0. A pull-up requests the next page, and each response decides
 * whether further pull-ups stay enabled. The views found in findView must exist before initUI
 * wires them.
 */
package com.ralnora.wencourse.course.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.course.adapter.CourseSearchAdapter;
import com.ralnora.wencourse.course.model.CourseSearchRequestBo;
import com.ralnora.wencourse.course.model.CourseSearchResponseBo;
import com.ralnora.wencourse.statistical.view.widget.LoadingView;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.NJBLoadMoreListView;

public class CourseSearchActivity extends BaseActivity implements NJBLoadMoreListView.OnRefreshListener {
    private LoadingView loadingView;
    private Button searchBtn;
    private NJBLoadMoreListView listView;
    private EditText searchEdit;
    /**
     * Zero-based page number for the next request, where page n starts at item n * 8. Only a new
     * search or an error retry sets it back to 0.
     */
    private int currentIndex = 0;
    private CourseSearchAdapter adapter;
    /**
     * Read from the intent in initUI and sent only when the search box is empty.
     */
    private String categoryId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void findView() {
        // initUI uses every view assigned here, so these lookups must run first.
        setContentView(R.layout.activity_course_search);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
        searchBtn = (Button) findViewById(R.id.search_btn);
        listView = (NJBLoadMoreListView) findViewById(R.id.refresh_view);
        searchEdit = (EditText) findViewById(R.id.search_edit);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        loadingView.setOnErrorLayoutClickListener(new LoadingView.OnErrorLayoutClickListener() {
            @Override
            public void onErrorLayoutClick() {
                // Retrying restarts from the first page and clears the adapter, so old rows are
                // not repeated above the reloaded ones.
                loadingView.startLoading();
                currentIndex = 0;
                adapter.clear();
                getData(currentIndex);
            }
        });
        // In these files, finishLoading(0) goes with showing content and finishLoading(1) with the
        // error layout, so the list is shown here before the first request.
        loadingView.finishLoading(0);

        // Both buttons go to this activity's onClick, which tells them apart by view id.
        searchBtn.setOnClickListener(this);
        findViewById(R.id.back_btn).setOnClickListener(this);
        adapter = new CourseSearchAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(this);
        // Load-more stays off until a response returns a full page of 8 results.
        listView.setCallPullUpWhileScrollTo(0);
        listView.setCanLoadMore(false);
        categoryId = getIntent().getStringExtra("categoryId");
        // The search box is still empty at this point, so the first load is by categoryId.
        getData(currentIndex);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            onBackPressed();
        } else if (id == R.id.search_btn) {
            // An empty box shows a prompt and sends nothing, so a blank search never replaces the
            // current results.
            if (searchEdit.getText().toString().length() > 0) {
                currentIndex = 0;
                adapter.clear();
                getData(currentIndex);
                // Dropping focus and hiding the keyboard lets the results be seen at once.
                searchEdit.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0); //失去焦点隐藏
            } else {
                ToastUtil.show(context, "请输入搜索词");
            }
        }
    }

    @Override
    public void onPullUpToRefresh(NJBLoadMoreListView listView) {
        // The page number goes up before the request, so a later new search must reset it to 0.
        currentIndex++;
        getData(currentIndex);
    }


    public void getData(final int index) {
        // Converts the page number to an item offset, for example index 2 gives start 16 with
        // limit 8.
        int start = index * 8;
        CourseSearchRequestBo courseSearchRequestBo = new CourseSearchRequestBo();
        courseSearchRequestBo.setType("normal");
        courseSearchRequestBo.setStart(start);
        courseSearchRequestBo.setLimit(8);
        // The province code is a fixed constant, while the city and county codes come from the
        // user's stored location.
        courseSearchRequestBo.setProvince_code("330000");
        courseSearchRequestBo.setCity_code(MyApplication.getInstance().getNormetixBiz().userInfo.getLocation().getCity().areaCode);
        courseSearchRequestBo.setRegion_code(MyApplication.getInstance().getNormetixBiz().userInfo.getLocation().getCounty().areaCode);
        // Search text and category are never sent together, and typed text takes priority over the
        // category.
        if (searchEdit.getText().toString().length() > 0) {
            courseSearchRequestBo.setSearch(searchEdit.getText().toString());
        } else {
            courseSearchRequestBo.setCategoryId(categoryId);
        }
        mDataInterface.courseSearch(context, courseSearchRequestBo, new HttpResponse2(CourseSearchResponseBo.class) {
            @Override
            public void onSuccess(Object object) {
                if (object != null && object instanceof CourseSearchResponseBo) {
                    CourseSearchResponseBo courseSearchResponseBo = (CourseSearchResponseBo) object;
                    // A null or empty result list falls to the else branch and adds nothing to the
                    // adapter.
                    if (courseSearchResponseBo.getData().getData() != null && courseSearchResponseBo.getData().getData().size() > 0) {
                        loadingView.finishLoading(0);
                        adapter.addAll(courseSearchResponseBo.getData().getData());
                        adapter.notifyDataSetChanged();
                        // A full page of 8 may mean more results exist, so load-more is enabled. A
                        // page of 5 turns it off.
                        if (courseSearchResponseBo.getData().getData().size() >= 8) {
                            listView.setCanLoadMore(true);
                        } else {
                            listView.setCanLoadMore(false);
                        }
                    } else {
                        // The "empty result" layout appears only when the first page is empty. An
                        // empty later page only stops further loading, and the rows already shown
                        // stay.
                        if (currentIndex == 0) {
                            loadingView.startLoading();
                            loadingView.finishLoading(1);
                            loadingView.setError("结果为空");
                        }
                        listView.setCanLoadMore(false);
                    }
                    // Called after every parsed response, as in onFailure, whether or not rows
                    // were added.
                    listView.setLoadMore(null);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorResponse) {
                // A failure on any page shows the error layout and disables load-more, and a tap
                // on that layout restarts from page 0.
                loadingView.startLoading();
                loadingView.finishLoading(1);
                loadingView.setError(R.string.loading_error);
                listView.setLoadMore(null);
                listView.setCanLoadMore(false);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so analytics time each visit to this page.
        AnalyticsUtil.onPageStart("CourseSearchActivity");
    }

    @Override
    protected void onPause() {
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }

}
