package com.qd.eic.applets.model;

import e.d.b.v.c_2;

public class XYPVideoBean {

    @c_2(value = "AddTime")
    public String addTime;
    @c_2(value = "ProfessionalName")
    public String professionalName;
    @c_2(value = "NickName")
    public String nickName;
    @c_2(value = "GraduateSchool")
    public String graduateSchool;
    @c_2(value = "CountryId")
    public int countryId;
    @c_2(value = "Content")
    public String content;
    @c_2(value = "LikeCount")
    public int likeCount;
    @c_2(value = "CoverImg")
    public String coverImg;
    /**
     * countryName is Object here, while XYPDiscussBean declares it as String. countryId is a
     * separate int.
     */
    @c_2(value = "CountryName")
    public Object countryName;
    @c_2(value = "HeadUrl")
    public String headUrl;
    @c_2(value = "Title")
    public String title;
    @c_2(value = "KeyWord")
    public String keyWord;
    @c_2(value = "SchoolCountry")
    public String schoolCountry;
    /**
     * videoNum is a String, unlike the int counts pageView and likeCount.
     */
    @c_2(value = "VideoNum")
    public String videoNum;
    @c_2(value = "Id")
    public String id;
    @c_2(value = "Type")
    public int type;
    @c_2(value = "PageView")
    public int pageView;
    @c_2(value = "ContentText")
    public String contentText;
    @c_2(value = "TypeTag")
    public String typeTag;


}
