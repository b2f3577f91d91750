/*
 * Describes one invitation record: the user's nickname, head image and add time, employee and
 * signed flags, the invite key, and integer appointment and invite-type codes.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class InviteBean {

    @SerializedName("NickName")
    public String nickName;
    @SerializedName("HeadImage")
    public String headImage;
    @SerializedName("AddTime")
    public String addTime;
    @SerializedName("IsEicEmpe")
    public boolean isEicEmpe;
    @SerializedName("IsSigned")
    public boolean isSigned;
    @SerializedName("InviteKey")
    public String inviteKey;
    @SerializedName("IsAppointment")
    public int isAppointment;
    @SerializedName("InviteType")
    public int inviteType;
}
