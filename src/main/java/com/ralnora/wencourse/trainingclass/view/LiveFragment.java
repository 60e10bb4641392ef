/*
 * Shows a paged list of live or recorded classes, chosen by the "type" argument, and keeps it
 * current. getData is the single loader: pull-to-refresh asks for page 1, and scrolling near the
 * end asks for the next page. A refresh from EventBus or from the 60-second timer clears the list
 * and reloads page 1. Each request carries a sequence number, so only the latest response updates
 * the adapter, footer, hasMore, isLoading and page. The timer is scheduled in onResume and its
 * task cancelled in onPause; onDestroyView releases the timer, the task and the EventBus
 * registration.
 */
package com.ralnora.wencourse.trainingclass.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.event.SecondEventBus;
import com.ralnora.wencourse.entity.request.CommonClassRequest;
import com.ralnora.wencourse.entity.response.LiveClassResponseEntity;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.trainingclass.adapter.LiveClassAdapter;
import com.ralnora.wencourse.util.LogUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.FooterView;
import com.ralnora.wencourse.widget.refresh.RefreshView;
import com.ypy.eventbus.EventBus;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Timer;
import java.util.TimerTask;

public class LiveFragment extends BaseFragment  {

    private RefreshView listView;
    private LiveClassAdapter adapter;
    private FooterView footerView;
    private String mLiveType;
    //1 有数据  0 没数据
    private int hasMore = 1;
    private int page =1;
    private Boolean isLoading = false;
    /**
     * Incremented per request; a callback whose captured number no longer matches belongs to a
     * superseded request and returns without effect.
     */
    private int requestSeq = 0;
    private Timer timer;
    /**
     * Placeholder task; onResume replaces it with a new instance before anything is scheduled.
     */
    private TimerTask task = new TimerTask() {
        public void run() {
            refreshSafe();
        }
    };



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live,container,false);
    }

    @Override
    protected void findView() {
        listView = (RefreshView) findViewById(R.id.list_live_class);
        footerView = new FooterView(mContext);
        footerView.setBackgroundResource(R.color.white);
    }


    @Override
    protected void initListener() {

        listView.setOnRefreshListener(new RefreshView.OnRefreshingListener() {
            @Override
            public void onRefresh() {
                // Nothing is cleared here; the success callback clears the adapter for page 1, so
                // the old rows stay visible during the reload.
                getData(1);
            }
        });

        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Loads ahead once fewer than four rows remain below the visible window, e.g.
                // first 10, visible 8, total 21 gives 18 > 17 and requests page + 1.
                if (firstVisibleItem + visibleItemCount > totalItemCount - 4 && !isLoading && hasMore == 1) {
                    getData(page + 1);
                }
            }
        });
    }

    @Override
    protected void initUI() {
        EventBus.getDefault().register(this);
        int footViewPadding = ValueUtil.dp2px(8f, mContext);

        footerView.setPadding(footViewPadding,footViewPadding,footViewPadding,footViewPadding);
        // The footer is added before setAdapter, which ListView requires on older Android
        // versions.
        listView.getRefreshableView().addFooterView(footerView);
        adapter = new LiveClassAdapter(mContext);
        // The "type" argument must be present; "record" switches the adapter to recorded mode and
        // also turns off the 30-day filter in getData.
        mLiveType = getArguments().getString("type");
        if(mLiveType.equals("record")){
            adapter.setRecord(true);
        }
        listView.setAdapter(adapter);

        getData(page);

    }



    /**
     * The parameter shadows the page field, so the callbacks see the requested page, not the
     * current one.
     */
    private void getData(int page){

        isLoading = true;
        // E.g. a refresh while page 3 is loading moves requestSeq from 4 to 5, so the page-3
        // response is dropped when it arrives.
        final int seq = ++requestSeq;
        footerView.setText(R.string.loading,true);

        CommonClassRequest entity = new CommonClassRequest(""+ MyApplication.getInstance().getXNYUserId() );
        entity.setType(mLiveType);
        entity.setPage(page);
        entity.setPage_size(20);
        mDataInterface.getLiveClass(mContext, entity, new HttpResponse2(LiveClassResponseEntity.class) {
            @Override
            public void onSuccess(Object data) {
                if (seq != requestSeq) {
                    return;
                }
                if (data instanceof LiveClassResponseEntity){
                    LiveClassResponseEntity entity = (LiveClassResponseEntity) data;

                    // A first-page response replaces the list and re-enables paging, which is how
                    // pull-to-refresh and refresh recover after hasMore fell to 0.
                    if(page == 1) {
                        adapter.clear();
                        hasMore = 1;
                    }

                    if(entity.getData() != null) {
                        adapter.addAll(entity.getData());
                    }

                    //如果不是录播则只显示30天内的数据
                    if(!mLiveType.equals("record")) {
                        Calendar calendar = new GregorianCalendar();
                        calendar.add(Calendar.DATE, -30);
                        // The cut-off is in seconds because startTime is parsed as epoch seconds;
                        // a startTime that is not a plain integer makes Long.parseLong throw
                        // NumberFormatException.
                        long aMonthAgo = calendar.getTimeInMillis() / 1000;
                        if(entity.getData() != null) {
                            int size = entity.getData().size();
                            for (int i = 0; i < size; i++) {
                                long currentDuration = Long.parseLong(entity.getData().get(i).getStartTime());
                                if (currentDuration < aMonthAgo) {
                                    adapter.remove(entity.getData().get(i));
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    // Paging stops only when the response's own list is null or empty.
                    if ( entity.getData() == null || entity.getData().size() == 0) {
                        hasMore = 0;
                    }


                    if(hasMore == 1) {
                        footerView.setText(R.string.loading,true);
                    } else if(hasMore == 0) {
                        if (adapter.getCount() != 0) {
                            footerView.setText(R.string.nothing_more,false);
                        } else {
                            footerView.setText(R.string.nothing,false);
                        }
                    }
                    isLoading = false;
                }
                listView.onRefreshComplete();
                // The field is set only after a successful response, so a failed next-page request
                // leaves it unchanged and the next scroll asks for the same page again.
                LiveFragment.this.page = page;
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (seq != requestSeq) {
                    return;
                }
                // Code 109 ends paging; when rows are already shown the footer reports the end of
                // the list, otherwise it shows the failure text with a debug toast, and any other
                // code also stops scroll loading until page 1 is requested again.
                if(errorCode == 109){
                    hasMore = 0;
                }
                if(errorCode == 109 && adapter.getCount() != 0) {
                    footerView.setText("没有更多了",false);
                }else {
                    ToastUtil.debug(mContext,"error"+errorCode+":"+msg);
                    footerView.setText("加载失败，请尝试下拉刷新",false);
                    hasMore = 0;
                }
                listView.onRefreshComplete();

                isLoading = false;
            }
        });


    }


    /**
     * 接收通知
     * @param sec
     */
    public void onEvent(SecondEventBus sec){
         // Only the message "22" triggers a reload; other SecondEventBus posts are ignored.
         if(sec.getmMsg().equals("22")){
             refresh();
         }
    }

    /**
     * Clears the rows at once and reloads page 1, unlike pull-to-refresh, which keeps them until
     * the response arrives.
     */
    private void refresh(){
        adapter.clear();
        page = 1;
        getData(page);
    }


    private void refreshSafe(){
        // Timer callbacks run off the main thread, so the adapter and views are touched only
        // inside runOnUiThread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refresh();
                LogUtil.e(getClass().getSimpleName(), "自动刷新");
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        if (timer!=null) {
            // Only the task is cancelled; the timer object is kept for the next onResume to
            // schedule on.
            task.cancel();
            task = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (timer==null ) {
            timer = new Timer();
        }
        // A cancelled TimerTask cannot be scheduled again, so each resume creates a new one: first
        // run after 60 seconds, then every 60 seconds.
        task = new TimerTask() {
            public void run() {
                refreshSafe();
            }
        };
        timer.schedule(task, 60 * 1000, 60 * 1000);

    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        if (timer!=null) {
            // The field is nulled so that a later onResume builds a new Timer, since a cancelled
            // Timer rejects schedule calls.
            timer.cancel();
            timer = null;
        }
        if (task!=null) {
            task.cancel();
            task = null;
        }
    }
}
