package com.qd.eic.applets.model;

import e.d.b.v.c_2;

public class VersionBean {

    @c_2(value = "Id")
    public int id;
    @c_2(value = "Type")
    public int type;
    /**
     * version is an int, so 10 compares greater than 9 numerically.
     */
    @c_2(value = "Version")
    public int version;
    @c_2(value = "Title")
    public String title;
    @c_2(value = "Content")
    public String content;
    @c_2(value = "DownloadUrl")
    public String downloadUrl;
    @c_2(value = "IsAudit")
    public boolean isAudit;
    @c_2(value = "Clients")
    public int clients;


}
