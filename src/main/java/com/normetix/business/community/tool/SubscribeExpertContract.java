/*
 * Told only when a follow or unfollow request succeeds.
 */
package com.normetix.business.community.tool;

public interface SubscribeExpertContract {
    void subscribeExpertSuccess();
}
