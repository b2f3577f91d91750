/*
 * One course list entry, Serializable so it can be passed as a whole; boxed Integer fields read
 * null when absent, while status and isSelect default to 0.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CourseBean implements Serializable {

    /**
     * id : 63
     * name : 托福核心技巧直播课
     * mode : 2
     * status : 3
     * viewTimes : 12
     * liveTime : 1609119600
     * endTime : 1609125000
     */

    public Integer id;
    public String coverPhoto;
    public String name;
    public Integer mode;
    public int status;
    public Integer viewTimes;
    public Integer liveTime;
    public Integer endTime;
    /**
     * abstract is a Java keyword, so the JSON key is mapped onto abstractX.
     */
    @SerializedName("abstract")
    public String abstractX;
    public String tags;
    public Integer discountType;

    public int isSelect;
}
