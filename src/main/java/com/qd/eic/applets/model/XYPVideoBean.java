/*
 * Video entry that Gson fills from PascalCase keys, holding author, school, country, cover image,
 * view and like counts.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class XYPVideoBean {

    @SerializedName(value = "AddTime")
    public String addTime;
    @SerializedName(value = "ProfessionalName")
    public String professionalName;
    @SerializedName(value = "NickName")
    public String nickName;
    @SerializedName(value = "GraduateSchool")
    public String graduateSchool;
    /**
     * countryId is an int, but countryName is typed Object, so a numeric CountryName would arrive
     * as a Double under Gson's default handling.
     */
    @SerializedName(value = "CountryId")
    public int countryId;
    @SerializedName(value = "Content")
    public String content;
    @SerializedName(value = "LikeCount")
    public int likeCount;
    @SerializedName(value = "CoverImg")
    public String coverImg;
    @SerializedName(value = "CountryName")
    public Object countryName;
    @SerializedName(value = "HeadUrl")
    public String headUrl;
    @SerializedName(value = "Title")
    public String title;
    @SerializedName(value = "KeyWord")
    public String keyWord;
    @SerializedName(value = "SchoolCountry")
    public String schoolCountry;
    /**
     * videoNum is a String, so its text is kept exactly as sent, leading zeros included.
     */
    @SerializedName(value = "VideoNum")
    public String videoNum;
    @SerializedName(value = "Id")
    public String id;
    /**
     * type and typeTag come from separate keys, and nothing here keeps them consistent with each
     * other.
     */
    @SerializedName(value = "Type")
    public int type;
    @SerializedName(value = "PageView")
    public int pageView;
    @SerializedName(value = "ContentText")
    public String contentText;
    @SerializedName(value = "TypeTag")
    public String typeTag;


}
