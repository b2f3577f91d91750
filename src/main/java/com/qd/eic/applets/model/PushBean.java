package com.qd.eic.applets.model;

//推荐 国家-阶段
public class PushBean {
    /**
     * Country, Stage, Type and TopType are free-form strings; no allowed values are defined here.
     */
    public String Country;
    public String Stage;
    public String Type;
    public String TopType;
}
