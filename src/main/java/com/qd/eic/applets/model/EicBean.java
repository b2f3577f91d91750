/*
 * One coin transfer record: sender, amount, description, state and remark, the add and return
 * times as strings, and the receiving user's id, nickname and time as untyped Object fields that
 * are null in the sample.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

/**
 * EIC币
 */
public class EicBean {

    /**
     * Id : 11238990
     * SendUserId : cd31238990
     * Count : 30.0000
     * Desc : ?
     * State : 1
     * Remark :
     * AddTime : 2022-01-10 16:08:04
     * ReturnTime : 2022-07-09 10:00:00.000
     * GetUserId : null
     * GetUserNickName : null
     * GetTime : null
     */

    @SerializedName("Id")
    public String id;
    @SerializedName("SendUserId")
    public String sendUserId;
    /**
     * count is an int, so the amount is held as a whole number.
     */
    @SerializedName("Count")
    public int count;
    @SerializedName("Desc")
    public String desc;
    @SerializedName("State")
    public int state;
    @SerializedName("Remark")
    public String remark;
    @SerializedName("AddTime")
    public String addTime;
    @SerializedName("ReturnTime")
    public String returnTime;
    /**
     * Object-typed, so a non-null value arrives as whatever Gson builds, a String when the JSON
     * sends text.
     */
    @SerializedName("GetUserId")
    public Object getUserId;
    @SerializedName("GetUserNickName")
    public Object getUserNickName;
    @SerializedName("GetTime")
    public Object getTime;
}
