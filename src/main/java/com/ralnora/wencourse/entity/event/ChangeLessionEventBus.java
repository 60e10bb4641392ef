/*
 * Carries a lesson plus an optional chapter position. All three fields are set only by the
 * constructors and read back through getters.
 */
package com.ralnora.wencourse.entity.event;

import com.ralnora.wencourse.course.model.CourseLession;

/**
 * 切换课程和展开或收起课程列表
 *
 */
public class ChangeLessionEventBus {

    private CourseLession lession;
    private int chapterIndex;
    private int chapterChildIndex;

    /**
     * With this constructor both indices stay at the int default 0, so readers cannot tell this
     * event apart from one for chapter 0, child 0.
     */
    public ChangeLessionEventBus(CourseLession lession){
        this.lession = lession;
    }

    public ChangeLessionEventBus(CourseLession lession, int chapterIndex, int chapterChildIndex){
        this.lession = lession;
        this.chapterIndex = chapterIndex;
        this.chapterChildIndex = chapterChildIndex;
    }

    public int getChapterIndex(){
        return chapterIndex;
    }

    public int getChapterChildIndex(){
        return chapterChildIndex;
    }


    public CourseLession getLession() {
        return lession;
    }
}
