/*
 * Walks the user through a three-level picker that uses one list. getProvince, getCity and
 * getRegion each fetch one level, and the matching show method copies that level's names into the
 * shared names list and sets step. onSelect reads step to map a tapped position back to the cached
 * provinces, cities or regions and to start the next fetch. onBackPressed uses the cached lists to
 * go up a level without fetching again. A county pick ends in selected, which either posts a
 * LocationEventBus or returns names through setResult, then finishes.
 */
package com.ralnora.wencourse.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.entity.entity.cityList;
import com.ralnora.wencourse.entity.entity.provinceList;
import com.ralnora.wencourse.entity.event.LocationEventBus;
import com.ralnora.wencourse.entity.request.GetCityRequestEntity;
import com.ralnora.wencourse.entity.request.GetProvinceRequestEntity;
import com.ralnora.wencourse.entity.response.GetCityResponseEntity;
import com.ralnora.wencourse.entity.response.GetProvinceResponseEntity;
import com.ralnora.wencourse.entity.response.NGRegionResponseBo;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地区：省 → 市 → 区县。
 * With isChangeProductLocaltion (true unless set) it posts the county as the product location
 * ("product_location") and closes; with isChangeProductLocaltion false the picker starts
 * at the cities of 湖南省 (the province the caller puts in front) and the city and county names go
 * back as the result.
 */
public class SelectLocationActivity extends BaseActivity {
    /**
     * step changes only in the show methods, which run after a fetch succeeds, so until then taps
     * are still read against the previous level.
     */
    private static final int STEP_PROVINCE = 0;
    private static final int STEP_CITY = 1;
    private static final int STEP_REGION = 2;

    private Toolbar toolbar;
    private TextView txtSelected;
    private ListView listLocation;
    private ArrayAdapter<String> adapter;
    /**
     * Backing list of the adapter, which was built over this exact list object, so it is cleared
     * and refilled in place rather than replaced.
     */
    private final List<String> names = new ArrayList<>();

    /**
     * Cached results of the last fetch at each level; their order matches names, so a list
     * position indexes them directly.
     */
    private List<provinceList> provinces = new ArrayList<>();
    private List<cityList> cities = new ArrayList<>();
    private List<NGRegionResponseBo.NGRegionBo> regions = new ArrayList<>();
    /**
     * Set by onSelect (or by getProvince when isChangeProductLocaltion is false) before getCity
     * and getRegion read its id, then read again by showCities, showRegions and selected for names
     * and codes.
     */
    private provinceList selectedProvince;
    private cityList selectedCity;
    private int step = STEP_PROVINCE;

    private boolean isChangeProductLocaltion;

    @Override
    protected void findView() {
        setContentView(R.layout.activity_select_location);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        txtSelected = (TextView) findViewById(R.id.txt_selected_location);
        listLocation = (ListView) findViewById(R.id.list_location);
    }

    @Override
    protected void initListener() {
        listLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onSelect(position);
            }
        });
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
        toolbar.setTitle("选择地区");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Read before getProvince runs, because the province response uses it to choose between
        // showing all provinces and going straight to the cities.
        isChangeProductLocaltion = getIntent().getBooleanExtra("isChangeProductLocaltion", true);

        adapter = new ArrayAdapter<>(context, R.layout.item_city, R.id.item_text, names);
        listLocation.setAdapter(adapter);
        // Starts the chain of requests; the list stays empty until the province response arrives.
        getProvince();
    }

    /**
     * Back goes up one step (county → city → province); from the provinces it closes.
     */
    @Override
    public void onBackPressed() {
        // From the counties, the cached cities are shown again without a new request.
        if (step == STEP_REGION) {
            showCities();
        } else if (step == STEP_CITY && isChangeProductLocaltion) {
            showProvinces();
        } else {
            // Closes with no transition animation, as selected does.
            super.onBackPressed();
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Rows were built from the list that matches step, so position 2 at STEP_CITY picks
     * cities.get(2) and fetches that city's counties.
     */
    private void onSelect(int position) {
        if (step == STEP_PROVINCE) {
            selectedProvince = provinces.get(position);
            getCity();
        } else if (step == STEP_CITY) {
            selectedCity = cities.get(position);
            getRegion();
        } else {
            selected(regions.get(position));
        }
    }

    private void selected(NGRegionResponseBo.NGRegionBo region) {
        // Event mode sends all three names and all three codes; result mode returns only the city
        // and county names, under select_city_name and select_region_name.
        if (isChangeProductLocaltion) {
            EventBus.getDefault().post(new LocationEventBus("product_location", selectedProvince.getProvinceName(),
                    selectedCity.getCityName(), region.getRegionName(), selectedProvince.getProvinceCode(),
                    selectedCity.getCityCode(), region.getRegionCode()));
        } else {
            Intent data = new Intent();
            data.putExtra("select_city_name", selectedCity.getCityName());
            data.putExtra("select_region_name", region.getRegionName());
            setResult(RESULT_OK, data);
        }
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Each show method sets step, the header text and names, then notifies the adapter so the
     * ListView redraws from the new names.
     */
    private void showProvinces() {
        step = STEP_PROVINCE;
        txtSelected.setText("请选择省份");
        names.clear();
        for (provinceList province : provinces) {
            names.add(province.getProvinceName());
        }
        adapter.notifyDataSetChanged();
    }

    private void showCities() {
        step = STEP_CITY;
        txtSelected.setText(selectedProvince.getProvinceName());
        names.clear();
        for (cityList city : cities) {
            names.add(city.getCityName());
        }
        adapter.notifyDataSetChanged();
    }

    private void showRegions() {
        step = STEP_REGION;
        // The header shows the path so far, with the province and city names separated by a space.
        txtSelected.setText(selectedProvince.getProvinceName() + " " + selectedCity.getCityName());
        names.clear();
        for (NGRegionResponseBo.NGRegionBo region : regions) {
            names.add(region.getRegionName());
        }
        adapter.notifyDataSetChanged();
    }

    private void getProvince() {
        GetProvinceRequestEntity entity = new GetProvinceRequestEntity();
        entity.setCountryId(1);
        mDataInterface.getProvince(context, entity, new HttpResponse2(GetProvinceResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof GetProvinceResponseEntity) {
                    provinces = ((GetProvinceResponseEntity) bean).getContent().getProvinceList();
                    // In event mode the user starts at the full province list.
                    if (isChangeProductLocaltion) {
                        showProvinces();
                        return;
                    }
                    // Otherwise the province named 湖南省 is selected and its cities are fetched at
                    // once; if no province has that name, the list stays empty.
                    for (provinceList province : provinces) {
                        if ("湖南省".equals(province.getProvinceName())) {
                            selectedProvince = province;
                            getCity();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.show(context, "获取省信息失败");
            }
        });
    }

    private void getCity() {
        GetCityRequestEntity entity = new GetCityRequestEntity();
        // The request is keyed by the selected province's id, so selectedProvince must be set
        // first.
        entity.setProvinceId(selectedProvince.getProvinceId());
        mDataInterface.getCity(context, entity, new HttpResponse2(GetCityResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof GetCityResponseEntity) {
                    cities = ((GetCityResponseEntity) bean).getContent().getCityList();
                    showCities();
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.show(context, "获取市信息失败");
            }
        });
    }

    private void getRegion() {
        // The city id is turned into a string by concatenation, because getRegionList takes a
        // string.
        mDataInterface.getRegionList(context, "" + selectedCity.getCityId(), new HttpResponse2(NGRegionResponseBo.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof NGRegionResponseBo) {
                    regions = ((NGRegionResponseBo) bean).getContent().getRegionList();
                    showRegions();
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.show(context, "获取区信息失败");
            }
        });
    }
}
