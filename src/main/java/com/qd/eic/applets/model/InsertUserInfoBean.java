/*
 * Wraps a UserInfoBean under the single field userInfo.
 */
package com.qd.eic.applets.model;

public class InsertUserInfoBean {

    public UserInfoBean userInfo;
}
