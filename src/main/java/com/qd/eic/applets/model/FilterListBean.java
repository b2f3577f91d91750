package com.qd.eic.applets.model;

/**
 * 过滤列表对象
 */
public class FilterListBean {

    /**
     * id : 46
     * type : 0
     * name : 美国
     * code : US
     * sort : 4
     */

    public int id;
    public int type;
    public String name;
    /**
     * A short code, US in the sample, kept beside the display name.
     */
    public String code;
    public int sort;
}
