/*
 * Shows a tabbed news screen: article sections fetched from the server become pages in a ViewPager
 * tied to a TabLayout, and a header holds a region label, a search button and a message-count
 * badge. initUI starts the loading animation, then initArticleCategory fetches the app config if
 * the application has none, and loadSection queries one or two section trees and merges them
 * before initData builds the pages. The adapter takes its items from the shared fragments list but
 * its count and titles from data, so initData rebuilds both together. EventBus events drive
 * reloads, page switching, badge refreshes and the location flow, which ends in toSaveUserRegion
 * storing the region and posting a change event.
 */
package com.ralnora.wencourse.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.HomeAnnouncementActivity;
import com.ralnora.wencourse.activity.LoginActivity;
import com.ralnora.wencourse.activity.SelectLocationActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.SubSectionListEntity;
import com.ralnora.wencourse.entity.event.GetNewMsgEventBus;
import com.ralnora.wencourse.entity.event.LocationEventBus;
import com.ralnora.wencourse.entity.event.NetworkEventBus;
import com.ralnora.wencourse.entity.event.ReloadNewsDataEventBus;
import com.ralnora.wencourse.entity.event.UserLocationInfoDidChangedEvent;
import com.ralnora.wencourse.entity.request.AppConfigRequestModel;
import com.ralnora.wencourse.entity.request.ArticleSectionQueryRequestEntity;
import com.ralnora.wencourse.entity.request.MessageListRequestEntity;
import com.ralnora.wencourse.entity.request.UserTagFavoriteUpdateRequestEntity;
import com.ralnora.wencourse.entity.response.AppConfigRespModel;
import com.ralnora.wencourse.entity.response.ArticleSectionQueryResponseEntity;
import com.ralnora.wencourse.entity.response.UserMessageListResponseEntity;
import com.ralnora.wencourse.entity.response.UserTagFavoriteUpdateResponseEntity;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.news.view.NewsSearchActivity;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.IpHelper;
import com.ralnora.wencourse.util.LogUtil;
import com.ralnora.wencourse.util.SharedPreferencesUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.DataInterface;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.AlertDialog;
import com.ralnora.wencourse.widget.IAlertDialog;
import com.normetix.apt.LPRouter;
import com.normetix.base.model.LocationModel;
import com.normetix.base.view.RefreshableContract;
import com.normetix.business.community.view.CommunityArticleListFragment;
import com.ypy.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.ralnora.wencourse.entity.entity.BaseResponBo;

/**
 * 头条
 **/
public class NewsFragment extends BaseFragment implements RefreshableContract {

    /**
     * SharedPreferences key; a non-empty value is parsed as epoch milliseconds and sent as the
     * start time of the message query.
     */
    private static final String  MESSAGE_TIME    = "message_time";
    /**
     * Matched in onActivityResult to refetch the message count.
     */
    private static final int     REQUEST_CODE_MSG_BOX = 1;
    private FragmentAdapter      adapter;
    /**
     * Sections shown as tabs after filtering; null until the first initData, and read by the
     * adapter for its page count and titles.
     */
    private List<SubSectionListEntity> data;
    private ViewPager            viewPager;
    /**
     * Pages in the same order as data, plus an optional trailing community page; cleared and
     * refilled on every initData, and the adapter holds this same list object.
     */
    ArrayList<Fragment>          fragments       = new ArrayList<>();
    private ImageView loading;
    private LinearLayout error;
    private TabLayout tabLayout;
    private ImageButton searchImgBtn;
    private TextView regionTxt;
    private TextView msgCountTxt;
    private FrameLayout msgFlayout;
    /**
     * Reused only while it is showing; showDialog otherwise replaces it with a new dialog.
     */
    private IAlertDialog mDialog;
    private LinearLayout locationLlayout;
    private View statusBar;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    public static NewsFragment newInstance() {
        NewsFragment fragment = new NewsFragment();
        return fragment;
    }

    /**
     * Binds the views and click listeners, and seeds the region label from the stored county name
     * before any location event arrives.
     */
    @Override
    protected void findView() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        loading = (ImageView) findViewById(R.id.loading_image);
        error = (LinearLayout) findViewById(R.id.error_llayout);
        statusBar = findViewById(R.id.status_bar);
        tabLayout = (TabLayout) findViewById(R.id.question_tab_layout);
        searchImgBtn = (ImageButton) findViewById(R.id.img_btn_search);
        searchImgBtn.setOnClickListener(this);
        msgFlayout = (FrameLayout) findViewById(R.id.flayout_msg);
        msgFlayout.setOnClickListener(this);
        locationLlayout = (LinearLayout) findViewById(R.id.llayout_location);
        locationLlayout.setOnClickListener(this);
        regionTxt = (TextView) findViewById(R.id.txt_region);
        msgCountTxt = (TextView) findViewById(R.id.txt_msg_count);
        // An empty county name shows the placeholder text "定位中" until a location event sets a real
        // name.
        String regionInfo = MyApplication.getInstance().getNormetixBiz().userInfo.getLocation().getCounty().areaName;
        if (TextUtils.isEmpty(regionInfo)) {
            regionTxt.setText("定位中");
        } else {
            regionTxt.setText(regionInfo);
        }
        // Registration is what lets the onEvent and onEventMainThread methods below receive posts;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        error.setOnClickListener(this);
    }

    @Override
    protected void initUI() {
        // Keeps four pages on each side of the current one alive, so with five pages none are
        // destroyed while swiping.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Casts the loading image's drawable to AnimationDrawable; it keeps running until initData
        // or a first-query failure hides the view.
        AnimationDrawable loadingAnim = (AnimationDrawable) loading.getDrawable();
        loadingAnim.start();
        // Section loading and the message-count request run independently; neither waits for the
        // other.
        initArticleCategory();
        getNewsMessageNum();
    }

    /**
     * Sizes the tab at position to one fifth of the screen width minus both margins. For example,
     * with displayWidth 1080 and dp2px giving 10 px for 5 dp and 20 px for 10 dp, each tab is
     * 1080/5 − 20 = 196 px wide with 10 px on each side, so five tabs span exactly 1080 px.
     */
    private void setTabIndicator(int position, int margin) {
        LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(MyApplication.displayWidth/ 5 - ValueUtil.dp2px(margin * 2, mContext), ViewGroup.LayoutParams.WRAP_CONTENT);
        tabLayoutParams.gravity = Gravity.CENTER;
        tabLayoutParams.leftMargin = ValueUtil.dp2px(margin, mContext);
        tabLayoutParams.rightMargin = ValueUtil.dp2px(margin, mContext);
        // The TabLayout's first child is the strip holding the tab views; the guard makes calls
        // for positions with no tab do nothing.
        if (tabLayout.getChildAt(0) != null && ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(position) != null ) {
            ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(position).setLayoutParams(tabLayoutParams);
            ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(position).setPadding(0,0,0,0);
        }
    }


    /**
     * Section loading needs the website code and section path from config entry 0, so a missing
     * config is fetched first and getConfigData calls loadSection once it is stored.
     */
    private void initArticleCategory() {
        if (MyApplication.getInstance().getAppConfig() == null) {
            getConfigData();
        } else {
            loadSection();
        }

    }

    /**
     * Turns a section response into pages; null content gives an empty list, which leaves only the
     * community page.
     */
    private void initData(ArticleSectionQueryResponseEntity responseEntity) {
        if (responseEntity.getContent() != null) {
            data = responseEntity.getContent().getSubSectionList();
        } else {
            data = new ArrayList<>();
        }
        List<SubSectionListEntity> sections = new ArrayList<>();
        for (SubSectionListEntity entity : data) {
            // Drops the section named "农业头条" and any section whose path is "knowledge"; a null
            // name or path throws here.
            if (!entity.getSectionName().equals("农业头条") && !entity.getSectionPath().equals("knowledge")) {
                sections.add(entity);
            }
        }
        data = sections;
        fragments.clear();
        for (SubSectionListEntity secton : data) {
            fragments.add(CategoryNewsFragment.newInstance("" + secton.getSectionPath()));
        }
        // With fewer than five section pages a community list is appended as the last page; for
        // example three sections give four pages with the community list at index 3, matching
        // getCount and getPageTitle.
        if (fragments.size() < 5) {
            fragments.add(CommunityArticleListFragment.newInstance(41));
        }
        // A new adapter is built on each call over the same fragments list.
        adapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates the tabs from getPageTitle, so the tab views exist before
        // setTabIndicator resizes positions 0 to 4.
        tabLayout.setupWithViewPager(viewPager);

        setTabIndicator(0, 5);
        setTabIndicator(1, 5);
        setTabIndicator(2, 5);
        setTabIndicator(3, 5);
        setTabIndicator(4, 5);
        // Success hides only the loading image; the error layout was already hidden by whichever
        // path started this load.
        loading.setVisibility(View.GONE);
    }



    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.llayout_location:
                Intent intent2 = new Intent(mContext, SelectLocationActivity.class);
                intent2.putExtra("select_type", 2);
                getActivity().overridePendingTransition(0, 0);
                startActivity(intent2);
                break;
            // The error layout acts as a retry button: it reruns the whole config-and-section
            // chain and swaps itself for the loading image.
            case R.id.error_llayout:
                initArticleCategory();
                v.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                break;
            case R.id.flayout_msg:
                // Guests are sent to the login screen instead of the mail box route.
                if (MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                } else {
                    LPRouter.go(getContext(), "community_mail_box");
                }
                break;
            case R.id.img_btn_search:
                NewsSearchActivity.startActivity(mContext);
                break;
            default:
                break;
        }
    }

    /**
     * Refreshes the current page by calling the method its type provides, chosen from where the
     * page sits. With no sections the only page is the community list; with fewer than five, the
     * last index is the community list, e.g. three sections and current item 3 equals count − 1
     * and calls onRefresh; otherwise pages are treated as category pages. The NewsIndexFragment
     * check runs first in both branches.
     */
    @Override
    public void refresh() {
        // Empty or null data means getCount returns 1, so page 0 is the community list.
        if (data == null || data.size() == 0) {
            ((CommunityArticleListFragment) adapter.getItem(viewPager.getCurrentItem())).onRefresh();
            return;
        }
        if (data.size() < 5) {
            if (adapter.getItem(viewPager.getCurrentItem()) instanceof NewsIndexFragment) {
                ((NewsIndexFragment) adapter.getItem(viewPager.getCurrentItem())).refreshData();
            } else if (viewPager.getCurrentItem() == adapter.getCount() - 1) {
                // the extra last page is the community article list
                ((CommunityArticleListFragment) adapter.getItem(viewPager.getCurrentItem())).onRefresh();
            } else {
                ((CategoryNewsFragment) adapter.getItem(viewPager.getCurrentItem())).refreshData();
            }
        } else {
            if (adapter.getItem(viewPager.getCurrentItem()) instanceof NewsIndexFragment) {
                ((NewsIndexFragment) adapter.getItem(viewPager.getCurrentItem())).refreshData();
            }else  {
                ((CategoryNewsFragment) adapter.getItem(viewPager.getCurrentItem())).refreshData();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in findView so the fragment stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Switches to a page index posted on the bus, delivered on the main thread; an index at or
     * beyond the page count is ignored.
     */
    public void onEventMainThread(Integer currentItem) {
        if (viewPager != null && viewPager.getAdapter().getCount() > currentItem) {
            viewPager.setCurrentItem(currentItem);
        }
    }

    /**
     * Reports the page to analytics using the name of the section at the current page index.
     */
    public void onPageStart() {
        AnalyticsUtil.onPageStart("头条—栏目：" + data.get(viewPager.getCurrentItem()).getSectionName());
    }

    /**
     * A network event with message 1 restarts loading only while the error layout is visible, so a
     * load already running or finished is not redone.
     */
    public void onEvent(NetworkEventBus eventBus) {
        if (eventBus.getmMsg() == 1 && error.getVisibility() == View.VISIBLE) {
            initArticleCategory();
            error.setVisibility(View.GONE);
            loading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * "getNewMsg" refreshes the badge, "notify" opens the announcement screen with the event's
     * content and URL, and any other message is ignored.
     */
    public void onEvent(GetNewMsgEventBus newMsg) {
        if (newMsg.getmMsg().equals("getNewMsg")) {
            getNewsMessageNum();
        } else if (newMsg.getmMsg().equals("notify")) {
            mContext.startActivity(HomeAnnouncementActivity.actionView(mContext, newMsg.getmContent(), newMsg.getmUrl()));
        }
    }

    /**
     * Requests the first page of 20 messages, from the stored time if any, and sets the badge to
     * the number of returned items, so the badge shows at most the page size when the server
     * honours it.
     */
    private void getNewsMessageNum() {
        MessageListRequestEntity entity = new MessageListRequestEntity();
        entity.setUserId(MyApplication.getInstance().getXNYUserId());
        entity.setAppCode("ASK");
        entity.setPageNum(1);
        entity.setPageSize(20);
        // The stored value must parse as a long; a non-numeric string throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getString(mContext, MESSAGE_TIME, ""))) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String date = sdf.format(new Date(Long.valueOf(SharedPreferencesUtil.getString(mContext, MESSAGE_TIME, ""))));
            entity.setStartTime(date);
        }

        mDataInterface.userMessageList(mContext, entity, new HttpResponse2(UserMessageListResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof UserMessageListResponseEntity) {
                    UserMessageListResponseEntity responseEntity = (UserMessageListResponseEntity) bean;
                    // Null or empty content hides the badge; onFailure leaves the badge as it was.
                    if (!(responseEntity.getContent() == null || responseEntity.getContent().size() <= 0)) {
                        msgCountTxt.setVisibility(View.VISIBLE);
                        msgCountTxt.setText("" + responseEntity.getContent().size());
                    } else {
                        msgCountTxt.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {

            }
        });
    }

    // 获取位置信息
    public void onEventMainThread(LocationEventBus event) {
        // A "location" event acts only while no province is stored: a missing city or province
        // name asks the user to choose, otherwise it offers the detected place; "product_location"
        // saves the event's region directly.
        if (event.getmMsg().equals("location")) {
            if (TextUtils.isEmpty(MyApplication.getInstance().getUserLocationInfo().getProvince().areaName)) {
                if (TextUtils.isEmpty(event.getmCityName()) || TextUtils.isEmpty(event.getProviceName())) {
                    showDialog(0, event);
                } else {
                    showDialog(1, event);
                }
            }
        } else if (event.getmMsg().equals("product_location")) {
            toSaveUserRegion(event);
        }
    }

    /**
     * Builds province, city and county items with id 0 and an empty last argument, stores them,
     * and updates the label only when the stored county name is non-empty. Guests also send a tag
     * update whose result is ignored. The change event is posted last, after the values are
     * stored.
     */
    private void toSaveUserRegion(LocationEventBus event) {
        LocationModel.AreaItem province = new LocationModel.AreaItem(0, event.getProviceCode(), event.getProviceName(), "");
        LocationModel.AreaItem city = new LocationModel.AreaItem(0, event.getmCityCode(), event.getmCityName(), "");
        LocationModel.AreaItem county = new LocationModel.AreaItem(0, event.getCountyCode(), event.getCountyName(), "");
        MyApplication.getInstance().setUserLocationInfo(province,city,county);
        String countyName = MyApplication.getInstance().getUserLocationInfo().getCounty().areaName;
        if (!TextUtils.isEmpty(countyName)) {
            regionTxt.setText(countyName);
        }
        if (MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()) {
            UserTagFavoriteUpdateRequestEntity entity = new UserTagFavoriteUpdateRequestEntity();
            entity.setAction(1);
            entity.setUserId(MyApplication.getInstance().getXNYUserId());
            entity.setAppCode("ahl");
            entity.setTypeId(1);
            entity.setIpAddress(IpHelper.getIp(mContext));
            entity.setTagId("");
            // Joins city and county with a comma, e.g. city "A" and county "B" give "A,B".
            entity.setTagContent(MyApplication.getInstance().getUserLocationInfo().getCity().areaName + "," + MyApplication.getInstance().getUserLocationInfo().getCounty().areaName);
            mDataInterface.userTagFavoriteUpdate(mContext, entity, new HttpResponse2(UserTagFavoriteUpdateResponseEntity.class) {
                @Override
                public void onSuccess(Object bean) {

                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {

                }
            });
        }
        EventBus.getDefault().post(new UserLocationInfoDidChangedEvent());
    }

    /**
     * Does nothing while the previous dialog is still showing, so repeated location events don't
     * stack dialogs. Type 0 offers only the selection screen; type 1 names the detected place and
     * offers manual selection or accepting it, which saves the event's region. The selection
     * screen gets select_type 2, as in the header click.
     */
    private void showDialog(int dialogType, final LocationEventBus event) {
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = new AlertDialog(getContext());
            if (dialogType == 0) {
                mDialog.setTitle("无法确定你的位置,请选择产业所在地");
                mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "去选择", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent2 = new Intent(mContext, SelectLocationActivity.class);
                        intent2.putExtra("select_type", 2);
                        getActivity().overridePendingTransition(0, 0);
                        startActivity(intent2);
                    }
                });
                mDialog.show();
            } else if (dialogType == 1) {
                // For example city "X" and county "Y" give "X_Y" in the title.
                final String location = event.getmCityName() + "_" + event.getCountyName();
                mDialog.setTitle("你当前所在" + location + ",设定为产业所在地?");
                mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "手动选择", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent2 = new Intent(mContext, SelectLocationActivity.class);
                        intent2.putExtra("select_type", 2);
                        getActivity().overridePendingTransition(0, 0);
                        startActivity(intent2);
                    }
                });
                mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        toSaveUserRegion(event);
                    }
                });

            }
            mDialog.show();
        }

    }

    /**
     * Only RESULT_OK with a non-null intent reaches the switch, where REQUEST_CODE_MSG_BOX
     * refetches the badge count and other OK codes do nothing; every other result goes to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && null != data) {
            switch (requestCode) {
                case REQUEST_CODE_MSG_BOX:
                    getNewsMessageNum();
                    break;
                default:
                    break;
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }



    /**
     * Pager adapter whose items come from the given list while count and titles come from the
     * outer data field.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> mFragments;

        public FragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // Null or empty data gives 1 page, five or more sections give one page each, fewer
            // give one extra; e.g. 3 sections give 4 pages and 7 give 7.
            return data == null || data.size() == 0 ? 1 : data.size() >= 5 ? data.size() : data.size() + 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position data.size() is the trailing community page, titled "产销信息", as is the single
            // page when there is no data.
            return data == null || data.size() == 0 ? 
                    "产销信息" : position == data.size() ? "产销信息" : data.get(position).getSectionName();
        }
    }

    /**
     * Queries the section tree named by config entry 0 with children; when the config has a second
     * entry, a second query is chained inside the first success so both responses are at hand
     * before initData.
     */
    private void loadSection() {
        ArticleSectionQueryRequestEntity entity = new ArticleSectionQueryRequestEntity();
        entity.setWebsiteCode(MyApplication.getInstance().getAppConfig().getData().get(0).getArticle_websiteCode());
        entity.setSectionPath(MyApplication.getInstance().getAppConfig().getData().get(0).getArticle_sectionPath());
        entity.setWithChildren(true);
        mDataInterface.articleSectionQuery(mContext, entity, new HttpResponse2(ArticleSectionQueryResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof ArticleSectionQueryResponseEntity) {
                    final ArticleSectionQueryResponseEntity responseEntity = (ArticleSectionQueryResponseEntity) bean;
                    if (MyApplication.getInstance().getAppConfig().getData().size() > 1) {
                        ArticleSectionQueryRequestEntity entity = new ArticleSectionQueryRequestEntity();
                        entity.setWebsiteCode(MyApplication.getInstance().getAppConfig().getData().get(1).getArticle_websiteCode());
                        entity.setSectionPath(MyApplication.getInstance().getAppConfig().getData().get(1).getArticle_sectionPath());
                        entity.setWithChildren(true);
                        mDataInterface.articleSectionQuery(mContext, entity, new HttpResponse2(ArticleSectionQueryResponseEntity.class) {
                            @Override
                            public void onSuccess(Object bean) {
                                if (bean instanceof ArticleSectionQueryResponseEntity) {
                                    ArticleSectionQueryResponseEntity respModel = (ArticleSectionQueryResponseEntity) bean;
                                    // The first response is the base only if its code is 1 and it
                                    // has a section list; the second response's sections are then
                                    // appended after it, so their tabs come later. Otherwise the
                                    // second response is used alone and the first is dropped.
                                    if (responseEntity.getCode() == 1 && responseEntity.getContent() != null && responseEntity.getContent().getSubSectionList() != null) {
                                        if (respModel.getContent() != null && respModel.getContent().getSubSectionList() != null) {
                                            responseEntity.getContent().getSubSectionList().addAll(respModel.getContent().getSubSectionList());
                                        }
                                        initData(responseEntity);
                                    } else {
                                        initData(respModel);
                                    }
                                }
                            }

                            // A failed second query only logs, so the loading image stays up and
                            // no retry layout is shown.
                            @Override
                            public void onFailure(int statusCode, String errorMsg) {
                                LogUtil.d("SectionList",errorMsg);
                            }
                        });
                    } else {
                        initData(responseEntity);
                    }
                }
            }

            // Failure of the first query shows the error layout, which onClick and network events
            // use to retry.
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                LogUtil.d("SectionList",errorMsg);
                loading.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * On code OK the config is stored in the application, so later initArticleCategory calls go
     * straight to loadSection; any other code or a failure only shows a toast.
     */
    private void getConfigData(){
        DataInterface.getInstance().getAppConfig(mContext, AppConfigRequestModel.getDefaultAppConfig(), new HttpResponse2(AppConfigRespModel.class) {

            @Override
            public void onSuccess(Object bean) {
                // The bean is cast without a type check, unlike the other callbacks.
                AppConfigRespModel respModel = (AppConfigRespModel)bean;
                if (respModel.getCode()==BaseResponBo.OK) {
                    MyApplication.getInstance().setAppConfig(respModel);
                    loadSection();
                }
                else {
                    ToastUtil.show(mContext, respModel.getMessage());
                }
            }
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.show(mContext, "getAppConfig error: " + statusCode +", errorMsg: " + errorMsg);
            }
        });
    }

    /**
     * A reload event reruns the full load without changing the loading or error visibility.
     */
    public void onEvent(ReloadNewsDataEventBus eventBus) {
        initArticleCategory();
    }
}
