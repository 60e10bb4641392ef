/*
 * Reads a BaseResponBo whose content is a list of UserInfo, exposed through a getter only.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.entity.entity.UserInfo;

import java.util.List;

public class UserSnapInfoRespModel extends BaseResponBo {

	private List<UserInfo> content;

	public List<UserInfo> getContent() {
		return content;
	}

}
