package com.qd.eic.applets.model;

import e.d.b.v.c_2;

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

    @c_2("Id")
    public String id;
    /**
     * Id and SendUserId are text. The sample SendUserId mixes letters and digits.
     */
    @c_2("SendUserId")
    public String sendUserId;
    @c_2("Count")
    public int count;
    @c_2("Desc")
    public String desc;
    @c_2("State")
    public int state;
    @c_2("Remark")
    public String remark;
    @c_2("AddTime")
    public String addTime;
    @c_2("ReturnTime")
    public String returnTime;
    /**
     * GetUserId, GetUserNickName and GetTime are Object and null in the sample. Cast them before
     * use.
     */
    @c_2("GetUserId")
    public Object getUserId;
    @c_2("GetUserNickName")
    public Object getUserNickName;
    @c_2("GetTime")
    public Object getTime;
}
