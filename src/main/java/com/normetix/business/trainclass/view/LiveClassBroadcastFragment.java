/*
 * Shows the lecture list in a vertical RecyclerView. The list is set up with an empty adapter, and
 * the lazy load shows a progress text and asks the presenter. The presenter then calls back either
 * to replace the adapter's data or to hide the progress and show the error.
 */
package com.normetix.business.trainclass.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.base.view.BaseFragment;
import com.normetix.business.R;
import com.normetix.business.databinding.FragmentLiveBroadcastClassBinding;
import com.normetix.business.trainclass.model.viewmodel.LiveClassBroadcastItemViewModel;
import com.normetix.business.trainclass.presenter.LiveClassBroadcastPresenter;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The lecture list of the live lecture hall, today's lectures first.
 */
public class LiveClassBroadcastFragment extends BaseFragment<FragmentLiveBroadcastClassBinding> implements LiveClassBroadcastView {

    /**
     * Injected, not created here; lazyLoad relies on it being set.
     */
    @Inject
    LiveClassBroadcastPresenter presenter;

    private LiveClassAdapter adapter;

    public static LiveClassBroadcastFragment newInstance() {
        return new LiveClassBroadcastFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_broadcast_class;
    }

    @Override
    @InjectComponent("CourseComponent")
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding.recyclerClass.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty so the list can be attached before any data arrives.
        adapter = new LiveClassAdapter(new ArrayList<>());
        viewBinding.recyclerClass.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        showProgressText(getString(R.string.toast_loading), true);
        presenter.loadLiveClassList();
    }

    @Override
    public void showLiveClassList(List<LiveClassBroadcastItemViewModel> list) {
        dismissProgressText();
        // setNewData replaces the whole list, so a repeated load shows only the latest result.
        adapter.setNewData(list);
    }

    @Override
    public void receiveDataError(String message) {
        // The progress text is dismissed on both outcomes so it does not stay on screen.
        dismissProgressText();
        showHUD(message, -1);
    }

    /**
     * Picks a row layout per item from getItemType: one layout for today's lectures, another for
     * the rest.
     */
    private static class LiveClassAdapter extends BaseMultiItemQuickAdapter<LiveClassBroadcastItemViewModel, RecyclerViewBaseViewHolder> {
        LiveClassAdapter(List<LiveClassBroadcastItemViewModel> data) {
            super(data);
            addItemType(LiveClassBroadcastItemViewModel.TYPE_TODAY, R.layout.item_today_live_broadcast_class);
            addItemType(LiveClassBroadcastItemViewModel.TYPE_NORMAL, R.layout.item_live_broadcast_class);
        }

        @Override
        protected void convert(RecyclerViewBaseViewHolder helper, LiveClassBroadcastItemViewModel item) {
            // Both layouts must contain txt_title and txt_time, since the same binding runs for
            // either item type.
            helper.setText(R.id.txt_title, item.title);
            helper.setText(R.id.txt_time, item.time);
        }
    }
}
