/*
 * Extends the question-and-answer view model with the evaluator's avatar URL, user name, operation
 * time and an already-evaluated flag.
 */
package com.ralnora.wencourse.expert.model;

import com.ralnora.wencourse.fragment.model.viewmodel.QuestionAndAnswerViewModel;

public class QuestionEvalutionViewModel extends QuestionAndAnswerViewModel {
    private String avatarUrl;
    private String userName;
    private String operationTime;
    private boolean hasEvalutied;
}
