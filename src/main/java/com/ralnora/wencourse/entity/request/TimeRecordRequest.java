/*
 * Records one playback timing entry: user and passport IDs, activity name, app version, device ID,
 * client IP, start and end times, and course and lesson IDs. All are Strings set through the
 * constructor.
 */
package com.ralnora.wencourse.entity.request;

public class TimeRecordRequest {
    private String userId;//用户Id
    private String passort_id;//passport用户ID
    private String phonebBrand;//手机品牌
    private String phoneModel;//手机型号
    private String systemVersion;//系统版本
    private String platform;//平台   IOS/Android
    private String activities;//activites名称
    private String version;//应用版本
    private String deviceid;//设备ID
    private String clientIp;//	用户登录IP
    private String startTime;//	开始播放时间
    private String endTime;//	结束播放时间
    private String courseId;//	课程ID
    private String lessonId;//	课件ID
    private String packageName;//	packageName

    /**
     * The parameters user_Id, course_id and lesson_id map to userId, courseId and lessonId. The
     * argument order differs from the field order, so startTime and endTime come seventh and
     * eighth.
     */
    public TimeRecordRequest(String user_Id, String passort_id, String activities, String version, String deviceid, String clientIp, String startTime, String endTime, String course_id, String lesson_id) {
        userId = user_Id;
        this.passort_id = passort_id;
        this.activities = activities;
        this.version = version;
        this.deviceid = deviceid;
        this.clientIp = clientIp;
        this.startTime = startTime;
        this.endTime = endTime;
        courseId = course_id;
        lessonId = lesson_id;

    }

    /**
     * Prints the ten fields set by the constructor as name='value' pairs, and a null field prints
     * as null.
     */
    @Override
    public String toString() {
        return "TimeRecordRequest{" +
                "userId='" + userId + '\'' +
                ", passort_id='" + passort_id + '\'' +
                ", activities='" + activities + '\'' +
                ", version='" + version + '\'' +
                ", deviceid='" + deviceid + '\'' +
                ", clientIp='" + clientIp + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", courseId='" + courseId + '\'' +
                ", lessonId='" + lessonId + '\'' +
                '}';
    }

}
