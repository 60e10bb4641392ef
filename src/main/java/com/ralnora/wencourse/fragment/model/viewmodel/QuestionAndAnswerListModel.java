/*
 * Wraps the list of question-and-answer entries; the getter returns null until setContents is
 * called.
 */
package com.ralnora.wencourse.fragment.model.viewmodel;

import java.util.List;

public class QuestionAndAnswerListModel {
  private List<QuestionAndAnswerViewModel> contents;

  public List<QuestionAndAnswerViewModel> getContents() {
    return contents;
  }

  public void setContents(List<QuestionAndAnswerViewModel> contents) {
    this.contents = contents;
  }
}
