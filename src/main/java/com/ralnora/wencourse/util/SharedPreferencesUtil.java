/*
 * Reads and writes typed values in one private preferences file named by NAME, opening it from the
 * given Context on every call. Each writer uses commit, which writes synchronously and returns
 * whether it succeeded. Each reader returns the supplied default when the key is missing. The key
 * constants name entries used elsewhere, such as the first-login marker, advertisement data and an
 * update flag.
 */
package com.ralnora.wencourse.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class SharedPreferencesUtil {
	/**
	 * Changing this name points every method at a different file, and values already stored would
	 * no longer be read.
	 */
	private static final String NAME = "LONG_PING";
	/** 是否首次进入 */
	public static final String SHAREDPREFERENCESLOGIN_INFO = "fistLogin";

	/**
	 * Key for a stored advertisement path, kept with the other advertisement keys.
	 */
	public static final String ADVERTISEMENT_PATH = "advertisement_path";
	
	/** 广告图片地址  */
	public static final String ADVERTISEMENT_IMAGE_URL = "advertisement_image_url";
	
	/**
	 * Key for an update flag. Callers decide its value type and must read it back with the same
	 * type.
	 */
	public static final String UPDATE_FLAG_1 = "update_flag_1";

	/**
	 * The advertisement id, action and param keys are stored beside the image URL key.
	 */
	public static final String ADVERTISEMENT_ID = "advertisement_id";

	public static final String ADVERTISEMENT_ACTION = "advertisement_action";

	public static final String ADVERTISEMENT_PARAM = "advertisement_param";

	public static Boolean putString(Context context, String key, String value) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				NAME, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putString(key, value);
		// commit blocks until the value is written and returns false if the write failed.
		return editor.commit();
	}

	public static String getString(Context context, String key, String def) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				NAME, Activity.MODE_PRIVATE);
		// Reading a key that holds a non-String value throws ClassCastException, as
		// SharedPreferences does for any type mismatch.
		return mySharedPreferences.getString(key, def);
	}

	public static Boolean putInt(Context context, String key, int value) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				NAME, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		// The int written here is read back by getInt and by isExistLoginInfo for the first-login
		// key.
		editor.putInt(key, value);
		return editor.commit();
	}

	public static int getInt(Context context, String key, int def) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				NAME, Activity.MODE_PRIVATE);
		// Returns def when the key is absent.
		return mySharedPreferences.getInt(key, def);
	}

	public static Boolean putFloat(Context context, String key, float value) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				NAME, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putFloat(key, value);
		// Float values follow the same commit and default rules as the other types.
		return editor.commit();
	}

	public static float getFloat(Context context, String key, float def) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				NAME, Activity.MODE_PRIVATE);
		return mySharedPreferences.getFloat(key, def);
	}

	/**
	 * Despite its name, this overload stores a boolean. Java picks it when the value is a boolean,
	 * because a boolean cannot widen to float.
	 */
	public static Boolean putFloat(Context context, String key, Boolean value) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				NAME, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putBoolean(key, value);
		return editor.commit();
	}

	/**
	 * Reads a boolean. Java picks this overload when def is a Boolean, which pairs it with the
	 * writer above.
	 */
	public static Boolean getFloat(Context context, String key, Boolean def) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				NAME, Activity.MODE_PRIVATE);
		return mySharedPreferences.getBoolean(key, def);
	}

	public static Boolean putLong(Context context, String key, long value) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				NAME, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putLong(key, value);
		return editor.commit();
	}

	/**
	 * Long values are written with putLong and read back here with the same key.
	 */
	public static long getLong(Context context, String key, long def) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				NAME, Activity.MODE_PRIVATE);
		return mySharedPreferences.getLong(key, def);
	}

	public static Map getAll(Context context) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				NAME, Activity.MODE_PRIVATE);
		// Returns every entry in the file. The SharedPreferences contract says the returned map
		// must not be modified.
		return mySharedPreferences.getAll();
	}

	public static Boolean contains(Context context, String key) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				NAME, Activity.MODE_PRIVATE);
		// Reports only whether the key exists, whatever its type.
		return mySharedPreferences.contains(key);
	}

	public static boolean isExistLoginInfo(Context context) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				NAME, Activity.MODE_PRIVATE);
		// The first-login marker is stored as an int. Any non-zero value counts as present, so a
		// stored 0 and a missing key both give false.
		int fistLogin = mySharedPreferences.getInt(SHAREDPREFERENCESLOGIN_INFO,
				0);
		if (fistLogin != 0) {
			return true;
		} else {
			return false;
		}
	}
	
	
	
	

	/**
	 * Removes one key and commits at once; removing a missing key still commits.
	 */
	public static Boolean remove(Context context, String key) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				NAME, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.remove(key);
		return editor.commit();
	}
}
