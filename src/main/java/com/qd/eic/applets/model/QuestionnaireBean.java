package com.qd.eic.applets.model;

import e.d.b.v.c_2;

public class QuestionnaireBean {

    /**
     * Begin and end times are text; nothing here parses or orders them.
     */
    @c_2("BeginTime")
    public String beginTime;
    @c_2("EndTime")
    public String endTime;
    @c_2("EQSystemId")
    public String eQSystemId;
    @c_2("Id")
    public String id;
    @c_2("Status")
    public int status;
    @c_2("Title")
    public String title;
}
