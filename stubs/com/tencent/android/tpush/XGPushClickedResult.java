// Stand-in for Tencent XG Push's XGPushClickedResult. No notification is posted here, so none is clicked.
package com.tencent.android.tpush;

public class XGPushClickedResult {
    public static final long NOTIFACTION_CLICKED_TYPE = 0L;
    public static final long NOTIFACTION_DELETED_TYPE = 2L;

    private final long actionType;
    private final String customContent;

    XGPushClickedResult(long actionType, String customContent) {
        this.actionType = actionType;
        this.customContent = customContent;
    }

    public long getActionType() {
        return actionType;
    }

    public String getCustomContent() {
        return customContent;
    }
}
