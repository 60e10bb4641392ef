/*
 * Hosts the bottom-tab shell of the main screen: a ViewPager of fragments supplied by the
 * subclass, a bottom bar, a collapsing title area and a floating post button. Setup is split in
 * two: onCreateSubView captures layout pieces, registers the local login and layout broadcasts and
 * starts orientation tracking, then the first onResume runs configPageAndPermission, which leads
 * to configPageFragments building the pager, RxBus subscriber, location service and update check.
 * Login results arrive either as local broadcasts or RxBus events and both paths end in the same
 * tab-switch methods. Location fixes go through a chain of async province, city and county lookups
 * that share the bdLocation* fields and end in an RxBus post to the fragments.
 */
package com.normetix.business.maintab;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.FrameLayout;

import cn.jzvd.Jzvd;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.annotation.aspect.CheckLogin;
import com.normetix.api.ServerUrlUtil;
import com.normetix.apt.LPRouter;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.AppTypeModel;
import com.normetix.base.model.LocationModel;
import com.normetix.base.model.LoginEvent;
import com.normetix.base.model.OrientationEvent;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.cloudservice.model.UserCreditEventViewModel;
import com.normetix.business.cloudservice.tool.AppUpdateConfigTool;
import com.normetix.business.cloudservice.tool.UserCreditTool;
import com.normetix.business.community.model.CommunityArticlePostViewModel;
import com.normetix.business.community.tool.ArticleItemTool;
import com.normetix.business.community.view.CommunityMainFragment;
import com.normetix.business.community.view.adapter.CommunityPostAdapter;
import com.normetix.business.community.view.adapter.MainBottomDialogAdapter;
import com.normetix.business.course.view.foronline.NgCourseMainFragment;
import com.normetix.business.databinding.ActivityMainTabBaseBinding;
import com.normetix.business.location.model.LocationInfoEventModel;
import com.normetix.business.location.tool.LocationTool;
import com.normetix.business.shortvideo.model.CertifyViewModel;
import com.normetix.business.shortvideo.tool.CertifyInfoTool;
import com.normetix.business.shortvideo.view.UserCertifyStatusDialog;
import com.normetix.business.user.model.FarmerProfileViewModel;
import com.normetix.business.user.tool.UserInfoTool;
import com.normetix.business.user.view.UserInfoFragment;
import com.normetix.common.RxBus;
import com.normetix.common.UserBehaviorLogTool;
import com.normetix.common.adapter.FragmentPagerAdapter;
import com.normetix.common.utils.ACache;
import com.normetix.common.utils.PermissionTool;
import com.normetix.common.utils.TimeFormatUtil;
import com.normetix.common.utils.Utility;
import com.normetix.common.view.byeburgernavigationview.ByeBurgerBottomBehavior;
import com.normetix.common.view.jdselector.DataProvider;
import com.normetix.common.view.jdselector.ISelectAble;
import com.normetix.common.view.popview.PopMenu;
import com.normetix.common.view.popview.PopMenuItem;
import com.normetix.dbutil.LocationDBFactory;
import com.normetix.dbutil.model.CityModel;
import com.normetix.dbutil.model.CountyModel;
import com.normetix.dbutil.model.ProvinceModel;
import com.normetix.service.LocationService;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.GridHolder;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.BottomBarTab;
import com.roughike.bottombar.OnTabReselectListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.Badge;

import timber.log.Timber;

/**
 * 首页底部导航控制基础父类
 */
public abstract class MainTabBaseActivity extends BaseActivity<ActivityMainTabBaseBinding> {

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means the next
     * press always shows the toast first.
     */
    private long exitTime = 0;
    /**
     * Index of the page actually shown; only transToNormalTab updates it, so cancelBottomTabSelect
     * can revert the bar's highlight to it.
     */
    private int lastSelectedTabIndex = 0;
    /**
     * Index requested by the last transToTab, even if the move waits on login; loginStateChange
     * with state 0 later moves the pager to it.
     */
    private int targetTabIndex = 0;
    /**
     * Both receivers are created with the activity so the same instances can be registered in
     * onCreateSubView and unregistered in onDestroy.
     */
    private final UserLoginStateReceiver loginStateReceiver = new UserLoginStateReceiver();
    private final LayoutBehaviorReceiver layoutBehaviorReceiver = new LayoutBehaviorReceiver();
    /**
     * Guards configPageAndPermission so the pager, RxBus subscriber and location service are built
     * once per activity instance, on the first onResume.
     */
    private Boolean isInited = false;

    /**
     * Raw names from the latest Baidu fix; the async city and county receivers read them after
     * sendLocationInfo returns.
     */
    private String bdLocationCountryName = "";
    private String bdLocationCityName = "";
    private String bdLocationProviceName = "";
    private String bdLocationRegionName = "";
    /**
     * Set step by step by sendLocationInfo and cityDataReceiver, then read together by
     * countyDataReceiver to build the codes of the change event.
     */
    private ProvinceModel bdLocationProvinceModel = null;
    private CityModel bdLocationCityModel = null;

    /**
     * Captured in onCreateSubView so setScrollingBehaviorEnabled can switch scrolling on and off
     * without looking the views up again.
     */
    private AppBarLayout.LayoutParams titleBarParams;
    private CoordinatorLayout.LayoutParams bottomBarParams;
    /**
     * Kept as a separate reference because setScrollingBehaviorEnabled(false) clears it from the
     * params; without this copy it could not be reattached.
     */
    private ByeBurgerBottomBehavior bottomBehavior;

    private OrientationEventListener orientationEventListener;
    /**
     * Last orientation posted on the bus; -1 until the first reading is posted, so only changes
     * produce further events.
     */
    private int currentOrientation = -1;
    private Badge badge = null;

    private PopMenu popMenu;
    private MainBottomDialogAdapter bottomDialogAdapter;
    private View postDialogView;
    /**
     * Created in configPageFragments; null until then, which onActivityResult checks before
     * forwarding results.
     */
    private FragmentPagerAdapter adapter;

    /**
     * Runs at creation, before configPageFragments; it must capture the layout params here because
     * setScrollingBehaviorEnabled and LayoutBehaviorReceiver dereference them without null checks.
     */
    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // The bottom bar's CoordinatorLayout params hold the scroll-hide behavior defined in the
        // layout; the cast assumes the layout places it inside a CoordinatorLayout.
        bottomBarParams = (CoordinatorLayout.LayoutParams) viewBinding.bottomBar.getLayoutParams();
        titleBarParams = (AppBarLayout.LayoutParams) viewBinding.llayoutAppbarLayout.getLayoutParams();
        bottomBehavior = (ByeBurgerBottomBehavior) bottomBarParams.getBehavior();

        // The toolbar starts hidden; subclasses can reach it through getToolbar to show it.
        viewBinding.toolbar.setVisibility(View.GONE);
        viewBinding.toolbar.setBackgroundColor(NormetixApp.primaryColor());

        // The same login tags are also handled on RxBus by MainTabRxBuxSubscribeObject; both
        // routes call loginStateChange and cancelBottomTabSelect.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("rx_login_state_change");
        intentFilter.addAction("rx_login_cancel");
        LocalBroadcastManager.getInstance(this).registerReceiver(loginStateReceiver, intentFilter);

        // Unregistered only in onDestroy, unlike loginStateReceiver which getLocationSuccess can
        // drop earlier.
        IntentFilter layoutIntentFilter = new IntentFilter();
        layoutIntentFilter.addAction("main_tab_bar_show");
        LocalBroadcastManager.getInstance(this).registerReceiver(layoutBehaviorReceiver, layoutIntentFilter);

        //设置底部导航Item
        setTabItems();

        //开启物理方向监听
        orientationEventListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                sendOrientationChangedEvent(orientation);
            }
        };
        // On devices without a usable sensor the listener is left disabled, so no
        // orientation_changed events are ever posted; onDestroy disables it in either case.
        if (orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable();
        } else {
            orientationEventListener.disable();
        }

        //进入app打开签到
        UserCreditTool.getDefault().pushUserCreditEvent(
                new UserCreditEventViewModel.Builder().setEventCode("CHECK_IN").build()
        );

        //进行免登陆状态下的上报
        if (!NormetixApp.getAppComponent().getUserInfo().isGuest()) {
            // A check-in credit event is pushed just above on every creation; here a non-guest
            // user also gets a login record keyed by the numeric user id.
            UserBehaviorLogTool.getDefault().userLogin(String.valueOf(NormetixApp.getAppComponent().getUserInfo().getUserId()));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewBinding.bottomBar.onSaveInstanceState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume starts the deferred setup; later resumes skip it, so a stopped location
        // service is not restarted for this instance.
        if (!isInited) {
            configPageAndPermission();
            isInited = true;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //将监听回调至空
        if (appUpdateTool != null) {
            // Clearing the listener stops update callbacks from reaching a destroyed activity;
            // appUpdateTool is null if checkNewVersion never ran.
            appUpdateTool.setUpdateListener(null);
        }

        // The subscriber exists only once configPageFragments has run, so an activity destroyed
        // during the permission prompt has nothing to unregister.
        if (rxBuxSubscribeObject != null) {
            RxBus.getDefault().unregister(rxBuxSubscribeObject);
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginStateReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(layoutBehaviorReceiver);
        // mReceiver may never have been registered, or getLocationSuccess may have unregistered it
        // already; Context.unregisterReceiver throws IllegalArgumentException in both cases, which
        // is logged and ignored.
        try {
            unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException e) {
            Timber.e("注销通知注册出错，忽略");
        }
        orientationEventListener.disable();
    }

    @Override
    protected void onStop() {
        // Location updates stop whenever the activity leaves the screen; initLocationService is
        // reached only through configPageFragments, so they do not resume on a later start.
        destroyLocationService();

        super.onStop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_tab_base;
    }


    /**
     * 抽象方法
     */
    protected abstract List<Fragment> initTabs();

    protected abstract void setTabItems();

    protected abstract void selectTabItem(@IdRes int menuItemId);

    /**
     * Hook for subclasses; returning false makes configPageFragments skip starting the Baidu
     * location service, so no location events are posted.
     */
    protected Boolean enableLocationService() {
        return true;
    }

    /**
     * get method
     */
    protected Toolbar getToolbar() {
        return viewBinding.toolbar;
    }

    protected BottomBar getBottomBar() {
        return viewBinding.bottomBar;
    }

    protected FrameLayout getTitleBehaviorLayout() {
        return viewBinding.flayoutTitleBehavior;
    }

    protected FloatingActionButton getFAB() {
        return viewBinding.fab;
    }

    /**
     * Consumes every back key. If Jzvd.backPress() returns true, the press is used by the video
     * player and nothing else happens.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (!Jzvd.backPress()) {
                // Two presses within 2000 ms exit: with exitTime 0, a press at 10000 ms gives
                // 10000 > 2000, so the toast shows and exitTime becomes 10000; a press at 11500
                // gives 1500 and finishes the activity.
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    showToast(getString(R.string.toast_hint_exit_app));
                    exitTime = System.currentTimeMillis();
                } else {
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stops every playing video before the page changes, then records the target so a deferred
     * login can complete the switch.
     */
    protected void transToTab(int selectIndex, Boolean needCheckLogin) {
        Jzvd.releaseAllVideos();
        targetTabIndex = selectIndex;

        if (needCheckLogin) {
            transToUserTab(selectIndex);
        } else {
            transToNormalTab(selectIndex);
        }
    }

    /**
     * setCurrentItem with false jumps without a smooth scroll; this is the only place
     * lastSelectedTabIndex changes.
     */
    private void transToNormalTab(int selectIndex) {
        viewBinding.pagerMainTab.setCurrentItem(selectIndex, false);
        lastSelectedTabIndex = selectIndex;
    }


    @CheckLogin
    private void transToUserTab(int selectIndex) {
        transToNormalTab(selectIndex);
    }

    /**
     * True reattaches the saved behavior and gives the app bar scroll, enter-always and snap
     * flags, so both bars hide and return with content scrolling; false removes the behavior and
     * sets flags to 0, pinning both bars.
     */
    protected void setScrollingBehaviorEnabled(Boolean enable) {
        if (enable) {
            bottomBarParams.setBehavior(bottomBehavior);
            titleBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        } else {
            bottomBarParams.setBehavior(null);
            titleBarParams.setScrollFlags(0);
        }
    }

    /**
     * Passing "0" makes refreshBottomBarMessageTips clear the badge on the user tab; nothing
     * happens before configPageFragments has created the subscriber.
     */
    protected void clearMessageBoxTips() {
        if (rxBuxSubscribeObject != null)
            rxBuxSubscribeObject.refreshBottomBarMessageTips("0");
    }

    /**
     * 检查个人信息
     */
    @Deprecated
    private void checkFarmerInfo() {
        // If the profile lacks an industry province or region, the user is sent to the location
        // update page; otherwise the three names are stored with id 0 and blank codes as the
        // user's industry location. The city is not checked, so an empty city is stored as is.
        UserInfoTool.newInstance().loadFarmerProfile(new UserInfoTool.FarmerProfileListener() {
            @Override
            public void loadFarmerProfileSuccess(FarmerProfileViewModel viewModel) {
                if (TextUtils.isEmpty(viewModel.industryProvince) || TextUtils.isEmpty(viewModel.industryRegion)) {
                    LPRouter.go(NormetixApp.getAppComponent().getApplication(), "pro_farmer_location_update");
                } else {
                    LocationModel locationModel = new LocationModel();
                    locationModel.setProvince(new LocationModel.AreaItem(0, "", viewModel.industryProvince, ""));
                    locationModel.setCity(new LocationModel.AreaItem(0, "", viewModel.industryCity, ""));
                    locationModel.setCounty(new LocationModel.AreaItem(0, "", viewModel.industryRegion, ""));
                    NormetixApp.getAppComponent().getUserInfo().setIndustryLocation(locationModel);
                }
            }

            @Override
            public void loadFarmerProfileFailure(String errorMessage) {
                showToast(errorMessage);
            }
        });
    }

    /**
     * 检查更新版本
     */
    private AppUpdateConfigTool appUpdateTool;

    /**
     * The tool is created on first call and reused, so onDestroy can clear the listener of the one
     * instance in use.
     */
    private void checkNewVersion() {
        if (appUpdateTool == null) {
            appUpdateTool = AppUpdateConfigTool.newInstance();
        }
        appUpdateTool.checkUpdate(NormetixApp.getAppComponent().getApplication(), false);
    }

    /**
     * 定位服务
     */
    private LocationService locationService;
    /**
     * Shared by initLocationService and destroyLocationService, which must pass the same instance
     * to register and unregister.
     */
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null fix or a server-error type is reported to the fragments as location_gps_fail;
            // every other type goes on to sendLocationInfo.
            if (bdLocation == null || bdLocation.getLocType() == BDLocation.TypeServerError) { //地址定位失败
                notificateFragmentLocationEvent(
                        new LocationInfoEventModel.Builder().setMessage("location_gps_fail").build()
                );

            } else {
                sendLocationInfo(bdLocation);
            }
        }
    };

    /**
     * Given the application context rather than the activity, and configured with the service's
     * own default option before start.
     */
    private void initLocationService() {
        locationService = new LocationService(getApplicationContext());
        locationService.registerListener(locationListener);
        locationService.setLocationOption(locationService.getOption());
        locationService.start();
    }

    /**
     * Copies the fix into the bdLocation* fields first; the stored device address and the lookup
     * chain below both read them.
     */
    private void sendLocationInfo(BDLocation bdLocation) {
        bdLocationCountryName = bdLocation.getCountry();
        bdLocationCityName = bdLocation.getCity();
        bdLocationProviceName = bdLocation.getProvince();
        bdLocationRegionName = bdLocation.getDistrict();

        // Without a server default location, the device address is exactly the Baidu names.
        if (ServerUrlUtil.defaultLocation == null) {
            NormetixApp.getAppComponent().getUserInfo().setUserDeviceCountryName(bdLocationCountryName);
            NormetixApp.getAppComponent().getUserInfo().setUserDeviceProvinceName(bdLocationProviceName);
            NormetixApp.getAppComponent().getUserInfo().setUserDeviceCityName(bdLocationCityName);
            NormetixApp.getAppComponent().getUserInfo().setUserDeviceCountyName(bdLocationRegionName);
        } else {
            String countryName = bdLocationCountryName;
            String provinceName = "";
            String cityName = "";
            String countyName = "";

            // With a default location, the first matching case wins: a different province keeps
            // only the default province, blanking city and county. Example: default province A,
            // fix in B gives province A, city "", county "".
            if (!ServerUrlUtil.defaultLocation.getProvince().areaName.equals(bdLocationProviceName)) {    //省份不一致，则显示区域默认地址
                provinceName = ServerUrlUtil.defaultLocation.getProvince().areaName;
            } else if (!TextUtils.isEmpty(ServerUrlUtil.defaultLocation.getCity().areaCode)) {     //地级市不为空
                // Same province and the default has a city code: default province and city are
                // used and the county stays blank.
                provinceName = ServerUrlUtil.defaultLocation.getProvince().areaName;
                cityName = ServerUrlUtil.defaultLocation.getCity().areaName;
            } else if (!TextUtils.isEmpty(ServerUrlUtil.defaultLocation.getCounty().areaCode)
                    && !ServerUrlUtil.defaultLocation.getCounty().areaName.equals(bdLocationRegionName)) {    //县级市不为空,且与百度地图提供的县级市不相等
                // Same province, no default city code, and a default county whose name differs
                // from the fix's district: all three default names are used.
                provinceName = ServerUrlUtil.defaultLocation.getProvince().areaName;
                cityName = ServerUrlUtil.defaultLocation.getCity().areaName;
                countyName = ServerUrlUtil.defaultLocation.getCounty().areaName;
            } else {
                // Otherwise the raw Baidu names are stored, as when no default location exists.
                countryName = bdLocationCountryName;
                provinceName = bdLocationProviceName;
                cityName = bdLocationCityName;
                countyName = bdLocationRegionName;
            }

            NormetixApp.getAppComponent().getUserInfo().setUserDeviceCountryName(countryName);
            NormetixApp.getAppComponent().getUserInfo().setUserDeviceProvinceName(provinceName);
            NormetixApp.getAppComponent().getUserInfo().setUserDeviceCityName(cityName);
            NormetixApp.getAppComponent().getUserInfo().setUserDeviceCountyName(countyName);
        }

        // The lookup uses the located province name, not the default one stored above; an unknown
        // province ends the chain with location_gps_fail.
        bdLocationProvinceModel = LocationDBFactory.getProvinceByName(bdLocationProviceName);
        if (bdLocationProvinceModel == null) {
            notificateFragmentLocationEvent(
                    new LocationInfoEventModel.Builder().setMessage("location_gps_fail").build()
            );
            return;
        }

        //刷新当前Fragment地址相关信息
        LocationTool.newInstance().getCityByProvinceIdAndCityName(
                bdLocationProvinceModel.realmGet$provinceId(),
                bdLocationCityName,
                cityDataReceiver
        );
    }

    //城市位置监听
    private DataProvider.DataReceiver cityDataReceiver = new DataProvider.DataReceiver() {
        @Override
        public void send(List<ISelectAble> data) {
            // Only the first match is used; an empty or null-first list fails the chain, otherwise
            // the city's id drives the county lookup with the located district name.
            if (Utility.listHasElement(data) && data.get(0) != null) {
                bdLocationCityModel = (CityModel) data.get(0);
                LocationTool.newInstance().getCountyByCityIdAndCountyName(
                        bdLocationCityModel.realmGet$cityId(),
                        bdLocationRegionName,
                        countyDataReceiver
                );
            } else {
                notificateFragmentLocationEvent(
                        new LocationInfoEventModel.Builder().setMessage("location_gps_fail").build()
                );
            }
        }
    };

    //地区位置监听
    private DataProvider.DataReceiver countyDataReceiver = data -> {
        // Last step of the chain; the event carries the located names plus codes from the province
        // and city models saved by the earlier steps and from this county.
        if (Utility.listHasElement(data) && data.get(0) != null) {
            CountyModel countyModel = (CountyModel) data.get(0);
            notificateFragmentLocationEvent(
                    new LocationInfoEventModel.Builder()
                            .setMessage("location_gps_change")
                            .setProviceName(bdLocationProviceName)
                            .setCityName(bdLocationCityName)
                            .setCountyName(bdLocationRegionName)
                            .setProviceCode(bdLocationProvinceModel.getProvinceCode())
                            .setCityCode(bdLocationCityModel.getCityCode())
                            .setCountyCode(countyModel.getCountyCode())
                            .build()
            );
        } else {
            notificateFragmentLocationEvent(
                    new LocationInfoEventModel.Builder().setMessage("location_gps_fail").build()
            );
        }
    };

    /**
     * All location results, success or failure, go to subscribers of the rx_location_info tag;
     * protected so subclasses can post their own.
     */
    protected void notificateFragmentLocationEvent(LocationInfoEventModel locationInfoEventModel) {
        RxBus.getDefault().post("rx_location_info", locationInfoEventModel);
    }


    /**
     * 显示发帖类型菜单
     */
    @CheckLogin
    public void showPostTypeMenu() {
        // Built fresh on each call. For the online app type a short-video item with tag 51 is put
        // first, so it counts as a personal post in the click handler.
        List<PopMenuItem> popMenuItemList = ArticleItemTool.getDefault().buildCommunityPopMenuItem(this);
        if (AppTypeModel.isNgOnlineType()) {
            popMenuItemList.add(0, new PopMenuItem(getString(R.string.label_post_short_video), getResources().getDrawable(R.drawable.ic_post_dialog_video), 51));
        }

        ArrayList<PopMenuItem> popMenuList = new ArrayList<>();
        // The footer holds the horizontal list that shows the menu items; it also creates
        // bottomDialogAdapter, which the click wiring below depends on.
        View footerView = initDialogPlusFooterView(popMenuItemList);
        // A bottom-anchored, cancelable, non-expanded DialogPlus with a three-column grid; its
        // grid adapter is given popMenuList.
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new GridHolder(3))
                .setGravity(Gravity.BOTTOM)
                .setAdapter(new CommunityPostAdapter(this, popMenuList))
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        dialog.dismiss();
                    }
                })
                .setOnDismissListener(null)
                .setOnCancelListener(null)
                .setExpanded(false)
                .setCancelable(true)
                .setFooter(footerView)
                .create();
        dialog.show();

        // Footer listeners are set after the dialog is built so the lambdas can dismiss that
        // dialog instance.
        footerView.findViewById(R.id.txt_cancel).setOnClickListener(v -> dialog.dismiss());
        // Must follow initDialogPlusFooterView, which replaces bottomDialogAdapter; positions
        // index into popMenuItemList, the same list given to that adapter.
        bottomDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PopMenuItem popMenuItem = popMenuItemList.get(position);
                // A positive tag marks a personal post; the short-video item is told apart from
                // article types by its title, not its tag.
                if (popMenuItem.getTag() > 0) { //个人发帖
                    if (popMenuItem.getTitle().equals(getString(R.string.label_post_short_video))) { //跳转发布短视频
                        analyzeUserCertifyInfo();
                    } else {
                        CommunityArticlePostViewModel communityArticlePostViewModel = new CommunityArticlePostViewModel();
                        communityArticlePostViewModel.postType = popMenuItem.getTag();
                        // Post mode 11 with the tag as post type; the route opens the article
                        // editor with id 0 and the special-column flag set.
                        communityArticlePostViewModel.postMode = 11;
                        communityArticlePostViewModel.userID = NormetixApp.getAppComponent().getUserInfo().getUserId();

                        Map<String, Object> dataMap = new HashMap<>(1);
                        dataMap.put("extra_data", communityArticlePostViewModel);
                        dataMap.put("extra_id", 0);
                        dataMap.put("extra_is_special_cloumn", true);
                        LPRouter.go(NormetixApp.getCurrentActivity(), "community_post_article", dataMap);
                    }
                } else {
                    // Non-positive tags are told apart by title: the service log opens the
                    // condition form with type 2, the report with type 1; any other title just
                    // dismisses.
                    if (popMenuItem.getTitle().equals(getString(R.string.label_post_service_log))) { //农事活动
                        Map<String, Integer> dataMap = new HashMap<>();
                        dataMap.put("extra_type", 2);
                        LPRouter.go(NormetixApp.getCurrentActivity(), "agricultural_condition_add", dataMap);
                    } else if (popMenuItem.getTitle().equals(getString(R.string.label_post_report))) {
                        Map<String, Integer> dataMap = new HashMap<>();
                        dataMap.put("extra_type", 1);
                        LPRouter.go(NormetixApp.getCurrentActivity(), "agricultural_condition_add", dataMap);
                    }
                }
                // Runs for every item, so the dialog always closes after a choice.
                dialog.dismiss();
            }
        });
    }

    /**
     * Inflates a fresh footer each time and creates a new adapter, which overwrites the
     * bottomDialogAdapter field.
     */
    private View initDialogPlusFooterView(List<PopMenuItem> popMenuItemList) {
        View footerView = LayoutInflater.from(this).inflate(R.layout.view_bottom_dialog, null);
        RecyclerView recyclerView = (RecyclerView) footerView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        bottomDialogAdapter = new MainBottomDialogAdapter();
        recyclerView.setAdapter(bottomDialogAdapter);

        bottomDialogAdapter.setNewData(popMenuItemList);

        return footerView;
    }


    /**
     * Created and registered in configPageFragments; null before then, which onDestroy,
     * clearMessageBoxTips and the reselect listener check.
     */
    private MainTabRxBuxSubscribeObject rxBuxSubscribeObject;

    /**
     * Main setup, reached once per instance from configPageAndPermission or the permission
     * callbacks; everything here needs the location permission question to be settled.
     */
    private void configPageFragments() {
        viewBinding.bottomBar.setOnTabSelectListener(this::selectTabItem);
        // The FAB goes through showPostTypeMenu, which carries @CheckLogin.
        viewBinding.fab.setOnClickListener(v -> showPostTypeMenu());

        //注册RxBus事件监听
        rxBuxSubscribeObject = new MainTabRxBuxSubscribeObject();
        // Registration makes the @Subscribe methods of the inner object receive login, location
        // and message-box events on the main thread.
        RxBus.getDefault().register(rxBuxSubscribeObject);

        //初始化Fragment
        List<Fragment> fragmentList = initTabs();
        adapter = new FragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewBinding.pagerMainTab.setAdapter(adapter);
        // Keeps up to four pages on each side alive, so the tab fragments are not destroyed when
        // switching.
        viewBinding.pagerMainTab.setOffscreenPageLimit(4);

        //如果是昂农线上使用，则默认选中学习
        if (AppTypeModel.isNgOnlineType() && !AppTypeModel.getAppType().equals(AppTypeModel.TYPE_LANMEI)) {
            // The online app type, except the LANMEI variant, starts on the study tab and moves
            // the pager to index 1 without a login check.
            viewBinding.bottomBar.selectTabWithId(R.id.tab_bar_item_study);
            transToTab(1, false);
        }

        //刷新机制
        viewBinding.bottomBar.setOnTabReselectListener(new OnTabReselectListener() {
            @Override
            public void onTabReSelected(int tabId) {
                // Reselecting a tab posts a refresh tag chosen by the type of the current
                // fragment; the home type posts two tags and the user tab clears the message badge
                // instead.
                if (adapter.getCurrentFragment() != null) {
                    if (adapter.getCurrentFragment() instanceof BaseHomeFragment) {    //首页刷新
                        RxBus.getDefault().post("refresh_home_page", "homeRefresh");
                        RxBus.getDefault().post("refresh_ng_home_page", "ngHomeRefresh");
                    } else if (adapter.getCurrentFragment() instanceof CommunityMainFragment) {    //社区刷新
                        RxBus.getDefault().post("refresh_community_page", "communityRefresh");
                    } else if (adapter.getCurrentFragment() instanceof NgCourseMainFragment) { //昂农课程刷新
                        RxBus.getDefault().post("refresh_ng_course_main", "ngCourseMainRefresh");
                    } else if (adapter.getCurrentFragment() instanceof UserInfoFragment) { //我的刷新
                        if (rxBuxSubscribeObject != null)
                            rxBuxSubscribeObject.refreshBottomBarMessageTips("0");
                    }
                }
            }
        });

        // The location service starts here, not in onCreateSubView, so it runs after the
        // permission request has been answered.
        if (enableLocationService())
            initLocationService();

        // Registered with the system, not LocalBroadcastManager; SDKReceiver only logs these
        // actions.
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("permission check ok");
        iFilter.addAction("permission check error");
        iFilter.addAction("network error");
        mReceiver = new SDKReceiver();
        registerReceiver(mReceiver, iFilter);

        //检查更新
        checkNewVersion();
    }

    /**
     * A progress text covers the request; either outcome continues to configPageFragments, so a
     * denied permission still builds the page, only without usable location.
     */
    private void checkLocationPermission() {
        showProgressText(getString(R.string.toast_initializing), false);
        PermissionTool.requestLocationPermisssion(this, new PermissionTool.PermissionToolListner() {
            @Override
            public void getPermissionSuccess() {
                dismissProgressText();
                configPageFragments();
            }

            @Override
            public void getPermissionFailed() {
                dismissProgressText();
                configPageFragments();
            }
        });
    }

    /**
     * Caches location info first, then asks for location permission at most once per calendar day
     * for each activity class.
     */
    private void configPageAndPermission() {
        LocationTool.getDefault().cacheLocationInfo();

        ACache aCache = ACache.get(this);
        // The key includes the concrete subclass name, so different main-tab activities keep
        // separate daily records.
        String checkPermissionKey = getClass().getSimpleName() + "checkLocationPermission";
        String date = aCache.getAsString(checkPermissionKey);
        // The cached value is a formatted date; if it is missing or not today, today is stored
        // before asking, so a second launch the same day goes straight to configPageFragments.
        if (!TimeFormatUtil.formatToYYYYHMDD(new Date()).equals(date)) { //如果检查过权限，则跳过此项检查
            aCache.put(checkPermissionKey, TimeFormatUtil.formatToYYYYHMDD(new Date()));
            checkLocationPermission();
        } else {
            configPageFragments();
        }
    }


    /**
     * Results are passed on only to the page currently shown; other pages do not receive them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (adapter != null && adapter.getCurrentFragment() != null) {
            adapter.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * RxBus subscriber, registered in configPageFragments; its login handlers mirror
     * UserLoginStateReceiver so both event sources reach the same methods.
     */
    public class MainTabRxBuxSubscribeObject {
        @Subscribe(
                thread = EventThread.MAIN_THREAD,
                tags = {
                        @Tag("rx_login_cancel")
                }
        )
        public void cancelBottomTabSelectEvent(LoginEvent loginEvent) {
            cancelBottomTabSelect(loginEvent);
        }

        @Subscribe(
                thread = EventThread.MAIN_THREAD,
                tags = {
                        @Tag("rx_login_state_change")
                }
        )
        public void loginStateChangeEvent(LoginEvent loginEvent) {
            loginStateChange(loginEvent);
        }

        @Subscribe(
                thread = EventThread.MAIN_THREAD,
                tags = {
                        @Tag("rx_get_location_success")
                }
        )
        public void getLocationSuccessEvent(String message) {
            getLocationSuccess(message);
        }

        @Subscribe(
                thread = EventThread.MAIN_THREAD,
                tags = {
                        @Tag("refresh_message_box")
                }
        )
        public void refreshBottomBarMessageTips(String num) {
            // An empty or null count leaves the badge unchanged.
            if (TextUtils.isEmpty(num))
                return;
            // Integer.valueOf throws NumberFormatException on non-numeric text, so senders must
            // pass digits.
            int messageNum = Integer.valueOf(num);

            BottomBarTab bottomBarTab = viewBinding.bottomBar.getTabWithId(R.id.tab_bar_item_user);
            // The badge shows 1 for any positive count: "5" gives a badge of 1 in the warning
            // color, "0" clears it.
            if (messageNum > 0) {
                bottomBarTab.setBadgeCount(1);
                bottomBarTab.setBadgeBackgroundColor(getResources().getColor(R.color.normetix_text_color_warning));
            } else {
                bottomBarTab.setBadgeCount(0);
            }
        }

    }

    /**
     * State 0 completes the move recorded by transToTab; state 1 selects bottom bar position 1 for
     * the online type (except LANMEI) or 0 otherwise. Other states are ignored.
     */
    public void loginStateChange(LoginEvent loginEvent) {
        if (loginEvent.getState() == 0) {
            transToNormalTab(targetTabIndex);
        } else if (loginEvent.getState() == 1) {
            //如果是昂农类型则选择第2个tab，否则选择第1个tab
            if (AppTypeModel.isNgOnlineType() && !AppTypeModel.getAppType().equals(AppTypeModel.TYPE_LANMEI)) {
                viewBinding.bottomBar.selectTabAtPosition(1);
            } else {
                viewBinding.bottomBar.selectTabAtPosition(0);
            }
        }
    }

    //取消点击底部Tab的选中状态
    public void cancelBottomTabSelect(LoginEvent loginEvent) {
        // Returns the bar highlight to the page still shown without animation; the event argument
        // is not used, so callers may pass null.
        viewBinding.bottomBar.selectTabAtPosition(lastSelectedTabIndex, false);
    }

    /**
     * Only the message "get" tears down the login receiver, the SDK receiver and the location
     * service; other messages are ignored.
     */
    public void getLocationSuccess(String message) {
        if (message.equals("get")) {  //注销
            LocalBroadcastManager.getInstance(this).unregisterReceiver(loginStateReceiver);
            try {
                unregisterReceiver(mReceiver);  // 注销通知注册
            } catch (IllegalArgumentException e) {
                Timber.e("注销通知注册出错，忽略");
            }
            destroyLocationService();
        }
    }

    /**
     * Safe to call repeatedly: the field is nulled after stopping, so onStop and
     * getLocationSuccess do not stop the same service twice.
     */
    private void destroyLocationService() {
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
            locationService = null;
        }
    }

    /**
     * ORIENTATION_UNKNOWN readings are dropped; other angles in degrees are mapped to portrait or
     * landscape.
     */
    private void sendOrientationChangedEvent(int orientation) {
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        OrientationEvent orientationEvent = new OrientationEvent();
        // Angles 45 to 135 and 225 to 315 are landscape; 0 to 44, 136 to 224 and 316 to 359 are
        // portrait. Example: 90 passes both tests, landscape; 180 is above 135 and below 225,
        // portrait.
        if ((orientation <= 315 && orientation >= 45)
                && (orientation <= 135 || orientation >= 225)) {
            orientationEvent.orientation = OrientationEvent.LANDSCAPE;
        } else {
            orientationEvent.orientation = OrientationEvent.PORTRAIT;
        }
        // Only a change of the mapped value is posted, so steady sensor readings do not flood the
        // bus.
        if (orientationEvent.orientation != currentOrientation) {
            currentOrientation = orientationEvent.orientation;
            RxBus.getDefault().post("orientation_changed", orientationEvent);
        }
    }

    //进行短视频上传
    final void analyzeUserCertifyInfo() {
        // Looks up the current user's certification and continues in analyzeUserInfoSuccess with
        // the result.
        CertifyInfoTool.newInstance().queryCertifyInfo(
                NormetixApp.getAppComponent().getUserInfo().getUserId(),
                this::analyzeUserInfoSuccess
        );
    }

    /**
     * No personal record shows the not-started dialog, WAIT_APPROVE and REJECTED show their
     * dialogs; any other status counts as approved and opens the video picker.
     */
    public void analyzeUserInfoSuccess(CertifyViewModel certifyViewModel) {
        if (certifyViewModel.personal == null) { //未提交
            UserCertifyStatusDialog.getDefault().showNotStartedDialog(this, null);
        } else if (certifyViewModel.personal.certifyStatus.equals("WAIT_APPROVE")) {    //待审核状态
            UserCertifyStatusDialog.getDefault().showWaitApproveDialog(this, null);
        } else if (certifyViewModel.personal.certifyStatus.equals("REJECTED")) {   //审核拒绝
            UserCertifyStatusDialog.getDefault().showUserRejectedDialog(this, certifyViewModel.personal.rejectReason, () -> {
                Map<String, Object> dataMap = new HashMap<>();
                dataMap.put("extra_data", certifyViewModel.personal);
                LPRouter.go(this, "personal_certify", dataMap);
            });
        } else {    //通过
            // Approved users must grant external storage write before the single-choice video
            // album, with camera and three columns, opens.
            new RxPermissions(this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            Album.video(this)
                                    .singleChoice()
                                    .camera(true)
                                    .columnCount(3)
                                    .widget(
                                            Widget.newLightBuilder(this)
                                                    .bucketItemCheckSelector(
                                                            getResources().getColor(R.color.normetix_text_color_title),
                                                            getResources().getColor(R.color.colorPrimary)
                                                    )
                                                    .statusBarColor(getResources().getColor(R.color.normetix_bg_content))//状态栏的背景颜色
                                                    .toolBarColor(getResources().getColor(R.color.normetix_bg_content))//Toolbar 的背景颜色
                                                    .build()
                                    )
                                    .onResult(result -> {
                                        // An empty result, as when the picker is closed, routes
                                        // nowhere; otherwise the first video's path and add date
                                        // go to the upload page as strings.
                                        if (Utility.listHasElement(result)) {
                                            Map<String, String> params = new HashMap<>();
                                            params.put("extra_data", result.get(0).getPath());
                                            params.put("extra_id", String.valueOf(result.get(0).getAddDate()));
                                            LPRouter.go(this, "video_upload", params);
                                        }
                                    })
                                    .start();
                        }
                    });
        }
    }


    /**
     * 登陆状态监听
     */
    class UserLoginStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without an action are ignored.
            if (intent.getAction() == null) {
                return;
            }
            // A missing state extra defaults to 0, which loginStateChange treats as success and
            // moves to targetTabIndex.
            if (intent.getAction().equals("rx_login_state_change")) { //状态改变
                loginStateChange(new LoginEvent(intent.getIntExtra("rx_login_state_change", 0), ""));
            } else if (intent.getAction().equals("rx_login_cancel")) {   //取消点击底部Tab的选中状态
                cancelBottomTabSelect(null);
            }
        }
    }

    //监听底部导航及标题栏的显示
    class LayoutBehaviorReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() == null) {
                return;
            }
            if (intent.getAction().equals("main_tab_bar_show")) {
                // The extra is read only while the scroll behavior is attached, that is, while
                // setScrollingBehaviorEnabled(false) has not removed it.
                if (bottomBarParams.getBehavior() != null) {
                    Boolean isShow = intent.getBooleanExtra("main_tab_bar_show", true);
                }
            }
        }
    }


    /**
     * Created and registered in configPageFragments; stays null if that never runs.
     */
    private SDKReceiver mReceiver;

    /**
     * 构造广播监听类，监听 SDK key 验证以及网络异常广播
     */
    public class SDKReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only logs the received action; it changes no state.
            String s = intent.getAction();
            Timber.e("action: " + s);
        }
    }
}
