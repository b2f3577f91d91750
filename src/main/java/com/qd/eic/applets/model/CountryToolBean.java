package com.qd.eic.applets.model;

//国外工具
public class CountryToolBean {

    /**
     * id : 3
     * name : 留学录取率
     * icon : 2131755364
     * countryId : 4
     */

    public int id;
    public String name;
    /**
     * An int, unlike the text image paths that other beans carry.
     */
    public int icon;
    public int countryId;
}
