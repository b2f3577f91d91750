package com.qd.eic.applets.model;

import e.d.b.v.c_2;

public class XYPTopicBean {

    @c_2(value = "PageView")
    public int pageView;
    @c_2(value = "AddTime")
    public String addTime;
    @c_2(value = "Title")
    public String title;
    @c_2(value = "ImgUrl")
    public String imgUrl;
    @c_2(value = "DiscussCount")
    public int discussCount;
    @c_2(value = "Id")
    public String id;
    /**
     * content is an Object while contentText is a String. XYPAnswerBean declares both as String.
     */
    @c_2(value = "Content")
    public Object content;
    @c_2(value = "ContentText")
    public String contentText;
    @c_2(value = "State")
    public int state;

}
