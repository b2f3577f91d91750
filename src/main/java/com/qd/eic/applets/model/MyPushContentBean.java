/*
 * Holds one pushed item from capitalised keys: course id and name, content, type, jump url, id,
 * synopsis, image url and title. Type is the only int, so a missing Type key reads as 0.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class MyPushContentBean {

    @SerializedName("CourseId")
    public String courseId;
    @SerializedName("Content")
    public String content;
    @SerializedName("CourseName")
    public String courseName;
    @SerializedName("Type")
    public int type;
    @SerializedName("JumpUrl")
    public String jumpUrl;
    @SerializedName("Id")
    public String id;
    @SerializedName("Synopsis")
    public String synopsis;
    @SerializedName("ImageUrl")
    public String imageUrl;
    @SerializedName("Title")
    public String title;
}
