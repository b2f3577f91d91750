package com.qd.eic.applets.model;

import e.d.b.v.c_2;

import java.io.Serializable;

public class MessageBean implements Serializable {

    @c_2("Id")
    public int id;
    @c_2("Type")
    public int type;
    @c_2("Title")
    public String title;
    @c_2("Content")
    public String content;
    @c_2("AddTime")
    public String addTime;
    /**
     * state has no annotation and defaults to false.
     */
    public boolean state;
}
