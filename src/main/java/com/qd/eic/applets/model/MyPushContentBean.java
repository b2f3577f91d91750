package com.qd.eic.applets.model;

import e.d.b.v.c_2;

public class MyPushContentBean {

    @c_2("CourseId")
    public String courseId;
    @c_2("Content")
    public String content;
    @c_2("CourseName")
    public String courseName;
    @c_2("Type")
    public int type;
    @c_2("JumpUrl")
    public String jumpUrl;
    /**
     * id and courseId are strings here, while type is an int.
     */
    @c_2("Id")
    public String id;
    @c_2("Synopsis")
    public String synopsis;
    @c_2("ImageUrl")
    public String imageUrl;
    @c_2("Title")
    public String title;
}
