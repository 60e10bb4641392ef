/*
 * Wraps a list of QuestionList entries as a ResponseEntity; getData returns the list given to
 * setData, or null.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.QuestionList;

import java.util.List;

public class QuestionListResponseEntity extends ResponseEntity {

	private List<QuestionList> data;

	public List<QuestionList> getData() {
		return data;
	}

	public void setData(List<QuestionList> data) {
		this.data = data;
	}

}
