package com.normetix.business.community.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normetix.annotation.aspect.CheckLogin;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.model.LocationModel;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseFragment;
import com.normetix.business.R;
import com.normetix.business.cloudservice.tool.MailBoxTool;
import com.normetix.business.community.presenter.HotInfomationMainPresenter;
import com.normetix.business.community.tool.ArticleItemTool;
import com.normetix.business.databinding.FragmentHotInfomationMainBinding;
import com.normetix.business.location.view.OnLocationSelectedListener;
import com.normetix.business.news.model.item.SectionItem;
import com.normetix.business.news.view.NewsListFragment;
import com.normetix.business.user.model.UserTagFavoriteUpdateRequestModel;
import com.normetix.business.user.tool.UserInfoTool;
import com.normetix.common.adapter.FragmentPagerAdapter;
import com.normetix.common.utils.IpHelper;
import com.normetix.common.utils.Utility;
import com.normetix.common.view.popview.PopMenu;
import com.normetix.common.view.popview.PopMenuItem;
import com.normetix.dbutil.LocationDBFactory;
import com.normetix.dbutil.model.CityModel;
import com.normetix.dbutil.model.CountyModel;
import com.normetix.dbutil.model.ProvinceModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import timber.log.Timber;

public class HotInfomationMainFragment extends BaseFragment<FragmentHotInfomationMainBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_infomation_main;
    }

    @Inject
    HotInfomationMainPresenter presenter;
    @Inject
    UserInfoModel userInfoModel;

    private HotInfomationFragment hotInfomationFragment;
    private HashMap<String, Object> locationExtra = null;
    String title = "";
    Drawable titleImage = null;
    private PopMenu popMenu;

    private LocationModel defaultLocation = null;

    Handler msgBoxStatusHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                getMailStatus();
            }
            super.handleMessage(msg);
        }
    };
    Timer msgBoxTimer = new Timer();
    TimerTask msgBoxTask = new TimerTask() {
        public void run() {
            Message message = new Message();
            message.what = 1;
            msgBoxStatusHandler.sendMessage(message);
        }
    };

    public HotInfomationMainFragment() {
        super();
        this.title = Utility.getApplicationName(getContext());
    }

    public HotInfomationMainFragment(Drawable image){
        super();
        this.titleImage = image;
    }

    public HotInfomationMainFragment(String title){
        super();
        this.title = title;
    }

    @Override
    @InjectComponent("CommunityComponent")
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (titleImage != null) {
            viewBinding.imgToolbarTitle.setVisibility(View.VISIBLE);
            viewBinding.txtToolbarTitle.setVisibility(View.GONE);
            viewBinding.imgToolbarTitle.setBackground(titleImage);
        }else {
            viewBinding.imgToolbarTitle.setVisibility(View.GONE);
            viewBinding.txtToolbarTitle.setVisibility(View.VISIBLE);
            viewBinding.txtToolbarTitle.setText(title);

        }
        viewBinding.flayoutMsg.setOnClickListener(v -> showMailBox());
        viewBinding.llayoutLocation.setOnClickListener(v -> selectLocation());

        viewBinding.imgBtnAdd.setOnClickListener(v -> showPostTypeMenu());

        viewBinding.pagerNews.setOffscreenPageLimit(3);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolBarLocation();
        initChildFragment();
        if (locationExtra == null) {
            configLocationExtra();
        }
    }

    private void initChildFragment() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        hotInfomationFragment = new HotInfomationFragment();
        fragments.add(hotInfomationFragment);
        titles.add("热门");

        SectionItem video = new SectionItem();
        video.sectionPath = "video";
        fragments.add(NewsListFragment.newInstance(video));
        titles.add("微视频");

        SectionItem policy = new SectionItem();
        policy.sectionPath = "policy_recommend";
        fragments.add(NewsListFragment.newInstance(policy));
        titles.add("懂政策");

        fragments.add(CommunityArticleListFragment.newInstance(41));
        titles.add("产销信息");

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getFragmentManager(), fragments, titles);
        viewBinding.pagerNews.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        viewBinding.tabNewsSection.setViewPager(viewBinding.pagerNews);
    }

    private void initToolBarLocation() {
        String regionInfo = "";
        if (userInfoModel.isGuest()) {
            regionInfo = userInfoModel.getLocation().getCounty().areaName;
        } else {
            regionInfo = "定位中";
        }
        viewBinding.txtRegion.setText(regionInfo);
        //Timer 每三分钟执行一次请求一次消息状态
        final int MSG_BOX_TIME = 3 * 60 * 1000;
        msgBoxTimer.schedule(msgBoxTask, MSG_BOX_TIME, MSG_BOX_TIME);
        getMailStatus();
    }

    private void getMailStatus() {
        if (userInfoModel.isGuest()) {
            viewBinding.txtMsgCount.setVisibility(View.GONE);
        } else {
            MailBoxTool.getDefault().getMailBoxUdReadCount(new MailBoxTool.MailBoxToolListener() {
                @Override
                public void onSuccess(int messageCount) {
                    if (viewBinding.txtMsgCount != null) {
                        if (messageCount > 0) {
                            viewBinding.txtMsgCount.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.txtMsgCount.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    Timber.e(error);
                }
            });
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        saveCommunityUser();
        getMailStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (msgBoxTimer != null) {
            msgBoxTimer.cancel();
            msgBoxTimer = null;
        }
    }

    private void configLocationExtra() {
        OnLocationSelectedListener callBack = this::saveLocation;

        locationExtra = new HashMap<>();
        locationExtra.put("extra_search_type", 0);
        locationExtra.put("extra_begin_type", 0);
        locationExtra.put("extra_result_type", 2);
        locationExtra.put("extra_call_back_listener", callBack);
    }

    @CheckLogin
    private void showMailBox(){
        LPRouter.go(getContext(), "community_mail_box");
    }

    private void selectLocation() {
        LPRouter.go(getContext(), "location_selector", locationExtra);
    }

    @CheckLogin(needCompleteInfo = true)
    private void showPostTypeMenu(){
        if (popMenu == null) {
            PopMenu.Builder popMenuBuilder = new PopMenu.Builder().attachToActivity(getActivity()).columnCount(3);
            List<PopMenuItem> menuitems = ArticleItemTool.getDefault().buildCommunityPopMenuItem(getContext());
            for (int i = 0; i < menuitems.size(); i++) {
                popMenuBuilder.addMenuItem(menuitems.get(i));
            }
            popMenu = popMenuBuilder.setOnItemClickListener(ArticleItemTool.getDefault().communityPopMenuItemListener(getContext())).build();
        }
        popMenu.show();
    }

    final void saveLocation(LocationModel locationModel) {
        if (defaultLocation != null) {
            if (TextUtils.isEmpty(locationModel.getProvince().areaCode)) {
                locationModel.setProvince(defaultLocation.getProvince());
            }
            if (TextUtils.isEmpty(locationModel.getCity().areaCode)) {
                locationModel.setCity(defaultLocation.getCity());
            }
        }
        String countyName = locationModel.getCounty().areaName;
        if (!TextUtils.isEmpty(countyName)) {
            viewBinding.txtRegion.setText(countyName);
        }
        hotInfomationFragment.locationChanged(locationModel.getLocationName());
        if (!userInfoModel.isGuest()) {
            userInfoModel.setLocation(locationModel);
            UserInfoManager.cacheUserInfo(getContext(), userInfoModel);
            UserInfoTool.getDefault().userInfoUpdate(userInfoModel);

            //用户记录地点
            UserTagFavoriteUpdateRequestModel entity = new UserTagFavoriteUpdateRequestModel();
            entity.action = 1;
            entity.userId = userInfoModel.getUserId();
            entity.appCode = "XNY";
            entity.typeId = 1;
            entity.ipAddress = IpHelper.getIp(getContext());
            entity.tagId = "";
            entity.tagContent = locationModel.getCity().areaName + "," + locationModel.getCounty().areaName;
            UserInfoTool.getDefault().updateUserTagFavorite(entity);
        }
    }

    public void locationDefaultSelect(int searchType, LocationModel defaultLocation) {
        if (locationExtra == null) {
            configLocationExtra();
        }
        this.defaultLocation = defaultLocation;
        locationExtra.put("extra_search_type", searchType);
        if (defaultLocation != null) {
            switch (searchType) {
                case 1:
                    locationExtra.put("extra_id", defaultLocation.getProvince().areaId);
                    break;
                case 2:
                    locationExtra.put("extra_id", defaultLocation.getCity().areaId);
                    break;
                default:
                    break;
            }
        }
    }

    public void networkReConnect() {

    }

    public void deviceLocationChange(String action, String province, String city, String region) {
        ProvinceModel provinceModel = LocationDBFactory.getProvinceByName(province);
        if (provinceModel != null) {
            CityModel cityModel = LocationDBFactory.getCityByProvinceIdAndCityName(provinceModel.realmGet$provinceId(), city);
            if (cityModel != null) {
                CountyModel countyModel = LocationDBFactory.getRegionByCityIdAndRegionName(cityModel.realmGet$cityId(), region);
                if (countyModel != null) {
                    LocationModel deviceLocation = new LocationModel();
                    deviceLocation.setProvince(new LocationModel.AreaItem(provinceModel.realmGet$provinceId(), provinceModel.realmGet$provinceCode(), provinceModel.realmGet$provinceName(), provinceModel.realmGet$pyProvinceName()));
                    deviceLocation.setCity(new LocationModel.AreaItem(cityModel.realmGet$cityId(), cityModel.realmGet$cityCode(), cityModel.realmGet$cityName(), cityModel.realmGet$pyCityName()));
                    deviceLocation.setCounty(new LocationModel.AreaItem(countyModel.realmGet$countyId(), countyModel.realmGet$countyCode(), countyModel.realmGet$countyName(), countyModel.realmGet$pyCountyName()));

                    if (action.equals("location_gps_fail")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("定位");
                        builder.setMessage("无法确定你的位置,请选手动选择");
                        builder.setPositiveButton("去选择", (dialog, which) -> {
                            dialog.dismiss();
                            selectLocation();
                        });
                        builder.create().show();
                    } else if (action.equals("location_gps_change")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("定位");
                        builder.setMessage("当前所在位置为" + city + region + ",是否切换？");
                        builder.setPositiveButton("手动选择", (dialog, which) -> {
                            dialog.dismiss();
                            selectLocation();
                        });
                        builder.setNegativeButton("好的", (dialog, which) -> {
                            dialog.dismiss();
                            saveLocation(deviceLocation);
                        });
                        builder.create().show();

                    } else if (action.equals("location_did_change")) {
                        saveLocation(deviceLocation);
                    }
                }
            }
        }
    }

    private void saveCommunityUser() {
        if(!userInfoModel.isGuest()){
            presenter.saveCommunityUser(userInfoModel.getUserId(), IpHelper.getIp(getContext()));
        }
    }
}
