/*
 * Appointment record linking a user to a content item with a type code and its creation time, read
 * by Gson from capitalized keys.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class AppointmentBean {

    @SerializedName("Id")
    public int id;
    @SerializedName("UserId")
    public String userId;
    @SerializedName("ContentId")
    public String contentId;
    @SerializedName("Type")
    public int type;
    @SerializedName("AddTime")
    public String addTime;
}
