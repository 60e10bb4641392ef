/*
 * Holds a user's coin account display values; the balance defaults to "0".
 */
package com.normetix.business.mall.model;

public class UserCoinAccountInfoViewModel {
    public String userName = "";
    public String userNickName = "";
    public String accountBalance = "0";
    public String status = "";
}
