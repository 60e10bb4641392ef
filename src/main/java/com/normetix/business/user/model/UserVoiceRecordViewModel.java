/*
 * Path of a recorded voice and its recording duration; the path starts empty.
 */
package com.normetix.business.user.model;

public class UserVoiceRecordViewModel {
    public String voicePath = "";
    public int recordDuration;
}
