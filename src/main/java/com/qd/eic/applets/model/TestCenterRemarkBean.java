/*
 * One comment on a test centre parsed from capitalised keys, with the reviewer's name and avatar,
 * text about several aspects of the centre, images and a status. It implements Serializable and
 * appears as the element type of TestMarketingBean.commentList.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TestCenterRemarkBean implements Serializable {

    @SerializedName("Id")
    public String id;
    @SerializedName("ContentId")
    public String contentId;
    @SerializedName("ExamType")
    public String examType;
    @SerializedName("Label")
    public String label;
    @SerializedName("HeadImage")
    public String headImage;
    @SerializedName("NickName")
    public String nickName;
    @SerializedName("SpokenEnvironment")
    public String spokenEnvironment;
    @SerializedName("NearbyTraffic")
    public String nearbyTraffic;
    @SerializedName("AdmissionProcess")
    public String admissionProcess;
    @SerializedName("CetEnvironment")
    public String cetEnvironment;
    @SerializedName("StaffEvaluate")
    public String staffEvaluate;
    @SerializedName("ReleaseTime")
    public String releaseTime;
    /**
     * A single String, not a list; any splitting into separate images is left to callers.
     */
    @SerializedName("ImageArray")
    public String imageArray;
    @SerializedName("IsMessage")
    public boolean isMessage;
    /**
     * Both flags default to false when their keys are missing, so absent and false look the same.
     */
    @SerializedName("IsEicEmpe")
    public boolean isEicEmpe;
    @SerializedName("Status")
    public int status;
    @SerializedName("AddTime")
    public String addTime;
}
