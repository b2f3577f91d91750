package com.qd.eic.applets.model;

import e.d.b.v.c_2;

public class RecommendBean {

    @c_2("RelationName")
    public String relationName;
    /**
     * All five fields are strings and stay null unless set.
     */
    @c_2("T_EName")
    public String t_EName;
    @c_2("T_CName")
    public String t_CName;
    @c_2("ProductLineName")
    public String productLineName;
    @c_2("T_HeadImage")
    public String t_HeadImage;
}
