/*
 * Pairs an add-or-delete action code with the view model it applies to. The code is passed at
 * construction, and both values can be replaced later through setters.
 */
package com.ralnora.wencourse.entity.event;

import com.ralnora.wencourse.profarmer.model.FarmerAffirmViewModel;

/**
 * 字典 添加删除 推到 更新给预览页 Event
 *
 */
public class FarmerAffirmEvent {

    /**
     * Action codes for actionType. The constructors take any int and do not check it against these
     * two values.
     */
    public final static int TYPE_ADD = 0;
    public final static int TYPE_DELETE = 1;

    /**
     * Declares no members, so applying it to a parameter tags the parameter without checking its
     * value.
     */
    @interface Action{}

    private int actionType;
    private FarmerAffirmViewModel viewModel;

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public FarmerAffirmViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(FarmerAffirmViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * viewModel stays null with this constructor until setViewModel is called.
     */
    public FarmerAffirmEvent(@Action int actionType){
        this.actionType = actionType;
    }

    public FarmerAffirmEvent(@Action int actionType, FarmerAffirmViewModel viewModel){
        this.actionType = actionType;
        this.viewModel = viewModel;
    }

}
