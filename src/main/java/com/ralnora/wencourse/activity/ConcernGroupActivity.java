/*
 * Lets the user follow or unfollow crop categories, which are tags of type 2. queryGroupCategory
 * fetches up to 20 tags and keeps them in response, then fetches the user's followed tags and
 * marks the matching entries before filling GroupListAdapter. updateGroup sends a follow or
 * unfollow for one row and changes that row's flag when the server returns code 1. EventBus
 * registration lasts from onCreate to onDestroy, and a NetworkEventBus message of 1 repeats the
 * whole query.
 */
package com.ralnora.wencourse.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.adapter.GroupListAdapter;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.event.NetworkEventBus;
import com.ralnora.wencourse.entity.event.SecondEventBus;
import com.ralnora.wencourse.entity.request.UserTagFavoriteListRequestEntity;
import com.ralnora.wencourse.entity.request.UserTagFavoriteUpdateRequestEntity;
import com.ralnora.wencourse.entity.request.UserTagListRequestEntity;
import com.ralnora.wencourse.entity.response.UserTagFavoriteListResponseEntity;
import com.ralnora.wencourse.entity.response.UserTagFavoriteUpdateResponseEntity;
import com.ralnora.wencourse.entity.response.UserTagListResponseEntity;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.IpHelper;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ypy.eventbus.EventBus;

public class ConcernGroupActivity extends BaseActivity {

    private ListView listView;
    private GroupListAdapter mAdapter;
    /**
     * Tag list from the first request; the nested favorites callbacks read it, so it must be set
     * before the favorites call starts.
     */
    private UserTagListResponseEntity response;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);

    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_concern_group);
        listView = (ListView) findViewById(R.id.group_list);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {

        View statusView = findViewById(R.id.status);
        int statusbarHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusbarHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (statusbarHeight > 0) {
            statusView.getLayoutParams().height = statusbarHeight;
        }
        statusView.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));

        mAdapter = new GroupListAdapter(context);
        listView.setAdapter(mAdapter);

        queryGroupCategory();
    }


    /**
     * 查询分类列表
     */
    private void queryGroupCategory() {
        UserTagListRequestEntity entity = new UserTagListRequestEntity();
        entity.setPageNum(1);
        entity.setPageSize(20);
        entity.setAppCode("ahl");
        entity.setTypeId(2);
        mDataInterface.userTagList(
                context,
                entity,
                new HttpResponse2(UserTagListResponseEntity.class) {

                    @Override
                    public void onSuccess(Object bean) {
                        if (bean instanceof UserTagListResponseEntity) {
                            // Kept in the field because both favorites callbacks below use it to
                            // mark and display the list.
                            response = (UserTagListResponseEntity) bean;
                            /*
                            分类列表查询接收
                             */

                            /*
                            关注作物TagId集合
                             */
                            UserTagFavoriteListRequestEntity entity = new UserTagFavoriteListRequestEntity();
                            entity.setUserId(MyApplication.getInstance().getXNYUserId());
                            entity.setTypeId(2);
                            entity.setAppCode("ahl");
                            entity.setPageNum(1);
                            entity.setPageSize(20);
                            mDataInterface.userTagFavoriteist(
                                    context,
                                    entity,
                                    new HttpResponse2(UserTagFavoriteListResponseEntity.class) {

                                        @Override
                                        public void onSuccess(Object bean) {
                                            if (bean instanceof UserTagFavoriteListResponseEntity) {
                                                UserTagFavoriteListResponseEntity responseInfo = (UserTagFavoriteListResponseEntity) bean;
                                                // Every tag is compared by tagId with every followed
                                                // tag using equals, and the inner loop stops at the
                                                // first match. Tags with no match keep the favorite
                                                // value they arrived with. For example, tags A, B, C
                                                // with B followed mark only B.
                                                if (responseInfo.getContent() != null && responseInfo.getContent().size() > 0) {
                                                    for (UserTagListResponseEntity.ContentEntity contentEntity : response.getContent()) {
                                                        for (UserTagFavoriteListResponseEntity.ContentEntity contentEntity1 : responseInfo.getContent()) {
                                                            if (contentEntity.getTagId().equals(contentEntity1.getTagId())) {
                                                                contentEntity.setFavorite(true);
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }

                                                // Clear then add replaces the shown rows, so a
                                                // repeat query after a network event does not
                                                // duplicate them.
                                                mAdapter.clear();
                                                mAdapter.addAll(response.getContent());
                                            }
                                        }

                                        @Override
                                        public void onFailure(int statusCode, String errorMsg) {
                                            /*
                                            关注作物Id获取失败
                                             */
                                            ToastUtil.debug(context, errorMsg);
                                            // If the followed list cannot be fetched, the tags are
                                            // still shown, just without marks from this request.
                                            mAdapter.clear();
                                            mAdapter.addAll(response.getContent());
                                        }
                                    }
                            );
                        }

                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        /*
                        分类列表接收失败
                         */
                        ToastUtil.debug(context, statusCode + errorMsg);
                    }
                }
        );
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Analytics page name; onPause closes it with onPageEnd.
        AnalyticsUtil.onPageStart("关注的作物");
    }

    @Override
    protected void onPause() {
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }


    /**
     * favorite=true关注
     * favorite=false取消关注
     *
     * @param favorite 是否关注
     * @param position
     */
    public void updateGroup(final Boolean favorite, int position) {
        UserTagFavoriteUpdateRequestEntity entity = new UserTagFavoriteUpdateRequestEntity();
        // The server takes action 1 as follow and 0 as unfollow.
        entity.setAction(favorite ? 1 : 0);
        entity.setUserId(MyApplication.getInstance().getXNYUserId());
        entity.setAppCode("ahl");
        entity.setTypeId(2);
        entity.setIpAddress(IpHelper.getIp(context));
        // position indexes the adapter's items; it is read here to build the request and again in
        // the callback to update the row.
        entity.setTagId(mAdapter.getItem(position).getTagId());
        mDataInterface.userTagFavoriteUpdate(
                context,
                entity,
                new HttpResponse2(UserTagFavoriteUpdateResponseEntity.class) {

                    @Override
                    public void onSuccess(Object bean) {

                        if (bean instanceof UserTagFavoriteUpdateResponseEntity) {
                            // The row flag changes only on response code 1, and any other code
                            // leaves the row unchanged. A network failure shows the error message
                            // in a toast instead.
                            if (((UserTagFavoriteUpdateResponseEntity) bean).getCode() == 1) {
                                mAdapter.getData().get(position).setFavorite(favorite);
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }
        );

        // Posted as soon as the request is sent, without waiting for the server's answer.
        EventBus.getDefault().post(new SecondEventBus("0"));
    }

    /**
     * EventBus delivers this on the main thread. Message 1 reloads categories and favorites, other
     * values are ignored, and a NullPointerException while reading the event is swallowed.
     */
    public void onEventMainThread(NetworkEventBus event) {
        try {
            if (event.getmMsg() == 1) {
                queryGroupCategory();
            }
        } catch (NullPointerException e) {

        }


    }
}
