// Stand-in for AndroidPicker's AddressPicker: province, city and county wheels over a list of provinces
// (the picker the missing AddressPickTask shows). Hiding the province shows the first province's cities.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

public class AddressPicker extends LinkagePicker {
    private final List<Province> provinces;
    private boolean hideProvince;
    private boolean hideCounty;
    private OnAddressPickListener onAddressPickListener;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity, new AddressProvider());
        this.provinces = provinces;
        ((AddressProvider) provider).picker = this;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        onAddressPickListener = listener;
    }

    private static List<String> names(List<? extends Area> areas) {
        List<String> names = new ArrayList<>();
        for (Area area : areas) {
            names.add(area.getAreaName());
        }
        return names;
    }

    private static <T> T at(List<T> list, int index) {
        return index < list.size() ? list.get(index) : null;
    }

    @Override
    protected void onSubmit() {
        if (onAddressPickListener == null) {
            return;
        }
        Province province = at(provinces, hideProvince ? 0 : selectedFirstIndex);
        City city = province == null ? null : at(province.getCities(), hideProvince ? selectedFirstIndex : selectedSecondIndex);
        County county = null;
        if (city != null && !hideCounty) {
            county = at(city.getCounties(), hideProvince ? selectedSecondIndex : selectedThirdIndex);
        }
        onAddressPickListener.onAddressPicked(province, city, county);
    }

    private static class AddressProvider implements DataProvider {
        AddressPicker picker;

        @Override
        public boolean isOnlyTwo() {
            return picker.hideProvince || picker.hideCounty;
        }

        @Override
        public List<String> provideFirstData() {
            if (picker.hideProvince) {
                return picker.provinces.isEmpty() ? null : names(picker.provinces.get(0).getCities());
            }
            return names(picker.provinces);
        }

        @Override
        public List<String> provideSecondData(int firstIndex) {
            if (picker.hideProvince) {
                City city = at(picker.provinces.get(0).getCities(), firstIndex);
                return city == null || picker.hideCounty ? null : names(city.getCounties());
            }
            Province province = at(picker.provinces, firstIndex);
            return province == null ? null : names(province.getCities());
        }

        @Override
        public List<String> provideThirdData(int firstIndex, int secondIndex) {
            Province province = at(picker.provinces, firstIndex);
            City city = province == null ? null : at(province.getCities(), secondIndex);
            return city == null ? null : names(city.getCounties());
        }
    }

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }
}
