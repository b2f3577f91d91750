/*
 * Display data for one collection entry, with fields read by matching JSON keys; size and id are
 * Strings, and only type is numeric.
 */
package com.qd.eic.applets.model;

public class CollectionInfoBean {

    /**
     * id : 12
     * tag : 立志篇-经验分享
     * size : 5
     * country : 加拿大、美国、英国、澳大利亚、新西兰
     * time : 2020-12-31 14:34:13
     */

    public String id;
    public String img;
    public String name;
    public String title;
    public String tags;
    public String size;
    public String country;
    public String time;
    public String tag;
    public int type;
}
