package com.qd.eic.applets.model;

import e.d.b.v.c_2;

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

    @c_2("Id")
    public int id;
    /**
     * The sample also carries a Label value, which has no field in this class.
     */
    @c_2("Type")
    public int type;
    @c_2("Desc")
    public String desc;
    @c_2("IsGrant")
    public boolean isGrant;
    @c_2("VideoUrls")
    public String videoUrls;
    @c_2("ImageUrls")
    public String imageUrls;
    @c_2("State")
    public int state;
    /**
     * AuditTime and ProcessFeedback are Object and null in the sample. Cast them before use.
     */
    @c_2("AuditTime")
    public Object auditTime;
    @c_2("ProcessFeedback")
    public Object processFeedback;
    @c_2("AddTime")
    public String addTime;
    @c_2("Remark")
    public String remark;
    @c_2("Proposal")
    public String proposal;
}
