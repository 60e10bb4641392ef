/*
 * Tracks usage time for non-guest users in two spans: the app session (type 2, recorded as
 * "login") and video watching (any other type, recorded as "vedio"). Each span's start is kept in
 * milliseconds on a singleton that stays single even through serialization. logAppRunTime closes a
 * span by computing its length in seconds and dropping spans under 5 seconds. It then posts a
 * TimeRecordRequest, or stores an AppTimeRecord through DBHelper when offline or when the server
 * does not answer OK. After a span is recorded its stamp goes back to 0, or restarts when the next
 * class follows, and uploadLocalLog later resends stored records.
 */
package com.ralnora.wencourse.util;

import android.content.Context;
import android.text.TextUtils;

import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.db.AppTimeRecord;
import com.ralnora.wencourse.db.DBHelper;
import com.ralnora.wencourse.entity.request.TimeRecordRequest;
import com.ralnora.wencourse.entity.response.TimeRecordResp;
import com.ralnora.wencourse.util.http.DataInterface;
import com.ralnora.wencourse.util.http.HttpResponse2;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import com.ralnora.wencourse.entity.entity.BaseResponBo;

public class UserLoginTimeUtil implements Serializable {
    /**
     * Start of the current app session in milliseconds since the epoch. A value of 0 means no
     * session is open, and logAppRunTime then sends nothing.
     */
    private long activityStartTimeStamp = 0;
    private String courseId;
    public long getActivityStartTimeStamp() {
        return activityStartTimeStamp;
    }

    public long getVideoStartTimeStamp() {
        return videoStartTimeStamp;
    }

    /**
     * The guest check also blocks setting 0, so the resets done after recording only take effect
     * for non-guests.
     */
    public void setActivityStartTimeStamp(long activityStartTimeStamp) {
        //游客不记录时间数据
        if (!MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()){
            this.activityStartTimeStamp = activityStartTimeStamp;
        }
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    //判断用户登录状态，并记录登录时间
    public void resetActivityStartTimeStamp() {
        if (!MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()){
            this.activityStartTimeStamp = new Date().getTime();
        }
    }

    /**
     * Start of the current video span in milliseconds. logAppRunTime records it together with the
     * lesson and course ids and treats 0 as no open span.
     */
    private long videoStartTimeStamp = 0;

    public void setVideoStartTimeStamp(long videoStartTimeStamp) {
        //游客不记录时间数据
        if (!MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()){
            this.videoStartTimeStamp = videoStartTimeStamp;
        }
    }
    //判断用户登录状态，并记录视频时间
    public void resetVideoStartTimeStamp() {
        if (!MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()){
            this.videoStartTimeStamp = new Date().getTime();
        }
    }

    public String getLessionId() {
        return lessionId;
    }

    public void setLessionId(String lessionId) {
        this.lessionId = lessionId;
    }

    private String lessionId;
    private UserLoginTimeUtil() {
    }



    public static UserLoginTimeUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Deserialization would otherwise create a second object; returning the holder's instance
     * keeps one shared set of stamps.
     */
    private Object readResolve() {
        return getInstance();
    }

    /**
     * The holder class is loaded on the first getInstance() call, so the instance is created
     * lazily and only once, through class initialization.
     */
    private static class SingletonHolder {
        static final UserLoginTimeUtil INSTANCE = new UserLoginTimeUtil();
    }
    /**
     * Stores the span in the database with startTime in milliseconds, while logAppRunTime passes
     * endTime in seconds. uploadLocalLog divides the stored start by 1000 when it resends. The
     * user id fills both the user and passport fields, which are read back as getUserId and
     * getPassort_id.
     */
    public static void saveRunTimeLocal(Context context,long endTime,int type){
        long startTime;
        String activities;
        String courseId = "";
        String lessionId = "";
        if (type == 2){
            activities = "login";
            startTime = getInstance().getActivityStartTimeStamp();
        }else {
            activities = "vedio";
            startTime = getInstance().getVideoStartTimeStamp();
            lessionId = getInstance().getLessionId();
            courseId = getInstance().getCourseId();
        }
        AppTimeRecord appTimeRecord = new AppTimeRecord(startTime+"",endTime+"", MyApplication.getInstance().getXNYUserId()+"", MyApplication.getInstance().getXNYUserId()+"",activities,
                VersionInoUtil.getPackageInfo(context).versionName, DeviceInfoUtil.getMac(),IpHelper.getIp(context),courseId ,lessionId,"","");
        DBHelper.insertAppTimeRecord(context,appTimeRecord);
        //记录完一次时间之后，重置登录时间戳。
        if (type == 2){
            getInstance().setActivityStartTimeStamp(0);
        }else {
            getInstance().setVideoStartTimeStamp(0);
        }
    }
    /**
     * When another class follows a video span, the stamp restarts right after the record is
     * stored, so the next lesson's time begins now.
     */
    private static void saveRunTimeLocal(Context context,long endTime,int type,boolean isNextClass){
        saveRunTimeLocal(context,endTime,type);
        if (type != 2 && isNextClass){
            getInstance().resetVideoStartTimeStamp();
        }
    }
    public static void logAppRunTime(Context context, final int type, final boolean isNextClass ){
        // endTime is in seconds while the stamps are in milliseconds, so startTime is divided by
        // 1000 in the length check and in the request.
        final long endTime = new Date().getTime()/1000;
        final long startTime;
        String activities;
        String courseId = "";
        String lessionId = "";
        if (type == 2){//2为登录，其他为视频
            activities = "login";
            startTime = getInstance().getActivityStartTimeStamp();
        }else {
            activities = "vedio";
            startTime = getInstance().getVideoStartTimeStamp();
            lessionId = getInstance().getLessionId();
            courseId = getInstance().getCourseId();
            // A video span without both a lesson id and a course id is discarded: the stamp is
            // cleared and nothing is stored or sent.
            if (TextUtils.isEmpty(lessionId) || TextUtils.isEmpty(courseId)){
                    getInstance().setVideoStartTimeStamp(0);
                return;
            }
        }
        // Example: a start of 1,700,000,000,000 ms and an end of 1,700,000,012 s give
        // 1,700,000,012 − 1,700,000,000 = 12 seconds, which passes the 5-second minimum. A
        // negative difference is made positive.
        long  time = (endTime-startTime/1000);
        if (time<0) {
            time = -time;
        }

        // Spans shorter than 5 seconds return here without clearing the stamp, so the span stays
        // open.
        if (time<5){
            return;
        }
        //游客不记录时间数据
        if (!MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()){
            // A zero start means no span is open. Without this check, the gap from the epoch would
            // pass the 5-second test and be recorded.
            if (startTime != 0){
                //联网了，直接上传
                if (NetwokUtil.isNetConnected(context)){
                    TimeRecordRequest timeRecordRequest = new TimeRecordRequest(MyApplication.getInstance().getXNYUserId()+"", MyApplication.getInstance().getXNYUserId()+"",activities,
                            VersionInoUtil.getPackageInfo(context).versionName, DeviceInfoUtil.getMac(),IpHelper.getIp(context),startTime/1000+"",endTime+"",courseId ,lessionId
                    );
                    LogUtil.d("appTime request:",timeRecordRequest.toString());
                    // The callback runs later, so type, isNextClass and endTime are captured as
                    // finals. The stamp is reset only after an OK code; a non-OK code, an
                    // unexpected bean or onFailure all store the span locally with the same
                    // endTime.
                    DataInterface.getInstance().appTimeRecord(context, timeRecordRequest, new HttpResponse2(TimeRecordResp.class) {
                        @Override
                        public void onSuccess(Object bean) {
                            if (bean instanceof TimeRecordResp) {
                                TimeRecordResp data = (TimeRecordResp) bean;
                                LogUtil.d("appTime response:",data.getCode()+"");
                                if (data.getCode() == BaseResponBo.OK) {
                                    //记录完一次时间之后，重置登录时间戳。
                                    if (type == 2){
                                        getInstance().setActivityStartTimeStamp(0);
                                    }else{
                                        // With a following class, the video stamp restarts at the
                                        // moment the response arrives, not at endTime.
                                        if (!isNextClass){
                                            getInstance().setVideoStartTimeStamp(0);
                                        }else {
                                            getInstance().resetVideoStartTimeStamp();
                                        }
                                    }

                                }else {
                                    saveRunTimeLocal(context,endTime,type,isNextClass);
                                }
                            }else {
                                saveRunTimeLocal(context,endTime,type,isNextClass);
                            }
                        }
                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            saveRunTimeLocal(context,endTime,type,isNextClass);
                        }
                    });
                }else {//未联网，保存在本地
                    saveRunTimeLocal(context,endTime,type,isNextClass);

                }
            }
        }
    }

    /**
     * Sends one independent request per stored record. The stored start is in milliseconds and is
     * divided by 1000 to match the online path, while the stored end is already in seconds. A
     * record is deleted only when its own response carries the OK code, and failed records stay
     * for a later call.
     */
    public static void uploadLocalLog(final Context context) {
       List<AppTimeRecord> appTimeRecords = DBHelper.getAllAppRunTime(context);
        for (final AppTimeRecord runTime :appTimeRecords){
            TimeRecordRequest timeRecordRequest = new TimeRecordRequest(runTime.getUserId(), runTime.getPassort_id(),runTime.getActivities(),
                    runTime.getVersion(), runTime.getDeviceid(),runTime.getClientIp(),Long.parseLong(runTime.getStartTime())/1000+"",runTime.getEndTime(),runTime.getCourseId() ,runTime.getLessonId()
            );
            DataInterface.getInstance().appTimeRecord(context, timeRecordRequest, new HttpResponse2(TimeRecordResp.class) {
                @Override
                public void onSuccess(Object bean) {
                    if (bean instanceof TimeRecordResp) {
                        TimeRecordResp data = (TimeRecordResp) bean;
                        if (data.getCode() == BaseResponBo.OK) {
                            DBHelper.deleteAppTimeRecord(context,runTime);
                        }
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                }
            });
        }
    }

}
