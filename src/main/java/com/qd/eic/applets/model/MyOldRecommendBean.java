/*
 * Links two users in one recommendation record through matching New- and Old-prefixed ids,
 * nicknames, head images, add times and signed flags, plus a counselor user id. Each side is read
 * from its own capitalised key, so the two never overwrite each other.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class MyOldRecommendBean {

    @SerializedName("NewUserId")
    public String newUserId;
    @SerializedName("OldUserId")
    public String oldUserId;
    @SerializedName("NewNickName")
    public String newNickName;
    @SerializedName("OldNickName")
    public String oldNickName;
    @SerializedName("NewHeadImage")
    public String newHeadImage;
    @SerializedName("OldHeadImage")
    public String oldHeadImage;
    @SerializedName("NewAddTime")
    public String newAddTime;
    @SerializedName("OldAddTime")
    public String oldAddTime;
    @SerializedName("NewIsSigned")
    public boolean newIsSigned;
    @SerializedName("OldIsSigned")
    public boolean oldIsSigned;
    @SerializedName("CounselorUserId")
    public String counselorUserId;
}
