/*
 * Hosts the app's five main pages in a ViewPager driven by a custom tab bar, and starts app-wide
 * background work around them. onCreate runs an update check; its no-update, cancel and ignore
 * outcomes lead to a server lookup of the signed-in user's industry city and region. initUI builds
 * the pages, registers with EventBus and a connectivity receiver, and caches region data before
 * starting location tracking. Tab switches come from clicks, the "changetab" intent extra and
 * FirstEventBus or TabChangeEventBus posts, and in every path guests are sent to the login screen
 * instead of pages 3 and 4. Location fixes are matched against the local province, city and county
 * tables and posted as LocationEventBus events.
 */
package com.ralnora.wencourse.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.event.FirstEventBus;
import com.ralnora.wencourse.entity.event.LocationEventBus;
import com.ralnora.wencourse.entity.event.NetworkEventBus;
import com.ralnora.wencourse.entity.event.SecondEventBus;
import com.ralnora.wencourse.entity.event.TabChangeEventBus;
import com.ralnora.wencourse.entity.request.NGUserRequestBo;
import com.ralnora.wencourse.entity.response.NGUserResponseBo;
import com.ralnora.wencourse.fragment.FirstFragment;
import com.ralnora.wencourse.fragment.MyInfoFragemnt;
import com.ralnora.wencourse.fragment.NewsFragment;
import com.ralnora.wencourse.service.LocationService;
import com.ralnora.wencourse.trainingclass.view.CommonClassFragment;
import com.ralnora.wencourse.util.LogUtil;
import com.ralnora.wencourse.util.SharedPreferencesUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.UserLoginTimeUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.util.tool.AppConfigDataUtil;
import com.ralnora.wencourse.widget.AppUpdateDialogCreator;
import com.normetix.base.view.BaseFragment;
import com.normetix.base.view.RefreshableContract;
import com.normetix.business.community.view.CommunityMainFragment;
import com.normetix.dbutil.LocationDBFactory;
import com.normetix.dbutil.model.CityModel;
import com.normetix.dbutil.model.CountyModel;
import com.normetix.dbutil.model.ProvinceModel;
import com.ypy.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.callback.UpdateCheckCB;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;

public class MainActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    private LinearLayout mTabbar;
    private FragmentAdapter adapter;
    private ConnectionChangeReceiver myReceiver;
    private Toolbar toolbar;
    public CommunityMainFragment communityMainFragment;
    /**
     * Time of the tap that opened the current two-second double-tap window; read and reset only by
     * checkDoubleClickTab.
     */
    private long clickTabTime = 0;
    /**
     * Time of the last back press that showed the exit toast; a second press within 2000 ms of it
     * finishes the activity.
     */
    private long time = 0;
    private ProgressDialog progressDialog;
    private LocationService locationService;
    /**
     * Request code for the SetFarmerLocationActivity launch in updateUserIndustryLocation.
     */
    private static final int REQUEST_INDUSTRY_REGION = 10001;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Exceptions thrown while setting up the update check are swallowed, so a failing
            // check cannot stop the activity from being created.
            checkVersion();
        } catch (Exception e) {
        }
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_main);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar starts hidden; onClick shows it again only for the question tab on page 2.
        toolbar.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {

        // Each tab view sends its click to this activity's onClick, which maps the view id to a
        // pager index.
        mTabbar = (LinearLayout) findViewById(R.id.tab_bar);
        mTabbar.findViewById(R.id.tab_home).setOnClickListener(this);
        mTabbar.findViewById(R.id.tab_learn).setOnClickListener(this);
        mTabbar.findViewById(R.id.tab_class).setOnClickListener(this);
        mTabbar.findViewById(R.id.tab_question).setOnClickListener(this);
        mTabbar.findViewById(R.id.tab_mine).setOnClickListener(this);
    }


    @Override
    protected void initUI() {

        // A stored value of 0, or no stored value, marks the first run. The flag is set to 1
        // without waiting for getCityCode's request, so the fetch happens on the first run only,
        // whatever its outcome.
        if (SharedPreferencesUtil.getInt(context, "fistLogin", 0) == 0) {

            getCityCode();
            SharedPreferencesUtil.putInt(context, "fistLogin", 1);
        }
        // The list order fixes the page indexes used everywhere else: 0 news, 1 first, 2
        // community, 3 class, 4 my info.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(NewsFragment.newInstance());
        fragments.add(FirstFragment.newInstance());
        // The community page is kept in a public field and given the toolbar, which onClick shows
        // only while page 2 is selected.
        fragments.add(communityMainFragment = new CommunityMainFragment(toolbar));
        fragments.add(new CommonClassFragment());
        fragments.add(MyInfoFragemnt.newInstance());

        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // The limit is above the five pages, so every page stays loaded. This works together with
        // the adapter's empty destroyItem.
        viewPager.setOffscreenPageLimit(6);
        viewPager.addOnPageChangeListener(this);
        changeTab(0);
        // Called directly so the tab bar shows page 0 as selected without depending on a
        // page-change callback.
        refreshSelectState();

        // Registration enables onEventMainThread and onEvent, which this EventBus finds by method
        // name. onDestroy unregisters.
        EventBus.getDefault().register(this);

        registerReceiver();

        // Location tracking starts only once region info is cached: at once if it is already
        // present, otherwise after caching succeeds. If caching fails, the dialog closes and
        // location never starts in this run.
        if (!AppConfigDataUtil.getDefault().hasAppCacheLocationInfo(context)) {

            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("初始化……");
            progressDialog.show();
            AppConfigDataUtil.getDefault().cacheAppLocationInfo(context, new AppConfigDataUtil.AppConfigDataUtilListner() {
                @Override
                public void onSuccess() {
                    progressDialog.dismiss();
                    initLocationService();
                }

                @Override
                public void onFailure(String errorMsg) {
                    progressDialog.dismiss();
                    ToastUtil.show(context,"缓存地域信息失败:"+errorMsg);
                }
            });
        } else {
            initLocationService();
        }

        // A failing log upload is only logged, so it cannot interrupt setup.
        try {
            UserLoginTimeUtil.uploadLocalLog(context);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try
        {
            // -1 is the default for an absent extra. Any other value goes through changeTab, so
            // the guest rule for pages 3 and 4 still applies.
            int tab = intent.getIntExtra("changetab", -1);
            if (tab != -1)
            {
                changeTab(tab);
            }
        }catch (NullPointerException e)
        {
        }
    }

    /**
     * Selects only the tab-bar child whose position equals the pager's current index and clears
     * all others. For example, page 2 selects child 2.
     */
    private void refreshSelectState() {
        int currentItem = viewPager.getCurrentItem();
        for (int i = 0; i < mTabbar.getChildCount(); i++) {
            if (i == currentItem) {
                mTabbar.getChildAt(i).setSelected(true);
            } else {
                mTabbar.getChildAt(i).setSelected(false);
            }
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Every tab click hides the toolbar first; only the question case shows it again.
        toolbar.setVisibility(View.GONE);
        switch (v.getId()) {
            case R.id.tab_home:
                // Tapping the tab that is already shown feeds double-tap detection. Pages 3 and 4
                // never take part in it.
                if (viewPager.getCurrentItem() == 0) {
                    checkDoubleClickTab(0);
                }
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.tab_learn:
                if (viewPager.getCurrentItem() == 1) {
                    checkDoubleClickTab(1);
                }
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.tab_question:
                if (viewPager.getCurrentItem() == 2) {
                    checkDoubleClickTab(2);
                }
                toolbar.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(2, false);
                break;
            case R.id.tab_class:
                // A guest tapping this tab is sent to LoginActivity with JumpMyInfo set, and the
                // pager stays where it was.
                if (!MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()) {
                    viewPager.setCurrentItem(3, false);
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("JumpMyInfo", true);
                    startActivity(intent);
                }
                break;
            case R.id.tab_mine:
                if (!MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()) {
                    viewPager.setCurrentItem(4, false);
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("JumpMyInfo", true);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The first tap records the time. A second tap within 2000 ms refreshes the page if it
     * implements RefreshableContract. The time is not reset after a refresh. For example, taps at
     * 0 and 1500 ms refresh; another tap at 1800 ms refreshes again; a tap at 2500 ms only opens a
     * new window.
     */
    private void checkDoubleClickTab(int clickIndex) {
        if (System.currentTimeMillis() - clickTabTime < 2 * 1000) {
            if (adapter.getItem(clickIndex) instanceof RefreshableContract) {
                ((RefreshableContract) adapter.getItem(clickIndex)).refresh();
            }
        } else {
            clickTabTime = System.currentTimeMillis();
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab bar in step with swipes as well as with clicks.
        refreshSelectState();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Guests asking for page 3 or 4 get the login screen. Any other index goes to setCurrentItem
     * without smooth scrolling, and ViewPager clamps it to the page range.
     */
    private void changeTab(int tab) {
        if (MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()&&(tab==3||tab==4 )) {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("JumpMyInfo", true);
            startActivity(intent);
        } else {
            viewPager.setCurrentItem(tab, false);
        }
    }

    public void getCityCode() {
        // Today's date is stored as "dateBefore" in yyyy/MM/dd form before the request is sent,
        // using the default locale and time zone.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        String date = sDateFormat.format(new Date());
        SharedPreferencesUtil.putString(context, "dateBefore", date);
        mDataInterface.getCity( context, null, new HttpResponse2(String.class) {
            @Override
            public void onSuccess(Object bean) {
                // Only a String response is stored, as "CityCode". A failure only reaches
                // ToastUtil.debug.
                if (bean instanceof String) {
                    String responseCity = (String) bean;
                    SharedPreferencesUtil.putString(context, "CityCode", responseCity);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.debug(context, statusCode + errorMsg);
            }
        });
    }

    public void onEventMainThread(FirstEventBus event) {
        LogUtil.i("", "---------24352---" + event.getmMsg());
        try
        {
            // The message is read as a number. -1 restarts at WelcomeActivity and finishes this
            // activity; any other value is handed to changeTab.
            int tab = Integer.valueOf(event.getmMsg()).intValue();
            if (tab != -1)
            {
                changeTab(tab);
            } else
            {
                startActivity(new Intent(context, WelcomeActivity.class));
                finish();
            }
        } catch (NullPointerException e)
        {
        }
    }

    @Override
    public void onBackPressed() {
        // The current page gets the back press first. If its onBackPressed returns true, the press
        // is used up here.
        if (adapter.getItem(viewPager.getCurrentItem()) instanceof BaseFragment) {
            Boolean backPressed = ((BaseFragment) adapter.getItem(viewPager.getCurrentItem())).onBackPressed();
            if (backPressed) {
                return;
            }
        }
        // Presses at 0 and 1200 ms finish the activity. Presses at 0 and 2500 ms only show the
        // toast a second time and restart the window.
        if (System.currentTimeMillis() - time < 2000) {
            finish();
        } else {
            time = System.currentTimeMillis();
            ToastUtil.show(context, "再次点击退出" + getString(R.string.app_name));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The null check pairs with registerReceiver, which registers only while myReceiver is
        // null. Clearing the field lets the pair run again.
        if (myReceiver != null) {
            context.unregisterReceiver(myReceiver);
            myReceiver = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Public with a View parameter, so it can serve as a click handler named in a layout. Guests
     * are sent to LoginActivity instead.
     */
    public void BtnAddQuestion(View v) {
        if (!MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()) {
            startActivity(QuestionPublishActivity.class);
        } else {
            startActivity(LoginActivity.class);
        }
    }

    public void registerReceiver() {
        // The guard stops repeated calls from registering a second receiver for the
        // connectivity-change broadcast.
        if (myReceiver == null) {
            IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            myReceiver = new ConnectionChangeReceiver();
            context.registerReceiver(myReceiver, filter);
        }
    }

    @Override
    protected void onStop() {
        // locationService exists only after initLocationService has run. Here the listener is
        // detached before the service is stopped.
        if (locationService!=null){
            locationService.unregisterListener(mListener); //注销掉监听
            locationService.stop(); //停止定位服务
        }

        super.onStop();
    }

    /**
     * Serves the fixed fragment list. getItem returns the same instances every time, which lets
     * MainActivity cast the current page for refresh and back handling.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> mFragments;

        public FragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public int getCount() {
            return mFragments != null ? mFragments.size() : 0;
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as the id, so the base adapter tags each fragment by its index.
            return position;
        }

        // Fragments stay alive; pages are never destroyed.
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment item = getItem(position);
            // A fragment that is already added is returned as is. Otherwise the base class
            // attaches it.
            return !item.isAdded() ? super.instantiateItem(container, position) : item;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    public void onEvent(TabChangeEventBus event) {
        // Indexes outside 0..4 are ignored. A message that is not numeric makes parseInt throw.
        int index = Integer.parseInt(event.getmMsg());
        if (index >= 0 && index <= 4) {
            changeTab(index);
        }
    }

    public class ConnectionChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Offline is posted only when neither network is connected; missing info counts as not connected.
            // Every other case posts online and also the "22" SecondEventBus message.
            if ((mobNetInfo == null || !mobNetInfo.isConnected()) && (wifiNetInfo == null || !wifiNetInfo.isConnected())) {
                EventBus.getDefault().post(new NetworkEventBus(0));
                ToastUtil.show(MainActivity.this.context, "请检查网络连接");
            } else {
                EventBus.getDefault().post(new NetworkEventBus(1));
                EventBus.getDefault().post(new SecondEventBus("22"));

            }
        }
    }

    /**
     * The strategy always shows the update and download dialogs and installs automatically.
     * hasUpdate and onCheckError do nothing, so the user-location check runs only after no update,
     * a cancel or an ignore.
     */
    private void checkVersion() {

        UpdateBuilder.create().strategy(new UpdateStrategy() {
            @Override
            public boolean isShowUpdateDialog(Update update) {
                return true;
            }

            @Override
            public boolean isAutoInstall() {
                return true;
            }

            @Override
            public boolean isShowDownloadDialog() {
                return true;
            }
        }).checkCB(new UpdateCheckCB() {
            @Override
            public void hasUpdate(Update update) {

            }

            @Override
            public void noUpdate() {
                updateUserIndustryLocation();
            }

            @Override
            public void onCheckError(int code, String errorMsg) {

            }

            @Override
            public void onUserCancel() {
                updateUserIndustryLocation();
            }

            @Override
            public void onCheckIgnore(Update update) {
                updateUserIndustryLocation();
            }
        }).updateDialogCreator(new AppUpdateDialogCreator()).check(this);
    }

    private void initLocationService() {
        // The service is built on the application context. Its option comes from its own getOption
        // before start.
        locationService = new LocationService(getApplicationContext());
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getOption());
        locationService.start();
    }

    /**
     * A null fix or a server-error fix posts a LocationEventBus with empty fields, so subscribers
     * still get a reply.
     */
    private BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {

            if (location != null) {
                if (location.getLocType() != BDLocation.TypeServerError) {
                    sendLocationInfo(location);
                } else {
                    EventBus.getDefault().post(new LocationEventBus("location", "","",""));

                }
            }
            else {
                EventBus.getDefault().post(new LocationEventBus("location", "","",""));
            }
        }
    };

    /**
     * Resolves the fix down the hierarchy: province by name, then city within that province's id,
     * then county within that city's id. A miss at any level posts an empty event and stops. Full
     * success posts the three names plus their codes.
     */
    private void sendLocationInfo(BDLocation location) {

        String cityName = location.getCity();
        String proviceName = location.getProvince();
        String regionName = location.getDistrict();

        ProvinceModel provinceModel = LocationDBFactory.getProvinceByName(proviceName);
        if (provinceModel == null) {
            EventBus.getDefault().post(new LocationEventBus("location", "", "",""));
            return;
        }
        CityModel cityModel = LocationDBFactory.getCityByProvinceIdAndCityName(provinceModel.realmGet$provinceId(), cityName);
        if (cityModel == null) {
            EventBus.getDefault().post(new LocationEventBus("location", "", "",""));
            return;
        }
        CountyModel regionModel = LocationDBFactory.getRegionByCityIdAndRegionName(cityModel.realmGet$cityId(), regionName);
        if (regionModel == null) {
            EventBus.getDefault().post(new LocationEventBus("location", "", "",""));
            return;
        }

        EventBus.getDefault().post(new LocationEventBus("location", proviceName, cityName, regionName, provinceModel.realmGet$provinceCode(), cityModel.realmGet$cityCode(), regionModel.realmGet$countyCode()));
    }

    private void updateUserIndustryLocation() {

        // Runs only for signed-in users. Code 1 with non-null content counts as success. If the
        // industry city or region is empty, SetFarmerLocationActivity is opened for a result. Any
        // other response shows the server message.
        if(!MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()) {

            NGUserRequestBo requestBo=new NGUserRequestBo();
            requestBo.setUserId(MyApplication.getInstance().getXNYUserId());
            mDataInterface.getNGUserInfo(context, requestBo, new HttpResponse2(NGUserResponseBo.class) {
                @Override
                public void onSuccess(Object bean) {
                    NGUserResponseBo userInfo=(NGUserResponseBo)bean;
                    if(userInfo.getCode()==1&&userInfo.getContent()!=null)
                    {
                       if(TextUtils.isEmpty(userInfo.getContent().getIndustryCity())
                               ||TextUtils.isEmpty(userInfo.getContent().getIndustryRegion())){
                           Intent intent=new Intent(context,SetFarmerLocationActivity.class);
                           startActivityForResult(intent,REQUEST_INDUSTRY_REGION);
                      }
                    }
                    else{
                        ToastUtil.show(context,userInfo.getMessage());
                    }
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {
                    ToastUtil.show(context,"获取用户信息失败: "+errorMsg);
                }
            });

        }

    }
}
