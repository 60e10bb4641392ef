/*
 * Writes the province, city and county tables of the local database in batches and reads single
 * rows back by exact name. Each save method runs its whole list inside one transaction and
 * replaces any row whose id is already stored. Each lookup runs a parameterized query limited to
 * one row and copies the columns, by position, into a new model. The id one lookup returns is the
 * key the next level's lookup takes: a province id narrows the city search, and a city id narrows
 * the county search.
 */
package com.normetix.dbutil;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.normetix.dbutil.model.CityModel;
import com.normetix.dbutil.model.CountyModel;
import com.normetix.dbutil.model.ProvinceModel;

import java.util.List;

/**
 * The province, city and county lists, stored once fetched from the server, and looked up by name.
 */
public class LocationDBFactory {

    public static void saveProvinceModel(List<ProvinceModel> provinces) {
        SQLiteDatabase db = NormetixDatabase.get();
        // One transaction per list, so the rows are committed together. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction undoes the whole batch.
        db.beginTransaction();
        try {
            for (ProvinceModel province : provinces) {
                ContentValues values = new ContentValues();
                values.put("province_id", province.realmGet$provinceId());
                values.put("province_code", province.realmGet$provinceCode());
                values.put("province_name", province.realmGet$provinceName());
                values.put("py_province_name", province.realmGet$pyProvinceName());
                // CONFLICT_REPLACE keys on province_id: saving id 3 twice leaves one row holding
                // the later values. An empty list commits nothing.
                db.insertWithOnConflict("province", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static void saveCityModel(List<CityModel> cities) {
        SQLiteDatabase db = NormetixDatabase.get();
        db.beginTransaction();
        try {
            for (CityModel city : cities) {
                ContentValues values = new ContentValues();
                values.put("city_id", city.realmGet$cityId());
                values.put("province_id", city.realmGet$provinceId());
                values.put("city_code", city.realmGet$cityCode());
                values.put("city_name", city.realmGet$cityName());
                values.put("py_city_name", city.realmGet$pyCityName());
                // Cities keep their province_id as given and the stored province is not checked,
                // so cities can be saved before or without their province.
                db.insertWithOnConflict("city", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static void saveCountyModel(List<CountyModel> counties) {
        SQLiteDatabase db = NormetixDatabase.get();
        db.beginTransaction();
        try {
            for (CountyModel county : counties) {
                ContentValues values = new ContentValues();
                values.put("county_id", county.realmGet$countyId());
                values.put("city_id", county.realmGet$cityId());
                values.put("province_id", county.realmGet$provinceId());
                values.put("county_code", county.realmGet$countyCode());
                values.put("county_name", county.realmGet$countyName());
                values.put("py_county_name", county.realmGet$pyCountyName());
                // Same replace-by-id rule, here on county_id; city_id is the column
                // getRegionByCityIdAndRegionName filters on.
                db.insertWithOnConflict("county", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The province of exactly this name, or null.
     */
    public static ProvinceModel getProvinceByName(String provinceName) {
        // try-with-resources closes the cursor on every path, the early null return included.
        // String.valueOf turns a null name into the text "null", which is then matched like any
        // other name.
        try (Cursor cursor = NormetixDatabase.get().rawQuery(
                "SELECT province_id, province_code, province_name, py_province_name FROM province"
                        + " WHERE province_name = ? LIMIT 1", new String[]{String.valueOf(provinceName)})) {
            // With no row of exactly this name, case and spacing included, the result is null
            // rather than an empty model.
            if (!cursor.moveToFirst()) {
                return null;
            }
            ProvinceModel province = new ProvinceModel();
            // The column indexes follow the SELECT list order (0 province_id through 3
            // py_province_name); if one is reordered, the other must change with it.
            province.setProvinceId(cursor.getInt(0));
            province.setProvinceCode(cursor.getString(1));
            province.setProvinceName(cursor.getString(2));
            province.realmSet$pyProvinceName(cursor.getString(3));
            return province;
        }
    }

    /**
     * The city of exactly this name in the province, or null.
     */
    public static CityModel getCityByProvinceIdAndCityName(int provinceId, String cityName) {
        // Both the province id and the name must match, so the same city name under another
        // province is not returned.
        try (Cursor cursor = NormetixDatabase.get().rawQuery(
                "SELECT city_id, province_id, city_code, city_name, py_city_name FROM city"
                        + " WHERE province_id = ? AND city_name = ? LIMIT 1",
                new String[]{String.valueOf(provinceId), String.valueOf(cityName)})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            CityModel city = new CityModel();
            city.setCityId(cursor.getInt(0));
            city.setProvinceId(cursor.getInt(1));
            city.setCityCode(cursor.getString(2));
            city.setCityName(cursor.getString(3));
            city.realmSet$pyCityName(cursor.getString(4));
            return city;
        }
    }

    /**
     * The county of exactly this name in the city, or null.
     */
    public static CountyModel getRegionByCityIdAndRegionName(int cityId, String regionName) {
        // Matches on city_id and county_name; province_id is read back but is not part of the
        // filter.
        try (Cursor cursor = NormetixDatabase.get().rawQuery(
                "SELECT county_id, city_id, province_id, county_code, county_name, py_county_name FROM county"
                        + " WHERE city_id = ? AND county_name = ? LIMIT 1",
                new String[]{String.valueOf(cityId), String.valueOf(regionName)})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            CountyModel county = new CountyModel();
            county.setCountyId(cursor.getInt(0));
            county.setCityId(cursor.getInt(1));
            county.setProvinceId(cursor.getInt(2));
            county.setCountyCode(cursor.getString(3));
            county.setCountyName(cursor.getString(4));
            county.realmSet$pyCountyName(cursor.getString(5));
            return county;
        }
    }
}
