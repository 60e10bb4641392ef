/*
 * Wraps a single QuestionDetail as a ResponseEntity through a plain getter and setter; null until
 * set.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.QuestionDetail;

public class QuestionDetailResponseEntity extends ResponseEntity {

	private QuestionDetail data;

	public QuestionDetail getData() {
		return data;
	}

	public void setData(QuestionDetail data) {
		this.data = data;
	}

}
