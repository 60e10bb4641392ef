/*
 * Receives the system mailbox data and hears whether clearing the box succeeded or, with a
 * message, failed.
 */
package com.normetix.business.community.view;

import com.normetix.base.view.BaseDataView;
import com.normetix.business.community.model.CommunityMailBoxMainViewModel;

public interface CommunitySystemMailView extends BaseDataView<CommunityMailBoxMainViewModel> {
    void clearBoxSuccess();

    void clearBoxFailed(String errorMessage);
}
