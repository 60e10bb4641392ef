package com.ralnora.wencourse.trainingclass.model;

public class CommonClassEntityHelper {

    /**
     * Label of a class state, as the class tabs name them.
     */
    public static String getTrueState(String state) {
        if ("learning".equals(state)) {
            return "进行中";
        } else if ("enrolled".equals(state)) {
            return "未开始";
        } else if ("finished".equals(state)) {
            return "已结束";
        }
        return state;
    }

    /**
     * Label of a class type: online classes apart from the others.
     */
    public static String getTrueType(String type) {
        return "online".equals(type) ? "线上" : "线下";
    }
}
