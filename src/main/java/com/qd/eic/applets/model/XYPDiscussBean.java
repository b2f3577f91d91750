/*
 * Discussion post that Gson fills from PascalCase keys, with author, school, content, images,
 * country and title.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class XYPDiscussBean {

    @SerializedName(value = "NickName")
    public String nickName;
    @SerializedName(value = "HeadUrl")
    public String headUrl;
    @SerializedName(value = "GraduateSchool")
    public String graduateSchool;
    @SerializedName(value = "AddTime")
    public String addTime;
    @SerializedName(value = "Content")
    public String content;
    @SerializedName(value = "LikeCount")
    public int likeCount;
    @SerializedName(value = "ImgData")
    public String imgData;
    @SerializedName(value = "ImgUrl")
    public String imgUrl;
    @SerializedName(value = "CountryName")
    public String countryName;
    @SerializedName(value = "Title")
    public String title;
    /**
     * Typed Object, so Gson stores whatever JSON type arrives: a String, a Double or a
     * LinkedTreeMap, for example.
     */
    @SerializedName(value = "ProfessionalName")
    public Object professionalName;
    /**
     * userId is an int while id is a String, so a non-numeric UserId fails to parse.
     */
    @SerializedName(value = "UserId")
    public int userId;
    @SerializedName(value = "Id")
    public String id;

}
