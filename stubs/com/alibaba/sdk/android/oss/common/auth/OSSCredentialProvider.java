// Stand-in for the Aliyun OSS SDK's OSSCredentialProvider. The stand-in store is local and checks no credential.
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
