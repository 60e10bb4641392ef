/*
 * Receives the result of loading a user's page: the details and then the column on success, or the
 * error message on failure.
 */
package com.normetix.business.community.tool;

import com.normetix.business.community.model.CommunityUserDetailViewModel;
import com.normetix.business.community.model.SpecialColumnViewModel;

public interface CommunityUserInfoContract {
    void showUserInfo(CommunityUserDetailViewModel communityUserDetailViewModel);

    void resposeError(String apiMessage);

    /**
     * The column a user's page opens on.
     */
    void getUserId(SpecialColumnViewModel specialColumnViewModel);
}
