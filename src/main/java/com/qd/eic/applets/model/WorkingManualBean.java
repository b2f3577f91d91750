package com.qd.eic.applets.model;

import e.d.b.v.c_2;

public class WorkingManualBean {

    @c_2(value = "Id")
    public int id;
    @c_2(value = "Content")
    public String content;
    @c_2(value = "Title")
    public String title;
    @c_2(value = "Type")
    public int type;
    /**
     * addTime is kept as a String. This class does no date parsing.
     */
    @c_2(value = "AddTime")
    public String addTime;

}
