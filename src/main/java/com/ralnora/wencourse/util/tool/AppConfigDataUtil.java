/*
 * Downloads province, city and region data in that fixed order, saves each set through
 * LocationDBFactory and records a per-step flag in SharedPreferences so that later runs skip steps
 * already done. Each step starts the next only after its own data is saved, so a failure at any
 * step stops the chain and reports to the listener. The listener gets onSuccess only once the
 * region step has finished or was already cached. The listener lives in a field of the shared
 * singleton, so the pending callbacks report to whichever listener was passed most recently.
 */
package com.ralnora.wencourse.util.tool;

import android.content.Context;

import com.ralnora.wencourse.entity.request.GetCityRequestEntity;
import com.ralnora.wencourse.entity.request.GetProvinceRequestEntity;
import com.ralnora.wencourse.util.ListUtil;
import com.ralnora.wencourse.util.SharedPreferencesUtil;
import com.ralnora.wencourse.util.http.DataInterface;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.normetix.business.location.model.CityRespModel;
import com.normetix.business.location.model.CountyRespModel;
import com.normetix.business.location.model.ProvinceRespModel;
import com.normetix.dbutil.LocationDBFactory;

public class AppConfigDataUtil {

    private static final String TAG = "AppConfigDataUtil";
    /**
     * Created on first use by getDefault, whose double null check means only the first caller that
     * gets the lock builds it.
     */
    private static AppConfigDataUtil tool = null;

    /**
     * Every cache key carries this suffix, so the province key reads "province_cache_flag_2".
     * Raising VERSION gives new keys that read as the default 0, which makes all three steps
     * download again.
     */
    private static final int VERSION = 2;
    private static final String PROVINCE_CACHE_FLAG = "province_cache_flag_" + VERSION;
    private static final String CITY_CACHE_FLAG = "city_cache_flag_" + VERSION;
    private static final String REGION_CACHE_FLAG = "region_cache_flag_" + VERSION;

    /**
     * Shared by all three steps' callbacks; a second cacheAppLocationInfo call before the first
     * chain finishes replaces the listener those callbacks use.
     */
    private AppConfigDataUtilListner listner;

    public static AppConfigDataUtil getDefault() {
        if (null == tool) {
            synchronized (AppConfigDataUtil.class) {//多线程环境同步实例化对象
                if (null == tool) {
                    tool = new AppConfigDataUtil();
                }
            }
        }
        return tool;
    }

    private AppConfigDataUtil() {

    }

    /**
     * 检查本地是否已经缓存了省市区的新数据
     * 如果没有则获取省市，一旦获取到省的数据之后
     * 就去获取市的区的数据
     */
    public void cacheAppLocationInfo(final Context context, AppConfigDataUtilListner listner) {
        this.listner = listner;
        // A missing key reads as 0, meaning not cached yet; 1 is written only after a successful
        // save.
        int status = SharedPreferencesUtil.getInt(context, PROVINCE_CACHE_FLAG, 0);
        if (status == 0) {
            GetProvinceRequestEntity provinceRequestEntity = new GetProvinceRequestEntity();
            provinceRequestEntity.setCountryId(1);
            DataInterface.getInstance().getProvince(context, provinceRequestEntity, new HttpResponse2(ProvinceRespModel.class) {
                @Override
                public void onSuccess(Object bean) {
                    ProvinceRespModel model = (ProvinceRespModel) bean;
                    // Both a result code of 1 and a non-empty province list are needed; otherwise
                    // the server message goes to the listener and the city and region steps never
                    // run.
                    if (model.getCode() == 1 && ListUtil.arrayHasElement(model.getContent().getProvinceList())) {
                        LocationDBFactory.saveProvinceModel(model.transform2ProvinceDbModel());
                        // The flag is written after the save, so the next run skips this download.
                        SharedPreferencesUtil.putInt(context, PROVINCE_CACHE_FLAG, 1);
                        cacheCityInfo(context);
                    } else {
                        listner.onFailure(model.getMessage());
                    }
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {
                    listner.onFailure(errorMsg);
                }
            });
        } else {
            // Provinces were cached by an earlier run, so the chain goes straight to the city
            // step.
            cacheCityInfo(context);
        }
    }

    /**
     * 获取城市信息
     */
    private void cacheCityInfo(final Context context) {
        // Same pattern as the province step: a 0 flag means download, save, set the flag, then
        // move on to regions.
        int status = SharedPreferencesUtil.getInt(context, CITY_CACHE_FLAG, 0);
        if (status == 0) {
            GetCityRequestEntity cityRequestEntity = new GetCityRequestEntity();
            DataInterface.getInstance().getCity(context, cityRequestEntity, new HttpResponse2(CityRespModel.class) {
                @Override
                public void onSuccess(Object bean) {
                    CityRespModel cityResponseEntity = (CityRespModel) bean;
                    // A code of 1 with an empty city list counts as a failure, so the region step
                    // is not reached.
                    if (cityResponseEntity.getCode() == 1 && ListUtil.arrayHasElement(cityResponseEntity.getContent().getCityList())) {
                        LocationDBFactory.saveCityModel(cityResponseEntity.transform2CityDbModel());
                        SharedPreferencesUtil.putInt(context, CITY_CACHE_FLAG, 1);
                        cacheRegionInfo(context);
                    } else {
                        listner.onFailure(cityResponseEntity.getMessage());
                    }
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {
                    listner.onFailure(errorMsg);
                }
            });
        } else {
            cacheRegionInfo(context);
        }
    }

    private void cacheRegionInfo(final Context context) {
        // The last step, and the only one that ends the chain with onSuccess.
        int status = SharedPreferencesUtil.getInt(context, REGION_CACHE_FLAG, 0);
        if (status == 0) {
            DataInterface.getInstance().getRegionList(context, "0", new HttpResponse2(CountyRespModel.class) {

                @Override
                public void onSuccess(Object bean) {
                    CountyRespModel regionResponseBo = (CountyRespModel) bean;
                    if (regionResponseBo.getCode() == 1 && ListUtil.arrayHasElement(regionResponseBo.getContent().getRegionList())) {
                        LocationDBFactory.saveCountyModel(regionResponseBo.transform2RegionDbModel());
                        SharedPreferencesUtil.putInt(context, REGION_CACHE_FLAG, 1);
                        // Success is reported only here or in the else branch below, so callers
                        // hear it once all three flags are 1.
                        if (listner != null)
                            listner.onSuccess();
                    } else {
                        if (listner != null)
                            listner.onFailure(regionResponseBo.getMessage());
                    }
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {
                    listner.onFailure(errorMsg);
                }
            });
        } else {
            // All three sets are already cached, so success is reported without any network call.
            listner.onSuccess();
        }
    }

    /**
     * 判断本地是否已有缓存省市区信息
     */
    public boolean hasAppCacheLocationInfo(Context context) {
        // True only when every flag is 1; after a partial run, such as province 1 and city 0, it
        // returns false.
        int provinceFlag = SharedPreferencesUtil.getInt(context, PROVINCE_CACHE_FLAG, 0);
        int cityFlag = SharedPreferencesUtil.getInt(context, CITY_CACHE_FLAG, 0);
        int regionFlag = SharedPreferencesUtil.getInt(context, REGION_CACHE_FLAG, 0);
        return provinceFlag == 1 && cityFlag == 1 && regionFlag == 1;
    }

    /**
     * Results of cacheAppLocationInfo: onFailure carries the server message or the HTTP error text
     * of the step that failed.
     */
    public interface AppConfigDataUtilListner {
        public void onSuccess();

        public void onFailure(String err);
    }

}
