package com.qd.eic.applets.model;

/**
 * 国家
 */
public class CountryBean {

    /**
     * Id : 1
     * Short_Name : US
     * Title : 美国
     * Remark : null
     * Sort : 1
     */

    public Integer Id;
    public String Short_Name;
    public String Title;
    public String Remark;
    /**
     * Id is boxed and may be null. Sort is an int and defaults to 0.
     */
    public int Sort;
    public String LogoUrl;
    public String LogoSelUrl;
}
