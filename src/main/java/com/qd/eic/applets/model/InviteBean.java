package com.qd.eic.applets.model;

import e.d.b.v.c_2;

public class InviteBean {

    @c_2("NickName")
    public String nickName;
    @c_2("HeadImage")
    public String headImage;
    @c_2("AddTime")
    public String addTime;
    @c_2("IsEicEmpe")
    public boolean isEicEmpe;
    @c_2("IsSigned")
    public boolean isSigned;
    @c_2("InviteKey")
    public String inviteKey;
    /**
     * isAppointment is an int, while isEicEmpe and isSigned are booleans.
     */
    @c_2("IsAppointment")
    public int isAppointment;
    @c_2("InviteType")
    public int inviteType;
}
