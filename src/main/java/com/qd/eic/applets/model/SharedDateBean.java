/*
 * Holder for a shared entry; count and imageArrays are Strings, so numbers and image lists need
 * parsing by callers.
 */
package com.qd.eic.applets.model;

public class SharedDateBean {
    
    public long id;
    public String platform;
    public String unit;
    public String title;
    public String count;
    public String remark;
    public String imageArrays;
    public int sort;
    public String oneLevel;
    public String twoLevel;
}
