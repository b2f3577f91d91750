package com.qd.eic.applets.model;

public class CountryProductBean {

    /**
     * type : 1
     * img : /qd/image/content/country1.png
     * text : 美国
     * text2 : 提供签证指导、入学指导、支持MyEIC培训
     */

    public int type;
    /**
     * A relative path in the sample, not a full URL.
     */
    public String img;
    public String text;
    public String text2;
}
