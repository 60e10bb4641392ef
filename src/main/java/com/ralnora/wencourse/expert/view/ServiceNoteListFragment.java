/*
 * Lists the expert's service notes in a RecyclerView, paged eight at a time, with pull-to-refresh,
 * load-more and a button to add a note. Every full reload goes through startToLoadData, which
 * switches the SwipeToLoadLayout into its refreshing state. onRefresh resets currentPage to 1 and
 * clears the adapter, onLoadMore advances it, and both call loadNoteList. The reply callback
 * appends items or shows the empty hint, then closes whichever indicator matches currentPage.
 * Tapping a row opens the note's detail screen, and a successful return from the add-note screen
 * triggers a fresh reload.
 */
package com.ralnora.wencourse.expert.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.expert.adapter.ServiceNoteRecyclerAdapter;
import com.ralnora.wencourse.expert.model.ServiceNoteItemViewModel;
import com.ralnora.wencourse.expert.model.requestmodel.ServiceItemListRequestModel;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.http.ViewModelCallBack;

import java.util.List;

public class ServiceNoteListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView recyclerNotes;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.fab_add_note)
    FloatingActionButton fabAddNote;
    @BindView(R.id.hint_txt)
    TextView hintTxt;

    private View view;
    private Unbinder unbinder;
    private ServiceNoteRecyclerAdapter adapter;
    private final int REQUEST_ADD_NOTE=100;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_note_list, container, false);
        // The Unbinder is kept so onDestroyView can null the bound views; the callbacks below
        // check those fields for null to detect a destroyed view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Page of the most recent request: set to 1 by onRefresh, incremented by onLoadMore and
     * stepped back after some failures.
     */
    private int currentPage = 0;

    @Override
    protected void findView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        adapter = new ServiceNoteRecyclerAdapter(getContext());
        recyclerNotes.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerNotes.setAdapter(adapter);
        adapter.setClickListener(new ServiceNoteRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The adapter's note id must be a numeric string; Integer.parseInt throws
                // NumberFormatException otherwise.
                ServiceNoteDetailActivity.startActivity(getContext(),
                        Integer.parseInt(adapter.getItem(position).getNoteId()));
            }
        });
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        recyclerNotes.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops and the list cannot move further down, the layout is put
                // into its load-more state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    boolean canScrollVertically = recyclerView.canScrollVertically(1);
                    if (!canScrollVertically)
                        swipeToLoadLayout.setLoadingMore(true);
                }
            }
        });
        startToLoadData();
    }

    private void startToLoadData() {
        // Posting defers the state change to the view's message queue, so it runs after the
        // current setup pass.
        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setRefreshing(true);
            }
        });
    }

    private void loadNoteList() {
        ServiceItemListRequestModel requestModel = new ServiceItemListRequestModel();
        requestModel.setAppCode("ASK");
        requestModel.setPageNum(currentPage);
        requestModel.setPageSize(8);
        // Notes are requested by the current expert's user id.
        requestModel.setExpertId(MyApplication.getInstance().getExpertUserId());

        mDataInterface.getServiceNoteList(getContext(), requestModel, new ViewModelCallBack<List<ServiceNoteItemViewModel>>() {
            @Override
            public void onSuccess(List<ServiceNoteItemViewModel> bean) {
                // hintTxt is null once onDestroyView has unbound the views, so a reply arriving
                // after that is ignored.
                if (hintTxt == null) {
                    return;
                }
                hintTxt.setVisibility(View.GONE);
                if (bean != null && bean.size() > 0) {
                    adapter.addItems(bean);
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty reply on an empty list shows the hint, which also acts as a retry
                    // button; on a non-empty list it only reports that nothing more is available.
                    if (adapter.getItemCount() == 0) {
                        hintTxt.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtil.show(mContext, R.string.nothing_more);
                    }
                }
                resetRefreshStatus();
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                if (swipeToLoadLayout == null) {
                    return;
                }
                // Status 1 is handled as no data. On page 1 it stops the refresh and shows the
                // hint, and otherwise it shows a toast. currentPage is not stepped back, so after
                // page 3 returns 1 the next load-more asks for page 4.
                if (statusCode == 1) {
                    swipeToLoadLayout.setLoadingMore(false);
                    if (currentPage == 1) {
                        swipeToLoadLayout.setRefreshing(false);
                        hintTxt.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtil.show(mContext, R.string.nothing_more);
                    }
                } else {
                    ToastUtil.show(mContext, R.string.loading_error);
                    resetRefreshStatus();
                    // Any other failure steps back one page so the next load-more retries it: a
                    // failed page 3 leaves currentPage at 2, and the next load-more requests 3
                    // again.
                    if (currentPage > 1) {
                        currentPage -= 1;
                    }
                }
            }
        });
    }

    private void resetRefreshStatus() {
        // Page 1 is loaded by a refresh and later pages by load-more, so currentPage decides which
        // indicator to stop.
        if (currentPage == 1) {
            swipeToLoadLayout.setRefreshing(false);
        } else {
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onLoadMore() {
        currentPage += 1;
        loadNoteList();
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        // The list is cleared before the request, so it stays empty if the request fails.
        adapter.clearList();
        loadNoteList();
    }

    @OnClick({R.id.hint_txt, R.id.fab_add_note})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hint_txt:
                startToLoadData();
                break;
            case R.id.fab_add_note:
                startActivityForResult(new Intent(getContext(), AddServiceNoteActivity.class),REQUEST_ADD_NOTE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a note is added successfully, the whole list reloads from page 1.
        if(requestCode==REQUEST_ADD_NOTE&&resultCode== Activity.RESULT_OK){
            startToLoadData();
        }
    }
}
