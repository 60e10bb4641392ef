/*
 * Lets the user choose the province, city and region of their industry on a three-wheel picker and
 * saves the names to the server. The first tap on the location row fetches provinces, cities and
 * regions one after another. It then links them into a province → city → region tree cached in
 * provinceBos and shows the picker; later taps reuse the tree. Each pick stores the three names in
 * fields and shows them in txtLocation. The save button sends those names and ends the screen with
 * RESULT_OK once the server answers code 1.
 */
package com.ralnora.wencourse.activity;

import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.request.UserIndustryRequestModel;
import com.ralnora.wencourse.entity.response.NGCityResponseBo;
import com.ralnora.wencourse.entity.response.NGProvinceResponseBo;
import com.ralnora.wencourse.entity.response.NGRegionResponseBo;
import com.ralnora.wencourse.entity.response.ResponseEntity2;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.LinkPicker;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.picker.LinkagePicker;

/**
 * 设置产业所在地：选择省、市、区并保存（declare.profile.regionInfo.update），保存后返回 RESULT_OK。
 */
public class SetFarmerLocationActivity extends BaseActivity {
    private Toolbar toolbar;
    private TextView txtLocation;
    /**
     * Null until all three lists load and are linked; a failed or partial load leaves it null, so
     * the next tap fetches everything again.
     */
    private NGProvinceResponseBo provinceBos;
    /**
     * Names from the last pick; cityName and regionName become empty strings when the picked
     * province or city has no children, and saveIndustryRegion then rejects them.
     */
    private String provinceName;
    private String cityName;
    private String regionName;

    @Override
    protected void findView() {
        setContentView(R.layout.activity_set_farmer_location);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        txtLocation = (TextView) findViewById(R.id.txt_location);
    }

    @Override
    protected void initListener() {
        // Both views send clicks to this activity's onClick, which dispatches on the view id.
        findViewById(R.id.llayout_location).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    protected void initUI() {
        View statusView = findViewById(R.id.status_view);
        int statusBarHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (statusBarHeight > 0) {
            statusView.getLayoutParams().height = statusBarHeight;
        }
        toolbar.setTitle("产业所在地");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.llayout_location:
                onIndustryRegionPicker();
                break;
            case R.id.btn_save:
                saveIndustryRegion();
                break;
            default:
                break;
        }
    }

    /**
     * Provinces, then cities, then regions, joined into one tree for the three wheels.
     */
    private void onIndustryRegionPicker() {
        if (provinceBos != null) {
            showIndustryRegionPicker();
            return;
        }
        // Cities are fetched only after provinces succeed, and regions only after cities, so the
        // tree is built with all three lists in hand; any code other than 1 shows the server
        // message and stops the chain.
        mDataInterface.getNGOnlineProvinceList(context, "", new HttpResponse2(NGProvinceResponseBo.class) {
            @Override
            public void onSuccess(Object bean) {
                final NGProvinceResponseBo data = (NGProvinceResponseBo) bean;
                if (data.getCode() != 1) {
                    ToastUtil.show(context, data.getMessage());
                    return;
                }
                mDataInterface.getNGOnlineCityList(context, "", new HttpResponse2(NGCityResponseBo.class) {
                    @Override
                    public void onSuccess(Object bean) {
                        final NGCityResponseBo cityData = (NGCityResponseBo) bean;
                        if (cityData.getCode().intValue() != 1) {
                            ToastUtil.show(context, cityData.getMessage());
                            return;
                        }
                        mDataInterface.getNGOnlineRegionList(context, "", new HttpResponse2(NGRegionResponseBo.class) {
                            @Override
                            public void onSuccess(Object bean) {
                                NGRegionResponseBo regionData = (NGRegionResponseBo) bean;
                                if (regionData.getCode() != 1) {
                                    ToastUtil.show(context, regionData.getMessage());
                                    return;
                                }
                                // Links the flat lists by id: each city collects every region with
                                // its cityId, then is added to the province with its provinceId.
                                // For example, a region with cityId 5 goes into the city whose
                                // cityId is 5. Cities with no region and provinces with no city
                                // keep a null child list.
                                for (NGCityResponseBo.NGCityBo cityItem : cityData.getContent().getCityList()) {
                                    for (NGRegionResponseBo.NGRegionBo regionItem : regionData.getContent().getRegionList()) {
                                        if (regionItem.getCityId() == cityItem.getCityId()) {
                                            if (cityItem.getRegionBos() == null) {
                                                cityItem.setRegionBos(new ArrayList<NGRegionResponseBo.NGRegionBo>());
                                            }
                                            cityItem.getRegionBos().add(regionItem);
                                        }
                                    }
                                    for (NGProvinceResponseBo.NGProvinceBo provinceItem : data.getContent().getProvinceList()) {
                                        if (provinceItem.getProvinceId() == cityItem.getProvinceId()) {
                                            if (provinceItem.getCityBos() == null) {
                                                provinceItem.setCityBos(new ArrayList<NGCityResponseBo.NGCityBo>());
                                            }
                                            provinceItem.getCityBos().add(cityItem);
                                        }
                                    }
                                }
                                // Cached only after the tree is complete, so the next tap opens
                                // the picker straight away.
                                provinceBos = data;
                                showIndustryRegionPicker();
                            }

                            @Override
                            public void onFailure(int statusCode, String errorMsg) {
                                ToastUtil.show(context, "获取区信息失败");
                            }
                        });
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        ToastUtil.show(context, "获取市信息失败");
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.show(context, "获取省信息失败");
            }
        });
    }

    private void showIndustryRegionPicker() {
        // The picker asks for each wheel's names by the indices of the wheels above it; index i in
        // each list is the i-th child in the tree, and onPicked relies on this to map indices
        // back.
        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {
            @Override
            public boolean isOnlyTwo() {
                // false gives three wheels.
                return false;
            }

            @Override
            public List<String> provideFirstData() {
                ArrayList<String> firstList = new ArrayList<>();
                for (NGProvinceResponseBo.NGProvinceBo temp : provinceBos.getContent().getProvinceList()) {
                    firstList.add(temp.getProvinceName());
                }
                return firstList;
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                ArrayList<String> secondList = new ArrayList<>();
                List<NGCityResponseBo.NGCityBo> cityBos = provinceBos.getContent().getProvinceList().get(firstIndex).getCityBos();
                if (cityBos != null) {
                    for (NGCityResponseBo.NGCityBo temp : cityBos) {
                        secondList.add(temp.getCityName());
                    }
                } else {
                    // A province without cities gets one placeholder row so the wheel is not
                    // empty; onPicked turns it into an empty city name.
                    secondList.add("暂无数据");
                }
                return secondList;
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                ArrayList<String> thirdList = new ArrayList<>();
                List<NGCityResponseBo.NGCityBo> cityBos = provinceBos.getContent().getProvinceList().get(firstIndex).getCityBos();
                // The same placeholder covers both a province without cities and a city without
                // regions.
                if (cityBos != null && cityBos.get(secondIndex).getRegionBos() != null) {
                    for (NGRegionResponseBo.NGRegionBo temp : cityBos.get(secondIndex).getRegionBos()) {
                        thirdList.add(temp.getRegionName());
                    }
                } else {
                    thirdList.add("暂无数据");
                }
                return thirdList;
            }
        };

        LinkPicker picker = new LinkPicker(this, provider);
        // Wheels stop at their ends instead of wrapping around.
        picker.setCycleDisable(true);
        // Opens with the first two wheels at index 0.
        picker.setSelectedIndex(0, 0);
        picker.setOnLinkListener(new LinkPicker.OnLinkListener() {
            @Override
            public void onPicked(String first, int firstIndex, String second, int secondIndex, String third, int thirdIndex) {
                // Names are read from the tree by index, not taken from the first, second and
                // third strings, so placeholder text is never stored. Picking a province with no
                // cities gives cityName "" and regionName "".
                provinceName = provinceBos.getContent().getProvinceList().get(firstIndex).getProvinceName();
                List<NGCityResponseBo.NGCityBo> cityBos = provinceBos.getContent().getProvinceList().get(firstIndex).getCityBos();
                cityName = cityBos != null ? cityBos.get(secondIndex).getCityName() : "";
                List<NGRegionResponseBo.NGRegionBo> regionBos = cityBos != null ? cityBos.get(secondIndex).getRegionBos() : null;
                regionName = regionBos != null ? regionBos.get(thirdIndex).getRegionName() : "";
                txtLocation.setText(provinceName + " " + cityName + " " + regionName);
            }
        });
        picker.show();
    }

    /**
     * City and region are both needed: MainActivity asks again while either is empty.
     */
    private void saveIndustryRegion() {
        // isEmpty also covers null, the state before any pick; provinceName is not checked because
        // every pick sets it together with the other two.
        if (TextUtils.isEmpty(cityName) || TextUtils.isEmpty(regionName)) {
            ToastUtil.show(context, "请选择产业所在地");
            return;
        }
        UserIndustryRequestModel request = new UserIndustryRequestModel();
        // The request carries names, not ids, together with the current user id from
        // MyApplication.
        request.setUserId(MyApplication.getInstance().getXNYUserId());
        request.setIndustryProvince(provinceName);
        request.setIndustryCity(cityName);
        request.setIndustryRegion(regionName);
        mDataInterface.updateIndustryLocationInfo(context, request, new HttpResponse2(ResponseEntity2.class) {
            @Override
            public void onSuccess(Object bean) {
                ResponseEntity2 result = (ResponseEntity2) bean;
                // Only code 1 counts as saved, and the caller then receives RESULT_OK; any other
                // code keeps the screen open and shows the server's message.
                if (result.getCode() == 1) {
                    ToastUtil.show(context, "保存成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.show(context, result.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.show(context, "保存失败");
            }
        });
    }
}
