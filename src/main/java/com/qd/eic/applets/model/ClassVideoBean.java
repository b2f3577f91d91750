package com.qd.eic.applets.model;

public class ClassVideoBean {

    /**
     * id : 342
     * name : 全职业英语课
     * linkUrl : null
     */

    public int id;
    public String name;
    public String coverPhoto;
    public String videoUrl;
    /**
     * Null in the sample, so callers must allow a missing link.
     */
    public String linkUrl;
}
