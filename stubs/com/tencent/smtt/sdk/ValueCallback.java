// Stand-in for the Tencent X5 (TBS) SDK's ValueCallback, which is Android's own.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
