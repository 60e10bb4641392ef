package com.normetix.business.cloudservice.tool;

import com.normetix.base.view.BaseView;

/**
 * Credit events are sent without an answer to wait for.
 */
public interface IUserCreditTool extends BaseView {
}
