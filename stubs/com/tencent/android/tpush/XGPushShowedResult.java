// Stand-in for Tencent XG Push's XGPushShowedResult. No notification is posted here.
package com.tencent.android.tpush;

public class XGPushShowedResult {
}
