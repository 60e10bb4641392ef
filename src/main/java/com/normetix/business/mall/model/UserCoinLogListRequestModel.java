/*
 * The paged coin-log request, which is passed whole to MallService's coinLogList.
 */
package com.normetix.business.mall.model;

public class UserCoinLogListRequestModel {
    public int userId;
    public String appCode;
    public int pageNumber;
    public int pageSize;
}
