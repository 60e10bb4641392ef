/*
 * Told only when a like or unlike succeeds, with the server's reply.
 */
package com.normetix.business.community.tool;

import com.normetix.base.model.SimpleViewModel;

public interface ThreadClickLikeContract {
    void threadClickLikeSuccess(SimpleViewModel simpleViewModel);
}
