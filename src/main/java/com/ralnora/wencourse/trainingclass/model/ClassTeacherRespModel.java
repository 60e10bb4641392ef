/*
 * Response whose content lists class teachers, the item type TeacherListAdapter binds.
 */
package com.ralnora.wencourse.trainingclass.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class ClassTeacherRespModel extends BaseResponBo {
    private List<ClassTeacherModel> content;

    public List<ClassTeacherModel> getContent() {
        return content;
    }

    /**
     * TeacherListAdapter shows the name and introduction as text, and the avatar URL through
     * ImageViewUtil.
     */
    public static class ClassTeacherModel {
        private String teacherName;
        private String introduction;
        private String avatarUrl;

        public String getTeacherName() {
            return teacherName;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }
    }
}
