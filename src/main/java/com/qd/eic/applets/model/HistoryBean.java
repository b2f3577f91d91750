package com.qd.eic.applets.model;

import e.d.b.v.c_2;

public class HistoryBean {

    @c_2("Id")
    public String id;
    @c_2("Title")
    public String title;
    @c_2("Type")
    public String type;
    /**
     * moduleType and url carry no annotation, unlike id, title and type.
     */
    public int moduleType;
    public String url;
}
