// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library): entity.MultiItemEntity, an item whose type
// picks its row layout in a BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
