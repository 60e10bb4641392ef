/*
 * Write-only pair of a String id and uniqueId, shaped the same as SplashScreenHitCountRequestBo.
 */
package com.ralnora.wencourse.entity.request;

public class SplashScreenViewCountRequestBo {
    private String id;
    private String uniqueId;

    public void setId(String id) {
        this.id = id;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
