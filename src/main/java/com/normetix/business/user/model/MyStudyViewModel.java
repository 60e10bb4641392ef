/*
 * Total learning time as text, empty when the reply omits it.
 */
package com.normetix.business.user.model;

public class MyStudyViewModel {
    public String userLearningTotalTime = "";
}
