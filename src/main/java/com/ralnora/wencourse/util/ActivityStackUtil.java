/*
 * Reports whether an activity class is the root activity of one of the device's recent running
 * tasks, by resolving the class to a component and comparing it with each task's base activity.
 */
package com.ralnora.wencourse.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class ActivityStackUtil {
	/**
	 * 判断Activity是否在栈中存在
	 */
	public static boolean isExsit(Context context,Class<?> activityClass) {
		boolean flag = false;
		Intent in = new Intent(context, activityClass);
		ComponentName cmpName = in.resolveActivity(context.getPackageManager());
		if (cmpName != null){
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			// Only the ten most recent tasks are scanned, and only baseActivity is compared, so an
			// activity stacked above another root is not found; if the class resolves to no
			// activity the result stays false.
			List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
			for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
				if (taskInfo.baseActivity.equals(cmpName)) {
					flag = true;
					break;
				}
			}
		}
		return flag;
	}
	
}
