package com.qd.eic.applets.model;

import e.d.b.v.c_2;

public class XYPDiscussBean {

    @c_2(value = "NickName")
    public String nickName;
    @c_2(value = "HeadUrl")
    public String headUrl;
    @c_2(value = "GraduateSchool")
    public String graduateSchool;
    @c_2(value = "AddTime")
    public String addTime;
    @c_2(value = "Content")
    public String content;
    @c_2(value = "LikeCount")
    public int likeCount;
    @c_2(value = "ImgData")
    public String imgData;
    @c_2(value = "ImgUrl")
    public String imgUrl;
    @c_2(value = "CountryName")
    public String countryName;
    @c_2(value = "Title")
    public String title;
    /**
     * professionalName is Object here but a String in XYPVideoBean.
     */
    @c_2(value = "ProfessionalName")
    public Object professionalName;
    /**
     * userId is an int here but a String in XYPAnswerBean.
     */
    @c_2(value = "UserId")
    public int userId;
    @c_2(value = "Id")
    public String id;

}
