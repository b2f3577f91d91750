/*
 * One submitted feedback entry with its type, description, permission flag, media URL strings,
 * state and review results, Serializable so it can be passed as a whole.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//意见反馈类
public class FeedBackBean implements Serializable {

    /**
     * Id : 74
     * Type : 2
     * Desc : test反馈提交
     * Label : []
     * IsGrant : true
     * VideoUrls :
     * ImageUrls :
     * State : 1
     * AuditTime : null
     * ProcessFeedback : null
     * AddTime : 2022-01-14 16:44:24
     * Remark : null
     * Proposal : null
     */

    @SerializedName("Id")
    public int id;
    @SerializedName("Type")
    public int type;
    /**
     * The Label key has no field here, so Gson skips it.
     */
    @SerializedName("Desc")
    public String desc;
    @SerializedName("IsGrant")
    public boolean isGrant;
    @SerializedName("VideoUrls")
    public String videoUrls;
    @SerializedName("ImageUrls")
    public String imageUrls;
    @SerializedName("State")
    public int state;
    /**
     * AuditTime and ProcessFeedback are untyped Object and stay null when the JSON sends null.
     */
    @SerializedName("AuditTime")
    public Object auditTime;
    @SerializedName("ProcessFeedback")
    public Object processFeedback;
    @SerializedName("AddTime")
    public String addTime;
    @SerializedName("Remark")
    public String remark;
    @SerializedName("Proposal")
    public String proposal;
}
