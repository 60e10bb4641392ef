/*
 * Carries the two values CommunityUserDBFactory.saveUserTime writes to community_user. userId is
 * that table's key, so a later save for the same user replaces its time.
 */
package com.normetix.dbutil.model;

/**
 * A community user the signed-in user mentioned, and when.
 */
public class CommunityUserDBModel {
    private int userId;
    private long updateTime;

    public void realmSet$userId(int userId) {
        this.userId = userId;
    }

    public void realmSet$updateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int realmGet$userId() {
        return userId;
    }

    public long realmGet$updateTime() {
        return updateTime;
    }
}
