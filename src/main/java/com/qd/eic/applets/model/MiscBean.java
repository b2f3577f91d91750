package com.qd.eic.applets.model;

import e.d.b.v.c_2;

/**
 * Every field has a capitalized key; id is the only int.
 */
public class MiscBean {

    @c_2("Id")
    public int id;
    @c_2("ToolName")
    public String toolName;
    @c_2("ToolDesc")
    public String toolDesc;
    @c_2("FilialeDesc")
    public String filialeDesc;
    @c_2("FilialeAddress")
    public String filialeAddress;
    @c_2("Title")
    public String title;
    @c_2("ToolImage")
    public String toolImage;
    @c_2("HeadImage")
    public String headImage;
}
