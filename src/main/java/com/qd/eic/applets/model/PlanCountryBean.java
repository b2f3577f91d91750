/*
 * Holds a name, image and jump address, built empty for Gson or filled through the three-argument
 * constructor.
 */
package com.qd.eic.applets.model;

public class PlanCountryBean {
    public String jumpUrl;
    public String name;
    public String image;

    public PlanCountryBean() {

    }

    public PlanCountryBean(String name, String image, String jumpUrl) {
        this.name = name;
        this.image = image;
        this.jumpUrl = jumpUrl;
    }
}
