// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library): listener.OnItemClickListener, an item touch
// listener added to a RecyclerView that reports a tap on a data row of its BaseQuickAdapter (headers not counted).
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector detector;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        if (detector == null) {
            detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
                    if (child != null && recyclerView.getAdapter() instanceof BaseQuickAdapter) {
                        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
                        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
                        if (BaseQuickAdapter.isDataViewType(holder.getItemViewType())) {
                            onSimpleItemClick(adapter, child, holder.getLayoutPosition() - adapter.getHeaderLayoutCount());
                        }
                    }
                    return false;
                }
            });
        }
        detector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
