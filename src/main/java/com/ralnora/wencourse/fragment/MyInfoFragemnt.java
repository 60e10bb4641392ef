/*
 * Builds the user's profile page: nickname, phone, avatar, region, total learning time, a
 * four-item shortcut grid, and rows that change with the user's role and expert status.
 * onCreateView registers with EventBus and builds the grid sections. findView binds views,
 * attaches the adapter and registers a local broadcast receiver; it must run before initListener
 * and initUI, which use the views it binds. The first time the fragment becomes visible, lazyLoad
 * reads the locally held user info and starts the role and learning-time requests, whose callbacks
 * update the views. EventBus events and the broadcast trigger partial refreshes, and onDestroyView
 * unregisters from both.
 */
package com.ralnora.wencourse.fragment;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.ControlCentreActivity;
import com.ralnora.wencourse.activity.ModifyPortraitActivity;
import com.ralnora.wencourse.activity.SettingActivity;
import com.ralnora.wencourse.activity.ViewWebPage;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.course.view.OfflineCourseActivity;
import com.ralnora.wencourse.entity.cloudresponse.UserInfoResBo;
import com.ralnora.wencourse.entity.cloudresponse.UserRoleResBo;
import com.ralnora.wencourse.entity.event.FirstEventBus;
import com.ralnora.wencourse.entity.event.GetCointEventBus;
import com.ralnora.wencourse.entity.event.LocationEventBus;
import com.ralnora.wencourse.entity.event.SecondEventBus;
import com.ralnora.wencourse.entity.request.MyTrainingClassListRequestBo;
import com.ralnora.wencourse.entity.request.UserLearningTimeRequestEntity;
import com.ralnora.wencourse.entity.response.MyTrainingClassListResponseBo;
import com.ralnora.wencourse.entity.response.UserLearningTimeResponse;
import com.ralnora.wencourse.expert.view.ServiceAndQuestionEvalutionActivity;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.profarmer.view.ApplyEntryActivity;
import com.ralnora.wencourse.trainingclass.view.ClassEvaluationActivity;
import com.ralnora.wencourse.trainingclass.view.NGClassDetailActivity;
import com.ralnora.wencourse.util.ImageViewUtil;
import com.ralnora.wencourse.util.LogUtil;
import com.ralnora.wencourse.util.ServerUris;
import com.ralnora.wencourse.util.SharedPreferencesUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.UrlManageUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.normetix.apt.LPRouter;
import com.normetix.business.user.tool.UserInfoTool;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MyInfoFragemnt extends BaseFragment {


    private LinearLayout userItemLlayout;
    private LinearLayout adminitemLlayout;
    private ProgressDialog progressDialog;

    private LinearLayout nqLlayout;

    private TextView tv_user_name;
    private ImageView iv_portrait;


    private TextView tv_region;
    private TextView tv_user_phone;

    private GridView configGirdView;
    private String urlPortrait;
    private String userName;

    private List<AppConfigSection> configSectionList;
    private GridAdapter gridAdapter;
    private TextView studyTimeTxt;
    private UserinfoDataUpdateReceiver receiver;

    /**
     * Makes lazyLoad run at most once per fragment instance; nothing shown resets it, so later
     * visibility changes do not reload.
     */
    private boolean hasInit = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroyView; the onEvent and
        // onEventMainThread methods below receive events only while registered.
        EventBus.getDefault().register(this);
        configSectionList = new ArrayList<>();
        AppConfigSection down = new AppConfigSection(R.drawable.config_collection, "我的收藏");
        AppConfigSection learn = new AppConfigSection(R.drawable.config_learn, "学习记录");
        AppConfigSection grop = new AppConfigSection(R.drawable.config_download, "下载");
        AppConfigSection question = new AppConfigSection(R.drawable.config_question, "我的社区");
        // The order of these adds fixes the grid positions that both the item-click handler and
        // GridAdapter rely on: 0 collection, 1 learning log, 2 offline downloads, 3 community.
        // Reordering them breaks both mappings.
        configSectionList.add(down);
        configSectionList.add(learn);
        configSectionList.add(grop);
        configSectionList.add(question);

        // Shared by every getCountryClass call, which shows it before the request and dismisses it
        // in both callbacks.
        progressDialog = new ProgressDialog(getContext());
        return inflater.inflate(R.layout.fragment_my_info, container, false);
    }

    /**
     * No arguments bundle is set, so all displayed data comes from MyApplication and the network,
     * not from fragment arguments.
     */
    public static MyInfoFragemnt newInstance() {
        MyInfoFragemnt fragment = new MyInfoFragemnt();
        return fragment;
    }

    /**
     * getUserNameAndPortrait also calls getPassport, so one lazy load starts two network requests:
     * the role lookup and the learning-time query.
     */
    private void lazyLoad() {
        getUserNameAndPortrait();
        getUserLearningTime();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back after super stores it, so only a transition to visible triggers
        // the load, and only before hasInit is set.
        if (!hasInit && getUserVisibleHint()) {
            lazyLoad();
            hasInit = true;
        }
    }

    @Override
    protected void findView() {
        tv_region = (TextView) findViewById(R.id.tv_region);
        iv_portrait = (ImageView) findViewById(R.id.avatar_image);
        tv_user_name = (TextView) findViewById(R.id.tv_user_name);
        tv_user_phone = (TextView) findViewById(R.id.tv_user_phone);
        configGirdView = (GridView) findViewById(R.id.config_grid);
        // The adapter takes the list built in onCreateView, so onCreateView must run before
        // findView, or the grid shows no items.
        gridAdapter = new GridAdapter(getContext());
        gridAdapter.setList(configSectionList);
        configGirdView.setAdapter(gridAdapter);
        gridAdapter.notifyDataSetChanged();

        nqLlayout = (LinearLayout) findViewById(R.id.llayout_nongqing);

        //> 注册个人信息修改(用户名、头像）广播
        receiver = new UserinfoDataUpdateReceiver();
        // The action string must match the sender's exactly; the receiver stays registered until
        // onDestroyView unregisters it with the same LocalBroadcastManager instance.
        IntentFilter filter = new IntentFilter();
        filter.addAction("user_data_updata_broadcast_tag");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, filter);
        UserInfoTool.getDefault().userInfoQuery(MyApplication.getInstance().getNormetixBiz().userInfo.getUserId());
    }

    @Override
    protected void initListener() {
        iv_portrait.setOnClickListener(this);
        tv_user_name.setOnClickListener(this);

        // Items are chosen only by position, matching the order of configSectionList; the
        // adapter's item ids are not used.
        configGirdView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (position == 0) {
                    Intent intent = ViewWebPage.actionView(getContext().getApplicationContext(),
                            "", UrlManageUtil.getCollectionUrl());
                    // Both web-page branches apply getPassport, showTitle and showToolbar to the
                    // intent, nested in opposite order, and the application context is used to
                    // build it.
                    intent = ViewWebPage.showToolbar(ViewWebPage.showTitle(ViewWebPage.getPassport(intent)));
                    startActivity(intent);
                } else if (position == 1) {
                    Intent intent = ViewWebPage.actionView(getContext().getApplicationContext(),
                            "", UrlManageUtil.getLearnLogUrl());
                    intent = ViewWebPage.getPassport(ViewWebPage.showToolbar(ViewWebPage.showTitle(intent)));
                    startActivity(intent);
                } else if (position == 2) {

                    startActivity(OfflineCourseActivity.class);
                } else if (position == 3) {
                    // Opens the community page through a router string key instead of an activity
                    // class.
                    LPRouter.go(getActivity(), "community_self_info");
                }
            }
        });
    }

    /**
     * Handles clicks for the rows that register this fragment as listener in initUI, initNQView
     * and the getPassport callback; an id with no case is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llayout_country_class:
                getCountryClass();
                break;
            case R.id.img_modify_info:
                //个人信息编辑
                Intent intent = new Intent(getActivity(), ModifyPortraitActivity.class);
                // userName and urlPortrait are filled by getUserNameAndPortrait, so they stay null
                // until the first lazy load has run.
                intent.putExtra("username", userName);
                intent.putExtra("urlPortrait", urlPortrait);
                startActivity(intent);
                break;
            case R.id.llayout_service_log:
                LPRouter.go(getActivity(), "service_log_list");
                break;
            case R.id.llayout_service_update:
                LPRouter.go(getActivity(), "agricultural_condition_list");
                break;
            case R.id.llayout_farmer_apply://职业农民申请
                startActivity(ApplyEntryActivity.class);
                break;
            case R.id.llayout_control_centre:
                startActivity(ControlCentreActivity.class);
                break;
            case R.id.llayout_train_class_evalution:
                startActivity(ClassEvaluationActivity.class);
                break;
            case R.id.llayout_expert_evalution:
                startActivity(ServiceAndQuestionEvalutionActivity.class);
                break;
            case R.id.llayout_setting:
                startActivity(SettingActivity.class);
                break;
        }
    }

    /**
     * Each row reuses one item layout whose txt_name child is labelled in code; the learning-time
     * row gets no click listener and instead shows its txt_sub child for the duration text.
     */
    @Override
    protected void initUI() {
        ((TextView) findViewById(R.id.llayout_farmer_apply).findViewById(R.id.txt_name)).setText("职业农民申请");
        findViewById(R.id.llayout_farmer_apply).setOnClickListener(this);
        ((TextView) findViewById(R.id.llayout_country_class).findViewById(R.id.txt_name)).setText("我的培训班");
        findViewById(R.id.llayout_country_class).setOnClickListener(this);
        ((TextView) findViewById(R.id.llayout_learn_time).findViewById(R.id.txt_name)).setText("学习时长");
        ((TextView) findViewById(R.id.llayout_setting).findViewById(R.id.txt_name)).setText("设置");
        findViewById(R.id.llayout_setting).setOnClickListener(this);

        userItemLlayout = (LinearLayout) findViewById(R.id.llayout_user_item);
        adminitemLlayout = (LinearLayout) findViewById(R.id.llayout_admin_item);
        LinearLayout learnTimeLlayout = (LinearLayout) findViewById(R.id.llayout_learn_time);
        ((TextView) learnTimeLlayout.findViewById(R.id.txt_name)).setText("学习时长");
        studyTimeTxt = (TextView) learnTimeLlayout.findViewById(R.id.txt_sub);
        studyTimeTxt.setVisibility(View.VISIBLE);

        findViewById(R.id.img_modify_info).setOnClickListener(this);
        // Starts from the county stored with the user's location; a LocationEventBus event can
        // replace it later.
        tv_region.setText(MyApplication.getInstance().getNormetixBiz().userInfo.getLocation().getCounty().areaName);
    }

    //读取本地用户信息进行展示
    private void getUserNameAndPortrait() {
        getPassport();
        Log.e("Tag", "-------------");
        userName = MyApplication.getInstance().getNormetixBiz().userInfo.getNickName();
        tv_user_name.setText(userName);
        MyApplication.getInstance().setUserName(userName);

        urlPortrait = MyApplication.getInstance().getNormetixBiz().userInfo.getAvatarUrl();
        tv_user_phone.setText(MyApplication.getInstance().getNormetixBiz().userInfo.getLoginPhone());
        MyApplication.getInstance().setUserHeadImg(urlPortrait);
        ImageViewUtil.setUserAvatar(mContext,urlPortrait,iv_portrait);
        SharedPreferencesUtil.putString(getContext(), "sp_avatar_me", urlPortrait);
        LogUtil.e("Avatar save:", MyApplication.getInstance().getUserHeadImg() + "##-----");
        // The stored nickname is read back from MyApplication, that is, the value set a few lines
        // above.
        SharedPreferencesUtil.putString(getContext(), "sp_nick_me", MyApplication.getInstance().getUserName());
        LogUtil.e("Nick save:", MyApplication.getInstance().getUserName() + "##-----");
    }

    //接收更新信息的EventBus
    public void onEventMainThread(SecondEventBus event) {

        try {
            if (event.getmMsg().equals("22")) {
                UserInfoTool.getDefault().userInfoQuery(MyApplication.getInstance().getNormetixBiz().userInfo.getUserId());
                getUserNameAndPortrait();
                // Redraws the grid so the position-3 label is chosen again from the current expert
                // flag.
                gridAdapter.notifyDataSetChanged();
            }
        } catch (NullPointerException e) {

        }

    }

    //接收通用EventBus
    public void onEvent(FirstEventBus event) {
        // The message is parsed as an integer, so a non-numeric message throws
        // NumberFormatException here; "14" only redraws the grid.
        if (Integer.valueOf(event.getmMsg()) == 14) {
            gridAdapter.notifyDataSetChanged();
        }
    }


    public void onEvent(GetCointEventBus event) {
        // A "refresh" message reruns the role lookup and the expert row setup, without reloading
        // name or avatar.
        if (event.getmMsg().equals("refresh")) getPassport();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Pairs with the receiver registered in findView; both unregisters happen on every view
        // teardown.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
    }


    /**
     * Chooses which row group is shown. The server role list makes the user an admin if any role
     * string contains "ROLE_ADMIN" or "ROLE_SUPER_ADMIN"; for example, ["ROLE_USER", "ROLE_ADMIN"]
     * stops at the second entry and shows the admin group. If the response has no data or no
     * roles, both layouts keep their current visibility.
     */
    private void getPassport() {
        // 根据用户角色显示管理员或普通用户的入口
        UserRoleResBo userRoleResBo = new UserRoleResBo("" + MyApplication.getInstance().getXNYUserId());
        ServerUris.getUserInfo(mContext, userRoleResBo, new HttpResponse2(UserInfoResBo.class) {
            @Override
            public void onSuccess(Object resBo) {
                if (resBo instanceof UserInfoResBo) {
                    UserInfoResBo res = (UserInfoResBo) resBo;
                    if (res != null && res.getData() != null && res.getData().getRoles() != null) {
                        boolean isAdmin = false;
                        for (String role : res.getData().getRoles()) {
                            if (role.contains("ROLE_ADMIN") || role.contains("ROLE_SUPER_ADMIN")) {
                                isAdmin = true;
                                break;
                            }
                        }
                        if (isAdmin) {
                            userItemLlayout.setVisibility(View.GONE);
                            adminitemLlayout.setVisibility(View.VISIBLE);
                            ((TextView) findViewById(R.id.llayout_control_centre).findViewById(R.id.txt_name)).setText("管理中心");
                            // The control-centre row gets its label and listener only here, so it
                            // stays inert until a role response marks the user as admin.
                            findViewById(R.id.llayout_control_centre).setOnClickListener(MyInfoFragemnt.this);
                        } else {
                            userItemLlayout.setVisibility(View.VISIBLE);
                            adminitemLlayout.setVisibility(View.GONE);
                            ((TextView) findViewById(R.id.llayout_train_class_evalution).findViewById(R.id.txt_name)).setText("培训班评价");
                            // These rows are labelled and wired only for non-admins; the
                            // expert-evaluation row's visibility is left as initNQView set it, so
                            // it stays hidden for experts.
                            findViewById(R.id.llayout_train_class_evalution).setOnClickListener(MyInfoFragemnt.this);
                            ((TextView) findViewById(R.id.llayout_expert_evalution).findViewById(R.id.txt_name)).setText("专家评价");
                            findViewById(R.id.llayout_expert_evalution).setOnClickListener(MyInfoFragemnt.this);
                        }
                        return;
                    }
                }

            }

            @Override
            public void onFailure(int statusCode, String message) {
                // Shows the server's message as a toast; the row groups are left as they were.
                ToastUtil.show(mContext, message);
            }
        });


        // Runs right after the request is sent, not in its callback, so the expert rows depend
        // only on the local isExpert flag and are set before the role response arrives.
        initNQView(MyApplication.getInstance().getNormetixBiz().userInfo.isExpert());
    }

    /**
     * Fetches the total learning time for the current user and shows it as hours:minutes:seconds
     * in the learning-time row.
     */
    private void getUserLearningTime() {
        UserLearningTimeRequestEntity requestEntity = new UserLearningTimeRequestEntity();
        requestEntity.setUserId(MyApplication.getInstance().getXNYUserId() + "");
        mDataInterface.getUserLearningTime(mContext, requestEntity, new HttpResponse2(UserLearningTimeResponse.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof UserLearningTimeResponse) {
                    UserLearningTimeResponse response = (UserLearningTimeResponse) bean;
                    // 刷新UI，总时长按 时:分:秒 显示
                    studyTimeTxt.setText("0");
                    if (response.getData() == null || response.getData().size() <= 0) {
                        return;
                    }
                    // Uses only the first entry's total in seconds. Example: 3725 gives 3725/3600
                    // = 1 hour, 3725%3600 = 125, 125/60 = 2 minutes, 125%60 = 5 seconds, so
                    // "01:02:05". %02d only pads, so 360000 seconds shows "100:00:00".
                    String time = String.format("%02d", response.getData().get(0).getTotalTime() / 3600) + ":" +
                            String.format("%02d", (response.getData().get(0).getTotalTime() % 3600) / 60) + ":" +
                            String.format("%02d", (response.getData().get(0).getTotalTime() % 3600) % 60);
                    studyTimeTxt.setText(time);

                }
            }


            @Override
            public void onFailure(int statusCode, String message) {
                // Failures go through ToastUtil.debug rather than show, and the row falls back to
                // "0".
                ToastUtil.debug(mContext, message);
                studyTimeTxt.setText("0");
            }
        });
    }


    public void onEventMainThread(LocationEventBus event) {
        // Only the "product_location" message changes the region text; the county comes from the
        // event itself.
        if (event.getmMsg().equals("product_location")) {
            tv_region.setText(event.getCountyName());
        }

    }

    //个人信息修改后刷新用户名和头像
    class UserinfoDataUpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // LocalBroadcastManager calls onReceive on the main thread, so the views can be
            // updated directly; being an inner class lets it call the fragment's method.
            getUserNameAndPortrait();
        }
    }

    /**
     * Expert status chooses between the service log and condition report rows, with their labels
     * and listeners, and the expert-evaluation row, which experts do not see.
     */
    private void initNQView(boolean isExpert) {
        if (isExpert) {
            nqLlayout.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.llayout_service_log).findViewById(R.id.txt_name)).setText("服务日志");
            ((TextView) findViewById(R.id.llayout_service_update).findViewById(R.id.txt_name)).setText("农情上报");
            findViewById(R.id.llayout_service_log).setOnClickListener(this);
            findViewById(R.id.llayout_service_update).setOnClickListener(this);
            //专家无法评价
            findViewById(R.id.llayout_expert_evalution).setVisibility(View.GONE);
        } else {
            nqLlayout.setVisibility(View.GONE);
            findViewById(R.id.llayout_expert_evalution).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the user's training classes with class status 3 and, on success, opens the detail
     * screen for the first class only.
     */
    private void getCountryClass() {
        MyTrainingClassListRequestBo requestBo = new MyTrainingClassListRequestBo();
        requestBo.setUserId(MyApplication.getInstance().getXNYUserId());
        requestBo.setClassStatus(3);
        progressDialog.show();
        mDataInterface.getMyTrainingClass(mContext, requestBo, new HttpResponse2(MyTrainingClassListResponseBo.class) {


            @Override
            public void onSuccess(Object bean) {
                progressDialog.dismiss();
                MyTrainingClassListResponseBo myTrainingClassListResponseBo = (MyTrainingClassListResponseBo) bean;
                // Any code other than 1 is shown to the user as having joined no class, the same
                // as an empty list.
                if (myTrainingClassListResponseBo.getCode() == 1) {//> 获取我的培训班列表
                    if (myTrainingClassListResponseBo.getContent().size() > 0) {
                        MyTrainingClassListResponseBo.TrainingClassBo trainingClassBo = myTrainingClassListResponseBo.getContent().get(0);
                        Intent detailIntent = new Intent(mContext, NGClassDetailActivity.class);
                        // The whole first class object is passed in the intent under
                        // "countryClass" for the detail screen.
                        detailIntent.putExtra("countryClass", trainingClassBo);
                        startActivity(detailIntent);
                    } else {
                        ToastUtil.show(mContext, "未加入任何培训班");
                    }
                } else {
                    ToastUtil.show(mContext, "未加入任何培训班");
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                progressDialog.dismiss();
                // The toast includes the HTTP status code and server message; the dialog is
                // dismissed first, as in onSuccess.
                ToastUtil.show(mContext, "getMyTrainingClass error, statusCode: " + statusCode + ", errorMsg: " + message);
            }
        });
    }

    /**
     * Adapter for the shortcut grid; it reuses a recycled cell view and keeps that cell's views in
     * a Holder stored as its tag.
     */
    private class GridAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<AppConfigSection> configSectionList;

        public GridAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        public void setList(List<AppConfigSection> list) {
            this.configSectionList = list;
        }



        /**
         * Text and icon are reset from the item on every call, so a recycled cell never keeps
         * another position's label. Position 3 is then relabelled when MyApplication reports the
         * user as an expert.
         */
        public View getMyView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_grid_config, parent, false);
                holder = new Holder();
                convertView.setTag(holder);
                holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
                holder.textView = (TextView) convertView.findViewById(R.id.text);
            } else {
                // A non-null convertView always comes from this adapter, so its tag is the Holder
                // set when it was inflated.
                holder = (Holder) convertView.getTag();
            }
            AppConfigSection item = getItem(position);
            holder.textView.setText(item.getName());
            // The drawable is set as the view background rather than its image source.
            holder.iconView.setBackgroundResource(item.getIcon());
            if (position == 3 && MyApplication.getInstance().isExpert()) {
                holder.textView.setText("待回答问题");
            }
            return convertView;
        }

        @Override
        public int getCount() {
            // Before setList is called, the grid reports zero items instead of failing on a null
            // list.
            return configSectionList != null ? configSectionList.size() : 0;
        }

        @Override
        public AppConfigSection getItem(int position) {
            return configSectionList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every item id is 0; the click handler uses only the position.
            return 0;
        }

        /**
         * Declared final so all cell creation goes through getMyView.
         */
        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            return getMyView(position, convertView, parent);
        }

        public class Holder {
            public ImageView iconView;
            public TextView textView;
        }
    }

    /**
     * Holds one grid entry: a drawable resource id and its display label.
     */
    private class AppConfigSection {
        private int iconId;
        private String sectionName;

        public AppConfigSection(int iconId, String sectionName) {
            this.iconId = iconId;
            this.sectionName = sectionName;
        }


        public int getIcon() {
            return iconId;
        }

        public String getName() {
            return sectionName;
        }
    }


}
