/*
 * Paged, pull-to-refresh list of training classes. getAllData restarts from page 1, while getData
 * fetches one page, appends it to the adapter and sets the footer text. The page, hasMore,
 * isLoading and requestSeq fields are shared by the scroll listener and the response callbacks.
 * They decide when another page may load and whether a reply is still current. The fragment
 * subscribes to EventBus while its view exists, and two event types can force a reload from page
 * 1.
 */
package com.ralnora.wencourse.trainingclass.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.entity.event.NetworkEventBus;
import com.ralnora.wencourse.entity.event.SecondEventBus;
import com.ralnora.wencourse.entity.request.CommonClassRequest;
import com.ralnora.wencourse.entity.response.CommonClassResponseEntity;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.trainingclass.adapter.CommonClassAdapter2;
import com.ralnora.wencourse.trainingclass.model.RefreshClassListEventBus;
import com.ralnora.wencourse.util.LogUtil;
import com.ralnora.wencourse.util.StringUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.FooterView;
import com.ralnora.wencourse.widget.refresh.RefreshView;
import com.ypy.eventbus.EventBus;

public class CommonClassFragment extends BaseFragment {

    private static final String EXTRA_CLASS_STATE = "extra_class_state";

    private RefreshView listView;
    private CommonClassAdapter2 adapter;
    private FooterView footerView;
    /**
     * 1 while more pages may follow. It becomes 0 after an empty page or any failure, and the
     * scroll listener only loads while it is 1.
     */
    private int hasMore = 1;
    /**
     * Last page number that loaded successfully. It is set in onSuccess, so the next scroll load
     * asks for page + 1.
     */
    private int page = 1;
    private Boolean isLoading = false;
    /**
     * Incremented for each request. A callback whose captured seq no longer matches belongs to a
     * superseded request and is dropped.
     */
    private int requestSeq = 0;

    private String classState = "teaching";

    public static CommonClassFragment newInstance(String classState) {
        Bundle args = new Bundle();
        args.putString(EXTRA_CLASS_STATE, classState);
        CommonClassFragment fragment = new CommonClassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to "teaching" only when there are no arguments at all. The value is handed to
        // the adapter and is not part of the request.
        this.classState = getArguments() == null ? "teaching" : getArguments().getString(EXTRA_CLASS_STATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so events are handled only while the view
        // exists.
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.fragment_common_class,container,false);
    }

    @Override
    protected void findView() {
        listView = (RefreshView) findViewById(R.id.list_common_class);
        footerView = new FooterView(mContext);
        footerView.setBackgroundResource(R.color.white);
    }

    @Override
    protected void initListener() {
        listView.setOnRefreshListener(new RefreshView.OnRefreshingListener() {
            @Override
            public void onRefresh() {
                getAllData();
            }
        });

        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Loads when the visible window comes within four rows of the end. For example, 20
                // rows with firstVisibleItem 13 and 4 visible gives 17 > 16. The isLoading and
                // hasMore checks keep repeated scroll callbacks from sending duplicate requests.
                if (firstVisibleItem + visibleItemCount > totalItemCount - 4 && (!isLoading) && hasMore == 1) {
                    getData(page + 1);
                }
            }
        });
    }

    @Override
    protected void initUI() {
        // The footer is added before setAdapter because older ListView versions reject
        // addFooterView after an adapter is set. This relies on findView having created listView
        // and footerView.
        listView.getRefreshableView().addFooterView(footerView);
        adapter = new CommonClassAdapter2(mContext, classState);
        listView.setAdapter(adapter);
        getAllData();
    }

    private void getData(final int page){
        isLoading = true;
        // A refresh during a pending load supersedes it. For example, page 2 goes out with seq 3,
        // a refresh sends seq 4, and the late page-2 reply is ignored.
        final int seq = ++requestSeq;
        footerView.setText(R.string.loading, true);
        CommonClassRequest entity = new CommonClassRequest();
        // Region codes and the page size of 20 are fixed, so only the page number differs between
        // requests.
        entity.setProvince_code("330000");
        entity.setCity_code("330300");
        entity.setPage(page);
        entity.setPage_size(20);

        mDataInterface.getAllClass(mContext, entity, new HttpResponse2(CommonClassResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (seq != requestSeq) {
                    return;
                }
                LogUtil.e("CommonClassFragment", StringUtil.toString(bean));
                if (bean instanceof CommonClassResponseEntity) {
                    CommonClassResponseEntity responseEntity = (CommonClassResponseEntity) bean;
                    // Page 1 replaces the rows and re-enables paging, while later pages append.
                    if (page == 1) {
                        adapter.clear();
                        hasMore = 1;
                    }
                    if (responseEntity.getData() != null)
                        adapter.addAll(responseEntity.getData());
                    if (adapter.getCount() != 0)
                        footerView.setVisibility(View.VISIBLE);
                    // Paging stops only on a null or empty page. A page shorter than 20 still
                    // allows one more request.
                    if (responseEntity.getData() == null || responseEntity.getData().size() == 0)
                        hasMore = 0;

                    if (hasMore == 1) {
                        footerView.setText(R.string.loading, true);
                    } else if (hasMore == 0) {
                        if(adapter.getCount()==0){
                            footerView.setText(R.string.nothing,false);
                        }else{
                            footerView.setText(R.string.nothing_more, false);
                        }
                    }
                    isLoading = false;
                }
                listView.onRefreshComplete();
                // page advances only here, so a failed page is never counted as loaded.
                CommonClassFragment.this.page = page;
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                if (seq != requestSeq) {
                    return;
                }
                LogUtil.e("commonclasserror:", statusCode + errorMsg);
                // With status 109 and rows already shown, the footer just says there is nothing
                // more. Any other failure, or 109 on an empty list, calls ToastUtil.debug and
                // hides the footer. Both paths leave hasMore at 0, so scrolling stops loading
                // until a page-1 success resets it.
                if (statusCode == 109)
                    hasMore = 0;
                if (statusCode == 109 && adapter.getCount() != 0) {
                    footerView.setText("没有更多了", false);
                } else {
                    ToastUtil.debug(mContext, "error" + statusCode + ":" + errorMsg);
                    footerView.setVisibility(View.GONE);
                    hasMore = 0;
                }
                listView.onRefreshComplete();
                isLoading = false;
            }
        });
    }

    public void onEvent(NetworkEventBus eventBus){
        // Message 1 triggers a reload only when the list is empty, so rows already shown are kept.
        if(eventBus.getmMsg() == 1){
            if(adapter.getCount()==0)
                getAllData();
        }
    }

    public void onEventMainThread(RefreshClassListEventBus eventBus){
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(SecondEventBus sec) {
        // Message "22" clears the rows immediately and reloads from page 1.
        if(sec.getmMsg().equals("22")){
            adapter.clear();
            page = 1;
            getAllData();
        }
    }


    /**
     * Shared entry for the first load, pull-to-refresh and event-driven reloads.
     */
    private void getAllData(){
        page = 1;
        getData(page);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
        }
    }
}
