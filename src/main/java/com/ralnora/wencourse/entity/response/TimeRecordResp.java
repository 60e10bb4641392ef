/*
 * Reads one time record as a BaseResponBo: data holds a user id, an activity, a client IP, start,
 * end and total times, every one kept as a String and read through a getter only.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

public class TimeRecordResp extends BaseResponBo {

	private TimeRecordData data;

	public TimeRecordData getData() {
		return data;
	}

	public class TimeRecordData {
		private String userId;
		private String activitie;
		private String clientIp;
		private String startTime;
		private String endTime;
		private String totalTime;

		public String getUserId() {
			return userId;
		}

		public String getActivitie() {
			return activitie;
		}

		public String getClientIp() {
			return clientIp;
		}

		public String getStartTime() {
			return startTime;
		}

		public String getEndTime() {
			return endTime;
		}

		public String getTotalTime() {
			return totalTime;
		}

	}

}
